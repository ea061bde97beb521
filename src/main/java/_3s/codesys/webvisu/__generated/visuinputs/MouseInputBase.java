/*
 * Turns a completed click into a flip of outputValue. onMouseDown marks the press and marks the
 * pointer as over the element. Enter and leave only move mouseOver, and onMouseUp decides whether
 * the press counts before clearing it. __getDeepCopy builds a fresh instance and copies every
 * field into it through __MOVE, sharing the owner reference.
 */
package _3s.codesys.webvisu.__generated.visuinputs;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuPoint;

/**
 * Input that tracks whether the mouse is pressed and over the element. A click (down, then up while
 * over the element, or anywhere when optionEnabled) calls toggleValue.
 */
public class MouseInputBase extends VisualInputBase
{
	public IVisualElementIEC visuInstance;
	public boolean mouseDown;
	public boolean mouseOver;
	public boolean optionEnabled;
	public boolean outputValue;
	
	public MouseInputBase(IGlobalContext __context)
	{
		super(__context);
	
		// initialize reruns __init through this class's override, which also sets inputData in the
		// base, so a new instance starts in its reset state.
		initialize(false, false, __context);
	}
	
	public void __init(IGlobalContext __context)
	{
		super.__init(__context);
	
		visuInstance = null;
		this.mouseDown = false;
		this.mouseOver = false;
		this.optionEnabled = false;
		this.outputValue = false;
	}
	
	public Object __getDeepCopy(IGlobalContext __context)
	{
		MouseInputBase __mouseinputbase = new MouseInputBase(__context);
		__mouseinputbase.__MOVE(this, __context);
		return __mouseinputbase;
	}
	
	public void __MOVE(Object __source, IGlobalContext __context)
	{
		MouseInputBase __mouseinputbase = (MouseInputBase)__source;
	
		this.inputData = __mouseinputbase.inputData;
		this.visuInstance = __mouseinputbase.visuInstance;
		this.mouseDown = __mouseinputbase.mouseDown;
		this.mouseOver = __mouseinputbase.mouseOver;
		this.optionEnabled = __mouseinputbase.optionEnabled;
		this.outputValue = __mouseinputbase.outputValue;
	}
	public boolean onMouseEnter(IVisualElementIEC owningVisualElement, IGlobalContext __context)
	{
		this.mouseOver = true;
		return false;
	}
	public boolean onMouseLeave(IVisualElementIEC owningVisualElement, IGlobalContext __context)
	{
		this.mouseOver = false;
		return false;
	}
	public boolean onMouseDown(VisuPoint CurrentMouseLocation, IVisualElementIEC owningVisualElement, IGlobalContext __context)
	{
		// The press is on the element; its owner is kept for the variable's registration.
		this.visuInstance = owningVisualElement;
		this.mouseDown = true;
		// Set here as well, so a click counts even if no enter event came before the press.
		this.mouseOver = true;
		return false;
	}
	public boolean onMouseUp(VisuPoint CurrentMouseLocation, IVisualElementIEC owningVisualElement, IGlobalContext __context)
	{
		// Leaving keeps mouseDown set. So down, leave, up toggles only with optionEnabled, while
		// down, leave, enter, up toggles either way.
		if (this.mouseDown && (this.mouseOver || this.optionEnabled))
			{
			this.toggleValue(__context);
		}
		// Cleared so that a second up with no new press toggles nothing.
		this.mouseDown = false;
		return false;
	}
	public boolean toggleValue(IGlobalContext __context)
	{
		this.outputValue = !this.outputValue;
		return false;
	}
}
