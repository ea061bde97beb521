// Stand-in for the host visualisation runtime's type of the same name; the runtime is not part of this library.
package _3s.codesys.visugenerated;

import _3s.codesys.convertedieccode.IGlobalContext;

public interface IVisualisationDialogIEC {
    long GetDialogInterfaceSize(IGlobalContext context);

    IDialogInterface GetDialogInterface(IGlobalContext context);
}
