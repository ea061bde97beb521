// Stand-in for the host visualisation runtime's type of the same name; the runtime is not part of this library.
package _3s.codesys.visugenerated;

public interface IVisualElementIEC {
}
