/*
 * Holds the executor, logger, activity, game client and progress dialog holder that the snapshot
 * tasks share, and provides the two snapshot steps they both use. extractSnapshot turns an open
 * result into a usable snapshot or null. commitSnapshot writes the bytes, an optional cover image
 * and the description into an opened snapshot and commits it. SnapshotLoader and SnapshotWriter
 * call these from their background and post-execute steps.
 */
package games.snapshot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.badlogic.gdx.graphics.Pixmap;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.Snapshots;
import com.google.common.base.Throwables;

import app.game.client.GameClient;
import logging.LogConfig;
import logging.Logger2;
import app.ui.menu.ProgressDialogHolder;

import java.util.concurrent.Executor;

public final class SnapshotManager {

	public final Executor executor;
	public final Logger2 logger;
	public final Activity activity;
	public final GameClient client;
	public final ProgressDialogHolder saveQueue;

	public SnapshotManager(
			final Executor executor,
			final LogConfig loggerFactory,
			final Activity activity,
			final GameClient client) {
		this.executor = executor;
		this.logger = loggerFactory.getLogger(SnapshotManager.class);
		this.activity = activity;
		this.client = client;
		// Created here rather than injected, so each manager has its own dialog holder.
		saveQueue = new ProgressDialogHolder();
	}

	/**
	 * Writes the data, sets the cover image and description, and commits the snapshot.
	 */
	public static String commitSnapshot(
			final SnapshotManager manager,
			final Snapshot snapshot,
			final SnapshotData snapshotData) {
		// Set the data payload for the snapshot
		snapshot.getSnapshotContents().writeBytes(snapshotData.bytes);

		final SnapshotMetadataChange.Builder builder = new SnapshotMetadataChange.Builder();

		Bitmap imgFromCamera = null;
		// The cast sits outside the try block, so the cover must be a MatchDataHolder or null; any
		// other type throws ClassCastException from this method.
		final MatchDataHolder cover = (MatchDataHolder) snapshotData.cover;
		if (cover != null) {
			try {
				final byte[] decodedByte = cover.data;
				if (decodedByte == null) {
					// No encoded cover available; this path always ends in the error log below
					final int imgWidth = 320;
					final int imgHeight = 480;
					new Pixmap(imgWidth, imgHeight, Pixmap.Format.RGBA8888);
					throw new NullPointerException();
				}
				imgFromCamera = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);

				manager.logger.debug("Screenshot decoded successfully.");
			} catch (final Throwable e) {
				manager.logger.debug(new StringBuilder("Error decoding screenshot: ")
						.append(Throwables.getStackTraceAsString(e))
						.toString());
			}

			// Save the screenshot to the metadata
			if (imgFromCamera != null) {
				builder.setCoverImage(imgFromCamera);
			}
		}

		// Set the saved game details
		builder.setDescription(snapshotData.description);

		// commitAndClose is not awaited, so the returned string describes the snapshot, not the
		// outcome of the commit.
		Games.Snapshots.commitAndClose(
				manager.client.getApiClient(),
				snapshot,
				builder.build());

		return snapshot.toString();
	}

	public Snapshot extractSnapshot(final Snapshots.OpenSnapshotResult result) {
		// Check the result of the open operation
		final int status = result.getStatus().getStatusCode();
		Snapshot mResolvedSnapshot = null;
		Snapshot mSnapshot;
		logger.debug("Save Result status: " + status);

		// OK, conflict and contents-unavailable statuses all return the result's snapshot; any
		// other status yields null, which callers treat as failure.
		if (status == GamesStatusCodes.STATUS_OK) {
			mSnapshot = result.getSnapshot();
			mResolvedSnapshot = mSnapshot;
		} else if (status == GamesStatusCodes.STATUS_SNAPSHOT_CONFLICT) {
			// Conflicts are not merged; the snapshot returned by the open call is used
			final Snapshot snapshot = result.getSnapshot();
			mResolvedSnapshot = snapshot;
		} else if (status == GamesStatusCodes.STATUS_SNAPSHOT_CONTENTS_UNAVAILABLE) {
			mResolvedSnapshot = result.getSnapshot();
		}
		return mResolvedSnapshot;
	}
}
