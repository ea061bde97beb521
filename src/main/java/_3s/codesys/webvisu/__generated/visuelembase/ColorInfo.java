/*
 * Wraps one colour value as a long, zero after construction. It follows the pattern of the other
 * value types: the constructor calls reinitialize, which runs __init. __MOVE copies the value from
 * another ColorInfo, and __getDeepCopy makes a new instance and moves into it.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;

/**
 * A colour, 0xRRGGBB.
 */
public class ColorInfo {

    public  long color;

    public ColorInfo(IGlobalContext context) {
        super();
        ColorInfo thiz = this;
        thiz.reinitialize(false, false, context);
    }

    public boolean reinitialize(boolean reinitializeConstants, boolean reinitializeImportsAndExports, IGlobalContext context) {
        this.__init(context);
        return false;
    }

    public void __init(IGlobalContext context) {
        ColorInfo thiz = this;
        thiz.color = 0L;
    }

    public Object __getDeepCopy(IGlobalContext context) {
        ColorInfo copy = new ColorInfo(context);
        copy.__MOVE(this, context);

        return copy;
    }

    public void __MOVE(Object original, IGlobalContext context) {
        ColorInfo from = (ColorInfo)original;
        ColorInfo thiz = this;

        thiz.color = from.color;
    }
}
