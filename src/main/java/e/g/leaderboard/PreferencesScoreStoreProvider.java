package e.g.leaderboard;

import app.events.EventBus;
import app.events.UiEvent;
import app.game.catalog.PageBundle;

import f.b.c_2;

/**
 * Creates a new PreferencesScoreStore per get call, so each one subscribes to the event bus
 * separately.
 */
public final class PreferencesScoreStoreProvider implements c_2 {
   public final j.a.a<EventBus<UiEvent>> storeContextProvider;
   public final j.a.a<PageBundle> gameContextProvider;

   public PreferencesScoreStoreProvider(j.a.a<EventBus<UiEvent>> storeContextProvider, j.a.a<PageBundle> gameContextProvider) {
      this.storeContextProvider = storeContextProvider;
      this.gameContextProvider = gameContextProvider;
   }

   @Override
   public Object get() {
      EventBus<UiEvent> store = this.storeContextProvider.get();
      PageBundle gameContext = this.gameContextProvider.get();
      return new PreferencesScoreStore(store, gameContext);
   }
}
