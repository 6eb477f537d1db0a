package unnamed;

/**
 * A value kept by ConfigCache under its key.
 */
public class CacheEntry {
}
