package game.platform;

import f.b.c_2;

import app.game.catalog.PriceTier;

/**
 * Provider that returns PriceTier.FREE and ignores its context.
 */
public final class FreeProvider implements c_2 {

  public final PlatformContext context;

  public FreeProvider(final PlatformContext context) {
    this.context = context;
  }


  @Override
  public Object get() {
    return PriceTier.FREE;
  }
}
