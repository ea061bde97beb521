/*
 * An executor whose Execute does nothing and returns 0. The actual check is checkTagResult, which
 * runs the module's shared tag executor with the visibleTag code and gives true only for resultOk.
 * Construction and __init run only the base class setup. __MOVE copies the base's input, output
 * and execution state.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;

public class VisibleTagCheckExecutor extends ExecutableElementBase implements Executable {

    public VisibleTagCheckExecutor(IGlobalContext context) {
        super(context);
        VisibleTagCheckExecutor thiz = this;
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
        VisibleTagCheckExecutor copy = new VisibleTagCheckExecutor(context);
        copy.__MOVE(this, context);

        return copy;
    }

    public void __MOVE(Object original, IGlobalContext context) {
        VisibleTagCheckExecutor from = (VisibleTagCheckExecutor)original;
        VisibleTagCheckExecutor thiz = this;

        // inputData and outputData are moved into this instance's own arrays through
        // __ArrayCopy.__MOVE, while executionState is assigned directly.
        __ArrayCopy.__MOVE(from.inputData, thiz.inputData, context);
        __ArrayCopy.__MOVE(from.outputData, thiz.outputData, context);
        thiz.executionState = from.executionState;
    }

    public void refresh(IGlobalContext context) {
    }

    /**
     * Always returns 0 without reading the task.
     */
    public long Execute(ExecutionTask task, IGlobalContext context) {
        return 0;
    }

    public boolean checkTagResult(ExecutionTask task, IGlobalContext context) {
        __GlobalContext theGlobalContext = (__GlobalContext) context;


        // The tag executor receives the result of task.__getDeepCopy rather than the caller's task
        // object.
        ExecutionTask copy = (ExecutionTask) task.__getDeepCopy(context);
        long tagResult = theGlobalContext.Visuelembase.Executors.tagExecutor.ExecuteByTag(theGlobalContext.Visuelembase.ExecutionCodes.visibleTag, copy, context);
        // Every code other than resultOk counts as false.
        return tagResult == theGlobalContext.Visuelembase.ExecutionCodes.resultOk;
    }


}
