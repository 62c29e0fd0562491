/*
 * Turns app events into analytics calls on an AnalyticsSink, under the category "game_events" or
 * "ui_events". onEvent casts each event to GameEvent and lower-cases its type; types in
 * gameEventTypes are logged as game events, those in uiEventTypes as UI events, and the rest go
 * through a switch that reads the event's own fields to derive names, values or params. Types
 * matching none of these produce no call. The RankingProvider is used only to resolve progress
 * positions.
 */
package app.analytics;

import static app.events.GameEventType.*;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import app.events.AppEvent;
import app.events.CoinBalanceChangedEvent;
import app.events.DynamicSharingLinkCreatedEvent;
import app.events.EventListener2;
import app.events.GameEvent;
import app.events.GameEventType;
import app.events.GameExceptionEvent;
import app.events.ItemPurchasedEvent;
import app.events.NamedEvent;
import app.events.NewOnlineGameEvent;
import app.events.NewProgressScoreEvent;
import app.events.ScoreSubmittedEvent;
import app.events.SuffixedEvent;
import app.events.TwoPlayerGameEndedEvent;
import app.events.UnlockAchievementEvent;
import app.ranking.RankingProvider;
import app.game.result.GameResult;

import java.util.Locale;
import java.util.Set;

public final class GameEventLogger implements EventListener2 {

  /**
   * Types logged as one "ui_events" event named after the type; this set is checked after
   * gameEventTypes and before the switch.
   */
  public static final Set<GameEventType> uiEventTypes =
      ImmutableSet
          .<GameEventType>builder()
          .add(RESTART_IN_LANDSCAPE)
          .add(RESTART_IN_PORTRAIT)
          .add(QUICK_MATCH_CLICK)
          .add(RATE_CLICK)
          .add(MORE_APPS_CLICK)
          .add(UNDO_CLICK)
          .add(REMATCH_CLICK)
          .add(PLAYER_INDICATOR_CLICKED)
          .add(HOUSE_ADS_CLICKED)
          .add(BANNER_AD_CLICKED)
          .add(FULLSCREEN_AD_CLICKED)
          .add(REWARDS_AD_OPENED)
          .add(REWARDS_AD_EARNED)
          .add(HINT_CLICKED)
          .add(MENU_SCREEN_SHOWN)
          .add(THEME_CHOOSER_SCREEN_SHOWN)
          .add(GAME_SHARING)
          .add(THEME_CHANGED)
          .add(UPGRADE_BUTTON_CLICKED)
          .add(UPGRADE_DIALOG_CLICKED)
          .add(UPGRADE_DIALOG_SHOWN)
          .add(REMOVE_ADS_PURCHASED)
          .add(REMOVE_ADS_RESTORED)
          .add(REMOVE_ADS_OPEN_FROM_APP_LINK)
          .add(APP_LINK_HANDLED)
          .add(IN_APP_PURCHASE_CANCELLED)
          .add(IN_APP_PURCHASE_PURCHASED)
          .add(APP_OPENED_FROM_NOTIF)
          .add(HOUSE_ADS_DIALOG_SHOWN)
          .add(IN_APP_REVIEW_DIALOG_SHOWN)
          .add(IN_APP_REVIEW_CLICKED)
          .add(TUTORIAL_BEGIN)
          .add(REWARD_ACTION_EARNED)
          .add(REWARD_ACTION_BUY_PREMIUM)
          .add(REWARD_ACTION_NO)
          .add(REWARD_ACTION_PROMPT)
          .add(REWARD_ACTION_SHARE)
          .add(REWARD_ACTION_UNDO)
          .add(REWARD_ACTION_WATCH_AD)
          .add(REWARD_ACTION_WATCH_AD_SEEN)
          .add(REWARD_ACTION_YES)
          .build();

