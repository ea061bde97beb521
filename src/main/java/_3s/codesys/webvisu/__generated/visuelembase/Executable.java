/*
 * A single method runs an ExecutionTask against the context and returns a long result code.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;

/**
 * An executor that runs a task and answers one of the module's execution codes.
 */
public interface Executable {

    long Execute(ExecutionTask task, IGlobalContext context);
}
