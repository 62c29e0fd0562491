/*
 * Action2 whose perform returns at once without doing anything.
 */
package app.ui.action;

public class NoOpAction implements Action2 {
   @Override
   public void perform() {
   }
}
