/*
 * Board helpers: cell offset arithmetic, flat cell index, and reading and writing named JSON
 * arrays through libGDX Json. The write helpers write nothing for an empty collection, and the
 * read helpers return an empty list when the name is absent, so an empty list comes back empty.
 */
package app.solitaire.ui.base;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

import geometry.Offset;
import json.JsonSerializer;
import util.function.SixArgFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The helpers of app.util.Preconditions under the name the code imports, with the cell
 * arithmetic of the board.
 */
public final class Preconditions extends app.util.Preconditions {

    /**
     * Adds the offset's row and column to the cell's, with no bounds check, so the result can fall
     * off the board.
     */
    public static Cell offsetCell(Offset offset, Cell playerCell) {
        return Cell.of(playerCell.getRow() + offset.row, playerCell.getColumn() + offset.column);
    }

    /**
     * Row-major index: on a board with 8 columns, row 2 column 3 gives 2 * 8 + 3 = 19.
     */
    public static int cellIndex(Cell cell, Dimension dimension) {
        int row = cell.getRow();
        int rowOffset = dimension.getNumberOfColumns() * row;
        return cell.getColumn() + rowOffset;
    }

    public static <T> void writeList(Json json, String name, Collection<T> list) {
        if (list.isEmpty()) {
            return; // do not write empty lists
        }
        // Each item is written with Json.writeValue, so its type's default libGDX serialization
        // applies.
        json.writeArrayStart(name);
        for (T item : list) {
            json.writeValue(item);
        }
        json.writeArrayEnd();
    }

    public static <T> void writeListWith(Json json, String name, JsonSerializer<T> serializer, Collection<T> list) {
        if (list.isEmpty()) {
            return; // do not write empty lists
        }
        json.writeArrayStart(name);
        for (T item : list) {
            // Unlike writeList, every item goes through the given serializer instead of
            // Json.writeValue.
            serializer.write(json, item);
        }
        json.writeArrayEnd();
    }

    public static <T> List<T> readList(Json json, String name, Class<T> type, JsonValue jsonData) {
        List<T> list = new ArrayList<>();
        if (!jsonData.has(name)) {
            return list;
        }
        // Walks the array's children through child and next, so items are read in array order.
        for (JsonValue child = jsonData.get(name).child(); child != null; child = child.next()) {
            T item = json.readValue(type, child);
            list.add(item);
        }
        return list;
    }

    public static <T> List<T> readListWith(Json json, String name, JsonSerializer<T> serializer, JsonValue jsonData) {
        List<T> list = new ArrayList<>();
        if (!jsonData.has(name)) {
            return list;
        }
        for (JsonValue child = jsonData.get(name).child(); child != null; child = child.next()) {
            T item = serializer.read(json, child);
            list.add(item);
        }
        return list;
    }

    /**
     * Passes the first six list elements in order; a list with fewer than six elements throws on
     * get.
     */
    public static Object applyToArguments(SixArgFunction function, List args) {
        return function.apply(args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5));
    }
}
