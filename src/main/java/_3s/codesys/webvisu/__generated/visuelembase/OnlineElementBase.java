package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

/**
 * Base of the elements whose value comes from the PLC.
 */
public class OnlineElementBase {

    public  short elementState;

    public OnlineElementBase(IGlobalContext context) {
        super();
    }

    public void __init(IGlobalContext context) {
        __GlobalContext theGlobalContext = (__GlobalContext) context;
        OnlineElementBase thiz = this;
        thiz.elementState = 0;
    }
}
