/*
 * Creates a board renderer for a given size.
 */
package app.board2;

import app.geometry2.Size;

public interface BoardRendererFactory {
  
  BoardRenderer create(Size size);
}
