/*
 * Fills the actor's bounds in one colour as a rounded rectangle, drawing through a ShapeRenderer
 * while the stage's Batch is paused. The corner radius is the style's borderWidth, and it is read,
 * with the colour, by casting this actor to HighlightStyle. A subclass that is not a
 * HighlightStyle therefore fails with ClassCastException on draw.
 */
package app.selector;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Draws a filled rectangle with rounded corners; the border width is used as the corner radius. */
public abstract class RoundedBorderActor extends Actor {
	public final ShapeRenderer shapeRenderer = new ShapeRenderer();

	public RoundedBorderActor() {
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// The batch ends before the ShapeRenderer begins and starts again at the end, because the
		// two cannot draw at once.
		batch.end();

		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

		// The batch matrices are copied and then translated by the actor's position, so the shapes
		// below use local coordinates from 0,0.
		shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
		shapeRenderer.setTransformMatrix(batch.getTransformMatrix());
		shapeRenderer.translate(getX(), getY(), 0);
		HighlightStyle style = (HighlightStyle) this;
		this.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		// The colour is copied into tintColor before alpha is scaled, so highlightColor's own
		// alpha does not shrink on every frame.
		style.tintColor.set(style.highlightColor);
		Color tintColor = style.tintColor;
		tintColor.a *= parentAlpha;

		this.shapeRenderer.setColor(tintColor);
		float borderWidth = style.borderWidth;
		// Center, then the four edges, then the four rounded corners.
		shapeRenderer.rect(0 + borderWidth, 0 + borderWidth, getWidth() - borderWidth * 2, getHeight() - borderWidth * 2);
		// For example, a 100 by 40 actor with borderWidth 8 gets an 84 by 24 center at (8, 8), and
		// these strips fill the 8-wide bands around it.
		shapeRenderer.rect(0 + borderWidth, 0, getWidth() - borderWidth * 2, borderWidth);
		shapeRenderer.rect(0 + getWidth() - borderWidth, 0 + borderWidth, borderWidth, getHeight() - borderWidth * 2);
		shapeRenderer.rect(0 + borderWidth, 0 + getHeight() - borderWidth, getWidth() - borderWidth * 2, borderWidth);
		shapeRenderer.rect(0, 0 + borderWidth, borderWidth, getHeight() - borderWidth * 2);
		shapeRenderer.arc(0 + borderWidth, 0 + borderWidth, borderWidth, 180, 90);
		shapeRenderer.arc(0 + getWidth() - borderWidth, 0 + borderWidth, borderWidth, 270, 90);
		shapeRenderer.arc(0 + getWidth() - borderWidth, 0 + getHeight() - borderWidth, borderWidth, 0, 90);
		shapeRenderer.arc(0 + borderWidth, 0 + getHeight() - borderWidth, borderWidth, 90, 90);
		shapeRenderer.end();

		Gdx.gl.glDisable(GL20.GL_BLEND);

		batch.begin();
	}
}
