package app.store;

import content.ContentSource;
import logging.LogConfig;
import logging.Logger2;

/**
 * Holds a {@link ContentSource} together with a {@link ByteStore} used for storage.
 *
 * @param <T> the object type
 */
public class Repository<T> {
  public final ContentSource<T> source;
  public final ByteStore storage;
  public final Logger2 log;

  public Repository(LogConfig loggerFactory, ContentSource<T> source, ByteStore storage) {
    // The logger is obtained once per instance, tagged with Repository.class rather than any
    // subclass.
    this.log = loggerFactory.getLogger(Repository.class);
    this.source = source;
    this.storage = storage;
  }

}
