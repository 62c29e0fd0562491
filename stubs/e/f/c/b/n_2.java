// Stands in for Guava's RegularImmutableList (R8 name): e_3 is the empty list.
package e.f.c.b;

public final class n_2 {
    public static final f_2<Object> e_3 = f_2.r();
}
