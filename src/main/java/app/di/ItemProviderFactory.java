/*
 * Returns a new ScoreRules on every get(); InstanceHolder keeps one shared factory, created when
 * the holder class is first used.
 */
package app.di;

import app.inject.internal.Factory;

public final class ItemProviderFactory implements Factory {
  @Override
  public Object get() {
    return new ScoreRules();
  }

  public static final class InstanceHolder {
    public static final ItemProviderFactory INSTANCE = new ItemProviderFactory();
  }
}
