/*
 * Tests the elements that bind to named variables against the SimulatedPlc reached through a
 * __GlobalContext. JUnit builds a new test object for each method, so each test gets its own
 * context. Each test seeds variables with plc.set and hands the element a variable name, owner or
 * wrapper. It then checks what the element reads or formats, and what the table holds after the
 * element writes. Rejected writes are told apart by the Visuelembase WRITE_ codes, and
 * zeroToHundred supplies the limits for those that need a range.
 */
package _3s.codesys.webvisu.__generated;

import static org.junit.jupiter.api.Assertions.*;

import _3s.codesys.convertedieccode.FloatWrapper;
import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisu_InputChecks;
import _3s.codesys.visugenerated.SimulatedPlc;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.visuelembase.DynamicTextElement;
import _3s.codesys.webvisu.__generated.visuelembase.OnlineFloatElement;
import _3s.codesys.webvisu.__generated.visuelembase.OnlineVariableElement;
import _3s.codesys.webvisu.__generated.visuelembase.OwnedVariableElement;
import _3s.codesys.webvisu.__generated.visuelembase.RealValueElement;
import _3s.codesys.webvisu.__generated.visuelembase.TextElement;
import _3s.codesys.webvisu.__generated.visuelembase.Visuelembase;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.MultiVariableElement;
import _3s.codesys.webvisu.__generated.visuinputs.ToggleInput;
import org.junit.jupiter.api.Test;

class OnlineVariablesTest {

    private final __GlobalContext ctx = new __GlobalContext();
    /**
     * The elements read and write through this same object: values seeded with set are what they
     * show, and their writes are what get returns.
     */
    private final SimulatedPlc plc = ctx.Visuelembase.Services.variableManager;

    /**
     * Limits of 0 and 100 for writeValue. The dynamic-text test relies on -1 and 101 falling just
     * outside them, while 50 lies inside.
     */
    private final IVisu_InputChecks zeroToHundred = new IVisu_InputChecks() {
        public double GetMinValue(IGlobalContext context) {
            return 0;
        }

        public double GetMaxValue(IGlobalContext context) {
            return 100;
        }
    };

    @Test
    void multiVariableElementReadsAndWritesItsVariables() {
        // A Short makes first an INT and a Boolean makes flag a BOOL. SimulatedPlc keeps each
        // written value in that same type.
        plc.set("first", (short) 5);
        plc.set("flag", false);
        MultiVariableElement element = new MultiVariableElement(ctx);
        element.firstName = "first";
        element.thirdName = "flag";
        // Reads back the seeded 5 through the name given in firstName.
        assertEquals(5, element.getFirstValue(ctx));
        // Writes that must reach the PLC: -9 into first and true into flag, both checked by get
        // below.
        element.setFirstValue((short) -9, ctx);
        element.setThirdFlag(true, ctx);
        // No secondName was assigned, and the assertions expect this write to leave secondEnabled
        // false and the second value reading 0.
        element.setSecondValue((short) 3, ctx);
        assertEquals((short) -9, plc.get("first"));
        assertEquals(true, plc.get("flag"));
        assertFalse(element.secondEnabled);
        assertEquals(0, element.getSecondValue(ctx));
    }

