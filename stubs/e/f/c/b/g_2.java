// Stands in for Guava's ImmutableMap (R8 name): b is of(k, v); a is its builder (c puts, a builds).
package e.f.c.b;

import com.google.common.collect.ImmutableMap;

public final class g_2 {
    public static <K, V> ImmutableMap<K, V> b(K key, V value) {
        return ImmutableMap.of(key, value);
    }

    public static final class a<K, V> {
        private final ImmutableMap.Builder<K, V> builder;

        public a(int expectedSize) {
            builder = ImmutableMap.builderWithExpectedSize(expectedSize);
        }

        public a<K, V> c(K key, V value) {
            builder.put(key, value);
            return this;
        }

        public ImmutableMap<K, V> a() {
            return builder.build();
        }
    }
}
