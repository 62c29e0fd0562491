/*
 * Returns whatever AlwaysEnabledFlag dataProvider supplies on each get call, after passing it to
 * Preconditions.checkNotNull with the non-@Nullable message. Whether instances are reused is up to
 * that provider.
 */
package app.di;

import app.ui.AlwaysEnabledFlag;
import app.util.Preconditions;
import app.di.Factory;
import javax.inject.Provider;

public final class DataFactory implements Factory<AlwaysEnabledFlag> {
  public final ProviderModule module;

  public final Provider<AlwaysEnabledFlag> dataProvider;

  public DataFactory(ProviderModule module, Provider<AlwaysEnabledFlag> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public AlwaysEnabledFlag get() {
    AlwaysEnabledFlag data = dataProvider.get();
    Preconditions.checkNotNull(data, "Cannot return null from a non-@Nullable @Provides method");
    return data;
  }
}
