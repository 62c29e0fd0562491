/*
 * Zooms by scaling itself around a pannable origin and clips its drawing while zoomed. setZoom
 * clamps the zoom, applies it as scale and updates the origin, and draw copies that origin into
 * the actor's own origin. On each resize, registered ResultHandlers receive the new Size, then
 * onLayout lets subclasses place their children, then the origin resets to the center.
 */
package app.selector;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;

import app.geometry2.Size;
import app.ui.action.ResultHandler;

import java.util.ArrayList;
import java.util.List;

public class ScalableGroup extends Group {

	public final List<ResultHandler> listeners = new ArrayList<ResultHandler>();

	public float
				originX,
				originY,
				zoom = 1;

	public  ScalableGroup() {
		super();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// At zoom 1 nothing is clipped and the actor origin stays as it is.
		boolean transform = zoom != 1;

		if (transform) {
			setOriginX(originX);
			setOriginY(originY);

			clipBegin(
						getX() - getClipPaddingX(),
						getY() - getClipPaddingY(),
						getWidth() + getClipPaddingX() * 2,
						getHeight() + getClipPaddingY() * 2);
		}

		super.draw(batch, parentAlpha);

		if (transform) {
			clipEnd();
		}
	}

	public float getClipPaddingX() {
		return 0;
	}

	public float getClipPaddingY() {
		return 0;
	}

	public void onLayout() {
	}

	public float getMaxZoom() {
		return 3;
	}

	// Unzoomed, the origin is the center; zoomed in, it is kept within a margin around the bounds.
	public final void updateOrigin() {
		if (zoom <= 1) {
			originX = getWidth() / 2;
			originY = getHeight() / 2;
		} else {
			// For example, at width 200, originX 250 is clamped to 240 and originX -60 to -40.
			float panPadding = 40;
			float width = getWidth();
			float height = getHeight();
			originX = Math.max(originX, -panPadding);
			originY = Math.max(originY, -panPadding);
			originX = Math.min(originX, width + panPadding);
			originY = Math.min(originY, height + panPadding);
		}
	}

	public final Size getSize() {
		return new Size(getWidth(), getHeight());
	}

	public final void setZoom(float zoom, boolean temporary) {
		if (Float.isNaN(zoom)) {
			return;
		}

		this.zoom = zoom;
		// A temporary zoom may overshoot, from 0.9 up to 1.1 times getMaxZoom (3.3 by default);
		// otherwise the range is 1 to 3, so setZoom(5, false) gives 3.
		this.zoom = Math.max(temporary ? .9f : 1, this.zoom);
		this.zoom = Math.min(getMaxZoom() * (temporary ? 1.1f : 1), this.zoom);
		setScale(this.zoom);

		updateOrigin();
	}

	@Override
	public void sizeChanged() {
		super.sizeChanged();
		Size size = getSize();
		for (ResultHandler resultHandler : listeners) {
			resultHandler.handle(size);
		}
		onLayout();
		originX = getWidth() / 2;
		originY = getHeight() / 2;
	}
}
