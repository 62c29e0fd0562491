/*
 * Dagger factory that produces a PieceBoardView.PieceBoardViewContext for a given piece type from
 * five injected providers. Every get call reads each provider once and returns a new context; the
 * raw Factory type means the result comes back as Object and must be cast to the context with the
 * matching type parameter.
 */
package app.board2;

import app.geometry2.BoardStateFactory;
import app.board.orientation.BoardFlipper;
import game.placement.PieceType;
import app.ui.texture.TexturedImage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PieceBoardViewContextProvider<TYPE extends PieceType> implements Factory
{
    public final Provider<TexturedImage.Dependencies<TYPE>> pieceFactoryProvider;
    public final Provider<BoardFlipper> cellMapperProvider;
    public final Provider<Board.Offset> styleProvider;
    public final Provider<CellScaler<TYPE>> scalerProvider;
    public final Provider<BoardStateFactory> layoutFactoryProvider;

    public PieceBoardViewContextProvider(Provider<TexturedImage.Dependencies<TYPE>> pieceFactoryProvider,
                                         Provider<BoardFlipper> cellMapperProvider,
                                         Provider<Board.Offset> styleProvider,
                                         Provider<CellScaler<TYPE>> scalerProvider,
                                         Provider<BoardStateFactory> layoutFactoryProvider)
    {
        this.pieceFactoryProvider = pieceFactoryProvider;
        this.cellMapperProvider = cellMapperProvider;
        this.styleProvider = styleProvider;
        this.scalerProvider = scalerProvider;
        this.layoutFactoryProvider = layoutFactoryProvider;
    }

    @Override
    public Object get()
    {
        // The diamond infers TYPE from the providers, so the context carries the same piece type
        // as this factory.
        return new PieceBoardView.PieceBoardViewContext<>(
                pieceFactoryProvider.get(),
                cellMapperProvider.get(),
                styleProvider.get(),
                scalerProvider.get(),
                layoutFactoryProvider.get());
    }
}
