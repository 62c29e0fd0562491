/*
 * Returns a new SceneStub per get call, while InstanceHolder keeps one shared StubFactory.
 */
package app.di;

import app.di.Factory;

public final class StubFactory implements Factory<SceneStub> {
  @Override
  public SceneStub get() {
    return new SceneStub();
  }

  public static final class InstanceHolder {
    public static final StubFactory INSTANCE = new StubFactory();
  }
}
