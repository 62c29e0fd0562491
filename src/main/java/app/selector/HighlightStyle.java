package app.selector;

import com.badlogic.gdx.graphics.Color;

/**
 * A rounded rectangle in one colour; the border width is its corner radius.
 */
public class HighlightStyle extends RoundedBorderActor {
	/**
	 * Each instance gets its own fresh Color, so tinting never alters highlightColor.
	 */
	public final Color tintColor = new Color();
	public Color highlightColor;
	public final float borderWidth;

	public HighlightStyle(float borderWidth, Color highlightColor) {
		this.borderWidth = borderWidth;
		// The colour is kept by reference, so changes to the passed Color show in this style.
		this.highlightColor = highlightColor;
	}
}
