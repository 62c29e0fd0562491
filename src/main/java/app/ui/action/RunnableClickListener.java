/*
 * Adapts a Runnable to a scene2d ClickListener, so each click runs the stored action and ignores
 * the event and its coordinates.
 */
package app.ui.action;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class RunnableClickListener extends ClickListener {
   public final Runnable action;

   public RunnableClickListener(Runnable action) {
      this.action = action;
   }

   @Override
   public void clicked(InputEvent event, float x, float y) {
      this.action.run();
   }
}
