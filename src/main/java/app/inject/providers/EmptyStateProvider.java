/*
 * Dagger factory that always hands out the shared BoardRenderListener.INSTANCE, so every injection
 * site receives that same object. The stored renderModule is not used.
 */
package app.inject.providers;

import app.inject.util.Preconditions;

import dagger.internal.Factory;

public final class EmptyStateProvider implements Factory {
    public final RenderModule renderModule;

    public EmptyStateProvider(RenderModule renderModule) {
        this.renderModule = renderModule;
    }

    @Override
    public Object get() {
        BoardRenderListener resourceValue = BoardRenderListener.INSTANCE;
        Preconditions.checkNotNull(resourceValue, "Cannot return null from a non-@Nullable @Provides method");
        return resourceValue;
    }
}
