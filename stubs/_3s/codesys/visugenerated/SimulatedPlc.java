// Stand-in for the PLC that serves the visualisation's variables (host side, not part of this library):
// a table of named BOOL, INT, REAL and STRING variables that callers fill and read back.
package _3s.codesys.visugenerated;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.IVariableOwner;

import java.util.HashMap;
import java.util.Map;

public class SimulatedPlc implements IVariableOwner {

    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, Long> versions = new HashMap<>();

    /** Declares or changes a variable; its type follows the value: Boolean, Short, Float or String. */
    public void set(String name, Object value) {
        if (!value.equals(values.put(name, value))) {
            versions.merge(name, 1L, Long::sum);
        }
    }

    public Object get(String name) {
        return values.get(name);
    }

    public IVisuOnlineVariable RegisterVariable(IVisualElementIEC owner, String name, IGlobalContext context) {
        return new Variable(name);
    }

    public double GetValueAsDouble(String name, IGlobalContext context) {
        return toDouble(values.get(name));
    }

    public void WriteValueAsDouble(String name, double value, IGlobalContext context) {
        Object old = values.get(name);
        if (old instanceof Boolean) {
            set(name, value != 0);
        } else if (old instanceof Short) {
            set(name, (short) Math.round(value));
        } else if (old instanceof Float) {
            set(name, (float) value);
        } else if (old instanceof String) {
            set(name, Double.toString(value));
        }
    }

    private static double toDouble(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        return value == null ? 0 : Double.parseDouble((String) value);
    }

    /** A handle on one variable: good after Resume, until Release, and only for a name the PLC has. */
    private class Variable implements IVisuOnlineVariable {
        private final String name;
        private boolean resumed;

        Variable(String name) {
            this.name = name;
        }

        public void Resume(IGlobalContext context) {
            resumed = true;
        }

        public void Release(IGlobalContext context) {
            resumed = false;
        }

        public boolean IsGood(IGlobalContext context) {
            return resumed && values.containsKey(name);
        }

        public String GetValueAsString(IGlobalContext context) {
            Object value = values.get(name);
            return value == null ? "" : value.toString();
        }

        public double GetValueAsDouble(IGlobalContext context) {
            return toDouble(values.get(name));
        }

        public boolean WriteValueAsString(String text, IGlobalContext context) {
            if (!IsGood(context)) {
                return false;
            }
            Object old = values.get(name);
            String trimmed = text.trim();
            try {
                if (old instanceof Boolean) {
                    if (!trimmed.equalsIgnoreCase("TRUE") && !trimmed.equalsIgnoreCase("FALSE")) {
                        return false;
                    }
                    set(name, trimmed.equalsIgnoreCase("TRUE"));
                } else if (old instanceof Short) {
                    set(name, Short.parseShort(trimmed));
                } else if (old instanceof Float) {
                    set(name, Float.parseFloat(trimmed));
                } else {
                    set(name, text);
                }
            } catch (NumberFormatException e) {
                return false;
            }
            return true;
        }

        public void WriteValueAsDouble(double value, IGlobalContext context) {
            if (IsGood(context)) {
                SimulatedPlc.this.WriteValueAsDouble(name, value, context);
            }
        }

        public long GetChecksum(IGlobalContext context) {
            return versions.getOrDefault(name, 0L);
        }
    }
}
