// Stands in for Guava's RegularImmutableMap (R8 name): g is the empty map.
package e.f.c.b;

import com.google.common.collect.ImmutableMap;

public final class o_2 {
    public static final ImmutableMap<Object, Object> g = ImmutableMap.of();
}
