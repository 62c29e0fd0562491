/*
 * Implements ScoreStorage for one leaderboard. Reads and writes both use resultsHelper.key as the
 * leaderboard id, and the highScore argument is ignored. getAsync and putLong hand the work to
 * SafeRunner under a named task with no fallback, so failures stay inside the runner. Reads come
 * back through a result callback registered on the enqueued request. The synchronous getLong is
 * not supported.
 */
package games.snapshot;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.common.base.Optional;

import app.game.ApiClientHolder;
import app.operation.SafeRunner;
import e.g.leaderboard.ScoreConfig;
import e.g.leaderboard.ScoreStorage;
import logging.LogConfig;
import util.function.Consumer;

@SuppressWarnings("Duplicates")
public class LeaderboardsImpl implements ScoreStorage {

  /**
   * Holder of the logger config, API client and task runner.
   */
  public static final class Dependencies {

    public Dependencies(LogConfig loggerFactory, ApiClientHolder client,
        SafeRunner taskRunner) {
      this.logConfig = loggerFactory;
      this.apiClientHolder = client;
      this.safeRunner = taskRunner;
    }

    public final LogConfig logConfig;

    public final ApiClientHolder apiClientHolder;
    public final SafeRunner safeRunner;
  }

  public final ApiClientHolder apiClientHolder;

  public final ScoreConfig resultsHelper;

  public final SafeRunner taskRunner;

  public LeaderboardsImpl(LogConfig logConfig, ApiClientHolder client,
      SafeRunner taskRunner, ScoreConfig resultsHelper) {
    logConfig.getLogger(LeaderboardsImpl.class);
    this.apiClientHolder = client;
    this.resultsHelper = resultsHelper;
    this.taskRunner = taskRunner;
  }

  @Override
  public Long getLong(String highScore) {
    // Callers must use getAsync instead. Any synchronous read ends in
    // UnsupportedOperationException.
    throw new UnsupportedOperationException("Not Implemented");
  }

  @Override
  public void getAsync(String highScore, Consumer<Long> callback) {
    // The task name identifies this work to SafeRunner. Optional.absent() means nothing runs if
    // the task fails.
    taskRunner.runSafely("loadScoreAsync",
        () -> fetchScore(callback), Optional.absent());
  }

  @Override
  public void putLong(String highScore, long score) {
    // The score is submitted on whatever thread SafeRunner uses. Errors are contained by the
    // runner and not returned to the caller.
    taskRunner.runSafely("submitScore",
        () -> submitScoreNow(score), Optional.absent());
  }

  /**
   * The Consumer is raw-typed and receives the value taken from the loaded result. It runs inside
   * the result callback, not on the calling thread.
   */
  public void fetchScore(final Consumer callback) {
    e.f.b.c.h.k.e_2 leaderboards = e.f.b.c.h.c_2.i;
    GoogleApiClient client = apiClientHolder.getClient();
    String leaderboardId = resultsHelper.key;
    if ((e.f.b.c.i.j.b) leaderboards == null) {
      throw null;
    }
    client.enqueue(new e.f.b.c.i.j.d_2(client, leaderboardId, 2, 0))
        .setResultCallback(result -> {
          e.f.b.c.h.k.a score = result.n();
          // When the result carries no score object, the callback is never invoked, so the caller
          // gets no signal at all.
          if (score != null) {
            callback.accept(score.x0());
          }
        });
  }

  /**
   * Runs synchronously and is normally reached through putLong. If no games client is returned for
   * the current API client, the submission is silently skipped.
   */
  public void submitScoreNow(long score) {
    e.f.b.c.h.k.e_2 leaderboards = e.f.b.c.h.c_2.i;
    GoogleApiClient client = apiClientHolder.getClient();
    String leaderboardId = resultsHelper.key;
    if ((e.f.b.c.i.j.b) leaderboards == null) {
      throw null;
    }
    e.f.b.c.d.n.b gamesClient = e.f.b.c.h.c_2.b(client, false);
    if (gamesClient != null) {
      try {
        if (false) {
          throw (RemoteException) null;
        }
        try {
          ((e.f.b.c.h.j.k_2) gamesClient.h()).n4(null, leaderboardId, score, null);
        } catch (SecurityException securityException) {
          e.f.b.c.h.j.r.t(null);
        }
      } catch (RemoteException remoteException) {
        e.f.b.c.h.j.g_2.a("LeaderboardsImpl", "service died");
      }
    }
  }
}
