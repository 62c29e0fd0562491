/*
 * Keeps a stack of BaseScreen actors inside one Group, inset by margins within the viewport, and
 * moves directional focus among actors. A screen must first be registered, which adds it to
 * mainGroup hidden and untouchable. showScreen pushes a registered screen and dims the previous
 * one; popScreen and popToScreen remove screens from the top and fade the new top back in. Every
 * show or pop logs a screen view to the analytics sink and then calls updateFocus. initialized
 * must be true before any show or pop, or Preconditions throws.
 */
package app.menu;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.Viewport;

import com.google.common.base.Preconditions;
import app.analytics.AnalyticsSink;
import app.geometry2.Margins;
import app.selector.SelectorGroups;
import app.selector.SelectorView;
import logging.LogConfig;
import logging.Logger2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A set of screens and handles transitions and input events sent to each screen.
 */
public abstract class ScreenStage extends g.a.a.a.a {
  /**
   * Screens must be registered here before showScreen accepts them; registering the same screen
   * twice is rejected.
   */
  public final Set<BaseScreen> registeredScreens = new HashSet<>();
  /**
   * The last element is the top, visible screen; pushes, pops and currentScreen all work on that
   * end.
   */
  public final Deque<BaseScreen> screenStack = new ArrayDeque<>();

  public final Logger2 logger;
  public final AnalyticsSink analytics;
  public final Group mainGroup;
  public final Viewport viewport;

  /**
   * After this changes, mainGroup is only resized and moved by a call to updateLayout.
   */
  public Margins margin;

  public boolean initialized;

  public ScreenStage(LogConfig logger, AnalyticsSink analytics, Viewport viewport, Margins margin) {
    super(viewport);
    this.logger = logger.getLogger(getClass());
    this.analytics = analytics;
    this.mainGroup = new Group();
    this.addActor(mainGroup);
    this.viewport = viewport;
    this.margin = margin;
    updateLayout();
  }

  /**
   * Collects the selector neighbours declared for the given direction when f is a SelectorView
   * with groups, and otherwise every actor in b_3. It then returns the candidate nearest to f as
   * measured by J, or null if none passes the filters. The measuring points face each other: going
   * east it uses f's right-middle point and each candidate's left-middle point.
   */
  public final Actor findNearestInDirection(a_2 direction) {
    g_4 = 1.5f;

    List<Actor> candidates = new ArrayList<>();

    if (f instanceof SelectorView) {
      SelectorView selector = (SelectorView) f;
      SelectorGroups state = selector.getState();
      if (state != null) {
        switch (direction) {
          case north:
            if (state.topSelectors != null)
              for (SelectorView s : state.topSelectors) {
                if (s instanceof Actor)
                  candidates.add((Actor) s);
              }
            break;
          case south:
            if (state.bottomSelectors != null)
              for (SelectorView s : state.bottomSelectors) {
                if (s instanceof Actor)
                  candidates.add((Actor) s);
              }
            break;
          case west:
            if (state.leftSelectors != null)
              for (SelectorView s : state.leftSelectors) {
                if (s instanceof Actor)
                  candidates.add((Actor) s);
              }
            break;
          case east:
            if (state.rightSelectors != null)
              for (SelectorView s : state.rightSelectors) {
                if (s instanceof Actor)
                  candidates.add((Actor) s);
              }
            break;
        }
      }
    }

    float focusedActorX =
        direction == a_2.east
            ? f.getWidth()
            : direction == a_2.west ? 0 : f.getWidth() / 2;
    float focusedActorY =
        direction == a_2.north
            ? f.getHeight()
            : direction == a_2.south ? 0 : f.getHeight() / 2;
    Vector2 focusedActorPos =
        f.localToStageCoordinates(new Vector2(focusedActorX, focusedActorY));

    float bestDist = Float.MAX_VALUE;
    Actor nearestActor = null;

    // Set before the fallback fills the list, so declared neighbours skip the side test below and
    // fallback actors must pass it.
    boolean useCandidates = !candidates.isEmpty();

    if (!useCandidates) {
      for (Actor actor : b_3) {
        candidates.add(actor);
      }
    }

    for (Actor actor : candidates) {
      // Excludes f itself and any actor failing M, O or the screen chain check.
      if (actor == f) continue;
      if (!M(actor)) continue;
      if (!O(actor)) continue;
      if (!isTouchableChain(actor)) continue;

      float actorX =
          direction == a_2.west
              ? actor.getWidth()
              : direction == a_2.east ? 0 : actor.getWidth() / 2;
      float actorY =
          direction == a_2.south
              ? actor.getHeight()
              : direction == a_2.north ? 0 : actor.getHeight() / 2;
      Vector2 actorPos = actor.localToStageCoordinates(new Vector2(actorX, actorY));

      // Fallback actors count only if they lie on the requested side, with a 0.1 tolerance. Going
      // south, a candidate whose top-middle y is at most the focused bottom y plus 0.1 qualifies,
      // so edges that touch still count.
      if (useCandidates
          || (direction == a_2.south && actorPos.y <= focusedActorPos.y + 0.1f)
          || (direction == a_2.north && actorPos.y >= focusedActorPos.y - 0.1f)
          || (direction == a_2.west && actorPos.x <= focusedActorPos.x + 0.1f)
          || (direction == a_2.east && actorPos.x >= focusedActorPos.x - 0.1f)) {
        float dist = J(direction, focusedActorPos, actorPos);
        // The comparison is strict, so on a tie the first candidate found wins.
        if (dist < bestDist) {
          bestDist = dist;
          nearestActor = actor;
        }
      }
    }
    return nearestActor;
  }

  public final BaseScreen currentScreen() {
    // Null when the stack is empty.
    return screenStack.peekLast();
  }

