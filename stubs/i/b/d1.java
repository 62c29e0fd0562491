// Stand-in for gRPC's Status (R8 name): code a_4, description, cause c.
package i.b;

public final class d1 {
    public enum b { OK, CANCELLED, UNKNOWN, DEADLINE_EXCEEDED }

    public static final d1 g = new d1(b.CANCELLED, null, null);
    public static final d1 i_3 = new d1(b.DEADLINE_EXCEEDED, null, null);

    public final b a_4;
    public final String description;
    public final Throwable c;

    public d1(b a_4, String description, Throwable c) {
        this.a_4 = a_4;
        this.description = description;
        this.c = c;
    }

    /** The status of a failure that carries none of its own. */
    public static d1 d(Throwable t) {
        // Always UNKNOWN; gRPC seeks a status among causes.
        return new d1(b.UNKNOWN, null, t);
    }

    public d1 g(String description) {
        return new d1(a_4, description, c);
    }

    public d1 f(Throwable cause) {
        return new d1(a_4, description, cause);
    }
}
