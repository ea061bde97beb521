/*
 * Implements a mouse-driven switch that flips a boolean online variable. toggleValue binds the
 * variable named by variableName on first use, reads its current text, and writes the false
 * literal when that text equals "true" and the true literal otherwise. The value field behind
 * getValue and setValue is kept locally and is not written to the online variable here.
 * SetValuesGeneric sets variableName and optionEnabled by property ID, ExecuteGeneric routes mouse
 * events by name to inherited handlers, and ResetVariables releases the binding.
 */
package _3s.codesys.webvisu.__generated.visuinputs;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.IVariableResetter;
import _3s.codesys.visugenerated.IComplexInputGenericAccess;
import _3s.codesys.visugenerated.IVisuOnlineVariable;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuPoint;

import java.util.Hashtable;

public class ToggleInput extends MouseInputBase implements IVariableResetter, IComplexInputGenericAccess
{
	/**
	 * Shared with any copy made by __MOVE; null until bindVariable runs and again after
	 * ResetVariables.
	 */
	public IVisuOnlineVariable onlineVariable;
	public boolean value;
	public String variableName;
	
	public ToggleInput(IGlobalContext __context)
	{
		super(__context);
	
		resetState(false, false, __context);
	}
	
	public void __init(IGlobalContext __context)
	{
		super.__init(__context);
	
		onlineVariable = null;
		this.value = false;
		this.variableName = "";
	}
	
	public Object __getDeepCopy(IGlobalContext __context)
	{
		ToggleInput __toggleinput = new ToggleInput(__context);
		__toggleinput.__MOVE(this, __context);
		return __toggleinput;
	}
	
	/**
	 * Inherited mouse fields are copied too, so a copy continues with the same mouseDown and
	 * mouseOver flags.
	 */
	public void __MOVE(Object __source, IGlobalContext __context)
	{
		ToggleInput __toggleinput = (ToggleInput)__source;
	
		this.visuInstance = __toggleinput.visuInstance;
		this.mouseDown = __toggleinput.mouseDown;
		this.mouseOver = __toggleinput.mouseOver;
		this.optionEnabled = __toggleinput.optionEnabled;
		this.outputValue = __toggleinput.outputValue;
		this.onlineVariable = __toggleinput.onlineVariable;
		this.value = __toggleinput.value;
		this.variableName = __toggleinput.variableName;
	}
	/**
	 * Uses the same property ID for variableName as GatedToggleInput. A wrong-typed value throws
	 * on the cast, the catch prints it and later properties are skipped, e.g. a bad variableName
	 * entry leaves optionEnabled unset.
	 */
	public void SetValuesGeneric(Hashtable __varList)
	{
		Long __propID = null;
		Object __propValue = null;
	
		try
		{
		__propID = new Long(1186196937L);
		if (__varList.containsKey(__propID) == true)
		{
			__propValue = __varList.get(__propID);
			this.variableName = (String)__propValue;
		};
		__propID = new Long(2164770859L);
		if (__varList.containsKey(__propID) == true)
		{
			__propValue = __varList.get(__propID);
			this.optionEnabled = (Boolean)__propValue;
		};
		} catch (Exception ex) {
			System.out.println("Invalid assignment: id = "+__propID+", value = "+__propValue);
			ex.printStackTrace();
		}
	}
	public void ExecuteGeneric(String __methName, Hashtable __varList, IGlobalContext __context)
	{
		try
		{
		
			// Matching is case-insensitive; mouse down and up also take the point stored under
			// ptmouse, and an unknown name does nothing.
			__methName = __methName.toLowerCase();
			
			if (__methName.equals("onmouseleave"))
			{
				IVisualElementIEC owningVisualElement = (IVisualElementIEC)__varList.get("iveowning");
				this.onMouseLeave(owningVisualElement, __context);
	
			} else if (__methName.equals("onmouseenter"))
			{
				IVisualElementIEC owningVisualElement = (IVisualElementIEC)__varList.get("iveowning");
				this.onMouseEnter(owningVisualElement, __context);
	
			} else if (__methName.equals("onmousedown"))
			{
				VisuPoint CurrentMouseLocation = (VisuPoint)__varList.get("ptmouse");
				IVisualElementIEC owningVisualElement = (IVisualElementIEC)__varList.get("iveowning");
				this.onMouseDown(CurrentMouseLocation, owningVisualElement, __context);
	
			} else if (__methName.equals("onmouseup"))
			{
				VisuPoint CurrentMouseLocation = (VisuPoint)__varList.get("ptmouse");
				IVisualElementIEC owningVisualElement = (IVisualElementIEC)__varList.get("iveowning");
				this.onMouseUp(CurrentMouseLocation, owningVisualElement, __context);
	
			}
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	public boolean resetState(boolean __boolParam, boolean __boolParam_1, IGlobalContext __context)
	{
		__init(__context);
		boolean __retval = false;
		
		return __retval;
	}
	/**
	 * Returns only the local value; the online variable is not read.
	 */
	public boolean getValue(final IVisualElementIEC owningVisualElement, final IGlobalContext __context)
	{
		return this.value;
	}
	/**
	 * Returns false in every case.
	 */
	public boolean setValue(boolean value, final IVisualElementIEC owningVisualElement, final IGlobalContext __context)
	{
		boolean __retval = false;
		this.value = value;
		return __retval;
	}
	/**
	 * Releasing and nulling the reference makes the next toggleValue register the variable again,
	 * e.g. after variableName has changed.
	 */
	public void ResetVariables(IGlobalContext __context)
	{
		__GlobalContext vs = ((__GlobalContext)__context);
	
		if (this.onlineVariable != vs.Visuelembase.Constants.nullPointer)
			{
			this.onlineVariable.Release(__context);
		}
	
		this.onlineVariable = null;
	}
	public boolean clearPending(boolean __clearonbfmigration, IGlobalContext __context)
	{
		boolean __retval = false;
		
		return __retval;
	}
	public void bindVariable(IGlobalContext __context)
	{
		__GlobalContext vs = ((__GlobalContext)__context);
	
		// register the online variable on first use
		if (this.onlineVariable == vs.Visuelembase.Constants.nullPointer)
			{
			// Keyed by visuInstance and variableName at the moment of first use; later changes to
			// either have no effect while a binding exists.
			this.onlineVariable = vs.Visuelembase.Services.variableManager.RegisterVariable(this.visuInstance, this.variableName, __context);
			this.onlineVariable.Resume(__context);
		}
	}
	
	public void onUpdate(IGlobalContext __context)
	{
		
	}
	
	public boolean toggleValue(IGlobalContext __context)
	{
		__GlobalContext vs = ((__GlobalContext)__context);
	
		boolean __retval = false;
		
		__IecString bValue = new __IecString();
		__IecString _true = new __IecString("true");
		
		this.bindVariable(__context);
		
		
		// When the variable is not good, nothing is read or written.
		if(this.onlineVariable.IsGood(__context))
		{
			bValue.__MOVE(this.onlineVariable.GetValueAsString(__context));
			
			// write the opposite of the value currently read
			if(vs.Visuelembase.compareStrings(bValue, _true, __context) == 0)
			{
				bValue.__MOVE(vs.__litFalse);
			}
			else
			{
				bValue.__MOVE(vs.__litTrue);
			}
			
			// The new text goes out through the same variable that was read, overwriting its
			// value.
			this.onlineVariable.WriteValueAsString(bValue.GetString(), __context);
		}
		
		return __retval;
	}
}
