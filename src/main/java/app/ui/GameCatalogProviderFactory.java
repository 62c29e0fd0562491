/*
 * Builds a GameCatalog.GameCatalogProvider for the dependency injector, pulling a locale, a
 * string-pair predicate and a log configuration from their providers.
 */
package app.ui;

import java.util.Locale;

import logging.LogConfig;

public final class GameCatalogProviderFactory
  implements dagger.internal.Factory
{
  public final javax.inject.Provider<LogConfig> logConfigProvider;
  public final javax.inject.Provider<StringPairPredicate> predicateProvider;
  public final javax.inject.Provider<Locale> localeProvider;
  
  public GameCatalogProviderFactory(javax.inject.Provider<Locale> localeProvider, javax.inject.Provider<StringPairPredicate> predicateProvider, javax.inject.Provider<LogConfig> logConfigProvider)
  {
    this.localeProvider = localeProvider;
    this.predicateProvider = predicateProvider;
    this.logConfigProvider = logConfigProvider;
  }
  
  @Override
  public Object get()
  {
    // Each get call asks all three providers afresh and returns a new instance; whether they hand
    // back shared objects depends on their own scoping, not on this factory.
    Locale locale = localeProvider.get();
    StringPairPredicate stringPairPredicate = predicateProvider.get();
    LogConfig logConfig = logConfigProvider.get();
    
    return new GameCatalog.GameCatalogProvider(locale, stringPairPredicate, logConfig);
  }
}
