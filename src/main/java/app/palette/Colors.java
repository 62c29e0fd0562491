/*
 * Colour helpers that work on packed 32-bit ARGB ints with alpha in the top byte: a table of named
 * opaque colours, HSV-to-ARGB conversion from fractions in 0 to 1, a blue-channel scale, red
 * extraction and packing of three channels. Palette uses hsvToArgb to build its constants.
 */
package app.palette;

import java.util.HashMap;

import e.g.mathutil.MathUtil;

public final class Colors {

	/**
	 * Keys are lowercase names and every value has alpha 0xff; the HTML-style entries further down
	 * are aliases holding the same values as earlier names, such as aqua and cyan.
	 */
	public static final HashMap<String, Integer> NAMED_COLORS = new HashMap<String, Integer>();

	static {
		NAMED_COLORS.put("black", 0xff000000);
		NAMED_COLORS.put("darkgray", 0xff444444);
		NAMED_COLORS.put("gray", 0xff888888);
		NAMED_COLORS.put("lightgray", 0xffcccccc);
		NAMED_COLORS.put("white", 0xffffffff);
		NAMED_COLORS.put("red", 0xffff0000);
		NAMED_COLORS.put("green", 0xff00ff00);
		NAMED_COLORS.put("blue", 0xff0000ff);
		NAMED_COLORS.put("yellow", 0xffffff00);
		NAMED_COLORS.put("cyan", 0xff00ffff);
		NAMED_COLORS.put("magenta", 0xffff00ff);

		// Compatible with HTML4 colors (for the most part anyways)
		NAMED_COLORS.put("aqua", 0xff00ffff);
		NAMED_COLORS.put("fuchsia", 0xffff00ff);
		NAMED_COLORS.put("darkgrey", 0xff444444);
		NAMED_COLORS.put("grey", 0xff888888);
		NAMED_COLORS.put("lightgrey", 0xffcccccc);
		NAMED_COLORS.put("lime", 0xff00ff00);
		NAMED_COLORS.put("maroon", 0xff800000);
		NAMED_COLORS.put("navy", 0xff000080);
		NAMED_COLORS.put("olive", 0xff808000);
		NAMED_COLORS.put("purple", 0xff800080);
		NAMED_COLORS.put("silver", 0xffc0c0c0);
		NAMED_COLORS.put("teal", 0xff008080);
	}

	public static int hsvToArgb(float hue, float saturation, float value) {

		hue = MathUtil.clampFloat(hue, 0, 1);
		saturation = MathUtil.clampFloat(saturation, 0, 1);
		value = MathUtil.clampFloat(value, 0, 1);

		// hi picks one of six hue sectors from the fractional part of hue; a clamped hue of 1 has
		// fractional part 0, so it lands in sector 0 exactly like hue 0.
		int hi = (int) (6 * (hue - (int) hue));
		float h = hue - (int) hue;
		// f is the position within the sector; for example hue 0.25 gives h*6 = 1.5, hi = 1 and f
		// = 0.5.
		float f = h * 6 - hi;
		float p = value * (1f - saturation);
		float q = value * (1f - f * saturation);
		float t = value * (1f - (1f - f) * saturation);
		float r, g, b;

		switch (hi) {
			case 0:
				r = value;
				g = t;
				b = p;
				break;
			case 1:
				r = q;
				g = value;
				b = p;
				break;
			case 2:
				r = p;
				g = value;
				b = t;
				break;
			case 3:
				r = p;
				g = q;
				b = value;
				break;
			case 4:
				r = t;
				g = p;
				b = value;
				break;
			case 5:
				r = value;
				g = p;
				b = q;
				break;
			default:
				// Clamping hue to [0, 1] keeps hi between 0 and 5, so this branch is not reached.
				throw new IllegalStateException("Should not happen");
		}

		int a = 0xff;

		int ci = a;
		ci <<= 8;
		// Each channel is scaled to 0..255 and truncated, so 0.5 becomes 127 rather than 128.
		ci |= (int) (r * 0xff);
		ci <<= 8;
		ci |= (int) (g * 0xff);
		ci <<= 8;
		ci |= (int) (b * 0xff);
		return ci;
	}


	/**
	 * @param color  packed rgb value
	 * @param amount as percentage in range [-100 to 100], applied to the blue channel
	 * @return colour with its blue channel scaled by amount
	 */
	public static int tint(int color, float amount) {
		// Red and green use amount 0, so (0 + 100) * c / 100 returns each channel unchanged.
		float redAmount = MathUtil.clampFloat(0, -100, 100);
		float greenAmount = MathUtil.clampFloat(0, -100, 100);
		float blueAmount = MathUtil.clampFloat(amount, -100, 100);
		int r = MathUtil.clampInt((int) ((redAmount + 100) * ((color >> 16) & 0xff) / 100), 0, 255);
		int g = MathUtil.clampInt((int) ((greenAmount + 100) * ((color >> 8) & 0xff) / 100), 0, 255);
		// For example, blue 200 with amount 50 gives 150 * 200 / 100 = 300, which clamps to 255,
		// while amount -100 gives 0.
		int b = MathUtil.clampInt((int) ((blueAmount + 100) * (color & 0xff) / 100), 0, 255);
		// Any alpha in the input colour is dropped, because rgb always sets alpha to 0xff.
		return rgb(r, g, b);
	}

	public static int red(int color) {
		return (color >> 16) & 0xff;
	}

	public static int rgb(int r, int g, int b) {
		// Each component is expected to be in 0..255; larger values would overlap the neighbouring
		// byte.
		return 0xff000000 | (r << 16) | (g << 8) | b;
	}
}
