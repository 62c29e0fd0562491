/*
 * Closes an input stream without ever throwing: a null stream is ignored, and an IOException from
 * close is logged at WARNING with the exception attached.
 */
package e.f.b.c.i.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Closeables {
    public static final Logger logger = Logger.getLogger(Closeables.class.getName());

    public static void closeQuietly(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
                return;
            } catch (IOException e) {
                try {
                    // Never true: the exception is always swallowed here.
                    if (false) {
                        throw (IOException) null;
                    }
                    logger.logp(Level.WARNING, "com.google.common.io.Closeables", "close", "IOException thrown while closing Closeable.", e);
                    return;
                } catch (IOException impossible) {
                    // Unreachable, because the try block above never throws IOException.
                    throw new AssertionError(impossible);
                }
            }
        }
    }
}
