/*
 * Connects the GameServices calls to Google Play Games through a GameHelper that owns the API
 * client. Most user actions are queued by name on taskQueue and wrapped in runWhenSignedIn, which
 * runs them at once when the client is connected; otherwise it parks one as pendingAction, sets up
 * the client if needed and signs in. onSignInSucceeded then remembers auto sign-in and runs the
 * parked action. Screens open with startActivityForResult, and their results return through
 * onActivityResult, which routes by request code to the snapshot, match and sign-in handlers;
 * syncGame stores the snapshot data and callbacks that handleSnapshotResult uses later.
 */
package games.snapshot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

import app.events.EventBus;
import app.events.GameEvent;
import app.game.events.ResetEvent;
import app.events.ScoreSubmittedEvent;
import app.events.UiEvent;
import app.game.helper.GameHelper;
import logging.LogConfig;
import logging.Logger2;
import e.g.leaderboard.ScoreKey;
import e.g.leaderboard.ScoreTracker;
import app.operation.SafeRunner;
import util.function.Consumer;
import app.games.multiplayer.k_2;
import app.games.multiplayer.r;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;

import java.math.BigInteger;
import java.util.Random;
import java.util.concurrent.Executor;

public final class PlayGamesServices implements GameServices, GameHelper.Listener {

  /**
   * Game-event bus used to post score and reset events; the constructor's UI-event bus is a
   * separate parameter.
   */
  public final EventBus<GameEvent> eventBus;
  /**
   * Score tracker whose per-key entries supply leaderboard keys, best values and score updates.
   */
  public final ScoreTracker snapshotManager;
  public final Executor executor;
  public final GameHelper helper;
  public final SnapshotManager snapshotStore;
  public final Logger2 logger;
  /**
   * The saved game data
   */
  public SnapshotData savedGame;
  /**
   * Set by syncGame and handed to the executor once a new-snapshot write has been started.
   */
  public Runnable onSavedCallback;
  /**
   * Set by syncGame and given to the snapshot loader when the user picks an existing saved game.
   */
  public Consumer<SnapshotData> pendingLoad;
  /**
   * Holds at most one action waiting for sign-in; another runWhenSignedIn call before sign-in
   * succeeds replaces it.
   */
  public Runnable pendingAction;
  public final Activity activity;
  public final TurnBasedMatchHandler handler;
  public final SafeRunner taskQueue;

  /**
   * Construct Play Games Services for the given Activity
   *
   * @param config          the logging config for the games service
   * @param activity        the current activity object
   * @param leaderboards    when null, auto sign-in and score syncing are not set up
   * @param eventBus        the UI event bus to subscribe to
   * @param gameEventBus    receives score and reset events
   * @param taskQueue       runs the named operations
   * @param snapshotManager tracks scores for all leaderboards
   */
  public PlayGamesServices(
      LogConfig config, Activity activity, LeaderboardSource leaderboards, Executor executor,
      GameHelper helper, SnapshotManager snapshotStore,
      EventBus<UiEvent> eventBus, TurnBasedMatchHandler handler,
      EventBus<GameEvent> gameEventBus, SafeRunner taskQueue, ScoreTracker snapshotManager) {
    this.logger = config.getLogger(PlayGamesServices.class);
    this.activity = activity;
    this.executor = executor;
    this.helper = helper;
    this.snapshotManager = snapshotManager;
    this.snapshotStore = snapshotStore;
    this.handler = handler;
    this.eventBus = gameEventBus;
    this.taskQueue = taskQueue;
    // With no leaderboard source, neither auto sign-in nor the score-sync subscription is set up.
    if (leaderboards != null) {
      SharedPreferences sharedPreferences =
          activity.getSharedPreferences("GooglePlayServices", Context.MODE_PRIVATE);
      // Auto sign-in is tried only if persistAutoSignIn stored the flag earlier and a network
      // connection is active now; a missing flag reads as false.
      boolean shouldAutoSignIn =
          sharedPreferences.getBoolean("shouldAutoSignIn", false);
      if (shouldAutoSignIn) {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.activity
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isOnline = activeNetwork != null && activeNetwork.isConnected();
        if (isOnline) {
          setupApi();
        } else {
          logger.debug(
              "Not setup Google Play Services when launching game because network is down");
        }
      }

      Predicate resultPredicate = ResultPredicate.INSTANCE;
      final Runnable sync = snapshotManager::syncRemote;
      // Here eventBus is the UI-event parameter, which shadows the game-event field; each UI event
      // is handed to the shared helper together with ResultPredicate.INSTANCE and the score
      // tracker's syncRemote callback.
      eventBus.subscribe(
          event -> e.f.b.c.d.n.v.f_2.runIf(resultPredicate, sync, event));
    }
  }

