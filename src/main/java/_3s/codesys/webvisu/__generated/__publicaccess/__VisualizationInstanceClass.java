package _3s.codesys.webvisu.__generated.__publicaccess;

import _3s.codesys.visugenerated.IDialogInterface;
import _3s.codesys.visugenerated.IVisuOnlineVariable;
import _3s.codesys.visugenerated.IVisu_InputChecks;
import _3s.codesys.visugenerated.IVisualisationDialogIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

/**
 * Holds the one global context and registers itself in it as the global visualization instance, so
 * generated code reaches this object through that context.
 */
public class __VisualizationInstanceClass{

    private __GlobalContext _globalContext;

    public __VisualizationInstanceClass() {
        super();
        _globalContext = new __GlobalContext();
        _globalContext.__theglobalvisualizationinstance__ = (_3s.codesys.webvisu.__generated.__publicaccess.__VisualizationInstanceClass) this;
    }
    
	/**
	 * Only the argument is written to standard output. The event, message and severity ids are
	 * ignored, and the result is always 0.
	 */
	public int LogMessage(int logEventId, int messageId, int severity, String argument){
		//TODO(correct logging)
		System.out.println("TODO(correct logging): " + argument);
		return 0;
	}
	
    /**
     * These converted helpers return null, 0 or false for every input, so callers must accept a
     * null result.
     */
    public String DynamicTextGetTextW(char[] dynamicTextKey, char[] languageID){
        return null;
    }
    
    public String DynamicTextGetDefaultTextW(char[] dynamicTextKey, char[] languageID){
        return null;
    }
    
    public boolean DynamicTextChangeLanguage(__IecString languageID){
        return false;
    }
    
    public char[] Visu_FctPrintfForVisuStringConverted(char[] format, IVisuOnlineVariable sVisuOnlineVar) {
        return null;
    }
    
    public short Visu_FctWriteValueIfValidConverted(String strVal, IVisuOnlineVariable sVisuOnlineVar, IVisu_InputChecks sVisuInputChecks) {
        return 0;
    }
    
    public String Visu_FctAnyToStringConverted(IVisuOnlineVariable sVisuOnlineVar) {
        return null;
    }
    
    public char[] Visu_FctBufferPrintfRealConverted(char[] strBuffer, float value) {
        return null;
    }
    
    public char[] Visu_FctGetErrorTextConverted(long errcode) {
        return null;
    }
    
    public IDialogInterface Visu_FctGetDialogInterfaceConverted(IVisualisationDialogIEC visuDialog){
        return null;
    }
}
