/*
 * Writes games, slots and flags through the Preferences-backed stores, then calls open again to
 * build fresh stores on a new bus and reads them back. start launches a bare activity so Gdx.app
 * and its preferences exist, and open posts the sticky EmptyUiEventB only after all three stores
 * are built. Autosaves go through the JSON translator into the blob store and are checked by
 * replaying the stored moves on a second game dealt from fresh dealers. The other tests cover slot
 * descriptions and defaults, undecodable or absent data, and the ads flag.
 */
package app.storage;

import static org.junit.Assert.*;

import android.os.Bundle;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.rensalix.Host;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.serializable.solitaire.SolitairePieceMoveJsonTranslator;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.state.TwoPlayerBoardGameStateJsonTranslator;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import app.ads.AdsRemover;
import app.di.SolitaireGame;
import app.di.SolitaireBoardGame;
import app.events.EmptyUiEventB;
import app.events.EventBusImpl;
import app.events.UiEvent;
import app.game.catalog.GameKind;
import app.game.catalog.PageBundle;
import app.store.Repository;
import e.g.cards.SeededDealer;
import game.movecodec.BaseMoveCodec;
import game.movecodec.MoveCodec;
import games.snapshot.SnapshotData;
import logging.DefaultLogConfig;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Autosave, slots and flags through the Preferences stores, reopened on a real Gdx.app. */
@RunWith(RobolectricTestRunner.class)
public class LocalStorageTest {
    public static class App extends AndroidApplication {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            // An empty listener is enough, since these tests use only the stores and the
            // preferences behind Gdx.app.
            initialize(new ApplicationAdapter() {}, new AndroidApplicationConfiguration());
        }
    }

    static final TwoPlayerBoardGameSettings EASY = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.TIME_INF);
    static final DefaultLogConfig LOG = new DefaultLogConfig();
    /**
     * Every store here is opened with the same page bundle, so a reopened store reads back what
     * the earlier one wrote.
     */
    static final PageBundle PAGE = new PageBundle(null, GameKind.values()[0]);
    /**
     * An anonymous subclass, so the codec's inherited encoding is used as it stands.
     */
    static final BaseMoveCodec<SolitairePieceMove> MOVES = new BaseMoveCodec<SolitairePieceMove>() {};
    final TwoPlayerBoardGameStateJsonTranslator<Cell, Dimension, SolitairePieceMove> codec =
            new TwoPlayerBoardGameStateJsonTranslator<>(Dimension.class, new SolitairePieceMoveJsonTranslator());
    BlobStore blob;
    SavedGameStore saved;
    SetStore set;

    /** Fresh stores, opened as the app opens them: on the sticky EmptyUiEventB. */
    void open() {
        // A new bus each time, so the previous stores receive nothing further.
        EventBusImpl<UiEvent> ui = new EventBusImpl<>(Runnable::run);
        blob = new BlobStore(LOG, ui, PAGE);
        saved = new SavedGameStore(LOG, ui, PAGE, blob);
        set = new SetStore(ui, PAGE, LOG);
        // Sticky and posted last, so every store has subscribed by the time it is delivered.
        ui.postSticky(new EmptyUiEventB());
    }

    @Before
    public void start() {
        Host.launch(App.class);
        open();
    }

    static SolitaireBoardGame rules(SolitaireGame g) {
        SolitaireBoardGame rules = new SolitaireBoardGame(LOG, g);
        // Both the original game and the replayed copy start with the same settings.
        rules.startGame(EASY, false);
        return rules;
    }

    @Test
    public void autosaveLoadsBackToTheSameBoardScoreAndMoveCount() {
        // Two fresh dealers; the copy below is built with a matching fresh pair so that its deal
        // can match this one.
        SolitaireGame g = new SolitaireGame(new SeededDealer(), new SeededDealer());
        SolitaireBoardGame rules = rules(g);
        for (int i = 0; i < 5; i++)
            assertNotNull(rules.checkMove(SolitairePieceMove.deal()));
        // encodeMoves splits the list into moves and encoded extra data, and the state stores
        // both.
        MoveCodec.Result2<SolitairePieceMove> moves = MOVES.encodeMoves(rules.getMoves());
        TwoPlayerBoardGameState<Cell, Dimension, SolitairePieceMove> state = new TwoPlayerBoardGameState<>(EASY,
                TwoPlayerImmutableTimeProfile.create(TwoPlayerMutableTimeProfile.create(60, 50)),
                (Dimension) rules.getDimension(), moves.moves, "g1", moves.encoded);
        Repository<TwoPlayerBoardGameState<Cell, Dimension, SolitairePieceMove>> repo = new Repository<>(LOG, codec, blob);
        assertTrue(repo.storage.store("autosave", repo.serializer.serialize(state)));

        // Reopening forces the load to come from the stored preferences, not from the earlier
        // store objects.
        open();
        TwoPlayerBoardGameState<Cell, Dimension, SolitairePieceMove> loaded = codec.deserialize(blob.load("autosave"));
        assertEquals(state, loaded);
        SolitaireGame copy = new SolitaireGame(new SeededDealer(), new SeededDealer());
        List<SolitairePieceMove> replay = MOVES.decodeMoves(loaded.getMoves(), loaded.getExtraMovesInfo());
        // Replaying the decoded moves must be legal and must rebuild the same pieces, level and
        // move count on the copy.
        assertTrue(rules(copy).isLegal(loaded.getGameSettings(), loaded.getDimension(), replay));
        assertEquals(g.state.primary.pieceIndexes, copy.state.primary.pieceIndexes);
        assertEquals(g.getLevel(), copy.getLevel());
        assertEquals(5, copy.getMoveCount());
    }

    @Test
    public void slotSaveLoadsBackWithItsDescription() {
        byte[] bytes = "state".getBytes(StandardCharsets.UTF_8);
        // The description is stored together with the bytes, so both come back after the reopen.
        saved.saveGame("Slot1", new SnapshotData("Mon 12:00", bytes, null));
        open();
        assertEquals("Mon 12:00", saved.getGameDesc("Slot1", "?"));
        assertArrayEquals(bytes, saved.loadGame("Slot1").bytes);
        // A slot that was never saved gives the caller's default description and no data.
        assertEquals("?", saved.getGameDesc("Slot2", "?"));
        assertNull(saved.loadGame("Slot2"));
    }

    @Test
    public void corruptOrMissingSaveDoesNotDecode() {
        // Written straight to the blob store, so the text is stored but is not valid JSON.
        blob.store("autosave", "{not json".getBytes(StandardCharsets.UTF_8));
        // Both a corrupt entry and a key that was never stored must make deserialize throw.
        for (String key : new String[] {"autosave", "missing"}) {
            try {
                codec.deserialize(blob.load(key));
                fail(key);
            } catch (RuntimeException expected) {
                // GameStateStore.deserializeState turns this into null, the load-failure path.
            }
        }
    }

    @Test
    public void adsRemovedFlagPersistsAcrossReopenedStores() {
        EventBusImpl<app.events.GameEvent> games = new EventBusImpl<>(Runnable::run);
        // A new remover on the freshly opened set starts without the flag.
        assertFalse(new AdsRemover(set, games).isAdsRemoved());
        new AdsRemover(set, games).removeAds();
        // The flag is read back by a remover built on stores opened after the write.
        open();
        assertTrue(new AdsRemover(set, games).isAdsRemoved());
    }
}
