package game.menu;

import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import ai.strategy.DifficultyLevels;
import app.ads2.GameCallbacks;
import app.events.EventBus;
import app.events.GameEvent;
import game.observable.Deferred;

import f.b.c_2;

/**
 * Creates a new NewGameItems on every get(); each dependency is resolved from its own provider at
 * that moment.
 */
public final class NewGameItemsProvider implements c_2 {
  public final j.a.a<EventBus<GameEvent>> gameProvider;
  public final j.a.a<AIDifficultyRenderingConfigurator> difficultyRenderer;
  public final j.a.a<Deferred<GameCallbacks>> gameServiceProvider;
  public final j.a.a<DifficultyLevels> difficultyOptions;
  public final j.a.a<TwoPlayerBoardGameSettings> baseSettings;

  public NewGameItemsProvider(j.a.a<EventBus<GameEvent>> gameProvider, j.a.a<AIDifficultyRenderingConfigurator> difficultyRenderer, j.a.a<Deferred<GameCallbacks>> gameServiceProvider, j.a.a<DifficultyLevels> difficultyOptions, j.a.a<TwoPlayerBoardGameSettings> baseSettings) {
    this.gameProvider = gameProvider;
    this.difficultyRenderer = difficultyRenderer;
    this.gameServiceProvider = gameServiceProvider;
    this.difficultyOptions = difficultyOptions;
    this.baseSettings = baseSettings;
  }

  /**
   * Argument order must match the NewGameItems constructor, since two parameters share no
   * distinguishing type check beyond their generics.
   */
  @Override
  public Object get() {
    return new NewGameItems(
        this.gameProvider.get(),
        this.difficultyRenderer.get(),
        this.gameServiceProvider.get(),
        this.difficultyOptions.get(),
        this.baseSettings.get());
  }
}
