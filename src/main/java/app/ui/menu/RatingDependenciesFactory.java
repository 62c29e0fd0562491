/*
 * Assembles a RatingDialog.RatingDependencies bundle on each get() call from four providers: the
 * store actions, the event bus used for analytics, the package-install predicate and the executor.
 * Each provider is resolved afresh on every call. The values go into the bundle's constructor in
 * the order sender, analytics, packageChecker, executor.
 */
package app.ui.menu;

import app.events.EventBus;
import app.events.GameEvent;
import app.ui.RatingActions;
import app.ui.StringPairPredicate;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

public final class RatingDependenciesFactory implements Factory
{
    // constructor params
    public final javax.inject.Provider<EventBus<GameEvent>> analytics;

    public final javax.inject.Provider<RatingActions> sender;

    public final javax.inject.Provider<StringPairPredicate> packageChecker;

    public final javax.inject.Provider<Executor> executor;

    public RatingDependenciesFactory(javax.inject.Provider<RatingActions> sender,
                                     javax.inject.Provider<EventBus<GameEvent>> analytics,
                                     javax.inject.Provider<StringPairPredicate> packageChecker,
                                     javax.inject.Provider<Executor> executor)
    {
        this.sender = sender;
        this.analytics = analytics;
        this.packageChecker = packageChecker;
        this.executor = executor;
    }

    @Override
    public RatingDialog.RatingDependencies get()
    {
        RatingActions p1 = sender.get();
        EventBus<GameEvent> p2 = analytics.get();
        StringPairPredicate p3 = packageChecker.get();
        Executor p4 = executor.get();
        // All four argument types differ, so a reordering mistake here fails to compile rather
        // than mixing up values.
        return new RatingDialog.RatingDependencies(p1, p2, p3, p4);
    }
}
