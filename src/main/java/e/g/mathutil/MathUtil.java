/*
 * Small numeric helpers: an approximate equality test and clamps that pin a value into a range.
 */
package e.g.mathutil;

import java.util.Random;

public final class MathUtil
{
	private static final Random RANDOM = new Random();

	/**
	 * The comparison is strict, so a difference exactly equal to epsilon returns false.
	 */
	public static boolean isWithin(final double x, final double y, final double epsilon) { return Math.abs(x - y) < epsilon; }
	
	/**
	 * For example, clampFloat(5, 0, 3) returns 3 and clampFloat(-1, 0, 3) returns 0.
	 */
	public static float clampFloat(final float value, final float min, final float max)
	{
		float result = value;
		if (value < min)
			result = min;
		else if (value > max)
			result = max;
		return result;
	}
	
	public static int clampInt(final int value, final int min, final int max)
	{
		int result = value;
		if (value < min)
			result = min;
		else if (value > max)
			result = max;
		return result;
	}	
}
