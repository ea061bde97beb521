/*
 * Holds an element's four corner points, which are created in __init when the constructor runs.
 * Visuelembase.toRect reduces them to a bounding rectangle, so their order does not change its
 * result.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuPoint;

/**
 * The four corners of an element, clockwise from top left (see ControlConstants).
 */
public class ElementRect {

    public  VisuPoint[] points;

    public ElementRect(IGlobalContext context) {
        super();
        ElementRect thiz = this;
        thiz.reinitialize(false, false, context);
    }

    public boolean reinitialize(boolean reinitializeConstants, boolean reinitializeImportsAndExports, IGlobalContext context) {
        this.__init(context);
        return false;
    }

    public void __init(IGlobalContext context) {
        ElementRect thiz = this;
        thiz.points = new VisuPoint[4];
        // Each slot gets its own VisuPoint, so __MOVE has objects to copy into, and setting one
        // point never affects another rectangle.
        for (int i = 0; i < thiz.points.length; i++) {
            thiz.points[i] = new VisuPoint(context);
        }
    }

    public Object __getDeepCopy(IGlobalContext context) {
        ElementRect copy = new ElementRect(context);
        copy.__MOVE(this, context);

        return copy;
    }

    public void __MOVE(Object original, IGlobalContext context) {
        // Both rectangles always have four points, so looping over this one's length covers the
        // source.
        ElementRect from = (ElementRect)original;
        ElementRect thiz = this;

        // The points are copied into this rectangle's own points.
        for (int i = 0; i < thiz.points.length; i++) {
            thiz.points[i].__MOVE(from.points[i], context);
        }
    }
}
