/*
 * Builds a new EmptyLabels from the LabelsContext module on every get() call and returns it after
 * Preconditions.checkNotNull.
 */
package app.di;

import app.util.Preconditions;

import game.platform.Platform;

import dagger.internal.Factory;

public final class ResourceFactory2 implements Factory {
  public final LabelsContext module;
  public final javax.inject.Provider<Platform> resourceProvider;

  public ResourceFactory2(LabelsContext module, javax.inject.Provider<Platform> resourceProvider){
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Object get() {
    Platform platform = resourceProvider.get();
    // Built from module alone, so each call returns a distinct instance.
    EmptyLabels resource = new EmptyLabels(module);
    Preconditions.checkNotNull(resource, "Cannot return null from a non-@Nullable @Provides method");
    return resource;
  }
}
