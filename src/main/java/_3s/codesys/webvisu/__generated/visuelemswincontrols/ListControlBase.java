/*
 * Draws a list control's frame and, when showHeader is set, a header label above the rows. __init
 * must run before anything else, because the constructor builds none of the parts that
 * SetClientData, Initialize and Paint use. SetClientData passes the client to the header and the
 * frame, so both draw on the same renderer. Initialize lays the header out from elementRect,
 * lineSpacing and text, and changes to these show only after Initialize runs again.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisualisationIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.ColorInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRect;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.RectElement;

/**
 * Base of the list controls: the element's rectangle and frame, its header label over the first
 * lineSpacing, and the client it paints for.
 */
public class ListControlBase
{
	/**
	 * The height of one line, which Initialize gives to the header as its height.
	 */
	public short lineSpacing;
	public ElementRect elementRect;
	public boolean showHeader;
	public short headerMode;
	public short elementId;
	public ColorInfo frameColor;
	public LabelElement headerLabel;
	public boolean enabled;
	public ClientData visuContext;
	public boolean itemsCreated;
	public RectElement frameElement;
	public FontInfo font;
	public ColorInfo textColorInfo;
	public boolean readOnly;
	public short scrollOffset;
	/**
	 * Null after __init; Initialize hands this same array to the header's text.
	 */
	public char[] text;
	public boolean useBasePaint;
	public boolean hasFocus;
	public boolean pressed;
	public boolean inputActive;




	/**
	 * Konstruktor
	 */
	public ListControlBase(IGlobalContext __globalContext)
	{
	}

	/**
	 * Initialisiert die Variablen
	 */
	public void __init(IGlobalContext __globalContext)
	{
		lineSpacing = 0;
		elementRect = new ElementRect(__globalContext);
		showHeader = false;
		headerMode = 0;
		elementId = 0;
		frameColor = new ColorInfo(__globalContext);
		headerLabel = new LabelElement(__globalContext);
		enabled = true;
		visuContext = null;
		itemsCreated = false;
		frameElement = new RectElement(__globalContext);
		font = new FontInfo(__globalContext);
		textColorInfo = new ColorInfo(__globalContext);
		readOnly = false;
		scrollOffset = 0;
		text = (char[]) null;
		useBasePaint = false;
		hasFocus = false;
		pressed = false;
		inputActive = false;
	}

	public boolean SetClientData( ClientData clientData,  IGlobalContext __globalContext) 
	{
		visuContext = clientData;
		headerLabel.SetClientData(clientData, __globalContext);
		frameElement.SetClientData(clientData, __globalContext);
		return false;
	}
	public boolean Initialize( IVisualisationIEC visuInst,  IGlobalContext __globalContext) 
	{
		// The context must be a __GlobalContext, or the cast throws.
		__GlobalContext  __globals__ = (__GlobalContext)__globalContext;

		/* the header shows the element's text over its first lineSpacing */
		headerLabel.Initialize(visuInst, __globalContext);
		headerLabel.textInfo.value = text;
		headerLabel.bounds.__MOVE(__globals__.Visuelembase.toRect(elementRect, __globalContext), __globalContext);
		headerLabel.bounds.height = lineSpacing;
		headerLabel.Update(__globalContext);
		return false;
	}
	public boolean Paint( long paintSetNr,  IGlobalContext __globalContext) 
	{
		/* frame, then header */
		frameElement.rect.__MOVE(elementRect, __globalContext);
		frameElement.color.__MOVE(frameColor, __globalContext);
		frameElement.Paint(paintSetNr, __globalContext);
		if (showHeader	 ) {
		headerLabel.Paint(paintSetNr, __globalContext);
		}
		return false;
	}
}
