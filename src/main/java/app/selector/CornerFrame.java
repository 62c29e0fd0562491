/*
 * Draws a bevelled frame around the group's current size. Six solid pieces cover the four edges
 * and two opposite corners, and two textured images, rotated by 180 degrees, fill the other two
 * corners. The constructor creates and adds the pieces, then calls applyTheme to colour everything
 * from the normal flag. Each resize reaches onLayout through ScalableGroup.sizeChanged. onLayout
 * sizes every piece from cornerSize and places it by its center, using startPosition, endPosition
 * or an AlignedSpan.
 */
package app.selector;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import app.geometry2.Size;
import app.layout.AlignedSpan;
import app.layout.Alignment;
import app.layout.Placement;
import logging.LogConfig;
import logging.Logger2;
import e.f.b.c.d.n.v.f_2;

@AutoFactory
public final class CornerFrame extends ScalableGroup {

	/**
	 * These are two shades: when normal is true, getBorderColor gives the dark one and
	 * getInverseColor the light one, and false swaps them.
	 */
	public static final Color
				lightColor = Color.valueOf("#e4e4e4"),
				darkColor = Color.valueOf("#939393");

	/**
	 * Only the colour getters and applyTheme read this, so a change shows nothing until applyTheme
	 * runs again.
	 */
	public boolean normal = true;
	/**
	 * This is the thickness of every edge and the side length of every corner; edges span the
	 * group's size minus two of these.
	 */
	public final float cornerSize;
	public final HighlightStyle centerActor;
	public final HighlightStyle
				topEdge,
				bottomEdge,
				leftEdge,
				rightEdge,
				topLeftCorner,
				bottomRightCorner;
	public final Texture borderTexture, borderTextureInverse;
	public final Image topRightImage, bottomLeftImage;

	public  CornerFrame(@Provided AssetManager assetProvider, @Provided LogConfig containerProvider,
				float cornerSize) {
		this.cornerSize = cornerSize;
		// The frame only decorates, so the group and each of its pieces ignore touches.
		setTouchable(Touchable.disabled);
		centerActor = null;
		// Pieces are added before the two images, so the images draw on top of them.
		topEdge = createPiece();
		bottomEdge = createPiece();
		leftEdge = createPiece();
		rightEdge = createPiece();
		topLeftCorner = createPiece();
		bottomRightCorner = createPiece();

		Logger2 logger = containerProvider.getLogger(CornerFrame.class);

		borderTexture = f_2.loadAsset(logger, assetProvider, "classicBorderHalf.png", Texture.class);
		borderTextureInverse =
					f_2.loadAsset(logger, assetProvider, "classicBorderHalfInverse.png", Texture.class);
		topRightImage = new Image(borderTexture) {
					@Override
					public String toString() {
						return "topRight";
					}
		};
		topRightImage.setTouchable(Touchable.disabled);
		// The rotation runs as an action, so it applies on the first act. centerOn later puts the
		// origin at the image's center, so the image turns in place.
		topRightImage.addAction(Actions.rotateBy(180));
		addActor(topRightImage);
		bottomLeftImage = new Image(borderTexture) {
					@Override
					public String toString() {
						return "bottomLeft";
					}
		};
		bottomLeftImage.setTouchable(Touchable.disabled);
		bottomLeftImage.addAction(Actions.rotateBy(180));
		addActor(bottomLeftImage);
		// This runs last because it writes to all six pieces and both images, which must exist by
		// now.
		applyTheme();
	}

