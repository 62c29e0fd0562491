// Stand-in for FirebaseRemoteConfigValue (R8 name): a() the text, b its source (0 static: no value).
package e.f.e.v.l;

public final class n_2 {
    public static final int STATIC = 0;
    public static final int REMOTE = 2;

    public final String value;
    public final int b;

    public n_2(String value, int b) {
        this.value = value;
        this.b = b;
    }

    public String a() {
        return value;
    }
}
