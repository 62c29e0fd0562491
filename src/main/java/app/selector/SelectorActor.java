package app.selector;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

/**
 * Focus target over one board cell; it draws nothing of its own.
 */
public class SelectorActor<T> extends Image implements SelectorView {

	public final T coordinate;
	public final AssetManager assets;
	public final SelectorGroups state = new SelectorGroups();

	public SelectorActor(T coordinate, AssetManager assets) {
		this.coordinate = coordinate;
		this.assets = assets;
	}

	@Override
	public SelectorGroups getState() {
		return state;
	}

	@Override
	public void select() {
		state.selected = true;
		setOrigin(Align.center);
		setScale(1.2f);
	}

	@Override
	public void deselect() {
		state.selected = false;
		setOrigin(Align.center);
		setScale(1f);
	}
}
