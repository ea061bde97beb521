/*
 * A float value element backed by an online variable that is registered only when first needed.
 * GetValue, SetValue and computeChecksum each call ensureVariable first. ensureVariable registers
 * iecElement and variablePath with the module's variable manager and resumes the variable, but
 * only while onlineVariable still equals the nullPointer constant. iecElement and variablePath
 * must therefore be set before the first of these calls; later changes to them are not picked up
 * while a variable is held.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisuOnlineVariable;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class OnlineFloatElement extends OnlineElementBase {

    public  IVisuOnlineVariable onlineVariable;
    public  IVisualElementIEC iecElement;
    public  String variablePath;

    public OnlineFloatElement(IGlobalContext context) {
        super(context);
        OnlineFloatElement thiz = this;
        thiz.reinitialize(false, false, context);
    }

    public boolean reinitialize(boolean reinitializeConstants, boolean reinitializeImportsAndExports, IGlobalContext context) {
        this.__init(context);
        return false;
    }

    public void __init(IGlobalContext context) {
        super.__init(context);
        OnlineFloatElement thiz = this;
        thiz.onlineVariable = null;
        thiz.iecElement = null;
        thiz.variablePath = "";
    }

    public Object __getDeepCopy(IGlobalContext context) {
        OnlineFloatElement copy = new OnlineFloatElement(context);
        copy.__MOVE(this, context);

        return copy;
    }

    public void __MOVE(Object original, IGlobalContext context) {
        OnlineFloatElement from = (OnlineFloatElement)original;
        OnlineFloatElement thiz = this;

        thiz.elementState = from.elementState;
        thiz.onlineVariable = from.onlineVariable;
        // The variable reference is shared, so the copy finds it already set and does not register
        // again.
        thiz.iecElement = from.iecElement;
        thiz.variablePath = from.variablePath;
    }

    // registers the online variable on first use
    public void ensureVariable(IGlobalContext context) {
        __GlobalContext theGlobalContext = (__GlobalContext) context;
        OnlineFloatElement thiz = this;

        // Compared by reference with the module's nullPointer constant.
        if (thiz.onlineVariable == theGlobalContext.Visuelembase.Constants.nullPointer) {
            thiz.onlineVariable = theGlobalContext.Visuelembase.Services.variableManager.RegisterVariable(thiz.iecElement, thiz.variablePath, context);
            thiz.onlineVariable.Resume(context);
        }

    }

    public float GetValue(IGlobalContext context) {
        OnlineFloatElement thiz = this;

        float temp = 0.0f;
        thiz.ensureVariable(context);
        // When the variable is not good, the result stays 0.0.
        if (thiz.onlineVariable.IsGood(context)) {
            // The double is narrowed to float: 0.1 loses precision, and 1e40, which is beyond the
            // float range, becomes Infinity.
            temp = (float) thiz.onlineVariable.GetValueAsDouble(context);
        }

        return temp;
    }

    public long computeChecksum(IGlobalContext context) {
        OnlineFloatElement thiz = this;

        thiz.ensureVariable(context);
        // The checksum comes from the online variable itself, not from the float value.
        return thiz.onlineVariable.GetChecksum(context);
    }

    public void refresh(IGlobalContext context) {
    }

    public void SetValue(float fValue, IGlobalContext context) {
        OnlineFloatElement thiz = this;

        thiz.ensureVariable(context);
        // A write to a variable that is not good is dropped without notice; the float widens to
        // double exactly.
        if (thiz.onlineVariable.IsGood(context)) {
            thiz.onlineVariable.WriteValueAsDouble(fValue, context);
        }

    }


}
