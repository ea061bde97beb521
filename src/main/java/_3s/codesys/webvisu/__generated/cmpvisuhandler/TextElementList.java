/*
 * Holds a rectangle as a top left corner plus a width and height, all shorts, and is what
 * Visuelembase.toRect and combineRects produce. The constructor zeroes it through reinitialize and
 * __init. __MOVE copies all four fields from another instance. __getDeepCopy builds a fresh
 * instance and moves into it, so the copy shares nothing with the original.
 */
package _3s.codesys.webvisu.__generated.cmpvisuhandler;

import _3s.codesys.convertedieccode.IGlobalContext;

/**
 * A rectangle: its top left corner and its size.
 */
public class TextElementList {

    public  short xPos;
    public  short yPos;
    public  short width;
    public  short height;

    public TextElementList(IGlobalContext context) {
        TextElementList tmpTextElementList = this;
        tmpTextElementList.reinitialize(false, false, context);
    }

    public boolean reinitialize(boolean reinitializeConstants, boolean reinitializeImportsAndExports, IGlobalContext context) {
        this.__init(context);
        return false;
    }

    public void __init(IGlobalContext context) {
        TextElementList thiz = this;
        thiz.xPos = 0;
        thiz.yPos = 0;
        thiz.width = 0;
        thiz.height = 0;
    }

    public Object __getDeepCopy(IGlobalContext context) {
        TextElementList copy = new TextElementList(context);
        copy.__MOVE(this, context);

        return copy;
    }

    public void __MOVE(Object original, IGlobalContext context) {
        // Any argument that is not a TextElementList makes this cast throw ClassCastException.
        TextElementList from = (TextElementList)original;
        TextElementList thiz = this;

        thiz.xPos = from.xPos;
        thiz.yPos = from.yPos;
        thiz.width = from.width;
        thiz.height = from.height;
    }
}
