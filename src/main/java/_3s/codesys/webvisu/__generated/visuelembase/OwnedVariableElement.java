/*
 * A float value element that reads and writes through a variable owner and a property name,
 * instead of an online variable of its own. SetVariable stores the name and the owner. GetValue,
 * SetValue and computeChecksum are overridden to go straight to the owner, so they never reach the
 * inherited registration on first use. SetVariable must run before any of these, because __init
 * leaves the owner null.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.IVariableOwner;
import _3s.codesys.convertedieccode.IVariableUser;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;

public class OwnedVariableElement extends OnlineFloatElement implements IVariableUser {

    public  String variableName;
    public  IVariableOwner variableOwner;

    public OwnedVariableElement(IGlobalContext context) {
        super(context);
        OwnedVariableElement thiz = this;
        thiz.reinitialize(false, false, context);
    }

    public boolean reinitialize(boolean reinitializeConstants, boolean reinitializeImportsAndExports, IGlobalContext context) {
        this.__init(context);
        return false;
    }

    public void __init(IGlobalContext context) {
        super.__init(context);
        OwnedVariableElement thiz = this;
        thiz.variableName = "";
        thiz.variableOwner = null;
    }

    public Object __getDeepCopy(IGlobalContext context) {
        OwnedVariableElement copy = new OwnedVariableElement(context);
        copy.__MOVE(this, context);

        return copy;
    }

    public void __MOVE(Object original, IGlobalContext context) {
        OwnedVariableElement from = (OwnedVariableElement)original;
        OwnedVariableElement thiz = this;

        thiz.elementState = from.elementState;
        thiz.onlineVariable = from.onlineVariable;
        thiz.iecElement = from.iecElement;
        thiz.variablePath = from.variablePath;
        thiz.variableName = from.variableName;
        // The owner and the name are copied as references, so the original and the copy read and
        // write the same owner property.
        thiz.variableOwner = from.variableOwner;
    }

    public void SetVariable(String sPropertyName, IVariableOwner variableOwner, IGlobalContext context) {
        OwnedVariableElement thiz = this;

        thiz.variableName = sPropertyName;
        thiz.variableOwner = variableOwner;
    }

    public float GetValue(IGlobalContext context) {
        OwnedVariableElement thiz = this;

        // The owner's double is narrowed to float as in the base class, but there is no goodness
        // check and no 0.0 fallback.
        return (float) thiz.variableOwner.GetValueAsDouble(thiz.variableName, context);
    }

    public long computeChecksum(IGlobalContext context) {
        OwnedVariableElement thiz = this;

        // The checksum is derived only from the current value through REAL_TO_UDINT, so values
        // that convert to the same number give the same checksum.
        return __ConversionFunctions.REAL_TO_UDINT(thiz.GetValue(context));
    }

    public void refresh(IGlobalContext context) {
    }

    public void SetValue(float fValue, IGlobalContext context) {
        OwnedVariableElement thiz = this;

        // Writes go to the owner without any check; the float widens to double exactly.
        thiz.variableOwner.WriteValueAsDouble(thiz.variableName, fValue, context);
    }


}
