/*
 * Prints one fixed line to standard output and does nothing else.
 */
package unnamed;

public class Prelude {
    public static void run() {
        System.out.println("prelude");
    }
}
