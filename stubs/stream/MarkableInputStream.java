// Stand-in for Glide's RecyclableBufferedInputStream: adds mark/reset to any stream by keeping the bytes read since the mark in memory.
package stream;

import java.io.IOException;
import java.io.InputStream;

import pool.ArrayPool;

public final class MarkableInputStream extends InputStream {
    private final InputStream in;
    private final ArrayPool pool;
    private byte[] buf = new byte[0];
    private int count; // bytes held in buf
    private int pos; // next byte of buf to hand out
    private int markLimit = -1; // -1 when there is no valid mark

    public MarkableInputStream(InputStream in, ArrayPool pool) {
        this.in = in;
        this.pool = pool;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void mark(int readLimit) {
        // Bytes already buffered but not yet handed out must stay available.
        System.arraycopy(buf, pos, buf, 0, count - pos);
        count -= pos;
        pos = 0;
        markLimit = readLimit;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (markLimit < 0) {
            throw new IOException("Mark has been invalidated");
        }
        pos = 0;
    }

    @Override
    public synchronized int read() throws IOException {
        if (pos < count) {
            return buf[pos++] & 0xff;
        }
        // Without a mark each byte comes straight from the wrapped stream, while Glide's class
        // always reads ahead into a pooled buffer.
        int b = in.read();
        if (b < 0 || markLimit < 0) {
            return b;
        }
        if (count >= markLimit) {
            // Read past the limit: the mark is dropped and nothing more is kept.
            markLimit = -1;
            pos = count = 0;
            return b;
        }
        if (count == buf.length) {
            int size = Math.min(Math.max(64, count * 2), markLimit);
            byte[] bigger = pool == null ? new byte[size] : pool.get(size);
            System.arraycopy(buf, 0, bigger, 0, count);
            release();
            buf = bigger;
        }
        buf[count++] = (byte) b;
        pos = count;
        return b;
    }

    @Override
    public synchronized int available() throws IOException {
        return count - pos + in.available();
    }

    @Override
    public synchronized void close() throws IOException {
        release();
        buf = new byte[0];
        count = pos = 0;
        in.close();
    }

    private void release() {
        if (pool != null && buf.length > 0) {
            pool.put(buf);
        }
    }
}