  public void openAllLeaderboards() {
    Intent intent = null;
    e.f.b.c.d.n.b gamesClient = e.f.b.c.h.c_2.a(helper.getApiClient());
    try {
      if (false) {
        throw (RemoteException) null;
      }
      intent = ((k_2) gamesClient.h()).x4();
    } catch (RemoteException ex) {
      r.s(ex);
    }
    // Request code 9003 is not matched in onActivityResult, so its result goes to
    // helper.onActivityResult.
    activity.startActivityForResult(intent, 9003);
  }

  public void openLeaderboard(ScoreKey category) {
    // Throws NullPointerException if the tracker has no entry for the category; the entry's config
    // key serves as the leaderboard id.
    String leaderboardId = snapshotManager.entries.get(category).config.key;
    Intent intent = null;
    e.f.b.c.d.n.b gamesClient = e.f.b.c.h.c_2.a(helper.getApiClient());
    try {
      if (false) {
        throw (RemoteException) null;
      }
      intent = ((k_2) gamesClient.h()).a3(leaderboardId, 2, 0);
    } catch (RemoteException ex) {
      r.s(ex);
    }
    activity.startActivityForResult(intent, 9003);
  }

  public void openSavedGames(SnapshotRequest request) {
    // forceWrite selects a picker titled for loading with no add button; otherwise it is titled
    // for saving and offers one. Its result returns with 9009 to handleSnapshotResult.
    String title = request.forceWrite ? "Load Game" : "Save Game";
    boolean allowAddButton = !request.forceWrite;
    Intent intent = e.f.b.c.h.c_2.m.getSelectSnapshotIntent(
        helper.getApiClient(), title, allowAddButton, true, 10);
    activity.startActivityForResult(intent, 9009);

  }

  public void unlockAchievementNow(String achievementId) {
    GoogleApiClient client = helper.getApiClient();
    // Executes the unlock directly on the current client without checking sign-in;
    // unlockAchievement only queues this through taskQueue.
    client.execute(new e.f.b.c.i.j.y0(achievementId, client, achievementId));
  }

  public final void runWhenSignedIn(Runnable operation) {
    // Connected means the helper has a client and that client reports connected; a built but
    // disconnected client still takes the sign-in path.
    boolean isSignedIn = helper.client != null && helper.client.isConnected();
    if (isSignedIn) {
      operation.run();
    } else {
      this.pendingAction = operation;
      Runnable setupTask = () -> {
        // Setup and sign-in run on the UI thread; setup is skipped once done, because setupClient
        // throws IllegalStateException on a second call.
        activity.runOnUiThread(() -> {
          if (!helper.setupDone) {
            setupApi();
          }
          helper.signIn();
        });
      };
      // The setup task builds the client only if setup has not been done yet, then connects it.
      taskQueue.runSafely("signIn", setupTask, Optional.absent());
    }
  }

  @Override
  public void onSignInSucceeded() {
    persistAutoSignIn(true);
    // Clearing the field before running means the action runs once, and anything it parks while
    // running is kept for the next sign-in.
    Runnable action = pendingAction;
    pendingAction = null;
    if (action != null) {
      action.run();
    }
  }

