/*
 * Supplies one unbound "New Game" menu item for each AI difficulty level, in the order
 * DifficultyLevels lists them. Each item's action passes the game event bus and a task to
 * UiClickEvent.postAndRun. That task resolves the deferred GameCallbacks only at that point and
 * applies the base settings with the item's difficulty.
 */
package game.menu;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import ai.strategy.DifficultyLevels;
import app.ads2.GameCallbacks;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.UiClickEvent;
import game.observable.Deferred;

import java.util.ArrayList;
import java.util.List;

public class NewGameItems implements game.menu.ItemSource {

  public final EventBus<GameEvent> gameProvider;
  public final AIDifficultyRenderingConfigurator difficultyRenderer;
  public final Deferred<GameCallbacks> gameServiceProvider;
  public final DifficultyLevels difficultyOptions;
  public final TwoPlayerBoardGameSettings baseSettings;

  public NewGameItems(EventBus<GameEvent> gameProvider, AIDifficultyRenderingConfigurator difficultyRenderer, Deferred<GameCallbacks> gameServiceProvider, DifficultyLevels difficultyOptions, TwoPlayerBoardGameSettings baseSettings) {
    this.gameProvider = gameProvider;
    this.difficultyRenderer = difficultyRenderer;
    this.gameServiceProvider = gameServiceProvider;
    this.difficultyOptions = difficultyOptions;
    this.baseSettings = baseSettings;
  }

  @Override
  public List<game.menu.MenuItem> getItems() {
    // A new list is built on every call; with no levels it comes back empty.
    final List<game.menu.MenuItem> items = new ArrayList<>();
    for (AIDifficulty difficulty : difficultyOptions.levels) {
      // The label appends the configurator's description, so a level described as "Hard" gives
      // "New Game - Hard".
      final String label = "New Game - " + difficultyRenderer.getDescription(difficulty);
      EventBus<GameEvent> gameProvider = this.gameProvider;
      items.add(
          MenuItem.createWithKey(label, null, () -> UiClickEvent.postAndRun(gameProvider, () -> gameServiceProvider.getValue().applySettings(baseSettings.withDifficulty(difficulty)))));
    }
    return items;
  }
}
