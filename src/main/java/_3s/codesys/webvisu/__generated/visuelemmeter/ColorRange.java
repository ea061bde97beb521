/*
 * Plain value holder for one meter colour band: a begin value and an end value as floats and a
 * colour word. SetValueGeneric fills the fields by name, and __MOVE copies them field by field.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.IGenericSetterProvider;
import _3s.codesys.convertedieccode.IGlobalContext;

public class ColorRange
  implements IGenericSetterProvider
{
  public float rangeBegin;

  public float rangeEnd;

  public long color;

  public ColorRange(IGlobalContext __g)
  {
    initialize(false, false, __g);
  }

  /**
   * Leaves all fields at their Java defaults; __getDeepCopy uses this constructor because __MOVE
   * overwrites every field anyway.
   */
  public ColorRange()
  {
  }

  public void __init(IGlobalContext __g)
  {
    rangeBegin = 0;

    rangeEnd = 0;

    color = 16777215;

  }

  public Object __getDeepCopy(IGlobalContext __g)
  {
    ColorRange res = new ColorRange();
    res.__MOVE(this, __g);
    return res;
  }

  public void __MOVE(Object __source, IGlobalContext __g)
  {
    ColorRange __dest = this;
    ColorRange __src = (ColorRange) __source;

    __dest.rangeBegin = __src.rangeBegin;

    __dest.rangeEnd = __src.rangeEnd;

    __dest.color = __src.color;

  }

  public void SetValueGeneric(String var, Object value)
  {
    try
    {
      String s = var.toLowerCase();
      // Keys match case-insensitively. rBegin and rEnd need Float values and dwColor needs a Long;
      // any other type, or a null, throws, and the exception is caught and printed with the field
      // left unchanged.
      if (s.equals("rbegin"))
      {
        rangeBegin = (Float) value;
      }
      else if (s.equals("rend"))
      {
        rangeEnd = (Float) value;
      }
      else if (s.equals("dwcolor"))
      {
        color = (Long) value;
      }
    }
    catch (Exception e)
    {
      System.out.println("Invalid assignment: key = " + var + ", value = " + value);
      e.printStackTrace();
    }
  }

  public boolean initialize(boolean bInit, boolean bSwapCode, IGlobalContext __g)
  {
    __init(__g);

    return false;
  }

}
