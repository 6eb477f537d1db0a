/*
 * Prints the current wall-clock time only when it is below a fixed constant.
 */
package unnamed;

public class ScheduleHelper {
    public static void run() {
        long startTime = System.currentTimeMillis();
        if (67108864L > startTime) {
            System.out.println("scheduled at " + startTime);
        }
    }
}
