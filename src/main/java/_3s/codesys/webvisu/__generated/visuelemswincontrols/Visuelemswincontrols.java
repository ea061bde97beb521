/*
 * Holds the window-control constants as one final instance field, so each module object carries
 * its own constants object with fixed values.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

/**
 * The module of the window controls, reached as context.Visuelemswincontrols: its constants.
 */
public class Visuelemswincontrols {

    /**
     * Created with the module and never replaced.
     */
    public  final ModuleControlConstants ControlConstants = new ModuleControlConstants();

    public static class ModuleControlConstants {
        // The corners of an ElementRect, clockwise from top left.
        public  final int topLeftIndex = 0;
        public  final int topRightIndex = 1;
        public  final int bottomRightIndex = 2;
        public  final int bottomLeftIndex = 3;
        // The text style and colour of the list captions: plain, black.
        public  final int textStyle = 0;
        public  final long textColor = 0L;
    }
}
