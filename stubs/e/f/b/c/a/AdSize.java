// Stand-in for AdMob's AdSize (R8 name): width and height in dp.
package e.f.b.c.a;

import android.content.Context;

public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The anchored banner for a width in dp; the standard banner height of 50 dp. */
    public static AdSize a(Context context, int width) {
        return new AdSize(width, 50);
    }
}
