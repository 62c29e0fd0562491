package app.geometry2;

import e.f.c.a.f_2;

/**
 * Immutable float margins; no equals or hashCode, so comparison is by identity.
 */
public final class Margins {
  
  public final float top, bottom, left, right;
  
  public Margins(float top, float bottom, float left, float right) {
    this.top = top;
    this.bottom = bottom;
    this.left = left;
    this.right = right;
  }
  
  @Override public String toString() {
    f_2 helper = e.f.b.c.d.n.v.f_2.n1(this);
    helper.a("top", top);
    helper.a("bottom", bottom);
    helper.a("left", left);
    helper.a("right", right);
    return helper.toString();
  }
}
