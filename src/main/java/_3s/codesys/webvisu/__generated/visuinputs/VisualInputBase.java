/*
 * Gives every input the set of mouse events it wants and merges that set into a caller's selection
 * mask. A subclass's __init must call this one so that inputData is set.
 */
package _3s.codesys.webvisu.__generated.visuinputs;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.ShortWrapper;

/**
 * Base of the inputs: the mouse events that an input takes, which Initialize adds to the
 * selection mask.
 */
public abstract class VisualInputBase
{
	// The mouse events of an input as selection-mask bits: down, up, enter and leave.
	public short inputData;
	
	public VisualInputBase(IGlobalContext __context)
	{
	}
	
	public void __init(IGlobalContext __context)
	{
		// 0x000F sets exactly the four lowest bits.
		inputData = 0x000F;
	}
	
	// Each subclass copies all its fields, these ones included.
	public abstract Object __getDeepCopy(IGlobalContext __context);
	
	public abstract void __MOVE(Object __source, IGlobalContext __context);
	
	/**
	 * Both flags are ignored; __init is rerun through any override, so subclass fields are reset
	 * too.
	 */
	public boolean initialize(boolean __boolParam, boolean __boolParam_1, IGlobalContext __context)
	{
		__init(__context);
		boolean __retval = false;
		
		return __retval;
	}
	
	public boolean Initialize(ShortWrapper pbSelMask, IGlobalContext __context)
	{
		boolean __retval = false;
		
		// The mask's other bits stay; a null mask is left alone.
		if (pbSelMask != null)
			{
			// A mask of 0x0300 becomes 0x030F.
			pbSelMask.value |= this.inputData;
		}
		
		return __retval;
	}
}
