/*
 * Holds a boolean input whose local value can be read and set only while writable is true, and
 * writes a boolean to a named online variable. bindVariable registers that variable through the
 * variable manager on first use and resumes it. writeValue and writeInverted bind first, then
 * write inverted or its negation as text only when the variable exists and reports good.
 * ResetVariables releases the variable so the next write registers it again. A host sets
 * variableName, inverted and writable by property ID through SetValuesGeneric and calls inherited
 * mouse handlers by name through ExecuteGeneric.
 */
package _3s.codesys.webvisu.__generated.visuinputs;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.IVariableResetter;
import _3s.codesys.visugenerated.IComplexInputGenericAccess;
import _3s.codesys.visugenerated.IVisuOnlineVariable;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;

import java.util.Hashtable;

public class GatedToggleInput extends GatedInputBase implements IVariableResetter, IComplexInputGenericAccess
{
	/**
	 * null until bindVariable registers it and again after ResetVariables; __MOVE copies this
	 * reference, so a copy shares the same online variable object.
	 */
	public IVisuOnlineVariable onlineVariable;
	public boolean value;
	public String variableName;
	
		/**
		 * Returns the stored value only while writable is true, otherwise false; e.g. value true
		 * with writable false gives false.
		 */
		public boolean readValue(final ClientData pClientData, IGlobalContext __context)
	{
		boolean __retval = false;
		
		if (this.writable)
			{
			__retval = this.value;
		}
		
		return __retval;
	}
	
	/**
	 * Stores bValue only while writable is true and ignores it otherwise; the result is false in
	 * every case.
	 */
	public boolean setValue(final ClientData pClientData, boolean bValue, IGlobalContext __context)
	{
		boolean __retval = false;
		
		if (this.writable)
			{
			this.value = bValue;
		}
		
		return __retval;
	}
	
	/**
	 * Release comes before clearing so the registered variable is let go, and the null reference
	 * makes the next bindVariable register anew.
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
	
	public GatedToggleInput(IGlobalContext __context)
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
		GatedToggleInput __gatedtoggleinput = new GatedToggleInput(__context);
		__gatedtoggleinput.__MOVE(this, __context);
		return __gatedtoggleinput;
	}
	
	public void __MOVE(Object __source, IGlobalContext __context)
	{
		GatedToggleInput __gatedtoggleinput = (GatedToggleInput)__source;
	
		// Inherited fields are copied along with this class's own, so a copy binds the same
		// variableName under the same visuInstance.
		this.visuInstance = __gatedtoggleinput.visuInstance;
		this.inverted = __gatedtoggleinput.inverted;
		this.writable = __gatedtoggleinput.writable;
		this.outputValue = __gatedtoggleinput.outputValue;
		this.onlineVariable = __gatedtoggleinput.onlineVariable;
		this.value = __gatedtoggleinput.value;
		this.variableName = __gatedtoggleinput.variableName;
	}
	/**
	 * Each property is applied only if its Long ID is a key of the table. A wrong-typed value
	 * throws on the cast, the catch prints the ID and value, and later properties are skipped
	 * while earlier ones stay set; e.g. a String under the inverted ID leaves variableName
	 * assigned and writable untouched.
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
		__propID = new Long(1329445385L);
		if (__varList.containsKey(__propID) == true)
		{
			__propValue = __varList.get(__propID);
			this.inverted = (Boolean)__propValue;
		};
		__propID = new Long(3779583253L);
		if (__varList.containsKey(__propID) == true)
		{
			__propValue = __varList.get(__propID);
			this.writable = (Boolean)__propValue;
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
		
			// Lowercasing makes names match case-insensitively, e.g. OnMouseDown reaches the
			// onmousedown branch; a name matching no branch does nothing.
			__methName = __methName.toLowerCase();
			
			if (__methName.equals("onmouseenter"))
			{
				ClientData pClientData = (ClientData)__varList.get("pclientdata");
				IVisualElementIEC owningVisualElement = (IVisualElementIEC)__varList.get("iveowning");
				this.onMouseEnter(pClientData, owningVisualElement, __context);
	
			} else if (__methName.equals("onmouseleave"))
			{
				IVisualElementIEC owningVisualElement = (IVisualElementIEC)__varList.get("iveowning");
				this.onMouseLeave(owningVisualElement, __context);
	
			} else if (__methName.equals("onmousedown"))
			{
				ClientData pClientData = (ClientData)__varList.get("pclientdata");
				IVisualElementIEC owningVisualElement = (IVisualElementIEC)__varList.get("iveowning");
				this.onMouseDown(pClientData, owningVisualElement, __context);
	
			} else if (__methName.equals("onmouseup"))
			{
				ClientData pClientData = (ClientData)__varList.get("pclientdata");
				this.onMouseUp(pClientData, __context);
	
			}
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * Both flags are ignored; the call reinitializes every field through __init and returns false.
	 */
	public boolean resetState(boolean __boolParam, boolean __boolParam_1, IGlobalContext __context)
	{
		__init(__context);
		boolean __retval = false;
		
		return __retval;
	}
	/**
	 * Writes the negation of inverted, e.g. inverted false sets outputValue true and writes its
	 * BOOL_TO_STRING text; when the variable is missing or not good, nothing is written and
	 * outputValue keeps its old value.
	 */
	public boolean writeInverted(IGlobalContext __context)
	{
		__GlobalContext vs = ((__GlobalContext)__context);
	
		boolean __retval = false;
		
		__IecString strValue = new __IecString();
		
		this.bindVariable(__context);
		if (this.onlineVariable != vs.Visuelembase.Constants.nullPointer && this.onlineVariable.IsGood(__context))
			{
			this.outputValue = !this.inverted;
			strValue.__MOVE(__ConversionFunctions.BOOL_TO_STRING(this.outputValue));
			this.onlineVariable.WriteValueAsString(strValue.GetString(), __context);
		}
		return __retval;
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
			// Registration uses the current visuInstance and variableName, so both must be set
			// before the first write; changing variableName later has no effect until
			// ResetVariables clears the reference.
			this.onlineVariable = vs.Visuelembase.Services.variableManager.RegisterVariable(this.visuInstance, this.variableName, __context);
			this.onlineVariable.Resume(__context);
		}
	}
	/**
	 * Counterpart of writeInverted: writes inverted itself, e.g. inverted true writes the text for
	 * true.
	 */
	public boolean writeValue(IGlobalContext __context)
	{
		__GlobalContext vs = ((__GlobalContext)__context);
	
		boolean __retval = false;
		
		__IecString strValue = new __IecString();
		
		this.bindVariable(__context);
		
		if (this.onlineVariable != vs.Visuelembase.Constants.nullPointer && this.onlineVariable.IsGood(__context))
			{
			this.outputValue = this.inverted;
			strValue.__MOVE(__ConversionFunctions.BOOL_TO_STRING(this.outputValue));
			this.onlineVariable.WriteValueAsString(strValue.GetString(), __context);
		}
		
		return __retval;
	}
	
	public void onUpdate(IGlobalContext __context)
	{
		
	}
}
