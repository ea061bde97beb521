/*
 * Forwards mouse events to an owned MouseInputBase, passing on only the owning element and, for
 * press and release, the mouse point. __init gives each instance a new inner input and __MOVE
 * deep-copies it, so copies never share one. Initialize sets up the inner input before the base
 * class.
 */
package _3s.codesys.webvisu.__generated.visuinputs;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.ShortWrapper;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuPoint;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;

public class InputDispatcher extends VisualInputBase
{
	public MouseInputBase innerInput;
	
		/**
		 * pClientData and button are not used; the result is whatever the inner input reports.
		 */
		public boolean ExecuteMouseEnter(final ClientData pClientData, final IVisualElementIEC iveOwning, int button, IGlobalContext __context)
	{
		boolean result;
		result = this.innerInput.onMouseEnter(iveOwning, __context);
		return result;
	}
	
	public boolean ExecuteMouseLeave(final ClientData pClientData, final IVisualElementIEC iveOwning, int button, IGlobalContext __context)
	{
		boolean result;
		result = this.innerInput.onMouseLeave(iveOwning, __context);
		return result;
	}
	
	public boolean ExecuteMouseDown(final ClientData pClientData, final VisuPoint ptMouse, IVisualElementIEC iveOwning, int button, IGlobalContext __context)
	{
		// The inner input receives a deep copy, so changes it makes to the point do not reach the
		// caller's ptMouse.
		VisuPoint currMouse = (VisuPoint)ptMouse.__getDeepCopy(__context);
		boolean result;
	
		result = this.innerInput.onMouseDown(currMouse, iveOwning, __context);
		return result;
	}
	
	public boolean ExecuteMouseUp(final ClientData pClientData, final VisuPoint ptMouse, IVisualElementIEC iveOwning, int button, IGlobalContext __context)
	{
		VisuPoint currMouse = (VisuPoint)ptMouse.__getDeepCopy(__context);
		boolean result;
	
		result = this.innerInput.onMouseUp(currMouse, iveOwning, __context);
		return result;
	}
	
	public InputDispatcher(IGlobalContext __context)
	{
		super(__context);
	
		resetState(false, false, __context);
	}
	
	public void __init(IGlobalContext __context)
	{
		super.__init(__context);
	
		innerInput = new MouseInputBase(__context);
	}
	
	public Object __getDeepCopy(IGlobalContext __context)
	{
		InputDispatcher __inputdispatcher = new InputDispatcher(__context);
		__inputdispatcher.__MOVE(this, __context);
		return __inputdispatcher;
	}
	
	public void __MOVE(Object __source, IGlobalContext __context)
	{
		InputDispatcher __inputdispatcher = (InputDispatcher)__source;
	
		this.inputData = __inputdispatcher.inputData;
		// A deep copy rather than the reference, so the source and this object keep independent
		// inner input state.
		this.innerInput = (MouseInputBase)__inputdispatcher.innerInput.__getDeepCopy(__context);
	}
	public boolean resetState(boolean __boolParam, boolean __boolParam_1, IGlobalContext __context)
	{
		__init(__context);
		boolean __retval = false;
		
		return __retval;
	}
	public boolean clearPending(boolean __clearonbfmigration, IGlobalContext __context)
	{
		boolean __retval = false;
		
		return __retval;
	}
	public boolean Initialize(ShortWrapper pbSelMask, IGlobalContext __context)
	{
		boolean __retval = false;
		
		// The inner input is initialized with a null mask, so it gets nothing from the caller's
		// pbSelMask.
		this.innerInput.Initialize(null, __context);
	
		// pass a copy of the mask to the base class and take its result back
		ShortWrapper parent_pbSelMask = new ShortWrapper(pbSelMask.value);
	
		super.Initialize(parent_pbSelMask, __context);
	
		// Writing back makes any change the base class made to the copy visible through pbSelMask,
		// e.g. a copy changed from 0 to 1 leaves pbSelMask.value at 1.
		pbSelMask.value = parent_pbSelMask.value;
	
		return __retval;
	}
	
	public void onUpdate(IGlobalContext __context)
	{
		
	}
}
