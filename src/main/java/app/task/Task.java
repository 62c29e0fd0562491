/*
 * Single-method contract for a unit of work run through execute.
 */
package app.task;

import com.rensalix.serializable.tile.Coordinate;

public interface Task<COORD extends Coordinate> {
  
  void execute();
}
