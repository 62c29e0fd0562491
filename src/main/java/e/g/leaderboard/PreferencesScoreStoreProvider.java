/*
 * Dagger factory that, on each get, takes the UI event bus and PageBundle from their providers and
 * builds a new PreferencesScoreStore. Each store built this way subscribes itself to the bus in
 * its constructor.
 */
package e.g.leaderboard;

import app.events.EventBus;
import app.events.UiEvent;
import app.game.catalog.PageBundle;

import dagger.internal.Factory;

public final class PreferencesScoreStoreProvider implements Factory {
   public final javax.inject.Provider<EventBus<UiEvent>> storeContextProvider;
   public final javax.inject.Provider<PageBundle> gameContextProvider;

   public PreferencesScoreStoreProvider(javax.inject.Provider<EventBus<UiEvent>> storeContextProvider, javax.inject.Provider<PageBundle> gameContextProvider) {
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
