/*
 * Immutable width and height pair with value semantics; the getters simply return the public
 * fields.
 */
package app.geometry2;

import com.google.common.base.MoreObjects;

import java.util.Arrays;

/** An abstraction for a floating point size in xy coordinates. */
public final class Size {
  
  public final float width, height;
  
  public Size(float width, float height) {
    this.width = width;
    this.height = height;
  }
  
  public float getWidth() {
    return width;
  }

  public float getHeight() {
    return height;
  }

  /**
   * Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0; hashCode follows the same
   * bit-level rule through boxed Floats, so the two stay consistent.
   */
  @Override public boolean equals(final Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    final Size size2 = (Size) o;
    return Float.compare(size2.width, width) == 0 && Float.compare(size2.height, height) == 0;
  }
  
  @Override public int hashCode() {
    return Arrays.hashCode(new Object[] { width, height });
  }
  
  @Override public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add("width", width);
    helper.add("height", height);
    return helper.toString();
  }
}
