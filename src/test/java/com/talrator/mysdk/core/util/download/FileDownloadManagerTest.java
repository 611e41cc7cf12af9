/*
 * Runs FileDownloadManager against local HttpServer instances on the loopback interface, each with
 * a single handler. Three scenarios are covered: a slowed download joined by a second caller, a
 * cached file whose ETag the server reports unchanged, and a cached file whose freshness check
 * comes back without any validator. The Results callback queues completions and trips a latch on
 * the first progress report, so the test thread can block with timeouts. Each server runs on a
 * cached thread pool and is stopped in a finally block.
 */
package com.talrator.mysdk.core.util.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.Executors;

/**
 * Job: a request for a file that is already downloading joins that download; a cached file is
 * checked against the server and downloaded again when changed there.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadManagerTest {

    static class Results implements FileDownloadCallback {
        /**
         * Counted down on the first progress report; later calls leave a latch already at zero
         * unchanged.
         */
        final CountDownLatch progressed = new CountDownLatch(1);
        /**
         * Every onSuccess result is queued, so a second delivery shows up as an extra element.
         */
        final BlockingQueue<FileDownloadResult> done = new LinkedBlockingQueue<>();

        @Override public void onSuccess(FileDownloadResult result) { done.add(result); }
        /**
         * Failures are not recorded; a failed download shows up as poll timing out and returning
         * null.
         */
        @Override public void onFailure(int error, String message) { }
        @Override public void onProgress(int progress) { progressed.countDown(); }
    }

    @Test
    public void secondRequestDuringTheDownloadJoinsIt() throws Exception {
        // 40,000 zero bytes; the handler sends the first 10,000 and then blocks until release, so
        // the download is known to be in progress when the second request is made.
        byte[] body = new byte[40_000];
        CountDownLatch release = new CountDownLatch(1);
        // Port 0 lets the system pick a free port, which is read back through getAddress when the
        // URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/file.bin", exchange -> {
            // The full length is declared up front, so the client waits for a fixed-length body it
            // has only partly received.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body, 0, 10_000);
                out.flush();
                // Waits at most 10 seconds; if release never comes, the rest of the body is still
                // written after the timeout.
                release.await(10, TimeUnit.SECONDS);
                out.write(body, 10_000, body.length - 10_000);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        // A pool lets the blocked handler hold its thread while other exchanges are served.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/file.bin";
            Results first = new Results();
            Results second = new Results();
            FileDownloadManager.FileDownloadRequest request =
                    FileDownloadManager.INSTANCE.requestFile(RuntimeEnvironment.getApplication(), url, first);
            // A progress report means bytes have arrived, so the download is in flight before the
            // second request.
            assertTrue(first.progressed.await(10, TimeUnit.SECONDS));
            // Getting the same request object back shows the second caller joined the running
            // download instead of starting another.
            assertSame(request, FileDownloadManager.INSTANCE.requestFile(RuntimeEnvironment.getApplication(), url, second));
            release.countDown();

            FileDownloadResult result = first.done.poll(10, TimeUnit.SECONDS);
            // Both callers must receive the identical result object, not just equal files.
            assertSame(result, second.done.poll(10, TimeUnit.SECONDS));
            // The stored file must hold all 40,000 bytes, so the 10,000 sent before the join are
            // kept.
            assertArrayEquals(body, Files.readAllBytes(result.getFile().toPath()));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aCachedFileTheServerReportsUnchangedIsNotDownloadedAgain() throws Exception {
        byte[] body = {1, 2, 3};
        AtomicInteger downloads = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/tagged.bin", exchange -> {
            if ("HEAD".equals(exchange.getRequestMethod())) {
                // A HEAD carrying the ETag the GET returned is answered 304 Not Modified; any
                // other HEAD gets 200.
                boolean same = "\"v1\"".equals(exchange.getRequestHeaders().getFirst("If-None-Match"));
                // A length of -1 sends the headers with no body.
                exchange.sendResponseHeaders(same ? 304 : 200, -1);
                exchange.close();
                return;
            }
            // Only non-HEAD requests are counted, so the counter measures full downloads.
            downloads.incrementAndGet();
            exchange.getResponseHeaders().set("ETag", "\"v1\"");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/tagged.bin";
            Results first = new Results();
            FileDownloadManager.FileDownloadRequest download =
                    FileDownloadManager.INSTANCE.requestFile(RuntimeEnvironment.getApplication(), url, first);
            // The first request has nothing cached, so it downloads, and that is download one.
            FileDownloadResult cached = first.done.poll(10, TimeUnit.SECONDS);

            Results second;
            // Repeats with fresh callbacks until requestFile returns something other than the
            // finished download.
            do {
                second = new Results();
            } while (FileDownloadManager.INSTANCE.requestFile(RuntimeEnvironment.getApplication(), url, second) == download);
            // the answer to the freshness check is the one result the caller gets
            assertEquals(cached.getFile().getPath(), second.done.poll(10, TimeUnit.SECONDS).getFile().getPath());
            // An empty queue after a further second shows that no second result followed the
            // first.
            assertNull(second.done.poll(1, TimeUnit.SECONDS));
            // A single GET in all shows that the 304 kept the cached copy.
            assertEquals(1, downloads.get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aCachedFileIsDownloadedAgainWhenTheServerCopyChanged() throws Exception {
        // A one-element array lets the handler lambda see the body replaced later, since a lambda
        // captures only effectively final locals.
        byte[][] body = {{1, 2, 3}};
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/cached.bin", exchange -> {
            if ("HEAD".equals(exchange.getRequestMethod())) {
                // Every HEAD gets a bare 200, whatever headers the request carried.
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, body[0].length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body[0]);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/cached.bin";
            Results first = new Results();
            FileDownloadManager.FileDownloadRequest download =
                    FileDownloadManager.INSTANCE.requestFile(RuntimeEnvironment.getApplication(), url, first);
            // The first download must store the original three bytes.
            assertArrayEquals(body[0], Files.readAllBytes(first.done.poll(10, TimeUnit.SECONDS).getFile().toPath()));

            // The body changes only after the first file has been read, so the next GET serves
            // four new bytes.
            body[0] = new byte[]{4, 5, 6, 7};
            Results second;
            // The download lets go of the url only after its callers have the file; a request made
            // before that joins the finished download and hears nothing, so it is made again.
            do {
                second = new Results();
            } while (FileDownloadManager.INSTANCE.requestFile(RuntimeEnvironment.getApplication(), url, second) == download);
            // The server's answer to the freshness check tells no date: the file is fetched again,
            // and the caller gets only the new one.
            FileDownloadResult fresh = second.done.poll(10, TimeUnit.SECONDS);
            // The file must now hold {4, 5, 6, 7}, not the cached {1, 2, 3}.
            assertArrayEquals(body[0], Files.readAllBytes(fresh.getFile().toPath()));
        } finally {
            server.stop(0);
        }
    }
}
