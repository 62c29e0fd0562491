/*
 * Static helpers gathered in one final class, with no instances and no state shared between calls.
 * They cover argument and null checks, service-provider loading, request-count arithmetic on
 * AtomicLong that saturates at Long.MAX_VALUE, routing errors to the thread's uncaught-exception
 * handler, a synchronous shortcut for Callable sources, HTTP method and status helpers, stream
 * copying, a TLS socket factory, and building menu and board UI in libGDX scenes. Several helpers
 * build on one another: addRequested uses saturatedAdd, subtractRequested reports through
 * reportError, and trySubscribeScalar and copyStream route failures through rethrowIfFatal and
 * sneakyThrow.
 */
package app.game.util;

import app.util.ActorUtils;
import com.google.common.collect.ImmutableList;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import e.d.a.d.j0;
import e.f.b.c.d.n.v.f_2;
import app.analytics.AnalyticsSink;
import app.board2.Board;
import di.module.Scope;
import di.module.ThreadLocalProvider;
import util.function.Consumer;
import util.function.SixArgFunction;
import app.events.CustomSoundEvent;
import app.events.EventBus;
import geometry.Offset;
import logging.LogConfig;
import app.i18n.Localizer;
import app.menu.BaseScreen;
import app.menu.MenuContent;
import app.menu.MenuItem;
import app.ads2.GameCallbacks;
import game.placement.PiecePlacement;
import app.ui.texture.CoordinateSprite;
import app.board.BoardState;
import app.icons.Icon;
import app.ui.menu.MenuUiFactory;
import app.selector.SelectorView;
import app.selector.ThemedTextButton;

import i.a.a.a.p.b.m_2;
import i.b.b1;
import i.b.c1;
import i.b.d1;
import i.b.k1.f1;
import i.b.k1.h_2;
import i.b.k1.z1;
import i.b.q;
import i.d.u.c_2;
import i.d.u.e_2;
import i.d.x.i.d_2;

