/*
 * Carries one task for the executors: a reference to a TaskElement, or null for none, which
 * TagExecutor answers with resultNoElement. The nested types give the element its properties,
 * index and tag bits, plus a string property that matches one of its values against a wildcard
 * pattern. __MOVE and __getDeepCopy copy only the reference, so copies of a task point at the same
 * element.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

import java.util.regex.Pattern;

/**
 * A task for the executors: the element it concerns, or none.
 */
public class ExecutionTask {

    public  TaskElement element;

    // The element of a task: its properties, its index and the tags it carries.
    public static class TaskElement {
        public  ElementProperties properties = new ElementProperties();
        public  short elementIndex;
        public  long tags;
    }

    public static class ElementProperties {
        public  StringProperty stringProperty = new StringProperty();
    }

    // A string property with one value for each index.
    public static class StringProperty {
        public  String[] values = new String[0];

        // Matches the value at index (the default when there is none) against the pattern, with * and ? wildcards.
        public boolean matchesPattern(String defaultValue, __IecString pattern, short index, IGlobalContext context) {
            // An index out of range, or a null entry, falls back to the default, so index -1
            // always reads the default.
            String value = (index >= 0 && index < values.length && values[index] != null) ? values[index] : defaultValue;
            StringBuilder regex = new StringBuilder();
            for (char c : pattern.GetString().toCharArray()) {
                // Every character except * and ? is quoted, so regex signs in the pattern match
                // literally: "p?mp*" becomes a quoted p, a dot, a quoted m and p, then .*, and it
                // matches "pump 1".
                regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
            }
            // Pattern.matches tests the whole value, so "pump" does not match "pump 1" without a
            // trailing *.
            return Pattern.matches(regex.toString(), value);
        }
    }

    public ExecutionTask(IGlobalContext context) {
        super();
        ExecutionTask thiz = this;
        thiz.reinitialize(false, false, context);
    }

    public boolean reinitialize(boolean reinitializeConstants, boolean reinitializeImportsAndExports, IGlobalContext context) {
        this.__init(context);
        return false;
    }

    public void __init(IGlobalContext context) {
        ExecutionTask thiz = this;
        thiz.element = null;
    }

    public Object __getDeepCopy(IGlobalContext context) {
        ExecutionTask copy = new ExecutionTask(context);
        copy.__MOVE(this, context);

        return copy;
    }

    public void __MOVE(Object original, IGlobalContext context) {
        ExecutionTask from = (ExecutionTask)original;
        ExecutionTask thiz = this;

        // The element is referred to, not copied.
        thiz.element = from.element;
    }
}
