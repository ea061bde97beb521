/*
 * Paints one filled rectangle. Visuelembase.toRect reduces the four corners in rect to a position
 * and size, which go with the colour to the client's renderer. SetClientData must run before Paint
 * for anything to be drawn. __MOVE copies the corners and colour into this element's own objects
 * but shares the client data.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.TextElementList;
import _3s.codesys.webvisu.__generated.__GlobalContext;

/**
 * A filled rectangle in one colour, painted through the client's renderer.
 */
public class RectElement {

    public  ElementRect rect;
    public  ColorInfo color;
    public  ClientData clientData;

    public RectElement(IGlobalContext context) {
        super();
        RectElement thiz = this;
        thiz.reinitialize(false, false, context);
    }

    public boolean reinitialize(boolean reinitializeConstants, boolean reinitializeImportsAndExports, IGlobalContext context) {
        this.__init(context);
        return false;
    }

    public void __init(IGlobalContext context) {
        RectElement thiz = this;
        thiz.rect = new ElementRect(context);
        thiz.color = new ColorInfo(context);
        thiz.clientData = null;
    }

    public Object __getDeepCopy(IGlobalContext context) {
        RectElement copy = new RectElement(context);
        copy.__MOVE(this, context);

        return copy;
    }

    public void __MOVE(Object original, IGlobalContext context) {
        RectElement from = (RectElement)original;
        RectElement thiz = this;

        thiz.rect.__MOVE(from.rect, context);
        thiz.color.__MOVE(from.color, context);
        // The client data is shared, not copied.
        thiz.clientData = from.clientData;
    }

    /**
     * Stores the reference without checking it and always answers false.
     */
    public boolean SetClientData(ClientData clientData, IGlobalContext context) {
        this.clientData = clientData;
        return false;
    }

    // Paints nothing without client data.
    public boolean Paint(long paintSetNr, IGlobalContext context) {
        __GlobalContext theGlobalContext = (__GlobalContext) context;
        RectElement thiz = this;

        if (thiz.clientData != null) {
            // Example: corners (10,20), (60,20), (60,45) and (10,45) give x 10, y 20, width 50 and
            // height 25.
            TextElementList bounds = theGlobalContext.Visuelembase.toRect(thiz.rect, context);
            // The renderer is read from the client data on every paint, so a renderer swapped
            // after SetClientData is the one used.
            thiz.clientData.renderer.drawRect(bounds.xPos, bounds.yPos, bounds.width, bounds.height, thiz.color.color);
        }
        // Answers false whether or not anything was drawn.
        return false;
    }
}
