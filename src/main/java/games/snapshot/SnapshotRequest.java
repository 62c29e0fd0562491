/*
 * Immutable holder of a request's payload, completion callback, data listener and force-write
 * flag; every field is final and set once in the constructor.
 */
package games.snapshot;

import util.function.Consumer;

/**
 * A snapshot read or write request.
 */

public class SnapshotRequest {
	public final SnapshotData snapshotData;
	public final Runnable onComplete;
	public final Consumer<SnapshotData> listener;
	public final boolean forceWrite;

	public SnapshotRequest(
			final SnapshotData snapshotData,
			final Runnable onComplete,
			final Consumer<SnapshotData> listener,
			final boolean forceWrite) {
		this.snapshotData = snapshotData;
		this.onComplete = onComplete;
		this.listener = listener;
		this.forceWrite = forceWrite;
	}
}
