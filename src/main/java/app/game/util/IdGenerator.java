package app.game.util;

import java.util.Random;

import di.module.ThreadLocalProvider;

/**
 * Random ids for games and move requests.
 */
public final class IdGenerator {

    /**
     * Produces 10 letters in the range a to z. randomProvider must be set to a ThreadLocalProvider
     * first, or the cast or the dereference throws.
     */
    public static String newId() {
        // generate random name
        char[] name = new char[10];
        for(int i = 0; i < 10; i++) {
            // nextInt(26) yields 0 to 25, giving 'a' to 'z'; for example, 2 gives 'c'. Each thread
            // draws from its own Random, so there are 26^10 possible ids.
            name[i] = (char)('a' + ((Random) ((ThreadLocalProvider) app.util.Preconditions.randomProvider).threadLocal.get()).nextInt(26));
        }
        return new String(name);
    }
}
