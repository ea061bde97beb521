// Stand-in for the web client's renderer (host side, not part of this library): it records each text
// and rectangle that the elements draw, so that callers can read what was painted.
package _3s.codesys.visugenerated;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.TextElementList;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRect;

import java.util.ArrayList;
import java.util.List;

public class RecordingRenderer {

    public final Transformation transformation = new Transformation();
    public final List<Drawing> drawings = new ArrayList<>();

    public void drawRect(int x, int y, int width, int height, long color) {
        drawings.add(new Drawing("rect", x, y, width, height, null, color, 0));
    }

    /** Draws text anchored at (x, y): the left, centre or right of its box by alignment 0, 1 or 2. */
    public void drawText(int x, int y, int width, int height, String text, long color, int alignment) {
        drawings.add(new Drawing("text", x, y, width, height, text, color, alignment));
    }

    /** The client's view: an offset that moves every rectangle, and a clip rectangle when one is set. */
    public static class Transformation {
        public short offsetX;
        public short offsetY;
        public TextElementList clip;

        public boolean getClipRect(TextElementList out, IGlobalContext context) {
            if (clip != null) {
                out.__MOVE(clip, context);
            }
            return clip != null;
        }

        public ElementRect transformRect(ElementRect rect, IGlobalContext context) {
            ElementRect moved = (ElementRect) rect.__getDeepCopy(context);
            for (int i = 0; i < moved.points.length; i++) {
                moved.points[i].xPos += offsetX;
                moved.points[i].yPos += offsetY;
            }
            return moved;
        }
    }

    public static class Drawing {
        public final String kind;
        public final int x, y, width, height;
        public final String text;
        public final long color;
        public final int alignment;

        Drawing(String kind, int x, int y, int width, int height, String text, long color, int alignment) {
            this.kind = kind;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.text = text;
            this.color = color;
            this.alignment = alignment;
        }

        public String toString() {
            return kind + " (" + x + "," + y + ") " + width + "x" + height + " color " + color
                + (text == null ? "" : " align " + alignment + " '" + text + "'");
        }
    }
}
