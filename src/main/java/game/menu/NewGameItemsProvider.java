/*
 * Factory that builds a new NewGameItems on each get call. It fetches the game bus, difficulty
 * renderer, deferred callbacks, difficulty levels and base settings from their providers only at
 * that moment. The constructor merely stores the five providers.
 */
package game.menu;

import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import ai.strategy.DifficultyLevels;
import app.ads2.GameCallbacks;
import app.events.EventBus;
import app.events.GameEvent;
import game.observable.Deferred;

import app.di.Factory;

public final class NewGameItemsProvider implements Factory {
  public final javax.inject.Provider<EventBus<GameEvent>> gameProvider;
  public final javax.inject.Provider<AIDifficultyRenderingConfigurator> difficultyRenderer;
  public final javax.inject.Provider<Deferred<GameCallbacks>> gameServiceProvider;
  public final javax.inject.Provider<DifficultyLevels> difficultyOptions;
  public final javax.inject.Provider<TwoPlayerBoardGameSettings> baseSettings;

  public NewGameItemsProvider(javax.inject.Provider<EventBus<GameEvent>> gameProvider, javax.inject.Provider<AIDifficultyRenderingConfigurator> difficultyRenderer, javax.inject.Provider<Deferred<GameCallbacks>> gameServiceProvider, javax.inject.Provider<DifficultyLevels> difficultyOptions, javax.inject.Provider<TwoPlayerBoardGameSettings> baseSettings) {
    this.gameProvider = gameProvider;
    this.difficultyRenderer = difficultyRenderer;
    this.gameServiceProvider = gameServiceProvider;
    this.difficultyOptions = difficultyOptions;
    this.baseSettings = baseSettings;
  }

  @Override
  public Object get() {
    // The DifficultyLevels and settings objects fetched here stay fixed for the built
    // NewGameItems, whose getItems reads the levels from that same object on every call.
    return new NewGameItems(
        this.gameProvider.get(),
        this.difficultyRenderer.get(),
        this.gameServiceProvider.get(),
        this.difficultyOptions.get(),
        this.baseSettings.get());
  }
}
