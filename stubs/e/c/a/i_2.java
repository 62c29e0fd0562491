// Stand-in for the rating-dialog library (R8 name): shows the title, the message and x stars; a rating
// of at least w opens the store page; the listener is told the stars given.
package e.c.a;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Builder a supplies the title, the message and x stars; a rating is passed to t as a whole number
 * (4.0 gives "4"), a rating of at least w opens the store page, and the dialog then closes.
 */
public class i_2 extends Dialog {
    public final a builder;

    public i_2(Context context, a builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Context context = getContext();
        setTitle(builder.c);
        final LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final TextView message = new TextView(context);
        message.setText(builder.b);
        layout.addView(message);
        final RatingBar stars = new RatingBar(context);
        stars.setNumStars(builder.x);
        stars.setStepSize(1);
        stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            builder.t.a(String.valueOf((int) rating));
            if (rating >= builder.w) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.getPackageName())));
            }
            dismiss();
        });
        layout.addView(stars, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    public interface Listener {
        void a(String stars);
    }

    public static class a {
        public final Context a_4;
        public int x;
        public int w;
        public String c;
        public String b;
        public Listener t;

        public a(Context context) {
            this.a_4 = context;
        }
    }
}
