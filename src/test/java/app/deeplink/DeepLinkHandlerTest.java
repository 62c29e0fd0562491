/*
 * Feeds URLs to the deep link handler from a fully built component and checks what follows once
 * the game is ready. The checks cover which events reach the game bus, what settings reach
 * GameCallbacks, and which seed the game is dealt with. open records game bus events by type name
 * and hands over the link. It first checks that nothing is posted while the game is not yet ready.
 * It then posts the two sticky UI events around setting the callbacks, and only after further
 * frames are results expected.
 */
package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rensalix.Host;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import app.AndroidPurchaseManager;
import app.ads2.GameCallbacks;
import app.di.Components;
import app.di.DaggerAppComponent;
import app.di.SolitaireGame;
import app.events.EmptyUiEventB;
import app.events.EmptyUiEventE;
import app.events.EventBus;
import app.events.UiEvent;
import app.game.session.GameSession;
import app.game.session.GameSetup;
import game.network.NullPlayer;
import game.observable.Deferred;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkHandlerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own launched app, component
     * and recording lists.
     */
    final Host host = Host.launch(Components.Gdx.class);
    final DaggerAppComponent c = Components.build(host.app);
    /**
     * calls collects the first argument of each GameCallbacks method invoked through the proxy
     * that open installs.
     */
    final List<Object> calls = new ArrayList<>();
    final List<String> events = new ArrayList<>();

    /** Hands the link over, then plays GameApplication.create's part: the game is set and ready. */
    void open(String url) {
        c.gameBusProvider.get().subscribe(e -> events.add(e.getType().name()));
        c.deepLinkHandler().handle(url);
        host.frames(1);
        // Right after the handler is called and one frame has run, no game event may have been
        // posted yet.
        assertEquals(List.of(), events);
        EventBus<UiEvent> ui = c.eventBusProvider.get();
        ui.postSticky(new EmptyUiEventB());
        ((Deferred<GameCallbacks>) c.callbacksProvider.get()).setValue((GameCallbacks) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {GameCallbacks.class}, (p, m, a) -> calls.add(a[0])));
        ui.postSticky(new EmptyUiEventE());
        host.frames(2);
    }

    @Test
    public void openLinkStartsMediumGameWithItsSeed() {
        open("https://solitaire.example/open?342");
        assertEquals(AIDifficulty.MEDIUM, ((TwoPlayerBoardGameSettings) calls.get(0)).getDifficulty());
        // A query of 342 must start a MEDIUM game whose dealer seed is 42, together with both the
        // handled and opened events.
        assertEquals(42, (int) ((SolitaireGame) c.gameModelProvider.get()).dealer.seed);
        assertEquals(List.of("APP_LINK_HANDLED", "GAME_OPEN_FROM_APP_LINK"), events);
    }

    @Test
    public void openLinkWithoutQueryIsOnlyHandled() {
        // Without a query no game is started: no callback is made and only the handled event is
        // posted.
        open("https://solitaire.example/open");
        assertEquals(List.of(), calls);
        assertEquals(List.of("APP_LINK_HANDLED"), events);
    }

    @Test
    public void linkWithoutPathIsOnlyHandled() {
        // A mailto link has no path to act on, so only the handled event is posted.
        open("mailto:player@solitaire.example");
        assertEquals(List.of(), calls);
        assertEquals(List.of("APP_LINK_HANDLED"), events);
    }

    @Test
    public void removeAdsLinkRestoresThePurchase() {
        ((AndroidPurchaseManager) c.purchaseManagerProvider.get()).owned.add("remove_ads");
        open("https://solitaire.example/removeads");
        assertTrue(events.contains("REMOVE_ADS_RESTORED"));
        assertTrue(c.adsRemoverProvider.get().isAdsRemoved());
    }

    @Test
    public void currentChallengeLinkPostsItsEvent() {
        ((GameSession) c.sessionProvider.get()).state = new GameSetup("g", TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME),
                new NullPlayer(GameSide.FIRST, "g"), new NullPlayer(GameSide.SECOND, "g"));
        open("https://solitaire.example/currentchallenge");
        assertTrue(events.contains("CHALLENGE_OPEN_FROM_APP_LINK"));
        assertEquals("currentchallenge", ((TwoPlayerBoardGameSettings) calls.get(0)).getCustomSettings());
    }
}
