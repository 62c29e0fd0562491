// Stand-in for Firebase Remote Config's fetch handler (R8 name): j is the default minimum fetch interval, 12 h.
package e.f.e.v.l;

public final class j_2 {
    public static final long j = 43200L;
}
