package app.board2;

import app.geometry2.BoardStateFactory;
import app.board.orientation.BoardFlipper;
import game.placement.PieceType;
import app.ui.texture.TexturedImage;

import f.b.c_2;

import j.a.a;

/**
 * Provider that builds a PieceBoardViewContext from its five member providers.
 */
public final class PieceBoardViewContextProvider<TYPE extends PieceType> implements c_2
{
    public final a<TexturedImage.Dependencies<TYPE>> pieceFactoryProvider;
    public final a<BoardFlipper> cellMapperProvider;
    public final a<Board.Offset> styleProvider;
    public final a<CellScaler<TYPE>> scalerProvider;
    public final a<BoardStateFactory> layoutFactoryProvider;

    public PieceBoardViewContextProvider(a<TexturedImage.Dependencies<TYPE>> pieceFactoryProvider,
                                         a<BoardFlipper> cellMapperProvider,
                                         a<Board.Offset> styleProvider,
                                         a<CellScaler<TYPE>> scalerProvider,
                                         a<BoardStateFactory> layoutFactoryProvider)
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
        return new PieceBoardView.PieceBoardViewContext<>(
                pieceFactoryProvider.get(),
                cellMapperProvider.get(),
                styleProvider.get(),
                scalerProvider.get(),
                layoutFactoryProvider.get());
    }
}
