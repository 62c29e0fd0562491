package app.inject.providers;

import app.menu.MainMenu2;
import app.inject.util.Preconditions;
import app.ui.TimedRunnable;

import f.b.c_2;

import j.a.a;

/**
 * Builds an always-enabled menu action that runs BoardDefaults.runAction with the clock.
 */
public final class TimerProvider implements c_2 {
    public final BoardDefaults module;
    public final a<TimedRunnable> clockSource;

    public TimerProvider(BoardDefaults module,
                         a<TimedRunnable> clockSource) {
        this.module = module;
        this.clockSource = clockSource;
    }

    @Override
    public Object get() {
        // The clock is read once per get(), so the action runs against that instance, not a later
        // one.
        TimedRunnable clockSource = this.clockSource.get();
        Runnable runnable = () -> BoardDefaults.runAction(clockSource);
        MainMenu2.ActionState resourceValue = new MainMenu2.ActionState(true, runnable);
        Preconditions.checkNotNull(resourceValue, "Cannot return null from a non-@Nullable @Provides method");
        return resourceValue;
    }
}
