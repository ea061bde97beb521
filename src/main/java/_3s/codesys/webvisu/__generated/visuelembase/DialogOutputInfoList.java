/*
 * Holds a list of dialog output infos as an array reference, together with a flags value. The
 * interface's Get_ and Set_ accessors read and write both fields directly. Construction and __init
 * start with a null array and flags 0.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisuStructDialogOutputInfo;
import _3s.codesys.visugenerated.IVisuStructDialogOutputInfoList;

public class DialogOutputInfoList implements IVisuStructDialogOutputInfoList {

    public  DialogOutputInfo[] outputInfos;
    public  long writeOutputFlags;

    public DialogOutputInfoList(IGlobalContext context) {
        super();
        DialogOutputInfoList thiz = this;
        thiz.reinitialize(false, false, context);
    }

    public boolean reinitialize(boolean reinitializeConstants, boolean reinitializeImportsAndExports, IGlobalContext context) {
        this.__init(context);
        return false;
    }

    public void __init(IGlobalContext context) {
        DialogOutputInfoList thiz = this;
        thiz.outputInfos = null;
        thiz.writeOutputFlags = 0L;
    }

    public Object __getDeepCopy(IGlobalContext context) {
        DialogOutputInfoList copy = new DialogOutputInfoList(context);
        copy.__MOVE(this, context);

        return copy;
    }

    public void __MOVE(Object original, IGlobalContext context) {
        DialogOutputInfoList from = (DialogOutputInfoList)original;
        DialogOutputInfoList thiz = this;

        // Only the array reference is copied, so a copy made by __getDeepCopy shares the same
        // DialogOutputInfo array and its elements with the original.
        thiz.outputInfos = from.outputInfos;
        thiz.writeOutputFlags = from.writeOutputFlags;
    }

    public void Set_arrinfo(IVisuStructDialogOutputInfo[] value) {
        // An array cast checks the array's own runtime type. An IVisuStructDialogOutputInfo[]
        // fails with ClassCastException even when every element is a DialogOutputInfo; only a
        // DialogOutputInfo[] or a subtype array passes, and so does null.
        outputInfos = (DialogOutputInfo[])value;
    }

    public IVisuStructDialogOutputInfo[] Get_arrinfo() {
        return outputInfos;
    }

    public void Set_dwwriteoutputflags(long value) {
        writeOutputFlags = value;
    }

    public long Get_dwwriteoutputflags() {
        return writeOutputFlags;
    }


}
