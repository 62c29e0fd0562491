package app.ui.menu;

import app.events.EventBus;
import app.events.GameEvent;
import app.ui.RatingActions;
import app.ui.StringPairPredicate;

import f.b.Factory;

import java.util.concurrent.Executor;

/**
 * Builds a new RatingDependencies from four providers on each get.
 */
public final class RatingDependenciesFactory implements Factory
{
    // constructor params
    public final j.a.Provider<EventBus<GameEvent>> analytics;

    public final j.a.Provider<RatingActions> sender;

    public final j.a.Provider<StringPairPredicate> packageChecker;

    public final j.a.Provider<Executor> executor;

    public RatingDependenciesFactory(j.a.Provider<RatingActions> sender,
                                     j.a.Provider<EventBus<GameEvent>> analytics,
                                     j.a.Provider<StringPairPredicate> packageChecker,
                                     j.a.Provider<Executor> executor)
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
        // The arguments follow the RatingDependencies constructor order, which differs from the
        // order of this class's fields.
        return new RatingDialog.RatingDependencies(p1, p2, p3, p4);
    }
}
