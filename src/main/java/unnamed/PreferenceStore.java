package unnamed;

import java.util.HashMap;
import java.util.Map;

// Compile-only until the "base" developer's class lands in main.
public class PreferenceStore {
    private static final Map<String, Object> values = new HashMap<>();

    public static String getString(String key) {
        Object value = values.get(key);
        return value == null ? "" : (String) value;
    }

    public static void putLong(String key, long value) {
        values.put(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        Object value = values.get(key);
        return value == null ? defaultValue : (Long) value;
    }
}