    @Test
    void dynamicTextShowsItsVariableAndWritesOnlyValidTexts() {
        plc.set("speed", (short) 42);
        DynamicTextElement text = new DynamicTextElement(ctx);
        // Only the second argument names a variable. Right after binding, formattedText already
        // holds that variable's value as text, "42".
        text.SetVariables(null, "speed", null, null, ctx);
        assertEquals("42", text.formattedText.GetString());
        assertTrue(text.isUsable(ctx));

        // "50" is an INT within 0..100, so it is written. It is the only accepted write in this
        // test, which is why speed ends at 50.
        assertEquals(Visuelembase.WRITE_OK, text.writeValue(null, new __IecString("50"), zeroToHundred, ctx));
        // "fast" is not an INT, and neither is "5.5" below. The second case shows the conversion
        // fails even when no limits (null) are given.
        assertEquals(Visuelembase.WRITE_NOT_CONVERTIBLE, text.writeValue(null, new __IecString("fast"), zeroToHundred, ctx));
        assertEquals(Visuelembase.WRITE_NOT_CONVERTIBLE, text.writeValue(null, new __IecString("5.5"), null, ctx));
        // -1 and 101 convert, but each lies one step outside 0..100, giving the below and above
        // codes; neither changes speed.
        assertEquals(Visuelembase.WRITE_BELOW_MINIMUM, text.writeValue(null, new __IecString("-1"), zeroToHundred, ctx));
        assertEquals(Visuelembase.WRITE_ABOVE_MAXIMUM, text.writeValue(null, new __IecString("101"), zeroToHundred, ctx));
        assertEquals((short) 50, plc.get("speed"));
        // The %d in the given format is filled from speed, now 50 after the one accepted write.
        assertEquals("Speed 50 rpm", text.formatText(new __IecString("Speed %d rpm"), ctx).GetString());
    }

    @Test
    void onlineFloatElementReadsWritesAndChecksumsAReal() {
        // A Float value makes temperature a REAL, so 21.5 and 30.25 are stored exactly and compare
        // with assertEquals.
        plc.set("temperature", 21.5f);
        OnlineFloatElement element = new OnlineFloatElement(ctx);
        element.variablePath = "temperature";
        assertEquals(21.5f, element.GetValue(ctx));
        // The value changes from 21.5 to 30.25, and the checksum taken before the write must
        // differ from the one after it.
        long before = element.computeChecksum(ctx);
        element.SetValue(30.25f, ctx);
        assertEquals(30.25f, plc.get("temperature"));
        assertNotEquals(before, element.computeChecksum(ctx));
    }

    @Test
    void anUnknownVariableIsNeverGoodAndWritesNothing() {
        OnlineFloatElement element = new OnlineFloatElement(ctx);
        // missing is never set, so the PLC table holds no entry under that name.
        element.variablePath = "missing";
        // The write must not create the variable, so get still answers null, and the read falls
        // back to 0.
        element.SetValue(1f, ctx);
        assertEquals(0f, element.GetValue(ctx));
        assertNull(plc.get("missing"));

        DynamicTextElement text = new DynamicTextElement(ctx);
        text.SetVariables(null, "missing", null, null, ctx);
        // With no good variable, formattedText keeps the bare %s format instead of a value.
        assertEquals("%s", text.formattedText.GetString());
        // "1" would be a valid number, so WRITE_NO_VARIABLE here comes from the missing variable
        // alone.
        assertEquals(Visuelembase.WRITE_NO_VARIABLE, text.writeValue(null, new __IecString("1"), null, ctx));
    }

    @Test
    void onlineVariableElementShowsItsVariableWhileBound() {
        plc.set("name", "pump 1");
        OnlineVariableElement element = new OnlineVariableElement(ctx);
        // Binding by name fills displayText with the value's text and keeps the name, as chars, in
        // variableName.
        element.bindVariable(null, "name", ctx);
        assertEquals("pump 1", element.displayText.GetString());
        assertArrayEquals("name".toCharArray(), element.variableName);
        // Unbinding empties displayText and drops the onlineVariable handle.
        element.unbindVariable(ctx);
        assertEquals("", element.displayText.GetString());
        assertNull(element.onlineVariable);
    }

    @Test
    void ownedVariableElementGoesThroughItsOwner() {
        plc.set("level", 2.5f);
        OwnedVariableElement element = new OwnedVariableElement(ctx);
        // The owner is passed explicitly, and here it is the PLC itself, whose IVariableOwner
        // methods look variables up by name.
        element.SetVariable("level", plc, ctx);
        assertEquals(2.5f, element.GetValue(ctx));
        // level already holds a Float, so the written value stays a REAL; -7.75 is exact in float,
        // so the stored value can be compared directly.
        element.SetValue(-7.75f, ctx);
        assertEquals(-7.75f, plc.get("level"));
        // -7.75 rounds to -8, seen as an unsigned 32-bit number
        assertEquals(0x100000000L - 8, element.computeChecksum(ctx));
    }

