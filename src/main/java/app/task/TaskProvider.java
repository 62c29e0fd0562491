/*
 * Dagger factory that returns a new DefaultTask on each get. Singleton holds one shared provider,
 * created when that nested class is first initialised.
 */
package app.task;

import com.rensalix.serializable.tile.Coordinate;

import dagger.internal.Factory;

public final class TaskProvider<COORD extends Coordinate> implements Factory {
  
  @Override public Object get() {
    return new DefaultTask<>();
  }
  
  public static final class Singleton {
    
    public static final TaskProvider instance = new TaskProvider<>();
  }
}
