/*
 * Runs the visualization code without a host. It builds one global context, seeds the PLC registry
 * that the elements read through that context, and then drives four elements in turn. A toggle
 * input wrapped by a dispatcher gets a mouse down and up, an online variable and a text element
 * are bound to PLC variables, and a list is laid out over a rectangle and painted into a recording
 * renderer. The renderer's drawings are printed at the end.
 */
package example;

import _3s.codesys.convertedieccode.ShortWrapper;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.visugenerated.RecordingRenderer;
import _3s.codesys.visugenerated.SimulatedPlc;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuPoint;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.OnlineVariableElement;
import _3s.codesys.webvisu.__generated.visuelembase.TextElement;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.VisuListElement;
import _3s.codesys.webvisu.__generated.visuinputs.InputDispatcher;
import _3s.codesys.webvisu.__generated.visuinputs.ToggleInput;

import java.util.Hashtable;

/**
 * Plays the host's part: a PLC with a few variables, a click on a toggle input, two texts and a
 * painted list.
 */
public class Example {

    public static void main(String[] args) {
        __GlobalContext context = new __GlobalContext();
        // The registry is the one held by context.Visuelembase.Services, so the values set here
        // are the ones every element sees through the same context.
        SimulatedPlc plc = context.Visuelembase.Services.variableManager;
        plc.set("Lamp", false);
        plc.set("Speed", (short) 42);
        plc.set("Pump", "pump 1");
        IVisualElementIEC owner = new IVisualElementIEC() { };
        ClientData client = new ClientData(context);
        // ClientData's constructor leaves the renderer null, and painting goes through it, so it
        // is set here, before SetClientData and Paint.
        client.renderer = new RecordingRenderer();

        // A toggle input, as the inner input of a dispatcher, gets its properties and a click.
        ToggleInput toggle = new ToggleInput(context);
        Hashtable<Long, Object> properties = new Hashtable<>();
        properties.put(1186196937L, "Lamp");
        properties.put(2164770859L, false);
        toggle.SetValuesGeneric(properties);
        InputDispatcher dispatcher = new InputDispatcher(context);
        dispatcher.innerInput = toggle;
        ShortWrapper mask = new ShortWrapper((short) 0);
        dispatcher.Initialize(mask, context);
        VisuPoint mouse = new VisuPoint(context);
        dispatcher.ExecuteMouseDown(client, mouse, owner, 0, context);
        dispatcher.ExecuteMouseUp(client, mouse, owner, 0, context);
        // Lamp is read back from the registry after the click, and the mask holds whatever
        // Initialize left in it.
        System.out.println("Selection mask: " + mask.value + ", Lamp after a click: " + plc.get("Lamp"));

        OnlineVariableElement pump = new OnlineVariableElement(context);
        pump.bindVariable(owner, "Pump", context);
        System.out.println("Online variable Pump: " + pump.displayText.GetString());

        TextElement speed = new TextElement(context);
        speed.SetValueGeneric("pstTextVariable", "Speed");
        // 1 is the same value as textVariableValidBit in Visuelembase's constants.
        speed.SetValueGeneric("wTextVarValid", 1);
        // The text carries a %d conversion, so the printed textData.text shows whether refresh
        // filled it from Speed.
        speed.textData.text = "Speed: %d rpm".toCharArray();
        speed.refresh(context);
        System.out.println("Text element: " + new String(speed.textData.text));

        // A list over (0,0)-(100,50): a header, then rows 10 and 11.
        VisuListElement list = new VisuListElement(context);
        // The corners go clockwise from top left, as ElementRect keeps them; the rectangle around
        // them starts at (0,0) with width 100 and height 50.
        int[][] corners = { { 0, 0 }, { 100, 0 }, { 100, 50 }, { 0, 50 } };
        for (int i = 0; i < 4; i++) {
            list.elementRect.points[i].xPos = (short) corners[i][0];
            list.elementRect.points[i].yPos = (short) corners[i][1];
        }
        list.showHeader = true;
        list.lineSpacing = 20;
        list.visibleCount = 2;
        list.firstIndex = 10;
        list.text = "Items".toCharArray();
        // The client data, with its renderer already set, is handed over before Initialize and
        // Paint.
        list.SetClientData(client, context);
        list.Initialize(null, context);
        list.Paint(0, context);
        System.out.println("Painted:");
        // The drawings are read back from the same renderer the list painted through.
        for (RecordingRenderer.Drawing drawing : client.renderer.drawings) {
            System.out.println("  " + drawing);
        }
    }
}
