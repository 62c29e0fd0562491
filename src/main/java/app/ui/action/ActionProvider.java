package app.ui.action;

import f.b.c_2;

/**
 * Supplies a new NoOpAction on each request.
 */
public final class ActionProvider implements c_2 {
   @Override
   public Object get() {
      return new NoOpAction();
   }

   public static final class InstanceHolder {
      public static final ActionProvider instance = new ActionProvider();
   }
}
