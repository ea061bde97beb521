/*
 * Connects a control element to up to four optional online variables named by firstName through
 * fourthName. The first call to any getter or setter runs registerVariables, which enables each
 * slot whose name is non-empty and registers and resumes its variable with owningElement as owner;
 * later calls reuse those results. The first two slots are read and written as 16-bit integers and
 * the last two are only written, as booleans. Every access is skipped when the slot is disabled or
 * its variable does not report good.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisuOnlineVariable;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;

public class MultiVariableElement
  extends ControlElementBase
{
  public IVisuOnlineVariable firstVariable;

  public IVisuOnlineVariable secondVariable;

  public IVisuOnlineVariable thirdVariable;

  public IVisuOnlineVariable fourthVariable;

  public boolean firstEnabled;

  public boolean secondEnabled;

  public boolean thirdEnabled;

  public boolean fourthEnabled;

  /**
   * Once true, the names are not looked at again, so renaming a slot after first use has no
   * effect; only __init sets it back to false.
   */
  public boolean variablesRegistered;

  public String firstName;

  public String secondName;

  public String thirdName;

  public String fourthName;

  /**
   * Owner handed to the variable manager for all four registrations.
   */
  public IVisualElementIEC owningElement;

  public MultiVariableElement(IGlobalContext __g)
  {
    super(__g);
    initialize(false, false, __g);
  }

  @Override
  public void __init(IGlobalContext __g)
  {
    super.__init(__g);

    firstVariable = null;

    secondVariable = null;

    thirdVariable = null;

    fourthVariable = null;

    firstEnabled = false;

    secondEnabled = false;

    thirdEnabled = false;

    fourthEnabled = false;

    variablesRegistered = false;

    firstName = "";

    secondName = "";

    thirdName = "";

    fourthName = "";

    owningElement = null;

  }

  @Override
  public Object __getDeepCopy(IGlobalContext __g)
  {
    MultiVariableElement res = new MultiVariableElement(__g);
    res.__MOVE(this, __g);
    return res;
  }

  @Override
  public void __MOVE(Object __source, IGlobalContext __g)
  {
    MultiVariableElement __dest = this;
    MultiVariableElement __src = (MultiVariableElement) __source;

    // Base fields are copied along with this class's own; the variable references are shared with
    // the source rather than registered again.
    __dest.elementId = __src.elementId;

    __dest.elementFlags = __src.elementFlags;

    __dest.elementState = __src.elementState;

    __dest.firstVariable = __src.firstVariable;

    __dest.secondVariable = __src.secondVariable;

    __dest.thirdVariable = __src.thirdVariable;

    __dest.fourthVariable = __src.fourthVariable;

    __dest.firstEnabled = __src.firstEnabled;

    __dest.secondEnabled = __src.secondEnabled;

    __dest.thirdEnabled = __src.thirdEnabled;

    __dest.fourthEnabled = __src.fourthEnabled;

    __dest.variablesRegistered = __src.variablesRegistered;

    __dest.firstName = __src.firstName;

    __dest.secondName = __src.secondName;

    __dest.thirdName = __src.thirdName;

    __dest.fourthName = __src.fourthName;

    __dest.owningElement = __src.owningElement;

  }

  @Override
  public boolean initialize(boolean bInit, boolean bSwapCode, IGlobalContext __g)
  {
    __init(__g);

    return false;
  }

  public void refresh(IGlobalContext __g)
  {

  }

  public void setThirdFlag(boolean value, IGlobalContext __g)
  {
    registerVariables(__g);
    // The enabled check comes first, so IsGood is never called on a slot that was not registered
    // and still holds null.
    if (thirdEnabled && thirdVariable.IsGood(__g))
    {
      // The boolean is written as the text from BOOL_TO_STRING; writes to a disabled or not-good
      // variable are dropped without notice.
      thirdVariable.WriteValueAsString(__ConversionFunctions.BOOL_TO_STRING(value).GetString(), __g);
    }
  }

  public boolean hasFirstName(IGlobalContext __g)
  {
    __GlobalContext __context = (__GlobalContext) __g;
    // This is the same test registerVariables uses for the first slot; it reads only the name and
    // registers nothing.
    return firstName != __context.Visuelembase.Constants.nullPointer && !firstName.equals("");
  }

  public short getFirstValue(IGlobalContext __g)
  {
    short result = 0;
    registerVariables(__g);

    // Returns 0 both when the slot is disabled and when its value is not good, so a caller cannot
    // tell these cases from a real 0.
    if (firstEnabled && firstVariable.IsGood(__g))
    {
      // The double value is converted by LREAL_TO_INT; for example, a value of 42.0 yields 42.
      result = __ConversionFunctions.LREAL_TO_INT(firstVariable.GetValueAsDouble(__g));
    }
    return result;
  }

  public short getSecondValue(IGlobalContext __g)
  {
    short result = 0;
    registerVariables(__g);

    if (secondEnabled && secondVariable.IsGood(__g))
    {
      result = __ConversionFunctions.LREAL_TO_INT(secondVariable.GetValueAsDouble(__g));
    }
    return result;
  }

  public boolean hasSecondName(IGlobalContext __g)
  {
    __GlobalContext __context = (__GlobalContext) __g;
    return secondName != __context.Visuelembase.Constants.nullPointer && !secondName.equals("");
  }

  public void setSecondValue(short value, IGlobalContext __g)
  {
    registerVariables(__g);
    if (secondEnabled && secondVariable.IsGood(__g))
    {
      // The short is written as its decimal text; for example, -5 becomes "-5".
      secondVariable.WriteValueAsString(__ConversionFunctions.INT_TO_STRING(value).GetString(), __g);
    }
  }

  public void setFirstValue(short value, IGlobalContext __g)
  {
    registerVariables(__g);
    if (firstEnabled && firstVariable.IsGood(__g))
    {
      firstVariable.WriteValueAsString(__ConversionFunctions.INT_TO_STRING(value).GetString(), __g);
    }
  }

  public void setFourthFlag(boolean value, IGlobalContext __g)
  {
    registerVariables(__g);
    if (fourthEnabled && fourthVariable.IsGood(__g))
    {
      fourthVariable.WriteValueAsString(__ConversionFunctions.BOOL_TO_STRING(value).GetString(), __g);
    }
  }

  // Registers the configured online variables once, on first use.
  public void registerVariables(IGlobalContext __g)
  {
    __GlobalContext __context = (__GlobalContext) __g;
    if (!variablesRegistered)
    {
      // The enabled flags are fixed here from the current names; a slot with an empty name stays
      // disabled and keeps a null variable.
      firstEnabled = hasFirstName(__g);
      secondEnabled = hasSecondName(__g);
      thirdEnabled = thirdName != __context.Visuelembase.Constants.nullPointer && !thirdName.equals("");
      fourthEnabled = fourthName != __context.Visuelembase.Constants.nullPointer && !fourthName.equals("");
      if (firstEnabled)
      {
        firstVariable = __context.Visuelembase.Services.variableManager.RegisterVariable(owningElement, firstName, __g);
        firstVariable.Resume(__g);
      }
      if (secondEnabled)
      {
        secondVariable = __context.Visuelembase.Services.variableManager.RegisterVariable(owningElement, secondName, __g);
        secondVariable.Resume(__g);
      }
      if (thirdEnabled)
      {
        thirdVariable = __context.Visuelembase.Services.variableManager.RegisterVariable(owningElement, thirdName, __g);
        thirdVariable.Resume(__g);
      }
      if (fourthEnabled)
      {
        fourthVariable = __context.Visuelembase.Services.variableManager.RegisterVariable(owningElement, fourthName, __g);
        fourthVariable.Resume(__g);
      }
      variablesRegistered = true;
    }
  }

}
