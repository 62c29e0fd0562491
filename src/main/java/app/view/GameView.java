package app.view;

/**
 * The board view's name for {@link app.game.view.GameView}.
 */
public interface GameView extends app.game.view.GameView {
}
