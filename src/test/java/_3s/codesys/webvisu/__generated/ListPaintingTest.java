/*
 * Paints list elements into a recording renderer and checks each recorded drawing's kind,
 * position, size, text and alignment. The list helper builds a 100 by 50 list with a 20-high
 * header and two visible rows starting at index 10. It attaches the client before Initialize so
 * that the header has its renderer. The tests cover the full paint, the base paint, rows filled
 * from caller-provided arrays, and the surrounding rect under an offset and a clip.
 */
package _3s.codesys.webvisu.__generated;

import static org.junit.jupiter.api.Assertions.*;

import _3s.codesys.visugenerated.RecordingRenderer;
import _3s.codesys.visugenerated.RecordingRenderer.Drawing;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.TextElementList;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRect;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.LabelElement;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.VisuListElement;
import java.util.List;
import org.junit.jupiter.api.Test;

class ListPaintingTest {

    private final __GlobalContext ctx = new __GlobalContext();
    private final ClientData client = new ClientData(ctx);
    private final RecordingRenderer renderer = new RecordingRenderer();

    ListPaintingTest() {
        // Every drawing the list makes is recorded here in order.
        client.renderer = renderer;
    }

    // Corners clockwise from top left.
    private ElementRect rect(int left, int top, int right, int bottom) {
        ElementRect rect = new ElementRect(ctx);
        // The order matches topLeftIndex through bottomLeftIndex of the module constants.
        int[][] corners = { { left, top }, { right, top }, { right, bottom }, { left, bottom } };
        for (int i = 0; i < 4; i++) {
            rect.points[i].xPos = (short) corners[i][0];
            rect.points[i].yPos = (short) corners[i][1];
        }
        return rect;
    }

    private VisuListElement list() {
        VisuListElement list = new VisuListElement(ctx);
        list.elementRect = rect(0, 0, 100, 50);
        list.showHeader = true;
        list.lineSpacing = 20;
        list.visibleCount = 2;
        list.firstIndex = 10;
        list.text = "Items".toCharArray();
        list.frameColor.color = 0x808080L;
        // Set before Initialize, which lays out the header that this client will draw.
        list.SetClientData(client, ctx);
        list.Initialize(null, ctx);
        return list;
    }

    private static void assertDrawn(Drawing drawing, String kind, int x, int y, int width, int height, String text, int alignment) {
        assertEquals(List.of(kind, x, y, width, height, alignment), List.of(drawing.kind, drawing.x, drawing.y, drawing.width, drawing.height, drawing.alignment));
        assertEquals(text, drawing.text);
    }

    @Test
    void aListPaintsItsHeaderAndNumberedRows() {
        VisuListElement list = list();
        list.Paint(0, ctx);
        assertEquals(3, renderer.drawings.size());
        assertDrawn(renderer.drawings.get(0), "text", 0, 0, 100, 20, "Items", 0);
        // Rows start below the 20-high header. Right-aligned text on width 100 from x 0 is placed
        // at 0 + 100 * 2 / 2 = 100, and the last row's height is pinned at 11 rather than 20.
        assertDrawn(renderer.drawings.get(1), "text", 100, 20, 100, 20, "10", 2);
        assertDrawn(renderer.drawings.get(2), "text", 100, 40, 100, 11, "11", 2);
        // Painting leaves the element's corners unchanged.
        assertEquals(50, list.elementRect.points[3].yPos);
        assertEquals(0, list.elementRect.points[0].yPos);

        VisuListElement untitled = new VisuListElement(ctx);
        untitled.SetClientData(client, ctx);
        untitled.Initialize(null, ctx);
        // With the text left null, the header text reads empty, and it does so in a deep copy too.
        assertEquals("", ((VisuListElement) untitled.__getDeepCopy(ctx)).headerLabel.textInfo.GetString());
    }

    @Test
    void theBasePaintDrawsTheFrameAndHeaderOnly() {
        VisuListElement list = list();
        // With useBasePaint set, the list draws only the frame in frameColor and the header, with
        // no rows.
        list.useBasePaint = true;
        list.Paint(0, ctx);
        assertEquals(2, renderer.drawings.size());
        assertDrawn(renderer.drawings.get(0), "rect", 0, 0, 100, 50, null, 0);
        assertEquals(0x808080L, renderer.drawings.get(0).color);
        assertDrawn(renderer.drawings.get(1), "text", 0, 0, 100, 20, "Items", 0);
    }

    @Test
    void rowsAreUpdatedAndPaintedFromTheCallersItems() {
        VisuListElement list = list();
        list.items = new LabelElement[] { new LabelElement(ctx), new LabelElement(ctx) };
        list.labels = new __IecString[] { new __IecString(), new __IecString() };
        list.labelsAlternate = new __IecString[] { new __IecString(), new __IecString() };
        list.itemsCreated = true;
        list.SetClientData(client, ctx);

        list.updateRow(rect(5, 60, 95, 80), (short) 6, (short) 5, ctx);
        // Index 6 with 5 fills slot 1 (6 minus 5) with firstIndex plus 6, here 16, while the
        // alternate label stays empty.
        assertEquals("16", list.labels[1].GetString());
        assertEquals("", list.labelsAlternate[1].GetString());
        // With alternate labels on, the text goes to labelsAlternate and labels keeps 16.
        ctx.Visuelembase.Settings.alternateLabels = true;
        list.firstIndex = 20;
        list.updateRow(rect(5, 60, 95, 80), (short) 6, (short) 5, ctx);
        assertEquals("26", list.labelsAlternate[1].GetString());
        assertEquals("16", list.labels[1].GetString());
        // A null alternate array must not stop the update, and labels still keeps 16.
        list.labelsAlternate = null;
        list.firstIndex = 30;
        list.updateRow(rect(5, 60, 95, 80), (short) 6, (short) 5, ctx);
        assertEquals("16", list.labels[1].GetString());

        list.paintItem((short) 6, (short) 5, 0, ctx);
        list.paintItem((short) 7, (short) 5, 0, ctx);
        list.paintItem((short) 4, (short) 5, 0, ctx);
        // Only index 6 draws: 7 falls past the two items and 4 falls before the first. The row
        // fills its rect, 90 by 20 at 5,60, left-aligned.
        assertEquals(1, renderer.drawings.size());
        assertDrawn(renderer.drawings.get(0), "text", 5, 60, 90, 20, "26", 0);
    }

    @Test
    void theSurroundingRectIsMovedAndCutToTheClip() {
        VisuListElement list = list();
        renderer.transformation.offsetX = 10;
        renderer.transformation.offsetY = 5;
        // The offset 10,5 moves the 100 by 50 rect without resizing it.
        TextElementList moved = list.GetSurroundingRect(ctx);
        assertEquals(List.of(10, 5, 100, 50), List.of((int) moved.xPos, (int) moved.yPos, (int) moved.width, (int) moved.height));

        renderer.transformation.clip = new TextElementList(ctx);
        renderer.transformation.clip.width = 50;
        renderer.transformation.clip.height = 100;
        // A clip 50 wide cuts the moved rect to 50 minus 10 = 40 wide, the 100-high clip leaves
        // the height at 50, and the element's own corners stay at 0.
        TextElementList cut = list.GetSurroundingRect(ctx);
        assertEquals(List.of(10, 5, 40, 50), List.of((int) cut.xPos, (int) cut.yPos, (int) cut.width, (int) cut.height));
        assertEquals(0, list.elementRect.points[0].xPos);
    }
}
