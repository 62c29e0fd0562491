/*
 * Dagger factory supplying an Executor that forwards each execute call to the static
 * GdxRunner.post method; a fresh method reference is created on every get().
 */
package app.di2;

import app.util.Checks;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Factory {
    public final GdxRunner module;

    public ExecutorFactory(GdxRunner module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw null;
        }
        Executor executor = GdxRunner::post;
        Checks.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }
}
