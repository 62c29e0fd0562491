/*
 * Turns a link string into queued app actions. handle parses the string as a URI and, for every
 * string that parses, queues a task that announces the link was handled. It then picks one action
 * by the ending of the URI path and queues it on the shared executor. Every queued action goes
 * through runWhenReady, which does not run it directly but ties it to UI events matched by
 * StateTypeFilter. Game links are deserialized and validated through GameRepository; the other
 * endings restore purchases, share, open the current challenge, ask for a review, or fall back to
 * the UriOpener.
 */
package app.deeplink;

import com.google.common.base.Throwables;
import com.badlogic.gdx.pay.PurchaseManager;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import app.ads2.GameCallbacks;
import app.events.AppLinkHandledEvent;
import app.events.AppOpenedFromNotifEvent;
import app.events.ChallengeOpenFromAppLinkEvent;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.GameOpenFromAppLinkEvent;
import app.events.RemoveAdsOpenFromAppLinkEvent;
import app.events.UiEvent;
import app.model.SettingsHolder;
import app.purchase.OfferId;
import app.ui.RatingActions;
import app.ui.TimedRunnable;
import e.f.b.c.d.n.v.f_2;
import game.observable.Deferred;
import logging.LogConfig;
import logging.Logger2;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.Executor;

public final class DeepLinkHandler implements StringLinkHandler {
  /**
   * Plain holder used by both DeepLinkHandler and its factory. Its fields are assigned once, and
   * the handler reads them on every call, so one bundle can serve many handlers.
   */
  public static final class DeepLinkDependencies {
    public final LogConfig logFactory;
    public final Deferred<GameCallbacks> log;
    public final EventBus<UiEvent> events;
    public final EventBus<GameEvent> stateEvents;
    public final Executor executor;
    public final GameRepository repository;
    public final PurchaseManager purchases;
    public final OfferId purchaseState;
    public final TimedRunnable shareHandler;
    public final UriOpener uriOpener;
    public final SettingsHolder gameSettings;
    public final RatingActions reviewHandler;
    public DeepLinkDependencies(LogConfig logFactory,
                                Deferred<GameCallbacks> log,
                                EventBus<UiEvent> events,
                                EventBus<GameEvent> stateEvents,
                                Executor executor,
                                GameRepository repository,
                                PurchaseManager purchases,
                                OfferId purchaseState,
                                TimedRunnable shareHandler,
                                UriOpener uriOpener,
                                SettingsHolder gameSettings,
                                RatingActions reviewHandler) {
      this.logFactory = logFactory;
      this.log = log;
      this.events = events;
      this.stateEvents = stateEvents;
      this.executor = executor;
      this.repository = repository;
      this.purchases = purchases;
      this.purchaseState = purchaseState;
      this.shareHandler = shareHandler;
      this.uriOpener = uriOpener;
      this.gameSettings = gameSettings;
      this.reviewHandler = reviewHandler;
    }
  }
  public final DeepLinkDependencies deps;
  public final Logger2 log;
  public DeepLinkHandler(DeepLinkDependencies deps) {
    this.deps = deps;
    // The logger is fetched once here, so deps.logFactory must already be non-null when the
    // handler is built.
    this.log = deps.logFactory.getLogger(DeepLinkHandler.class);
  }
  @Override
  public void handle(final String url) {
    final URI in;
    // url must be non-null: new URI throws NullPointerException for null, and only
    // URISyntaxException is caught below.
    try {
      in = new URI(url);
      log.warn("Handle urlString %s Deep url path: %s", url, in.getPath());
      // An opaque URI has no path; treat it as empty so it falls through to the default branch.
      final String path = in.getPath() != null ? in.getPath() : "";
      // This task is queued for every link that parses, ahead of any branch-specific task, even
      // when a game link later proves invalid. A url containing notifopen anywhere, not only in
      // the path, also posts AppOpenedFromNotifEvent first.
      deps.executor.execute(() -> runWhenReady(() -> {
        if (url.contains("notifopen")) {
          deps.stateEvents.post(new AppOpenedFromNotifEvent());
        }
        deps.stateEvents.post(new AppLinkHandledEvent());
      }));
      // Branches are tested in this order with endsWith, and only the first match runs. For
      // example, a path of /game/open takes the game branch, /removeads takes the purchase branch,
      // and a path ending in none of the listed words goes to the UriOpener.
      if (path.endsWith("open") || path.endsWith("get")) {
        log.debug("Deep url query %s", in.getQuery());
        // getQuery returns null for a link without a query, and that null is passed to deserialize
        // as is. A null or invalid result only logs below, and no game task is queued.
        final SavedGame params = deps.repository.deserialize(in.getQuery());
        if (params != null && deps.repository.isValid(params)) {
          deps.executor.execute(() -> runWhenReady(() -> {
            deps.stateEvents.post(new GameOpenFromAppLinkEvent());
            // isFinished decides between restoring the full saved state through restoreState and
            // starting a fresh game from the saved parameters after saving them.
            if (deps.repository.isFinished(params)) {
              log.debug("Loading entire game");
              deps.log.getValue().restoreState(deps.repository.unused(params));
            } else {
              log.debug("Initialize new game");
              deps.repository.save(params);
              // A non-null difficulty gives a one-player game on GameSide.FIRST at that difficulty
              // with TIME_INF; a null difficulty gives a two-player game with NO_TIME. The check
              // and the value come from two separate getDifficulty calls.
              final TwoPlayerBoardGameSettings settings = deps.repository.getDifficulty(params) != null
                  ? TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, deps.repository.getDifficulty(params), TimeConstraints.TIME_INF)
                  : TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME);
              deps.log.getValue().applySettings(settings);
            }
          }));
        } else {
          log.debug("Invalid game param");
        }
      } else if (path.endsWith("removeads")) {
        deps.executor.execute(() -> runWhenReady(() -> restorePurchases()));
      } else if (path.endsWith("share")) {
        deps.executor.execute(() -> runWhenReady(() -> deps.shareHandler.schedule(0L, null, null, null)));
      } else if (path.endsWith("currentchallenge")) {
        deps.executor.execute(() -> runWhenReady(() -> {
          deps.stateEvents.post(new ChallengeOpenFromAppLinkEvent());
          deps.log.getValue().applySettings(deps.gameSettings.getSettings().withCustomSettings("currentchallenge"));
        }));
      } else if (path.endsWith("inappreview")) {
        deps.executor.execute(() -> runWhenReady(() -> deps.reviewHandler.remindLater()));
      } else {
        // in is the full parsed URI, so openUri receives it with its query intact. With
        // NoOpUriOpener, this branch does nothing beyond the handled-link task.
        deps.executor.execute(() -> runWhenReady(() -> deps.uriOpener.openUri(in)));
      }
    } catch (final URISyntaxException exc) {
      // A malformed string only logs: neither the handled-link task nor any branch task is queued.
      log.warn("Failed to open link %s", url);
    }
  }

  /**
   * Runs inside a runWhenReady task for removeads links. The event is posted even when there is no
   * identifier, and in that case no store call is made.
   */
  public void restorePurchases() {
    deps.stateEvents.post(new RemoveAdsOpenFromAppLinkEvent());
    if (deps.purchaseState.hasIdentifier()) {
      // purchaseRestore runs before purchase. A RuntimeException from either is logged with its
      // stack trace, and a throw from purchaseRestore skips purchase.
      try {
        deps.purchases.purchaseRestore();
        deps.purchases.purchase(deps.purchaseState.identifier);
      } catch (final RuntimeException exc) {
        log.warn("Error handling purchase %s %s", exc.getMessage(), Throwables.getStackTraceAsString(exc));
      }
    }
  }

  /**
   * Each call subscribes a new listener to deps.events. The listener hands every UI event,
   * StateTypeFilter and the wrapped task to f_2.runIf, so asyncRun is never invoked directly here.
   */
  public void runWhenReady(final Runnable asyncRun) {
    final Runnable task = () -> asyncRun.run();
    deps.events.subscribe(event -> f_2.runIf(StateTypeFilter.INSTANCE, task, event));
  }
}
