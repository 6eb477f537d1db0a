/*
 * Demo routines that print a fixed line, spin an empty ten-step loop, create a Date, or build,
 * catch, wrap and rethrow an exception, and then run one of four guards. The guards test a floor
 * division of 12 by 10, the wall clock against 67108864 ms, the clock against
 * Build.VERSION.SDK_INT, or the device brand together with that SDK test. No method touches a
 * field, so calls are independent and may run in any order. The only outside inputs are
 * System.currentTimeMillis, android.os.Build and, in the one instance method, ArgsPrinter.
 */
package unnamed;

import android.os.Build;

import java.util.Date;

public class ClockDemo {

    /**
     * Ten empty iterations, then a guard on Math.floorDiv(12, 10). Floor division rounds 1.2 down
     * to 1, which is not below zero, so the message is skipped on every call.
     */
    public static void loopThenFloorDiv() {
        for (int i = 0; i < 10; i++) {
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same steps as loopThenFloorDiv. Both operands are constants, so the outcome cannot change
     * between calls.
     */
    public static void loopThenFloorDivAlt() {
        for (int i = 0; i < 10; i++) {
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Takes one clock reading as the reference, classifies later readings against it, then spins
     * ten empty iterations.
     */
    public static void compareClockThenLoop() {
        long start = System.currentTimeMillis();
        // Each branch test calls currentTimeMillis afresh, so the < test and the == test see
        // different readings. A wall clock set backwards between the first two reads takes this
        // branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The clock classification of compareClockThenLoop followed by the division guard. Since 12
     * floor-divided by 10 is 1, only the classification prints anything.
     */
    public static void compareClockThenFloorDiv() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same body as compareClockThenFloorDiv: output is one of the three clock lines and nothing
     * from the division check.
     */
    public static void compareClockThenFloorDivAlt() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Another clock-then-division sequence. Exactly one line prints per call, because the
     * if/else-if/else chain always picks one branch.
     */
    public static void compareClockThenFloorDivAlt2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same sequence. start is a local, so nothing carries over from an earlier call or from the
     * other copies.
     */
    public static void compareClockThenFloorDivAlt3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Last of the clock-then-division copies. With the division check inert, what it prints
     * depends only on how the clock moves across its three reads.
     */
    public static void compareClockThenFloorDivAlt4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Always ends by throwing. The checked Exception built in the try is thrown, caught below,
     * wrapped and rethrown as a RuntimeException, so the method needs no throws clause. Callers
     * see an unchecked exception whose cause carries the message Failed.
     */
    public static void cinemaTryFloorDivCatch() {
        try {
            Exception ex = new Exception("Failed");
            // Holds only when the wall clock reads under 67108864 ms past the Unix epoch, about
            // 18.6 hours in. Any ordinary current clock is far above that, so the message is
            // skipped.
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // Thrown after the guard, so the guard always runs first. The catch below receives
            // this same object.
            throw ex;
        } catch (Exception e) {
            // The original stays attached as the cause, so its Failed message and stack trace
            // remain reachable through getCause.
            RuntimeException wrappedEx = new RuntimeException(e);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            // Thrown from inside the catch, so it leaves the method instead of being caught again.
            throw wrappedEx;
        }
    }

    /**
     * The Date is captured before the guard, so the returned value reflects the time of entry, not
     * the time after any printing.
     */
    public static Date createDateNoahCheck() {
        Date result = new Date();
        // && short-circuits, so the clock is read only when Build.BRAND equals noah. Even then the
        // message needs a clock below the SDK level in ms: for SDK level N, under N ms past the
        // epoch.
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * Same as createDateNoahCheck. Each call returns a new Date instance.
     */
    public static Date createDateNoahCheckAlt() {
        Date result = new Date();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * The throw-and-wrap pattern of cinemaTryFloorDivCatch, with the brand-and-SDK check run
     * before the throw.
     */
    public static void throwWrappedNoahCheck() {
        try {
            Exception ex = new Exception("Failed");
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw ex;
        } catch (Exception e) {
            // The wrapper exists before the division guard runs, so that guard cannot change which
            // object is thrown.
            RuntimeException wrappedEx = new RuntimeException(e);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw wrappedEx;
        }
    }

    /**
     * Prints Hello first, so the greeting always appears before any brand-dependent output.
     */
    public static void greetThenNoahCheck(String[] args) {
        System.out.println("Hello");

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Greeting followed by the division guard. Output is always just the Hello line.
     */
    public static void greetThenFloorDiv(String[] args) {
        System.out.println("Hello");

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same as greetThenFloorDiv. args may be null or empty, since the body never dereferences it.
     */
    public static void greetThenFloorDivAlt(String[] args) {
        System.out.println("Hello");

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Third copy of the greet-then-division routine, with nothing different from
     * greetThenFloorDiv.
     */
    public static void greetThenFloorDivAlt2(String[] args) {
        System.out.println("Hello");

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Greeting followed by the 67108864 ms clock guard. The second line appears only if the clock
     * reads below that mark.
     */
    public static void greetThenCinema(String[] args) {
        System.out.println("Hello");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same as greetThenCinema, with one clock read per call.
     */
    public static void greetThenCinemaAlt2(String[] args) {
        System.out.println("Hello");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Another greet-then-clock-guard copy. Hello always prints, whatever the clock says.
     */
    public static void greetThenCinemaAlt3(String[] args) {
        System.out.println("Hello");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same as greetThenCinema. The constant is a long literal, so the comparison is done in long
     * arithmetic with no narrowing.
     */
    public static void greetThenCinemaAlt(String[] args) {
        System.out.println("Hello");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Last greet-then-clock-guard copy, identical in behaviour to greetThenCinema.
     */
    public static void greetThenCinemaAlt4(String[] args) {
        System.out.println("Hello");

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The only instance method, so it needs a ClockDemo object. It passes a fresh two-element
     * array to ArgsPrinter.printArgs and runs the clock guard only after that call returns.
     */
    public void runDemoWithCinema() {
        ArgsPrinter.printArgs(new String[]{"something", "interesting"});

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Ten empty iterations, then the 67108864 ms clock guard. The loop does not affect the clock
     * read that follows it.
     */
    public static void loopThenCinema() {
        for (int i = 0; i < 10; i++) {
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same as loopThenCinema.
     */
    public static void loopThenCinemaAlt() {
        for (int i = 0; i < 10; i++) {
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Third loop-then-clock-guard copy, identical to loopThenCinema.
     */
    public static void loopThenCinemaAlt2() {
        for (int i = 0; i < 10; i++) {
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Clock classification followed by the 67108864 ms guard. The guard makes a fourth, separate
     * clock read, not a reuse of start.
     */
    public static void compareClockThenCinema() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same as compareClockThenCinema. Exactly one classification line prints, plus the guard line
     * only on a clock below the mark.
     */
    public static void compareClockThenCinemaAlt() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Third copy of compareClockThenCinema, with the same four independent clock reads.
     */
    public static void compareClockThenCinemaAlt2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Runs the clock guard on both sides of the throw, so on a clock below the mark both messages
     * print before the RuntimeException leaves.
     */
    public static void cinemaTryCinemaCatch() {
        try {
            Exception ex = new Exception("Failed");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw ex;
        } catch (Exception e) {
            RuntimeException wrappedEx = new RuntimeException(e);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrappedEx;
        }
    }

    /**
     * Same as cinemaTryCinemaCatch. The two guards read the clock separately, so in principle only
     * the first could pass.
     */
    public static void throwCinemaCheckTwice() {
        try {
            Exception ex = new Exception("Failed");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw ex;
        } catch (Exception e) {
            RuntimeException wrappedEx = new RuntimeException(e);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrappedEx;
        }
    }

    /**
     * The pre-throw clock guard as before, then ten empty iterations in the catch before
     * rethrowing. The loop leaves wrappedEx unchanged.
     */
    public static void cinemaTryLoopCatch() {
        try {
            Exception ex = new Exception("Failed");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw ex;
        } catch (Exception e) {
            RuntimeException wrappedEx = new RuntimeException(e);
            for (int i = 0; i < 10; i++) {
            }
            throw wrappedEx;
        }
    }

    /**
     * Runs two ten-step loops one after the other. Each declares its own i, which for-loop scoping
     * allows.
     */
    public static void nestedLoops() {
        for (int i = 0; i < 10; i++) {
        }

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as nestedLoops.
     */
    public static void nestedLoops2() {
        for (int i = 0; i < 10; i++) {
        }

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Greeting, then the clock compared with Build.VERSION.SDK_INT, an int widened to long. The
     * java line prints only if the clock reads fewer milliseconds than the SDK level.
     */
    public static void greetThenJava(String[] args) {
        System.out.println("Hello");

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Same as greetThenJava.
     */
    public static void greetThenJavaAlt(String[] args) {
        System.out.println("Hello");

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Another greet-then-SDK-guard copy. Hello prints on every call.
     */
    public static void greetThenJavaAlt2(String[] args) {
        System.out.println("Hello");

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Last greet-then-SDK-guard copy, matching greetThenJava.
     */
    public static void greetThenJavaAlt3(String[] args) {
        System.out.println("Hello");

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Ten empty iterations, then the clock-against-SDK-level guard.
     */
    public static void loopThenJava() {
        for (int i = 0; i < 10; i++) {
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Same as loopThenJava.
     */
    public static void loopThenJavaAlt() {
        for (int i = 0; i < 10; i++) {
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Third loop-then-SDK-guard copy.
     */
    public static void loopThenJavaAlt2() {
        for (int i = 0; i < 10; i++) {
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Fourth loop-then-SDK-guard copy, identical to loopThenJava.
     */
    public static void loopThenJavaAlt3() {
        for (int i = 0; i < 10; i++) {
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Clock classification followed by the SDK guard, which takes a fourth, separate clock
     * reading.
     */
    public static void compareClockThenJava() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Throw-and-wrap with the SDK guard run both before the throw and in the catch, so it can
     * print up to two lines before the RuntimeException escapes.
     */
    public static void javaTryJavaCatch() {
        try {
            Exception ex = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw ex;
        } catch (Exception e) {
            RuntimeException wrappedEx = new RuntimeException(e);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw wrappedEx;
        }
    }

    /**
     * The SDK guard before the throw, then ten empty iterations in the catch before the wrapped
     * exception is rethrown.
     */
    public static void javaTryLoopCatch() {
        try {
            Exception ex = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw ex;
        } catch (Exception e) {
            RuntimeException wrappedEx = new RuntimeException(e);
            for (int i = 0; i < 10; i++) {
            }
            throw wrappedEx;
        }
    }

    /**
     * Mixes the guards: the SDK test before the throw and the 67108864 ms test in the catch. The
     * rethrown exception is the same either way.
     */
    public static void javaTryCinemaCatch() {
        try {
            Exception ex = new Exception("Failed");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw ex;
        } catch (Exception e) {
            RuntimeException wrappedEx = new RuntimeException(e);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrappedEx;
        }
    }

    /**
     * Returns a Date taken at entry, after which the 67108864 ms guard runs. The guard has no
     * effect on the returned value.
     */
    public static Date createDateThenCinema() {
        Date result = new Date();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Returns a Date taken at entry. The division guard never prints, because floorDiv(12, 10) is
     * 1.
     */
    public static Date createDateThenFloorDiv() {
        Date result = new Date();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * Returns a Date taken at entry after running the SDK guard, the same as createDateThenJava.
     */
    public static Date createDateThenJavaAlt() {
        Date result = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * A new Date is created first, then the clock is compared with the SDK level. The Date is
     * returned whether or not the line printed.
     */
    public static Date createDateThenJava() {
        Date result = new Date();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * Same as createDateNoahCheck: the brand is checked first and the clock is read only for a
     * matching brand.
     */
    public static Date createDateThenNoahCheck() {
        Date result = new Date();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * Returns a Date captured before ten empty iterations.
     */
    public static Date createDateWithLoop() {
        Date result = new Date();
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }
}
