package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

/**
 * The style of a dynamic text.
 */
public class StyleElement {


    public StyleElement(IGlobalContext context) {
        super();
        __GlobalContext theGlobalContext = (__GlobalContext) context;
        StyleElement thiz = this;
        thiz.reinitialize(false, false, context);
    }

    public boolean reinitialize(boolean reinitializeConstants, boolean reinitializeImportsAndExports, IGlobalContext context) {
        this.__init(context);
        return false;
    }

    public void __init(IGlobalContext context) {
        __GlobalContext theGlobalContext = (__GlobalContext) context;
        StyleElement thiz = this;
    }

    public Object __getDeepCopy(IGlobalContext context) {
        StyleElement copy = new StyleElement(context);
        copy.__MOVE(this, context);

        return copy;
    }

    public void __MOVE(Object original, IGlobalContext context) {
        StyleElement from = (StyleElement)original;
        StyleElement thiz = this;

    }
}
