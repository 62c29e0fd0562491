// Stand-in for AdMob's InitializationStatus (R8 name); no member is read.
package e.f.b.c.a.p;

public final class b {
}
