/*
 * Abstract base holding a dialog handler's state. It has ten-slot arrays for dialog keys, entries,
 * and the active and pending dialogs and their output infos, each with a count beside it. It also
 * holds the open dialog's flags, checksum, position and size. The constructor sets nothing, so
 * every array is null until initialize or __init runs; __init then allocates fresh arrays and
 * zeroes every count.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisualisationDialogIEC;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.TextElementList;

/**
 * Base of the dialog handlers: the dialog keys, the entries, the active and pending dialogs with
 * their output infos, and the open dialog's state and position.
 */
public abstract class DialogHandlerBase
{
  public long[] dialogKeys;

  public char[] dialogKeyBuffer;

  public short dialogKeyCount;

  public TextElementList textElements;

  public short entryCount;

  public DialogEntry[] entries;

  public short activeDialogCount;

  public IVisualisationDialogIEC[] activeDialogs;

  public short activeOutputCount;

  public DialogOutputInfoList[] activeOutputInfos;

  public short pendingDialogCount;

  public IVisualisationDialogIEC[] pendingDialogs;

  public short pendingOutputCount;

  public DialogOutputInfoList[] pendingOutputInfos;

  public long dialogFlags;

  public boolean dialogOpen;

  public boolean dialogModal;

  public long dialogChecksum;

  public short dialogIndex;

  public short dialogX;

  public short dialogY;

  public short dialogWidth;

  public short dialogHeight;

  public byte[] dialogData;

  /**
   * Fields stay at Java defaults, with every array null, until __init runs.
   */
  public DialogHandlerBase(IGlobalContext __g)
  {
  }

  public void __init(IGlobalContext __g)
  {
    dialogKeys = new long[10];

    // 81 chars leave room for 80 characters and a terminating zero, the layout __IecString uses.
    dialogKeyBuffer = new char[81];

    dialogKeyCount = 0;

    textElements = new TextElementList(__g);

    entryCount = 0;

    entries = new DialogEntry[10];

    activeDialogCount = 0;

    activeDialogs = new IVisualisationDialogIEC[10];

    activeOutputCount = 0;

    activeOutputInfos = new DialogOutputInfoList[10];

    pendingDialogCount = 0;

    pendingDialogs = new IVisualisationDialogIEC[10];

    pendingOutputCount = 0;

    pendingOutputInfos = new DialogOutputInfoList[10];

    dialogFlags = 0;

    dialogOpen = false;

    dialogModal = false;

    dialogChecksum = 0;

    dialogIndex = 0;

    dialogX = 0;

    dialogY = 0;

    dialogWidth = 0;

    dialogHeight = 0;

    dialogData = new byte[256];

  }

  // Each subclass copies all its fields, these ones included.
  public abstract Object __getDeepCopy(IGlobalContext __g);

  public abstract void __MOVE(Object __source, IGlobalContext __g);

  /**
   * Ignores both flags and always answers false. Calling it again replaces every array with a new
   * one, which drops the stored entries, dialogs and data.
   */
  public boolean initialize(boolean bInit, boolean bSwapCode, IGlobalContext __g)
  {
    __init(__g);

    return false;
  }

}
