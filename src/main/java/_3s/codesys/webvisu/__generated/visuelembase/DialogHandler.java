/*
 * Holds the dialog bookkeeping state that __MOVE copies: key arrays, a text element list, counts
 * and records for entries and for active and pending dialogs and outputs, and the open dialog's
 * flags, position, size and checksum. It also offers two helpers that connect a visualisation
 * dialog to its client interface and to its output writer. A copy is made by __getDeepCopy, which
 * builds a freshly initialised handler and then fills it with __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IDialogInterface;
import _3s.codesys.visugenerated.IVisuStructClientData;
import _3s.codesys.visugenerated.IVisualisationDialogIEC;
import _3s.codesys.visugenerated.IVisualisationDialogOutputWriter;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.TextElementList;

public class DialogHandler
  extends DialogHandlerBase
{
  /**
   * The base constructor runs first, then initialize resets this object's state through __init;
   * both flags passed here are ignored.
   */
  public DialogHandler(IGlobalContext __g)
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
    // The new handler starts from its initialised state, so __MOVE only has to overwrite the
    // fields it lists.
    DialogHandler res = new DialogHandler(__g);
    res.__MOVE(this, __g);
    return res;
  }

  @Override
  public void __MOVE(Object __source, IGlobalContext __g)
  {
    DialogHandler __dest = this;
    DialogHandler __src = (DialogHandler) __source;

    __ArrayCopy.__MOVE(__src.dialogKeys, __dest.dialogKeys, __g);

    __ArrayCopy.__MOVE(__src.dialogKeyBuffer, __dest.dialogKeyBuffer, __g);

    __dest.dialogKeyCount = __src.dialogKeyCount;

    // The text element list is copied through its own __getDeepCopy, while the array fields above
    // go through __ArrayCopy.__MOVE and the fields below are assigned directly.
    __dest.textElements = (TextElementList) __src.textElements.__getDeepCopy(__g);

    __dest.entryCount = __src.entryCount;

    __dest.entries = __src.entries;

    __dest.activeDialogCount = __src.activeDialogCount;

    __dest.activeDialogs = __src.activeDialogs;

    __dest.activeOutputCount = __src.activeOutputCount;

    __dest.activeOutputInfos = __src.activeOutputInfos;

    __dest.pendingDialogCount = __src.pendingDialogCount;

    __dest.pendingDialogs = __src.pendingDialogs;

    __dest.pendingOutputCount = __src.pendingOutputCount;

    __dest.pendingOutputInfos = __src.pendingOutputInfos;

    __dest.dialogFlags = __src.dialogFlags;

    __dest.dialogOpen = __src.dialogOpen;

    __dest.dialogModal = __src.dialogModal;

    __dest.dialogChecksum = __src.dialogChecksum;

    __dest.dialogIndex = __src.dialogIndex;

    __dest.dialogX = __src.dialogX;

    __dest.dialogY = __src.dialogY;

    __dest.dialogWidth = __src.dialogWidth;

    __dest.dialogHeight = __src.dialogHeight;

    __ArrayCopy.__MOVE(__src.dialogData, __dest.dialogData, __g);

  }

  /**
   * Both flags are ignored; initialization only reruns __init and reports false.
   */
  @Override
  public boolean initialize(boolean bInit, boolean bSwapCode, IGlobalContext __g)
  {
    __init(__g);

    return false;
  }

  public IDialogInterface GetClientInterface(IVisualisationDialogIEC dialog, IVisuStructClientData client, IGlobalContext __g)
  {
    __GlobalContext __context = (__GlobalContext) __g;
    // A dialog whose interface size is zero has no interface to hand out, so callers get null and
    // must check for it before use.
    if (dialog.GetDialogInterfaceSize(__g) == 0)
    {
      return null;
    }

    return __context.Visuelembase.Visu_FctGetDialogInterfaceConverted(dialog, __g);
  }

  public boolean sendOutputParameters(IVisualisationDialogIEC dialog, IDialogInterface iface, DialogOutputInfoList infoList, short elementIndex, IGlobalContext __g)
  {
    boolean res = false;
    IVisualisationDialogOutputWriter outputDialog = null;
    // Only dialogs that also implement the output-writer interface receive the output parameters;
    // any other dialog is passed over without an error.
    if (dialog instanceof IVisualisationDialogOutputWriter)
    {
      outputDialog = (IVisualisationDialogOutputWriter) dialog;
      outputDialog.UpdateOutputParameters(infoList, elementIndex, __g);
    }
    return res;
  }

  /**
   * Refreshing does nothing for this handler.
   */
  public void refresh(IGlobalContext __g)
  {

  }

}
