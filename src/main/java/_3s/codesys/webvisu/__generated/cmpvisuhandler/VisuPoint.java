/*
 * Holds a point as two 16-bit coordinates for the visualization runtime. The context constructor
 * resets both to 0 through reinitialize and __init. The no-argument constructor, which
 * __getDeepCopy uses, keeps the Java defaults and lets __MOVE fill in the values. SetValueGeneric
 * lets callers assign the coordinates by the names ix and iy in any letter case.
 */
package _3s.codesys.webvisu.__generated.cmpvisuhandler;

import _3s.codesys.convertedieccode.IGenericSetterProvider;
import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisuStructPoint;
import _3s.codesys.webvisu.__generated.__predefined.__Rotate;

public class VisuPoint implements IVisuStructPoint, IGenericSetterProvider {

    public  short xPos;
    public  short yPos;

    public VisuPoint(IGlobalContext context) {
        VisuPoint tmpVisuPoint = this;
        tmpVisuPoint.reinitialize(false, false, context);
    }

    public VisuPoint() {

    }

    /**
     * Both flags are ignored and the result is always false.
     */
    public boolean reinitialize(boolean reinitializeConstants, boolean reinitializeImportsAndExports, IGlobalContext context) {
        this.__init(context);
        return false;
    }

    public void __init(IGlobalContext context) {
        VisuPoint thiz = this;
        thiz.xPos = 0;
        thiz.yPos = 0;
    }

    public Object __getDeepCopy(IGlobalContext context) {
        VisuPoint copy = new VisuPoint();
        copy.__MOVE(this, context);

        return copy;
    }

    public void __MOVE(Object original, IGlobalContext context) {
        VisuPoint from = (VisuPoint)original;
        VisuPoint thiz = this;

        thiz.xPos = from.xPos;
        thiz.yPos = from.yPos;
    }

    /**
     * Each coordinate is widened to long with sign extension, so -1 stays -1, and passed to
     * __Rotate.ror with 1 and 32; the two results are added.
     */
    public long __checksum() {
        VisuPoint thiz = this;
        long res = 0;
        res += __Rotate.ror((long)thiz.xPos, 1, 32);
        res += __Rotate.ror((long)thiz.yPos, 1, 32);

        return res;
    }

    public void SetValueGeneric(String name, Object value) {
        try {
            VisuPoint visuPoint = this;
            // key is case insensitive
            String key = name.toLowerCase();
            // Names other than ix and iy are ignored without any message.
            if (key.equals("ix")) {
                // The value must be an Integer; shortValue keeps the low 16 bits, so 70000 is
                // stored as 4464.
                visuPoint.xPos = ((Integer) value).shortValue();
            } else if (key.equals("iy")) {
                visuPoint.yPos = ((Integer) value).shortValue();
            }
        } catch (Exception e) {
            System.out.println("Invalid assignment: key = " + name + ", value = " + value);
            e.printStackTrace();
        }
    }
}
