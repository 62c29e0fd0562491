/*
 * Task whose execute does nothing.
 */
package app.task;

import com.rensalix.serializable.tile.Coordinate;

public class DefaultTask<COORD extends Coordinate> implements Task<COORD> {
  
  @Override public void execute() {
  
  }
}
