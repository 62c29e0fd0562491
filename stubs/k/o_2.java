// Stand-in for a library type under its R8 name (k.o_2) that the code only names: one per-platform filter.
package k;

public interface o_2 {
}
