/*
 * Dagger factory that creates a fresh Deferred on each get and links it, through onReady, to the
 * Deferred supplied by its provider. The raw Deferred types let a BoardActor consumer attach to an
 * observable whose provider is declared over CellMapper values. The module and the RENDER
 * parameter are not used by get.
 */
package app.inject.providers;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.board2.BoardActor;
import util.function.Consumer;
import game.observable.Deferred;
import game.mapping.CellMapper;
import app.game.state.Renderable;
import game.placement.PieceType;
import app.inject.util.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserverSetProvider<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends Renderable> implements Factory {
    public final GameModule<TYPE, MOVE, RENDER> module;
    public final Provider<Deferred<CellMapper<TYPE, Cell, Dimension>>> observerSource;

    public ObserverSetProvider(GameModule<TYPE, MOVE, RENDER> module,
                               Provider<Deferred<CellMapper<TYPE, Cell, Dimension>>> observerSource) {
        this.module = module;
        this.observerSource = observerSource;
    }

    @Override
    public Object get() {
        // The injected Deferred is fetched once per get, before the link is made, so each returned
        // object is tied to whichever instance the provider gave at that call.
        Deferred observerSource = this.observerSource.get();
        Deferred resourceValue = new Deferred<>();
        // every value published on the new observable is forwarded to the injected one
        resourceValue.onReady((Consumer<BoardActor>) observerSource::setValue);
        Preconditions.checkNotNull(resourceValue, "Cannot return null from a non-@Nullable @Provides method");
        return resourceValue;
    }
}
