/*
 * Tests the plain data structures: setting fields by generic name, checksums, deep copies that
 * share no field values with their originals, and the growable PointList. Each test builds its
 * objects on a fresh __GlobalContext. Copies are checked by changing one side, or by clearing the
 * original, and then reading the other.
 */
package _3s.codesys.webvisu.__generated;

import static org.junit.jupiter.api.Assertions.*;

import _3s.codesys.convertedieccode.BooleanWrapper;
import _3s.codesys.convertedieccode.ShortWrapper;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuPoint;
import _3s.codesys.webvisu.__generated.visuelemmeter.ColorRange;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.DefaultInfoElement;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.StateValueElement;
import _3s.codesys.webvisu.__generated.visuelemtrace.PointList;
import _3s.codesys.webvisu.__generated.visuelemtrace.RealPoint;
import org.junit.jupiter.api.Test;

class StructuresTest {

    private final __GlobalContext ctx = new __GlobalContext();

    /**
     * Builds a VisuPoint through the lower-case generic names ix and iy. The first test reaches
     * the same fields through other letter cases.
     */
    private VisuPoint point(int x, int y) {
        VisuPoint p = new VisuPoint(ctx);
        p.SetValueGeneric("ix", x);
        p.SetValueGeneric("iy", y);
        return p;
    }

    @Test
    void pointIsSetByNameChecksummedAndCopied() {
        VisuPoint p = point(0, 0);
        // Names match in any letter case, so IX and iY reach xPos and yPos. iz matches no field
        // and must pass without an exception.
        p.SetValueGeneric("IX", 70000);
        p.SetValueGeneric("iY", -1);
        p.SetValueGeneric("iz", 5);
        // 70000 does not fit an INT, so only its low 16 bits are kept: 70000 - 65536 = 4464.
        assertEquals(4464, p.xPos);
        assertEquals(-1, p.yPos);
        // 4464 rotates to 2232; -1 enters as 32 set bits, which rotate to themselves
        assertEquals(2232L + 0xFFFFFFFFL, p.__checksum());

        // Changing copy.xPos to 1 must leave p at 4464, and yPos, -1, must have been carried into
        // the copy.
        VisuPoint copy = (VisuPoint) p.__getDeepCopy(ctx);
        copy.xPos = 1;
        assertEquals(4464, p.xPos);
        assertEquals(-1, copy.yPos);
    }

    @Test
    void pointListGrowsAndConvertsRealPoints() {
        PointList list = new PointList(ctx);
        VisuPoint first = point(1, 2);
        VisuPoint second = point(3, 4);
        list.add(first, ctx);
        // Setting index 10 on a one-element list appends instead of padding: the list ends with
        // two entries, and second sits at index 1.
        list.set(10, second, ctx);
        assertEquals(2, list.size(ctx));
        assertSame(second, list.get(1, ctx));
        // Reading past the end, at index 5, yields a point with xPos 0 and does not grow the list,
        // which stays at 2.
        assertEquals(0, list.get(5, ctx).xPos);
        assertEquals(2, list.size(ctx));

        RealPoint real = new RealPoint(ctx);
        real.x = 2.6f;
        real.y = -1.6f;
        // Each coordinate is rounded to the nearest whole number: 2.6 gives 3 and -1.6 gives -2.
        list.setFromReal(0, real, ctx);
        assertEquals(3, list.get(0, ctx).xPos);
        assertEquals(-2, list.get(0, ctx).yPos);

        // The copy is taken before Clear, so it still holds two points after the original is
        // emptied, the second equal to second.
        PointList copy = (PointList) list.__getDeepCopy(ctx);
        list.Clear(ctx);
        assertEquals(0, list.toArray(ctx).length);
        assertArrayEquals(new VisuPoint[] { copy.get(0, ctx), second }, copy.toArray(ctx));
    }

    @Test
    void colorRangeIsSetByName() {
        ColorRange range = new ColorRange(ctx);
        // A new range starts with color 16777215, that is 0xFFFFFF, all 24 low bits set.
        assertEquals(16777215L, range.color);
        range.SetValueGeneric("rBegin", 1.5f);
        range.SetValueGeneric("REND", 9.5f);
        range.SetValueGeneric("dwColor", 255L);
        // A Double under rbegin after rBegin was set to 1.5. The copy still shows 1.5, so this
        // later call leaves rangeBegin unchanged.
        range.SetValueGeneric("rbegin", 3.0);
        ColorRange copy = (ColorRange) range.__getDeepCopy(ctx);
        assertEquals(1.5f, copy.rangeBegin);
        assertEquals(9.5f, copy.rangeEnd);
        assertEquals(255L, copy.color);
    }

    @Test
    void defaultInfoElementAnswersOneAndAddsItsEventsToTheMask() {
        DefaultInfoElement element = new DefaultInfoElement(ctx);
        // The answer is 1 even with null arguments and an arbitrary 7.
        assertEquals(1, element.GetElementInfo(null, null, 7, ctx));
        ShortWrapper mask = new ShortWrapper((short) 0x0100);
        // The mask gains the four lowest bits while keeping the 0x0100 already in it: 0x0100
        // becomes 0x010F.
        element.Initialize(mask, ctx);
        assertEquals(0x010F, mask.value);
        // inputData must survive __getDeepCopy along with the rest.
        element.inputData = 0x0003;
        assertEquals(0x0003, ((DefaultInfoElement) element.__getDeepCopy(ctx)).inputData);
    }

    @Test
    void stateValueElementHoldsTwoIntsAndTwoBools() {
        StateValueElement element = new StateValueElement(ctx);
        BooleanWrapper on = new BooleanWrapper();
        on.value = true;
        // Values go in through wrapper objects. The copy must carry 7 and -3, the untouched first
        // BOOL as false, the set second BOOL as true, and elementId 12.
        element.setFirstShort(new ShortWrapper((short) 7), ctx);
        element.setSecondShort(new ShortWrapper((short) -3), ctx);
        element.setSecondBool(on, ctx);
        element.elementId = 12;
        StateValueElement copy = (StateValueElement) element.__getDeepCopy(ctx);
        assertEquals(7, copy.getFirstValue(ctx));
        assertEquals(-3, copy.getSecondValue(ctx));
        assertFalse(copy.getFirstBool(ctx));
        assertTrue(copy.getSecondBool(ctx));
        assertEquals(12, copy.elementId);
    }
}
