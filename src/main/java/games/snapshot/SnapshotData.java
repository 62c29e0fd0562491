package games.snapshot;

/**
 * Encapsulates a snapshot description and the actual snapshot data.
 */
public final class SnapshotData {

	public final String description;
	public final byte[] bytes;
	/**
	 * May be null, in which case no cover image is set on commit.
	 */
	public final SnapshotCover cover;

	public SnapshotData(final String description, final byte[] bytes, final SnapshotCover cover) {
		this.description = description;
		this.bytes = bytes;
		this.cover = cover;
	}
}
