/*
 * Fields for a REAL's text, a char buffer and a length, which __init sets to null and zero; the
 * constructor sets nothing.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;

/**
 * Base of the elements that turn a REAL into text.
 */
public class RealElementBase {

    public  char[] textBuffer;
    public  short textLength;

    public RealElementBase(IGlobalContext context) {
        super();
    }

    public void __init(IGlobalContext context) {
        RealElementBase thiz = this;
        thiz.textBuffer = null;
        thiz.textLength = 0;
    }
}
