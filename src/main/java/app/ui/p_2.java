/*
 * Holds filter lists keyed by Platform; b wraps one platform and its filters.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import game.platform.Platform;

/**
 * The filters of each platform.
 */
public final class p_2 {
    public final Map<Platform, List<k.o_2>> a;

    public p_2(Map<Platform, List<k.o_2>> a) {
        this.a = a;
    }

    /**
     * The map is an immutable singleton and the list is fixed-size, so neither can grow.
     */
    public static p_2 b(Platform platform, k.o_2... filters) {
        return new p_2(Collections.singletonMap(platform, Arrays.asList(filters)));
    }
}
