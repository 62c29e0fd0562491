// Stands in for Play Games' Leaderboards implementation (R8-renamed).
package e.f.b.c.i.j;

public final class b implements e.f.b.c.h.k.e_2 {
}
