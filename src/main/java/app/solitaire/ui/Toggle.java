package app.solitaire.ui;

/**
 * Whether the client reported ready on its last result.
 */
public class Toggle {
  /**
   * The flag is false until a result sets it.
   */
  public boolean ready;
}
