/*
 * onMouseUp and onMouseLeave share release, which writes only when a press came first and then
 * clears the flag, so whichever of leave and up comes second does nothing. writeValue and
 * writeInverted derive outputValue from inverted alone, so the value the variable holds before the
 * press plays no part.
 */
package _3s.codesys.webvisu.__generated.visuinputs;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;

/**
 * Input that writes while it is pressed: the press calls writeInverted, the release (up, or leaving
 * while pressed) calls writeValue, and only while writable.
 */
public abstract class GatedInputBase extends VisualInputBase
{
	public IVisualElementIEC visuInstance;
	public boolean inverted;
	public boolean writable;
	public boolean outputValue;
	public boolean pressed;
	
	public GatedInputBase(IGlobalContext __context)
	{
		super(__context);
	}
	
	public void __init(IGlobalContext __context)
	{
		super.__init(__context);
	
		visuInstance = null;
		this.inverted = false;
		// Writable by default, so a new input writes unless this flag is cleared.
		this.writable = true;
		this.outputValue = false;
		this.pressed = false;
	}
	public boolean onMouseEnter(final ClientData pClientData, IVisualElementIEC owningVisualElement, IGlobalContext __context)
	{
		return false;
	}
	public boolean onMouseLeave(IVisualElementIEC owningVisualElement, IGlobalContext __context)
	{
		return this.release(__context);
	}
	public boolean onMouseDown(final ClientData pClientData, IVisualElementIEC owningVisualElement, IGlobalContext __context)
	{
		// The owner is kept for the variable's registration.
		this.visuInstance = owningVisualElement;
		this.pressed = true;
		if (this.writable)
			{
			this.writeInverted(__context);
		}
		return false;
	}
	public boolean onMouseUp(final ClientData pClientData, IGlobalContext __context)
	{
		return this.release(__context);
	}
	private boolean release(IGlobalContext __context)
	{
		if (this.pressed && this.writable)
			{
			this.writeValue(__context);
		}
		// Cleared even when nothing was written, so a later release writes nothing.
		this.pressed = false;
		return false;
	}
	public boolean writeValue(IGlobalContext __context)
	{
		// With inverted false, a press sets outputValue true and the release sets it back to
		// false; with inverted true, it goes the other way round.
		this.outputValue = this.inverted;
		return false;
	}
	public boolean writeInverted(IGlobalContext __context)
	{
		this.outputValue = !this.inverted;
		return false;
	}
}
