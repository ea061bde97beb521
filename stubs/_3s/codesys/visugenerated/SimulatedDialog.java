// Stand-in for a dialog of the host visualisation runtime (not part of this library): it holds an
// interface object and its size, and keeps the output parameters that it is sent.
package _3s.codesys.visugenerated;

import _3s.codesys.convertedieccode.IGlobalContext;

public class SimulatedDialog implements IVisualisationDialogIEC, IVisualisationDialogOutputWriter {

    public IDialogInterface dialogInterface;
    public long interfaceSize;
    public IVisuStructDialogOutputInfoList outputInfoList;
    public short outputElementIndex;

    public long GetDialogInterfaceSize(IGlobalContext context) {
        return interfaceSize;
    }

    public IDialogInterface GetDialogInterface(IGlobalContext context) {
        return dialogInterface;
    }

    public void UpdateOutputParameters(IVisuStructDialogOutputInfoList infoList, short elementIndex, IGlobalContext context) {
        outputInfoList = infoList;
        outputElementIndex = elementIndex;
    }
}
