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

import f.b.c_2;

/**
 * Passes the provider objects themselves rather than their values, so none of the twelve
 * dependencies is created when this runs.
 */
public final class GameSessionFactoryProvider implements c_2 {
    public final j.a.Provider<LogConfig> configSupplier;
    public final j.a.Provider<AssetManager> assetsSupplier;
    public final j.a.Provider<MenuUiFactory> inputSupplier;
    public final j.a.Provider<SolitaireGameState> gameSupplier;
    public final j.a.Provider<Deferred<GameCallbacks>> eventsSupplier;
    public final j.a.Provider<Localizer> decksSupplier;
    public final j.a.Provider<EventBus<GameEvent>> resourceSupplier;
    public final j.a.Provider<GameSession> viewSupplier;
    public final j.a.Provider<AiDifficultyDescriptor> menuSupplier;
    public final j.a.Provider<GameServices> soundSupplier;
    public final j.a.Provider<GameScript> clockSupplier;
    public final j.a.Provider<SolitairePresenter> scoreSupplier;

    /**
     * The null check on these providers happens later, inside the GameSessionFactory constructor.
     */
    public GameSessionFactoryProvider(j.a.Provider<LogConfig> provider, j.a.Provider<AssetManager> provider2, j.a.Provider<MenuUiFactory> provider3, j.a.Provider<SolitaireGameState> provider4, j.a.Provider<Deferred<GameCallbacks>> provider5, j.a.Provider<Localizer> provider6, j.a.Provider<EventBus<GameEvent>> provider7, j.a.Provider<GameSession> provider8, j.a.Provider<AiDifficultyDescriptor> provider9, j.a.Provider<GameServices> provider10, j.a.Provider<GameScript> provider11, j.a.Provider<SolitairePresenter> provider12) {
        this.configSupplier = provider;
        this.assetsSupplier = provider2;
        this.inputSupplier = provider3;
        this.gameSupplier = provider4;
        this.eventsSupplier = provider5;
        this.decksSupplier = provider6;
        this.resourceSupplier = provider7;
        this.viewSupplier = provider8;
        this.menuSupplier = provider9;
        this.soundSupplier = provider10;
        this.clockSupplier = provider11;
        this.scoreSupplier = provider12;
    }

    @Override
    public Object get() {
        return new GameSessionFactory(this.configSupplier, this.assetsSupplier, this.inputSupplier, this.gameSupplier, this.eventsSupplier, this.decksSupplier, this.resourceSupplier, this.viewSupplier, this.menuSupplier, this.soundSupplier, this.clockSupplier, this.scoreSupplier);
    }
}
