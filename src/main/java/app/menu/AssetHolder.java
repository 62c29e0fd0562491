/*
 * Holds an event bus, in the field named assets, together with an entry index.
 */
package app.menu;

import app.events.EventBus;
import app.events.GameEvent;

import app.store.EntryIndex;

public class AssetHolder {
  
  public final EventBus<GameEvent> assets;
  
  public final EntryIndex loader;
  
  public AssetHolder(EventBus<GameEvent> assets, EntryIndex loader) {
    this.assets = assets;
    this.loader = loader;
  }
}
