/*
 * Mostly static helpers that print fixed lines to standard output. Each line is gated by a check
 * on the device brand, the wall clock, the SDK level or a fixed floorDiv result. Some methods also
 * return a Date or end by throwing a wrapped exception. The methods share no state and none calls
 * another method of this class, so they can run in any order. Clock reads come from
 * System.currentTimeMillis, so every clock comparison depends on the device's wall-clock setting.
 */
package unnamed;

import android.os.Build;

import java.util.Date;

/**
 * Declares no fields and no constructor, so the default constructor is the way to get an instance
 * for logCinemaAfterSchedule.
 */
public class DemoLogger {
    /**
     * Prints Hello, then a second line only when Build.BRAND is exactly "noah" and the millisecond
     * clock is below Build.VERSION.SDK_INT.
     */
    public static void greetWithBrandCheck(String[] args) {
        System.out.println("Hello");
        // The && short-circuits, so the clock is read only when the brand matches; equals is
        // case-sensitive, so "Noah" does not match.
        if (Build.BRAND.equals("noah") &&
                System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with the message
     * "Failed".
     */
    public static void throwFailureAfterBrandCheck() {
        try {
            Exception e = new Exception("Failed");
            if (Build.BRAND.equals("noah") &&
                    System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            // Control jumps straight into this method's own catch block, since that block takes
            // any Exception.
            throw e;
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one, so the method needs no
            // throws clause.
            RuntimeException wrapped = new RuntimeException(e);
            // 67108864L is a long literal, so the comparison with the clock is done in 64-bit
            // arithmetic.
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrapped;
        }
    }

    /**
     * Reads the clock once, then compares fresh reads against it: a read in the same millisecond
     * prints the second line, and a larger read prints the third.
     */
    public static void logTimeComparison() {
        long currentTimeMillis = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so a smaller later read
        // is possible. The else-if reads the clock again: stored 100, then 100, then 101 ends in
        // the last branch.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Prints Hello; the loop after it runs ten times with an empty body and changes nothing.
     */
    public static void greetWithLoop(String[] args) {
        System.out.println("Hello");
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Returns the Date captured on entry whichever branch runs; the message prints only when the
     * millisecond clock is below the SDK level.
     */
    public static Date createDateWithJavaCheck() {
        Date date = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        } else {
            // Returning here skips the print; the later return hands back the same object, so the
            // result is the same either way.
            return date;
        }
        return date;
    }

    /**
     * Throws a RuntimeException wrapping an Exception with the message "Failed" on every call.
     */
    public static void throwFailureAfterTimeCheck() {
        try {
            Exception e = new Exception("Failed");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            // Math.floorDiv(12, 10) is 1, which is not below 0, so this print is skipped on every
            // call.
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw wrapped;
        }
    }

    /**
     * Prints at most two lines before throwing a RuntimeException that wraps the "Failed"
     * exception.
     */
    public static void throwFailureAfterBrandCheckCopy() {
        try {
            Exception e = new Exception("Failed");
            if (Build.BRAND.equals("noah") &&
                    System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrapped;
        }
    }

    /**
     * Ten empty iterations, then one print gated on the clock reading below 67108864 milliseconds.
     */
    public static void loopThenCinemaCheck() {
        for (int i = 0; i < 10; ++i) {
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Prints one of the three clock lines, then the brand line when the brand is "noah" and the
     * clock is below the SDK level.
     */
    public static void logTimeThenBrandCheck() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (Build.BRAND.equals("noah") &&
                System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Prints Hello, then the second line only for brand "noah" with the clock below the SDK level.
     */
    public static void greetWithBrandCheckCopy(String[] args) {
        System.out.println("Hello");
        if (Build.BRAND.equals("noah") &&
                System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Returns a new Date holding the time of entry; the message prints first only when the clock
     * is under 67108864 milliseconds.
     */
    public static Date createDateWithCinemaCheck() {
        Date date = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        } else {
            return date;
        }
        return date;
    }

    /**
     * The Date is created before the check, so its time is fixed before any printing happens.
     */
    public static Date createDateWithJavaCheckCopy() {
        Date date = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        } else {
            return date;
        }
        return date;
    }

    /**
     * Prints Hello; the floorDiv test below evaluates to 1 < 0, so the second line is not printed.
     */
    public static void greetWithFloorCheck(String[] args) {
        System.out.println("Hello");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Throws a RuntimeException wrapping "Failed". Along the way the clock is compared twice: once
     * against the SDK level inside the try, and once against 67108864 inside the catch.
     */
    public static void throwFailureAfterJavaCheck() {
        try {
            Exception e = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrapped;
        }
    }

    /**
     * Prints Hello, followed by ten iterations that do nothing.
     */
    public static void greetWithLoopCopy(String[] args) {
        System.out.println("Hello");
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Both branches return the same Date, so only the console output depends on the clock.
     */
    public static Date createDateWithCinemaCheckCopy() {
        Date date = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        } else {
            return date;
        }
        return date;
    }

    /**
     * The Date is built before the clock is read, so its time can come slightly earlier than the
     * value used in the check.
     */
    public static Date createDateWithCinemaCheckTwo() {
        Date date = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        } else {
            return date;
        }
        return date;
    }

    /**
     * Ten empty passes, then a floorDiv check that is false (1 < 0), so nothing prints.
     */
    public static void loopThenFloorCheck() {
        for (int i = 0; i < 10; ++i) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Compares fresh clock reads with a stored one, then prints the SDK line only when the clock
     * reads below Build.VERSION.SDK_INT.
     */
    public static void logTimeThenJavaCheck() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // SDK_INT is an int and is widened to long before it is compared with the clock value.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Always throws: the "Failed" exception is caught here and rethrown as the cause of a
     * RuntimeException.
     */
    public static void throwFailureAfterJavaCheckFloor() {
        try {
            Exception e = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            // floorDiv rounds toward negative infinity, but 12 / 10 is positive and gives 1, so
            // this message is skipped.
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw wrapped;
        }
    }

    /**
     * Three-way clock report followed by the 67108864 millisecond check; each comparison makes its
     * own clock read.
     */
    public static void logTimeThenCinemaCheck() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns the Date made on entry; the else branch exits early, and the later return is reached
     * only after the print.
     */
    public static Date createDateWithCinemaCheckThree() {
        Date date = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        } else {
            return date;
        }
        return date;
    }

    /**
     * Prints Hello, then "i am a java" only when the clock value is below the SDK level.
     */
    public static void greetWithJavaCheck(String[] args) {
        System.out.println("Hello");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * After ten empty iterations, prints only for brand "noah" with the clock below the SDK level;
     * the brand test runs first.
     */
    public static void loopThenBrandCheck() {
        for (int i = 0; i < 10; ++i) {
        }
        if (Build.BRAND.equals("noah") &&
                System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Ten empty iterations, then the print when the clock reads below 67108864 milliseconds.
     */
    public static void loopThenCinemaCheckCopy() {
        for (int i = 0; i < 10; ++i) {
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The loop finishes its ten empty passes before the clock is read for the 67108864 check.
     */
    public static void loopThenCinemaCheckTwo() {
        for (int i = 0; i < 10; ++i) {
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Prints one of three lines comparing later clock reads with the first, then runs a ten-pass
     * empty loop.
     */
    public static void logTimeThenLoop() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Returns the entry-time Date; the print needs the millisecond clock to be below the int SDK
     * level.
     */
    public static Date createDateWithJavaCheckTwo() {
        Date date = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        } else {
            return date;
        }
        return date;
    }

    /**
     * Clock report, then the 67108864 check; a wall clock set back between reads sends control to
     * the first branch.
     */
    public static void logTimeThenCinemaCheckTwo() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Prints Hello, then the line gated on the SDK level.
     */
    public static void greetWithJavaCheckCopy(String[] args) {
        System.out.println("Hello");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Loop with no body, then the print when the clock is below Build.VERSION.SDK_INT.
     */
    public static void loopThenJavaCheck() {
        for (int i = 0; i < 10; ++i) {
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * floorDiv(12, 10) gives 1, so the else branch always returns the entry-time Date and the
     * print is skipped.
     */
    public static Date createDateWithFloorCheck() {
        Date date = new Date();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        } else {
            return date;
        }
        return date;
    }

    /**
     * Two loops of ten passes each with empty bodies; the method returns nothing and prints
     * nothing.
     */
    public static void runEmptyLoops() {
        for (int i = 0; i < 10; ++i) {
        }

        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Three-way clock report, then the brand check; the brand comparison comes before the last
     * clock read, so devices of other brands skip that read.
     */
    public static void logTimeThenBrandCheckCopy() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (Build.BRAND.equals("noah") &&
                System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Returns the Date made on entry; the print happens only while the clock is below the SDK
     * level.
     */
    public static Date createDateWithJavaCheckThree() {
        Date date = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        } else {
            return date;
        }
        return date;
    }

    /**
     * Clock report, then a floorDiv check equal to 1 < 0 that prints nothing.
     */
    public static void logTimeThenFloorCheck() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Instance method, so it needs a DemoLogger object. ScheduleHelper.run() finishes before the
     * clock is read, and any exception it throws propagates and skips the print.
     */
    public void logCinemaAfterSchedule() {
        ScheduleHelper.run();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Prints Hello, then the line gated on brand and clock.
     */
    public static void greetWithBrandCheckThree(String[] args) {
        System.out.println("Hello");
        if (Build.BRAND.equals("noah") &&
                System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Prints Hello, then the second line only while the clock is below 67108864 milliseconds.
     */
    public static void greetWithCinemaCheck(String[] args) {
        System.out.println("Hello");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns a Date captured on entry, after ten empty loop passes; nothing is printed.
     */
    public static Date createDateWithLoop() {
        Date date = new Date();
        for (int i = 0; i < 10; ++i) {
        }
        return date;
    }

    /**
     * Prints Hello and runs ten empty passes.
     */
    public static void greetWithLoopTwo(String[] args) {
        System.out.println("Hello");
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Clock report, then a line printed only for brand "noah" with the clock below the SDK level.
     */
    public static void logTimeThenBrandCheckTwo() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (Build.BRAND.equals("noah") &&
                System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Stores one clock read and compares up to two later reads against it before the 67108864
     * check.
     */
    public static void logTimeThenCinemaCheckThree() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Ten empty passes, then the clock check against the SDK level.
     */
    public static void loopThenJavaCheckCopy() {
        for (int i = 0; i < 10; ++i) {
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Returns the entry-time Date; for any brand other than "noah", the else branch returns
     * without reading the clock.
     */
    public static Date createDateWithBrandCheck() {
        Date date = new Date();
        if (Build.BRAND.equals("noah") &&
                System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        } else {
            return date;
        }
        return date;
    }

    /**
     * Prints Hello; floorDiv(12, 10) is 1, so the second line is not printed.
     */
    public static void greetWithFloorCheckCopy(String[] args) {
        System.out.println("Hello");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Ten empty passes, then a floorDiv check that is false.
     */
    public static void loopThenFloorCheckCopy() {
        for (int i = 0; i < 10; ++i) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Runs the empty loop to completion before the floorDiv check, which gives 1 and prints
     * nothing.
     */
    public static void loopThenFloorCheckTwo() {
        for (int i = 0; i < 10; ++i) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Clock report, then the 67108864 millisecond gate.
     */
    public static void logTimeThenCinemaCheckFour() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Prints Hello; the next line also needs brand "noah" and a clock below the SDK level.
     */
    public static void greetWithBrandCheckFour(String[] args) {
        System.out.println("Hello");
        if (Build.BRAND.equals("noah") &&
                System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Returns the entry-time Date; the print branch falls through to the final return.
     */
    public static Date createDateWithCinemaCheckFour() {
        Date date = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        } else {
            return date;
        }
        return date;
    }
}
