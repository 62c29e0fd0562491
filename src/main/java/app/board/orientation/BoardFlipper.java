package app.board.orientation;

import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.model.DimensionHolder;
import app.model.SettingsHolder;

/**
 * Flip the board when a human plays the second side in a one player or network game
 *
 */
public final class BoardFlipper
{
    public final DimensionHolder<Cell, Dimension> dimensionProvider;

    public final SettingsHolder settingsProvider;

    public final FlipConfig flipConfig;

    public BoardFlipper(SettingsHolder settingsProvider, DimensionHolder<Cell, Dimension> dimensionProvider,
                        FlipConfig flipConfig)
    {
        this.settingsProvider = settingsProvider;
        this.dimensionProvider = dimensionProvider;
        this.flipConfig = flipConfig;
    }

    /**
     * Transform the given cell. If BoardFlipper was configured to flip board, return
     * the flipped cell location.
     *
     * @param cell The cell coordinates
     * @return the flipped cell, the given cell when not flipping, or null for a null cell
     */
    public Cell flipCell(Cell cell)
    {
        if (cell == null)
        {
            return null;
        }
        // Flipping happens only when the config enables it, the game is one player or network, and
        // the second side is human; otherwise the cell comes back unchanged.
        boolean rotate = false;
        if (flipConfig.enabled)
        {
            TwoPlayerBoardGameSettings settings = settingsProvider.getSettings();
            GameSettingsType type = settings.getType();
            if ((type == GameSettingsType.ONE_PLAYER || type == GameSettingsType.NETWORK)
                    && settings.isHuman(GameSide.SECOND))
            {
                rotate = true;
            }
        }

        if (rotate)
        {
            // Dimensions are read on each call, so a board resized after construction still flips
            // correctly.
            Dimension d = dimensionProvider.getDimensions();
            // Point reflection through the board centre: on an 8x8 board, row 0 col 2 becomes row
            // 7 col 5, and flipping twice returns the original cell.
            int flippedRow = d.getNumberOfRows() - 1 - cell.getRow();
            int flippedCol = d.getNumberOfColumns() - 1 - cell.getColumn();
            return Cell.of(flippedRow, flippedCol);
        }
        else
        {
            return cell;
        }
    }

    public final static class FlipConfig
    {
        public final boolean enabled;

        public FlipConfig(boolean enabled)
        {
            this.enabled = enabled;
        }
    }
}
