/*
 * Byte-stream helpers: joinChunks joins queued chunks into one array, and limit wraps a stream in
 * a LimitedInputStream.
 */
package e.f.b.c.i.io;

import java.io.InputStream;
import java.util.Deque;

public final class ByteStreams {
    static {
        new NullOutputStream();
    }

    public static byte[] joinChunks(Deque<byte[]> chunks, int totalLength) {
        byte[] result = new byte[totalLength];
        int remaining = totalLength;
        while (remaining > 0) {
            // Throws NoSuchElementException if the deque runs out before totalLength bytes are
            // copied.
            byte[] chunk = chunks.removeFirst();
            int min = Math.min(remaining, chunk.length);
            // Writes at offset totalLength minus remaining; with chunks of 4 and 4 and total 6, it
            // copies 4 bytes at 0 and then 2 at 4.
            System.arraycopy(chunk, 0, result, totalLength - remaining, min);
            remaining -= min;
        }
        return result;
    }

    public static InputStream limit(InputStream inputStream) {
        return new LimitedInputStream(inputStream);
    }
}
