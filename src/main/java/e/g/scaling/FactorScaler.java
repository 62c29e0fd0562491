/*
 * Scales by multiplying with a fixed factor: 2 at factor 0.5 gives 1.
 */
package e.g.scaling;

public final class FactorScaler implements FloatScaler
{
	public final float factor;

	public FactorScaler(float factor)
	{
		this.factor = factor;
	}

	@Override
	public float scale(float value)
	{
		return value * factor;
	}
}