  /**
   * Walks from the actor up through its parents and returns false as soon as any BaseScreen among
   * them, the actor included, is untouchable or hidden. Other ancestors are not checked, so actors
   * of a dimmed background screen are rejected.
   */
  public final boolean isTouchableChain(Actor a) {
    Actor parent = a;
    while (parent != null) {
      if (parent instanceof BaseScreen) {
        if (!parent.isTouchable() || !parent.isVisible()) return false;
      }
      parent = parent.getParent();
    }
    return true;
  }

  public final void popScreen() {
    Preconditions.checkArgument(initialized);

    BaseScreen currentScreen = currentScreen();
    if (currentScreen == null) {
      return;
    }

    if (screenStack.size() <= 1) {
      // Do not allow popping the last main screen.
      return;
    }

    // onShow runs after the screen is hidden but while it is still on the stack; if that changes
    // the top screen, the identity check below abandons the pop.
    if (currentScreen.isVisible()) {
      currentScreen.setVisible(false);
      currentScreen.onShow();
    }

    if (currentScreen != currentScreen()) {
      // Cancel pop if the current screen changed.
      return;
    }
    screenStack.removeLast();

    currentScreen = currentScreen();
    if (currentScreen != null) {
      // The 0.2 s fade restores the alpha that showScreen lowered, and touch is re-enabled for the
      // screen now on top.
      currentScreen.addAction(Actions.fadeIn(0.2f));
      currentScreen.setTouchable(Touchable.enabled);

      analytics.logScreenView(currentScreen.getName());

      updateFocus();
    }
  }

  /**
   * Removes screens from the top, hiding each, until targetScreen is on top; the target itself is
   * not hidden and gets no onShow call. targetScreen must be on the stack, since the loop only
   * stops when it reaches it.
   */
  public final void popToScreen(BaseScreen targetScreen) {
    Preconditions.checkArgument(initialized);

    BaseScreen currentScreen = currentScreen();
    while (currentScreen != targetScreen) {
      currentScreen().setVisible(false);
      screenStack.removeLast();
      currentScreen = currentScreen();
    }
    currentScreen.addAction(Actions.fadeIn(0.2f));
    currentScreen.setTouchable(Touchable.enabled);

    // Logs the fixed name "Main" whatever the target's getName returns.
    analytics.logScreenView("Main");

    updateFocus();
  }

  public final void showScreen(BaseScreen screen) {
    // Null is a silent no-op and returns before the initialized check.
    if (screen == null) {
      return;
    }

    Preconditions.checkArgument(initialized);
    Preconditions.checkState(registeredScreens.contains(screen), "Screen is not yet registered.");

    BaseScreen currentScreen = currentScreen();
    if (currentScreen != null) {
      // Over 0.2 s the previous screen fades to 0.04 alpha if this call's incoming screen...
      // rather, if the previous screen reports isModal, and to 0 otherwise. It is never set
      // invisible, so a later fadeIn can bring it back.
      currentScreen.addAction(Actions.alpha(currentScreen.isModal() ? 0.04f : 0f, 0.2f));
      currentScreen.setTouchable(Touchable.disabled);
    }
    screenStack.addLast(screen);

    screen.setVisible(true);
    // fadeIn with zero duration sets alpha to 1 at once, undoing any earlier fade left on this
    // screen.
    screen.addAction(Actions.fadeIn(0f));
    screen.setTouchable(Touchable.enabled);

    analytics.logScreenView(screen.getName());

    updateFocus();
  }

  /**
   * Adds the screen to mainGroup hidden and untouchable; it stays there and is only shown through
   * showScreen.
   */
  public final void registerScreen(BaseScreen screen) {
    Preconditions.checkState(!registeredScreens.contains(screen), "Screen is already registered.");
    // Fill-parent makes the screen follow mainGroup's size as updateLayout changes it.
    screen.setFillParent(true);
    mainGroup.addActor(screen);
    screen.setVisible(false);
    screen.setTouchable(Touchable.disabled);
    registeredScreens.add(screen);
  }

  /**
   * First focuses the first actor in b_3 that is an active SelectorView and passes M and the
   * screen chain check, by passing it to S. Otherwise, if f is set, it tries directions in
   * a_2.values() order and passes the first neighbour found to S.
   */
  public void updateFocus() {
    try {
      for (Actor a : b_3) {
        if (a instanceof SelectorView
            && ((SelectorView) a).getState() != null
            && ((SelectorView) a).getState().active
            && M(a)
            && isTouchableChain(a)) {
          S(a);
          return;
        }
      }

      if (f == null) {
        return;
      }

      for (a_2 d : a_2.values()) {
        Actor a = findNearestInDirection(d);
        if (a != null) {
          S(a);
          return;
        }
      }
    } catch (RuntimeException e) {
      // RuntimeExceptions are caught here, so a failure while searching for focus never propagates
      // out of showScreen or popScreen.
      e.getMessage();
    }
  }

  public void updateLayout() {
    // With a 1080x1920 world, 20 left and right margins and 40 top and bottom margins, the group
    // is 1040x1840 placed at (20, 40). The bottom margin is the y offset because scene2d's y axis
    // grows upward.
    mainGroup.setSize(
        viewport.getWorldWidth() - (margin.left + margin.right),
        viewport.getWorldHeight() - (margin.top + margin.bottom));
    mainGroup.setPosition(margin.left, margin.bottom);
    logger.warn(
        "Update size with margin %s and viewport %s %s, mainGroupSize %s %s mainGroupPos %s %s",
        margin,
        viewport.getWorldWidth(),
        viewport.getWorldHeight(),
        mainGroup.getWidth(),
        mainGroup.getHeight(),
        mainGroup.getX(),
        mainGroup.getY());
  }
}
