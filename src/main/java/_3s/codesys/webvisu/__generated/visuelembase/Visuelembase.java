/*
 * Gathers the base-element module: nested holders for constants, the PLC variable registry, a
 * setting, result codes and the tag executor. It also holds helpers that elements call through
 * context.Visuelembase: string comparison, a rotating checksum, rectangle reduction and
 * intersection, filling a printf-style format from an online variable, checked writes that answer
 * a WRITE code, and REAL to text. Each instance creates its own registry, so elements see the same
 * PLC values only when they share the global context.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IDialogInterface;
import _3s.codesys.visugenerated.IVisuOnlineVariable;
import _3s.codesys.visugenerated.IVisu_InputChecks;
import _3s.codesys.visugenerated.IVisualisationDialogIEC;
import _3s.codesys.visugenerated.SimulatedPlc;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.__predefined.__Rotate;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.TextElementList;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The module of the base elements, reached as context.Visuelembase: its constants, services,
 * settings, execution codes and executors, and the converted helpers.
 */
public class Visuelembase {

    /**
     * These are the results of Visu_FctWriteValueIfValidConverted, and each one indexes
     * WRITE_ERROR_TEXTS, so the two lists stay in step.
     */
    public static final short WRITE_OK = 0;
    public static final short WRITE_NO_VARIABLE = 1;
    public static final short WRITE_NOT_CONVERTIBLE = 2;
    public static final short WRITE_BELOW_MINIMUM = 3;
    public static final short WRITE_ABOVE_MAXIMUM = 4;
    // The texts of the codes above, by code.
    public static final String[] WRITE_ERROR_TEXTS = {
        "No error", "The variable is not available", "The value does not fit the variable's type",
        "The value is below the minimum", "The value is above the maximum" };

    // One %-conversion of a format: its flags, width and precision, then its letter.
    private static final Pattern CONVERSION = Pattern.compile("%([-+ 0#]*\\d*(?:\\.\\d+)?)([sdixfeg%])");

    public  final ModuleConstants Constants = new ModuleConstants();
    public  final ModuleServices Services = new ModuleServices();
    public  final ModuleSettings Settings = new ModuleSettings();
    public  final ModuleCodes ExecutionCodes = new ModuleCodes();
    public  final ModuleExecutors Executors = new ModuleExecutors();

    public static class ModuleConstants {
        public  final Object nullPointer = null;
        public  final int textVariableValidBit = 1;
        // the string used when a property has none
        public  final String defaultValue = "";
    }

    // The registry of the PLC's variables.
    public static class ModuleServices {
        public  final SimulatedPlc variableManager = new SimulatedPlc();
    }

    public static class ModuleSettings {
        public  boolean alternateLabels = false;
    }

    public static class ModuleCodes {
        public  final long resultOk = 0;
        public  final long resultFailed = 1;
        public  final long resultNoElement = 2;
        public  final long enableTag = 1;
        public  final long visibleTag = 2;
    }

    /**
     * These are inner, non-static classes, so a TagExecutor reads the ExecutionCodes of the module
     * instance that created it.
     */
    public class ModuleExecutors {
        public  final TagExecutor tagExecutor = new TagExecutor();
    }

    public class TagExecutor {
        public long ExecuteByTag(long tag, ExecutionTask task, IGlobalContext context) {
            if (task.element == null) {
                return ExecutionCodes.resultNoElement;
            }
            // Any shared bit counts: with enableTag 1, tags 3 give resultOk and tags 2 give
            // resultFailed.
            return ((task.element.tags & tag) != 0) ? ExecutionCodes.resultOk : ExecutionCodes.resultFailed;
        }
    }

    // Like strcmp: negative, zero or positive, case-sensitive.
    public short compareStrings(__IecString first, __IecString second, IGlobalContext context) {
        // signum folds compareTo's distance to -1, 0 or 1, so "a" against "c" gives -1, not -2;
        // characters compare by UTF-16 code unit.
        return (short) Integer.signum(first.GetString().compareTo(second.GetString()));
    }

    public long combineChecksum(long sum, long value, IGlobalContext context) {
        // Rotates the 32-bit sum right by one and adds the value, wrapping at 32 bits: sum 1 and
        // value 5 give 0x80000000 + 5 = 0x80000005.
        return (__Rotate.ror(sum, 1, 32) + value) & 0xFFFFFFFFL;
    }

    // The rectangle around the four points.
    public TextElementList toRect(ElementRect rect, IGlobalContext context) {
        TextElementList res = new TextElementList(context);
        int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = Integer.MIN_VALUE, bottom = Integer.MIN_VALUE;
        for (int i = 0; i < rect.points.length; i++) {
            left = Math.min(left, rect.points[i].xPos);
            top = Math.min(top, rect.points[i].yPos);
            right = Math.max(right, rect.points[i].xPos);
            bottom = Math.max(bottom, rect.points[i].yPos);
        }
        res.xPos = (short) left;
        res.yPos = (short) top;
        // Width and height are max minus min, so the corner order does not matter; the short cast
        // wraps spans above 32767.
        res.width = (short) (right - left);
        res.height = (short) (bottom - top);
        return res;
    }

