/*
 * Two draw modes, each carrying its card count: ONE_CARD is 1 and THREE_CARDS is 3.
 */
package app.di;

public enum DrawCount {
    ONE_CARD(1),
    THREE_CARDS(3);

    public final int drawCount;

    DrawCount(int drawCount) {
        this.drawCount = drawCount;
    }
}
