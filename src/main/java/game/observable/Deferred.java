package game.observable;

import java.util.ArrayList;
import java.util.List;

import util.function.Consumer;

/**
 * A value that is set once it exists; consumers given to onReady before then run when it is set.
 * Reading it before it is set is an error.
 */
public class Deferred<T> {

    /**
     * Null means unset, so a null value can never be read back.
     */
    public T value;

    private final List<Consumer<T>> waiting = new ArrayList<>();

    public T getValue() {
        if (value == null) {
            throw new IllegalStateException("Value is not set yet");
        }
        return value;
    }

    public void setValue(T value) {
        this.value = value;
        // Copied and cleared before the loop, so a consumer that registers again lands in the new
        // list, not the one being iterated.
        List<Consumer<T>> ready = new ArrayList<>(waiting);
        waiting.clear();
        for (Consumer<T> consumer : ready) {
            consumer.accept(value);
        }
    }

    /**
     * Same as setValue.
     */
    public void set(T value) {
        setValue(value);
    }

    public void onReady(Consumer<T> consumer) {
        // Once set, the consumer runs at once on the calling thread.
        if (value != null) {
            consumer.accept(value);
        } else {
            waiting.add(consumer);
        }
    }
}
