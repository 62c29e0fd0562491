/*
 * Sets two shared o_2 values once, when the class loads, reading them from the holder classes a_2
 * and b after checking each for null with the Scheduler Callable message. The holders c_2 and d_2
 * are checked the same way but kept in no field.
 */
package i.d.y;

import i.d.o_2;
import i.d.x.g.j_2;
import i.d.x.g.k_2;

public final class a {
  public static final o_2 a_4;
  public static final o_2 b_3;

  static {
    // Each check passes any Throwable through i.d.x.j.d_2.d and throws the result, so a failure
    // here aborts class initialization.
    try {
      i.d.x.b.b.a(d_2.a, "Scheduler Callable result can't be null");
    } catch (Throwable e) {
      throw i.d.x.j.d_2.d(e);
    }
    o_2 a1;
    try {
      // Reading a holder's field first runs that holder's own class initialization, which creates
      // its instance.
      a1 = a_2.a;
      i.d.x.b.b.a(a1, "Scheduler Callable result can't be null");
    } catch (Throwable e) {
      throw i.d.x.j.d_2.d(e);
    }
    a_4 = a1;
    o_2 a2;
    try {
      a2 = b.a;
      i.d.x.b.b.a(a2, "Scheduler Callable result can't be null");
    } catch (Throwable e) {
      throw i.d.x.j.d_2.d(e);
    }
    b_3 = a2;
    k_2 a3 = k_2.a;
    try {
      i.d.x.b.b.a(c_2.a, "Scheduler Callable result can't be null");
    } catch (Throwable e) {
      throw i.d.x.j.d_2.d(e);
    }
  }

  /**
   * Each holder creates its instance only when its field is first read.
   */
  public static final class c_2 {
    public static final o_2 a = new i.d.x.g.d_2();
  }

  public static final class b {
    public static final o_2 a = new i.d.x.g.c_2();
  }

  public static final class a_2 {
    public static final o_2 a = new i.d.x.g.b();
  }

  public static final class d_2 {
    public static final o_2 a = new j_2();
  }
}
