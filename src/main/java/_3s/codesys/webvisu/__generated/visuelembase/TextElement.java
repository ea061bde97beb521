/*
 * Binds a visual element's text and tooltip to online variables looked up by name, and uses them
 * to format the shown text and to compute a change checksum. SetValueGeneric supplies the names,
 * the owner, the type words and the validity word. The first call to refresh, computeChecksum or
 * getTooltipVariable runs registerVariables, which turns each non-empty name into a registered,
 * resumed variable. ResetVariables releases those variables and clears the registered flag, so the
 * next such call registers again and picks up any names changed in between.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGenericSetterProvider;
import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.IVariableResetter;
import _3s.codesys.visugenerated.IVisuOnlineVariable;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;

public class TextElement
  extends TextElementBase
  implements IVariableResetter, IGenericSetterProvider
{
  /**
   * Working buffer for the formatted text; refresh loads it from textData.text and writes the
   * formatted result back.
   */
  public char[] textBuffer;

  public String textName;

  public String tooltipName;

  public IVisuOnlineVariable textVariable;

  public IVisuOnlineVariable tooltipVariable;

  public boolean hasText;

  public boolean hasTooltip;

  /**
   * Guards registerVariables, so names are read and variables registered only once until
   * ResetVariables clears it.
   */
  public boolean variablesRegistered;

  /**
   * Owner passed to the variable manager when the text and tooltip variables are registered.
   */
  public IVisualElementIEC owningElement;

  public TextElement(IGlobalContext __g)
  {
    super(__g);
    initialize(false, false, __g);
  }

  @Override
  public void __init(IGlobalContext __g)
  {
    super.__init(__g);

    textName = "";

    tooltipName = "";

    textVariable = null;

    tooltipVariable = null;

    hasText = false;

    hasTooltip = false;

    variablesRegistered = false;

    owningElement = null;

  }

  @Override
  public Object __getDeepCopy(IGlobalContext __g)
  {
    TextElement res = new TextElement(__g);
    res.__MOVE(this, __g);
    return res;
  }

  @Override
  public void __MOVE(Object __source, IGlobalContext __g)
  {
    TextElement __dest = this;
    TextElement __src = (TextElement) __source;

    // Array and reference fields are assigned, so the copy shares the same textBuffer array and
    // the same registered variable objects as the source.
    __dest.textBuffer = __src.textBuffer;

    __dest.varTextType = __src.varTextType;

    __dest.varTooltipType = __src.varTooltipType;

    __dest.textVarValid = __src.textVarValid;

    __dest.textData = __src.textData;

    __dest.textOptions = __src.textOptions;

    __dest.tooltipOptions = __src.tooltipOptions;

    __dest.textName = __src.textName;

    __dest.tooltipName = __src.tooltipName;

    __dest.textVariable = __src.textVariable;

    __dest.tooltipVariable = __src.tooltipVariable;

    __dest.hasText = __src.hasText;

    __dest.hasTooltip = __src.hasTooltip;

    __dest.variablesRegistered = __src.variablesRegistered;

    __dest.owningElement = __src.owningElement;

  }

  public void SetValueGeneric(String var, Object value)
  {
    try
    {
      // Keys match case-insensitively, so "pstTextVariable" and "PSTTEXTVARIABLE" both set
      // textName; unknown keys are ignored.
      String s = var.toLowerCase();
      if (s.equals("psttextvariable"))
      {
        textName = (String) value;
      }
      else if (s.equals("psttooltipvariable"))
      {
        tooltipName = (String) value;
      }
      else if (s.equals("_owningelement"))
      {
        owningElement = (IVisualElementIEC) value;
      }
      else if (s.equals("dwvartexttype"))
      {
        // The value must be a Long; an Integer passed here throws ClassCastException, which the
        // handler below reports.
        varTextType = (Long) value;
      }
      else if (s.equals("dwvartooltiptype"))
      {
        varTooltipType = (Long) value;
      }
      else if (s.equals("wtextvarvalid"))
      {
        // This key expects an Integer; a null value throws on intValue and is reported rather than
        // stored.
        textVarValid = ((Integer) value).intValue();
      }
    }
    catch (Exception e)
    {
      // Failures are only printed, and the caller is not told that the assignment failed.
      System.out.println("Invalid assignment: key = " + var + ", value = " + value);
      e.printStackTrace();
    }
  }

  @Override
  public boolean initialize(boolean bInit, boolean bSwapCode, IGlobalContext __g)
  {
    __init(__g);

    return false;
  }

  public void ResetVariables(IGlobalContext __g)
  {
    __GlobalContext __context = (__GlobalContext) __g;
    // Each variable is released before its reference is dropped, and only when one is set.
    if (textVariable != __context.Visuelembase.Constants.nullPointer)
    {
      textVariable.Release(__g);
      textVariable = null;
    }
    if (tooltipVariable != __context.Visuelembase.Constants.nullPointer)
    {
      tooltipVariable.Release(__g);
      tooltipVariable = null;
    }
    // Clearing the flag makes the next registerVariables check the names again and register anew.
    variablesRegistered = false;
  }

  public IVisuOnlineVariable getTooltipVariable(IGlobalContext __g)
  {
    IVisuOnlineVariable result = null;
    registerVariables(__g);

    // Returns null when no tooltip name was configured at the time of registration.
    if (hasTooltip)
    {
      result = tooltipVariable;
    }
    return result;
  }

  public long computeChecksum(IGlobalContext __g)
  {
    __GlobalContext __context = (__GlobalContext) __g;
    long result = 0;
    registerVariables(__g);

    // Folds values in a fixed order into a starting 0: first the validity word converted by
    // WORD_TO_UDINT, then the text variable's checksum, then the tooltip's. An element with
    // neither name combines only the validity word.
    result = __context.Visuelembase.combineChecksum(result, __ConversionFunctions.WORD_TO_UDINT(textVarValid), __g);

    if (hasText)
    {
      result = __context.Visuelembase.combineChecksum(result, textVariable.GetChecksum(__g), __g);
    }

    if (hasTooltip)
    {
      result = __context.Visuelembase.combineChecksum(result, tooltipVariable.GetChecksum(__g), __g);
    }
    return result;
  }

  // Formats the displayed text with the text variable's value when that variable is marked valid.
  public void refresh(IGlobalContext __g)
  {
    __GlobalContext __context = (__GlobalContext) __g;
    registerVariables(__g);

    // Only the bit selected by textVariableValidBit matters; other bits in textVarValid do not
    // trigger formatting.
    if (((textVarValid & __context.Visuelembase.Constants.textVariableValidBit) != 0))
    {
      textBuffer = textData.text;
      // The current text is passed with textVariable to the printf-style visu formatter, and the
      // result replaces textData.text.
      textBuffer = __context.Visuelembase.Visu_FctPrintfForVisuStringConverted(textBuffer, textVariable, __g);
      textData.text = textBuffer;
    }

  }

  // Registers the text and tooltip variables once, on first use.
  public void registerVariables(IGlobalContext __g)
  {
    __GlobalContext __context = (__GlobalContext) __g;
    if (!variablesRegistered)
    {
      // A name counts as configured only when it is neither the null-pointer constant nor empty.
      // These two flags then gate every later use of the variables, and each registered variable
      // is resumed at once.
      hasText = textName != __context.Visuelembase.Constants.nullPointer && !textName.equals("");
      hasTooltip = tooltipName != __context.Visuelembase.Constants.nullPointer && !tooltipName.equals("");
      if (hasText)
      {
        textVariable = __context.Visuelembase.Services.variableManager.RegisterVariable(owningElement, textName, __g);
        textVariable.Resume(__g);
      }
      if (hasTooltip)
      {
        tooltipVariable = __context.Visuelembase.Services.variableManager.RegisterVariable(owningElement, tooltipName, __g);
        tooltipVariable.Resume(__g);
      }
      variablesRegistered = true;
    }
  }

}
