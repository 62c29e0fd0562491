/*
 * Shows a promotional rating dialog built from a RatingDialogConfig. onCreate inflates the layout,
 * fills in the title and button texts, colors them, sets the icon and registers the dialog as the
 * click listener for both buttons. The negative button only dismisses. The positive button
 * dismisses, posts a HouseAdsClickedEvent to the analytics bus through the supplied executor, then
 * asks the store actions to open the store page. layoutVariant is copied from the config at
 * construction, so later changes to the config do not reach an existing dialog.
 */
package app.ui.menu;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.events.EventBus;
import app.events.GameEvent;
import app.events.HouseAdsClickedEvent;
import app.ui.RatingActions;
import app.ui.StringPairPredicate;

import com.rensalix.solitaire.R;

import d.a.k.q;

import java.util.concurrent.Executor;

public class RatingDialog extends q implements View.OnClickListener
{
    public final Context context;

    public final RatingDialogConfig config;

    public TextView titleView;

    public TextView positiveButton;

    public TextView negativeButton;

    public ImageView iconView;

    public SharedPreferences preferences;

    public int layoutVariant;

    public RatingDialog(Context context, RatingDialogConfig config)
    {
        super(context, 0);
        this.context = context;
        this.config = config;
        // onCreate reads this copy, so setting config.layoutVariant after construction has no
        // effect on this dialog.
        this.layoutVariant = config.layoutVariant;
    }

    /** Dismiss the dialog; the positive button also reports the click and calls the store action */
    @Override
    public void onClick(View v)
    {
        // Clicks are told apart by view id; a view with any other id is ignored.
        if (v.getId() == R.id.dialog_rating_button_negative)
        {
            dismiss();
        }
        else if (v.getId() == R.id.dialog_rating_button_positive)
        {
            // The dialog is dismissed before the analytics post is scheduled and the store is
            // opened.
            dismiss();
            // The post runs on the executor rather than in the click handler, so it may still be
            // pending when openStore is called.
            config.dependencies.executor.execute(
                    () -> config.dependencies.analytics.post(new HouseAdsClickedEvent())
            );

            // The second argument is the package name with every dot replaced by an underscore;
            // for example a.b.c becomes a_b_c.
            config.dependencies.sender.openStore(config.storeKey, context.getPackageName()
                                                                         .replace(".", "_"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android requires window features to be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent background leaves only the inflated layout visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // inflate layout and configure UI elements
        setContentView(R.layout.promotion_dialog);
        // These lookups depend on setContentView above; without it they would find no views.
        titleView = findViewById(R.id.dialog_rating_title);
        negativeButton = findViewById(R.id.dialog_rating_button_negative);
        positiveButton = findViewById(R.id.dialog_rating_button_positive);
        iconView = findViewById(R.id.dialog_rating_icon);

        titleView.setText(config.title);
        positiveButton.setText(config.positiveText);
        negativeButton.setText(config.negativeText);

        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, the attribute is resolved down to its final value, and
        // typedValue.data is then used as the positive button's color.
        context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        int color = typedValue.data;
        // Title is black, the positive button takes the theme accent and the negative button is
        // grey 500.
        titleView.setTextColor(d.g.f.ContextCompat.getColor(context, R.color.black));
        positiveButton.setTextColor(color);
        negativeButton.setTextColor(d.g.f.ContextCompat.getColor(context, R.color.grey_500));

        // Retrieve application icon
        PackageManager pm = context.getPackageManager();
        // The host application's icon is loaded every time but shown only when config.icon is
        // null.
        Drawable applicationIcon = pm.getApplicationIcon(context.getApplicationInfo());
        iconView.setImageDrawable(
                config.icon != null ? config.icon
                                    : applicationIcon);

        // register listeners
        positiveButton.setOnClickListener(this);
        // Both buttons share onClick, which dispatches on the view id.
        negativeButton.setOnClickListener(this);

        // variant 1 hides the negative button
        if (layoutVariant == 1)
        {
            // RatingDialogConfig defaults layoutVariant to 1, so the negative button stays hidden
            // unless the config changes the variant before the dialog is constructed.
            negativeButton.setVisibility(View.GONE);
        }
    }

    /** Holds style configurable parameters (icons, text...) */
    public static class RatingDialogConfig
    {
        /**
         * Supplies the executor, the analytics bus and the store actions that onClick uses.
         */
        public final RatingDependencies dependencies;

        public final Context hostContext;

        public final String title;

        /**
         * Passed as the first argument to openStore.
         */
        public final String storeKey;

        public final String positiveText;

        public final String negativeText;

        /**
         * The default of 1 hides the negative button; the value must be set before the dialog is
         * constructed to take effect.
         */
        public int layoutVariant = 1;

        /**
         * Optional; when null, onCreate shows the application icon instead.
         */
        public Drawable icon;

        public RatingDialogConfig(RatingDependencies dependencies,
                                  Context hostContext,
                                  String title,
                                  String positiveText,
                                  String negativeText,
                                  String storeKey)
        {
            this.dependencies = dependencies;
            this.hostContext = hostContext;
            this.storeKey = storeKey;
            this.title = title;
            this.positiveText = positiveText;
            this.negativeText = negativeText;
        }
    }

    /**
     * Holder of the services the dialog's actions use, assembled by RatingDependenciesFactory.
     */
    public static final class RatingDependencies
    {
        public final RatingActions sender;

        public final EventBus<GameEvent> analytics;

        public final StringPairPredicate packageChecker;

        /**
         * Runs the analytics post instead of the click handler running it.
         */
        public final Executor executor;

        public RatingDependencies(RatingActions sender,
                                  EventBus<GameEvent> analytics,
                                  StringPairPredicate packageChecker,
                                  Executor executor)
        {
            this.sender = sender;
            this.analytics = analytics;
            this.packageChecker = packageChecker;
            this.executor = executor;
        }
    }
}
