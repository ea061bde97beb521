package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.visugenerated.IVisuStructDialogOutputInfo;

/**
 * One output parameter of a dialog.
 */
public class DialogOutputInfo implements IVisuStructDialogOutputInfo {
}
