/*
 * Abstract base that holds a window control's id, flags and state, all zeroed by __init, while
 * each subclass supplies the copying.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3s.codesys.convertedieccode.IGlobalContext;

/**
 * Base of the window controls: the element's id, flags and state.
 */
public abstract class ControlElementBase
{
  public short elementId;

  public long elementFlags;

  public short elementState;

  /**
   * Sets nothing, so the fields keep Java's zero defaults until __init runs.
   */
  public ControlElementBase(IGlobalContext __g)
  {
  }

  public void __init(IGlobalContext __g)
  {
    elementId = 0;

    elementFlags = 0;

    elementState = 0;

  }

  // Each subclass copies all its fields, these ones included.
  public abstract Object __getDeepCopy(IGlobalContext __g);

  public abstract void __MOVE(Object __source, IGlobalContext __g);

  /**
   * Both flags are ignored; the call only reruns __init and always returns false.
   */
  public boolean initialize(boolean bInit, boolean bSwapCode, IGlobalContext __g)
  {
    __init(__g);

    return false;
  }

}
