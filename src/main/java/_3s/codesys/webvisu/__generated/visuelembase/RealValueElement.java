/*
 * A real-number element that keeps one float and formats it into its text buffer. SetVariable
 * takes the float out of a FloatWrapper. formatRealToText and formatRealToTextAlt do the same
 * work: each hands the caller's buffer and that float to Visu_FctBufferPrintfRealConverted and
 * stores the returned buffer as textBuffer.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.FloatWrapper;
import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class RealValueElement extends RealElementBase {

    public  float realValue;

    public RealValueElement(IGlobalContext context) {
        super(context);
        RealValueElement thiz = this;
        thiz.reinitialize(false, false, context);
    }

    public boolean reinitialize(boolean reinitializeConstants, boolean reinitializeImportsAndExports, IGlobalContext context) {
        this.__init(context);
        return false;
    }

    public void __init(IGlobalContext context) {
        super.__init(context);
        RealValueElement thiz = this;
        thiz.realValue = 0;
    }

    public Object __getDeepCopy(IGlobalContext context) {
        RealValueElement copy = new RealValueElement(context);
        copy.__MOVE(this, context);

        return copy;
    }

    public void __MOVE(Object original, IGlobalContext context) {
        RealValueElement from = (RealValueElement)original;
        RealValueElement thiz = this;

        // textBuffer is copied as a reference, so the original and the copy share one buffer until
        // either of them formats again.
        thiz.textBuffer = from.textBuffer;
        thiz.textLength = from.textLength;
        thiz.realValue = from.realValue;
    }

    public short formatRealToText(char[] ascii, IGlobalContext context) {
        __GlobalContext theGlobalContext = (__GlobalContext) context;
        RealValueElement thiz = this;

        // The returned buffer replaces textBuffer; textLength is not updated, and the result is
        // always 0.
        thiz.textBuffer = theGlobalContext.Visuelembase.Visu_FctBufferPrintfRealConverted(ascii, thiz.realValue, context);
        return 0;
    }

    public void refresh(IGlobalContext context) {
    }

    public void SetVariable(FloatWrapper fValue, IGlobalContext context) {
        RealValueElement thiz = this;

        // The float is copied at call time, so later changes to the wrapper are seen only after
        // SetVariable runs again.
        thiz.realValue = fValue.value;
    }

    public short formatRealToTextAlt(char[] strBuffer, IGlobalContext context) {
        __GlobalContext theGlobalContext = (__GlobalContext) context;
        RealValueElement thiz = this;


        // The same steps as formatRealToText, with the caller's strBuffer.
        thiz.textBuffer = theGlobalContext.Visuelembase.Visu_FctBufferPrintfRealConverted(strBuffer, thiz.realValue, context);
        return 0;
    }


}
