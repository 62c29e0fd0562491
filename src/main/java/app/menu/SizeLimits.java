/*
 * Holds a minimum size; the only constructor fixes maxValue at Integer.MAX_VALUE.
 */
package app.menu;

public final class SizeLimits {

    public final int maxValue;

    public final int minValue;

    public SizeLimits(int minValue) {
        this.minValue = minValue;
        this.maxValue = Integer.MAX_VALUE;
    }

}
