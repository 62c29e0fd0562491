/*
 * A single no-argument action, invoked through run().
 */
package app.menu;

public interface Callback {
    void run() ;
}
