// Stand-in for Fabric's system key store (R8 name): the trusted certificates loaded from a stream.
package i.a.a.a.p.e;

import java.io.InputStream;
import java.security.KeyStore;

public final class f_2 {
    public final KeyStore a;

    public f_2(InputStream in, String password) {
        try {
            a = KeyStore.getInstance(KeyStore.getDefaultType());
            a.load(in, password.toCharArray());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
