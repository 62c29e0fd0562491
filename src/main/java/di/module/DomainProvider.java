/*
 * Returns whatever ExecutorScheduler the injected provider yields, unchanged, after passing it
 * through Preconditions.checkNotNull with the message used for non-@Nullable @Provides methods.
 */
package di.module;

import app.inject.executors.ExecutorScheduler;
import app.solitaire.ui.util.preconditions.Preconditions;

public final class DomainProvider implements di.module.Factory {
  private final ProvidersModule module;
  private final javax.inject.Provider<ExecutorScheduler> domainProvider;

  public DomainProvider(ProvidersModule module, javax.inject.Provider<ExecutorScheduler> domainProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
  }

  @Override
  public Object get() {
    // Each call delegates to the provider, so whether callers share one scheduler depends on that
    // provider.
    ExecutorScheduler scheduledExecutorScheduler = domainProvider.get();
    Preconditions.checkNotNull(scheduledExecutorScheduler,
        "Cannot return null from a non-@Nullable @Provides method");
    return scheduledExecutorScheduler;
  }
}
