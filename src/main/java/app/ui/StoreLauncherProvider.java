/*
 * Its get returns a new AlwaysEnabledFlag on each call, and the nested Holder keeps one shared
 * instance of this factory.
 */
package app.ui;

public final class StoreLauncherProvider
  implements dagger.internal.Factory
{
  public StoreLauncherProvider() {}
  
  @Override
  public Object get()
  {
    return new AlwaysEnabledFlag();
  }
  
  public static final class Holder
  {
    public static final StoreLauncherProvider INSTANCE = new StoreLauncherProvider();
  }
}
