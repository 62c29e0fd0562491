/*
 * A select box that exposes selector state, grows with the medium font when selected and shrinks
 * back with the small font when deselected. With clickCycleEnabled set, a click steps to the next
 * item.
 */
package app.selector;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import app.i18n.Localizer;

public class CycleSelectBox<T> extends SelectBox<T> implements SelectorView {
	/**
	 * Only the constructor checks this, so it must be set before a box is built to have any
	 * effect.
	 */
	public static boolean clickCycleEnabled;

	public final SelectorGroups styleHolder = new SelectorGroups();
	public final Localizer fontProvider;

	public  CycleSelectBox(SelectBoxStyle style, Localizer fontProvider) {
		super(style);
		if (clickCycleEnabled) {
			ClickListener listener = null;
			// Only the first ClickListener found is removed; if there is none, the cycle listener
			// is simply added alongside the others.
			for (EventListener eventListener : getListeners()) {
				if (eventListener instanceof ClickListener) {
					listener = (ClickListener) eventListener;
					break;
				}
			}
			if (listener != null) removeListener(listener);

			addListener(new CycleClickListener(this));
		}
		this.fontProvider = fontProvider;
	}

	@Override
	public void setColor(Color color) {
		super.setColor(color);
	}

	@Override
	public SelectorGroups getState() {
		return styleHolder;
	}

	@Override
	public void select() {
		setOrigin(Align.center);
		setScale(1.2f);
		getStyle().font = fontProvider.getFontMedium();
	}

	@Override
	public void deselect() {
		setOrigin(Align.center);
		setScale(1f);
		getStyle().font = fontProvider.getFontSmall();
	}
}
