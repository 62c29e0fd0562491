package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;

import app.di.CellUtils;
import app.di.DaggerAppComponent;
import app.di.SolitaireBoard;
import app.di.SolitaireGame;
import app.events.ScoreSubmittedEvent;
import app.events.TwoPlayerGameEndedEvent;
import app.game.GameApplication;
import app.ranking.AbstractScoreManager;
import e.g.cards.Card;
import e.g.cards.ShuffledDeck;
import e.g.cards.Suit;
import e.g.leaderboard.ScoreKey;
import games.snapshot.GameServices;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A won game: the user's last tap wins it, its score goes under the difficulty's key and stays after a restart. */
@RunWith(RobolectricTestRunner.class)
public class WinTest {

    static DaggerAppComponent component(Host host) {
        return (DaggerAppComponent) ((AndroidLauncher) host.app).helper.component;
    }

    @Test
    public void lastTapWinsAndTheBestStays() {
        Host host = StartTest.started();
        GameApplication<?, ?, ?, ?> app = StartTest.game();
        SolitaireGame model = StartTest.model(host);
        List<Object> events = new ArrayList<>();
        component(host).gameBusProvider.get().subscribe(events::add);
        // One move from the end: three kings and the queen of clubs on the foundations, the king of clubs alone on pile 1
        model.state = new SolitaireBoard(new ShuffledDeck(0, new ArrayList<>()));
        for (Suit suit : Suit.values()) model.state.placePiece(CellUtils.firstRowCell(suit.ordinal() + 1), Card.of(suit, suit == Suit.CLUBS ? 12 : 13));
        model.state.placePiece(CellUtils.cellAt(1, 1), Card.of(Suit.CLUBS, 13));
        model.updateCardCounts();
        app.game.refreshView();
        host.frames(30);
        Vector2 king = StartTest.centre(app, CellUtils.cellAt(1, 1));
        host.tap(king.x, king.y);
        host.frames(30);

        TwoPlayerGameEndedEvent ended = (TwoPlayerGameEndedEvent) events.stream().filter(e -> e instanceof TwoPlayerGameEndedEvent).findFirst().get();
        ScoreKey key = AbstractScoreManager.keyFor(ended.settings.getDifficulty());
        long score = model.getLevel();
        assertTrue(score > 0 && events.stream().anyMatch(e -> e instanceof ScoreSubmittedEvent
                && ((ScoreSubmittedEvent) e).leaderboard.equals(key) && ((ScoreSubmittedEvent) e).timestamp == score));

        host.app.finish();
        Host again = StartTest.started();
        assertEquals(score, ((GameServices) component(again).playGamesProvider.get()).getHighScore(key));
    }
}
