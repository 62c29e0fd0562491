/*
 * Stateless singleton callback that ignores its status; AdController passes it to SDK setup.
 */
package app.ads;

import e.f.b.c.a.p.b;

import e.f.b.c.a.p.c_2;

public final class NoOpListener
        implements c_2
{
    public static final NoOpListener INSTANCE = new NoOpListener();

    private NoOpListener() {}

    @Override
    public final void a(b status) {}
}
