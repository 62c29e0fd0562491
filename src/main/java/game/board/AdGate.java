package game.board;

import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * An ad that must be seen before the next undo or sound change; show puts it over the stage.
 */
public interface AdGate {
    /**
     * True while an ad must still be shown before the gated action.
     */
    boolean isPending();

    void show(Stage stage);
}
