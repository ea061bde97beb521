/*
 * Holds a font's line height as a short, zero after construction. Like the other value types here,
 * the constructor goes through reinitialize to __init. __MOVE copies the height from another
 * FontInfo, and __getDeepCopy returns a new instance with the same height.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;

/**
 * The font of a text: its line height.
 */
public class FontInfo {

    public  short lineHeight;

    public FontInfo(IGlobalContext context) {
        super();
        FontInfo thiz = this;
        thiz.reinitialize(false, false, context);
    }

    public boolean reinitialize(boolean reinitializeConstants, boolean reinitializeImportsAndExports, IGlobalContext context) {
        this.__init(context);
        return false;
    }

    public void __init(IGlobalContext context) {
        FontInfo thiz = this;
        thiz.lineHeight = 0;
    }

    public Object __getDeepCopy(IGlobalContext context) {
        FontInfo copy = new FontInfo(context);
        copy.__MOVE(this, context);

        return copy;
    }

    public void __MOVE(Object original, IGlobalContext context) {
        FontInfo from = (FontInfo)original;
        FontInfo thiz = this;

        thiz.lineHeight = from.lineHeight;
    }
}
