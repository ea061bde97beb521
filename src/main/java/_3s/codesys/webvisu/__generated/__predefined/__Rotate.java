/*
 * Rotates a value within a bit width given by the caller, as the IEC ROR function does.
 */
package _3s.codesys.webvisu.__generated.__predefined;

/**
 * The IEC rotate functions.
 */
public class __Rotate {

    // Rotates the low bits bits of value right by n; the bits above them are dropped.
    public static long ror(long value, int n, int bits) {
        long mask = (bits >= 64) ? -1L : (1L << bits) - 1;
        long low = value & mask;
        // n is taken modulo the width: rotating 0x1 right by 1 in 32 bits gives 0x80000000.
        int shift = n % bits;
        return ((low >>> shift) | (low << (bits - shift))) & mask;
    }
}
