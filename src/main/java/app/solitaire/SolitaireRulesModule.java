package app.solitaire;

import app.di.SolitaireContext;

/**
 * This class adds nothing to SolitaireContext and only gives it this package's name.
 */
public class SolitaireRulesModule extends SolitaireContext {
}
