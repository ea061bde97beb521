/*
 * Abstract base holding a text element's variable types, valid word, option words and text. The
 * constructor leaves every field unset. initialize ignores its flags, runs __init, which zeroes
 * the numbers and creates a new TextData with an empty char array, and answers false.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;

/**
 * Base of the text elements: the types of the text and tooltip variables, the valid word and the
 * text itself.
 */
public abstract class TextElementBase
{
  public long varTextType;

  public long varTooltipType;

  public int textVarValid;

  public TextData textData;

  public long textOptions;

  public long tooltipOptions;

  // The text of an element.
  public static class TextData
  {
    /**
     * Starts as an empty array, not null, so reading its length before any text is set does not
     * throw.
     */
    public char[] text = new char[0];
  }

  public TextElementBase(IGlobalContext __g)
  {
  }

  public void __init(IGlobalContext __g)
  {
    varTextType = 0;

    varTooltipType = 0;

    textVarValid = 0;

    textData = new TextData();

    textOptions = 0;

    tooltipOptions = 0;

  }

  // Each subclass copies all its fields, these ones included.
  public abstract Object __getDeepCopy(IGlobalContext __g);

  public abstract void __MOVE(Object __source, IGlobalContext __g);

  public boolean initialize(boolean bInit, boolean bSwapCode, IGlobalContext __g)
  {
    __init(__g);

    return false;
  }

}
