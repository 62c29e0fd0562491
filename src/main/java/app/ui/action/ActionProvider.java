/*
 * Dagger factory handing out a new NoOpAction on each get; InstanceHolder keeps one shared
 * factory.
 */
package app.ui.action;

import dagger.internal.Factory;

public final class ActionProvider implements Factory {
   @Override
   public Object get() {
      return new NoOpAction();
   }

   public static final class InstanceHolder {
      public static final ActionProvider instance = new ActionProvider();
   }
}
