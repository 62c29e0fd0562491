/*
 * When the game list loads, builds one Firebase App Indexing entry per game and sends them all in
 * one update. It then ends a ViewAction for each game under the same name and URL. Each URL is the
 * base URL from getBaseUrl with the game key appended. The update result is only logged, and any
 * runtime exception from the process is logged and not rethrown.
 */
package app.solitaire.ui;

import android.app.Activity;
import android.os.Build;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.Indexable;
import com.rensalix.solitaire.R;

import logging.LogConfig;
import logging.Logger2;

import app.ui.AppConfig;
import app.ui.GameEntry;
import app.ui.GameListListener;

import java.util.ArrayList;
import java.util.List;

public class AppIndexer implements GameListListener {

  public final AppConfig appInfo;

  public final Logger2 logger;

  public final Activity activity;

  public AppIndexer(Activity activity, LogConfig cache, AppConfig appInfo) {

    logger = cache.getLogger(AppIndexer.class);

    this.activity = activity;
    this.appInfo = appInfo;
  }

  @Override
  public void onGamesLoaded(List<GameEntry> games) {

    try {
      final List<Indexable> indexables = new ArrayList<>();

      // Below API 17 the list stays empty, so the size check below skips both the index update and
      // the user actions.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        for (GameEntry game : games) {
          final String gameName = game.title;

          // The key is appended with no separator of its own and relies on the trailing slash of
          // the base URL.
          final String gameUrl = getBaseUrl() + game.key;

          logger.warn(
              "Add indexable %s %s", gameName, gameUrl);

          // Description and image take the package name and app name from AppConfig, so they are
          // the same for every game.
          final Indexable indexable = new Indexable.Builder()
              .setName(gameName)
              .setDescription(appInfo.packageName)
              .setImage(appInfo.appName)
              .setUrl(gameUrl)
              .build();

          indexables.add(indexable);
        }
      }

      if (indexables.size() > 0) {
        // One batched update covers every game; the listeners attached below only log, and they
        // run on the main thread.
        final Task<Void> task = FirebaseAppIndex.getInstance().update(indexables.toArray(
            new Indexable[indexables.size()]));

        task.addOnFailureListener(
            TaskExecutors.MAIN_THREAD, new OnFailureListener() {
              @Override
              public void onFailure(Exception e) {
                logger.warn(
                    "Failed to index apps %s", e.getMessage());
              }
            });

        task.addOnSuccessListener(
            TaskExecutors.MAIN_THREAD, new OnSuccessListener<Void> () {
              @Override
              public void onSuccess(Void v) {
                logger.warn("Index apps succesfully");
              }
            });

        // This runs as soon as the update has been started, without waiting for it to succeed, and
        // it rebuilds the same name and URL for each game.
        for (GameEntry game : games) {
          final String gameName = game.title;

          final String gameUrl = getBaseUrl() + game.key;

          final FirebaseUserActions appIndex = FirebaseUserActions.getInstance();

          Action newAction = new Action.Builder("ViewAction")
              .setObject(gameName, gameUrl)
              .build();

          appIndex.end(newAction);
        }
      }
    } catch (RuntimeException re) {
      // Catches failures from Firebase calls and from the resource lookup alike.
      logger.warn("Unable to index apps %s", re.getMessage());
    }
  }

  /**
   * Rebuilt on every call by reading the app_type string resource from the activity.
   */
  public final String getBaseUrl() {
    return "https://" + activity.getString(R.string.app_type) + ".gamesite.example/";
  }
}
