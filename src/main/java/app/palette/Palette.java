/*
 * Named opaque ARGB constants computed once when the class initialises, each from a hue in degrees
 * and saturation and value in percent through fromHsv.
 */
package app.palette;

public final class Palette {

	/* neutrals */

	public static final int NEAR_BLACK = fromHsv(0, 0, 17);
	public static final int OBSIDIAN_BLACK = fromHsv(0, 0, 15);
	public static final int SAND = fromHsv(42, 25, 94);
	public static final int TAN = fromHsv(42, 30, 84);

	/* colours */

	public static final int SKY_BLUE = fromHsv(204, 76, 86);
	public static final int OCEAN_BLUE = fromHsv(204, 78, 73);
	public static final int DARK_BLUE = fromHsv(224, 50, 63);
	public static final int PACIFIC_BLUE = fromHsv(224, 56, 51);
	public static final int A_BIT_PURPLE = fromHsv(222, 24, 95);
	public static final int MIST = fromHsv(192, 2, 95);
	public static final int SLATE = fromHsv(204, 5, 78);

	public static final int BG_100 = fromHsv(184, 10, 65);
	public static final int BG_120 = fromHsv(184, 10, 55);
	public static final int DEEP_BLUE = fromHsv(210, 45, 37);
	public static final int MIDNIGHT_BLUE = fromHsv(210, 45, 31);


	/* accents */
	public static final int CORAL = fromHsv(6, 74, 91);
	public static final int BRICK = fromHsv(6, 78, 75);
	public static final int ROSE = fromHsv(356, 53, 94);
	public static final int ORANGE = fromHsv(28, 85, 90);
	public static final int BRIGHT_ORANGE = fromHsv(24, 100, 83);
	public static final int YELLOW_ORANGE = fromHsv(48, 99, 100);


	/**
	 * Scales degrees and percentages to the fractions hsvToArgb expects; SAND (42, 25, 94) becomes
	 * 0.1167, 0.25, 0.94, lands in sector 0 with f 0.7 and packs to 0xffefddb3. Hue 360 wraps to
	 * red, and out-of-range inputs are clamped by hsvToArgb.
	 */
	public static int fromHsv(int hue, int saturation, int value) {
		float h = hue * 1f / 360;
		float s = saturation * 1f / 100;
		float v = value * 1f / 100;
		return Colors.hsvToArgb(h, s, v);
	}
}
