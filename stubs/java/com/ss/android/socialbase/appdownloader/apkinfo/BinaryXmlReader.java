// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): the binary-XML reader of APK manifests; this one reads no manifest, so the caller's parse fails.
package com.ss.android.socialbase.appdownloader.apkinfo;

import java.io.IOException;
import java.io.InputStream;

public class BinaryXmlReader {
    public void open(InputStream input) throws IOException {
        throw new IOException("binary XML is not read here");
    }

    public int nextChunk() { return 1; }
    public int getStringCount() { return 0; }
    public String getString(int index) { return null; }
    public int getAttributeType(int index) { return 0; }
    public int getAttributeData(int index) { return 0; }
    public String getAttributeString(int index) { return null; }
    public void close() { }
}
