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
  public final ContentSource<T> serializer;
  public final ByteStore storage;
  public final Logger2 logger;

  public Repository(LogConfig loggerFactory, ContentSource<T> source, ByteStore storage) {
    // The logger is obtained once per instance, tagged with Repository.class rather than any
    // subclass.
    this.logger = loggerFactory.getLogger(Repository.class);
    this.serializer = source;
    this.storage = storage;
  }

}