	@Override
	public void onLayout() {
		Size actorSize;
		Placement child;
		Size size;
		Placement parent;

		if (centerActor != null) {
			centerActor.setSize(getWidth(), getHeight());
			actorSize = f_2.sizeOf(centerActor);
			child = Placement.forChild();
			size = getSize();
			parent = Placement.forParent();
			centerOn(centerActor,
						horizontalSpan(actorSize, child, size, parent).centered(),
						verticalSpan(actorSize, child, size, parent).centered());
		}

		topRightImage.setSize(cornerSize, cornerSize);
		actorSize = f_2.sizeOf(topRightImage);
		child = Placement.forChild();
		size = getSize();
		parent = Placement.forParent();
		centerOn(topRightImage,
					horizontalSpan(actorSize, child, size, parent).fromStart(0.0F),
					verticalSpan(actorSize, child, size, parent).fromStart(0.0F));

		bottomLeftImage.setSize(cornerSize, cornerSize);
		actorSize = f_2.sizeOf(bottomLeftImage);
		child = Placement.forChild();
		size = getSize();
		parent = Placement.forParent();
		centerOn(bottomLeftImage,
					startPosition(actorSize.width, child.horizontal, size.width, parent.horizontal),
					startPosition(actorSize.height, child.vertical, size.height, parent.vertical));

		topLeftCorner.setSize(cornerSize, cornerSize);
		actorSize = f_2.sizeOf(topLeftCorner);
		child = Placement.forChild();
		size = getSize();
		parent = Placement.forParent();
		centerOn(topLeftCorner,
					startPosition(actorSize.width, child.horizontal, size.width, parent.horizontal),
					verticalSpan(actorSize, child, size, parent).fromStart(0.0F));

		bottomRightCorner.setSize(cornerSize, cornerSize);
		actorSize = f_2.sizeOf(bottomRightCorner);
		child = Placement.forChild();
		size = getSize();
		parent = Placement.forParent();
		centerOn(bottomRightCorner,
					horizontalSpan(actorSize, child, size, parent).fromStart(0.0F),
					startPosition(actorSize.height, child.vertical, size.height, parent.vertical));

		// Edges fill the gap between two corners: a group 100 wide with cornerSize 8 gives 84, and
		// a group narrower than twice cornerSize gives a negative width.
		float edgeWidth = getWidth() - cornerSize * 2;
		topEdge.setWidth(edgeWidth);
		topEdge.setHeight(cornerSize);
		actorSize = f_2.sizeOf(topEdge);
		child = Placement.forChild();
		size = getSize();
		parent = Placement.forParent();
		centerOn(topEdge,
					horizontalSpan(actorSize, child, size, parent).centered(),
					startPosition(actorSize.height, child.vertical, size.height, parent.vertical));

		bottomEdge.setWidth(edgeWidth);
		bottomEdge.setHeight(cornerSize);
		actorSize = f_2.sizeOf(bottomEdge);
		child = Placement.forChild();
		size = getSize();
		parent = Placement.forParent();
		centerOn(bottomEdge,
					horizontalSpan(actorSize, child, size, parent).centered(),
					endPosition(actorSize.height, child.vertical, size.height, parent.vertical));

		// The same rule applies on the vertical axis for the two side edges.
		float edgeHeight = getHeight() - cornerSize * 2;
		leftEdge.setHeight(edgeHeight);
		leftEdge.setWidth(cornerSize);
		actorSize = f_2.sizeOf(leftEdge);
		child = Placement.forChild();
		size = getSize();
		parent = Placement.forParent();
		centerOn(leftEdge,
					startPosition(actorSize.width, child.horizontal, size.width, parent.horizontal),
					verticalSpan(actorSize, child, size, parent).centered());

		rightEdge.setHeight(edgeHeight);
		rightEdge.setWidth(cornerSize);
		actorSize = f_2.sizeOf(rightEdge);
		child = Placement.forChild();
		size = getSize();
		parent = Placement.forParent();
		centerOn(rightEdge,
					endPosition(actorSize.width, child.horizontal, size.width, parent.horizontal),
					verticalSpan(actorSize, child, size, parent).centered());
	}

	/**
	 * Builds a span from the width parts of the sizes and placements; verticalSpan does the same
	 * with the height parts.
	 */
	private static AlignedSpan horizontalSpan(Size actorSize, Placement child, Size size, Placement parent) {
		return new AlignedSpan(actorSize.width, child.horizontal, size.width, parent.horizontal);
	}

