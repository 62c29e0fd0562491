/*
 * A board cell image used as a SelectorView: it starts hidden at alpha 0, select shows it at alpha
 * 1 and deselect hides it again, and each call sets the selected flag in its SelectorGroups to
 * match.
 */
package app.selector;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * A focusable board cell: seen only while it holds the focus.
 */
public class SelectorActor<T> extends Image implements SelectorView {
	public final T coordinate;
	public final SelectorGroups state = new SelectorGroups();

	public SelectorActor(T coordinate, AssetManager assets) {
		this.coordinate = coordinate;
		getColor().a = 0;
	}

	@Override
	public SelectorGroups getState() {
		return state;
	}

	@Override
	public void select() {
		state.selected = true;
		getColor().a = 1;
	}

	@Override
	public void deselect() {
		state.selected = false;
		getColor().a = 0;
	}
}
