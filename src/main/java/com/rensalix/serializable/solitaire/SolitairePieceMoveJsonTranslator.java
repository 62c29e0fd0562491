/*
 * Maps the five fields of a solitaire move to JSON keys and rebuilds the move from them.
 */
package com.rensalix.serializable.solitaire;

import com.google.common.collect.ImmutableList;
import json.FieldJsonTranslator;
import json.ObjectJsonTranslator;

/**
 * SolitairePieceMove has no no-argument constructor, so its fields are read back through the
 * boxed constructor.
 */
public final class SolitairePieceMoveJsonTranslator extends ObjectJsonTranslator<SolitairePieceMove> {
  public SolitairePieceMoveJsonTranslator() {
    // The constructor lambda casts its arguments in the same order and types as this field list,
    // so a field that is moved or added must be matched there. Three keys differ from the field
    // names: from, count and to.
    super(ImmutableList.<ObjectJsonTranslator.Field<SolitairePieceMove>>copyOf(new ObjectJsonTranslator.Field[] {
        new FieldJsonTranslator<SolitairePieceMove, Long>("initialSeed", m -> m.initialSeed, Long.class),
        new FieldJsonTranslator<SolitairePieceMove, int[]>("initialDeck", m -> m.initialDeck, int[].class),
        new FieldJsonTranslator<SolitairePieceMove, Integer>("from", m -> m.fromPileIndex, Integer.class),
        new FieldJsonTranslator<SolitairePieceMove, Integer>("count", m -> m.numCardsMoved, Integer.class),
        new FieldJsonTranslator<SolitairePieceMove, Integer>("to", m -> m.toPileIndex, Integer.class)}),
        args -> new SolitairePieceMove((Long) args.get(0), (int[]) args.get(1), (Integer) args.get(2),
            (Integer) args.get(3), (Integer) args.get(4)));
  }
}
