/*
 * Dagger factory whose get() builds a new NullScoreCalculator on each call; InstanceHolder keeps
 * one shared factory, created when that holder class is first used.
 */
package app.game.play.save;

import dagger.internal.Factory;

public final class ScoreCalculatorProvider implements Factory {

  @Override
  public Object get() {
    return new NullScoreCalculator();
  }

  public static final class InstanceHolder {
    public static final ScoreCalculatorProvider INSTANCE = new ScoreCalculatorProvider();
  }
}
