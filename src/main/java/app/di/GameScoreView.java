/*
 * Shows the solitaire score panel: an icon label with a tap target, a moves counter and a best
 * label, all built by the nested ScoreLayout. The panel is laid out again on a BOARD_RESIZED bus
 * event and on any stage listener notification. refresh fills the counters from BoardModel.
 * onMoveMade compares the level with the stored best for the current difficulty; when it is
 * beaten, it posts NewHighScoreEvent and turns the best label the alert colour. Taps on the two
 * plain button actors run runnables built in the constructor; these post bus events and call
 * GameCallbacks through a Deferred.
 */
package app.di;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;

import app.board2.BoardActor;
import app.board2.BoardRenderer;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.GameEventType;
import app.events.NewHighScoreEvent;
import app.events.PlayerIndicatorClickedEvent;
import app.events.UiClickEvent;
import app.game.session.GameSession;
import app.geometry2.Size;
import app.i18n.Localizer;
import app.icons.Icon;
import app.layout.AlignedSpan;
import app.layout.Alignment;
import app.layout.Placement;
import app.palette.Colors;
import app.palette.Palette;
import app.selector.ScalableGroup;
import app.ui.action.RunnableClickListener;
import app.game.result.GameResult;
import app.ranking.AbstractScoreManager;
import app.ui.menu.MenuUiFactory;

import app.ads2.GameCallbacks;

import game.board.GameScript;
import game.observable.Deferred;

import games.snapshot.GameServices;

import logging.LogConfig;
import logging.Logger2;

import e.f.b.c.d.n.v.f_2;

@AutoFactory
public class GameScoreView implements BoardRenderer {
    /**
     * Packed colour for every digit label at rest; resetColor restores it.
     */
    public static final int DIGIT_COLOR_DEFAULT = Colors.rgb(50, 65, 73);
    /**
     * Colour given to bestLabel when onMoveMade detects a new best. It stays until resetColor
     * runs.
     */
    public static final int DIGIT_COLOR_ALERT = Palette.CORAL;
    public final ScoreLayout view;
    public final BoardModel boardModel;
    public final GameSession settings;
    public final AiDifficultyDescriptor navigator;
    public final SolitairePresenter bestTimes;
    public final EventBus<GameEvent> movesRef;

    public GameScoreView(@Provided LogConfig gameSettings,
                         @Provided AssetManager assetManager,
                         @Provided MenuUiFactory uiFactory,
                         @Provided BoardModel boardModel,
                         @Provided Deferred<GameCallbacks> bestTimes,
                         @Provided Localizer localizer,
                         @Provided EventBus<GameEvent> movesRef,
                         @Provided GameSession settings,
                         @Provided AiDifficultyDescriptor navigator,
                         @Provided GameServices session,
                         @Provided GameScript puzzleReference,
                         @Provided SolitairePresenter solitaireScore) {
        this.boardModel = boardModel;
        this.settings = settings;
        this.navigator = navigator;
        this.bestTimes = solitaireScore;
        this.movesRef = movesRef;
        // In both lambdas, bestTimes is the Deferred constructor parameter, which hides the field
        // of the same name, and getValue runs on each tap, not during construction. This one posts
        // UiClickEvent before PlayerIndicatorClickedEvent and then calls onLose.
        Runnable count = () -> {
            movesRef.post(new UiClickEvent());
            movesRef.post(new PlayerIndicatorClickedEvent());
            bestTimes.getValue().onLose();
        };
        // The difficulty is read from the session on each tap, so the score key follows setting
        // changes made after construction. The second argument is always false.
        Runnable bestTimes3 = () ->
                bestTimes.getValue().applyMove(
                        AbstractScoreManager.keyFor(settings.getSettings().getDifficulty()),
                        false);
        // timeButton runs count and bestButton runs bestTimes3.
        view = new ScoreLayout(
                gameSettings.getLogger(GameScoreView.class),
                assetManager,
                uiFactory,
                count,
                bestTimes3
        );
        // Only BOARD_RESIZED events start a new layout; all other event types are ignored.
        movesRef.subscribe(event -> {
            if (event.getType() == GameEventType.BOARD_RESIZED) {
                view.layout();
            }
        });
    }

