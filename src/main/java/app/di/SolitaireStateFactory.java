/*
 * Stateless Dagger factory that creates a new AiDifficultyDescriptor on every get().
 * InstanceHolder keeps one shared instance of the factory itself.
 */
package app.di;

import dagger.internal.Factory;

public final class SolitaireStateFactory implements Factory {
  @Override
  public Object get() {
    return new AiDifficultyDescriptor();
  }

  public static final class InstanceHolder {
    public static final SolitaireStateFactory INSTANCE = new SolitaireStateFactory();
  }
}
