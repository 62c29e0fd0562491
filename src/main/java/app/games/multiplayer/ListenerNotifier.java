package app.games.multiplayer;

/**
 * A listener notifier that delegates to a {@link GamesClient.Notifier}.
 */
public final class ListenerNotifier extends GamesClient.ListenerNotifierBase {
    public final GamesClient.Notifier listener;

    public ListenerNotifier(GamesClient.Notifier listener) {
        // Passes null to the base class; notification goes only through the wrapped notifier, so
        // the base listener is not relied on.
        super(null);
        this.listener = listener;
    }

    @Override
    public final void notifyListener(Object l) {
        // Forwards the listener unchanged; a null wrapped notifier fails here rather than at
        // construction.
        listener.notifyListener(l);
    }
}
