/*
 * Carries out rating actions by opening a store page through a VIEW intent. Rating from the dialog
 * and rating this app both route into openStore, while the dialog, defer and cancel actions do
 * nothing.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import game.platform.Platform;

public class StoreLauncher
        implements RatingActions
{
    public final Activity activity;


    public StoreLauncher(Activity activity)
    {
        this.activity = activity;
    }


    @Override
    public void rateFromDialog(String key, String gameId, String from)
    {
        openStore(gameId, from);
    }


    @Override
    public void openStore(String gameId, String from)
    {
        // Tries the store app's own URI scheme first; if no activity handles it, the web URL with
        // the same package query is opened instead.
        try
        {
            // gameId is appended as is, without URI encoding.
            String escapedBundleId = "amzn://apps/android?p=" + gameId;
            this.activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse(escapedBundleId)));
        }
        catch (ActivityNotFoundException exception)
        {
            // This second start has no catch of its own, so an ActivityNotFoundException here
            // reaches the caller.
            String astr = "http://www.amazon.com/gp/mas/dl/android?p=";
            this.activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse(astr + gameId)));
        }
    }


    @Override
    public void openStoreForSelf()
    {
        String from = "inner_rating";
        // This app's own package name serves as the store id.
        String packageName = activity.getPackageName();
        openStore(packageName, from);
    }


    @Override
    public void remindLater()
    {

    }


    @Override
    public void cancel()
    {

    }


    @Override
    public void showRatingDialog(String key, String gameName, Platform platform)
    {

    }
}
