/*
 * Static helpers: the predicate-guarded run and the nonnegative check hand their arguments
 * straight to f_2, and equal delegates to Guava's null-safe Objects.equal.
 */
package app.common;

import com.google.common.base.Objects;
import com.google.common.base.Predicate;

import e.f.b.c.d.n.v.f_2;

/**
 * Names the code gives to f_2's checks and filters.
 */
public class ActorUtils {
  public static <T> void runIfMatches(Predicate<T> predicate, Runnable action, T event) {
    f_2.runIf(predicate, action, event);
  }

  public static boolean equal(Object a, Object b) {
    return Objects.equal(a, b);
  }

  public static int checkNonnegative(int value, String name) {
    return f_2.checkNonnegative(value, name);
  }
}
