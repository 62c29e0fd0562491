/*
 * Input stream wrapper that lets at most 1048577 bytes through from the wrapped stream, then
 * reports end of stream. left counts the bytes still allowed and drops on each read or skip. mark
 * saves left so that reset can restore it along with the wrapped stream's position.
 */
package e.f.b.c.i.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public long left;
    public long mark = -1;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
        if (inputStream == null) {
            // A null stream raises NullPointerException.
            throw null;
        }
        // 1 MiB plus one byte.
        this.left = 1048577;
    }

    @Override
    public final int read() throws IOException {
        if (this.left == 0) {
            return -1;
        }
        int read = this.in.read();
        if (read != -1) {
            this.left--;
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        long remaining = this.left;
        if (remaining == 0) {
            return -1;
        }
        // Caps the request at left; with left 10 and length 4096, at most 10 bytes are asked for,
        // and the cast is safe because the result is at most length.
        int read = this.in.read(buffer, offset, (int) Math.min(length, remaining));
        if (read != -1) {
            this.left -= read;
        }
        return read;
    }

    @Override
    public final long skip(long count) throws IOException {
        // Skipping also uses up the allowance, so skipped bytes count against the cap.
        long skip = this.in.skip(Math.min(count, this.left));
        this.left -= skip;
        return skip;
    }

    @Override
    public final synchronized void mark(int readLimit) {
        this.in.mark(readLimit);
        // mark holds -1 until this runs, which reset treats as no mark set.
        this.mark = this.left;
    }

    @Override
    public final int available() throws IOException {
        // The cast is safe because the minimum is at most in.available(), an int.
        return (int) Math.min(this.in.available(), this.left);
    }

    @Override
    public final synchronized void reset() throws IOException {
        // An unsupported mark is reported before a missing one.
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        } else if (this.mark != -1) {
            this.in.reset();
            this.left = this.mark;
        } else {
            throw new IOException("Mark not set");
        }
    }
}