    @Test
    void realValueElementFormatsIntoItsBufferOrANewOne() {
        RealValueElement element = new RealValueElement(ctx);
        FloatWrapper value = new FloatWrapper();
        value.value = 3.5f;
        // SetVariable takes a FloatWrapper rather than a name, so the element formats value.value,
        // 3.5.
        element.SetVariable(value, ctx);
        char[] buffer = new char[10];
        // A ten-char buffer is large enough, and the element keeps that very array as textBuffer,
        // as assertSame checks.
        element.formatRealToText(buffer, ctx);
        assertSame(buffer, element.textBuffer);
        assertEquals("3.5", new __IecString(element.textBuffer).GetString());
        // Only three chars are given here. The assertion needs only that textBuffer reads "3.5"
        // afterwards, whichever array it is.
        element.formatRealToTextAlt(new char[3], ctx);
        assertEquals("3.5", new __IecString(element.textBuffer).GetString());
    }

    @Test
    void textElementFormatsItsTextWithItsVariable() {
        plc.set("speed", (short) 42);
        plc.set("hint", "running");
        TextElement text = new TextElement(ctx);
        // Fields are set by name through SetValueGeneric, and the tooltip's name is given in
        // capitals. The values are PLC variable names, not values.
        text.SetValueGeneric("pstTextVariable", "speed");
        text.SetValueGeneric("PSTTOOLTIPVARIABLE", "hint");
        // wTextVarValid of 1 makes the text variable usable. The next test shows that without it
        // the format is left untouched.
        text.SetValueGeneric("wTextVarValid", 1);
        // The format goes straight into textData.text, and refresh overwrites that array with the
        // filled-in text, so the format is gone afterwards.
        text.textData.text = "Speed: %d rpm".toCharArray();
        text.refresh(ctx);
        assertEquals("Speed: 42 rpm", new String(text.textData.text));
        assertEquals("running", text.getTooltipVariable(ctx).GetValueAsString(ctx));

        long before = text.computeChecksum(ctx);
        // SimulatedPlc counts a change only when set stores a value unequal to the old one. 42 to
        // 43 is such a change, and the element's checksum must follow it.
        plc.set("speed", (short) 43);
        assertNotEquals(before, text.computeChecksum(ctx));

        // Resetting clears the registration flag and the textVariable handle.
        text.ResetVariables(ctx);
        assertFalse(text.variablesRegistered);
        assertNull(text.textVariable);
    }

    @Test
    void textConversionsFollowTheFormat() {
        plc.set("ratio", 12.345f);
        TextElement text = new TextElement(ctx);
        text.SetValueGeneric("pstTextVariable", "ratio");
        text.SetValueGeneric("wTextVarValid", 1);
        // Traced with 12.345: %5.1f gives " 12.3" (width 5, one decimal); %x takes the whole part,
        // 12, as hex "c"; %s gives the stored text "12.345"; %% gives one %.
        text.textData.text = "%5.1f|%x|%s|100%%".toCharArray();
        text.refresh(ctx);
        assertEquals(" 12.3|c|12.345|100%", new String(text.textData.text));

        // Same setup without wTextVarValid, so refresh leaves "%d" as it was.
        TextElement invalid = new TextElement(ctx);
        invalid.SetValueGeneric("pstTextVariable", "ratio");
        invalid.textData.text = "%d".toCharArray();
        invalid.refresh(ctx);
        assertEquals("%d", new String(invalid.textData.text));
    }

    @Test
    void toggleInputFlipsItsBoolBothWays() {
        plc.set("lamp", false);
        ToggleInput toggle = new ToggleInput(ctx);
        // Each toggleValue call writes the opposite of the stored BOOL, so two calls go false,
        // true, false.
        toggle.variableName = "lamp";
        toggle.toggleValue(ctx);
        assertEquals(true, plc.get("lamp"));
        toggle.toggleValue(ctx);
        assertEquals(false, plc.get("lamp"));
    }
}
