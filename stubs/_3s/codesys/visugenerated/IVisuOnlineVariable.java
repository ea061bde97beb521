// Stand-in for the host visualisation runtime's type of the same name; the runtime is not part of this library.
package _3s.codesys.visugenerated;

import _3s.codesys.convertedieccode.IGlobalContext;

public interface IVisuOnlineVariable {
    void Resume(IGlobalContext context);

    void Release(IGlobalContext context);

    boolean IsGood(IGlobalContext context);

    String GetValueAsString(IGlobalContext context);

    double GetValueAsDouble(IGlobalContext context);

    /** Answers false when the text does not convert to the variable's type or the variable is not good. */
    boolean WriteValueAsString(String value, IGlobalContext context);

    void WriteValueAsDouble(double value, IGlobalContext context);

    long GetChecksum(IGlobalContext context);
}
