/*
 * Static IEC conversions: booleans and INTs become IEC strings, REAL and LREAL become INT, and
 * WORD and REAL become UDINT by masking.
 */
package _3s.codesys.webvisu.__generated.__predefined;

/**
 * The IEC conversion functions that the elements use. Conversions from REAL round to the nearest
 * integer and then keep the target's bits.
 */
public class __ConversionFunctions {

    public static __IecString BOOL_TO_STRING(boolean value) {
        return new __IecString(value ? "TRUE" : "FALSE");
    }

    public static __IecString INT_TO_STRING(short value) {
        return new __IecString(Short.toString(value));
    }

    public static short REAL_TO_INT(float value) {
        // Math.round rounds halves up, and the cast then keeps the low 16 bits: 2.5 gives 3, and
        // 40000.0 gives -25536.
        return (short) Math.round(value);
    }

    public static short LREAL_TO_INT(double value) {
        return (short) Math.round(value);
    }

    public static long WORD_TO_UDINT(long value) {
        return value & 0xFFFFL;
    }

    public static long REAL_TO_UDINT(float value) {
        // Rounding goes through double, and the mask keeps 32 bits unsigned, so -1.0 gives
        // 4294967295.
        return Math.round((double) value) & 0xFFFFFFFFL;
    }
}
