package app.flow;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import util.function.ValueSupplier;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;


/**
 * Implementation of {@link BaseStep} that executes a libgdx {@link Action}, then completes. 
 */
public final class ActionStep extends BaseStep {
  /**
   * Actor and action are resolved lazily when the step runs, not at construction.
   */
  public final ValueSupplier<? extends Actor> actor;
  public final ValueSupplier<Action> action;
  public final String description;
  public final boolean removeActor;

  /**
   * Creates a step that executes {@code action} against {@code actor}.
   */
  public ActionStep(final ValueSupplier<? extends Actor> actor, final ValueSupplier<Action> action, 
      final String description, final boolean removeActor) {
    Preconditions.checkNotNull(actor, "actor");
    this.actor = actor;
    Preconditions.checkNotNull(action, "action");
    this.action = action;
    this.description = description;
    this.removeActor = removeActor;
  }

  @Override
  public void run() {
    // Appended after the action so completion fires only once the action has finished.
    RunnableAction complete = Actions.run(this::complete);
    Action nextAction = action.get();
    Actor target = actor.get();
    // With a null actor no action is scheduled and this step completes at once, so listeners are
    // still called.
    if (target != null) {
      // When removeActor is set, removal is queued after completion, so listeners still see the
      // actor on stage.
      target.addAction(removeActor ? Actions.sequence(nextAction, complete, Actions.removeActor()) : Actions.sequence(nextAction, complete));
    } else {
      complete();
    }
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add("description", description);
    return helper.toString();
  }
}
