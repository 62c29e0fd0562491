// Stand-in for androidx AppCompatDialog (R8 name): a plain Android dialog.
package d.a.k;

import android.app.Dialog;
import android.content.Context;

public class q extends Dialog {
    public q(Context context, int theme) {
        super(context, theme);
    }
}
