package games.snapshot;

/**
 * Source of the cover image attached to a snapshot.
 */
public interface SnapshotCover {

}
