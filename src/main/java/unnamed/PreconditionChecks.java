/*
 * Static guards that return their argument when it passes, so a call can sit inside an expression.
 * A null throws a NullPointerException with no message, and a negative int throws an
 * IllegalArgumentException that names the value.
 */
package unnamed;

public final class PreconditionChecks {

    private PreconditionChecks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Not true that " + value + " is non-negative.");
        }
        return value;
    }
}
