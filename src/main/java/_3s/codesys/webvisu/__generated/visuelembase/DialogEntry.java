package _3s.codesys.webvisu.__generated.visuelembase;

/**
 * One entry of a dialog handler.
 */
public class DialogEntry {
}
