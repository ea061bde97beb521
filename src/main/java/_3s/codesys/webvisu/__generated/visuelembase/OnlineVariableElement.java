/*
 * A text element that shows one online variable. bindVariable registers and resumes the variable
 * with the module's variable manager, keeps its name as characters, and sets the display text to
 * the variable's value converted to a string. unbindVariable undoes this. DynamicTextElement uses
 * two of these for its minimum and maximum limits. Within this class the display text changes only
 * on binding, unbinding and __MOVE, so it holds the value seen at binding time.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisuOnlineVariable;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class OnlineVariableElement extends VisualTextElementBase {

    public  IVisuOnlineVariable onlineVariable;

    public OnlineVariableElement(IGlobalContext context) {
        super(context);
        OnlineVariableElement thiz = this;
        thiz.reinitialize(false, false, context);
    }

    public boolean reinitialize(boolean reinitializeConstants, boolean reinitializeImportsAndExports, IGlobalContext context) {
        this.__init(context);
        return false;
    }

    public void __init(IGlobalContext context) {
        super.__init(context);
        OnlineVariableElement thiz = this;
        thiz.onlineVariable = null;
    }

    public Object __getDeepCopy(IGlobalContext context) {
        OnlineVariableElement copy = new OnlineVariableElement(context);
        copy.__MOVE(this, context);

        return copy;
    }

    public void __MOVE(Object original, IGlobalContext context) {
        OnlineVariableElement from = (OnlineVariableElement)original;
        OnlineVariableElement thiz = this;

        thiz.displayText.__MOVE(from.displayText);
        thiz.variableName = from.variableName;
        // The variable reference is copied, so the original and the copy hold the same registered
        // variable.
        thiz.onlineVariable = from.onlineVariable;
    }

    public void bindVariable(IVisualElementIEC iecElement, String sVariable, IGlobalContext context) {
        OnlineVariableElement thiz = this;
        __GlobalContext theGlobalContext = (__GlobalContext) context;

        // Registration runs on every call and overwrites any variable held before; Release is
        // called only in unbindVariable.
        thiz.onlineVariable = theGlobalContext.Visuelembase.Services.variableManager.RegisterVariable(iecElement, sVariable, context);
        thiz.onlineVariable.Resume(context);
        thiz.variableName = __IecString.__toCharArray(sVariable);
        // The text is converted once, here, through Visu_FctAnyToStringConverted.
        thiz.displayText.__MOVE(theGlobalContext.Visuelembase.Visu_FctAnyToStringConverted(thiz.onlineVariable, context));
    }

    public void unbindVariable(IGlobalContext context) {
        OnlineVariableElement thiz = this;
        __GlobalContext theGlobalContext = (__GlobalContext) context;

        // Release is called only for a variable that differs from the default null reference.
        // Afterwards every binding field is cleared and the display text goes back to the empty
        // string.
        if (thiz.onlineVariable != theGlobalContext.Visuelembase.Constants.nullPointer) {
            thiz.onlineVariable.Release(context);
        }

        thiz.onlineVariable = null;
        thiz.variableName = null;
        thiz.displayText.__MOVE(theGlobalContext.__litEmpty);
    }

    public void refresh(IGlobalContext context) {
    }


}
