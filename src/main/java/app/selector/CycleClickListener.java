package app.selector;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Simple click listener that cycles through the options in a {@link CycleSelectBox} on each click.
 */
public class CycleClickListener extends ClickListener {

	public final CycleSelectBox box;

	public  CycleClickListener(CycleSelectBox box) {
		super();
		this.box = box;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Only the first pointer is filtered by button; other pointers pass regardless of button.
		if (pointer == 0 && button != 0) {
			return false;
		}

		try {
			if (box.isDisabled()) return false;

			// Wraps back to the first item after the last, so 3 items cycle 0, 1, 2, 0.
			box.setSelectedIndex((box.getSelectedIndex() + 1) % box.getItems().size);
			return true;
		} catch (RuntimeException e) {
			return false; // happens if the items list is empty
		}
	}
}
