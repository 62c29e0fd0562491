/*
 * Checks EventBusImpl delivery. post and postSticky reach subscribers at once, in subscription
 * order. A sticky event is replayed to a subscriber added later. postAsync only hands one task to
 * the executor, and when run that task delivers to every subscriber present.
 */
package app.events;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class EventBusImplTest {

    static class Named implements AppEvent {
        final String name;

        Named(String name) {
            this.name = name;
        }
    }

    @Test
    public void deliversInOrderReplaysStickyAndPostsAsyncThroughTheExecutor() {
        List<Runnable> queued = new ArrayList<>();
        // The executor only queues the task, so the test decides when the async delivery runs.
        Executor executor = queued::add;
        EventBusImpl<Named> bus = new EventBusImpl<>(executor);
        List<String> seen = new ArrayList<>();
        bus.subscribe(e -> seen.add("first:" + e.name));
        bus.subscribe(e -> seen.add("second:" + e.name));
        bus.post(new Named("plain"));
        bus.postSticky(new Named("sticky"));
        // This late subscriber receives the sticky event as soon as it subscribes, but not the
        // earlier plain one.
        bus.subscribe(e -> seen.add("late:" + e.name));
        bus.postAsync(new Named("async"));
        assertEquals(List.of("first:plain", "second:plain", "first:sticky", "second:sticky", "late:sticky"), seen);
        assertEquals(1, queued.size());
        queued.get(0).run();
        // The first five entries came from the synchronous posts, so the async deliveries fill
        // indexes 5 to 7.
        assertEquals(List.of("first:async", "second:async", "late:async"), seen.subList(5, 8));
    }
}
