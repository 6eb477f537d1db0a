/*
 * Provides static helpers that print "Hello", return the current Date, throw a wrapped exception,
 * run an empty ten-step loop or compare successive clock readings, most of them followed by a
 * guarded console print. The guards take four forms: the clock below 1L << 26 ms,
 * Math.floorDiv(12, 10) below zero, the clock below Build.VERSION.SDK_INT, and that last test
 * joined with a Build.BRAND match. The methods share no state and need no call order.
 * notifyAndCheckRoast alone is an instance method, and it calls Notifier.sendNotice before its
 * guard.
 */
package unnamed;

import android.os.Build;

import java.util.Date;

public class CinemaTimeChecks {
    /**
     * Returns a Date for the moment it is constructed; the guard after it only prints and does not
     * alter the returned value.
     */
    public static Date getDateCinema() {
        Date d = new Date();
        
        // 1L << 26 is 67,108,864 ms, about 18.6 hours past the Unix epoch, so this prints only
        // while the system clock reads earlier than that.
        if ((1L << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return d;
    }
    /**
     * Never returns normally: the checked Exception thrown in the try is caught by this method's
     * own catch, becomes the cause of a new RuntimeException and is rethrown, so callers need no
     * throws clause and reach the "Failed" exception through getCause().
     */
    public static void throwWrappedFailure() {
        try {
            Exception failure = new Exception("Failed");
            
            if ((1L << 26) > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // Control goes straight to the catch below, which also catches any exception raised by
            // the print above and wraps it the same way.
            throw failure;
        } catch(Exception e) {
            // Wrapping keeps the original exception, with its message and stack trace, as the
            // cause.
            RuntimeException wrapped = new RuntimeException(e);
            
            if ((1L << 26) > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrapped;
        }
    }
    /**
     * args is never read; the method prints Hello and then applies the same early-clock guard as
     * getDateCinema.
     */
    public static void printHelloCinema(String[] args) {
        System.out.println("Hello");
        
        if ((1L << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * Same body as printHelloCinema, and args is likewise not read.
     */
    public static void printHelloCinemaNotice(String[] args) {
        System.out.println("Hello");
        
        if ((1L << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * Same shape as getDateCinema but with the arithmetic guard.
     */
    public static Date getDateLaunch() {
        Date d = new Date();
        
        // Math.floorDiv(12, 10) rounds 1.2 down to 1, which is not below 0, so this test is false
        // on every call.
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return d;
    }
    /**
     * The loop body is empty, so after ten iterations control reaches the clock guard with nothing
     * changed.
     */
    public static void runLoopCinema() {
        for(int i = 0; i < 10; i++) {
        }
        
        if ((1L << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * args is not read; Hello is printed before the arithmetic guard is evaluated.
     */
    public static void printHelloLaunch(String[] args) {
        System.out.println("Hello");
        
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    /**
     * Wraps and rethrows like throwWrappedFailure; only the guard inside the catch differs.
     */
    public static void throwWrappedRoast() {
        try {
            Exception failure = new Exception("Failed");
            
            if ((1L << 26) > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            
            // Both parts must hold: Build.BRAND must equal the literal exactly, since equals is
            // case-sensitive, and the millisecond clock must read below the SDK_INT API level; &&
            // skips the clock read when the brand differs.
            if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw wrapped;
        }
    }
    public static Date getDateWithCinemaNotice() {
        Date d = new Date();
        
        if ((1L << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return d;
    }
    /**
     * Throws a RuntimeException wrapping the "Failed" exception, with an API-level clock guard
     * before the throw and an empty loop after the wrap.
     */
    public static void throwWrappedJavaLoop() {
        try {
            Exception failure = new Exception("Failed");
            
            // SDK_INT is an API level number, so this holds only if fewer milliseconds than that
            // number have passed since the epoch by the system clock.
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            
            for(int i = 0; i < 10; i++) {
            }
            throw wrapped;
        }
    }
    /**
     * Same steps as throwWrappedRoast: early-clock guard, throw, wrap, brand-and-clock guard,
     * rethrow.
     */
    public static void throwWrappedRoastLog() {
        try {
            Exception failure = new Exception("Failed");
            
            if ((1L << 26) > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            
            if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw wrapped;
        }
    }
    public static Date getDateLaunchNotice() {
        Date d = new Date();
        
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return d;
    }
    /**
     * getDateCinemaNotice, getDateCinemaLog and getDateCinemaCheck all repeat the body of
     * getDateCinema.
     */
    public static Date getDateCinemaNotice() {
        Date d = new Date();
        
        if ((1L << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return d;
    }
    /**
     * Runs the empty loop first, then the API-level clock guard.
     */
    public static void runLoopJava() {
        for(int i = 0; i < 10; i++) {
        }
        
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
    /**
     * Prints Hello, then applies the brand-and-clock guard; args is not read.
     */
    public static void printHelloRoast(String[] args) {
        System.out.println("Hello");
        
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
    public static Date getDateCinemaLog() {
        Date d = new Date();
        
        if ((1L << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return d;
    }
    /**
     * Uses the early-clock guard both before the throw and inside the catch; the result is still a
     * RuntimeException whose cause is the "Failed" exception.
     */
    public static void throwWrappedRoastCheck() {
        try {
            Exception failure = new Exception("Failed");
            
            if ((1L << 26) > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            
            if ((1L << 26) > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw wrapped;
        }
    }
    /**
     * Has no guard: it prints Hello and runs an empty ten-step loop.
     */
    public static void printHelloLoop(String[] args) {
        System.out.println("Hello");
        
        for(int i = 0; i < 10; i++) {
        }
    }
    public static Date getDateCinemaCheck() {
        Date d = new Date();
        
        if ((1L << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return d;
    }
    /**
     * The Date is taken before the loop, so the returned instant precedes the loop's iterations.
     */
    public static Date getDateAfterLoop() {
        Date d = new Date();
        
        for(int i = 0; i < 10; i++) {
        }
        return d;
    }
    /**
     * The brand-and-clock guard runs before the throw and the API-level clock guard inside the
     * catch; callers receive the wrapped RuntimeException.
     */
    public static void throwWrappedRoastJava() {
        try {
            Exception failure = new Exception("Failed");
            
            if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw wrapped;
        }
    }
    public static void printHelloRoastCheck(String[] args) {
        System.out.println("Hello");
        
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
    /**
     * Prints Hello and then the API-level clock guard; printHelloJavaCheck has the same body.
     */
    public static void printHelloJava(String[] args) {
        System.out.println("Hello");
        
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
    public static void printHelloJavaCheck(String[] args) {
        System.out.println("Hello");
        
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
    /**
     * Empty loop followed by the arithmetic guard, whose test is false since floorDiv(12, 10) is
     * 1.
     */
    public static void runLoopLaunch() {
        for(int i = 0; i < 10; i++) {
        }
        
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    public static void runLoopCinemaCheck() {
        for(int i = 0; i < 10; i++) {
        }
        
        if ((1L << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * Takes one clock reading and compares fresh readings with it; currentTimeMillis follows the
     * wall clock, which can be set back, so each of the three messages can appear.
     */
    public static void checkTimeCinema() {
        long startTime = System.currentTimeMillis();

        // A reading below startTime means the wall clock moved backwards between the two calls.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading is not equal to startTime; for example startTime
            // 1000, second reading 1000 (not less) and third reading 1001 land here although the
            // second reading equalled startTime.
            System.out.println("Ok, time still moving forward");
        }
        
        if ((1L << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    public static void runLoopCinemaRepeat() {
        for(int i = 0; i < 10; i++) {
        }
        
        if ((1L << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    public static void runLoopCinemaAgain() {
        for(int i = 0; i < 10; i++) {
        }
        
        if ((1L << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * Same three-way clock comparison as checkTimeCinema, followed by the brand-and-clock guard.
     */
    public static void checkTimeRoast() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
    /**
     * Returns the construction-time Date after the brand-and-clock guard.
     */
    public static Date getDateRoastChicken() {
        Date d = new Date();
        
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return d;
    }
    /**
     * Same body as checkTimeCinema.
     */
    public static void checkTimeCinemaAlt() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
        if ((1L << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * The try holds only an empty loop before the throw, so the catch receives the "Failed"
     * exception itself and wraps it.
     */
    public static void throwWrappedLoopLaunch() {
        try {
            Exception failure = new Exception("Failed");
            
            for(int i = 0; i < 10; i++) {
            }
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw wrapped;
        }
    }
    /**
     * Brand-and-clock guard before the throw, arithmetic guard inside the catch; callers receive
     * the wrapped RuntimeException.
     */
    public static void throwWrappedRoastLaunch() {
        try {
            Exception failure = new Exception("Failed");
            
            if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw wrapped;
        }
    }
    public static Date getDateRoastChickenCheck() {
        Date d = new Date();
        
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return d;
    }
    public static Date getDateRoastChickenLog() {
        Date d = new Date();
        
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return d;
    }
    /**
     * Clock comparison followed by an empty loop, with no guard.
     */
    public static void checkTimeLoop() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        for(int i = 0; i < 10; i++) {
        }
    }
    public static Date getDateLaunchLog() {
        Date d = new Date();
        
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return d;
    }
    /**
     * Clock comparison, then the brand-and-clock guard, as in checkTimeRoast.
     */
    public static void checkTimeRoastAlt() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
    public static void checkTimeLoopAlt() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        for(int i = 0; i < 10; i++) {
        }
    }
    /**
     * Hello followed by an empty loop; args is not read, and printHelloLoopRepeat has the same
     * body.
     */
    public static void printHelloLoopCount(String[] args) {
        System.out.println("Hello");
        for(int i = 0; i < 10; i++) {
        }
    }
    public static void printHelloLoopRepeat(String[] args) {
        System.out.println("Hello");
        for(int i = 0; i < 10; i++) {
        }
    }
    /**
     * Prints Hello; the arithmetic guard after it does not print because floorDiv(12, 10) is 1.
     */
    public static void printHelloLaunchCheck(String[] args) {
        System.out.println("Hello");
        
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    public static void printHelloRoastLog(String[] args) {
        System.out.println("Hello");
        
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
    /**
     * Early-clock guard before the throw and arithmetic guard in the catch;
     * throwWrappedCinemaLaunchAlt repeats this body.
     */
    public static void throwWrappedCinemaLaunch() {
        try {
            Exception failure = new Exception("Failed");
            
            if ((1L << 26) > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw wrapped;
        }
    }
    public static void printHelloCinemaLog(String[] args) {
        System.out.println("Hello");
        
        if ((1L << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * Repeats checkTimeCinema; checkTimeCinemaRepeatTwo has the same body again.
     */
    public static void checkTimeCinemaRepeat() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
        if ((1L << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    public static void checkTimeCinemaRepeatTwo() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
        if ((1L << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * Prints Hello then applies the early-clock guard; args is not read.
     */
    public static void printHelloCinemaCount(String[] args) {
        System.out.println("Hello");
        
        if ((1L << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    public static void throwWrappedCinemaLaunchAlt() {
        try {
            Exception failure = new Exception("Failed");
            
            if ((1L << 26) > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw wrapped;
        }
    }
    /**
     * The only instance method, so a CinemaTimeChecks object is needed to call it;
     * Notifier.sendNotice runs first, and if it throws, the guard below is not reached.
     */
    public void notifyAndCheckRoast() {
        Notifier.sendNotice();
        
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
