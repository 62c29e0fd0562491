package games.snapshot;

/**
 * A simple holder for raw byte data.
 */
public class MatchDataHolder implements SnapshotCover {
   /**
    * The array is exposed directly and may be null until it is set.
    */
   public byte[] data;
}
