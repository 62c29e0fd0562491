package app.selector;

import java.util.List;

import g.a.a.a.a;

/**
 * Focus state of one widget: its flags and the neighbours focus moves to in each direction.
 */
public class SelectorGroups {
	public boolean selected;
	public boolean isBack;
	public boolean active;
	public List<SelectorView> topSelectors;
	public List<SelectorView> bottomSelectors;
	public List<SelectorView> leftSelectors;
	public List<SelectorView> rightSelectors;

	/**
	 * The list for that direction is replaced, not appended to. It is stored as given, so later
	 * edits to the list show here.
	 */
	public void setSelectors(a.a_2 direction, List<SelectorView> selectors) {
		switch (direction) {
			case north: topSelectors = selectors; break;
			case south: bottomSelectors = selectors; break;
			case west: leftSelectors = selectors; break;
			case east: rightSelectors = selectors; break;
		}
	}
}
