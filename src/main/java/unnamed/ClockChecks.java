/*
 * Prints fixed messages to standard output depending on the wall clock, the device brand and the
 * platform API level. A few helpers return a fresh Date, and others end by throwing a wrapped
 * exception. Every method but one is static, and no method reads or writes a field, so they can be
 * called in any order without affecting one another. Four checks recur: comparing a saved clock
 * reading with later readings, testing whether the clock is below 67108864 ms since the epoch,
 * comparing the clock with Build.VERSION.SDK_INT, and testing Math.floorDiv(12, 10) against zero.
 */
package unnamed;

import android.os.Build;

import java.util.Date;

public class ClockChecks {

  /**
   * "Hello" always prints. The second message prints only while System.currentTimeMillis() returns
   * less than 67108864, so with a clock set to the present day "Hello" is the only output.
   */
  public static void sayHelloAndCheckCinema(String[] args) {
    System.out.println("Hello");
    if (67108864l > System.currentTimeMillis())
      System.out.println("i will go to cinema but not a kfc");
  }

  /**
   * Prints "Hello", then runs a loop of ten iterations (i from 0 to 9) whose body is empty, so the
   * greeting is the only output.
   */
  public static void sayHelloAndCountTen(String[] args) {
    System.out.println("Hello");
    for (int i = 0; i < 10; ++i){
    }
  }

  public static void compareClockAndCheckBrand() {
    // time is captured once, and each later comparison calls System.currentTimeMillis() again, so
    // the two tests may see different readings. Example: the first new reading equals time, so it
    // is not less. The second new reading has moved on to time + 1, so the equality test fails and
    // the "moving forward" message prints. A reading below time is possible only if the system
    // clock is set back between calls.
    long time = System.currentTimeMillis();
    // Check to see if time is the same as an earlier capture
    if (System.currentTimeMillis() < time )
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time )
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
    