    // The intersection of both rectangles; empty ones have no width or height.
    public TextElementList combineRects(TextElementList first, TextElementList second, IGlobalContext context) {
        TextElementList res = new TextElementList(context);
        int left = Math.max(first.xPos, second.xPos);
        int top = Math.max(first.yPos, second.yPos);
        res.xPos = (short) left;
        res.yPos = (short) top;
        // Example: (0,0) 100x50 with (80,30) 40x40 gives (80,30), width min(100,120) - 80 = 20 and
        // height min(50,70) - 30 = 20; disjoint rectangles clamp to zero size but keep the larger
        // corner.
        res.width = (short) Math.max(0, Math.min(first.xPos + first.width, second.xPos + second.width) - left);
        res.height = (short) Math.max(0, Math.min(first.yPos + first.height, second.yPos + second.height) - top);
        return res;
    }

    // Fills the format's %-conversions from the variable; without a good variable the format stays as it is.
    public char[] Visu_FctPrintfForVisuStringConverted(char[] format, IVisuOnlineVariable sVisuOnlineVar, IGlobalContext context) {
        // The format passes through an IEC string whose capacity grows with the array, so it is
        // cut only at its first zero, never by length.
        String text = new __IecString(format).GetString();
        if (sVisuOnlineVar == null || !sVisuOnlineVar.IsGood(context)) {
            return __IecString.__toCharArray(text);
        }
        Matcher conversion = CONVERSION.matcher(text);
        StringBuffer res = new StringBuffer();
        while (conversion.find()) {
            // group(1) holds the flags, width and precision, so %5.1f gives the spec %5.1, which
            // is rebuilt with its letter for String.format.
            String spec = "%" + conversion.group(1);
            char letter = conversion.group(2).charAt(0);
            String filled;
            if (letter == '%') {
                filled = "%";
            } else if (letter == 's') {
                filled = String.format(Locale.ROOT, spec + "s", sVisuOnlineVar.GetValueAsString(context));
            } else if (letter == 'd' || letter == 'i' || letter == 'x') {
                // Integer letters round the double first, and i is formatted as d, since
                // String.format has no i: 41.6 with %d gives 42.
                filled = String.format(Locale.ROOT, spec + (letter == 'x' ? 'x' : 'd'), Math.round(sVisuOnlineVar.GetValueAsDouble(context)));
            } else {
                // f, e and g format the double itself, and Locale.ROOT keeps the decimal sign a
                // dot.
                filled = String.format(Locale.ROOT, spec + letter, sVisuOnlineVar.GetValueAsDouble(context));
            }
            // quoteReplacement stops a $ or \ in the value from being read as a group reference.
            conversion.appendReplacement(res, Matcher.quoteReplacement(filled));
        }
        conversion.appendTail(res);
        return __IecString.__toCharArray(res.toString());
    }

    // Writes the text when the variable is good, the text converts and lies within the checks' limits.
    public short Visu_FctWriteValueIfValidConverted(String strVal, IVisuOnlineVariable sVisuOnlineVar, IVisu_InputChecks sVisuInputChecks, IGlobalContext context) {
        if (sVisuOnlineVar == null || !sVisuOnlineVar.IsGood(context)) {
            return WRITE_NO_VARIABLE;
        }
        // The text is parsed and range-checked only when checks are given; without checks it goes
        // straight to the variable.
        if (sVisuInputChecks != null) {
            double value;
            try {
                // trim allows spaces around the number; "12,5" fails to parse and answers
                // WRITE_NOT_CONVERTIBLE.
                value = Double.parseDouble(strVal.trim());
            } catch (NumberFormatException e) {
                return WRITE_NOT_CONVERTIBLE;
            }
            // The limits are inclusive: with minimum 0 and maximum 100, both 0 and 100 pass, and
            // -0.5 answers WRITE_BELOW_MINIMUM.
            if (value < sVisuInputChecks.GetMinValue(context)) {
                return WRITE_BELOW_MINIMUM;
            }
            if (value > sVisuInputChecks.GetMaxValue(context)) {
                return WRITE_ABOVE_MAXIMUM;
            }
        }
        // The variable's own write can still refuse the text, and that also counts as not
        // convertible.
        return sVisuOnlineVar.WriteValueAsString(strVal, context) ? WRITE_OK : WRITE_NOT_CONVERTIBLE;
    }

    public String Visu_FctAnyToStringConverted(IVisuOnlineVariable sVisuOnlineVar, IGlobalContext context) {
        if (sVisuOnlineVar == null || !sVisuOnlineVar.IsGood(context)) {
            return "";
        }
        return sVisuOnlineVar.GetValueAsString(context);
    }

    // The REAL's text, as REAL_TO_STRING gives it, in the buffer, or in a new array when it does not fit.
    public char[] Visu_FctBufferPrintfRealConverted(char[] strBuffer, float value, IGlobalContext context) {
        // Float.toString drops a trailing .0, so 3.0f gives "3" and 2.5f stays "2.5"; large values
        // keep exponent form, such as 1.0E10.
        String text = Float.toString(value);
        if (text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        // The given buffer is reused only when the text plus a terminator fits. A 4-char buffer
        // holds "2.5", but "12.5" gets a new 5-char array, so callers use the returned array.
        char[] res = (strBuffer != null && text.length() < strBuffer.length) ? strBuffer : new char[text.length() + 1];
        text.getChars(0, text.length(), res, 0);
        res[text.length()] = 0;
        return res;
    }

    public IDialogInterface Visu_FctGetDialogInterfaceConverted(IVisualisationDialogIEC visuDialog, IGlobalContext context) {
        return visuDialog.GetDialogInterface(context);
    }
}
