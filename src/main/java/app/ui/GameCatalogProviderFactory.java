package app.ui;

import java.util.Locale;

import logging.LogConfig;

/**
 * Factory that creates a new GameCatalogProvider on each get from the locale, predicate and log
 * config providers.
 */
public final class GameCatalogProviderFactory
  implements f.b.c_2
{
  public final j.a.a<LogConfig> logConfigProvider;
  public final j.a.a<StringPairPredicate> predicateProvider;
  public final j.a.a<Locale> localeProvider;
  
  public GameCatalogProviderFactory(j.a.a<Locale> localeProvider, j.a.a<StringPairPredicate> predicateProvider, j.a.a<LogConfig> logConfigProvider)
  {
    this.localeProvider = localeProvider;
    this.predicateProvider = predicateProvider;
    this.logConfigProvider = logConfigProvider;
  }
  
  @Override
  public Object get()
  {
    Locale locale = localeProvider.get();
    StringPairPredicate stringPairPredicate = predicateProvider.get();
    LogConfig logConfig = logConfigProvider.get();
    
    return new GameCatalog.GameCatalogProvider(locale, stringPairPredicate, logConfig);
  }
}
