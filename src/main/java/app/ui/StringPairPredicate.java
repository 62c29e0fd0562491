/*
 * Declares a yes-or-no test over two strings, given to the catalog provider.
 */
package app.ui;

public abstract interface StringPairPredicate
{
  public abstract boolean test(String first, String second);
}