  /**
   * Types logged as one "game_events" event named after the type; this set is checked first in
   * onEvent.
   */
  public static final Set<GameEventType> gameEventTypes =
      ImmutableSet
          .<GameEventType>builder()
          .add(NEW_GAME)
          .add(GAME_SAVED)
          .add(GAME_LOADED)
          .add(ONLINE_GAME_LOADED)
          .add(GAME_LOADED_FAILURE)
          .add(ONLINE_GAME_LOADED_FAILURE)
          .add(ONLINE_GAME_TURN_RECEIVED)
          .add(ONLINE_GAME_TURN_RECEIVED_FAILURE)
          .add(ONLINE_GAME_TURN_RECEIVED_INVALID)
          .add(GAME_SERVICES_SIGNED_IN)
          .add(SURRENDER_SUCCEEDED)
          .add(GAME_OPEN_FROM_APP_LINK)
          .add(CHALLENGE_OPEN_FROM_APP_LINK)
          .add(SURRENDER_FAILED)
          .add(AI_ERROR)
          .add(LOAD_GAME_ERROR).build();

  public final AnalyticsSink sink;
  public final RankingProvider player;

  public GameEventLogger(AnalyticsSink sink, RankingProvider player) {
    this.sink = sink;
    this.player = player;
  }

  @Override
  public void onEvent(AppEvent event) {
    // Every event reaching this listener must be a GameEvent; any other AppEvent throws
    // ClassCastException here.
    GameEvent gameEvent = (GameEvent) event;
    String type = gameEvent.getType().toString().toLowerCase(Locale.ENGLISH);

    if (gameEventTypes.contains(gameEvent.getType())) {
      sink.logEvent("game_events", type);
    } else if (uiEventTypes.contains(gameEvent.getType())) {
      logUiEvent(type);
    } else {
      switch (gameEvent.getType()) {
        // Logs the type itself, then a second event: a positive matchIndex is sent as the value of
        // the auto-matching event, while zero or less picks the event without auto-matching.
        case NEW_ONLINE_GAME: {
          sink.logEvent("game_events", type);
          NewOnlineGameEvent e = (NewOnlineGameEvent) gameEvent;
          if (e.matchIndex > 0) {
            sink.logEventWithValue("game_events", "new_online_game_with_auto_matching", e.matchIndex);
          } else {
            sink.logEvent("game_events", "new_online_game_without_auto_matching");
          }
          break;
        }

        case COIN_BALANCE_CHANGED: {
          CoinBalanceChangedEvent e = (CoinBalanceChangedEvent) gameEvent;
          // For example 100 to 130 logs earn_virtual_currency with 30, 100 to 80 logs
          // spend_virtual_currency with 20 (negated so the value is positive), and no change logs
          // nothing.
          int diff = e.newBalance - e.oldBalance;
          if (diff > 0) {
            sink.logEventWithValue("game_events", "earn_virtual_currency", diff);
          } else if (diff < 0) {
            sink.logEventWithValue("game_events", "spend_virtual_currency", -diff);
          }
          break;
        }

        case DYNAMIC_SHARING_LINK_CREATED: {
          DynamicSharingLinkCreatedEvent e = (DynamicSharingLinkCreatedEvent) gameEvent;
          sink.logEventWithLabel("ui_events", type, null);
          break;
        }

        // Two UI events: the plain type and one with quantity and item name appended, so quantity
        // 3 of item hint gives item_purchased and item_purchased_3_hint when the type text is
        // ITEM_PURCHASED.
        case ITEM_PURCHASED: {
          ItemPurchasedEvent e = (ItemPurchasedEvent) gameEvent;
          logUiEvent(type);
          logUiEvent(type + "_" + e.quantity + "_" + e.itemName);
          break;
        }

        case SCORE_SUBMITTED: {
          ScoreSubmittedEvent e = (ScoreSubmittedEvent) gameEvent;
          // The leaderboard goes into the event name and the submission timestamp is sent as the
          // value.
          sink.logEventWithValue("game_events", type + "_" + e.leaderboard, e.timestamp);
          break;
        }

        case TWO_PLAYER_GAME_ENDED: {
          TwoPlayerGameEndedEvent e = (TwoPlayerGameEndedEvent) gameEvent;
          GameResult result = e.result;
          // Games that have not ended log nothing; a null winner is treated as a draw.
          if (result.isEnded()) {
            TwoPlayerBoardGameSettings settings = e.settings;
            GameSide winner = result.winner;
            GameSettingsType settingsType = settings.getType();
            String winnerEvent;

            if (winner != null) {
              GameSide loser = winner.opponent();
              // Checked in order: human beat AI gives won_AI_ plus difficulty (difficulty 2 gives
              // won_AI_2), AI beat human gives lost_to_AI_ plus difficulty, otherwise the name
              // depends only on whether the settings type is TWO_PLAYER.
              winnerEvent = (settings.isHuman(winner) && settings.isAI(loser))
                  ? "won_AI_" + e.settings.getDifficulty()
                  : (settings.isAI(winner) && settings.isHuman(loser))
                      ? "lost_to_AI_" + e.settings.getDifficulty()
                      : settingsType == GameSettingsType.TWO_PLAYER
                          ? "finish_two_player_game"
                          : "finish_online_game";
            } else {
              // Draws are split by settings type: ONE_PLAYER appends the difficulty, TWO_PLAYER
              // and every other type get fixed names.
              winnerEvent = (settingsType == GameSettingsType.ONE_PLAYER)
                  ? "draw_AI_" + e.settings.getDifficulty()
                  : settingsType == GameSettingsType.TWO_PLAYER
                      ? "draw_two_player_game"
                      : "draw_online_game";
            }
            sink.logEvent("game_events", winnerEvent);
            // Sent for every ended game after the outcome-specific event, whatever the result.
            sink.logEvent("game_events", "finish_a_game");
          }
          break;
        }

        case UNLOCK_ACHIEVEMENT: {
          UnlockAchievementEvent e = (UnlockAchievementEvent) gameEvent;
          sink.logEventWithParams("game_events", type,
              java.util.Collections.singletonMap("achievement_id", null));
          break;
        }
        case NEW_PROGRESS_SCORE: {
          NewProgressScoreEvent e = (NewProgressScoreEvent) gameEvent;
          // Only positive deltas are logged; zero or negative progress sends nothing here.
          if (e.getDelta() > 0) {
            sink.logEventWithValue("game_events", "make_score_progress", e.getDelta());
          }

          // The positions are compared with !=, by identity; when they differ, level_up is sent
          // with the end position's level as a string param.
          if (e.getEndPosition(player) != e.getStartPosition(player)) {
            sink.logEventWithParams("game_events", "level_up",
                ImmutableMap.of("level", String.valueOf(e.getEndPosition(player).level)));
          }
          break;
        }

        case GAME_SHARING_YES: {
          logUiEvent(type);
          // Besides the type-named event, a generic share event is logged under ui_events.
          sink.logEvent("ui_events", "share");
          break;
        }

        case IN_APP_REVIEW_CLICKED: {
          SuffixedEvent e = (SuffixedEvent) gameEvent;
          logUiEvent(type + "_" + e.suffix);
          break;
        }

        case UPGRADE_DIALOG_CLICKED: {
          NamedEvent e = (NamedEvent) gameEvent;
          logUiEvent(type + "_" + e.name);
          break;
        }

        case GAME_EXCEPTION: {
          GameExceptionEvent e = (GameExceptionEvent) gameEvent;
          // The event's message is passed as the sink's tag, together with its cause.
          sink.logException(e.message, e.cause);
          break;
        }
      }
    }

  }

  /**
   * Shared by the set lookup and several switch cases so all UI events use the same category.
   */
  public final void logUiEvent(String type) {
    sink.logEvent("ui_events", type);
  }
}
