/*
 * Gathers static time helpers: isNowBetween tests whether the current minute of day falls inside
 * an "HH:mm" window, and format renders epoch milliseconds as a local timestamp. The remaining
 * methods read the wall clock, the device brand or a constant expression, run empty counted loops,
 * and print fixed lines only when a test passes; some return a Date taken at the call, and the
 * throw…Chain methods always end by raising a RuntimeException that wraps an Exception with
 * message "Failed". No fields are declared, so calls share no state and can come in any order;
 * warmUp alone needs an instance.
 */
package unnamed;

import android.os.Build;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * The Date is built before the check, so the result is the instant of the call; the message
     * prints only if the clock reads under 67108864 ms past the epoch, about 18.6 hours into
     * 1970-01-01 UTC.
     */
    public static Date getCinemaDate() {
        Date item = new Date();

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return item;
    }

    public static void runLaunchCheck() {
        // Ten passes with an empty body change no state, so the print below is the method's only
        // possible effect.
        for (int i = 0; i < 10; i++) {
        }

        // Math.floorDiv(12, 10) is 1, never negative, so this branch does not print.
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void compareTimeWithLoop() {
        long startTime = System.currentTimeMillis();


        // The clock is read again for each test, so the branches compare later readings against
        // startTime; currentTimeMillis follows the system clock, which can be set back, so this
        // first branch can fire. With a start of 1000, a second read of 1000 and a third of 1001,
        // neither test holds and the else prints.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * args is never read, so null or an empty array behave the same.
     */
    public static void sayHelloAfterLoop(String[] args) {
        System.out.println("Hello");

        for (int i = 0; i < 10; i++) {
        }
    }

    public static void compareTimeWithLaunch() {
        long startTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void sayHelloJavaCheck(String[] args) {
        System.out.println("Hello");

        // SDK_INT is the device API level, a small positive integer, so this prints only if the
        // clock reads just a few milliseconds past the epoch.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Same result as getCinemaDate: a new Date for the moment of the call, taken before the clock
     * check.
     */
    public static Date getCinemaDateOnce() {
        Date item = new Date();

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return item;
    }

    public static void throwNoahLaunchChain() {
        try {
            // The Exception is created before the brand test and thrown whether or not that test
            // passes, so control always reaches the catch.
            Exception e = new Exception("Failed");
            // The brand must equal "noah" exactly and the clock must read below the API level; &&
            // skips the clock read when the brand differs.
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw e;
        } catch (Exception e) {
            // Wrapping keeps the original as the cause, so callers see a RuntimeException whose
            // getCause() carries the message "Failed".
            RuntimeException r = new RuntimeException(e);

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            // Rethrowing unchecked lets the method declare no throws clause; every call ends here.
            throw r;
        }
    }

    public static void loopThenNoahCheck() {
        for (int i = 0; i < 10; i++) {
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Same checks as sayHelloJavaCheck, with the loop in place of the Hello line.
     */
    public static void loopThenJavaCheck() {
        for (int i = 0; i < 10; i++) {
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void sayHelloNoahCheck(String[] args) {
        System.out.println("Hello");

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Same clock comparison as compareTimeWithLoop, followed by the brand and API-level test
     * instead of a loop.
     */
    public static void compareTimeThenNoah() {
        long startTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void loopThenCinemaCheck() {
        for (int i = 0; i < 10; i++) {
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void throwLoopCinemaChain() {
        try {
            // The empty loop cannot throw, so the checked Exception built here is the one caught
            // below.
            Exception e = new Exception("Failed");

            for (int i = 0; i < 10; i++) {
            }

            throw e;
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);

            // Checked after wrapping but before the throw, so any message prints ahead of the
            // exception leaving the method.
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            throw r;
        }
    }

    public static void loopThenLaunchCheck() {
        for (int i = 0; i < 10; i++) {
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same shape as throwNoahLaunchChain, with the API-level test before the throw; the outcome is
     * always a RuntimeException caused by "Failed".
     */
    public static void throwJavaLaunchChain() {
        try {
            Exception e = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            throw r;
        }
    }

    /**
     * Both the try and the catch run clock tests, and the exception path is the same whatever
     * either test gives.
     */
    public static void throwNoahJavaChain() {
        try {
            Exception e = new Exception("Failed");
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            throw r;
        }
    }

    public static void throwCinemaNoahChain() {
        try {
            Exception e = new Exception("Failed");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);

            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

            throw r;
        }
    }

    /**
     * Returns the current instant; the floorDiv test is 1 < 0 and never prints.
     */
    public static Date getLaunchDate() {
        Date item = new Date();

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return item;
    }

    /**
     * Behaves the same as throwLoopCinemaChain.
     */
    public static void throwLoopCinemaChainAlt() {
        try {
            Exception e = new Exception("Failed");

            for (int i = 0; i < 10; i++) {
            }

            throw e;
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            throw r;
        }
    }

    public static void sayHelloCinemaCheck(String[] args) {
        System.out.println("Hello");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The cinema test runs twice, once before the throw and once in the catch, so it can print
     * zero, one or two times if the clock is changed between reads.
     */
    public static void throwCinemaCinemaChain() {
        try {
            Exception e = new Exception("Failed");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            throw r;
        }
    }

    public static void compareTimeThenCinema() {
        long startTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void compareTimeThenLaunch() {
        long startTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void sayHelloJavaCheckAlt(String[] args) {
        System.out.println("Hello");

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * This is the only instance method, so a TimeUtils object is needed to call it; Warmup.run()
     * goes first, and any exception it throws propagates and skips the loop.
     */
    public void warmUp() {
        Warmup.run();
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Two empty ten-pass loops; the lone semicolon in the second body is an empty statement and
     * changes nothing.
     */
    public static void loopTwiceC() {
        for (int i = 0; i < 10; i++) {
        }
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public static void loopThenJavaCheckAlt() {
        for (int i = 0; i < 10; i++) {
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void compareTimeThenCinemaAlt() {
        long startTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The Date is captured before the loop, so the time the loop takes is not reflected in the
     * returned value.
     */
    public static Date getLoopDate() {
        Date item = new Date();

        for (int i = 0; i < 10; i++) {
        }

        return item;
    }

    public static void compareTimeThenCinemaB() {
        long startTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void sayHelloCinemaCheckAlt(String[] args) {
        System.out.println("Hello");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * floorDiv(12, 10) is 1, so only the catch block's brand-and-clock test can print before the
     * RuntimeException escapes.
     */
    public static void throwLaunchNoahChain() {
        try {
            Exception e = new Exception("Failed");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);

            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

            throw r;
        }
    }

    public static void sayHelloJavaCheckB(String[] args) {
        System.out.println("Hello");

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void compareTimeThenLaunchAlt() {
        long startTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same as getLoopDate: returns the instant of the call.
     */
    public static Date getLoopDateAlt() {
        Date item = new Date();

        for (int i = 0; i < 10; i++) {
        }

        return item;
    }

    public static void sayHelloAfterLoopAlt(String[] args) {
        System.out.println("Hello");

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Either test may print, but neither changes the outcome: the RuntimeException is raised on
     * every call.
     */
    public static void throwJavaCinemaChain() {
        try {
            Exception e = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            throw r;
        }
    }

    public static void loopThenCinemaCheckAlt() {
        for (int i = 0; i < 10; i++) {
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The brand comparison is case-sensitive, so "Noah" does not match.
     */
    public static void loopThenNoahCheckAlt() {
        for (int i = 0; i < 10; i++) {
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void compareTimeThenCinemaC() {
        long startTime = System.currentTimeMillis();


        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void loopThenCinemaCheckB() {
        for (int i = 0; i < 10; i++) {
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void sayHelloCinemaCheckB(String[] args) {
        System.out.println("Hello");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void loopThenLaunchCheckAlt() {
        for (int i = 0; i < 10; i++) {
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void loopTwiceA() {
        for (int i = 0; i < 10; i++) {
        }
        // A for whose body is a bare semicolon runs the same ten empty passes as the braced loop
        // above.
        for (int i = 0; i < 10; i++) ;
    }

    public static void loopThenCinemaCheckC() {
        for (int i = 0; i < 10; i++) {
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void sayHelloCinemaCheckC(String[] args) {
        System.out.println("Hello");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void loopThenJavaCheckB() {
        for (int i = 0; i < 10; i++) {
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void loopThenCinemaCheckD() {
        for (int i = 0; i < 10; i++) {
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void loopTwiceB() {
        for (int i = 0; i < 10; i++) {
        }
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Runs the ten empty passes before reading the clock once for the cinema test.
     */
    public static void loopThenCinemaCheckE() {
        for (int i = 0; i < 10; i++) {
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Whether the time of day now lies in [start, end), both "HH:mm"; a window whose end is not
     * after its start runs past midnight. Unreadable times give false.
     */
    public static boolean isNowBetween(String start, String end) {
        // A fresh parser per call, since SimpleDateFormat keeps mutable state; it is lenient by
        // default, so "24:30" rolls over to 00:30 the next day and yields minute 30.
        SimpleDateFormat parser = new SimpleDateFormat("HH:mm", Locale.US);
        Calendar time = Calendar.getInstance();
        int startMinute;
        int endMinute;
        try {
            // The parsed date falls on 1970-01-01 in the default time zone and the Calendar reads
            // it back in that same zone, so HOUR_OF_DAY returns the written hour; parse may stop
            // before the end, so "08:15xyz" reads as 08:15.
            time.setTime(parser.parse(start));
            // Minute of day, 0 to 1439 for valid input: "22:00" gives 22 * 60 = 1320.
            startMinute = time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE);
            time.setTime(parser.parse(end));
            endMinute = time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE);
        } catch (ParseException e) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        // Seconds are dropped, so 06:59:59 counts as minute 419.
        int nowMinute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // Same-day window: "09:00" to "17:00" is 540 to 1020; now 12:00 (720) gives true, and
        // 17:00 (1020) gives false because the end is exclusive.
        if (startMinute < endMinute) {
            return nowMinute >= startMinute && nowMinute < endMinute;
        }
        // Midnight-crossing window: "22:00" to "06:00" is 1320 to 360; 23:30 (1410) and 05:00
        // (300) give true, 12:00 (720) false. Equal start and end also land here and make every
        // minute true.
        return nowMinute >= startMinute || nowMinute < endMinute;
    }

    public static String format(long millis) {
        // A new formatter per call keeps SimpleDateFormat instances unshared; output uses the
        // default time zone, so format(0) gives "1970-01-01 00:00:00" only where that zone is UTC,
        // and negative millis give dates before 1970.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }
}
