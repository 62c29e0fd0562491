// Thin type for an RxJava 2 source type (R8 name) that the code only names.
package i.d;

public interface i_2<T> {
}
