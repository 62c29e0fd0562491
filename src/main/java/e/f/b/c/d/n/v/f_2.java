package e.f.b.c.d.n.v;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;

import java.util.List;
import java.util.Locale;

import app.game.catalog.PageBundle;
import app.geometry.Dimensions;
import app.geometry2.Point;
import app.geometry2.Size;
import app.selector.SelectorView;
import logging.Logger2;
import util.function.Consumer;

/**
 * Static helpers shared across the app: event filters, list, asset, layout and text helpers.
 */
public final class f_2 {

    /** Runs the action when the predicate accepts the event. */
    public static <T> void runIf(Predicate<? super T> predicate, Runnable action, T event) {
        // Only the predicate sees the event; the action takes no argument.
        if (predicate.apply(event)) {
            action.run();
        }
    }

    /** Hands the event to the consumer when the predicate accepts it. */
    @SuppressWarnings("unchecked")
    public static void acceptIf(Predicate predicate, Consumer consumer, Object event) {
        // With raw types the event reaches the consumer uncast. A type the consumer cannot take
        // fails as a ClassCastException inside it.
        if (predicate.apply(event)) {
            consumer.accept(event);
        }
    }

    /**
     * The value is returned for inline use, and zero passes. -1 with name "count" throws "count
     * cannot be negative but was: -1".
     */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** The number with leading zeros up to the width: 5 and 2 give "05". */
    public static String zeroPad(int value, int width) {
        // Wider numbers are left as they are: 123 at width 2 stays "123". For a negative, the
        // zeros go before the minus: -5 at width 3 gives "0-5".
        return Strings.padStart(String.valueOf(value), width, '0');
    }

    /** Removes and returns the last element. */
    public static <T> T removeLast(List<T> list) {
        // An empty list gives index -1, which List.remove rejects with an exception.
        return list.remove(list.size() - 1);
    }

    /** The last element, or null for an empty list. */
    public static <T> T lastOrNull(List<T> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** A task already completed with the result. */
    public static <T> e.f.b.c.p.h_2<T> completedTask(T result) {
        return new e.f.b.c.p.h_2<>(result, null);
    }

    /** An ARGB int as a libGDX color. */
    public static Color argbColor(int argb) {
        Color color = new Color();
        // The alpha is the top byte: 0xFFFF0000 gives opaque red.
        Color.argb8888ToColor(color, argb);
        return color;
    }

    public static Drawable drawable(Texture texture) {
        // Each call makes a new region and drawable, but they all share the one texture.
        return new TextureRegionDrawable(new TextureRegion(texture));
    }

    public static void setTexture(Image image, Texture texture) {
        image.setDrawable(drawable(texture));
    }

    /** The asset, loaded on the spot when the manager does not hold it yet. */
    public static <T> T loadAsset(Logger2 logger, AssetManager assets, String path, Class<T> type) {
        // finishLoadingAsset blocks until this asset is loaded, so a miss stalls the calling
        // thread. An asset already loaded returns at once.
        if (!assets.isLoaded(path, type)) {
            logger.debug("Loading %s", path);
            assets.load(path, type);
            assets.finishLoadingAsset(path);
        }
        return assets.get(path, type);
    }

    public static void setFontScale(BitmapFont font, int scale) {
        // The scale is an int, so fractional font scales cannot be set through this.
        font.getData().setScale(scale);
    }

    /** A row of the given width holding the actors side by side, each height square. */
    public static Table buttonRow(float width, float height, List<Actor> actors) {
        Table table = new Table();
        for (Actor actor : actors) {
            // Each cell is height by height, and expandX spreads the spare width evenly across the
            // cells.
            table.add(actor).size(height).expandX();
        }
        // Only the width is set here; the height is left to layout.
        table.setWidth(width);
        return table;
    }

    /** A header row of the given width with the actor at its left. */
    public static Table headerRow(float width, float height, Actor actor) {
        Table table = new Table();
        table.add(actor).size(height).expandX().left();
        table.setWidth(width);
        return table;
    }

    /** Centres the actor on the point. */
    public static void centerOn(Actor actor, Point center) {
        // posX and posY become the actor's centre, not its lower-left corner.
        actor.setPosition(center.posX, center.posY, Align.center);
    }

    /** How many items of the size, with the gap between them, fit along the length. */
    public static Dimensions fitCount(float length, float size, float gap) {
        // n items take n·size + (n−1)·gap, so adding one gap to both sides gives n. Length 100,
        // size 20, gap 5 gives 105 / 25 = 4, rounded down.
        return new Dimensions((int) ((length + gap) / (size + gap)));
    }

    /** Links focus: down from each selector above to those below, and up back again. */
    @SuppressWarnings("unchecked")
    public static void linkFocus(List<?> above, List<?> below) {
        // Every selector above shares the same below list instance, and the reverse, so later
        // edits to a list change every link.
        for (Object selector : above) {
            ((SelectorView) selector).getState().bottomSelectors = (List<SelectorView>) below;
        }
        for (Object selector : below) {
            ((SelectorView) selector).getState().topSelectors = (List<SelectorView>) above;
        }
    }

    /** Fits the tap target over the actor, grown by the padding on every side. */
    public static void fitTapTarget(Actor target, Actor actor, float padding) {
        // A 40 by 40 actor at (10, 10) with padding 5 gives bounds (5, 5, 50, 50). The bounds are
        // copied once, so the target must be refitted if the actor moves.
        target.setBounds(actor.getX() - padding, actor.getY() - padding,
                actor.getWidth() + 2 * padding, actor.getHeight() + 2 * padding);
    }

    public static Size sizeOf(Actor actor) {
        return new Size(actor.getWidth(), actor.getHeight());
    }

    /** True when the screen is wider than tall. */
    public static boolean isLandscape() {
        // A square screen counts as portrait.
        return Gdx.graphics.getWidth() > Gdx.graphics.getHeight();
    }

    /** The named preferences of the bundle's game. */
    public static Preferences preferences(PageBundle bundle, String name) {
        // Page X with name "settings" reads "X.settings", so each page keeps its own preferences.
        return Gdx.app.getPreferences(bundle.page.name() + "." + name);
    }

    /** The reminder notification's title. */
    public static String reminderTitle(Locale locale) {
        // Only the language is matched, so any region of it gets that text, and every other
        // language gets English. The three text methods share this language list.
        switch (locale.getLanguage()) {
            case "vi":
                return "Ván bài mới đang chờ bạn";
            case "ko":
                return "새 게임이 기다리고 있어요";
            default:
                return "A new deal is waiting";
        }
    }

    /** The reminder notification's text. */
    public static String reminderText(Locale locale) {
        switch (locale.getLanguage()) {
            case "vi":
                return "Quay lại chơi một ván nhé!";
            case "ko":
                return "돌아와서 한 판 해 보세요!";
            default:
                return "Come back and play a game!";
        }
    }

    /** The prompt before restoring purchases and buying the ad removal. */
    public static String removeAdsPrompt(Locale locale) {
        switch (locale.getLanguage()) {
            case "vi":
                return "Bạn có muốn xóa quảng cáo không?";
            case "ko":
                return "광고를 제거하시겠습니까?";
            default:
                return "Would you like to remove the ads?";
        }
    }

    private f_2() {
    }
}
