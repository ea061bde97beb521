// Stand-in for the host visualisation runtime's type of the same name; the runtime is not part of this library.
package _3s.codesys.visugenerated;

import _3s.codesys.convertedieccode.IGlobalContext;

import java.util.Hashtable;

public interface IComplexInputGenericAccess {
    void SetValuesGeneric(Hashtable varList);

    void ExecuteGeneric(String methodName, Hashtable varList, IGlobalContext context);
}
