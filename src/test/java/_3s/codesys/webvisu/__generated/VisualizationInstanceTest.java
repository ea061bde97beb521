/*
 * Calls the public entry points of __VisualizationInstanceClass directly, with no element or PLC
 * involved. It covers the helpers on edge inputs, the text for each write result code, and dynamic
 * texts looked up by key and language. The text helper turns a returned char buffer into a String
 * through __IecString, so the assertions compare plain text.
 */
package _3s.codesys.webvisu.__generated;

import static org.junit.jupiter.api.Assertions.*;

import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.__publicaccess.__VisualizationInstanceClass;
import _3s.codesys.webvisu.__generated.visuelembase.Visuelembase;
import org.junit.jupiter.api.Test;

class VisualizationInstanceTest {

    /**
     * The current language set by DynamicTextChangeLanguage lives in this instance, which JUnit
     * builds anew for each test method.
     */
    private final __VisualizationInstanceClass instance = new __VisualizationInstanceClass();

    private static String text(char[] chars) {
        return new __IecString(chars).GetString();
    }

    @Test
    void theConvertedHelpersDoTheModulesWork() {
        // 3.5 is printed as "3.5" into an eight-char buffer.
        assertEquals("3.5", text(instance.Visu_FctBufferPrintfRealConverted(new char[8], 3.5f)));
        // With a null value, the printf helper returns the format unchanged, %d included.
        assertEquals("Value: %d", text(instance.Visu_FctPrintfForVisuStringConverted("Value: %d".toCharArray(), null)));
        assertEquals("", instance.Visu_FctAnyToStringConverted(null));
        // With no variable given (null), the result is WRITE_NO_VARIABLE even though "1" is a
        // valid number.
        assertEquals(Visuelembase.WRITE_NO_VARIABLE, instance.Visu_FctWriteValueIfValidConverted("1", null, null));
        assertEquals(0, instance.LogMessage(1, 2, 3, "logged"));
    }

    @Test
    void eachWriteCodeHasItsText() {
        assertEquals("No error", text(instance.Visu_FctGetErrorTextConverted(Visuelembase.WRITE_OK)));
        assertEquals("The value is above the maximum", text(instance.Visu_FctGetErrorTextConverted(Visuelembase.WRITE_ABOVE_MAXIMUM)));
        // A code outside the known ones yields "Unknown error" followed by the code itself.
        assertEquals("Unknown error 99", text(instance.Visu_FctGetErrorTextConverted(99)));
    }

    @Test
    void dynamicTextsComeByKeyAndLanguage() {
        char[] on = "On".toCharArray();
        // An explicit language picks that language's text. A null language uses the current one,
        // which before any change gives "On". DynamicTextGetDefaultTextW ignores the language.
        assertEquals("Ein", instance.DynamicTextGetTextW(on, "de".toCharArray()));
        assertEquals("On", instance.DynamicTextGetTextW(on, null));
        assertEquals("On", instance.DynamicTextGetDefaultTextW(on, "de".toCharArray()));
        // A key with no text gives null rather than the key.
        assertNull(instance.DynamicTextGetTextW("Missing".toCharArray(), null));

        // Switching to "de" succeeds. Afterwards both an empty language array and null use it,
        // while "en" still picks the English text.
        assertTrue(instance.DynamicTextChangeLanguage(new __IecString("de")));
        assertEquals("Einträge", instance.DynamicTextGetTextW("ListHeader".toCharArray(), new char[0]));
        assertEquals("Items", instance.DynamicTextGetTextW("ListHeader".toCharArray(), "en".toCharArray()));
        // "fr" is refused, and the current language stays "de", as the null lookup of Off then
        // shows.
        assertFalse(instance.DynamicTextChangeLanguage(new __IecString("fr")));
        assertEquals("Aus", instance.DynamicTextGetTextW("Off".toCharArray(), null));
        assertEquals("Off", instance.DynamicTextGetTextW("Off".toCharArray(), "en".toCharArray()));
    }
}
