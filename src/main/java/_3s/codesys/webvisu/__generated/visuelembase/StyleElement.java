/*
 * Has no fields. Construction, reinitialize and __init only create the object, and __getDeepCopy
 * returns a new empty instance. __MOVE copies nothing but still casts its argument, so passing any
 * other type throws ClassCastException.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;

/**
 * The style of a dynamic text.
 */
public class StyleElement {


    public StyleElement(IGlobalContext context) {
        super();
        StyleElement thiz = this;
        thiz.reinitialize(false, false, context);
    }

    public boolean reinitialize(boolean reinitializeConstants, boolean reinitializeImportsAndExports, IGlobalContext context) {
        this.__init(context);
        return false;
    }

    public void __init(IGlobalContext context) {
    }

    public Object __getDeepCopy(IGlobalContext context) {
        StyleElement copy = new StyleElement(context);
        copy.__MOVE(this, context);

        return copy;
    }

    public void __MOVE(Object original, IGlobalContext context) {
        StyleElement from = (StyleElement)original;

    }
}
