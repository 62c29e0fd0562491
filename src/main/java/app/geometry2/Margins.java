/*
 * Immutable set of four float margins; toString lists them through Guava's ToStringHelper. There
 * is no equals or hashCode, so two margin sets compare by identity.
 */
package app.geometry2;

import com.google.common.base.MoreObjects;

public final class Margins {
  
  public final float top, bottom, left, right;
  
  public Margins(float top, float bottom, float left, float right) {
    this.top = top;
    this.bottom = bottom;
    this.left = left;
    this.right = right;
  }
  
  @Override public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add("top", top);
    helper.add("bottom", bottom);
    helper.add("left", left);
    helper.add("right", right);
    return helper.toString();
  }
}
