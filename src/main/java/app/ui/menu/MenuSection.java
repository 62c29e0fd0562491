/*
 * Holds one titled menu section: a title, a subtitle and a mutable list of named items, each
 * pairing a label with the Runnable to run.
 */
package app.ui.menu;

import java.util.ArrayList;
import java.util.List;

public final class MenuSection {
    public final String title;
    public final String subtitle;
    /**
     * Starts empty; getItems returns this same list, so callers fill the section by adding to it.
     */
    public final List<MenuItem> items = new ArrayList<>();

    public MenuSection(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;

    }

    public List<MenuItem> getItems() {
        return items;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public static class MenuItem {
        public final String name;
        public final Runnable action;

        public MenuItem(String name, Runnable action) {
            this.name = name;
            this.action = action;
        }

        public Runnable getAction() {
            return action;
        }

        public String getName() {
            return name;
        }
    }
}
