package com.kwad.sdk.core.diskcache.lru;

import com.kwad.sdk.utils.ErrorUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Buffers input from an {@link InputStream} for reading lines.
 */
public final class LineReader implements Closeable {
    /**
     * The buffer containing the contents of the stream.
     */
    private byte[] buf;

    /**
     * The charset used to decode the lines.
     */
    private final Charset charset;
    /**
     * The input stream that must be provided to this reader.
     */
    private final InputStream in;
    /**
     * End of the valid data in the buffer.
     */
    private int end;
    /**
     * The buffer position of the stream contents that have not yet been returned.
     */
    private int pos;

    /**
     * Uses an 8192-byte buffer. Lines longer than that are still read in full through the
     * accumulating path in readLine.
     */
    public LineReader(InputStream in, Charset charset) {
        this(in, 8192, charset);
    }

    /**
     * Creates a new instance that buffers {@code capacity} characters from
     * {@code in} using the specified {@code charset}.
     *
     * @param in       the input stream to buffer.
     * @param capacity the number of bytes to buffer.
     * @param charset  the encoding to use when reading bytes.
     * @throws NullPointerException     if {@code in} or {@code charset} == null.
     * @throws IllegalArgumentException if the encoding is not US-ASCII.
     */
    private LineReader(InputStream in, int capacity, Charset charset) {
        if (in == null || charset == null) {
            throw new NullPointerException();
        }
        // Only US-ASCII is accepted, so each byte is one character and scanning raw bytes for '\n'
        // and '\r' finds line breaks exactly.
        if (!charset.equals(StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.in = in;
        this.charset = charset;
        buf = new byte[capacity];
    }

    /**
     * Fills the buffer with more data.
     */
    private void fillBuffer() throws IOException {
        // The read may return fewer bytes than the buffer holds. End of stream is raised as
        // EOFException, so readLine never returns null.
        int result = in.read(buf, 0, buf.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = result;
    }

    @Override
    public final void close() {
        // Locks on the same stream as readLine, so buf cannot become null partway through a read.
        synchronized (in) {
            // A null buf marks the reader closed. A second close does nothing and does not close
            // the stream again.
            if (buf != null) {
                buf = null;
                ErrorUtils.closeQuietly(in);
            }
        }
    }

    /**
     * Reads the next line.
     *
     * @return the string contents of the line.
     * @throws IOException if this reader is closed, the end of the stream is reached
     * or another I/O error occurs.
     */
    public final String readLine() throws IOException {
        synchronized (in) {
            // Close check
            if (buf == null) {
                // The message is assembled at runtime
                char[] chars = new char[20];
                // Builds the closed-reader message by XOR steps. Each entry is derived from one
                // set earlier, so the assignment order must stay as it is.
                chars[1] = (char) (0x7f5b ^ 0x7f32);
                chars[18] = (char) (chars[1] ^ 0xc);
                chars[19] = (char) (chars[18] ^ 1);
                chars[8] = (char) (chars[19] ^ 1);
                chars[10] = (char) (chars[8] ^ 0x45);
                chars[16] = (char) (chars[18] ^ 0xa);
                chars[5] = (char) (chars[19] ^ 1);
                chars[9] = (char) (chars[16] ^ 0x1d);
                chars[12] = (char) (chars[5] ^ 0x16);
                chars[2] = (char) (chars[10] ^ 0x4e);
                chars[13] = (char) (chars[12] ^ 0x53);
                chars[0] = (char) (chars[1] ^ 0x25);
                chars[17] = (char) (chars[5] ^ 0x16);
                chars[6] = (char) (chars[5] ^ 4);
                chars[15] = (char) (chars[8] ^ 9);
                chars[4] = (char) (chars[9] ^ 0x20);
                chars[14] = (char) (chars[2] ^ 0xd);
                chars[3] = (char) (chars[18] ^ 0);
                chars[11] = (char) (chars[12] ^ 0x1a);
                chars[7] = (char) (chars[9] ^ 0x16);
                throw new IOException(new String(chars).intern());
            }

            // If there is no buffered data to return, read a new block from
            // the input stream
            if (pos >= end) {
                // pos >= end means every buffered byte has been handed out, including right after
                // construction when both are 0.
                fillBuffer();
            }

            // Try to find LF in the buffer
            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    // The i != pos check keeps buf[pos - 1], which belongs to the previous line,
                    // from being read. For example, "ab\r\n" yields "ab".
                    int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // The line runs past the buffered bytes, so chunks are collected here, with 80 spare
            // bytes for growth. A trailing CR left by an earlier block is dropped in toString.
            ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
                @Override
                public final String toString() {
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset this will never happen.
                    }
                }
            };

            while (true) {
                out.write(buf, pos, end - pos);
                // Mark unread bytes as read.
                end = -1;
                // If the stream ends before a '\n', the EOFException propagates and the collected
                // partial line is lost.
                fillBuffer();

                // Try to find LF in the buffer
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        // When '\n' is the first byte of the new block, there is nothing more to
                        // copy.
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
