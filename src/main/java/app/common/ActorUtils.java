package app.common;

import com.google.common.base.Objects;
import com.google.common.base.Predicate;

public class ActorUtils {
  public static <T> void runIfMatches(Predicate<T> predicate, Runnable action, T event) {
    if (predicate.apply(event)) {
      action.run();
    }
  }

  public static boolean equal(Object a, Object b) {
    return Objects.equal(a, b);
  }

  public static int checkNonnegative(int value, String name) {
    if (value < 0) {
      throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }
    return value;
  }
}
