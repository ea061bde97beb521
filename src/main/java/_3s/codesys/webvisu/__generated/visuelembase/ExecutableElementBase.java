/*
 * Fields for an executor's input data, output data and state. The constructor leaves them unset,
 * and __init gives each data array four zeroed longs and sets the state to zero.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;

/**
 * Base of the executors: the data they take and give, and their state.
 */
public class ExecutableElementBase {

    public  long[] inputData;
    public  long[] outputData;
    public  long executionState;

    public ExecutableElementBase(IGlobalContext context) {
        super();
    }

    public void __init(IGlobalContext context) {
        ExecutableElementBase thiz = this;
        thiz.inputData = new long[4];
        thiz.outputData = new long[4];
        thiz.executionState = 0L;
    }
}