    @Override
    public void setSideActive(GameSide side, boolean active, boolean playerIndicatorActive) {
    }

    @Override
    public void onSettingChanged(GameSettingsType settingsType, String scoreText) {
    }

    @Override
    public void setOpponentText(String levelText, AIDifficulty aiLevel,
                                Integer opponentScore, String opponentLevelText,
                                AIDifficulty other2,
                                Integer opponentScore2) {
        final Icon icon = Icon.CIRCLE;
        // Only other2 affects the label. Ordinal 0 gives one icon and any other constant gives
        // three. other2 must be non-null, and the other arguments are ignored.
        view.timeLabel.setText(other2.ordinal() != 0
                ? Strings.repeat(icon.toString(), 3)
                : Strings.repeat(icon.toString(), 1));
    }

    @Override
    public void noop() {
    }

    @Override
    public void resetColor() {
        // Writes straight into the label's style. In this class, only this method and onMoveMade
        // change the best label's colour.
        view.bestLabel.getStyle().fontColor = f_2.argbColor(DIGIT_COLOR_DEFAULT);
    }

    @Override
    public void refresh() {
        // bestLabel shows the current level. movesLabel shows history size minus one, so a
        // one-entry history reads 0 and an empty one reads -1.
        view.bestLabel.setText(String.valueOf(
                boardModel.getLevel()));
        view.movesLabel.setText(String.valueOf(
                boardModel.getHistory().size() - 1));
    }

    @Override
    public void updateBoard(boolean animate, int width, int offsetTime) {
    }

    @Override
    public ScalableGroup getBack() {
        return null;
    }

    @Override
    public ScalableGroup getFront() {
        return view.stage;
    }

    @Override
    public void setFlipped(boolean horizontalFlip, boolean verticalFlip) {

    }

    @Override
    public void onMoveMade(GameResult lastMove, Integer perfect) {
        // A difficulty with no stored best counts as beaten. Example: level 12 against a stored 10
        // posts the event and tints the label; level 10 against 10 does nothing. Every call that
        // meets the condition posts the event again.
        final AIDifficulty key = settings.getSettings().getDifficulty();
        final Long s300 = bestTimes.bestScores.get(key);
        if (s300 == null || boardModel.getLevel() > s300) {
            movesRef.post(new NewHighScoreEvent());
            view.bestLabel.getStyle().fontColor = f_2.argbColor(DIGIT_COLOR_ALERT);
        }
    }

    @Override
    public void bind(BoardActor<?, ?, ?> board) {
    }

    /**
     * Owns the panel's actors. tableStage holds the labels and their button actors and sits inside
     * stage, which getFront returns. Each button is added after its label, so scene2d hit-tests
     * the button first.
     */
    public static final class ScoreLayout {
        public final ScalableGroup tableStage;
        public final Label timeLabel;
        public final Actor timeButton;
        public final Label movesLabel;
        public final Label bestLabel;
        public final Actor bestButton;
        public final ScalableGroup stage = new ScalableGroup();

