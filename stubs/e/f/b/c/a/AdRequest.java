// Stand-in for AdMob's AdRequest (R8 name): the network extras its builder collects.
package e.f.b.c.a;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class AdRequest {
    public final Map<Class<?>, Bundle> extras;

    public AdRequest(Builder builder, Object unused) {
        this.extras = new HashMap<>(builder.extras);
    }

    public static final class Builder {
        public final Map<Class<?>, Bundle> extras = new HashMap<>();

        public Builder a(Class<?> adapter, Bundle bundle) {
            extras.put(adapter, bundle);
            return this;
        }
    }
}
