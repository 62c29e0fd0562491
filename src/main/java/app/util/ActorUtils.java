/*
 * Actor helpers: acceptIf forwards to f_2, and setFlag links neighbouring selectors in a list for
 * focus moves.
 */
package app.util;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.google.common.base.Predicate;

import java.util.Collections;
import java.util.List;

import app.selector.SelectorView;
import e.f.b.c.d.n.v.f_2;
import g.a.a.a.a;
import util.function.Consumer;

public final class ActorUtils extends app.common.ActorUtils {
  public static <T, E extends T> void acceptIf(Predicate<T> predicate, Consumer<E> consumer, T event) {
    f_2.acceptIf(predicate, consumer, event);
  }

  /**
   * Makes each selector in the row (horizontal) or column the focus neighbour of the next.
   */
  public static void setFlag(List<Actor> actors, boolean horizontal) {
    // Starting at 1 visits each adjacent pair once; a list of fewer than two actors does nothing.
    for (int i = 1; i < actors.size(); i++) {
      Actor prev = actors.get(i - 1), next = actors.get(i);
      // A pair is skipped when either actor is not a SelectorView. Each link replaces that
      // direction's neighbours with a single entry: in a row, prev's east and next's west.
      if (prev instanceof SelectorView && next instanceof SelectorView) {
        ((SelectorView) prev).getState().setSelectors(horizontal ? a.a_2.east : a.a_2.south,
            Collections.singletonList((SelectorView) next));
        ((SelectorView) next).getState().setSelectors(horizontal ? a.a_2.west : a.a_2.north,
            Collections.singletonList((SelectorView) prev));
      }
    }
  }
}
