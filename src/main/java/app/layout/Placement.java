package app.layout;

/**
 * The alignment on each axis; start is the horizontal one and end the vertical one.
 */
public final class Placement {
	/**
	 * start always equals horizontal and end always equals vertical, since each pair is set from
	 * one argument.
	 */
	public final Alignment horizontal, vertical, start, end;

	public Placement(Alignment horizontal, Alignment vertical) {
		this.horizontal = this.start = horizontal;
		this.vertical = this.end = vertical;
	}

	/** A child is placed by its centre. */
	public static Placement forChild() {
		return new Placement(Alignment.MID, Alignment.MID);
	}

	public static Placement forActor() {
		return forChild();
	}

	/** A parent's coordinates start at its bottom left corner. */
	public static Placement forParent() {
		return new Placement(Alignment.LEADING, Alignment.LEADING);
	}
}
