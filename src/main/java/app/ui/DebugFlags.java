/*
 * A single boolean query, hasKeyInput, and nothing else.
 */
package app.ui;

public interface DebugFlags
{
  boolean hasKeyInput();
}
