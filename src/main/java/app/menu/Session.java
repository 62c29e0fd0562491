/*
 * Contract for an indexed session that can be reset, flushed and checked against names.
 */
package app.menu;

public interface Session {
  
  int getIndex();
  
  void reset();
  
  boolean isValid(String name);
  
  void flush();
  
  boolean matches(final String name, final int itemId);
}
