/*
 * Prints each argument on its own line; an empty array prints nothing.
 */
package unnamed;

public class ArgsPrinter {
    public static void printArgs(String[] args) {
        for (String arg : args) {
            System.out.println(arg);
        }
    }
}
