/*
 * A list control that draws a column of numbered rows. Each row's text is firstIndex plus its
 * offset in the column. Paint steps down from the element's top edge, reusing one caption label
 * and one text buffer for every row. updateRow and paintItem place and draw per-row labels from
 * the items array, with text taken from labels or labelsAlternate as a global setting chooses.
 * reset, called from the constructor, re-runs __init, which leaves items and both label arrays
 * null, so the item-based methods skip their work until those arrays are set.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisualisationIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.TextElementList;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRect;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.RectElement;
import _3s.codesys.webvisu.__generated.visuelembase.ColorInfo;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;

public class VisuListElement extends ListControlBase
{
	public RectElement headerElement;
	public short firstIndex;
	public short itemCount;
	public LabelElement caption;
	public __IecString indexText;
	public LabelElement[] items;
	public short visibleCount;
	public short selection;
	public __IecString[] labels;
	public __IecString[] labelsAlternate;




	/**
	 * Konstruktor
	 */
	public VisuListElement(IGlobalContext __globalContext)
	{
		super(__globalContext);

		// Through reset, every new instance starts from the defaults that __init sets, including
		// fresh caption and header sub-elements.
		reset(false, false, __globalContext);
	}

	/**
	 * Initialisiert die Variablen
	 */
	public void __init(IGlobalContext __globalContext)
	{
		// Base-class state is initialized before the fields declared in this class.
		super.__init(__globalContext);

		headerElement = new RectElement(__globalContext);

		firstIndex = 0;
		itemCount = 0;
		// A single label that Paint repositions, retexts and paints once for each visible row.
		caption = new LabelElement(__globalContext);
		// Scratch buffer that Paint overwrites with each row's number before copying it into the
		// caption.
		indexText = new __IecString(10);

		// Every method here that indexes items checks it for null first.
		items = null;

		visibleCount = 0;
		selection = 0;

		labels = null;

		labelsAlternate = null;

	}

	/**
	 * Methode für Array-Kopien:
	 * Erzeugt eine tiefen Kopie eines Objekts.
	 */
	public Object __getDeepCopy(IGlobalContext __globalContext)
	{
		// The copy gets its own defaults from the constructor, and __MOVE then overwrites them
		// field by field.
		VisuListElement obj_copy = new VisuListElement(__globalContext);
		obj_copy.__MOVE(this, __globalContext);

		return obj_copy;
	}


	/**
	 * Implementierung des Move-Operators
	 */
	public void __MOVE(Object obj_MoveData, IGlobalContext __globalContext)
	{
		VisuListElement moveData = (VisuListElement) obj_MoveData;

		lineSpacing = moveData.lineSpacing;
		// Geometry, colours, fonts and sub-elements are deep-copied, so the two instances can be
		// moved or restyled independently.
		elementRect = (ElementRect)moveData.elementRect.__getDeepCopy(__globalContext);
		showHeader = moveData.showHeader;
		headerMode = moveData.headerMode;
		elementId = moveData.elementId;
		frameColor = (ColorInfo)moveData.frameColor.__getDeepCopy(__globalContext);

		headerLabel = (LabelElement)moveData.headerLabel.__getDeepCopy(__globalContext);

		enabled = moveData.enabled;

		// Plain assignment: both instances refer to the same visuContext object.
		visuContext = moveData.visuContext;

		itemsCreated = moveData.itemsCreated;

		frameElement = (RectElement)moveData.frameElement.__getDeepCopy(__globalContext);

		font = (FontInfo)moveData.font.__getDeepCopy(__globalContext);

		textColorInfo = (ColorInfo)moveData.textColorInfo.__getDeepCopy(__globalContext);

		readOnly = moveData.readOnly;
		scrollOffset = moveData.scrollOffset;
		// The text array is assigned by reference, so both instances share it.
		text = moveData.text;
		useBasePaint = moveData.useBasePaint;
		hasFocus = moveData.hasFocus;
		pressed = moveData.pressed;
		inputActive = moveData.inputActive;

		headerElement = (RectElement)moveData.headerElement.__getDeepCopy(__globalContext);

		firstIndex = moveData.firstIndex;
		itemCount = moveData.itemCount;

		caption = (LabelElement)moveData.caption.__getDeepCopy(__globalContext);

		// indexText is moved into this instance's own buffer rather than replaced.
		indexText.__MOVE(moveData.indexText);

		// items, labels and labelsAlternate are assigned by reference, so the copy and the source
		// share the same arrays and elements.
		items = moveData.items;
		visibleCount = moveData.visibleCount;
		selection = moveData.selection;

		labels = moveData.labels;

		labelsAlternate = moveData.labelsAlternate;

	}

	public boolean reset( boolean p_ini,  boolean p_command,  IGlobalContext __globalContext) 
	{
		__init(__globalContext);
		// Always returns false whatever the arguments.
		return false;
	}
	public short getItemCount( IGlobalContext __globalContext) 
	{
		return itemCount;
	}
	public TextElementList GetSurroundingRect( IGlobalContext __globalContext) 
	{
		TextElementList _retval = new TextElementList(__globalContext);
		boolean _tmp_hasClipRect = false;
		TextElementList _tmp_clipRect = new TextElementList(__globalContext);

		__GlobalContext  __globals__ = (__GlobalContext)__globalContext;
		// getClipRect fills _tmp_clipRect and reports whether a clip rectangle exists.
		_tmp_hasClipRect = visuContext.renderer.transformation.getClipRect(_tmp_clipRect, __globalContext);
		// The element rectangle is first transformed by the renderer's current transformation and
		// then converted with toRect.
		_retval = __globals__.Visuelembase.toRect(visuContext.renderer.transformation.transformRect(elementRect, __globalContext), __globalContext);
		// Only when a clip rectangle exists is it merged in with combineRects. Otherwise the
		// transformed element rectangle is returned as it is.
		if (_tmp_hasClipRect 	) {
		_retval = __globals__.Visuelembase.combineRects(_retval, _tmp_clipRect, __globalContext);

		}

		_retval = (TextElementList)_retval.__getDeepCopy(__globalContext);

		return _retval;
	}
	public boolean setFirstIndex( short idx,  IGlobalContext __globalContext) 
	{
		// No range check against itemCount or visibleCount is made here.
		firstIndex = idx;
		return false;
	}
	public boolean isEditable( IGlobalContext __globalContext) 
	{
		return true;
	}
	public short getRowHeight( IGlobalContext __globalContext) 
	{
		// The row height is the font's line height. Paint, however, steps rows by lineSpacing.
		return font.lineHeight;
	}
	public boolean updateRow( ElementRect dimension,  short rowIndex,  short yPos,  IGlobalContext __globalContext) 
	{
		boolean _retval = false;
		ElementRect _tmp_dimension = dimension;
		short _tmp_row = (short)0;

		__GlobalContext  __globals__ = (__GlobalContext)__globalContext;
		// The caller's rectangle is copied first, so reading it here never changes the caller's
		// object.
		_tmp_dimension = (ElementRect)dimension.__getDeepCopy(__globalContext);
		_retval = false;

		// Only the label array that Settings.alternateLabels selects satisfies the test.
		if (itemsCreated	 && items != __globals__.Visuelembase.Constants.nullPointer	 && (labels != __globals__.Visuelembase.Constants.nullPointer && !__globals__.Visuelembase.Settings.alternateLabels || labelsAlternate != __globals__.Visuelembase.Constants.nullPointer	 && __globals__.Visuelembase.Settings.alternateLabels)	 ) {
			// Slot in items and the label arrays. Precondition: rowIndex - yPos must lie within
			// the arrays, because nothing here checks it. Example: rowIndex 7 and yPos 5 give slot
			// 2.
			_tmp_row = (short)(rowIndex - yPos);
		/* update item */
		items[_tmp_row - 0].bounds.xPos = _tmp_dimension.points[__globals__.Visuelemswincontrols.ControlConstants.topLeftIndex - 0].xPos;
		items[_tmp_row - 0].bounds.yPos = _tmp_dimension.points[__globals__.Visuelemswincontrols.ControlConstants.topLeftIndex - 0].yPos;
		// Width and height come from the corners. Example: topLeft (10,20), topRight (110,20) and
		// bottomLeft (10,35) give width 100 and height 15.
		items[_tmp_row - 0].bounds.width = (short)(_tmp_dimension.points[__globals__.Visuelemswincontrols.ControlConstants.topRightIndex - 0].xPos - _tmp_dimension.points[__globals__.Visuelemswincontrols.ControlConstants.topLeftIndex - 0].xPos);
		items[_tmp_row - 0].bounds.height = (short)(_tmp_dimension.points[__globals__.Visuelemswincontrols.ControlConstants.bottomLeftIndex - 0].yPos - _tmp_dimension.points[__globals__.Visuelemswincontrols.ControlConstants.topLeftIndex - 0].yPos);
		// The item refers to this control's font object rather than a copy of it.
		items[_tmp_row - 0].font = font;
		if (__globals__.Visuelembase.Settings.alternateLabels	 ) {
		/* benutze labelsAlternate */
		labelsAlternate[_tmp_row - 0].__MOVE(__ConversionFunctions.INT_TO_STRING((short)(firstIndex + rowIndex)));
		items[_tmp_row - 0].textInfo.value = labelsAlternate[_tmp_row - 0].value;
		}else {
		/* benutze labels */
		labels[_tmp_row - 0].__MOVE(__ConversionFunctions.INT_TO_STRING((short)(firstIndex + rowIndex)));
		items[_tmp_row - 0].textInfo.value = labels[_tmp_row - 0].value;
		} 
		items[_tmp_row - 0].colors.textColor.color = textColorInfo.color;
		// Update runs after bounds, font, text and colour are all set, so it sees the finished
		// row.
		items[_tmp_row - 0].Update(__globalContext);

		} 
		// Always false.
		return _retval;
	}
	public void onUpdate( IGlobalContext __globalContext) 
	{
	}
	public boolean Paint( long paintSetNr,  IGlobalContext __globalContext) 
	{
		boolean _retval = false;
		short _tmp_i = (short)0;
		ElementRect _tmp_screenElemRect = new ElementRect(__globalContext); // screenElemRect

		__GlobalContext  __globals__ = (__GlobalContext)__globalContext;
		_retval = false;

		if (useBasePaint	 ) {
		// With useBasePaint set, drawing is left entirely to the base class and no rows are drawn
		// here.
		super.Paint(paintSetNr, __globalContext);
		}else {
		/* Lese Position */
		_tmp_screenElemRect = (ElementRect)elementRect.__getDeepCopy(__globalContext);
		/* lese Flächenposition */
		_tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.topLeftIndex - 0].yPos = _tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.topLeftIndex - 0].yPos;
		// Levels the top edge so that both top corners share the top-left y before the rows are
		// laid out.
		_tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.topRightIndex - 0].yPos = _tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.topLeftIndex - 0].yPos;
		/* lese Textposition */
		if (showHeader	 ) {
		// With a header, the first row starts one lineSpacing below the element's top, leaving
		// that band for the header.
		_tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.topLeftIndex - 0].yPos = (short)(_tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.topLeftIndex - 0].yPos + lineSpacing);
		_tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.topRightIndex - 0].yPos = (short)(_tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.topRightIndex - 0].yPos + lineSpacing);
		}else {
		// Without a header, the first row starts one pixel above the element's top.
		_tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.topLeftIndex - 0].yPos = (short)(_tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.topLeftIndex - 0].yPos - 1);
		_tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.topRightIndex - 0].yPos = _tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.topLeftIndex - 0].yPos;
		} 
		// The header label is painted only when at least one row is visible.
		if (showHeader	 && (0 < visibleCount)	) {
		headerLabel.Paint(paintSetNr, __globalContext);
		}

		/* Stelle dargestellte Strings dar */

		for (_tmp_i = 1;_tmp_i <= visibleCount;_tmp_i = (short)(_tmp_i + 1)	) {
		// Each row is one lineSpacing tall, measured from the current top edge.
		_tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.bottomLeftIndex - 0].yPos = (short)(_tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.topLeftIndex - 0].yPos + lineSpacing);
		_tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.bottomRightIndex - 0].yPos = (short)(_tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.topRightIndex - 0].yPos + lineSpacing);
		// Row bottoms are clamped to one pixel below the element's bottom edge. Example: top 100,
		// bottom 160, lineSpacing 20 and a header give rows 120–140, 140–160 and 160–161.
		if (_tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.bottomLeftIndex - 0].yPos > elementRect.points[__globals__.Visuelemswincontrols.ControlConstants.bottomLeftIndex - 0].yPos + 1)	 {
		_tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.bottomLeftIndex - 0].yPos = (short)(elementRect.points[__globals__.Visuelemswincontrols.ControlConstants.bottomLeftIndex - 0].yPos + 1);
		_tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.bottomRightIndex - 0].yPos = (short)(elementRect.points[__globals__.Visuelemswincontrols.ControlConstants.bottomLeftIndex - 0].yPos + 1);
		}
		/* Text */
		indexText.__MOVE(__ConversionFunctions.INT_TO_STRING((short)(firstIndex + _tmp_i - 1)));
		caption.textInfo.value = indexText.value;
		/* Textposition und -größe */
		caption.bounds.xPos = _tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.topLeftIndex - 0].xPos;
		caption.bounds.yPos = _tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.topLeftIndex - 0].yPos;
		caption.bounds.width = (short)(_tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.topRightIndex - 0].xPos - _tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.topLeftIndex - 0].xPos);
		caption.bounds.height = (short)(_tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.bottomLeftIndex - 0].yPos - _tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.topLeftIndex - 0].yPos);
		// Update runs before Paint so the caption is drawn with this row's text and bounds.
		caption.Update(__globalContext);
		caption.Paint(paintSetNr, __globalContext);
		/* naechste Position */
		_tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.topLeftIndex - 0].yPos = (short)(_tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.topLeftIndex - 0].yPos + lineSpacing);
		_tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.topRightIndex - 0].yPos = (short)(_tmp_screenElemRect.points[__globals__.Visuelemswincontrols.ControlConstants.topRightIndex - 0].yPos + lineSpacing);
		} 

		} 
		return _retval;
	}
	public boolean SetClientData( ClientData clientData,  IGlobalContext __globalContext) 
	{
		boolean _retval = false;
		short _tmp_i = (short)0;

		__GlobalContext  __globals__ = (__GlobalContext)__globalContext;
		// The base class, the caption and then each visible item receive the same clientData.
		super.SetClientData(clientData, __globalContext);

		/* setze Daten der Ueberschrift */
		caption.SetClientData(clientData, __globalContext);
		/* setze Daten des Feldes */
		if (items != __globals__.Visuelembase.Constants.nullPointer	 ) {
		// Precondition: items must hold at least visibleCount entries, because only the null case
		// is guarded.
		for (_tmp_i = 0;_tmp_i <= visibleCount - 1;_tmp_i = (short)(_tmp_i + 1)	) {
		items[_tmp_i - 0].SetClientData(clientData, __globalContext);
		}

		} 
		return _retval;
	}
	public boolean setItemCount( short count,  IGlobalContext __globalContext) 
	{
		itemCount = count;
		return false;
	}
	public short getSelection( IGlobalContext __globalContext) 
	{
		return selection;
	}
	public boolean paintItem( short id,  short yPos,  long paintSetNr,  IGlobalContext __globalContext) 
	{
		boolean _retval = false;
		short _tmp_display = (short)0;

		__GlobalContext  __globals__ = (__GlobalContext)__globalContext;
		_retval = false;
		// Maps a list id to a slot in items. Example: id 7 and yPos 5 give slot 2.
		_tmp_display = (short)(id - yPos);
		// Ids outside the visible window, or a null items array, draw nothing and still return
		// false.
		if (_tmp_display < visibleCount 	 && _tmp_display >= 0 && items != __globals__.Visuelembase.Constants.nullPointer	 ) {
		items[_tmp_display  -  0].Paint(paintSetNr, __globalContext);
		}

		return _retval;
	}
	public char[] getText( IGlobalContext __globalContext) 
	{
		// Returns the shared array itself, not a copy.
		return text;
	}
	public boolean Initialize( IVisualisationIEC visuInst,  IGlobalContext __globalContext) 
	{
		boolean _retval = false;
		short _tmp_i = (short)0;

		__GlobalContext  __globals__ = (__GlobalContext)__globalContext;
		// The base class is initialized first, then the caption, then each visible item.
		super.Initialize(visuInst, __globalContext);

		/* Initialisiere Caption */
		caption.Initialize(visuInst, __globalContext);
		caption.textAlignment = 2;
		caption.setTextStyle(__globals__.Visuelemswincontrols.ControlConstants.textStyle, __globalContext);
		// The caption's style and colour come from the shared ControlConstants rather than from
		// this control's font or textColorInfo.
		caption.colors.textColor.color = __globals__.Visuelemswincontrols.ControlConstants.textColor;
		/* Initialisiere Liste */
		if (items != __globals__.Visuelembase.Constants.nullPointer	 ) {
		// Visits items 0 to visibleCount - 1. Precondition: items holds at least that many
		// entries.
		for (_tmp_i = 0;_tmp_i <= visibleCount - 1;_tmp_i = (short)(_tmp_i + 1)	) {
		items[_tmp_i - 0].Initialize(visuInst, __globalContext);
		items[_tmp_i  -  0].setTextStyle(__globals__.Visuelemswincontrols.ControlConstants.textStyle, __globalContext);
		}

		} 
		return _retval;
	}

};
