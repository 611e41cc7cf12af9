/*
 * Adapts a File, opened read-only through RandomAccessFile, to the DataSource interface so the
 * digest code can seek to offsets and read byte ranges from disk.
 */
package com.ss.android.digest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileDataSource implements DataSource {

    private final RandomAccessFile file;

    public FileDataSource(File f) throws FileNotFoundException {
        // Fails with FileNotFoundException when the file is absent or unreadable.
        file = new RandomAccessFile(f, "r");
    }

    @Override
    public void close() throws IOException {
        file.close();
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        return file.read(buf, off, len);
    }

    @Override
    public long length() throws IOException {
        return file.length();
    }

    @Override
    public void seek(long offset, long length) throws IOException {
        // The length hint is not used; only the position changes.
        file.seek(offset);
    }
}