        private ScoreLayout(Logger2 logger,
                            AssetManager assetManager,
                            MenuUiFactory uiFactory,
                            Runnable countdown,
                            Runnable bestMove) {
            this.tableStage = new ScalableGroup();

            // One digit font is loaded and shared by movesLabel and bestLabel; timeLabel uses the
            // icon font.
            final BitmapFont timeFont = f_2.loadAsset(logger, assetManager,
                    "digital7.fnt", BitmapFont.class);
            {
                final int color = DIGIT_COLOR_DEFAULT;
                Localizer assets = uiFactory.fonts;
                // Guava throws NullPointerException here if the localizer has no icon font, before
                // any label is built.
                Preconditions.checkNotNull(assets.iconFont);
                // "00000" is placeholder text until refresh or setOpponentText replaces it. The
                // colour supplier returns the default constant captured just above.
                timeLabel = uiFactory.createStyledLabel(
                        "00000",
                        assets.iconFont,
                        () -> color
                );
            }
            timeLabel.setAlignment(Align.center);
            timeButton = new Actor();
            tableStage.addActor(timeLabel);
            tableStage.addActor(timeButton);
            timeButton.addListener(
                    new RunnableClickListener(countdown));

            {
                final int color = DIGIT_COLOR_DEFAULT;
                movesLabel = uiFactory.createStyledLabel(
                        "00000",
                        timeFont,
                        () -> color
                );
            }
            movesLabel.setAlignment(Align.left);
            tableStage.addActor(movesLabel);
            {
                final int color = DIGIT_COLOR_DEFAULT;
                bestLabel = uiFactory.createStyledLabel(
                        "00000",
                        timeFont,
                        () -> color
                );
            }
            // The label takes no touches, so it never consumes a tap meant for bestButton and its
            // bestMove runnable.
            bestLabel.setTouchable(Touchable.disabled);
            tableStage.addActor(bestLabel);
            bestButton = new Actor();
            tableStage.addActor(bestButton);
            bestButton.addListener(
                    new RunnableClickListener(bestMove));
            stage.addActor(tableStage);
            // Every stage notification runs layout again; the isZoom flag is ignored.
            stage.listeners.add(isZoom -> layout());
        }

