package game.menu;

import f.b.c_2;

/**
 * Creates a new MenuKeyHandler from the current config on every get().
 */
public final class MenuKeyHandlerProvider implements c_2 {
  public final j.a.a<MenuConfig> configProvider;

  public MenuKeyHandlerProvider(j.a.a<MenuConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    return new MenuKeyHandler(
        this.configProvider.get());
  }
}
