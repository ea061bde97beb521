/*
 * Serves the texts of the text lists and forwards the converted visualization helpers to the
 * module's Visuelembase. The constructor creates a __GlobalContext and points it back at this
 * instance. It then loads the semicolon-separated resource /dynamictexts.csv into a header of
 * column names and a map from key to texts. The text getters and DynamicTextChangeLanguage only
 * read that table and the current language. Each Visu_Fct... method passes this instance's context
 * to the matching Visuelembase method, except the error-text lookup, which reads a table directly.
 */
package _3s.codesys.webvisu.__generated.__publicaccess;

import _3s.codesys.visugenerated.IDialogInterface;
import _3s.codesys.visugenerated.IVisuOnlineVariable;
import _3s.codesys.visugenerated.IVisu_InputChecks;
import _3s.codesys.visugenerated.IVisualisationDialogIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.visuelembase.Visuelembase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class __VisualizationInstanceClass{

    /**
     * Created in the constructor; every forwarded helper receives this same context.
     */
    private __GlobalContext _globalContext;
    // The text lists' columns ("default", then the languages) and, by key, the texts in that order.
    private List<String> _textColumns;
    private Map<String, String[]> _dynamicTexts = new HashMap<String, String[]>();
    /**
     * Set only by DynamicTextChangeLanguage; DynamicTextGetTextW uses it when the caller passes an
     * empty language.
     */
    private String _currentLanguage = "";

    public __VisualizationInstanceClass() {
        super();
        _globalContext = new __GlobalContext();
        _globalContext.__theglobalvisualizationinstance__ = this;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                __VisualizationInstanceClass.class.getResourceAsStream("/dynamictexts.csv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank lines and lines starting with # are skipped, before the header as well as
                // after it.
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // The limit -1 keeps trailing empty cells, so a row ending in ";;" still has a
                // cell for every language, and an empty cell there falls back to the default text.
                String[] cells = line.split(";", -1);
                // The first kept line is the header, and its first cell (the key column) is
                // dropped, so _textColumns and each row's texts line up index for index. Example:
                // header "key;default;en;de" gives the columns [default, en, de], and the row
                // "ok;OK;Okay;Gut" maps "ok" to [OK, Okay, Gut].
                if (_textColumns == null) {
                    _textColumns = Arrays.asList(cells).subList(1, cells.length);
                } else {
                    // A repeated key replaces the earlier row.
                    _dynamicTexts.put(cells[0], Arrays.copyOfRange(cells, 1, cells.length));
                }
            }
        } catch (IOException e) {
            // Any read error makes construction fail, so no instance is left with a partly loaded
            // table.
            throw new IllegalStateException("The text lists cannot be read", e);
        }
    }
    
	/**
	 * Prints only the argument to standard output; the event id, message id and severity are not
	 * used, and the result is always 0.
	 */
	public int LogMessage(int logEventId, int messageId, int severity, String argument){
		//TODO(correct logging)
		System.out.println("TODO(correct logging): " + argument);
		return 0;
	}
	
    /**
     * The text of the key in the given language, the current one when none is given, and its default
     * text when it has none there. An unknown key gives null.
     */
    public String DynamicTextGetTextW(char[] dynamicTextKey, char[] languageID){
        String[] texts = _dynamicTexts.get(new __IecString(dynamicTextKey).GetString());
        if (texts == null) {
            return null;
        }
        String language = new __IecString(languageID).GetString();
        // Column 0 holds the default texts and -1 means a language that is not in the header; both
        // fail the column > 0 test and give texts[0]. With columns [default, en, de], "de" gives
        // texts[2] when that cell is not empty, while "fr", or "de" with an empty cell, gives
        // texts[0].
        int column = _textColumns.indexOf(language.isEmpty() ? _currentLanguage : language);
        return (column > 0 && column < texts.length && !texts[column].isEmpty()) ? texts[column] : texts[0];
    }
    
    /**
     * languageID is ignored; the result is the first text cell of the key's row.
     */
    public String DynamicTextGetDefaultTextW(char[] dynamicTextKey, char[] languageID){
        String[] texts = _dynamicTexts.get(new __IecString(dynamicTextKey).GetString());
        return (texts == null) ? null : texts[0];
    }
    
    // Only a language of the text lists becomes the current one.
    public boolean DynamicTextChangeLanguage(__IecString languageID){
        // indexOf returns 0 for the default column and -1 for a name that is not in the header, so
        // neither becomes current and the previous language stays.
        if (_textColumns.indexOf(languageID.GetString()) <= 0) {
            return false;
        }
        _currentLanguage = languageID.GetString();
        return true;
    }
    
    // The converted helpers are the module's, through this instance's global context.
    public char[] Visu_FctPrintfForVisuStringConverted(char[] format, IVisuOnlineVariable sVisuOnlineVar) {
        return _globalContext.Visuelembase.Visu_FctPrintfForVisuStringConverted(format, sVisuOnlineVar, _globalContext);
    }
    
    public short Visu_FctWriteValueIfValidConverted(String strVal, IVisuOnlineVariable sVisuOnlineVar, IVisu_InputChecks sVisuInputChecks) {
        return _globalContext.Visuelembase.Visu_FctWriteValueIfValidConverted(strVal, sVisuOnlineVar, sVisuInputChecks, _globalContext);
    }
    
    public String Visu_FctAnyToStringConverted(IVisuOnlineVariable sVisuOnlineVar) {
        return _globalContext.Visuelembase.Visu_FctAnyToStringConverted(sVisuOnlineVar, _globalContext);
    }
    
    public char[] Visu_FctBufferPrintfRealConverted(char[] strBuffer, float value) {
        return _globalContext.Visuelembase.Visu_FctBufferPrintfRealConverted(strBuffer, value, _globalContext);
    }
    
    // The text of a code that Visu_FctWriteValueIfValidConverted returns.
    public char[] Visu_FctGetErrorTextConverted(long errcode) {
        // Codes from 0 to length-1 index the table directly, which also keeps the int cast exact;
        // any other code, for example -1, gives "Unknown error -1".
        String[] texts = Visuelembase.WRITE_ERROR_TEXTS;
        return __IecString.__toCharArray((errcode >= 0 && errcode < texts.length) ? texts[(int) errcode] : "Unknown error " + errcode);
    }
    
    public IDialogInterface Visu_FctGetDialogInterfaceConverted(IVisualisationDialogIEC visuDialog){
        return _globalContext.Visuelembase.Visu_FctGetDialogInterfaceConverted(visuDialog, _globalContext);
    }
}
