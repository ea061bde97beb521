/*
 * Carries the renderer of one client, which the elements paint through. The constructor runs
 * reinitialize and __init, which leave the renderer null, so the host assigns it before anything
 * paints. RectElement.Paint dereferences it whenever its client data is set.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisuStructClientData;
import _3s.codesys.visugenerated.RecordingRenderer;

/**
 * The data of one web client: the renderer that its elements paint through, which the host sets.
 */
public class ClientData implements IVisuStructClientData {

    public  RecordingRenderer renderer;

    public ClientData(IGlobalContext context) {
        super();
        ClientData thiz = this;
        thiz.reinitialize(false, false, context);
    }

    public boolean reinitialize(boolean reinitializeConstants, boolean reinitializeImportsAndExports, IGlobalContext context) {
        this.__init(context);
        return false;
    }

    public void __init(IGlobalContext context) {
        ClientData thiz = this;
        thiz.renderer = null;
    }
}
