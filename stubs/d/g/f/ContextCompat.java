// Stand-in for androidx ContextCompat (R8 package).
package d.g.f;

import android.content.Context;

public final class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
