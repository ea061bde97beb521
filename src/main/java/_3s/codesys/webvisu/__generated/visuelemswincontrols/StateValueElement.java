/*
 * Holds two short values and two boolean flags for a control element, with no link to online
 * variables. Setters take wrapper objects and store their value field, and getters return the
 * stored value. __MOVE copies these four values together with the base id, flags and state.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3s.codesys.convertedieccode.BooleanWrapper;
import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.ShortWrapper;

public class StateValueElement
  extends ControlElementBase
{
  public short firstShort;

  public short secondShort;

  public boolean firstBool;

  public boolean secondBool;

  public StateValueElement(IGlobalContext __g)
  {
    super(__g);
    initialize(false, false, __g);
  }

  @Override
  public void __init(IGlobalContext __g)
  {
    super.__init(__g);

    // All four values start at zero or false after construction and after every __init.
    firstShort = 0;

    secondShort = 0;

    firstBool = false;

    secondBool = false;

  }

  @Override
  public Object __getDeepCopy(IGlobalContext __g)
  {
    StateValueElement res = new StateValueElement(__g);
    res.__MOVE(this, __g);
    return res;
  }

  @Override
  public void __MOVE(Object __source, IGlobalContext __g)
  {
    StateValueElement __dest = this;
    StateValueElement __src = (StateValueElement) __source;

    __dest.elementId = __src.elementId;

    __dest.elementFlags = __src.elementFlags;

    __dest.elementState = __src.elementState;

    __dest.firstShort = __src.firstShort;

    __dest.secondShort = __src.secondShort;

    __dest.firstBool = __src.firstBool;

    __dest.secondBool = __src.secondBool;

  }

  @Override
  public boolean initialize(boolean bInit, boolean bSwapCode, IGlobalContext __g)
  {
    __init(__g);

    return false;
  }

  /**
   * Refreshing does nothing; the values change only through the setters, __init or __MOVE.
   */
  public void refresh(IGlobalContext __g)
  {

  }

  public boolean getSecondBool(IGlobalContext __g)
  {
    return secondBool;
  }

  public short getFirstValue(IGlobalContext __g)
  {
    return firstShort;
  }

  public short getSecondValue(IGlobalContext __g)
  {
    return secondShort;
  }

  public void setSecondBool(BooleanWrapper value, IGlobalContext __g)
  {
    // Only the wrapped value is stored, not the wrapper, so later changes to the wrapper are not
    // seen here; a null wrapper throws NullPointerException.
    secondBool = value.value;
  }

  public void setSecondShort(ShortWrapper value, IGlobalContext __g)
  {
    secondShort = value.value;
  }

  public void setFirstShort(ShortWrapper value, IGlobalContext __g)
  {
    firstShort = value.value;
  }

  public boolean getFirstBool(IGlobalContext __g)
  {
    return firstBool;
  }

  public void setFirstBool(BooleanWrapper value, IGlobalContext __g)
  {
    firstBool = value.value;
  }

}
