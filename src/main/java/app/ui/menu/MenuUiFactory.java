/*
 * Builds themed scene2d menu widgets (buttons, labels and scroll panes) from styles kept in shared
 * fields. The constructor only subscribes: loadSkin runs when UiLoadMatcher accepts an event on
 * the UI bus, fills the style fields and then calls applyFontColors, which also reruns whenever
 * ThemeChangedFilter accepts an event. Each created button or label is registered in a ValueHolder
 * and subscribes its own handler, which reads the widget back through that holder and restyles it
 * only while the holder still returns it. Buttons also re-add themselves to their stage on
 * RefreshViewFilter events from the game bus.
 */
package app.ui.menu;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import app.i18n.Localizer;
import app.theme.ThemeColors;
import app.theme.ThemeConfig;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.UiClickDisabledEvent;
import app.events.UiClickEvent;
import app.events.UiEvent;
import app.ui.action.RunnableClickListener;
import app.palette.Colors;
import app.palette.Palette;
import app.selector.CycleSelectBox;
import app.selector.SelectorFactory;
import app.selector.ThemedTextButton;
import app.ui.DebugFlags;
import app.ui.DeviceProfile;
import com.google.common.base.Preconditions;
import di.module.ValueHolder;
import di.module.WeakValueHolder;
import game.observable.Deferred;
import logging.LogConfig;
import logging.Logger2;
import util.function.ValueProvider;

import e.f.b.c.d.n.v.f_2;
import g.a.a.a.a;

import java.util.List;

public final class MenuUiFactory {

    public final Logger2 log;

    public final AssetManager assets;

    /**
     * Null until loadSkin runs, as are all the style fields below, so every method that reads them
     * needs loadSkin to have run first.
     */
    public Skin skin;

    public TextButton.TextButtonStyle neonstyle;

    public TextButton.TextButtonStyle secondaryStyle;

    public TextButton.TextButtonStyle accentStyle;

    public TextButton.TextButtonStyle darkAccentStyle;

    public CheckBox.CheckBoxStyle checkBoxStyle;

    public SelectBox.SelectBoxStyle selectBoxStyle;

    public ScrollPane.ScrollPaneStyle hscrollPaneStyle;

    public Window.WindowStyle wstyle;

    public TextButton.TextButtonStyle tstyle;

    public Label.LabelStyle labelStyle;

    /**
     * UI bus: carries the skin-load and theme events and the per-widget restyle handlers.
     */
    public final EventBus<UiEvent> events;

    public final ValueHolder.Factory refFactory;

    public final Deferred<Stage> stageHolder;

    public final Localizer fonts;

    /**
     * Game bus: receives click events and delivers the refresh events that re-add buttons to the
     * stage.
     */
    public final EventBus<GameEvent> uiEvents;

    public final SizeProvider sizes;

    public final ThemeConfig theme;

    public MenuUiFactory(LogConfig loggerFactory,
						 Localizer fonts,
						 AssetManager assets,
						 EventBus<GameEvent> uiEvents,
						 DeviceProfile flags,
						 EventBus<UiEvent> events,
						 SizeProvider sizes,
						 ThemeConfig theme,
						 SelectorFactory loader,
						 DebugFlags debugFlags,
						 ValueHolder.Factory refFactory,
						 Deferred<Stage> stageHolder) {
        this.log = loggerFactory.getLogger(MenuUiFactory.class);
        this.fonts = fonts;
        this.assets = assets;
        this.uiEvents = uiEvents;
        this.sizes = sizes;
        this.theme = theme;
        this.events = events;
        this.refFactory = refFactory;
        this.stageHolder = stageHolder;

        // each handler runs only for events accepted by its matcher
        events.subscribe(event -> f_2.runIf(UiLoadMatcher.INSTANCE, () -> loadSkin(), event));
        events.subscribe(event -> f_2.runIf(ThemeChangedFilter.INSTANCE, () -> applyFontColors(), event));

        // Sets a static flag shared by every CycleSelectBox, and only when both the debug
        // key-input flag and the TV profile hold.
        if (debugFlags.hasKeyInput() && flags.isTv()) {
            CycleSelectBox.clickCycleEnabled = true;
        }
	}

