/*
 * Keeps one shared map from string keys to CacheEntry values behind a lazily created singleton;
 * putEntry stores and getEntry reads.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

public class ConfigCache {
    private static volatile ConfigCache instance;
    private LinkedTreeMap<String, CacheEntry> cache = new LinkedTreeMap<>();

    public static ConfigCache getInstance() {
        ConfigCache current = instance;
        if (current == null) {
            synchronized (ConfigCache.class) {
                // Recheck under the lock so two threads that both passed the first null test build
                // only one instance.
                if ((current = instance) == null) {
                    current = new ConfigCache();
                    instance = current;
                }
            }
        }
        return current;
    }

    public CacheEntry getEntry(String key) {
        // Null or empty keys short-circuit to null.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return this.cache.get(key);
    }

    public void putEntry(String key, CacheEntry entry) {
        this.cache.put(key, entry);
    }
}
