package app.flow;

/**
 * Default guard of a {@link BaseStep}.
 */
public class DefaultGuard implements Guard {}
