package content;

/**
 * The byte form of stored content; the same codec as a {@link serialization.StateHolder}.
 */
public interface ContentSource<T> extends serialization.StateHolder<T> {
}
