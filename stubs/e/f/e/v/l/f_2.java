// Stand-in for Firebase Remote Config's config container (R8 name): c maps keys to values.
package e.f.e.v.l;

import java.util.Map;

public final class f_2 {
    public final Map<String, String> c;

    public f_2(Map<String, String> c) {
        this.c = c;
    }
}