        // Centers each actor on a point computed from its own and the stage's alignment,
        // with one arrangement per layout mode.
        public void layout() {
            // Only mid and trailing shift a position; any other alignment leaves the base value
            // unchanged.
            final Alignment mid = Alignment.MID;
            final Alignment trailing = Alignment.TRAILING;
            Size measure1 = f_2.sizeOf(stage);
            // The isLandscape branch uses a 50-unit base and a fixed 500-unit height. The other
            // branch uses 20-unit insets and a 130-unit band.
            if (f_2.isLandscape()) {
                // Best text is left-aligned in this branch and right-aligned in the other; it is
                // set before the label is placed.
                bestLabel.setAlignment(Align.left);
                float width = measure1.width;
                {
                    Actor actor = tableStage;
                    Size s1 = f_2.sizeOf(
                            actor);
                    Placement placement = Placement.forActor();
                    Placement parentPlacement = Placement.forParent();
                    float w0 = s1.width;
                    Alignment x = placement.start;
                    float pw0 = measure1.width;
                    Alignment y = parentPlacement.start;
                    AlignedSpan yOffset =
                            new AlignedSpan(s1.height, placement.end,
                                    measure1.height, parentPlacement.end);
                    // x0 shifts the 50-unit base by the stage's start alignment, then x1 shifts it
                    // by the actor's. With stage width 400, a mid stage start gives 50 - 200 =
                    // -150; a mid actor start with width 100 adds 50, giving -100.
                    float x0 = y == mid ? 50f - pw0 / 2 : (y == trailing ? 50f - pw0 : 50f);
                    float x1 = x == mid ? x0 + (w0 / 2) : (x == trailing ? x0 + w0 : x0);
                    float y1 = yOffset.centerOffset();
                    float a = actor.getWidth() / 2;
                    float b = actor.getHeight() / 2;
                    // x1 and y1 are the target centre, so half the actor's size is subtracted to
                    // get its corner. The origin is set to that half so scaling and rotation pivot
                    // on the centre.
                    actor.setX(x1 - a);
                    actor.setY(y1 - b);
                    actor.setOriginX(a);
                    actor.setOriginY(b);
                }
                {
                    Actor actor = movesLabel;
                    Size s1 = f_2.sizeOf(
                            actor);
                    Placement placement = Placement.forActor();
                    Placement parentPlacement = Placement.forParent();
                    float w0 = s1.width;
                    Alignment x = placement.start;
                    Alignment y = parentPlacement.start;
                    float ah0 = s1.height;
                    Alignment x2 = placement.end;
                    Alignment y2 = parentPlacement.end;
                    float x0 = y == mid ? 50f - width / 2 : (y == trailing ? 50f - width : 50f);
                    float x1 = x == mid ? x0 + (w0 / 2) : (x == trailing ? x0 + w0 : x0);
                    // The moves label starts one label height below the 500-unit top. Example with
                    // height 40, mid stage end and mid actor end: 500 - 40 = 460, minus 250 is
                    // 210, plus 20 is 230.
                    float y1 = 500f - ah0 - 0f;
                    y1 = y2 == mid ? y1 - (500f / 2) : (y2 == trailing ? y1 - 500f : y1);
                    y1 = x2 == mid ? y1 + (ah0 / 2) : (x2 == trailing ? y1 + ah0 : y1);
                    float a = actor.getWidth() / 2;
                    float b = actor.getHeight() / 2;
                    actor.setX(x1 - a);
                    actor.setY(y1 - b);
                    actor.setOriginX(a);
                    actor.setOriginY(b);
                }
                {
                    Actor actor = bestLabel;
                    Size s1 = f_2.sizeOf(
                            actor);
                    Placement placement = Placement.forActor();
                    Placement parentPlacement = Placement.forParent();
                    float w0 = s1.width;
                    Alignment x = placement.start;
                    Alignment y = parentPlacement.start;
                    float ah0 = s1.height;
                    Alignment x2 = placement.end;
                    Alignment y2 = parentPlacement.end;
                    float x0 = y == mid ? 50f - width / 2 : (y == trailing ? 50f - width : 50f);
                    float x1 = x == mid ? x0 + (w0 / 2) : (x == trailing ? x0 + w0 : x0);
                    // The best label starts at 0 with the same end adjustments. A trailing stage
                    // end plus any other actor end gives -500.
                    float y1 = 0f;
                    y1 = y2 == mid ? y1 - (500f / 2) : (y2 == trailing ? y1 - 500f : y1);
                    y1 = x2 == mid ? y1 + (ah0 / 2) : (x2 == trailing ? y1 + ah0 : y1);
                    float a = actor.getWidth() / 2;
                    float b = actor.getHeight() / 2;
                    actor.setX(x1 - a);
                    actor.setY(y1 - b);
                    actor.setOriginX(a);
                    actor.setOriginY(b);
                }
                f_2.fitTapTarget(
                        bestButton,
                        bestLabel,
                        10);
                {
                    Actor actor = timeLabel;
                    Size s1 = f_2.sizeOf(
                            actor);
                    Placement placement = Placement.forActor();
                    Placement parentPlacement = Placement.forParent();
                    float w0 = s1.width;
                    Alignment x = placement.start;
                    Alignment y = parentPlacement.start;
                    // The icon label is centred in the fixed 500-unit band, not in the measured
                    // stage height used for tableStage.
                    AlignedSpan yOffset =
                            new AlignedSpan(s1.height, placement.end,
                                    500f, parentPlacement.end);
                    float x0 = y == mid ? 50f - width / 2 : (y == trailing ? 50f - width : 50f);
                    float x1 = x == mid ? x0 + (w0 / 2) : (x == trailing ? x0 + w0 : x0);
                    float y1 = yOffset.centerOffset();
                    float a = actor.getWidth() / 2;
                    float b = actor.getHeight() / 2;
                    actor.setX(x1 - a);
                    actor.setY(y1 - b);
                    actor.setOriginX(a);
                    actor.setOriginY(b);
                }
                f_2.fitTapTarget(
                        timeButton,
                        timeLabel,
                        10);
            } else {
                bestLabel.setAlignment(Align.right);
                float width = measure1.width;
                {
                    Actor actor = tableStage;
                    Size s1 = f_2.sizeOf(
                            actor);
                    Placement placement = Placement.forActor();
                    Placement parentPlacement = Placement.forParent();
                    float w0 = s1.width;
                    Alignment x = placement.start;
                    float pw0 = measure1.width;
                    Alignment y = parentPlacement.start;
                    float ah0 = s1.height;
                    Alignment x2 = placement.end;
                    float pah0 = measure1.height;
                    Alignment y2 = parentPlacement.end;
                    // In this branch tableStage starts from a base of 0 horizontally and 20
                    // vertically, then shifts by the stage's measured width and height.
                    float x0 = y == mid ? 0f - pw0 / 2 : (y == trailing ? 0f - pw0 : 0f);
                    float x1 = x == mid ? x0 + (w0 / 2) : (x == trailing ? x0 + w0 : x0);
                    float y0 = y2 == mid ? 20f - pah0 / 2 : (y2 == trailing ? 20f - pah0 : 20f);
                    float y1 = x2 == mid ? y0 + (ah0 / 2) : (x2 == trailing ? y0 + ah0 : y0);
                    float a = actor.getWidth() / 2;
                    float b = actor.getHeight() / 2;
                    actor.setX(x1 - a);
                    actor.setY(y1 - b);
                    actor.setOriginX(a);
                    actor.setOriginY(b);
                }
                {
                    Actor actor = movesLabel;
                    Size s1 = f_2.sizeOf(
                            actor);
                    Placement placement = Placement.forActor();
                    Placement parentPlacement = Placement.forParent();
                    float w0 = s1.width;
                    Alignment x = placement.start;
                    Alignment y = parentPlacement.start;
                    AlignedSpan yOffset =
                            new AlignedSpan(s1.height, placement.end,
                                    130f, parentPlacement.end);
                    // movesLabel sits 20 units from the left and is centred in a 130-unit band.
                    float x0 = y == mid ? 20f - width / 2 : (y == trailing ? 20f - width : 20f);
                    float x1 = x == mid ? x0 + (w0 / 2) : (x == trailing ? x0 + w0 : x0);
                    float y1 = yOffset.centerOffset();
                    float a = actor.getWidth() / 2;
                    float b = actor.getHeight() / 2;
                    actor.setX(x1 - a);
                    actor.setY(y1 - b);
                    actor.setOriginX(a);
                    actor.setOriginY(b);
                }
                {
                    Actor actor = bestLabel;
                    Size s1 = f_2.sizeOf(
                            actor);
                    Placement placement = Placement.forActor();
                    Placement parentPlacement = Placement.forParent();
                    float w0 = s1.width;
                    Alignment x = placement.start;
                    Alignment y = parentPlacement.start;
                    AlignedSpan yOffset =
                            new AlignedSpan(s1.height, placement.end,
                                    130f, parentPlacement.end);
                    // bestLabel mirrors movesLabel from the right edge. With width 400 and label
                    // width 100, x0 = 280. A mid stage start subtracts 200, giving 80, and a mid
                    // actor start adds 50, giving 130.
                    float x0 = width - w0 - 20f;
                    x0 = y == mid ? x0 - (width / 2) : (y == trailing ? x0 - width : x0);
                    float x1 = x == mid ? x0 + (w0 / 2) : (x == trailing ? x0 + w0 : x0);
                    float y1 = yOffset.centerOffset();
                    float a = actor.getWidth() / 2;
                    float b = actor.getHeight() / 2;
                    actor.setX(x1 - a);
                    actor.setY(y1 - b);
                    actor.setOriginX(a);
                    actor.setOriginY(b);
                }
                f_2.fitTapTarget(
                        bestButton,
                        bestLabel,
                        10);
                {
                    Actor actor = timeLabel;
                    Size s1 = f_2.sizeOf(
                            actor);
                    Placement placement = Placement.forActor();
                    Placement parentPlacement = Placement.forParent();
                    // timeLabel uses spans on both axes: across the full stage width, and within
                    // the same 130-unit band as the other labels.
                    AlignedSpan xOffset =
                            new AlignedSpan(s1.width, placement.start,
                                    width, parentPlacement.start);
                    AlignedSpan yOffset =
                            new AlignedSpan(s1.height, placement.end,
                                    130f, parentPlacement.end);
                    float x1 = xOffset.centerOffset();
                    float y1 = yOffset.centerOffset();
                    float a = actor.getWidth() / 2;
                    float b = actor.getHeight() / 2;
                    actor.setX(x1 - a);
                    actor.setY(y1 - b);
                    actor.setOriginX(a);
                    actor.setOriginY(b);
                }
                f_2.fitTapTarget(
                        timeButton,
                        timeLabel,
                        10);
            }
        }
    }
}
