/*
 * Groups routines that write fixed text to standard output. Some messages print unconditionally,
 * some report the order of clock readings, and the rest sit behind clock, device-brand, API-level
 * or arithmetic tests. The routines share no state: each reads System.currentTimeMillis,
 * android.os.Build fields or constants afresh, so they can be called in any order. Most pair one
 * such test with a ten-step empty loop or a second test. Some return a Date taken on entry, and
 * every try/catch routine ends by throwing a RuntimeException that wraps a checked Exception.
 */
package unnamed;

import android.os.Build;

import java.util.Date;

/**
 * Filler routines that print fixed messages under conditions that rarely or never hold.
 */
public class RoutinePrinter {

    /**
     * Exactly one of the three messages prints, chosen by comparing later clock reads with the
     * first, and then ten empty iterations run.
     */
    public static void clockOrderThenLoop() {
        // This is the baseline reading; the next two conditions each take their own fresh reading
        // and compare it with this one.
        long now = System.currentTimeMillis();
        // This is true only if the system clock was set back between reads, because
        // currentTimeMillis follows wall time and is not monotonic.
        if(System.currentTimeMillis()<now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        // The loop runs ten iterations with an empty body; i is local to it and nothing is
        // observable afterwards.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The method always ends by throwing an unchecked RuntimeException whose cause is a checked
     * Exception with message "Failed", so callers need no throws clause but must expect the
     * failure.
     */
    public static void wrapFailureInRuntime() {
        try {
            Exception e = new Exception("Failed");
            for (int i = 0; i < 10; i++) {
            }
            // Control goes straight to the catch below, which accepts any Exception.
            throw e;
        } catch (Exception e) {
            // Wrapping keeps the original exception as getCause(). A throw from inside the catch
            // is not caught again by this try, so it leaves the method.
            RuntimeException e1 = new RuntimeException(e);
            for (int i = 0; i < 10; i++) {
            }
            throw e1;
        }
    }

    /**
     * "Hello" prints unconditionally; args is never read, so a null or empty array behaves the
     * same.
     */
    public static void greetAndCinema(String[] args) {
        System.out.println("Hello");
        // 1<<26 is 67,108,864, so the second line prints only when the clock reads below that many
        // milliseconds, about 18.6 hours after the epoch.
        if(1<<26>System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The loop runs ten empty iterations, then the same 1<<26 clock guard as greetAndCinema
     * follows.
     */
    public static void loopThenCinemaCheck() {
        for (int i = 0; i < 10; i++) {
        }
        if(1<<26>System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void greetWithLoop(String[] args) {
        System.out.println("Hello");
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The Date is created on entry, so its time precedes the check, and that same object is always
     * returned.
     */
    public static Date dateWithRoastCheck() {
        Date date = new Date();
        // The && short-circuits: the clock is compared with SDK_INT only when Build.BRAND equals
        // "noah" exactly, with matching case. The clock must then read fewer milliseconds than the
        // API level, for example under 30 ms on level 30.
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return date;
    }

    /**
     * This follows the same throw-and-wrap shape as wrapFailureInRuntime, with the brand and
     * API-level check run in the try before the throw.
     */
    public static void rethrowAfterRoastCheck() {
        try {
            Exception e = new Exception("Failed");
            if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw e;
        }catch (Exception e) {
            RuntimeException e1 = new RuntimeException(e);
            for (int i = 0; i < 10; i++) {
            }
            throw e1;
        }
    }

    /**
     * One clock-order message prints, then comes a test that cannot pass.
     */
    public static void clockOrderAndLaunch() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // Math.floorDiv(12,10) rounds toward negative infinity and gives 1, and 1<0 is false, so
        // this print never runs.
        if(Math.floorDiv(12,10)<0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * The returned Date is taken before ten empty iterations, so its time is the moment of entry.
     */
    public static Date dateAfterLoop() {
        Date date = new Date();
        for (int i = 0; i < 10; i++) {
        }
        return date;
    }

    /**
     * The loop runs ten empty iterations, then prints only if the clock reads below 67,108,864 ms.
     */
    public static void cinemaCheckAfterLoop() {
        for (int i = 0; i < 10; i++) {
        }
        if(1<<26>System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    /**
     * Prints "Hello" and then runs ten empty iterations; args is not read.
     */
    public static void sayHelloThenLoop(String[] args) {
        System.out.println("Hello");
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The brand and API-level guard runs after the empty loop, with the same short-circuit order
     * as in dateWithRoastCheck.
     */
    public static void loopThenRoastCheck() {
        for (int i = 0; i < 10; i++) {
        }
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * The try and the catch run the same clock-below-API-level check, so "i am a java" can print
     * twice before the wrapped exception leaves the method.
     */
    public static void sdkCheckInTryAndCatch() {
        try{
            Exception e = new Exception("Failed");
            // SDK_INT is a small positive API level, so this holds only within a few milliseconds
            // of the epoch.
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e;
        }catch (Exception e) {
            RuntimeException e1 = new RuntimeException(e);
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e1;
        }
    }

    /**
     * This is the only instance method here, so it needs a RoutinePrinter object; Prelude.run() is
     * called before the loop starts.
     */
    public void runPreludeThenLoop() {
        Prelude.run();
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The floorDiv test in the try is always false, so the wrapped exception is the only
     * observable outcome.
     */
    public static void launchTryLoopCatch() {
        try{
            Exception e = new Exception("Failed");
            if(Math.floorDiv(12,10)<0) {
                System.out.println("no, I am going to eat launch");
            }
            throw e;
        }catch (Exception e) {
            RuntimeException e1 = new RuntimeException(e);
            for (int i = 0; i < 10; i++) {
            }
            throw e1;
        }
    }

    /**
     * Prints "Hello", then applies the 1<<26 clock guard; args is unused.
     */
    public static void sayHelloCinemaCheck(String[] args) {
        System.out.println("Hello");
        if(1<<26>System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The loop runs inside the try and the API-level check inside the catch, and the
     * RuntimeException is thrown after both.
     */
    public static void loopTrySdkCatch() {
        try{
            Exception e = new Exception("Failed");
            for (int i = 0; i < 10; i++) {
            }
            throw e;
        }catch (Exception e) {
            RuntimeException e1 = new RuntimeException(e);
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e1;
        }

    }

    /**
     * One of three clock-order messages prints, then the 67,108,864 ms guard reads the clock a
     * fourth time.
     */
    public static void clockOrderAndCinemaRecheck() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if(1<<26>System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    /**
     * The body is identical to clockOrderAndCinemaRecheck: clock-order message first, then the
     * 1<<26 guard.
     */
    public static void clockOrderAndCinemaCheck() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if(1<<26>System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The floorDiv guard is always false, so this returns the entry-time Date without printing.
     */
    public static Date dateAfterLaunchCheck() {
        Date date = new Date();
        if(Math.floorDiv(12,10)<0) {
            System.out.println("no, I am going to eat launch");
        }
        return date;
    }

    /**
     * The Date is taken before the clock read in the guard, so its time is no later than that
     * read.
     */
    public static Date dateAfterCinemaCheck() {
        Date date = new Date();
        if(1<<26>System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return date;
    }

    /**
     * The loop runs ten empty iterations, then prints only if the clock reads below SDK_INT
     * milliseconds.
     */
    public static void loopThenSdkCheck() {
        for (int i = 0; i < 10; i++) {
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * The 1<<26 guard runs in the try before the throw, and the empty loop runs in the catch
     * before the wrap is rethrown.
     */
    public static void cinemaTryLoopCatch() {
        try{
            Exception e = new Exception("Failed");
            if(1<<26>System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        }catch (Exception e) {
            RuntimeException e1 = new RuntimeException(e);
            for (int i = 0; i < 10; i++) {
            }
            throw e1;
        }
    }

    /**
     * Two independent ten-step loops run; each may declare its own i because the first i goes out
     * of scope when its loop ends.
     */
    public static void runCountingLoops() {
        for (int i = 0; i < 10; i++) {

        }

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The two loops run one after the other, not one inside the other, so there are twenty empty
     * iterations in total.
     */
    public static void runNestedCounters() {

        for (int i = 0; i < 10; i++) {

        }
        for (int i = 0; i < 10; i++) {

        }

    }

    /**
     * The loop runs ten empty iterations, then the 67,108,864 ms clock guard follows.
     */
    public static void loopThenCinema() {
        for (int i = 0; i < 10; i++) {

        }
        if(1<<26>System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns a Date from entry; the floorDiv test of 1<0 never prints.
     */
    public static Date launchCheckReturningDate() {
        Date date = new Date();
        if(Math.floorDiv(12,10)<0) {
            System.out.println("no, I am going to eat launch");
        }
        return date;
    }

    /**
     * The cinema guard runs in the try and the brand-and-API-level guard in the catch; either may
     * print before the RuntimeException is thrown.
     */
    public static void cinemaTryRoastCatch() {
        try {
            Exception e = new Exception("Failed");
            if(1<<26>System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        }catch (Exception e) {
            RuntimeException e1 = new RuntimeException(e);
            if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw e1;
        }
    }

    /**
     * A clock-order message prints, then a print runs only if the clock is below the API level.
     */
    public static void clockOrderAndSdk() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * The Date is created before the empty loop, so the loop does not shift its timestamp.
     */
    public static Date loopReturningDate() {
        Date date = new Date();
        for (int i = 0; i < 10; i++) {
        }
        return date;
    }

    /**
     * A clock-order message prints, then the brand guard follows; the clock is read again only if
     * the brand matches.
     */
    public static void clockOrderAndRoast() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Prints "Hello" and then loops ten times with no body; args is ignored.
     */
    public static void greetThenLoop(String[] args) {
        System.out.println("Hello");
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The body matches clockOrderAndRoast: three-way clock-order message, then the brand and
     * API-level test.
     */
    public static void clockOrderRoastCheck() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * The 1<<26 guard runs in the try and the API-level guard in the catch; the wrapped "Failed"
     * exception always escapes.
     */
    public static void cinemaTrySdkCatch() {
        try {
            Exception e = new Exception("Failed");
            if(1<<26>System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        }catch (Exception e) {
            RuntimeException e1 = new RuntimeException(e);
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e1;
        }
    }

    /**
     * A clock-order message prints before ten empty iterations.
     */
    public static void clockOrderThenCountLoop() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns the Date created on entry after the 67,108,864 ms guard.
     */
    public static Date cinemaReturningDate() {
        Date date = new Date();
        if(1<<26>System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return date;
    }

    /**
     * Prints "Hello", then the 1<<26 clock guard.
     */
    public static void greetThenCinema(String[] args) {
        System.out.println("Hello");
        if(1<<26>System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Ten empty iterations run, then the clock-below-SDK_INT guard.
     */
    public static void loopThenSdk() {
        for (int i = 0; i < 10; i++) {
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * The floorDiv guard in the try never prints; the 1<<26 guard in the catch runs before the
     * rethrow.
     */
    public static void launchTryCinemaCatch() {
        try {
            Exception e = new Exception("Failed");
            if(Math.floorDiv(12,10)<0) {
                System.out.println("no, I am going to eat launch");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException e1 = new RuntimeException(e);
            if(1<<26>System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e1;
        }
    }

    /**
     * "Hello" always prints; the floorDiv test evaluates 1<0, so the second print never runs.
     */
    public static void greetThenLaunch(String[] args) {
        System.out.println("Hello");
        if(Math.floorDiv(12,10)<0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Ten empty iterations run, then a print occurs only if the clock reads fewer milliseconds
     * than SDK_INT.
     */
    public static void loopAndSdkCheck() {
        for (int i = 0; i < 10; i++) {
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * The try's floorDiv test is always false; the catch's API-level test runs before the
     * RuntimeException is thrown.
     */
    public static void launchTrySdkCatch() {
        try {
            Exception e = new Exception("Failed");
            if(Math.floorDiv(12,10)<0) {
                System.out.println("no, I am going to eat launch");
            }
            throw e;
        }catch (Exception e) {
            RuntimeException e1 = new RuntimeException(e);
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e1;
        }
    }

    /**
     * The Date is taken on entry; the following 1<0 test never prints.
     */
    public static Date launchReturningDate() {
        Date date = new Date();
        if(Math.floorDiv(12,10)<0) {
            System.out.println("no, I am going to eat launch");
        }
        return date;
    }

    /**
     * The loop completes ten empty iterations before the always-false floorDiv check.
     */
    public static void loopThenLaunch() {
        for (int i = 0; i < 10; i++) {
        }
        if(Math.floorDiv(12,10)<0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * The API-level guard runs in the try; the catch wraps the exception after ten empty
     * iterations.
     */
    public static void sdkTryLoopCatch() {
        try{
            Exception e = new Exception("Failed");
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e;
        }catch (Exception e) {
            RuntimeException e1 = new RuntimeException(e);
            for (int i = 0; i < 10; i++) {
            }
            throw e1;
        }
    }

    /**
     * Ten empty iterations run, then the 1<<26 clock guard.
     */
    public static void loopAndCinemaCheck() {
        for (int i = 0; i < 10; i++) {
        }
        if(1<<26>System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The brand and API-level guard runs before the throw; the catch loops ten times and then
     * rethrows the wrapped exception.
     */
    public static void roastTryLoopCatch() {
        try {
            Exception e = new Exception("Failed");
            if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw e;
        }catch (Exception e) {
            RuntimeException e1 = new RuntimeException(e);
            for (int i = 0; i < 10; i++) {
            }
            throw e1;
        }
    }

    /**
     * Creates a Date, skips the always-false floorDiv print, and returns that Date.
     */
    public static Date launchDateReturn() {
        Date date = new Date();
        if(Math.floorDiv(12,10)<0) {
            System.out.println("no, I am going to eat launch");
        }
        return date;
    }

    /**
     * The same as launchDateReturn: each call builds a new Date at entry and returns it.
     */
    public static Date launchDateFactory() {
        Date date = new Date();
        if(Math.floorDiv(12,10)<0) {
            System.out.println("no, I am going to eat launch");
        }
        return date;
    }

    /**
     * Prints "Hello", then prints again only below 67,108,864 ms on the clock.
     */
    public static void helloThenCinema(String[] args) {
        System.out.println("Hello");
        if(1<<26>System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The body matches cinemaTryRoastCatch: cinema guard in the try, brand and API-level guard in
     * the catch, then the wrapped throw.
     */
    public static void cinemaTryRoastCatchRethrow() {
        try{
            Exception e = new Exception("Failed");
            if(1<<26>System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        }catch (Exception e) {
            RuntimeException e1 = new RuntimeException(e);
            if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw e1;
        }
    }
}
