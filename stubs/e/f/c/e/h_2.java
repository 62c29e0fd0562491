// Stands in for Guava's TypeToken (R8 name, a guess): a subclass captures its type argument.
package e.f.c.e;

import com.google.common.reflect.TypeToken;

public abstract class h_2<T> extends TypeToken<T> {
    protected h_2() {
    }
}
