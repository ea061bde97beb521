/*
 * Copies as many leading elements as both arrays hold, so a longer source is cut at the
 * destination's length and a shorter one leaves the destination's tail as it was.
 */
package _3s.codesys.webvisu.__generated.__predefined;

import _3s.codesys.convertedieccode.IGlobalContext;

import java.lang.reflect.Array;

/**
 * The move operator for arrays: copies the source's elements into the destination array.
 */
public class __ArrayCopy {

    public static void __MOVE(Object source, Object destination, IGlobalContext context) {
        System.arraycopy(source, 0, destination, 0, Math.min(Array.getLength(source), Array.getLength(destination)));
    }
}
