/*
 * Starts a new background thread that prints a message only when Math.floorDiv(12, 10), which is
 * 1, is negative.
 */
package unnamed;

public class ExtraChecks {
    public static void executeInBackground() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        }).start();
    }
}
