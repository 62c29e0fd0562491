// Stand-in for okhttp's HttpUrl (R8 name, a guess): e() the encoded path, g() the encoded query.
package l;

import java.net.URI;

public final class r {
    public final URI a;

    public r(URI a) {
        this.a = a;
    }

    public String e() {
        return a.getRawPath();
    }

    public String g() {
        return a.getRawQuery();
    }
}
