/*
 * Returns the ConstantTranslator from sourceProvider unchanged, after requiring a non-null module.
 * The provider is called before the module check, so its get runs even when module is null, and a
 * null translator fails checkNotNull with the @Provides message.
 */
package app.locale;

import app.common.Preconditions;
import app.i18n.ConstantTranslator;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
  public final LocaleModule module;

  public final javax.inject.Provider<ConstantTranslator> sourceProvider;

  public ServiceFactory(
      LocaleModule module,
      javax.inject.Provider<ConstantTranslator> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object get() {
    ConstantTranslator source = sourceProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}
