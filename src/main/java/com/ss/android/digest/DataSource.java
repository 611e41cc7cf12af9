package com.ss.android.digest;

import java.io.IOException;

/**
 * Random-access bytes that FileDigest hashes block by block; FileDataSource reads them from a file.
 */
public interface DataSource {

    void close() throws IOException;

    int read(byte[] buf, int off, int len) throws IOException;

    long length() throws IOException;

    void seek(long offset, long length) throws IOException;
}
