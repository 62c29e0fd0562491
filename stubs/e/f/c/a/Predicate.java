// Stands in for Guava's Predicate under a second R8 name; it is the same type as i_2.
package e.f.c.a;

public interface Predicate<T> extends i_2<T> {
}
