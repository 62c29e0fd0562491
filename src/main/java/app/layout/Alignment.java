package app.layout;

/**
 * Where on an axis a size is measured from: its start, its middle or its end.
 */
public enum Alignment {
	/**
	 * AlignedSpan offsets these by zero, half the size and the whole size.
	 */
	LEADING,
	MID,
	TRAILING
}
