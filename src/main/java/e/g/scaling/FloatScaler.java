/*
 * One-method contract that maps a float to its scaled float value.
 */
package e.g.scaling;

public interface FloatScaler
{
	float scale(float number);
}
