/*
 * Dagger factory that builds a new GameSessionFactory on every get call and hands it the twelve
 * stored providers themselves, not their values. Because the providers are passed as they are,
 * none of the twelve dependencies is resolved here. The receiving constructor only checks that
 * each provider reference is non-null. This class's constructor keeps whatever it is given, so a
 * null provider is noticed only when get runs and the GameSessionFactory constructor throws.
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

import dagger.internal.Factory;

public final class GameSessionFactoryProvider implements Factory {
    /**
     * Holds the LogConfig provider, which GameSessionFactory stores under the name
     * configSupplier2.
     */
    public final javax.inject.Provider<LogConfig> configSupplier;
    public final javax.inject.Provider<AssetManager> assetsSupplier;
    public final javax.inject.Provider<MenuUiFactory> inputSupplier;
    public final javax.inject.Provider<SolitaireGameState> gameSupplier;
    public final javax.inject.Provider<Deferred<GameCallbacks>> eventsSupplier;
    public final javax.inject.Provider<Localizer> decksSupplier;
    public final javax.inject.Provider<EventBus<GameEvent>> resourceSupplier;
    public final javax.inject.Provider<GameSession> viewSupplier;
    public final javax.inject.Provider<AiDifficultyDescriptor> menuSupplier;
    public final javax.inject.Provider<GameServices> soundSupplier;
    public final javax.inject.Provider<GameScript> clockSupplier;
    public final javax.inject.Provider<SolitairePresenter> scoreSupplier;

    /**
     * Stores the providers without any check; validation waits until get calls the
     * GameSessionFactory constructor.
     */
    public GameSessionFactoryProvider(javax.inject.Provider<LogConfig> provider, javax.inject.Provider<AssetManager> provider2, javax.inject.Provider<MenuUiFactory> provider3, javax.inject.Provider<SolitaireGameState> provider4, javax.inject.Provider<Deferred<GameCallbacks>> provider5, javax.inject.Provider<Localizer> provider6, javax.inject.Provider<EventBus<GameEvent>> provider7, javax.inject.Provider<GameSession> provider8, javax.inject.Provider<AiDifficultyDescriptor> provider9, javax.inject.Provider<GameServices> provider10, javax.inject.Provider<GameScript> provider11, javax.inject.Provider<SolitairePresenter> provider12) {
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
        // Arguments follow the GameSessionFactory parameter order. Because each Provider has a
        // distinct generic type, swapping two arguments fails to compile. The index in any null
        // error counts from 1 in this order.
        return new GameSessionFactory(this.configSupplier, this.assetsSupplier, this.inputSupplier, this.gameSupplier, this.eventsSupplier, this.decksSupplier, this.resourceSupplier, this.viewSupplier, this.menuSupplier, this.soundSupplier, this.clockSupplier, this.scoreSupplier);
    }
}
