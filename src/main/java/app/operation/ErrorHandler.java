package app.operation;

/**
 * Callback taking a label and the exception raised by a failed operation.
 */
public interface ErrorHandler {
    void onError(String message, Exception exception);
}