  public final void handleSnapshotResult(int resultCode, Intent intent) {
    // Cancelled results and a missing intent are ignored.
    if (resultCode == Activity.RESULT_OK && intent != null) {
      if (intent.hasExtra("com.google.android.gms.games.SNAPSHOT_METADATA")) {
        logger.debug("Loading snapshot");
        SnapshotMetadata snapshotMetadata = (SnapshotMetadata) intent
            .getParcelableExtra("com.google.android.gms.games.SNAPSHOT_METADATA");
        // For a picked snapshot, the store's save-queue dialog is shown, then a SnapshotLoader is
        // started with the metadata and the listener saved by syncGame.
        SnapshotManager store = snapshotStore;
        Consumer<SnapshotData> listener = pendingLoad;
        store.logger.debug("Loading from snapshot");
        store.saveQueue.showDialog(store.activity);
        new SnapshotLoader(store, snapshotMetadata, listener).execute();
      } else if (intent.hasExtra("com.google.android.gms.games.SNAPSHOT_NEW")
          && savedGame != null) {
        logger.debug("Save a new snapshot");
        // A new snapshot is written only if syncGame supplied data first; its name is a random
        // integer below 2^281 written in base 13, so up to 76 digits long.
        String uniqueName = new BigInteger(281, new Random()).toString(13);
        new SnapshotWriter(snapshotStore, null, uniqueName, savedGame).execute();

        // The completion callback goes to the executor right after the writer's execute() returns,
        // and only on this new-snapshot path.
        if (onSavedCallback != null) {
          executor.execute(onSavedCallback);
        }
      }
    }
  }

  public final void persistAutoSignIn(boolean shouldAutoSignIn) {
    logger.debug("Set AutoSignIn Google Play Game Services to: " + shouldAutoSignIn);
    SharedPreferences sharedPreferences =
        activity.getSharedPreferences("GooglePlayServices", Context.MODE_PRIVATE);
    // commit() writes synchronously before returning; the constructor reads this flag to decide on
    // auto sign-in.
    sharedPreferences.edit().putBoolean("shouldAutoSignIn", shouldAutoSignIn).commit();
  }

  public final void setupApi() {
    logger.debug("Attempt to setup Google Play Services API");
    // Only queues setupClient; calling it again after setup has finished makes setupClient throw
    // IllegalStateException inside the queued task.
    taskQueue.runSafely("setup", this::setupClient, Optional.absent());
  }

