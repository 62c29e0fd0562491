/*
 * Converts TwoPlayerBoardGameState to and from JSON by listing one named translator per field,
 * each reading its value through the matching getter. When decoding, the collected values go
 * through Preconditions.applyToArguments to createState. The six parameters of createState follow
 * the same order as the field list, so keep the two in step when adding or moving a field.
 */
package com.rensalix.serializable.state;

import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import app.solitaire.ui.base.Preconditions;

import java.util.List;

import json.FieldJsonTranslator;
import json.JsonTranslator;
import json.ListFieldJsonTranslator;
import json.ObjectJsonTranslator;

@SuppressWarnings("unchecked")
public final class TwoPlayerBoardGameStateJsonTranslator<
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove>
        extends ObjectJsonTranslator<TwoPlayerBoardGameState<COORD, DIM, MOVE>> {

    /**
     * Casts each untyped decoded value to its field type and builds a raw-typed state. A value of
     * another type throws ClassCastException, while null passes through the casts unchanged.
     */
    public static TwoPlayerBoardGameState createState(
            Object gameSettings, Object timeProfile, Object dimension, Object moves, Object gameId,
            Object extraMovesInfo) {
        return new TwoPlayerBoardGameState(
                (TwoPlayerBoardGameSettings) gameSettings, (TwoPlayerImmutableTimeProfile) timeProfile,
                (DimensionType) dimension, (List) moves, (String) gameId, (String) extraMovesInfo);
    }

    /**
     * dimensionType tells the dimension field which concrete class to decode into, and
     * movesTranslator converts each element of the moves list.
     */
    public TwoPlayerBoardGameStateJsonTranslator(
            Class<DIM> dimensionType, JsonTranslator<MOVE> movesTranslator) {
        super(ImmutableList.of(
                new FieldJsonTranslator<>("gameSettings", TwoPlayerBoardGameState::getGameSettings,
                                TwoPlayerBoardGameSettings.class),
                new FieldJsonTranslator<>("timeProfile", TwoPlayerBoardGameState::getTimeProfile,
                                TwoPlayerImmutableTimeProfile.class),
                new FieldJsonTranslator<>("dimension", TwoPlayerBoardGameState::getDimension, dimensionType),
                new ListFieldJsonTranslator<>("moves", TwoPlayerBoardGameState::getMoves, movesTranslator, null),
                new FieldJsonTranslator<>("gameId", TwoPlayerBoardGameState::getGameId, String.class),
                new FieldJsonTranslator<>("extraMovesInfo", TwoPlayerBoardGameState::getExtraMovesInfo, String.class)),
                args -> Preconditions.applyToArguments(TwoPlayerBoardGameStateJsonTranslator::createState, args));
    }
}