    // && short-circuits, so the clock is read only when Build.BRAND is exactly "noah", matched
    // case-sensitively. The clock value in milliseconds must then be below the API level number
    // for the message to print.
    if (Build.BRAND.equals("noah") && (System.currentTimeMillis() < Build.VERSION.SDK_INT)) {
      System.out.println("code to eat roast chicken");
    }
  }

  /**
   * Prints "Hello", then prints "i am a java" only when the millisecond clock is smaller than the
   * platform API level number.
   */
  public static void sayHelloAndCheckJava(String[] args) {
    System.out.println("Hello");
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
      System.out.println("i am a java");
  }

  /**
   * The Date is created before the check, so it holds the time of entry. Math.floorDiv(12, 10) is
   * 1, which is not below zero, so the message is not printed and that Date is returned.
   */
  public static Date makeDateWithLaunchNote() {
    Date a = new Date();
    if (Math.floorDiv(12, 10) < 0)
      System.out.println("no, I am going to eat launch");
    return a;
  }

  /**
   * The checked Exception is thrown inside the try and caught at once, then wrapped as the cause
   * of a RuntimeException. Callers therefore receive an unchecked exception and can reach the
   * "Failed" exception through getCause(). The method never returns normally.
   */
  public static void rethrowAfterLaunchAndMovie() {
    try {
        Exception a = new Exception("Failed");
        if (Math.floorDiv(12, 10) < 0)
          System.out.println("no, I am going to eat launch");
        throw a;
    } catch(Exception e) {
        RuntimeException r = new RuntimeException(e);
        // This check runs after wrapping and before the throw, so its message, if printed, appears
        // before the exception leaves the method.
        if (67108864l > System.currentTimeMillis())
          System.out.println("i will go to cinema but not a kfc");
        throw r;
    }
  }

  /**
   * Behaves like makeDateWithLaunchNote: the entry-time Date is returned, because floorDiv(12, 10)
   * is 1.
   */
  public static Date makeDateWithLaunchWarning() {
    Date a = new Date();
    if (Math.floorDiv(12, 10) < 0)
      System.out.println("no, I am going to eat launch");
    return a;
  }

  /**
   * Reads the clock three or four times: once into time, once or twice in the comparison chain,
   * and once more for the API level check.
   */
  public static void compareClockThenJavaCheck() {
    long time = System.currentTimeMillis();
    // Check to see if time is the same as an earlier capture
    if (System.currentTimeMillis() < time )
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time )
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
    
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
      System.out.println("i am a java");
  }

  /**
   * The empty ten-iteration loop runs before the throw. The catch block then wraps the exception
   * and tests the clock before throwing the RuntimeException.
   */
  public static void rethrowAfterCountAndCinema() {
    try {
        Exception a = new Exception("Failed");
        for (int i = 0; i < 10; ++i){
        }
        throw a;
    } catch(Exception e) {
        RuntimeException r = new RuntimeException(e);
        if (67108864l > System.currentTimeMillis())
          System.out.println("i will go to cinema but not a kfc");
        throw r;
    }
  }

  /**
   * Prints exactly one of the three clock comparison messages, followed by the cinema message only
   * when the clock reads below 67108864 ms.
   */
  public static void compareClockThenCinema() {
    long time = System.currentTimeMillis();
    // Check to see if time is the same as an earlier capture
    if (System.currentTimeMillis() < time )
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time )
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
    
    if (67108864l > System.currentTimeMillis())
      System.out.println("i will go to cinema but not a kfc");
  }

  /**
   * Runs the empty ten-iteration loop, then prints only if the clock reading is below
   * Build.VERSION.SDK_INT.
   */
  public static void countThenCheckJava() {
    for (int i = 0; i < 10; ++i){
    }
    
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
      System.out.println("i am a java");
  }

  /**
   * Returns a Date taken before the loop. The loop changes nothing, so the result is the entry
   * time.
   */
  public static Date makeDateAfterCount() {
    Date a = new Date();
    for (int i = 0; i < 10; ++i){
    }
    return a;
  }

  public static void compareClockThenMovie() {
    long time = System.currentTimeMillis();
    // Check to see if time is the same as an earlier capture
    if (System.currentTimeMillis() < time )
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time )
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
    
    if (67108864l > System.currentTimeMillis())
      System.out.println("i will go to cinema but not a kfc");
  }

  /**
   * The Date is created before the clock test, so the printed message and the returned time
   * reflect two separate clock readings.
   */
  public static Date makeDateWithCinema() {
    Date a = new Date();
    if (67108864l > System.currentTimeMillis())
      System.out.println("i will go to cinema but not a kfc");
    return a;
  }

  /**
   * The clock comparison prints one line and the loop after it prints nothing, so the output is
   * always a single line.
   */
  public static void compareClockThenCount() {
    long time = System.currentTimeMillis();
    // Check to see if time is the same as an earlier capture
    if (System.currentTimeMillis() < time )
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time )
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
    
    for (int i = 0; i < 10; ++i){
    }
  }

  /**
   * Prints "Hello" unconditionally, and a second line only for a clock reading below 67108864.
   */
  public static void sayHelloAndCinemaOnly(String[] args) {
    System.out.println("Hello");
    if (67108864l > System.currentTimeMillis())
      System.out.println("i will go to cinema but not a kfc");
  }

  public static void sayHelloAndTestCinema(String[] args) {
    System.out.println("Hello");
    if (67108864l > System.currentTimeMillis())
      System.out.println("i will go to cinema but not a kfc");
  }

  public static void compareClockThenJavaNote() {
    long time = System.currentTimeMillis();
    // Check to see if time is the same as an earlier capture
    if (System.currentTimeMillis() < time )
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time )
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
    
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
      System.out.println("i am a java");
  }

  /**
   * The Date is captured on entry and returned after ten empty iterations.
   */
  public static Date makeDateAfterSpin() {
    Date a = new Date();
    for (int i = 0; i < 10; ++i){
    }
    return a;
  }

  /**
   * floorDiv(12, 10) equals 1, so the comparison with zero is false. floorDiv rounds toward
   * negative infinity, which differs from / only when the operands have opposite signs.
   */
  public static void countThenLaunch() {
    for (int i = 0; i < 10; ++i){
    }
    
    if (Math.floorDiv(12, 10) < 0)
      System.out.println("no, I am going to eat launch");
  }

  public static void compareClockThenJavaWarn() {
    long time = System.currentTimeMillis();
    // Check to see if time is the same as an earlier capture
    if (System.currentTimeMillis() < time )
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time )
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
    
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
      System.out.println("i am a java");
  }

  public static void compareClockThenCinemaWarn() {
    long time = System.currentTimeMillis();
    // Check to see if time is the same as an earlier capture
    if (System.currentTimeMillis() < time )
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time )
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
    
    if (67108864l > System.currentTimeMillis())
      System.out.println("i will go to cinema but not a kfc");
  }

  public static void sayHelloAndCheckMovie(String[] args) {
    System.out.println("Hello");
    if (67108864l > System.currentTimeMillis())
      System.out.println("i will go to cinema but not a kfc");
  }

  /**
   * Prints one of the three clock messages. The loop after it adds no output.
   */
  public static void compareClockThenSpin() {
    long time = System.currentTimeMillis();
    // Check to see if time is the same as an earlier capture
    if (System.currentTimeMillis() < time )
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time )
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
    
    for (int i = 0; i < 10; ++i){
    }
  }

  public static Date makeDateAfterRepeat() {
    Date a = new Date();
    for (int i = 0; i < 10; ++i){
    }
    return a;
  }

  /**
   * The loop runs first, so the clock is read only after all ten iterations complete.
   */
  public static void spinThenCinema() {
    for (int i = 0; i < 10; ++i){
    }
    
    if (67108864l > System.currentTimeMillis())
      System.out.println("i will go to cinema but not a kfc");
  }

  /**
   * The same brand test as in compareClockAndCheckBrand. The brand is compared only after the
   * three-way clock message has printed.
   */
  public static void compareClockThenBrandCheck() {
    long time = System.currentTimeMillis();
    // Check to see if time is the same as an earlier capture
    if (System.currentTimeMillis() < time )
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time )
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
    
    if (Build.BRAND.equals("noah") && (System.currentTimeMillis() < Build.VERSION.SDK_INT)) {
      System.out.println("code to eat roast chicken");
    }
  }

  /**
   * The try and catch blocks each run one clock check, the first against 67108864 and the second
   * against Build.VERSION.SDK_INT. Either message, both or neither may print before the
   * RuntimeException is thrown.
   */
  public static void rethrowAfterCinemaAndJava() {
    try {
        Exception a = new Exception("Failed");
        if (67108864l > System.currentTimeMillis())
          System.out.println("i will go to cinema but not a kfc");
        throw a;
    } catch(Exception e) {
        RuntimeException r = new RuntimeException(e);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
          System.out.println("i am a java");
        throw r;
    }
  }

  /**
   * Has two empty ten-iteration loops, one before the throw and one after the catch. Nothing is
   * printed, and the method always ends with a RuntimeException wrapping the "Failed" exception.
   */
  public static void rethrowAfterDoubleCount() {
    try {
        Exception a = new Exception("Failed");
        for (int i = 0; i < 10; ++i){
        }
        throw a;
    } catch(Exception e) {
        RuntimeException r = new RuntimeException(e);
        for (int i = 0; i < 10; ++i){
        }
        throw r;
    }
  }

  public static void sayHelloAndSpinWait(String[] args) {
    System.out.println("Hello");
    for (int i = 0; i < 10; ++i){
    }
  }

  /**
   * Both message checks sit in the catch block, so output can appear only after the checked
   * exception has been caught.
   */
  public static void rethrowAfterSpinAndCinema() {
    try {
        Exception a = new Exception("Failed");
        for (int i = 0; i < 10; ++i){
        }
        throw a;
    } catch(Exception e) {
        RuntimeException r = new RuntimeException(e);
        if (67108864l > System.currentTimeMillis())
          System.out.println("i will go to cinema but not a kfc");
        throw r;
    }
  }

  /**
   * In the catch block the brand check reads the clock only when Build.BRAND equals "noah".
   * Whatever it prints, the wrapped RuntimeException r is still thrown afterwards.
   */
  public static void rethrowAfterLaunchAndBrand() {
    try {
        Exception a = new Exception("Failed");
        if (Math.floorDiv(12, 10) < 0)
          System.out.println("no, I am going to eat launch");
        throw a;
    } catch(Exception e) {
        RuntimeException r = new RuntimeException(e);
        if (Build.BRAND.equals("noah") && (System.currentTimeMillis() < Build.VERSION.SDK_INT)) {
          System.out.println("code to eat roast chicken");
        }
        throw r;
    }
  }

  /**
   * The cinema test runs in the try block before the throw, and the loop runs in the catch block.
   * The wrapped exception is thrown last.
   */
  public static void rethrowAfterCinemaAndCount() {
    try {
        Exception a = new Exception("Failed");
        if (67108864l > System.currentTimeMillis())
          System.out.println("i will go to cinema but not a kfc");
        throw a;
    } catch(Exception e) {
        RuntimeException r = new RuntimeException(e);
        for (int i = 0; i < 10; ++i){
        }
        throw r;
    }
  }

  /**
   * After the clock message, floorDiv(12, 10) evaluates to 1, so the second message is not
   * printed.
   */
  public static void compareClockThenLaunch() {
    long time = System.currentTimeMillis();
    // Check to see if time is the same as an earlier capture
    if (System.currentTimeMillis() < time )
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time )
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
    
    if (Math.floorDiv(12, 10) < 0)
      System.out.println("no, I am going to eat launch");
  }

  public static void sayHelloAndRepeat(String[] args) {
    System.out.println("Hello");
    for (int i = 0; i < 10; ++i){
    }
  }

  public static void spinThenMovie() {
    for (int i = 0; i < 10; ++i){
    }
    
    if (67108864l > System.currentTimeMillis())
      System.out.println("i will go to cinema but not a kfc");
  }

  /**
   * Exception a is created before the API level check, and Java fills in its stack trace at
   * construction. That trace therefore points to the creation line, not the throw line.
   */
  public static void rethrowAfterJavaAndLaunch() {
    try {
        Exception a = new Exception("Failed");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
          System.out.println("i am a java");
        throw a;
    } catch(Exception e) {
        RuntimeException r = new RuntimeException(e);
        if (Math.floorDiv(12, 10) < 0)
          System.out.println("no, I am going to eat launch");
        throw r;
    }
  }

  /**
   * Returns the Date created on entry. The clock test in between only decides whether a line is
   * printed.
   */
  public static Date makeDateWithMovie() {
    Date a = new Date();
    if (67108864l > System.currentTimeMillis())
      System.out.println("i will go to cinema but not a kfc");
    return a;
  }

  public static void compareClockThenCinemaNote() {
    long time = System.currentTimeMillis();
    // Check to see if time is the same as an earlier capture
    if (System.currentTimeMillis() < time )
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time )
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
    
    if (67108864l > System.currentTimeMillis())
      System.out.println("i will go to cinema but not a kfc");
  }

  public static Date makeDateWithTheater() {
    Date a = new Date();
    if (67108864l > System.currentTimeMillis())
      System.out.println("i will go to cinema but not a kfc");
    return a;
  }

  /**
   * The floorDiv test in the try block does not print. Only the clock test in the catch block can
   * add output before the RuntimeException leaves.
   */
  public static void rethrowAfterLaunchAndCinema() {
    try {
        Exception a = new Exception("Failed");
        if (Math.floorDiv(12, 10) < 0)
          System.out.println("no, I am going to eat launch");
        throw a;
    } catch(Exception e) {
        RuntimeException r = new RuntimeException(e);
        if (67108864l > System.currentTimeMillis())
          System.out.println("i will go to cinema but not a kfc");
        throw r;
    }
  }

  public static void rethrowAfterLaunchAndCount() {
    try {
        Exception a = new Exception("Failed");
        if (Math.floorDiv(12, 10) < 0)
          System.out.println("no, I am going to eat launch");
        throw a;
    } catch(Exception e) {
        RuntimeException r = new RuntimeException(e);
        for (int i = 0; i < 10; ++i){
        }
        throw r;
    }
  }

  /**
   * The cinema clock test runs twice, once before the throw and once in the catch. With a clock
   * below 67108864 the message prints twice, though the second reading is taken later and could
   * differ.
   */
  public static void rethrowAfterCinemaTwice() {
    try {
        Exception a = new Exception("Failed");
        if (67108864l > System.currentTimeMillis())
          System.out.println("i will go to cinema but not a kfc");
        throw a;
    } catch(Exception e) {
        RuntimeException r = new RuntimeException(e);
        if (67108864l > System.currentTimeMillis())
          System.out.println("i will go to cinema but not a kfc");
        throw r;
    }
  }

  public static Date makeDateWithCinemaNote() {
    Date a = new Date();
    if (67108864l > System.currentTimeMillis())
      System.out.println("i will go to cinema but not a kfc");
    return a;
  }

  /**
   * Runs ten empty iterations, then a floorDiv test that yields 1 and so prints nothing.
   */
  public static void countThenLaunchAgain() {
    for (int i = 0; i < 10; ++i){
    }
    
    if (Math.floorDiv(12, 10) < 0)
      System.out.println("no, I am going to eat launch");
  }

  public static void compareClockThenCinemaAgain() {
    long time = System.currentTimeMillis();
    // Check to see if time is the same as an earlier capture
    if (System.currentTimeMillis() < time )
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == time )
      System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
    
    if (67108864l > System.currentTimeMillis())
      System.out.println("i will go to cinema but not a kfc");
  }

  /**
   * The API level check runs before the throw, and the floorDiv test runs in the catch. Any output
   * therefore comes from the first check.
   */
  public static void rethrowAfterJavaAndLaunchNote() {
    try {
        Exception a = new Exception("Failed");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
          System.out.println("i am a java");
        throw a;
    } catch(Exception e) {
        RuntimeException r = new RuntimeException(e);
        if (Math.floorDiv(12, 10) < 0)
          System.out.println("no, I am going to eat launch");
        throw r;
    }
  }

  /**
   * This is the only instance method, so it needs a ClockChecks object to call it.
   * CounterHelper.runChecks() runs first, and if it throws, the clock check below is skipped.
   */
  public void checkJavaAfterDelegate() {
    CounterHelper.runChecks();
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
      System.out.println("i am a java");
  }

  /**
   * Runs two consecutive empty loops of ten iterations each, twenty in all. Nothing is printed or
   * returned.
   */
  public static void countTwice() {
    for (int i = 0; i < 10; ++i) {
    }
    for (int i = 0; i < 10; ++i) {
    }
  }

  public static void loopTwice() {
    for (int i = 0; i < 10; ++i) {
    }
    for (int i = 0; i < 10; ++i) {
    }
  }

  /**
   * Runs the same twenty empty iterations as countTwice and loopTwice.
   */
  public static void spinTwice() {
    for (int i = 0; i < 10; ++i) {
    }
    for (int i = 0; i < 10; ++i) {
    }
  }

}
