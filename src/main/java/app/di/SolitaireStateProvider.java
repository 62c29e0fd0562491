/*
 * Wraps a new SolitaireState type token in an i_2 holder on each get call, and requires the stored
 * SolitaireContext to be non-null.
 */
package app.di;

import app.util.Preconditions;

import dagger.internal.Factory;

import o.i_2;

public final class SolitaireStateProvider implements Factory {
    public final SolitaireContext context;

    public SolitaireStateProvider(SolitaireContext solitaireContext) {
        this.context = solitaireContext;
    }

    @Override
    public Object get() {
        SolitaireContext solitaireContext = this.context;
        // A null context makes get throw NullPointerException before the token is built.
        if (solitaireContext != null) {
            i_2 holder = new i_2<>(new SolitaireState(solitaireContext));
            Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
            return holder;
        }
        throw null;
    }
}
