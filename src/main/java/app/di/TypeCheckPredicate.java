/*
 * Singleton predicate that accepts only EmptyUiEventB objects. Null gives false, while any other
 * object that is not a UiEvent makes the cast throw ClassCastException.
 */
package app.di;

import app.events.EmptyUiEventB;
import app.events.UiEvent;
import com.google.common.base.Predicate;

public final class TypeCheckPredicate implements Predicate {
  public static final TypeCheckPredicate INSTANCE = new TypeCheckPredicate();

  @Override
  public final boolean apply(Object event) {
    return (UiEvent) event instanceof EmptyUiEventB;
  }

  /**
   * Private, so INSTANCE stays the only instance.
   */
  private TypeCheckPredicate() {}
}
