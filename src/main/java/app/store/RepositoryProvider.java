/*
 * Builds a Repository for Dagger by fetching a LogConfig, a ContentSource and a ByteStore from the
 * three injected providers and passing them to the Repository constructor.
 */
package app.store;

import content.ContentSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.LogConfig;

public final class RepositoryProvider<T> implements Factory<Repository<T>> {
  public final Provider<LogConfig> loggerFactory;
  public final Provider<ContentSource<T>> sourceProvider;
  public final Provider<ByteStore> storageProvider;

  public RepositoryProvider(
      Provider<LogConfig> loggerFactory,
      Provider<ContentSource<T>> sourceProvider,
      Provider<ByteStore> storageProvider) {
    this.loggerFactory = loggerFactory;
    this.sourceProvider = sourceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public Repository<T> get() {
    // Every get() call asks each provider again and constructs a new Repository, so repeated calls
    // never return the same instance.
    LogConfig loggerFactory = this.loggerFactory.get();
    ContentSource<T> source = this.sourceProvider.get();
    ByteStore storage = this.storageProvider.get();
    return new Repository<T>(loggerFactory, source, storage);
  }
}