    /**
     * Mutates the shared style objects in place, so every widget still holding one of them sees
     * the new font color. Throws NullPointerException if called before loadSkin, because the
     * styles are null until then.
     */
    public final void applyFontColors() {
        ThemeColors themeColors = theme.getPalette();

        neonstyle.fontColor = f_2.argbColor(themeColors.getDarkSwatch().getFontColor());
        secondaryStyle.fontColor = f_2.argbColor(themeColors.getOutlineSwatch().getFontColor());
        tstyle.fontColor = f_2.argbColor(themeColors.getLightSwatch().getFontColor());

        // Check boxes take both colors from the palette pair: the first for unchecked text, the
        // second for checked.
        checkBoxStyle.fontColor = f_2.argbColor(themeColors.getPair().getFirst());
        checkBoxStyle.checkedFontColor = f_2.argbColor(themeColors.getPair().getSecond());

        // Must follow the tstyle assignment so the accent style copies the light-swatch color just
        // set; darkAccentStyle, selectBoxStyle, labelStyle and wstyle are not recolored here.
        accentStyle.fontColor = tstyle.fontColor;
    }

    public Label createLabel(String text) {
        return createStyledLabel(text, fonts.getFontSmall(), ()-> getLabelColor());
    }

    /**
     * Disables horizontal scrolling and keeps vertical, with flick and smooth scrolling and scroll
     * bars that stay visible instead of fading.
     */
    public ScrollPane wrapInScrollPane(Actor vert) {
        final ScrollPane v = new ScrollPane(vert, hscrollPaneStyle);
        v.setScrollingDisabled(true, false);
        v.setSmoothScrolling(true);
        v.setFlickScroll(true);
        v.setFadeScrollBars(false);
        return v;
    }

    /**
     * Style and color are providers so they can be re-read: the current values are applied now and
     * again on each theme event. The click listener goes through onButtonClick, so the action runs
     * only while the button is enabled.
     */
    public final ThemedTextButton createButton(String name, Runnable action, ValueProvider<TextButton.TextButtonStyle> style, ValueProvider<Integer> color) {
        ThemedTextButton button = new ThemedTextButton(name, style.get());
        Runnable action1 = ()-> onButtonClick(button, action);
        button.addListener(new RunnableClickListener(action1));
        button.setColor(f_2.argbColor(color.get()));
        // The subscriptions below reach the button only through this holder and skip their work
        // once getValue returns null; the casts throw ClassCastException if refFactory returns a
        // holder other than a WeakValueHolder.
        ValueHolder<Actor> holder = refFactory.create(button);
        // restyle the button on theme changes while it is still held
        events.subscribe(event -> f_2.runIf(ThemeChangedMatcher.INSTANCE, ()-> {
            ThemedTextButton actor = (ThemedTextButton) ((WeakValueHolder) holder).getValue();
            if (actor != null) {
                actor.setStyle(style.get());
                actor.setColor(f_2.argbColor(color.get()));
            }
        }, event));
        // On a RefreshViewFilter event from the game bus, the button is passed to addToStage again
        // if the holder still returns it.
        uiEvents.subscribe(event ->
                f_2.runIf(RefreshViewFilter.INSTANCE, ()-> {
                    ThemedTextButton addRefToStage = (ThemedTextButton) ((WeakValueHolder) holder).getValue();
                    if (addRefToStage!=null) {
                        addToStage(addRefToStage);
                    }
                }, event));
        return button;
    }

