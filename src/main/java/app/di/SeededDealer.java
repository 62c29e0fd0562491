/*
 * Wraps another dealer and, unless the GameScript is repeating, reseeds it from a seed table
 * before each deal. The table is read from the internal asset d3.dat and reloaded whenever the UI
 * bus delivers a matching event. This class's own Random chooses which table entry to use, and
 * setSeed seeds that Random, not the wrapped dealer.
 */
package app.di;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import e.f.b.c.d.n.v.f_2;
import e.g.cards.Dealer;
import e.g.cards.ShuffledDeck;
import app.events.EventBus;
import app.events.UiEvent;
import game.board.GameScript;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

public class SeededDealer implements Dealer {
    public int[] deck;
    public final Dealer delegate;
    public final javax.inject.Provider<GameScript> clockSupplier;
    public final Random random = new Random();

    public SeededDealer(e.g.cards.SeededDealer delegate2, EventBus<UiEvent> eventBus, javax.inject.Provider<GameScript> clockProvider) {
        this.delegate = delegate2;
        this.clockSupplier = clockProvider;
        com.google.common.base.Predicate filter = TypeCheckPredicate.INSTANCE;
        Runnable loader = this::loadDeck;
        // Reloads the seed table whenever the UI bus delivers an event that passes
        // TypeCheckPredicate.INSTANCE.
        eventBus.subscribe(event -> f_2.runIf(filter, loader, event));
    }

    @Override
    public ShuffledDeck deal() {
        if (this.clockSupplier.get().isRepeating()) {
            return this.delegate.deal();
        }
        int[] iArr = this.deck;
        // nextInt(length) can return every index, so any loaded seed may be chosen. deal requires
        // loadDeck to have filled deck first.
        this.delegate.setSeed(iArr[this.random.nextInt(iArr.length)]);
        return this.delegate.deal();
    }

    @Override
    public void setSeed(long j2) {
        this.random.setSeed(j2);
    }

    public void loadDeck() {
        FileHandle internal = Gdx.files.internal("d3.dat");
        try {
            DataInputStream dataInputStream = new DataInputStream(internal.read());
            // File format: a count, then that many big-endian ints.
            int readInt = dataInputStream.readInt();
            this.deck = new int[readInt];
            for (int i2 = 0; i2 < readInt; i2++) {
                this.deck[i2] = dataInputStream.readInt();
            }
        } catch (IOException e2) {
            // On failure, the exception message is read and then dropped.
            e2.getMessage();
        }
    }
}
