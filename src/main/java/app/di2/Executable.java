/*
 * Takes a Runnable to run; MainController routes its watch-ad actions through it.
 */
package app.di2;

public interface Executable {

    void execute(Runnable runnable);
}