    /**
     * With a current stage, hands the actor straight to that stage's I, and the cast throws
     * ClassCastException if the stage is not an a. Without a stage, the call is deferred to
     * stageHolder.onReady, where a stage of another type is skipped instead.
     */
    public final void addToStage(Actor form) {
        a stage = (a) form.getStage();
        if (stage!=null) {
            stage.I(form);
        } else {
            // no stage yet: add the actor once the stage is available
            stageHolder.onReady(
                    (stage1 -> {
                        if (stage1 instanceof a) {
                            ((a) stage1).I(form);
                        }
                    })
            );
        }
    }

    /**
     * When enabled, runs the action and only then posts UiClickEvent, so an action that throws
     * posts no event. When disabled, the action is skipped and only UiClickDisabledEvent is
     * posted.
     */
    public void onButtonClick(ThemedTextButton button, Runnable runnable) {
        if (button.isEnabled()) {
            runnable.run();
            uiEvents.post(new UiClickEvent());
        } else {
            uiEvents.post(new UiClickDisabledEvent());
        }
    }

    public TextButton.TextButtonStyle getTertiaryButtonStyle() {
        return tstyle;
    }

    public Integer getPrimaryColor() {
        return theme.getPalette().getLightSwatch().getColor();
    }

    public TextButton.TextButtonStyle getPrimaryButtonStyle() {
        return neonstyle;
    }

    public Integer getSecondaryColor() {
        return theme.getPalette().getLightSwatch().getColor();
    }

    public TextButton.TextButtonStyle getAccentButtonStyle() {
        return accentStyle;
    }

    public Integer getAccentColor() {
        return theme.getPalette().getLightSwatch().getColor();
    }

    /**
     * Blocks in finishLoading until the skin and anything else queued on the AssetManager has
     * loaded. Skin.get returns the skin's stored objects, so the edits below change the skin's own
     * default styles rather than copies.
     */
    public void loadSkin() {
        assets.load("neon-ui.json", Skin.class);
        assets.finishLoading();
        this.skin = assets.get("neon-ui.json");

        f_2.setFontScale(skin.get("font", BitmapFont.class), 1);
        f_2.setFontScale(skin.get("font-over", BitmapFont.class), 1);
        f_2.setFontScale(skin.get("font-pressed", BitmapFont.class), 1);

        // Order matters here, since each copy constructor takes the fields as set so far:
        // secondaryStyle inherits the offsets of 8, tstyle resets them to 0 with the medium font,
        // accentStyle keeps the zero offsets but uses the small font, and darkAccentStyle adds a
        // fixed near-black font color.
        neonstyle = skin.get(TextButton.TextButtonStyle.class);
        neonstyle.unpressedOffsetY = 8;
        neonstyle.pressedOffsetY = 8;
        neonstyle.checkedOffsetY = 8;

        secondaryStyle = new TextButton.TextButtonStyle(neonstyle);

        tstyle = new TextButton.TextButtonStyle(neonstyle);
        tstyle.font = fonts.getFontMedium();
        tstyle.unpressedOffsetY = 0;
        tstyle.pressedOffsetY = 0;
        tstyle.checkedOffsetY = 0;

        accentStyle = new TextButton.TextButtonStyle(tstyle);
        accentStyle.font = fonts.getFontSmall();

        darkAccentStyle = new TextButton.TextButtonStyle(accentStyle);
        darkAccentStyle.fontColor = f_2.argbColor(Palette.NEAR_BLACK);

        selectBoxStyle = skin.get(SelectBox.SelectBoxStyle.class);
        selectBoxStyle.font = fonts.getFontSmall();
        selectBoxStyle.listStyle.font = fonts.getFontSmall();
        selectBoxStyle.listStyle.selection.setTopHeight(20);
        selectBoxStyle.listStyle.selection.setBottomHeight(20);

        checkBoxStyle = skin.get(CheckBox.CheckBoxStyle.class);
        checkBoxStyle.font = fonts.getFontSmall();

        Slider.SliderStyle hstyle = skin.get("default-horizontal", Slider.SliderStyle.class);
        hscrollPaneStyle = skin.get(ScrollPane.ScrollPaneStyle.class);
        wstyle = skin.get(Window.WindowStyle.class);
        wstyle.titleFont = fonts.getFontSmall();

        labelStyle = skin.get(Label.LabelStyle.class);
        labelStyle.font = fonts.getFontSmall();
        // Runs last, once every style it recolors exists.
        applyFontColors();
    }

