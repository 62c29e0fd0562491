/*
 * Callback with no arguments or result, run through perform.
 */
package app.ui.action;

public interface Action2 {
   void perform();
}
