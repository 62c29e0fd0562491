/*
 * A text button that grows to 1.2 times its size around its center when selected and shrinks back
 * when deselected. It fades to 30 percent opacity while its enabled flag is false.
 */
package app.selector;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;

public class ThemedTextButton extends TextButton implements SelectorView {

	public final SelectorGroups theme = new SelectorGroups();

	public  ThemedTextButton(String text, TextButtonStyle style) {
		super(text, style);
	}

	@Override
	public void setColor(Color color) {
		super.setColor(color);
	}

	@Override
	public SelectorGroups getState() {
		return theme;
	}

	@Override
	public void select() {
		// Transform must be on for this Group-based button's scale to affect drawing.
		setTransform(true);
		setOrigin(Align.center);
		setScale(1.2f);
	}

	@Override
	public void deselect() {
		setTransform(true);
		setOrigin(Align.center);
		setScale(1f);
	}

	public boolean enabled = true;

	public boolean isEnabled() {
		return enabled;
	}

	/** A focused button is the one its screen's focus starts on. */
	public void setFocused(boolean focused) {
		theme.active = focused;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		if (enabled) {
			// The alpha change runs as an action, so it shows on the next act; isEnabled reports
			// the enabled field.
			addAction(Actions.alpha(1));
		} else {
			addAction(Actions.alpha(.3f));
		}
	}
}
