/*
 * An executor that checks an element's string property against a pattern and reports the outcome
 * as one of the module's execution codes. Execute works on a deep copy of the task. It answers
 * resultNoElement when the copy has no element; otherwise it answers resultOk or resultFailed,
 * depending on matchesPattern. Construction runs only the base setup, and __MOVE copies the base's
 * input, output and execution state.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class StringMatchExecutor extends ExecutableElementBase implements Executable {

    public StringMatchExecutor(IGlobalContext context) {
        super(context);
        StringMatchExecutor thiz = this;
        thiz.reinitialize(false, false, context);
    }

    public boolean reinitialize(boolean reinitializeConstants, boolean reinitializeImportsAndExports, IGlobalContext context) {
        this.__init(context);
        return false;
    }

    public void __init(IGlobalContext context) {
        super.__init(context);
    }

    public Object __getDeepCopy(IGlobalContext context) {
        StringMatchExecutor copy = new StringMatchExecutor(context);
        copy.__MOVE(this, context);

        return copy;
    }

    public void __MOVE(Object original, IGlobalContext context) {
        StringMatchExecutor from = (StringMatchExecutor)original;
        StringMatchExecutor thiz = this;

        __ArrayCopy.__MOVE(from.inputData, thiz.inputData, context);
        __ArrayCopy.__MOVE(from.outputData, thiz.outputData, context);
        thiz.executionState = from.executionState;
    }

    public void refresh(IGlobalContext context) {
    }

    public long Execute(ExecutionTask task, IGlobalContext context) {
        __GlobalContext theGlobalContext = (__GlobalContext) context;


        // The element and its index are read from the copy returned by task.__getDeepCopy, not
        // from the caller's task.
        ExecutionTask copy = (ExecutionTask) task.__getDeepCopy(context);
        long temp = 0L;
        // A new pattern string is created on each call and passed with defaultValue and the
        // element index.
        __IecString matchpattern = new __IecString(1, "");
        // Compared by reference with the module's nullPointer constant.
        if (copy.element == theGlobalContext.Visuelembase.Constants.nullPointer) {
            temp = theGlobalContext.Visuelembase.ExecutionCodes.resultNoElement;
        } else {
            if (copy.element.properties.stringProperty.matchesPattern(theGlobalContext.Visuelembase.Constants.defaultValue, matchpattern, copy.element.elementIndex, context)) {
                temp = theGlobalContext.Visuelembase.ExecutionCodes.resultOk;
            } else {
                temp = theGlobalContext.Visuelembase.ExecutionCodes.resultFailed;
            }

        }

        return temp;
    }


}
