/*
 * Dependency-injection factory whose get always returns PriceTier.FREE, whatever PlatformContext
 * it was built with.
 */
package game.platform;

import dagger.internal.Factory;

import app.game.catalog.PriceTier;

public final class FreeProvider implements Factory {

  public final PlatformContext context;

  public FreeProvider(final PlatformContext context) {
    this.context = context;
  }


  @Override
  public Object get() {
    return PriceTier.FREE;
  }
}
