/*
 * Contract for building a menu screen from game callbacks and a size.
 */
package app.menu;

import app.ads2.GameCallbacks;
import app.geometry2.Size;

public interface MenuCreator {
	BaseScreen create(GameCallbacks gameController, Size size);
}
