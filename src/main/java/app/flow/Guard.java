package app.flow;

/**
 * Guard held by every {@link BaseStep}.
 */
public interface Guard {}