	private static AlignedSpan verticalSpan(Size actorSize, Placement child, Size size, Placement parent) {
		return new AlignedSpan(actorSize.height, child.vertical, size.height, parent.vertical);
	}

	// Position on one axis counted from the start: the actor's alignment offset minus the parent's.
	private static float startPosition(float actorSize, Alignment actorAlignment, float parentSize,
				Alignment parentAlignment) {
		// For example, a MID parent of size 100 starts at -50, and a MID actor of size 20 adds 10,
		// giving -40. A parent aligned neither MID nor TRAILING starts at 0, and a TRAILING actor
		// adds its full size.
		float position;
		if (parentAlignment == Alignment.MID) {
			parentSize /= 2.0F;
			position = 0.0F - parentSize;
		} else if (parentAlignment != Alignment.TRAILING) {
			position = 0.0F;
		} else {
			position = 0.0F - parentSize;
		}
		if (actorAlignment == Alignment.MID) {
			actorSize /= 2.0F;
			position += actorSize;
		} else if (actorAlignment == Alignment.TRAILING) {
			position += actorSize;
		}
		return position;
	}

	// Position on one axis counted from the end of the parent, less the actor's size.
	private static float endPosition(float actorSize, Alignment actorAlignment, float parentSize,
				Alignment parentAlignment) {
		// For example, parent 100 and actor 20 give 80; a MID parent subtracts 50 to reach 30, and
		// a MID actor adds 10 to reach 40.
		float position = parentSize - actorSize - 0.0F;
		if (parentAlignment == Alignment.MID) {
			parentSize /= 2.0F;
			position -= parentSize;
		} else if (parentAlignment == Alignment.TRAILING) {
			position -= parentSize;
		}
		if (actorAlignment == Alignment.MID) {
			actorSize /= 2.0F;
			position += actorSize;
		} else if (actorAlignment == Alignment.TRAILING) {
			position += actorSize;
		}
		return position;
	}

	// Centers the actor on the given point and uses its center as origin.
	private static void centerOn(Actor actor, float x, float y) {
		// For example, a 20-wide actor at x 40 gets setX(30) and origin 10, so rotation or scaling
		// pivots on that point.
		float halfWidth = actor.getWidth() / 2.0F;
		float halfHeight = actor.getHeight() / 2.0F;
		actor.setX(x - halfWidth);
		actor.setY(y - halfHeight);
		actor.setOriginX(halfWidth);
		actor.setOriginY(halfHeight);
	}

	/**
	 * Each piece takes the current border colour and joins this group at once, so creation order
	 * is draw order.
	 */
	public final HighlightStyle createPiece() {
		HighlightStyle border = new HighlightStyle(0, getBorderColor());
		border.setTouchable(Touchable.disabled);
		addActor(border);
		return border;
	}

	public final Color getBorderColor() {
		return normal ? darkColor : lightColor;
	}

	public final Color getInverseColor() {
		return normal ? lightColor : darkColor;
	}

	/**
	 * topEdge, rightEdge and bottomRightCorner get getBorderColor and the other three pieces get
	 * getInverseColor, so flipping normal swaps every shade.
	 */
	public final void applyTheme() {
		topEdge.highlightColor = getBorderColor();
		rightEdge.highlightColor = getBorderColor();
		bottomEdge.highlightColor = getInverseColor();
		leftEdge.highlightColor = getInverseColor();
		topLeftCorner.highlightColor = getInverseColor();
		bottomRightCorner.highlightColor = getBorderColor();
		// Both corner images share one texture: the plain one when normal is true, the inverse one
		// otherwise.
		Texture tex = normal ? borderTexture : borderTextureInverse;
		f_2.setTexture(topRightImage, tex);
		f_2.setTexture(bottomLeftImage, tex);
	}
}
