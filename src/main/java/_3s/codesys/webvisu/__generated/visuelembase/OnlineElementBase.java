/*
 * Holds one short state for elements fed from the PLC; the constructor leaves it at Java's zero
 * and __init resets it to zero.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;

/**
 * Base of the elements whose value comes from the PLC.
 */
public class OnlineElementBase {

    public  short elementState;

    public OnlineElementBase(IGlobalContext context) {
        super();
    }

    public void __init(IGlobalContext context) {
        OnlineElementBase thiz = this;
        thiz.elementState = 0;
    }
}
