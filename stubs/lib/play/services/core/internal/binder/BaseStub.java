// The binder stub base under its second name (= e.f.b.c.i.binder.BinderStub).
package lib.play.services.core.internal.binder;

import e.f.b.c.i.binder.BinderStub;

public class BaseStub extends BinderStub {
  public BaseStub(String descriptor) {
    super(descriptor);
  }
}
