/*
 * Describes one menu's title, its items, and its body and footer tables.
 */
package app.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

public interface MenuContent {
    String getTitle();
    List<MenuItem> getItems();
    Table getTable();
    Table getFooter();
}