import json.JsonSerializer;
import l.r;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class Preconditions {

    /**
     * The boolean is autoboxed, so the consumer receives Boolean.TRUE or Boolean.FALSE.
     */
    public static void deliverResult(Consumer callback, boolean result) {
        callback.accept(result);
    }

    /**
     * Only state.getBoard() is passed on; nothing else in state is read here.
     */
    public static void showResult(Board board, BoardState state) {
        board.setBoard(state.getBoard());
    }

    /**
     * Builds the list in three stages: choose the candidate source (hard-coded classes on Android,
     * ServiceLoader elsewhere), keep those for which serviceFilter.a returns true, then sort with
     * the reverse of the b1 comparator made from the same filter. The result is unmodifiable, so
     * callers must copy it before changing it.
     */
    public static <T> List<T> loadProviders(
        Class<T> clazz,
        Iterable<Class<?>> hardcodedServices,
        ClassLoader cl,
        c1<T> serviceFilter
    ) {
        boolean isAndroid = false;
        try {
            // Android is detected by whether android.app.Application can be found through cl;
            // passing false keeps that class uninitialized, and any failure leaves isAndroid
            // false.
            Class.forName("android.app.Application", false, cl);
            isAndroid = true;
        } catch (Exception e) {
            // not running on Android
        }
        Iterable<?> services;
        // On Android each hard-coded class is built through its public no-argument constructor
        // instead of ServiceLoader discovery; a class that is not a subtype of clazz, lacks that
        // constructor or throws while being built aborts the whole load with a
        // ServiceConfigurationError that names it.
        if (isAndroid) {
            List<T> s = new ArrayList<>();
            for (Class<?> rawClass : hardcodedServices) {
                @SuppressWarnings("unchecked")
                Class<? extends T> clz = (Class<? extends T>) rawClass;
                T instance;
                try {
                    instance = clz.asSubclass(clazz).getConstructor().newInstance();
                } catch (Throwable t) {
                    throw new ServiceConfigurationError(
                        String.format("Provider %s could not be instantiated %s", clz.getName(), t), t);
                }
                s.add(instance);
            }
            services = s;
        } else {
            // fall back to the default class loader when the given one finds no providers
            ServiceLoader<T> serviceLoader = ServiceLoader.load(clazz, cl);
            services = serviceLoader;
            Iterator<?> iter = services.iterator();
            // Probing with hasNext decides the fallback; ServiceLoader.load(clazz) without a
            // loader uses the thread context class loader.
            if (!iter.hasNext()) {
                serviceLoader = ServiceLoader.load(clazz);
                services = serviceLoader;
            }
        }

        List<T> list = new ArrayList<>();
        // Every candidate goes through the same filter, on Android and elsewhere; an empty source
        // yields an empty list.
        for (Object current : services) {
            @SuppressWarnings("unchecked")
            T serviceInstance = (T) current;
            if (serviceFilter.a(serviceInstance)) {
                list.add(serviceInstance);
            }
        }
        // reverseOrder flips the b1 comparator, so the elements it ranks highest come first.
        Collections.sort(list, Collections.<T>reverseOrder(new b1(serviceFilter)));

        return Collections.unmodifiableList(list);
    }

    public static <T> i.d.i_2<T> identity(i.d.i_2<T> source) {
        return source;
    }

    /**
     * Normalizes t, then reports it twice: its stack trace goes to standard error and it is handed
     * to the current thread's uncaught-exception handler.
     */
    public static void reportError(Throwable t) {
        // A null throwable is replaced, so the handler always receives a non-null value.
        if (t == null) {
            t = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // Throwables of these six types pass on unchanged; any other type is first wrapped in
            // e_2, so the handler sees either a listed type or an e_2.
            boolean isError = t instanceof c_2
            		|| t instanceof i.d.u.b
            		|| t instanceof IllegalStateException
            		|| t instanceof NullPointerException
                    || t instanceof IllegalArgumentException
                    || t instanceof i.d.u.a;
            if (!isError) {
                t = new e_2(t);
            }
        }
        t.printStackTrace();
        Thread thread = Thread.currentThread();
        // Thread.getUncaughtExceptionHandler falls back to the thread group when no handler is
        // set, so a live thread always has a target here.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, t);
    }

    /**
     * Collapses an HTTP status into 0 or 1 by range: 200–299 and 400–499 give 0, while 300–399 and
     * everything else (below 200, or 500 and above) give 1. For example, 204 and 404 give 0, and
     * 302, 500 and 100 give 1.
     */
    public static int classifyStatusCode(int statusCode) {
        if (statusCode >= 200 && statusCode <= 299) {
            return 0;
        } else if (statusCode >= 300 && statusCode <= 399) {
            return 1;
        } else if (statusCode >= 400 && statusCode <= 499) {
          return 0;
        } else {
          return 1;
        }
    }

    /**
     * Matching is exact and case-sensitive, so "get" or "head" count as allowing a body; a null
     * method throws NullPointerException.
     */
    public static boolean hasRequestBody(String method) {
        // Does not permit body in GET or HEAD requests.
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * Atomically lowers the outstanding count by n and returns the new value, retrying the
     * compare-and-set until no other thread has changed the count in between.
     */
    public static long subtractRequested(AtomicLong requested, long n) {
        long r;
        long u;
        do {
            r = requested.get();
            // Long.MAX_VALUE marks an unbounded count that is never lowered; it is returned
            // without any write.
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            u = r - n;
            // Taking more than is outstanding is reported through reportError, and the count is
            // clamped to 0 instead of going negative: with r = 2 and n = 5, u is -3, the error is
            // reported and 0 is stored. With r = 5 and n = 3 the result is 2.
            if (u < 0) {
                reportError(new IllegalStateException("More produced than requested: " + u));
                u = 0;
            }
        } while (!requested.compareAndSet(r, u));

        return u;
    }

    /**
     * Atomically raises the count through saturatedAdd and returns the value before the addition,
     * not after. With r = 3 and n = 4, 7 is stored and 3 returned; with r = Long.MAX_VALUE - 1 and
     * n = 5 the sum overflows and Long.MAX_VALUE is stored.
     */
    public static long addRequested(AtomicLong requested, long n) {
        long r;
        do {
            r = requested.get();
            // Once unbounded, the count stays at Long.MAX_VALUE and the call returns without
            // writing.
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
        } while (!requested.compareAndSet(r, saturatedAdd(r, n)));

        return r;
    }

    /**
     * The unchecked cast to T, which the call site infers as RuntimeException, lets a checked
     * exception leave a method that does not declare it; the exception object is thrown unchanged.
     * The RuntimeException return type exists only so callers can write throw sneakyThrow(t) and
     * satisfy Java's definite-return rules; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    public static ContextStorageFactory.Unused unusedMarker;

    /**
     * Returns a new instance on each call: z1 when the static field z1.e is null, h_2 otherwise.
     */
    public static f1 createContextStorage() {
        if (z1.e == null) {
            return new z1();
        } else {
            return new h_2();
        }
    }

    /**
     * Each call registers a new, unstarted thread with the runtime; the thread runs an m_2 built
     * from name, executorService and a 2-second value, and only when the JVM shuts down.
     * Runtime.addShutdownHook throws IllegalStateException if shutdown is already under way.
     */
    public static final void addShutdownHook2(
        String name,
        ExecutorService executorService
    ) {
        Runnable runnable;
        Thread thread;
        TimeUnit unit = TimeUnit.SECONDS;
        runnable = new m_2(name, executorService, 2L, unit);
        thread = new Thread(runnable, "Crashlytics Shutdown Hook for " + name);
        Runtime.getRuntime()
                 .addShutdownHook(thread);
    }

    /**
     * Adds one menu button in its own table cell, sized to the factory's preferred width and 140
     * high, then starts a new row padded 10 above so the next button sits below it. The returned
     * actor is the button, which layoutMenu collects for focus linking.
     */
    public static Actor addButton(BaseScreen baseScreen, String label, MenuUiFactory menuUiFactory,
                                  Runnable action, boolean primary) {
        ThemedTextButton theme;
        // primary picks the primary button style with the secondary color; otherwise the button
        // gets the tertiary style with the primary color.
        if (primary) {
            theme = menuUiFactory.createButton(label, action,
                    menuUiFactory::getPrimaryButtonStyle, menuUiFactory::getSecondaryColor);
        } else {
            theme = menuUiFactory.createButton(label, action,
                    menuUiFactory::getTertiaryButtonStyle, menuUiFactory::getPrimaryColor);
        }
        baseScreen.add(theme).prefWidth(menuUiFactory.sizes.getValue()).height(140f);
        baseScreen.row().padTop(10f);
        return theme;
    }

    /**
     * Rebuilds the whole screen in a fixed top-to-bottom order: content table, optional title, one
     * button per item, then footer or spacer, and finally the focus links between content, buttons
     * and footer.
     */
    public static void layoutMenu(BaseScreen baseScreen, MenuContent content,
                                  float width, MenuUiFactory menuUiFactory) {
        // Clearing first lets the method run again on the same screen without stacking old cells.
        baseScreen.clearChildren();

        Group table = content.getTable();
        baseScreen.add(table).prefWidth(width).expand().top();
        baseScreen.row();

        String title = content.getTitle();
        if (title != null) {
            Localizer uiTextHelper = menuUiFactory.fonts;
            // The title needs the large font; a null fontLarge throws NullPointerException before
            // the title label is added.
            com.google.common.base.Preconditions.checkNotNull(uiTextHelper.fontLarge);
            baseScreen.add(menuUiFactory.createStyledLabel(title, uiTextHelper.fontLarge,
                    menuUiFactory::getLabelColor));
            baseScreen.row().padTop(120f);
        }

        List<Actor> buttons = new ArrayList<>();
        for (MenuItem item : content.getItems()) {
            // Each item's enabled flag is passed as addButton's primary argument, so enabled items
            // get the primary style and the others the tertiary style.
            buttons.add(addButton(baseScreen, item.label, menuUiFactory, item.action, item.enabled));
        }

        ActorUtils.setFlag(buttons, false);

        // Without a footer, a padded row holding an empty expanding Actor takes up the remaining
        // space at the bottom.
        Group footer = content.getFooter();
        if (footer != null) {
            baseScreen.add(footer).prefWidth(width).expand().bottom();
        } else {
            baseScreen.row().padTop(200f);
            baseScreen.add(new Actor()).expand();
        }

        // Focus linking reads the first and last button, so it needs at least one; with no items
        // it is skipped.
        if (!buttons.isEmpty()) {
            List<SelectorView> contentFocusables = new ArrayList<>();
            // Only direct children of the table and the footer that are SelectorView instances
            // take part; nested actors are not searched.
            if (table != null) {
                for (Actor a : table.getChildren()) {
                    if (a instanceof SelectorView) {
                        contentFocusables.add((SelectorView) a);
                    }
                }
            }

            List<SelectorView> footerFocusables = new ArrayList<>();
            if (footer != null) {
                for (Actor a : footer.getChildren()) {
                    if (a instanceof SelectorView) {
                        footerFocusables.add((SelectorView) a);
                    }
                }
            }

            // Content focusables lead to the first button, and the last button leads to the footer
            // focusables; with a single item, that one button is both ends.
            f_2.linkFocus(contentFocusables, ImmutableList.of(buttons.get(0)));
            f_2.linkFocus(ImmutableList.of(buttons.get(buttons.size()-1)), footerFocusables);
        }
    }

    /**
     * Maps the context to a d1 status; null means context.i() returned false and no status
     * applies.
     */
    public static d1 contextStatus(q context) {
        com.google.common.base.Preconditions.checkNotNull(context, "context must not be null");
        if (!context.i()) {
          return null;
        }
        Throwable cancellationCause = context.d();
        // No cause from context.d(): status d1.g with a fixed message and no cause attached.
        if (cancellationCause == null) {
          return d1.g.g("io.grpc.Context was cancelled without error");
        }
        // A TimeoutException gets status d1.i_3, keeping its message and attaching it as the
        // cause.
        if (cancellationCause instanceof TimeoutException) {
          return d1.i_3.g(cancellationCause.getMessage()).f(cancellationCause);
        }
        d1 status = d1.d(cancellationCause);
        if (d1.b.UNKNOWN.equals(status.a_4) && status.c == cancellationCause) {
            // an unknown status that only wraps the cause is reported as a plain cancellation
            return d1.g.g("Context cancelled").f(cancellationCause);
        }
        // Any other status derived from the cause is returned with the cause attached.
        return status.f(cancellationCause);
    }

    /**
     * Lets errors the JVM cannot recover from propagate: VirtualMachineError (such as
     * OutOfMemoryError), ThreadDeath and LinkageError are rethrown as they are. Every other
     * throwable returns normally, so the caller can pass it on as an ordinary error.
     */
    public static void rethrowIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /**
     * Handles a Callable source synchronously instead of subscribing to it, returning true
     * whenever it took the source. False means source is not Callable and nothing was done, so the
     * caller must subscribe the usual way. Every call this method makes on s begins with s.e,
     * before any s.a or onComplete.
     */
    public static <T, R> boolean trySubscribeScalar(n.a.a<T> source, n.a.b<? super R> s,
            i.d.w.c_2<? super T, ? extends n.a.a<? extends R>> mapper) {
        d_2 sub = d_2.INSTANCE;
        if (source instanceof Callable) {
            T t;

            try {
                @SuppressWarnings("unchecked")
                Callable<T> c = (Callable<T>) source;
                t = c.call();
            } catch (Throwable e) {
                // Fatal errors escape; any other failure of call() goes to s.a and still counts as
                // handled.
                rethrowIfFatal(e);
                s.e(sub);
                s.a(e);
                return true;
            }

            // A null value from source ends s with onComplete instead of an error, and the mapper
            // is never called.
            if (t == null) {
                s.e(sub);
                s.onComplete();
                return true;
            }

            n.a.a<? extends R> p;

            // A throw from the mapper, or from the i.d.x.b.b.a check on p, goes to s.a with that
            // throwable.
            try {
                p = mapper.e(t);
                i.d.x.b.b.a(p, "The mapper returned a null Publisher");
            } catch (Throwable ex) {
                rethrowIfFatal(ex);
                s.e(sub);
                s.a(ex);
                return true;
            }

            // If the mapped p is itself Callable, its value is read directly too: null completes
            // s, and any other value is handed to s.e wrapped in i.d.x.i.e_2 together with s.
            if (p instanceof Callable) {
                R u;

                try {
                    @SuppressWarnings("unchecked")
                    Callable<R> c = (Callable<R>) p;
                    u = c.call();
                } catch (Throwable ex) {
                    rethrowIfFatal(ex);
                    s.e(sub);
                    s.a(ex);
                    return true;
                }

                if (u == null) {
                    s.e(sub);
                    s.onComplete();
                    return true;
                }

                s.e(new i.d.x.i.e_2<>(s, u));
            } else {
                // Otherwise p takes over: s is passed to p.a, and this method returns true without
                // making further calls on s.
                p.a(s);
            }
            return true;
        }
        return false;
    }

    /**
     * Joins path and query with "?": path "/a" and query "x=1" give "/a?x=1", and a null query
     * leaves the path as it is.
     */
    public static String joinPathAndQuery(r url) {
        String path = url.e();
        String query = url.g();
        if (query != null) {
            path += "?" + query;
        }
        return path;
    }

    public static Scope<Random> randomSource;

    /**
     * Accepts only characters from space (0x20) to tilde (0x7e); tab, newline, DEL and any
     * non-ASCII char fail at their first occurrence, and a string with no characters returns true.
     */
    public static boolean isPrintableAscii(String s) {
        for (int i = 0, length = s.length(); i < length; i++) {
            char c = s.charAt(i);
            if (c < 0x20 || c > 0x7e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the smallest power of two not below amount by shifting 1 just past the highest set
     * bit of amount - 1. Traces: 5 gives 4, which has 29 leading zeros, so 1 << 3 = 8; 8 gives 7,
     * so 8; 1 gives 0 with 32 leading zeros, so 1 << 0 = 1. 0 also gives 1, because Java masks a
     * shift of 32 to 0. Results stay positive only for amount up to 1 << 30.
     */
    public static int nextPowerOfTwo(int amount) {
        return 1 << (32 - Integer.numberOfLeadingZeros(amount - 1));
    }

    /**
     * String.valueOf turns a null message into the text "null" instead of failing.
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static i.d.t.b emptyDisposable() {
        Runnable run = i.d.x.b.a.b;
        i.d.x.b.b.a(run, "run is null");
        return new i.d.t.d_2(run);
    }

    /**
     * Builds c through its public no-argument constructor, checked against clazz. A subclass
     * mismatch (ClassCastException from asSubclass), a missing constructor or a throwing
     * constructor becomes a ServiceConfigurationError. Unlike loadProviders, it catches only
     * Exception, so an Error raised outside the constructor body, such as a failed class
     * initialization, escapes unwrapped.
     */
    public static <T> T newInstanceOf(Class<?> c, Class<T> clazz) {
    @SuppressWarnings("unchecked")
    Class<? extends T> serviceClass = (Class<? extends T>) c;
    T instance;
    try {
        instance = serviceClass.asSubclass(clazz).getConstructor().newInstance();
    } catch (Exception t) {
        throw new ServiceConfigurationError("Provider "
            + c.getName()
            + " could not be instantiated.", t);
    }
    return instance;
  }

    /**
     * Creates count separate sprites, each loading "cardEmpty.png" through assetManager at the
     * given size; a count of zero or less gives an empty list. The list is mutable and belongs to
     * the caller.
     */
    public static List<CoordinateSprite<Cell>> createSprites(LogConfig graphicsContext,
                                                                      AssetManager assetManager, int count, float size) {
        List<CoordinateSprite<Cell>> sprites = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            sprites.add(new CoordinateSprite(graphicsContext, assetManager, "cardEmpty.png", size));
        }
        return sprites;
    }

    /**
     * Builds a header row of the given width and height 150 holding a back button labelled with
     * Icon.BACK's text, whose action is navigator::hidePlayer.
     */
    public static Table createBackButtonTable(MenuUiFactory menuUiFactory, GameCallbacks navigator, float width) {
        ThemedTextButton backButton = menuUiFactory.createTextButton(Icon.BACK.toString(), navigator::hidePlayer);
        Table table = f_2.headerRow(width, 150, backButton);
        backButton.theme.isBack = true;
        return table;
    }

    /**
     * Returns obj so the check can be chained into an assignment; a null obj throws
     * NullPointerException with no message.
     */
    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    /**
     * String.valueOf runs only on failure, and a null message becomes "null"; a call with a String
     * message resolves to the next overload instead, as that one is more specific.
     */
    public static <T> T requireNonNull(T obj, Object message) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return obj;
    }

    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    /**
     * Adds two counts and clamps overflow to Long.MAX_VALUE by checking the sign of the sum, which
     * holds only when both inputs are non-negative. Long.MAX_VALUE - 1 plus 5 wraps negative and
     * returns Long.MAX_VALUE, while 3 plus 4 returns 7.
     */
    public static long saturatedAdd(long x, long y) {
        long sum = x + y;
        if (sum < 0) {
            return Long.MAX_VALUE;
        }
        return sum;
    }

    /**
     * Logs "in_app_review_clicked" under "appCommon", with event as the label.
     */
    public static void logInAppReviewClick(AnalyticsSink analyticsSink, String event) {
        analyticsSink.logEventWithLabel("appCommon", "in_app_review_clicked", event);
    }

    /**
     * Requests the card-move sound by posting a CustomSoundEvent for "cardMove.mp3" on the bus;
     * playing it is left to whatever handles that event.
     */
    public static void playCardMoveSound(EventBus eventBus) {
        eventBus.post(new CustomSoundEvent("cardMove.mp3"));
    }

    /**
     * Raises the cell actor found for placement.pieceId above its siblings, so it is drawn over
     * the other cells.
     */
    public static void bringToFront(Board board, PiecePlacement placement) {
        board.getCellActorAt(placement.pieceId).toFront();
    }

    /**
     * Sizes a hash table so that elements entries fit under the 0.75 load factor. Examples: 2
     * gives 3; 12 gives 12 / 0.75 + 1 = 17; from 1 << 30 upward the result is Integer.MAX_VALUE.
     */
    public static int capacityFor(int elements) {
        if (elements < 3) {
            return elements + 1;
        }
        if (elements < (1 << 30)) {
            // 0.75 is the default load factor.
            return (int) (elements / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Builds a TLS socket factory whose only trust manager is an i.a.a.a.p.e.e_2, made from
     * httpConfig and an i.a.a.a.p.e.f_2 holder created from httpConfig.a's b() and a() values.
     * Passing null key managers and a null random source to init leaves both to SSLContext's
     * defaults.
     */
    public static final SSLSocketFactory createSslSocketFactory(
        j0 httpConfig
    ) throws KeyManagementException, 
             NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        
        final i.a.a.a.p.e.f_2 keyStoreHolder = 
            new i.a.a.a.p.e.f_2(
                httpConfig.a.b(),
                httpConfig.a.a()
            );
        TrustManager[] trustManagers = new TrustManager[] {
            new i.a.a.a.p.e.e_2(keyStoreHolder, httpConfig)
        };

        sslContext.init(
            null,
            trustManagers,
            null
        );

        return sslContext.getSocketFactory();
    }

    /**
     * Exact, case-sensitive match on POST, PATCH or PUT only; this is narrower than
     * hasRequestBody, which allows a body for every method except GET and HEAD.
     */
    public static boolean requiresBody(String method) {
        return method.equals("POST") ||
            method.equals("PATCH") ||
            method.equals("PUT");
    }

    /**
     * Copies in to out through a 16 KiB buffer until end of stream and returns the byte count;
     * neither stream is flushed or closed here. A null stream or any I/O failure leaves through
     * sneakyThrow as the original exception, checked or not.
     */
    public static long copyStream(
        InputStream in, 
        OutputStream out
    ) {
        try {
            requireNonNull(in);
            requireNonNull(out);
            byte[] bs = new byte[16384];
            long total = 0;
            while (true) {
                int read = in.read(bs);
                // read returns -1 only at end of stream; any other count, even a short one, is
                // written in full before the next read.
                if (read == -1) {
                    return total;
                }
                out.write(bs, 0, read);
                // The total is a long, so copies larger than 2 GiB do not overflow it.
                total = total + (long)read;
            }
        } catch (Throwable t) {
            // rethrow checked I/O exceptions without declaring them
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds the message only when expression is false, so a passing check does no formatting
     * work. Each "%s" in the template takes the next argument in order; leftover arguments are
     * appended in brackets, and leftover placeholders stay literal. Example: "a %s b %s" with (1)
     * gives "a 1 b %s", and "x %s" with (1, 2, 3) gives "x 1 [2, 3]".
     */
    public static void checkArgumentFormatted(
        boolean expression,
        String errorMessageTemplate,
        Object... errorMessageArgs
    ) {
        if (!expression) {
            int length = errorMessageTemplate.length();
            // The builder is pre-sized at 16 characters per argument plus the template length; the
            // estimate only avoids early regrowth.
            StringBuilder builder = new StringBuilder(errorMessageArgs.length * 16 + length);
            int replaceableIndex = 0;
            int start = 0;
            int placeholderStart;

            // The loop stops when either the arguments or the placeholders run out; start then
            // points just past the last placeholder consumed.
            while (replaceableIndex < errorMessageArgs.length &&
                    (placeholderStart = errorMessageTemplate.indexOf("%s", start)) != -1) {
                builder.append(errorMessageTemplate, start, placeholderStart);
                builder.append(errorMessageArgs[replaceableIndex++]);
                start = placeholderStart + 2;
            }
            builder.append(errorMessageTemplate, start, errorMessageTemplate.length());

            if (replaceableIndex < errorMessageArgs.length) {
                builder.append(" [")
                       .append(errorMessageArgs[replaceableIndex++]);
                while (replaceableIndex < errorMessageArgs.length) {
                    builder.append(", ")
                           .append(errorMessageArgs[replaceableIndex++]);
                }
                builder.append(']');
            }

            throw new IllegalArgumentException(builder.toString());
        }
    }

    /**
     * Throws IllegalStateException naming the class by its canonical name, so String.class gives
     * "java.lang.String must be set"; when t is not null it returns without doing anything.
     */
    public static <T> void requireNonNullSet(
        T t, 
        Class<T> clazz
    ) {
        if (t == null) {
            throw new IllegalStateException(
                clazz.getCanonicalName() + " must be set"
            );
        }
    }
}
