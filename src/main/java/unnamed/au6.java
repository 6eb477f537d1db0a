package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers the uploads run on. */
public final class au6 {
    private au6() {
    }

    /** The main thread. */
    public static CoroutineContext e() {
        return Dispatchers.getMain();
    }

    /** The I/O pool. */
    public static CoroutineContext c() {
        return Dispatchers.getIO();
    }
}
