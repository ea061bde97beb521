/*
 * Drives the toggle, gated and dispatching inputs through their generic entry points and reads the
 * effect from named variables in the context's simulated PLC. The helpers configure inputs from
 * key/value tables and send event names with the arguments each input expects. Each test is
 * therefore a sequence of events followed by checks on a variable.
 */
package _3s.codesys.webvisu.__generated;

import static org.junit.jupiter.api.Assertions.*;

import _3s.codesys.convertedieccode.ShortWrapper;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.visugenerated.SimulatedPlc;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuPoint;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuinputs.GatedToggleInput;
import _3s.codesys.webvisu.__generated.visuinputs.InputDispatcher;
import _3s.codesys.webvisu.__generated.visuinputs.ToggleInput;
import java.util.Hashtable;
import org.junit.jupiter.api.Test;

class InputsTest {

    private final __GlobalContext ctx = new __GlobalContext();
    /**
     * Shared by the inputs and the tests; each test sets a variable by name before an input writes
     * it.
     */
    private final SimulatedPlc plc = ctx.Visuelembase.Services.variableManager;
    private final IVisualElementIEC owner = new IVisualElementIEC() { };

    private static Hashtable<Object, Object> table(Object... pairs) {
        Hashtable<Object, Object> table = new Hashtable<>();
        // The arguments alternate key and value; an odd count would read past the end of the
        // array.
        for (int i = 0; i < pairs.length; i += 2) {
            table.put(pairs[i], pairs[i + 1]);
        }
        return table;
    }

    private ToggleInput toggle(String variable, boolean option) {
        ToggleInput toggle = new ToggleInput(ctx);
        toggle.SetValuesGeneric(table(1186196937L, variable, 2164770859L, option));
        return toggle;
    }

    private void send(ToggleInput toggle, String... events) {
        for (String event : events) {
            // Toggles take the mouse point and the owner, under lower-case argument names.
            toggle.ExecuteGeneric(event, table("ptmouse", new VisuPoint(ctx), "iveowning", owner), ctx);
        }
    }

    @Test
    void aClickOnAToggleInputFlipsItsBool() {
        plc.set("lamp", false);
        ToggleInput toggle = toggle("lamp", false);
        // The event names are given in mixed case and still reach the handlers.
        send(toggle, "OnMouseDown", "onMouseUp");
        assertEquals(true, plc.get("lamp"));
        assertSame(owner, toggle.visuInstance);
        // A second click flips the value back.
        send(toggle, "onmousedown", "onmouseup");
        assertEquals(false, plc.get("lamp"));
    }

    @Test
    void aToggleReleasedOutsideFlipsOnlyWithTheOption() {
        plc.set("plain", false);
        plc.set("option", false);
        // Released outside, the plain toggle leaves its variable false, while the one with the
        // option sets it true.
        send(toggle("plain", false), "onmousedown", "onmouseleave", "onmouseup");
        send(toggle("option", true), "onmousedown", "onmouseleave", "onmouseup");
        assertEquals(false, plc.get("plain"));
        assertEquals(true, plc.get("option"));

        ToggleInput back = toggle("plain", false);
        // Coming back in before the release counts as a click.
        send(back, "onmousedown", "onmouseleave", "onmouseenter", "onmouseup");
        assertEquals(true, plc.get("plain"));
    }

    private GatedToggleInput gated(String variable, boolean inverted, boolean writable) {
        GatedToggleInput input = new GatedToggleInput(ctx);
        input.SetValuesGeneric(table(1186196937L, variable, 1329445385L, inverted, 3779583253L, writable));
        return input;
    }

    private void press(GatedToggleInput input, String event) {
        // Gated inputs take client data instead of a mouse point.
        input.ExecuteGeneric(event, table("pclientdata", new ClientData(ctx), "iveowning", owner), ctx);
    }

    @Test
    void aGatedInputWritesWhilePressed() {
        plc.set("valve", false);
        GatedToggleInput input = gated("valve", false, true);
        // Not inverted: the press writes true and the release writes false.
        press(input, "onmousedown");
        assertEquals(true, plc.get("valve"));
        press(input, "onmouseup");
        assertEquals(false, plc.get("valve"));

        GatedToggleInput inverted = gated("valve", true, true);
        plc.set("valve", true);
        // Inverted: the press writes false, and leaving while pressed writes true.
        press(inverted, "onmousedown");
        assertEquals(false, plc.get("valve"));
        press(inverted, "onmouseleave");
        assertEquals(true, plc.get("valve"));
    }

    @Test
    void aGatedInputThatIsNotWritableWritesNothing() {
        plc.set("valve", false);
        GatedToggleInput input = gated("valve", true, false);
        press(input, "onmousedown");
        press(input, "onmouseup");
        assertEquals(false, plc.get("valve"));
        // Nothing is written and onlineVariable is never set.
        assertNull(input.onlineVariable);
    }

    @Test
    void aDispatcherHandsClicksToItsInnerInputAndAddsItsEvents() {
        plc.set("lamp", true);
        InputDispatcher dispatcher = new InputDispatcher(ctx);
        dispatcher.innerInput = toggle("lamp", false);
        ClientData client = new ClientData(ctx);
        VisuPoint mouse = new VisuPoint(ctx);
        // lamp starts true, so one click through the dispatcher leaves it false.
        dispatcher.ExecuteMouseEnter(client, owner, 0, ctx);
        dispatcher.ExecuteMouseDown(client, mouse, owner, 0, ctx);
        dispatcher.ExecuteMouseUp(client, mouse, owner, 0, ctx);
        assertEquals(false, plc.get("lamp"));

        ShortWrapper mask = new ShortWrapper((short) 0x0300);
        // The dispatcher adds its four event bits to the 0x0300 already in the mask, giving
        // 0x030F.
        dispatcher.Initialize(mask, ctx);
        assertEquals(0x030F, mask.value);
    }
}
