package app.layout;

/**
 * One axis of an actor inside its parent; each method gives the actor's point (by its alignment)
 * in the parent's coordinates (by the parent's alignment).
 */
public final class AlignedSpan {
	public final float size, parentSize;
	public final Alignment alignment, parentAlignment;

	public AlignedSpan(float size, Alignment alignment, float parentSize, Alignment parentAlignment) {
		this.size = size;
		this.alignment = alignment;
		this.parentSize = parentSize;
		this.parentAlignment = parentAlignment;
	}

	/**
	 * First moves from the parent's leading edge to its alignment point, then to the actor's.
	 * Example: parent 100 MID, actor 20 MID, position 40 gives 40 - 50 + 10 = 0.
	 */
	private float at(float position) {
		position -= parentAlignment == Alignment.MID ? parentSize / 2 : parentAlignment == Alignment.TRAILING ? parentSize : 0;
		return position + (alignment == Alignment.MID ? size / 2 : alignment == Alignment.TRAILING ? size : 0);
	}

	public float centered() {
		return at((parentSize - size) / 2);
	}

	public float centerOffset() {
		return centered();
	}

	/** The actor's far edge sits the given distance in from the parent's far edge. */
	public float fromStart(float inset) {
		return at(parentSize - size - inset);
	}
}
