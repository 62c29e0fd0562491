/*
 * Each get() call builds a new ScheduledExecutorService backed by a one-thread pool, so tasks on
 * one instance run one at a time, while repeated calls create separate pools.
 */
package di.module;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.solitaire.ui.util.preconditions.Preconditions;

public final class SchedulerProvider implements di.module.Factory {
  private final ProvidersModule module;

  public SchedulerProvider(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ScheduledExecutorService service = Executors.newScheduledThreadPool(1);
    Preconditions.checkNotNull(service,
        "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
