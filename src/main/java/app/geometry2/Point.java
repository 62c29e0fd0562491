/*
 * Immutable 2D point with value equality. Fields are compared with Float.compare, so NaN equals
 * NaN while 0.0 and -0.0 differ; hashCode boxes to Float, whose hash follows the same bit-based
 * rule, keeping equals and hashCode consistent.
 */
package app.geometry2;

import com.google.common.base.MoreObjects;

import java.util.Arrays;

public final class Point {
  
  public final float posX;
  
  public final float posY;
  
  public Point(float positionX, float positionY) {
    this.posX = positionX;
    this.posY = positionY;
  }
  
  @Override public boolean equals(final Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    final Point point2 = (Point) o;
    return Float.compare(point2.posX, posX) == 0 && Float.compare(point2.posY, posY) == 0;
  }
  
  @Override public int hashCode() {
    return Arrays.hashCode(new Object[] { posX, posY });
  }
  
  @Override public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add("x", posX);
    helper.add("y", posY);
    return helper.toString();
  }
}
