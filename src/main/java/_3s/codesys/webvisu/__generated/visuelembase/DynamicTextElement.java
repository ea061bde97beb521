/*
 * A dynamic text element that binds one online variable and routes that variable's formatting and
 * writes through the module's converted helpers. SetVariables is the binding step. It releases any
 * earlier variable, registers and resumes the new one, formats its first text with "%s", and binds
 * or unbinds the minimum and maximum limit elements. formatText and writeValue then use that
 * variable through Visu_FctPrintfForVisuStringConverted and Visu_FctWriteValueIfValidConverted.
 * isUsable tells whether input is possible.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisuOnlineVariable;
import _3s.codesys.visugenerated.IVisu_InputChecks;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.TextElementList;

public class DynamicTextElement extends DynamicTextElementBase {

    public  IVisuOnlineVariable onlineVariable;

    public DynamicTextElement(IGlobalContext context) {
        super(context);
        DynamicTextElement thiz = this;
        thiz.reinitialize(false, false, context);
    }

    public boolean reinitialize(boolean reinitializeConstants, boolean reinitializeImportsAndExports, IGlobalContext context) {
        this.__init(context);
        return false;
    }

    public void __init(IGlobalContext context) {
        super.__init(context);
        DynamicTextElement thiz = this;
        thiz.onlineVariable = null;
    }

    public Object __getDeepCopy(IGlobalContext context) {
        DynamicTextElement copy = new DynamicTextElement(context);
        copy.__MOVE(this, context);

        return copy;
    }

    public void __MOVE(Object original, IGlobalContext context) {
        DynamicTextElement from = (DynamicTextElement)original;
        DynamicTextElement thiz = this;

        thiz.textSource = from.textSource;
        thiz.textKey = from.textKey;
        // The text list, style and limit elements get their own copies through __getDeepCopy.
        // onlineVariable is copied as a reference, so the original and the copy work with the same
        // registered variable.
        thiz.textList = (TextElementList) from.textList.__getDeepCopy(context);
        thiz.style = (StyleElement) from.style.__getDeepCopy(context);
        thiz.inputEnabled = from.inputEnabled;
        thiz.textState = from.textState;
        thiz.formattedText.__MOVE(from.formattedText);
        thiz.textFlags = from.textFlags;
        thiz.readOnly = from.readOnly;
        thiz.displayMode = from.displayMode;
        thiz.minLimitVariable = (OnlineVariableElement) from.minLimitVariable.__getDeepCopy(context);
        thiz.maxLimitVariable = (OnlineVariableElement) from.maxLimitVariable.__getDeepCopy(context);
        thiz.onlineVariable = from.onlineVariable;
    }

    public boolean hasVariable(IGlobalContext context) {
        __GlobalContext theGlobalContext = (__GlobalContext) context;
        DynamicTextElement thiz = this;

        // Compared by reference with the module's nullPointer constant, the same test SetVariables
        // makes before calling Release.
        return thiz.onlineVariable != theGlobalContext.Visuelembase.Constants.nullPointer;
    }

    public __IecString formatText(__IecString str, IGlobalContext context) {
        __GlobalContext theGlobalContext = (__GlobalContext) context;
        DynamicTextElement thiz = this;


        // The helper gets the value of a deep copy of str rather than str's own buffer, and its
        // result is moved into a new string that is returned.
        __IecString access = str.__getDeepCopy();
        __IecString temp = new __IecString();
        temp.__MOVE(new __IecString(theGlobalContext.Visuelembase.Visu_FctPrintfForVisuStringConverted(access.value, thiz.onlineVariable, context)));
        return temp;
    }

    public boolean isUsable(IGlobalContext context) {
        DynamicTextElement thiz = this;

        // Input is possible only when a variable is bound and the element is not read-only.
        return thiz.hasVariable(context) && !thiz.readOnly;
    }

    /**
     * clientData is not used; the result is the helper's code, which Visu_FctGetErrorTextConverted
     * turns into a text.
     */
    public short writeValue(ClientData clientData, __IecString sValue, IVisu_InputChecks inputChecks, IGlobalContext context) {
        __GlobalContext theGlobalContext = (__GlobalContext) context;
        DynamicTextElement thiz = this;

        return theGlobalContext.Visuelembase.Visu_FctWriteValueIfValidConverted(sValue.GetString(), thiz.onlineVariable, inputChecks, context);
    }

    public void clearVariable(IGlobalContext context) {
        DynamicTextElement thiz = this;

        thiz.onlineVariable = null;
    }

    public void SetVariables(IVisualElementIEC iecElement, String sVariable, String sHorLimitMinVariable, String sHorLimitMaxVariable, IGlobalContext context) {
        __GlobalContext theGlobalContext = (__GlobalContext) context;
        DynamicTextElement thiz = this;

        __IecString format = new __IecString("%s");
        // Input is enabled exactly when the element is not read-only, and this is recomputed on
        // every binding.
        thiz.inputEnabled = !thiz.readOnly;
        // The previous variable is released before the new one is registered, so each rebinding
        // gives up the variable it replaces.
        if (thiz.onlineVariable != theGlobalContext.Visuelembase.Constants.nullPointer) {
            thiz.onlineVariable.Release(context);
        }

        thiz.onlineVariable = theGlobalContext.Visuelembase.Services.variableManager.RegisterVariable(iecElement, sVariable, context);
        // The variable is resumed right after registration, before the first formatting reads it.
        thiz.onlineVariable.Resume(context);
        // The initial text is the variable's value formatted with the format string "%s".
        thiz.formattedText.__MOVE(new __IecString(theGlobalContext.Visuelembase.Visu_FctPrintfForVisuStringConverted(format.value, thiz.onlineVariable, context)));
        // A limit path that is the nullPointer constant by reference unbinds that limit and
        // releases any variable it held; any other path binds the limit to the same element.
        if (sHorLimitMinVariable == theGlobalContext.Visuelembase.Constants.nullPointer) {
            thiz.minLimitVariable.unbindVariable(context);
        } else {
            thiz.minLimitVariable.bindVariable(iecElement, sHorLimitMinVariable, context);
        }

        if (sHorLimitMaxVariable == theGlobalContext.Visuelembase.Constants.nullPointer) {
            thiz.maxLimitVariable.unbindVariable(context);
        } else {
            thiz.maxLimitVariable.bindVariable(iecElement, sHorLimitMaxVariable, context);
        }

    }

    public void refresh(IGlobalContext context) {
    }


}
