/*
 * Counts ten loop passes and prints the count only if it differs from ten.
 */
package unnamed;

public class CounterHelper {
    public static void runChecks() {
        int count = 0;
        for (int i = 0; i < 10; i++) {
            count++;
        }
        if (count != 10) {
            System.out.println("count " + count);
        }
    }
}
