// Stand-in for Fabric's pinning info provider (R8 name): b() the key store, a() its password.
package i.a.a.a.p.e;

import java.io.InputStream;

public interface g {
    String a();

    InputStream b();
}
