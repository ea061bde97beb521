// Stand-in for the host visualisation runtime's type of the same name; the runtime is not part of this library.
package _3s.codesys.visugenerated;

import _3s.codesys.convertedieccode.IGlobalContext;

/** The limits that a written value must lie within. */
public interface IVisu_InputChecks {
    double GetMinValue(IGlobalContext context);

    double GetMaxValue(IGlobalContext context);
}
