/*
 * Callback interface that receives a Size value through handle.
 */
package app.ui.action;

import app.geometry2.Size;

public interface ResultHandler {
   void handle(Size size);
}
