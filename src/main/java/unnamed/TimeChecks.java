/*
 * Static helpers that each run a short, fixed sequence of guarded prints to standard output. The
 * guards are re-reads of System.currentTimeMillis against an earlier reading, the clock compared
 * with Build.VERSION.SDK_INT or with the constant 1 << 26, an exact Build.BRAND match, and a
 * Math.floorDiv result. Several methods instead create a checked Exception, throw it inside their
 * own try, and rethrow it wrapped in a RuntimeException, so they never return normally. Many
 * bodies are identical. The class has no fields, so calls are independent and may come in any
 * order.
 */
package unnamed;

import android.os.Build;

import java.util.Date;

public class TimeChecks {

    public static void loopThenSdkTimeCheck() {
        for (int i = 0; i < 10; i++) {
        }
        // SDK_INT is promoted to long and compared with milliseconds since the epoch. The message
        // prints only while the clock reads fewer milliseconds than the API level number: a clock
        // of 1,000 ms against level 30 stays silent.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void clockOrderWithMathCheck() {
        // l is the reference reading. Each later comparison calls currentTimeMillis again rather
        // than reusing a single second reading.
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // floorDiv rounds 12 / 10 = 1.2 toward negative infinity, giving 1, so i < 0 is false with
        // these constants. floorDiv differs from / only when the operands have opposite signs.
        int i = Math.floorDiv(12, 10);
        if (i < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void loopThenBrandCheck() {
        for (int i = 0; i < 10; i++) {
        }
        // equals is case-sensitive, so only a brand of exactly "noah" reaches the clock test.
        if (Build.BRAND.equals("noah")) {
            // The SDK comparison is nested, so it runs only for the matching brand, and both
            // conditions must hold for the print.
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public static Date createDateWithCinemaCheck() {
        // The Date is created before the check, so it records the time at method entry and is
        // returned unchanged whatever the check prints.
        Date date = new Date();
        // 1 << 26 is evaluated as an int, 67,108,864, and then widened to long. Read as
        // milliseconds since the epoch, that is about 18.6 hours, so the message prints only while
        // the clock reads earlier than that.
        long glCapsBitfield = 1 << 26;
        if (glCapsBitfield > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return date;
    }

    public static void printHelloSdkCheck(String[] args) {
        // The greeting prints first and unconditionally; the SDK comparison after it can add a
        // second line.
        System.out.println("Hello");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Same brand-then-SDK test as loopThenBrandCheck. The returned Date is taken before the test
     * runs.
     */
    public static Date createDateBrandCheck() {
        Date date = new Date();
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return date;
    }

    public static void clockOrderCinemaCheck() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // This constant test runs after the three-way clock check. At most two lines print, and
        // the first is always one of the three clock messages, since the if/else chain ends in a
        // plain else.
        long glCapsBitfield = 1 << 26;
        if (glCapsBitfield > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void printHelloBrandCheck(String[] args) {
        System.out.println("Hello");
        // Prints "Hello", then the brand-gated SDK message. printHelloBrandCheckTwo and
        // printHelloBrandCheckThree have the same body.
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public static void printHelloBrandCheckTwo(String[] args) {
        System.out.println("Hello");
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public static void clockOrderSdkCheck() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // This SDK comparison takes its own clock reading, separate from the ones used in the
        // chain above.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void printHelloCinemaCheck(String[] args) {
        System.out.println("Hello");
        // Once the clock is past 67,108,864 ms, only "Hello" appears.
        long glCapsBitfield = 1 << 26;
        if (glCapsBitfield > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void throwWrappedFailureAfterLoop() {
        // The Exception is created and thrown inside this same try, so this method's own catch
        // receives it. Wrapping it in a RuntimeException lets it leave without a throws clause,
        // with the original kept as the cause.
        try {
            Exception e = new Exception("Failed");
            for (int i = 0; i < 10; i++) {
            }
            throw e;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            for (int i = 0; i < 10; i++) {
            }
            // Every path ends in a throw, so the method never returns normally. Callers get a
            // RuntimeException whose getCause() is the "Failed" exception.
            throw runtimeException;
        }
    }

    public static void throwFailureMathCinema() {
        try {
            Exception e = new Exception("Failed");
            // floorDiv(12, 10) is 1, so nothing prints before the throw.
            int i = Math.floorDiv(12, 10);
            if (i < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            long glCapsBitfield = 1 << 26;
            if (glCapsBitfield > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw runtimeException;
        }
    }

    /**
     * Same body as loopThenCinemaCheckTwo through Five. Nothing prints once the clock passes
     * 67,108,864 ms.
     */
    public static void loopThenCinemaCheck() {
        for (int i = 0; i < 10; i++) {
        }
        long glCapsBitfield = 1 << 26;
        if (glCapsBitfield > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void printHelloMathCheck(String[] args) {
        System.out.println("Hello");
        // Only "Hello" prints here. A negative floorDiv needs operands of opposite sign, e.g.
        // floorDiv(-12, 10) = -2, not 12 and 10.
        int i = Math.floorDiv(12, 10);
        if (i < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same body as printHelloSdkCheck.
     */
    public static void printHelloSdkCheckTwo(String[] args) {
        System.out.println("Hello");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Same body as printHelloCinemaCheck and printHelloCinemaCheckThree.
     */
    public static void printHelloCinemaCheckTwo(String[] args) {
        System.out.println("Hello");
        long glCapsBitfield = 1 << 26;
        if (glCapsBitfield > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void printHelloLoop(String[] args) {
        // Prints "Hello" exactly once; nothing in the method can print a second line.
        System.out.println("Hello");
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void throwFailureCinemaBoth() {
        try {
            Exception e = new Exception("Failed");
            // This glCapsBitfield is local to the try block, which is why the catch block can
            // declare its own variable with the same name.
            long glCapsBitfield = 1 << 26;
            if (glCapsBitfield > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            // Both blocks run the same comparison, each with its own clock read, so the message
            // can print twice before the RuntimeException leaves.
            long glCapsBitfield = 1 << 26;
            if (glCapsBitfield > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw runtimeException;
        }
    }

    public static void loopThenCinemaCheckTwo() {
        for (int i = 0; i < 10; i++) {
        }
        long glCapsBitfield = 1 << 26;
        if (glCapsBitfield > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same body as clockOrderCinemaCheck, Three and Four.
     */
    public static void clockOrderCinemaCheckTwo() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        long glCapsBitfield = 1 << 26;
        if (glCapsBitfield > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void throwFailureLoopBrand() {
        try {
            Exception e = new Exception("Failed");
            for (int i = 0; i < 10; i++) {
            }
            throw e;
        } catch (Exception e) {
            // The wrapper is built before the brand test, so any brand-gated print happens between
            // wrapping and rethrowing. The thrown object is the same either way.
            RuntimeException runtimeException = new RuntimeException(e);
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            throw runtimeException;
        }
    }

    /**
     * Same body as createDateBrandCheck.
     */
    public static Date createDateBrandCheckTwo() {
        Date date = new Date();
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return date;
    }

    /**
     * Same body as createDateWithCinemaCheck; createDateCinemaCheckThree, Four and Five repeat it.
     */
    public static Date createDateCinemaCheckTwo() {
        Date date = new Date();
        long glCapsBitfield = 1 << 26;
        if (glCapsBitfield > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return date;
    }

    public static void clockOrderLoop() {
        // Exactly one of the three clock messages prints, and nothing follows it.
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same body as printHelloLoop and printHelloLoopThree.
     */
    public static void printHelloLoopTwo(String[] args) {
        System.out.println("Hello");
        for (int i = 0; i < 10; i++) {
        }
    }

    public static Date createDateCinemaCheckThree() {
        Date date = new Date();
        long glCapsBitfield = 1 << 26;
        if (glCapsBitfield > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return date;
    }

    public static Date createDateCinemaCheckFour() {
        Date date = new Date();
        long glCapsBitfield = 1 << 26;
        if (glCapsBitfield > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return date;
    }

    public static void clockOrderBrandCheck() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // After one of the clock messages, a matching brand adds the SDK-gated line, which uses
        // yet another clock read.
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public static void throwFailureBrandLoop() {
        try {
            Exception e = new Exception("Failed");
            // The catch takes any Exception from this try. If the brand test itself threw, that
            // exception would be wrapped instead of "Failed".
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            throw e;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            for (int i = 0; i < 10; i++) {
            }
            throw runtimeException;
        }
    }

    public static void loopThenCinemaCheckThree() {
        for (int i = 0; i < 10; i++) {
        }
        long glCapsBitfield = 1 << 26;
        if (glCapsBitfield > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void printHelloBrandCheckThree(String[] args) {
        System.out.println("Hello");
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public static void clockOrderCinemaCheckThree() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        long glCapsBitfield = 1 << 26;
        if (glCapsBitfield > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void printHelloCinemaCheckThree(String[] args) {
        System.out.println("Hello");
        long glCapsBitfield = 1 << 26;
        if (glCapsBitfield > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void loopThenCinemaCheckFour() {
        for (int i = 0; i < 10; i++) {
        }
        long glCapsBitfield = 1 << 26;
        if (glCapsBitfield > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void loopThenCinemaCheckFive() {
        for (int i = 0; i < 10; i++) {
        }
        long glCapsBitfield = 1 << 26;
        if (glCapsBitfield > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The try gates the SDK print on the brand, but the catch runs the SDK comparison alone. On a
     * non-matching brand, the catch's check is the only one that can print.
     */
    public static void throwFailureBrandSdk() {
        try {
            Exception e = new Exception("Failed");
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            throw e;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw runtimeException;
        }
    }

    public static void printHelloMathCheckTwo(String[] args) {
        System.out.println("Hello");
        int i = Math.floorDiv(12, 10);
        if (i < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void loopThenMathCheck() {
        for (int i = 0; i < 10; i++) {
        }
        // This i is a new local. The loop's i went out of scope when the loop ended, so the name
        // can be reused.
        int i = Math.floorDiv(12, 10);
        if (i < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same body as printHelloMathCheck, printHelloMathCheckTwo and Four.
     */
    public static void printHelloMathCheckThree(String[] args) {
        System.out.println("Hello");
        int i = Math.floorDiv(12, 10);
        if (i < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same body as clockOrderBrandCheck.
     */
    public static void clockOrderBrandCheckTwo() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public static void printHelloMathCheckFour(String[] args) {
        System.out.println("Hello");
        int i = Math.floorDiv(12, 10);
        if (i < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static Date createDateLoop() {
        // Returns the Date taken at entry; the loop between creation and return does not touch it.
        Date date = new Date();
        for (int i = 0; i < 10; i++) {
        }
        return date;
    }

    public static Date createDateCinemaCheckFive() {
        Date date = new Date();
        long glCapsBitfield = 1 << 26;
        if (glCapsBitfield > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return date;
    }

    public static void throwFailureBrandMath() {
        try {
            Exception e = new Exception("Failed");
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            throw e;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            // floorDiv(12, 10) = 1, so the catch prints nothing and goes straight to the rethrow.
            int i = Math.floorDiv(12, 10);
            if (i < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw runtimeException;
        }
    }

    /**
     * Same body as throwFailureMathCinema.
     */
    public static void throwFailureMathCinema2() {
        try {
            Exception e = new Exception("Failed");
            int i = Math.floorDiv(12, 10);
            if (i < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            long glCapsBitfield = 1 << 26;
            if (glCapsBitfield > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw runtimeException;
        }
    }

    /**
     * Same body as clockOrderSdkCheck.
     */
    public static void clockOrderSdkCheckTwo() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void clockOrderCinemaCheckFour() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        long glCapsBitfield = 1 << 26;
        if (glCapsBitfield > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void throwFailureSdkCinema() {
        try {
            Exception e = new Exception("Failed");
            // The try runs the SDK comparison and the catch runs the constant comparison. Each
            // reads the clock on its own, and the RuntimeException is thrown whatever they print.
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            long glCapsBitfield = 1 << 26;
            if (glCapsBitfield > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw runtimeException;
        }
    }

    public static void printHelloLoopThree(String[] args) {
        System.out.println("Hello");
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The only instance method, so it needs a TimeChecks object. The constant comparison runs only
     * if ExtraChecks.executeInBackground returns without throwing.
     */
    public void runSe5AndCinemaCheck() {
        ExtraChecks.executeInBackground();
        long glCapsBitfield = 1 << 26;
        if (glCapsBitfield > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