  /**
   * Delegates activity results to the saved games, multiplayer and sign-in handlers.
   *
   * @param requestCode the requestCode supplied to startActivityForResult
   * @param resultCode  the resultCode returned from the child activity.
   * @param data        the returned Intent
   */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The 9009 check is separate from the chain below, so a 9009 result reaches
    // handleSnapshotResult and then also helper.onActivityResult; 9022 and 9029 go only to the
    // match handler, and every other code, including 9003, goes to the helper.
    if (requestCode == 9009) {
      handleSnapshotResult(resultCode, data);
    }
    if (requestCode == 9022) {
      handler.onSelectOpponentsResult(resultCode, data);
    } else if (requestCode == 9029) {
      handler.onMatchActivityResult(resultCode, data);
    } else {
      helper.onActivityResult(requestCode, resultCode);
    }
  }

  /**
   * Show the screen for playing Multiplayer Games
   */
  @Override
  public void showPlayOnline() {
    // The opponent picker opens only after sign-in, and its result returns with 9022 to
    // handler.onSelectOpponentsResult.
    taskQueue.runSafely("showPlayOnline", () -> {
      Runnable show = () -> {
        activity.startActivityForResult(e.f.b.c.h.c_2.j.getSelectOpponentsIntent(
            helper.getApiClient(), 1, 1, true), 9022);
      };
      runWhenSignedIn(show);
    }, Optional.absent());
  }

  /**
   * Show the leaderboard for selected category
   */
  @Override
  public void showLeaderboard(ScoreKey category, boolean disabled) {
    taskQueue.runSafely("showLeaderboard",
        () -> runWhenSignedIn(() -> openLeaderboard(category)), Optional.absent());
  }

  /**
   * Show the leaderboards
   */
  @Override
  public void showAllLeaderboards() {
    taskQueue.runSafely("showAllLeaderboards",
        () -> runWhenSignedIn(this::openAllLeaderboards), Optional.absent());
  }

  /**
   * Quick Match to another online player
   */
  @Override
  public void playQuickMatch() {
    taskQueue.runSafely("playQuickMatch",
        () -> runWhenSignedIn(() -> handler.playQuickMatch(1, 1)), Optional.absent());
  }

  @Override
  public long getHighScore(ScoreKey category) {
    // Any runtime failure, including a category with no tracker entry, yields 0 instead of an
    // exception.
    try {
      return snapshotManager.entries.get(category).getBestValue();
    } catch (RuntimeException e) {
      return 0;
    }
  }

  @Override
  public void showAchievements() {
    taskQueue.runSafely("showAchievement",
        () -> runWhenSignedIn(this::openAchievements), Optional.absent());
  }

  @Override
  public void setAutoSignIn(String title, boolean disabled) {

  }

  /**
   * Update the high score for the specified category
   */
  @Override
  public void submitHighScore(ScoreKey category, final long score) {
    // The event is posted before the tracker update, so listeners see it even when the update
    // throws; such exceptions are swallowed.
    eventBus.post(new ScoreSubmittedEvent(category, score));
    logger.debug("Submit new high score %d category %s", score, category);
    try {
      snapshotManager.entries.get(category).update(score);
    } catch (RuntimeException e) {
      e.getMessage();
    }
  }

  /**
   * unlock the achivement with the specified achievement id
   *
   * @param id
   */
  @Override
  public void unlockAchievement(String id) {
    // Queued but not wrapped in runWhenSignedIn, so it neither waits for nor triggers sign-in.
    taskQueue.runSafely("unlockAchievement",
        () -> unlockAchievementNow(id), Optional.absent());
  }

  @Override
  public void incrementAchievement(String id) {

  }

  /**
   * Request a rematch
   */
  @Override
  public void rematch() {
    taskQueue.runSafely("rematch",
        () -> runWhenSignedIn(handler::rematch), Optional.absent());
  }

  @Override
  public void showInvitations() {
    // The inbox result returns with 9029 to handler.onMatchActivityResult.
    taskQueue.runSafely("showOnlineInvitations",
        () -> runWhenSignedIn(() -> activity
                .startActivityForResult(e.f.b.c.h.c_2.j.getInboxIntent(
                    helper.getApiClient()), 9029)),
        Optional.absent());
  }

  @Override
  public void syncGame(SnapshotRequest request) {
    // All three request parts are stored before the picker opens, because its result arrives later
    // in handleSnapshotResult; a later syncGame replaces them. snapshotData must be non-null,
    // since its byte count is logged here.
    this.savedGame = request.snapshotData;
    this.onSavedCallback = request.onComplete;
    this.pendingLoad = request.listener;
    logger
        .debug("Game Data set with number of bytes = " + savedGame.bytes.length);
      taskQueue.runSafely("showSavedGames",
          () -> runWhenSignedIn(() -> openSavedGames(request)), Optional.absent());
  }

  @Override
  public boolean isOffline() {
    return false;
  }

  /**
   * Load the pending match once signed in
   */
  public void showMatches() {
    // Unlike the other actions this is not queued on taskQueue; it only waits for sign-in.
    Runnable display = handler::loadMatchOnResume;
    runWhenSignedIn(display);
  }

  /**
   * Post a reset event
   */
  public void resetState() {
    eventBus.post(new ResetEvent());
  }

  public void onStart2() {
    // Precondition: with connectOnStart set, setupClient must already have built helper.client,
    // which is dereferenced here.
    helper.activity = activity;
    helper.appContext = activity.getApplicationContext();

    helper.logDebug("onStart");
    helper.logVerbose("onStart");

    if (helper.connectOnStart) {
      if (helper.client.isConnected()) {
        Log.w("GameHelper", "GameHelper: client was already connected on onStart()");
      } else {
        helper.logDebug("Connecting client.");
        helper.connecting = true;
        helper.client.connect();
      }
    } else {
      helper.logDebug("Not attempting to connect becase mConnectOnStart=false");
      helper.logDebug("Instead, reporting a sign-in failure.");
      // Without connectOnStart no connection is tried, and a sign-in failure is reported 1000 ms
      // later through the helper's handler.
      helper.handler.postDelayed(() -> helper.reportSignInFailure(), 1000);
    }
  }

  /**
   * Builds the GoogleApiClient with the requested APIs and scopes. May only run once.
   */
  public void setupClient() {
    if (helper.setupDone) {
      String error =
          "GameHelper: you cannot call GameHelper.setup() more than once!";
      helper.logError(error);
      throw new IllegalStateException(error);
    }
    // Makes this object the helper's GameHelper.Listener, the role through which onSignInSucceeded
    // is declared.
    helper.listener = this;
    helper.logDebug("Setup: requested clients: " + helper.requestedClients);
    if (helper.builder == null) {
      if (helper.setupDone) {
        String error = "GameHelper: you called GameHelper.createApiClientBuilder() after calling setup." +
            " You can only get a client builder BEFORE performing setup.";
        helper.logError(error);
        throw new IllegalStateException(error);
      }
      GoogleApiClient.Builder builder = new GoogleApiClient.Builder(helper.activity,
          /* connectionCallbacks= */helper, /* onConnectionFailedListener= */helper);
      // Each set bit of requestedClients adds its own API and scope pair: 9 (bits 1 and 8) adds
      // the first and third groups, and 3 adds the first two.
      if ((helper.requestedClients & 1) != 0) {
        builder.addApi(e.f.b.c.h.c_2.f, helper.gamesOptions);
        builder.addScope(e.f.b.c.h.c_2.d);
      }
      if ((helper.requestedClients & 2) != 0) {
        builder.addApi(e.f.b.c.l.a.c);
        builder.addScope(e.f.b.c.l.a.d);
      }
      if ((helper.requestedClients & 8) != 0) {
        builder.addScope(e.f.b.c.e.b.e_3);
        builder.addApi(e.f.b.c.e.b.f);
      }
      helper.builder = builder;
    }
    // A builder already on the helper is used as is; after building it is cleared and setupDone is
    // set, so any later call fails at the first check.
    helper.client = helper.builder.build();
    helper.builder = null;
    helper.setupDone = true;
  }


  public void openAchievements() {
    Intent intent = null;
    e.f.b.c.d.n.b gamesClient = e.f.b.c.h.c_2.a(helper.getApiClient());
    try {
      if (false) {
        throw (RemoteException) null;
      }
      intent = ((k_2) gamesClient.h()).R1();
    } catch (RemoteException ex) {
      r.s(ex);
    }
    // Same flow as openAllLeaderboards, with the achievements intent and request code 9003.
    activity.startActivityForResult(intent, 9003);
  }

  @Override
  public boolean isSignedIn() {
    // Reports true whatever the client's state; runWhenSignedIn checks the client itself.
    return true;
  }

  @Override
  public String getPlayerName() {
    return null;
  }

  @Override
  public boolean isConnecting() {
    return false;
  }

  @Override
  public boolean handlesSnapshots() {
    return true;
  }

  @Override
  public boolean hasLeaderboardScreen() {
    return false;
  }

  @Override
  public void startGame() {
    // Unlike most actions, this is neither queued nor gated on sign-in.
    handler.loadMatchAtStart();
  }
}
