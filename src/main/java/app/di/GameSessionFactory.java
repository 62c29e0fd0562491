/*
 * Holds twelve providers for the objects a GameSession is built from, from logging config and
 * assets through to the presenter. Any null provider is rejected at construction. Each constructor
 * argument goes through checkArgumentNotNull with its 1-based position, so a failure names the
 * slot that was null. The providers are stored but not resolved, so nothing they supply is created
 * here; GameSessionFactoryProvider builds one of these on each request.
 */
package app.di;

import com.badlogic.gdx.assets.AssetManager;

import app.ads2.GameCallbacks;
import app.events.EventBus;
import app.events.GameEvent;
import app.i18n.Localizer;
import logging.LogConfig;
import game.observable.Deferred;
import game.board.GameScript;
import games.snapshot.GameServices;
import app.game.session.GameSession;
import app.ui.menu.MenuUiFactory;
import common.text.builder.support.StringConcat;

import javax.inject.Provider;

public final class GameSessionFactory {
    /**
     * Match these fields by their declared types, not by their names. For example, decksSupplier
     * holds the Localizer provider, resourceSupplier the EventBus and clockSupplier the
     * GameScript.
     */
    public final Provider<LogConfig> configSupplier2;
    public final Provider<AssetManager> assetsSupplier;
    public final Provider<MenuUiFactory> inputSupplier;
    public final Provider<SolitaireGameState> gameSupplier;
    public final Provider<Deferred<GameCallbacks>> eventsSupplier;
    public final Provider<Localizer> decksSupplier;
    public final Provider<EventBus<GameEvent>> resourceSupplier;
    public final Provider<GameSession> viewSupplier;
    public final Provider<AiDifficultyDescriptor> menuSupplier;
    public final Provider<GameServices> soundSupplier;
    public final Provider<GameScript> clockSupplier;
    public final Provider<SolitairePresenter> scoreSupplier;

    public GameSessionFactory(Provider<LogConfig> provider, Provider<AssetManager> provider2, Provider<MenuUiFactory> provider3, Provider<SolitaireGameState> provider4, Provider<Deferred<GameCallbacks>> provider5, Provider<Localizer> provider6, Provider<EventBus<GameEvent>> provider7, Provider<GameSession> provider8, Provider<AiDifficultyDescriptor> provider9, Provider<GameServices> provider10, Provider<GameScript> provider11, Provider<SolitairePresenter> provider12) {
        // The raw Provider cast only satisfies the generic field type. The number passed is the
        // argument's position, so a null third argument reports index 3.
        this.configSupplier2 = (Provider) checkArgumentNotNull(provider, 1);
        this.assetsSupplier = (Provider) checkArgumentNotNull(provider2, 2);
        this.inputSupplier = (Provider) checkArgumentNotNull(provider3, 3);
        this.gameSupplier = (Provider) checkArgumentNotNull(provider4, 4);
        this.eventsSupplier = (Provider) checkArgumentNotNull(provider5, 5);
        this.decksSupplier = (Provider) checkArgumentNotNull(provider6, 6);
        this.resourceSupplier = (Provider) checkArgumentNotNull(provider7, 7);
        this.viewSupplier = (Provider) checkArgumentNotNull(provider8, 8);
        this.menuSupplier = (Provider) checkArgumentNotNull(provider9, 9);
        this.soundSupplier = (Provider) checkArgumentNotNull(provider10, 10);
        this.clockSupplier = (Provider) checkArgumentNotNull(provider11, 11);
        this.scoreSupplier = (Provider) checkArgumentNotNull(provider12, 12);
    }

    /**
     * Returns its argument unchanged when it is non-null, so it can wrap each assignment inline.
     * Otherwise it throws NullPointerException, with the index appended to the message through
     * StringConcat.concat.
     */
    public static <T> T checkArgumentNotNull(T t, int i2) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(StringConcat.concat("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", i2));
    }
}
