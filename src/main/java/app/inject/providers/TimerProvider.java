/*
 * Dagger factory that wraps the injected TimedRunnable in a SettingsMenu.ActionState whose action
 * calls BoardDefaults.runAction with it. The TimedRunnable is fetched once per get and captured by
 * the lambda, so every later run of that action reuses the same object.
 */
package app.inject.providers;

import app.menu.SettingsMenu;
import app.inject.util.Preconditions;
import app.ui.TimedRunnable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerProvider implements Factory {
    public final BoardDefaults module;
    public final Provider<TimedRunnable> clockSource;

    public TimerProvider(BoardDefaults module,
                         Provider<TimedRunnable> clockSource) {
        this.module = module;
        this.clockSource = clockSource;
    }

    @Override
    public Object get() {
        TimedRunnable clockSource = this.clockSource.get();
        Runnable runnable = () -> BoardDefaults.runAction(clockSource);
        // Every ActionState built here gets true as its first argument, with the runAction lambda
        // as its action.
        SettingsMenu.ActionState resourceValue = new SettingsMenu.ActionState(true, runnable);
        Preconditions.checkNotNull(resourceValue, "Cannot return null from a non-@Nullable @Provides method");
        return resourceValue;
    }
}
