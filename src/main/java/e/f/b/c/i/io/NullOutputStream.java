/*
 * Output stream that discards every byte written. Array writes still raise NullPointerException
 * for a null buffer, but offset and length are not checked.
 */
package e.f.b.c.i.io;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override
    public final void write(byte[] buffer) {
        if (buffer == null) {
            throw null;
        }
    }

    @Override
    public final void write(int value) {
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        if (buffer == null) {
            throw null;
        }
    }

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
