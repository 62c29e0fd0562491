package unnamed;

import java.lang.reflect.InvocationTargetException;
import lombok.SneakyThrows;

/**
 * 关闭工具类.
 */
public class Closeables {
  /**
   * Closes the given object, either as an {@link AutoCloseable} or through a public
   * {@code close()} method. If closing fails, {@code original} is thrown when it is non-null,
   * otherwise the failure itself.
   * 
   * @param original 原始异常
   * @param closeable 可关闭对象
   */
  @SneakyThrows
  public static void closeSafely(Throwable original, Object closeable) {
    try {
      // A null closeable is not an AutoCloseable, so it reaches getClass() and its
      // NullPointerException is handled like any other failure.
      if (closeable instanceof AutoCloseable) {
        ((AutoCloseable) closeable).close();
      } else { // fall back to a public close() method via reflection
        try {
          closeable.getClass().getMethod("close").invoke(closeable);
        } catch (NoSuchMethodException | SecurityException e) {
          throw new AssertionError(closeable.getClass() + " does not have a close() method.");
        } catch (IllegalAccessException | IllegalArgumentException | ExceptionInInitializerError e) {
          throw new AssertionError("Fail to call close() on " + closeable.getClass());
        } catch (InvocationTargetException e) {
          // Rethrows the exception raised inside close() itself rather than the reflective
          // wrapper, so callers see the same failure an AutoCloseable would throw.
          throw e.getCause();
        }
      }
    } catch (Throwable thrown) {
      // Any failure, including the AssertionErrors above, is replaced by original when one is
      // given, so a pending exception is never masked by a close error.
      throw original == null ? thrown : original;
    }
  }
}
