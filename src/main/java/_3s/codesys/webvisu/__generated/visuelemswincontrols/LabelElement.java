/*
 * Holds one text label with its bounds, font, colour and alignment, and draws it through the
 * renderer of the attached client data. The constructor runs __init, so every nested part exists
 * before __MOVE writes into it; __getDeepCopy builds a new label that way and then moves this
 * one's values in. Update must run after the bounds or alignment change, because Paint uses the
 * stored textPosition. Paint draws nothing until SetClientData has given the label a client.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisualisationIEC;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.TextElementList;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuPoint;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.ColorInfo;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;

/**
 * A text in its bounds, aligned left, centred or right (textAlignment 0, 1 or 2), painted through
 * the client's renderer.
 */
public class LabelElement
{
	public TextElementList bounds;
	public FontInfo font;
	public __IecString textInfo;
	public LabelColors colors;
	public int textAlignment;
	public int textStyle;
	/**
	 * Derived by Update from bounds and textAlignment, and it keeps its initial value until Update
	 * runs.
	 */
	public VisuPoint textPosition;
	public ClientData clientData;

	/**
	 * Die Farben des Textes
	 */
	public static class LabelColors
	{
		public ColorInfo textColor;
	}



	/**
	 * Konstruktor
	 */
	public LabelElement(IGlobalContext __globalContext)
	{
		__init(__globalContext);
	}

	/**
	 * Initialisiert die Variablen
	 */
	public void __init(IGlobalContext __globalContext)
	{
		bounds = new TextElementList(__globalContext);
		font = new FontInfo(__globalContext);
		textInfo = new __IecString();
		colors = new LabelColors();
		colors.textColor = new ColorInfo(__globalContext);
		textAlignment = 0;
		textStyle = 0;
		textPosition = new VisuPoint(__globalContext);
		clientData = null;
	}

	public Object __getDeepCopy(IGlobalContext __globalContext)
	{
		LabelElement obj_copy = new LabelElement(__globalContext);
		obj_copy.__MOVE(this, __globalContext);

		return obj_copy;
	}

	public void __MOVE(Object obj_MoveData, IGlobalContext __globalContext)
	{
		// The source must be a LabelElement or the cast throws; the nested parts are moved into
		// this object's existing ones.
		LabelElement moveData = (LabelElement) obj_MoveData;

		bounds.__MOVE(moveData.bounds, __globalContext);
		font.__MOVE(moveData.font, __globalContext);
		textInfo = moveData.textInfo.__getDeepCopy();
		colors.textColor.__MOVE(moveData.colors.textColor, __globalContext);
		textAlignment = moveData.textAlignment;
		textStyle = moveData.textStyle;
		textPosition.__MOVE(moveData.textPosition, __globalContext);
		// The client data is shared, not copied.
		clientData = moveData.clientData;
	}

	/* the default look: left-aligned, plain and black */
	public boolean Initialize( IVisualisationIEC visuInst,  IGlobalContext __globalContext) 
	{
		// Bounds, text, font and client data are left as they are.
		textAlignment = 0;
		textStyle = 0;
		colors.textColor.color = 0;
		return false;
	}
	public void setTextStyle( int style,  IGlobalContext __globalContext) 
	{
		textStyle = style;
	}
	public boolean SetClientData( ClientData clientData,  IGlobalContext __globalContext) 
	{
		this.clientData = clientData;
		return false;
	}
	public boolean Update( IGlobalContext __globalContext) 
	{
		/* the text hangs from the top of its bounds, at their left, centre or right */
		textPosition.xPos = (short)(bounds.xPos + bounds.width * textAlignment / 2);
		textPosition.yPos = bounds.yPos;
		return false;
	}
	public boolean Paint( long paintSetNr,  IGlobalContext __globalContext) 
	{
		if (clientData != null) {
		clientData.renderer.drawText(textPosition.xPos, textPosition.yPos, bounds.width, bounds.height, textInfo.GetString(), colors.textColor.color, textAlignment);
		}
		return false;
	}
}
