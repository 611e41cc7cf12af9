/*
 * Tests three OAID readers against Robolectric rather than a device. For the two content-provider
 * readers, each test first runs the reader against a probing cursor set on the shadow content
 * resolver. That run records the URI the reader queries and the column names it looks up. The test
 * then registers a provider under that URI's authority, builds its row from the recorded names,
 * and expects the reader to return the provider's identifier. The binder test drives
 * AnonymousIdService.Proxy2 with a local Binder that answers transaction codes 1 and 2. The probes
 * keep their findings in static fields, so a probe run must come before provider setup in each
 * test.
 */
package com.kwad.sdk.core.oaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;

import com.kwad.sdk.core.ipc.identifier.AnonymousIdService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.BaseCursor;

import java.util.ArrayList;
import java.util.List;

/** Job: the OAID fetcher reads the identifier from a vendor's content provider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProviderOaidFetcherTest {

    /** Notes the URI and column the fetcher asks for, as the fetcher's own code builds them. */
    static class Probe extends BaseCursor {
        /**
         * Static so that VendorProvider, which Robolectric instantiates rather than the test, can
         * read what the probe recorded. Each query overwrites it.
         */
        static Uri uri;
        /**
         * The last column name the fetcher looked up. VendorProvider names its only column after
         * it, so the identifier sits under exactly the name the fetcher reads.
         */
        static String column;

        @Override
        public void setQuery(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            Probe.uri = uri;
        }

        /**
         * Reporting a row lets the fetcher go on to look up its column, and that lookup is what
         * records the column name.
         */
        @Override public boolean moveToNext() { return true; }
        /**
         * Records the name and answers index 0 for any name, so the fetcher treats the column as
         * present.
         */
        @Override public int getColumnIndex(String name) { column = name; return 0; }
        @Override public String getString(int index) { return ""; }
        @Override public void close() { }
    }

    /** The vendor's identifier provider: one row with the device's OAID. */
    public static class VendorProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The header comes from Probe.column, so oaidIsReadFromTheVendorsProvider must run the
            // fetcher against Probe before it registers this provider.
            MatrixCursor cursor = new MatrixCursor(new String[]{Probe.column});
            cursor.addRow(new Object[]{"0f5e-oaid-7c21"});
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Notes the URI and every column OaidCursorReader asks for, in order. */
    static class ColumnProbe extends BaseCursor {
        static Uri uri;
        /**
         * Names are appended in lookup order. IdFirstProvider uses the list as its header, so the
         * values in its row follow the order in which the reader asks for columns.
         */
        static final List<String> columns = new ArrayList<>();

        @Override
        public void setQuery(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            ColumnProbe.uri = uri;
        }

        @Override public boolean isClosed() { return false; }
        @Override public boolean moveToFirst() { return true; }
        /**
         * Answering -1, meaning no such column, for every name lets the reader go on through all
         * its lookups. The test expects three of them.
         */
        @Override public int getColumnIndex(String name) { columns.add(name); return -1; }
        @Override public void close() { }
    }

    /** A vendor provider whose row starts with the identifier column. */
    public static class IdFirstProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(ColumnProbe.columns.toArray(new String[0]));
            // Values line up with the recorded names: the identifier goes under the first name,
            // then 0 and 0L under the second and third. This matches the three lookups asserted in
            // the test.
            cursor.addRow(new Object[]{"0f5e-oaid-7c21", 0, 0L});
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** A vendor's identifier service: method 1 answers the OAID, method 2 that tracking is limited. */
    static class IdentifierBinder extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Each handled code writes the no-exception header before its payload, the layout a
            // Parcel reply is read back with through readException. Any other code returns false,
            // meaning the transaction is not handled.
            if (code == 1) {
                reply.writeNoException();
                reply.writeString("0f5e-oaid-7c21");
                return true;
            }
            if (code == 2) {
                reply.writeNoException();
                // The test expects isTrackingLimited to read this 1 as true.
                reply.writeInt(1);
                return true;
            }
            return false;
        }
    }

    @Test
    public void identifierServiceAnswersTheIdAndTheTrackingFlag() {
        // Proxy2 wraps a local Binder, so its transactions reach onTransact in the same process.
        AnonymousIdService.Proxy2 idService = new AnonymousIdService.Proxy2(new IdentifierBinder());

        assertEquals("0f5e-oaid-7c21", idService.getAnonymousId());
        assertTrue(idService.isTrackingLimited());
    }

    @Test
    public void cursorReaderReadsAnIdentifierInTheFirstColumn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getContentResolver()).setCursor(new ColumnProbe());
        // This first run only records the URI and the column names; its result is ignored.
        new OaidCursorReader(app).getOAID();
        // IdFirstProvider's header and three-value row both depend on exactly three lookups having
        // been recorded here.
        assertEquals(3, ColumnProbe.columns.size());
        // Registering under the recorded authority sends the next reader's query to
        // IdFirstProvider.
        Robolectric.setupContentProvider(IdFirstProvider.class, ColumnProbe.uri.getAuthority());

        assertEquals("0f5e-oaid-7c21", new OaidCursorReader(app).getOAID());
    }

    @Test
    public void oaidIsReadFromTheVendorsProvider() {
        Application app = RuntimeEnvironment.getApplication();
        // Before any provider is registered, the fetcher is expected to give back an empty string
        // rather than an identifier.
        assertEquals("", new ProviderOaidFetcher(app).getOAID());

        // The provider is registered under the authority the fetcher asks for, taken from its query.
        shadowOf(app.getContentResolver()).setCursor(new Probe());
        new ProviderOaidFetcher(app).getOAID();
        Robolectric.setupContentProvider(VendorProvider.class, Probe.uri.getAuthority());

        // A new fetcher now queries VendorProvider and gets the identifier back through the column
        // named after Probe.column.
        assertEquals("0f5e-oaid-7c21", new ProviderOaidFetcher(app).getOAID());
    }
}
