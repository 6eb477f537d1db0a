/*
 * Prints a fixed notice line to standard output and does nothing else.
 */
package unnamed;

public class Notifier {
    public static void sendNotice() {
        System.out.println("notice");
    }
}
