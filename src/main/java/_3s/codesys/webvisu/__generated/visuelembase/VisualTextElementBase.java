/*
 * Holds the shown text as an 80-character IEC string and the name of the bound variable. The
 * constructor sets nothing, and __init creates a new empty string and leaves the name null.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

/**
 * Base of the elements that show a text.
 */
public class VisualTextElementBase {

    public  __IecString displayText;
    public  char[] variableName;

    public VisualTextElementBase(IGlobalContext context) {
        super();
    }

    public void __init(IGlobalContext context) {
        VisualTextElementBase thiz = this;
        thiz.displayText = new __IecString();
        thiz.variableName = null;
    }
}
