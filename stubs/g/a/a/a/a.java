// Stands in for gdx-controllerutils' ControllerMenuStage (R8 name g.a.a.a.a): a Stage that moves a
// focus over registered actors with the arrow keys; enter presses the focused one and its release
// clicks it. Written plain because ScreenStage reads its fields, which the served jar keeps private.
package g.a.a.a;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.Viewport;

import navigation.NavigationEvent;

public abstract class a extends Stage {
  public enum a_2 { west, north, east, south }

  public final Array<Actor> b_3 = new Array<>();
  public Actor f;
  public Actor pressed;
  public float g_4 = 1f;
  public boolean enterEnabled = true;

  public a(Viewport viewport) {
    super(viewport);
  }

  /**
   * Abstract here, so subclasses must pick the next focus; gdx-controllerutils' stage is concrete
   * and searches its focusable actors itself.
   */
  public abstract Actor findNearestInDirection(a_2 direction);

  public void I(Actor actor) {
    if (!b_3.contains(actor, true)) b_3.add(actor);
  }

  public boolean S(Actor actor) {
    if (actor != null && !M(actor)) return false;
    Actor previous = f;
    f = actor;
    if (actor != previous) onFocusChanged(actor, previous);
    return true;
  }

  public void onFocusChanged(Actor actor, Actor previous) {}

  public boolean handleNavigation(NavigationEvent event) {
    Actor target = findEventTarget(event);
    return target != null && S(target);
  }

  public Actor findEventTarget(NavigationEvent event) {
    return findNearestInDirection(event.direction);
  }

  /** Offers the key to the focused actor first; true when a listener there took it. */
  public boolean dispatchNavigation(NavigationEvent event, Actor target) {
    InputEvent e = new InputEvent();
    e.setStage(this);
    e.setType(InputEvent.Type.keyDown);
    e.setKeyCode(event.keyCode);
    e.setRelatedActor(target);
    f.fire(e);
    return e.isHandled();
  }

  public void fireEnterExit(Actor actor, InputEvent.Type type, int pointer, Actor related) {
    if (actor == null) return;
    InputEvent e = new InputEvent();
    e.setStage(this);
    e.setType(type);
    e.setPointer(pointer);
    e.setRelatedActor(related);
    actor.fire(e);
  }

  public boolean isActivationKey(int keyCode) {
    return keyCode == Input.Keys.ENTER || keyCode == Input.Keys.CENTER;
  }

  public boolean M(Actor actor) {
    if (actor == null || actor.getStage() != this || !b_3.contains(actor, true)) return false;
    for (Actor p = actor; p != null; p = p.getParent()) if (!p.isVisible()) return false;
    return true;
  }

  public boolean O(Actor actor) {
    Vector2 c = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
    Actor hit = hit(c.x, c.y, true);
    return hit != null && hit.isDescendantOf(actor);
  }

  public float J(a_2 direction, Vector2 from, Vector2 to) {
    float dx = Math.abs(to.x - from.x), dy = Math.abs(to.y - from.y);
    return direction == a_2.west || direction == a_2.east ? dx + g_4 * dy : dy + g_4 * dx;
  }

  @Override
  public boolean keyDown(int keyCode) {
    a_2 d = keyCode == Input.Keys.LEFT ? a_2.west : keyCode == Input.Keys.UP ? a_2.north
        : keyCode == Input.Keys.RIGHT ? a_2.east : keyCode == Input.Keys.DOWN ? a_2.south : null;
    if (d != null && f != null) return handleNavigation(new NavigationEvent(d, keyCode));
    if (isActivationKey(keyCode) && f != null) {
      fire(pressed = f, InputEvent.Type.touchDown);
      return true;
    }
    return super.keyDown(keyCode);
  }

  @Override
  public boolean keyUp(int keyCode) {
    if (!isActivationKey(keyCode) || pressed == null) return super.keyUp(keyCode);
    Actor actor = pressed;
    pressed = null;
    fire(actor, InputEvent.Type.touchUp);
    return true;
  }

  private void fire(Actor actor, InputEvent.Type type) {
    Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
    InputEvent event = new InputEvent();
    event.setStage(this);
    event.setType(type);
    event.setStageX(at.x);
    event.setStageY(at.y);
    actor.fire(event);
  }
}