    /**
     * Returns a color, not a size: the dark swatch color tinted by 10, which createPrimaryButton
     * uses as the button color.
     */
    public Integer getSmallSize() {
        return Colors.tint(theme.getPalette().getDarkSwatch().getColor(), 10);
    }

    /**
     * Outline swatch color tinted by 30, used as the button color by createSecondaryButton.
     */
    public Integer getLargeSize() {
        return Colors.tint(theme.getPalette().getOutlineSwatch().getColor(), 30);
    }

    public Integer getLabelColor() {
        return theme.getPalette().getValueSource().getValue();
    }

    /**
     * Passes the CycleSelectBox to addToStage only while the holder still returns it; the cast
     * requires a WeakValueHolder.
     */
    public void addRefToStage(ValueHolder<CycleSelectBox> ref) {
        CycleSelectBox addRefToStage = (CycleSelectBox) ((WeakValueHolder) ref).getValue();
        if (addRefToStage!=null) {
            addToStage(addRefToStage);
        }
    }

    public ThemedTextButton createPrimaryButton(String string, Runnable runnable) {
        return createButton(string, runnable, () -> getPrimaryButtonStyle(), () -> getSmallSize());
    }

    public ThemedTextButton createSecondaryButton(String string, Runnable runnable) {
        return createButton(string, runnable, () -> secondaryStyle, () -> getLargeSize());
    }

    /**
     * The palette value is read once here, so the restyle handler keeps reapplying this
     * creation-time color rather than the current one. checkNotNull throws NullPointerException if
     * the icon font is null.
     */
    public Label createTitleLabel(String string) {
        int value = theme.getPalette().getValueSource().getValue();
        BitmapFont fontOver = fonts.getIconFont();
        Preconditions.checkNotNull(fontOver);
        return createStyledLabel(string, fontOver, () -> value);
    }

    public Label createSmallLabel(String string) {
        return createStyledLabel(string, fonts.getFontMedium(), () -> getLabelColor());
    }

    /**
     * Each label gets a fresh LabelStyle, so recoloring one label never changes another label or
     * the skin's labelStyle. When InstanceMatcher accepts an event, the handler writes the
     * provider's current value into that label's own style, and it does nothing once the holder
     * returns null.
     */
    public Label createStyledLabel(String string, BitmapFont fontOver, ValueProvider<Integer> colorProvider) {
        Label.LabelStyle style = new Label.LabelStyle();
        style.font = fontOver;
        style.fontColor = f_2.argbColor(colorProvider.get());
        final Label actor = new Label(string, style);
        ValueHolder<Actor> holder = refFactory.create(actor);
        events.subscribe(event -> f_2.runIf(InstanceMatcher.INSTANCE, ()-> {
            Label actor1 = (Label) ((WeakValueHolder) holder).getValue();
            if (actor1!=null) {
                Label.LabelStyle style1 = actor1.getStyle();
                style1.fontColor = f_2.argbColor(colorProvider.get());
            }
        }, event));
        return actor;
    }

    /**
     * A row of the given size holding the actors side by side.
     */
    public Table wrap(float width, float height, List<Actor> actors) {
        return f_2.buttonRow(width, height, actors);
    }

    /**
     * Loads the asset through f_2.loadAsset with this factory's logger and AssetManager, then
     * wraps the result as a Drawable.
     */
    public <T extends Texture> Drawable resolveDrawable(String path, Class<T> type) {
        return f_2.drawable(f_2.loadAsset(log, assets, path, type));
    }

    /**
     * Same result as createPrimaryButton.
     */
    public ThemedTextButton createTextButton(String string, Runnable runnable) {
        return createPrimaryButton(string, runnable);
    }
}
