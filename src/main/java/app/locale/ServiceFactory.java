package app.locale;

import app.common.Preconditions;
import app.i18n.ConstantTranslator;
import f.b.c_2;

/**
 * Passes through the supplied ConstantTranslator after checking module and result are non-null.
 */
public final class ServiceFactory implements c_2 {
  public final LocaleModule module;

  public final j.a.a<ConstantTranslator> sourceProvider;

  public ServiceFactory(
      LocaleModule module,
      j.a.a<ConstantTranslator> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object get() {
    ConstantTranslator source = sourceProvider.get();
    // module is unused apart from this null check.
    if (module == null) {
      throw new NullPointerException();
    }
    // A null translator from the provider fails here rather than later at use.
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}
