/*
 * Runs an empty ten-step loop and has no other effect.
 */
package unnamed;

public class Warmup {
    public static void run() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
