/*
 * Records one solitaire action in final fields: three ints plus an optional snapshot of the deck.
 * fromPileIndex holds both real sources and command sentinels. Negative values mark deal, undo,
 * autowin and waste moves, 1 to 7 are tableau piles, and 99 upward are foundations. The factories
 * build each kind of move, and the is* predicates and toString decode the encoding. An
 * initial-deck move stores the seed and the card indices, which getInitialDeck maps back to cards
 * through Card.REGISTRY.
 */
package com.rensalix.serializable.solitaire;

import e.util.text.helper.Text;
import app.di.CellUtils;
import e.game.moves.PieceMove;
import e.g.cards.Card;
import e.g.cards.ShuffledDeck;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SolitairePieceMove implements PieceMove {
  public static final int DEAL = -100;
  public static final int UNDO = -102;
  public static final int AUTOWIN = -101;

  /**
   * wastePile() returns -FOUNDATION_START, which is also -99, so both forms mark the same move.
   */
  public static final int FROM_WASTE = -99;
  public static final int FOUNDATION_START = 99;

  public final long initialSeed;
  // Card indices of the initial deck; null for ordinary moves.
  public final int[] initialDeck;

  public final int fromPileIndex;
  public final int numCardsMoved;
  public final int toPileIndex;

  /**
   * Boxed overload. Unboxing throws NullPointerException if any of the four boxed arguments is
   * null.
   */
  public SolitairePieceMove(Long initialSeed, int[] initialDeck, Integer from, Integer numCards, Integer to) {
    this.initialSeed = initialSeed;
    this.initialDeck = initialDeck;
    this.fromPileIndex = from;
    this.numCardsMoved = numCards;
    this.toPileIndex = to;
  }

  public SolitairePieceMove(long initialSeed, int[] initialDeck, int fromPileIndex, int numCardsMoved,
      int toPileIndex) {
    this.initialSeed = initialSeed;
    this.initialDeck = initialDeck;
    this.fromPileIndex = fromPileIndex;
    this.numCardsMoved = numCardsMoved;
    this.toPileIndex = toPileIndex;
  }

  /**
   * Commands and ordinary moves use seed 1 and no deck, so only fromPileIndex tells them apart.
   */
  public static SolitairePieceMove autowin() {
    return new SolitairePieceMove(1, null, AUTOWIN, 0, 0);
  }

  public static SolitairePieceMove deal() {
    return new SolitairePieceMove(1, null, DEAL, 0, 0);
  }

  public static SolitairePieceMove initialDeck(ShuffledDeck initialDeck) {
    // Turns each card into its registry index so the move holds only ints. getInitialDeck reverses
    // the mapping.
    final List<Card> cards = initialDeck.cards;
    final int[] ids = new int[cards.size()];
    for (int i = 0; i < cards.size(); i++) {
      ids[i] = cards.get(i).index();
    }

    // With every pile field at 0, none of the sentinel, tableau or foundation checks match.
    // isInitialDeck relies on the array being non-null.
    return new SolitairePieceMove(initialDeck.seed, ids, 0, 0, 0);
  }

  public static SolitairePieceMove move(int fromPileIndex, int numCards, int toPileIndex) {
    return new SolitairePieceMove(1, null, fromPileIndex, numCards, toPileIndex);
  }

  public static SolitairePieceMove moveFromWaste(int toPileIndex) {
    // For example, moveFromWaste(3) gives from -99, one card, to pile 3.
    final int fromPileIndex = wastePile();
    final int numCards = 1;
    return new SolitairePieceMove(1, null, fromPileIndex, numCards, toPileIndex);
  }

  public static SolitairePieceMove undo() {
    return new SolitairePieceMove(1, null, UNDO, 0, 0);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null) {
      return false;
    }

    if (SolitairePieceMove.class != o.getClass()) {
      return false;
    }

    final SolitairePieceMove other = (SolitairePieceMove) o;
    // Compares deck arrays by content, so two deck moves with equal indices match even as separate
    // arrays. Two null decks also match.
    return (this.initialSeed == other.initialSeed) &&
        (this.fromPileIndex == other.fromPileIndex) &&
        (this.numCardsMoved == other.numCardsMoved) &&
        (this.toPileIndex == other.toPileIndex) &&
        (Arrays.equals(this.initialDeck, other.initialDeck));
  }

  /**
   * Subtracts foundationPile(0) = 98, so pile 99 maps back to foundation 1. The result is
   * meaningful only when isFromFoundation() is true.
   */
  public int getFromFoundationPile() {
    return getFromPileIndex() - foundationPile(0);
  }

  @Override
  public int getFromPileIndex() {
    return fromPileIndex;
  }

  public ShuffledDeck getInitialDeck() {
    // Works only when isInitialDeck() is true, since a null array throws NullPointerException. An
    // index outside the registry array throws ArrayIndexOutOfBoundsException.
    final List<Card> cards = new ArrayList<>(initialDeck.length);
    for (int id : initialDeck) {
      cards.add(Card.REGISTRY.byIndex[id]);
    }

    return new ShuffledDeck(initialSeed, cards);
  }

  /**
   * Returns the stored array itself, so a caller's writes change this move and its hash.
   */
  public int[] getInitialDeckRaw() {
    return initialDeck;
  }

  public long getInitialSeed() {
    return initialSeed;
  }

  @Override
  public int getNumCardsMoved() {
    return numCardsMoved;
  }

  public int getToFoundationPile() {
    return getToPileIndex() - foundationPile(0);
  }

  @Override
  public int getToPileIndex() {
    return toPileIndex;
  }

  @Override
  public int hashCode() {
    int hashCode = 0;
    // Hashes the seed and the three ints together, then folds in the deck's content hash, which is
    // 0 for null. This matches the fields that equals compares.
    hashCode = 31 * hashCode + Arrays.hashCode(new Object[] {
        initialSeed,
        fromPileIndex,
        numCardsMoved,
        toPileIndex});
    hashCode = 31 * hashCode + Arrays.hashCode(initialDeck);
    return hashCode;
  }

  public boolean isAutowin() {
    return fromPileIndex == AUTOWIN;
  }

  public boolean isDeal() {
    return fromPileIndex == DEAL;
  }

  public boolean isFromFoundation() {
    return isFromFoundation(fromPileIndex);
  }

  public boolean isFromPile() {
    // Tableau piles are numbered 1 to 7.
    if (1 <= fromPileIndex) {
      CellUtils.columnCount();
      return fromPileIndex <= 7;
    }
    return false;
  }

  public boolean isFromWaste() {
    return fromPileIndex == FROM_WASTE;
  }

  @Override
  public boolean isInitialDeck() {
    return initialDeck != null;
  }

  public boolean isToFoundation() {
    return isFromFoundation(toPileIndex);
  }

  public boolean isUndo() {
    return fromPileIndex == UNDO;
  }

  @Override
  public String toString() {
    // The deck check comes first because a deck move's pile fields read as pile 0. An undo move
    // has no case and prints as "from pile -102 numCards = 0 to pile 0".
    if (isInitialDeck()) {
      return "initialDeck";
    }

    if (isDeal()) {
      return "deal";
    }

    if (isAutowin()) {
      return "autoWin";
    }

    final String fromDescription;
    if (isFromFoundation()) {
      fromDescription = Text.builder("from foundation ").append(getFromFoundationPile()).toString();
    } else if (isFromWaste()) {
      fromDescription = "from waste";
    } else {
      fromDescription = Text.builder("from pile ").append(getFromPileIndex()).toString();
    }

    final String numCards = Text.builder("numCards = ").append(getNumCardsMoved()).toString();
    final String toDescription;

    // For example, move(3, 2, 100) prints "from pile 3 numCards = 2 to foundation 2".
    if (isToFoundation()) {
      toDescription = Text.builder("to foundation ").append(getToFoundationPile()).toString();
    } else {
      toDescription = Text.builder("to pile ").append(getToPileIndex()).toString();
    }

    return fromDescription + " " + numCards + " " + toDescription;
  }

  /**
   * @return the pile index of the given foundation, where the first foundation is 1.
   */
  public static int foundationPile(int index) {
    // For example, index 1 gives 1 - 1 + 99 = 99.
    return index - 1 + FOUNDATION_START;
  }

  /**
   * @return whether the given pile index denotes a foundation pile.
   */
  public static boolean isFromFoundation(int index) {
    // isToFoundation also uses this for destinations, and any index of 99 or more counts.
    return index >= FOUNDATION_START;
  }

  /**
   * @return the special value for from pile index represent that the move is from the waste pile.
   */
  public static int wastePile() {
    // Yields -99, equal to FROM_WASTE, which is why isFromWaste recognises moves built by
    // moveFromWaste.
    return -FOUNDATION_START;
  }

  public static SolitairePieceMove initialDeck(int[] indexedCards) {
    // The seed is fixed at 1 here, while the ShuffledDeck overload keeps the deck's own seed. The
    // array is stored as passed in.
    return new SolitairePieceMove(1, indexedCards, 0, 0, 0);
  }
}
