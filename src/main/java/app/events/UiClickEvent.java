/*
 * Game event of type UI_CLICK, plus a helper that announces a click before acting on it.
 */
package app.events;

public final class UiClickEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.UI_CLICK;
    }

    public static void postAndRun(EventBus eventBus, Runnable runnable) {
        // Posts synchronously, so listeners handle the click before the runnable's effects happen.
        eventBus.post(new UiClickEvent());
        runnable.run();
    }
}
