/*
 * Stores an IEC string as a zero-terminated char buffer one element longer than its capacity. The
 * constructors size the buffer and copy text in with __MOVE, which truncates. GetString reads up
 * to the first zero.
 */
package _3s.codesys.webvisu.__generated.__predefined;

/**
 * An IEC STRING: the characters in a zero-terminated buffer of a fixed capacity (80 unless given).
 * A null char array or String stands for the empty string.
 */
public class __IecString {

    public  char[] value;

    public __IecString() {
        this(80);
    }

    public __IecString(int capacity) {
        // The extra element holds the terminator, so a capacity of 80 gives 81 chars.
        value = new char[capacity + 1];
    }

    public __IecString(String str) {
        this(80, str);
    }

    public __IecString(int capacity, String str) {
        this(capacity);
        __MOVE(str);
    }

    public __IecString(char[] chars) {
        // A char array longer than 80 raises the capacity to its length, so nothing is cut; a null
        // array becomes empty.
        this(Math.max(80, chars == null ? 0 : chars.length));
        __MOVE(new String(chars == null ? new char[0] : chars));
    }

    public void __MOVE(__IecString from) {
        __MOVE(from.GetString());
    }

    // Copies the characters into the own buffer, truncated at its capacity, and terminates them.
    public void __MOVE(String str) {
        String text = (str == null) ? "" : str;
        // Example: 100 characters into an 81-element buffer copy 80, and the zero goes at index
        // 80.
        int length = Math.min(text.length(), value.length - 1);
        text.getChars(0, length, value, 0);
        value[length] = 0;
    }

    public String GetString() {
        if (value == null) {
            return "";
        }
        int length = 0;
        // A buffer with no zero in it is read whole.
        while (length < value.length && value[length] != 0) {
            length++;
        }
        return new String(value, 0, length);
    }

    public __IecString __getDeepCopy() {
        // The capacity takes every character, whether or not the array is terminated; a null array is empty.
        __IecString copy = new __IecString(value == null ? 80 : value.length);
        copy.__MOVE(this);
        return copy;
    }

    public static char[] __toCharArray(String str) {
        return (str == null) ? new char[0] : str.toCharArray();
    }
}
