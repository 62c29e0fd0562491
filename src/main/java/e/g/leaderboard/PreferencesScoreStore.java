/*
 * ScoreStorage backed by the libGDX Preferences set named "leaderboard", obtained from the
 * PageBundle through f_2.preferences. The preferences field stays null until loadPreferences runs,
 * which the constructor arranges by subscribing to the UI event bus with InstanceOfPredicate and a
 * runnable that calls it. Reads and writes catch RuntimeException, so before loading, getLong
 * yields null and putLong changes nothing.
 */
package e.g.leaderboard;

import com.badlogic.gdx.Preferences;

import app.events.EventBus;
import app.events.UiEvent;
import app.game.catalog.PageBundle;

import e.f.b.c.d.n.v.f_2;
import com.google.common.base.Predicate;

import util.function.Consumer;

public class PreferencesScoreStore implements ScoreStorage {
   public final PageBundle gameContext;
   public Preferences preferences;

   public PreferencesScoreStore(EventBus<UiEvent> store, PageBundle statsFormatter) {
      this.gameContext = statsFormatter;
      Predicate predicate = InstanceOfPredicate.instance;
      final PreferencesScoreStore instance = this;
      Runnable runnable = new Runnable() {
         public final void run() {
            instance.loadPreferences();
         }
      };
      // Reload the preferences when a matching event is published.
      store.subscribe(event -> f_2.runIf(predicate, runnable, event));
   }

   @Override
   public Long getLong(String key) {
      Long result = null;

      try {
         Preferences current = this.preferences;
         if (current.contains(key)) {
            result = this.preferences.getLong(key);
         }
      } catch (RuntimeException ignored) {
      }

      return result;
   }

   @Override
   public void getAsync(String key, Consumer<Long> callback) {
      // The callback runs at once, on the caller's thread, with the synchronous read.
      callback.accept(this.getLong(key));
   }

   @Override
   public void putLong(String key, long value) {
      try {
         this.preferences.putLong(key, value);
         // Flushing on every write persists each score immediately.
         this.preferences.flush();
      } catch (RuntimeException exception) {
         exception.getMessage();
      }

   }

   public final void loadPreferences() {
      this.preferences = f_2.preferences(this.gameContext, "leaderboard");
   }
}
