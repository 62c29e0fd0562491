// Stand-in for Play Core's Task (R8 name); no member is called.
package e.f.b.e.a.g;

public abstract class r {
}
