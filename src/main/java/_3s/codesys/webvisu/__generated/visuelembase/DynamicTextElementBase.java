/*
 * Holds the fields of a dynamic text: its source and key, a rectangle, a style, a formatted text
 * buffer, flags, a display mode and two online variables for the limits. The constructor does
 * nothing, so every reference stays null until __init. __init creates a fresh rectangle, style,
 * 80-character string and two limit variables.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.TextElementList;

/**
 * Base of the dynamic texts: where the text comes from, its style and its limit variables.
 */
public class DynamicTextElementBase {

    public  short textSource;
    public  String textKey;
    public  TextElementList textList;
    public  StyleElement style;
    public  boolean inputEnabled;
    public  short textState;
    public  __IecString formattedText;
    public  long textFlags;
    public  boolean readOnly;
    public  short displayMode;
    public  OnlineVariableElement minLimitVariable;
    public  OnlineVariableElement maxLimitVariable;

    public DynamicTextElementBase(IGlobalContext context) {
        super();
    }

    public void __init(IGlobalContext context) {
        DynamicTextElementBase thiz = this;
        thiz.textSource = 0;
        thiz.textKey = "";
        thiz.textList = new TextElementList(context);
        thiz.style = new StyleElement(context);
        thiz.inputEnabled = false;
        thiz.textState = 0;
        thiz.formattedText = new __IecString();
        thiz.textFlags = 0L;
        thiz.readOnly = false;
        thiz.displayMode = 0;
        // Each limit gets its own element, so the two never share state.
        thiz.minLimitVariable = new OnlineVariableElement(context);
        thiz.maxLimitVariable = new OnlineVariableElement(context);
    }
}
