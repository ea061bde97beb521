/*
 * Minimal input element that keeps only the inherited inputData and gives the same answer to every
 * element-info query. Construction resets its state through initialize and __init, and refresh
 * does nothing.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuinputs.VisualInputBase;

public class DefaultInfoElement
  extends VisualInputBase
{
  public DefaultInfoElement(IGlobalContext __g)
  {
    super(__g);
    initialize(false, false, __g);
  }

  @Override
  public void __init(IGlobalContext __g)
  {
    super.__init(__g);

  }

  @Override
  public Object __getDeepCopy(IGlobalContext __g)
  {
    DefaultInfoElement res = new DefaultInfoElement(__g);
    res.__MOVE(this, __g);
    return res;
  }

  @Override
  public void __MOVE(Object __source, IGlobalContext __g)
  {
    DefaultInfoElement __dest = this;
    DefaultInfoElement __src = (DefaultInfoElement) __source;

    // Only inputData is carried over, by assignment.
    __dest.inputData = __src.inputData;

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

  public long GetElementInfo(ClientData clientData, IVisualElementIEC elem, int info, IGlobalContext __g)
  {
    // The result is 1 for every client, element and info code; none of the arguments are read.
    return 1;
  }

}
