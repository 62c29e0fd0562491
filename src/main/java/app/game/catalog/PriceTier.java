/*
 * Two constants, FREE and PAID, with no fields or methods.
 */
package app.game.catalog;

public enum PriceTier {
    FREE,
    PAID
}
