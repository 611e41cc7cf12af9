/*
 * Measures how long a TCP connect to a host on port 80 takes by starting several non-blocking
 * connects, letting a selector thread complete them and averaging the elapsed times.
 * measureLatency starts a ConnectorThread and hands it one ProbeTask per probe, taking the probe
 * count from IpProbeResult. It then sleeps for the timeout plus a fifth, stops and joins the
 * thread, and reads each task. The caller and the connector thread share the pendingTasks list
 * under a lock, and the caller reaches the connector thread by waking its selector. ProbeTask
 * carries start and end times and any error between the two threads. A main-looper Handler closes
 * each channel once its timeout has passed.
 */
package com.kwad.sdk.ip.direct;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.utils.ErrorUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.LinkedList;

public final class IpLatencyProber {
    /**
     * Port for every ProbeTask address; the probe times only the TCP handshake to it and sends no
     * data.
     */
    static int port = 80;
    static int httpPort = 80;

    /**
     * Bound to the main looper, so the delayed channel-closing runnables run there whichever
     * thread calls startConnect.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns a result for host str whose latency is the mean of the per-probe times and whose
     * success is true only if every probe connected. If the thread cannot be created, started,
     * slept or joined, the result comes back as first built, with latency -1 and success false.
     */
    public static IpProbeResult measureLatency(String str, long timeoutMs) {
        // Grace margin, using integer division: timeoutMs 1000 gives 200 extra, so each probe's
        // timeout and the wait below are both 1200 ms.
        long extraMs = timeoutMs / 5;
        LinkedList<ProbeTask> linkedList = new LinkedList<>();
        // The log message and tag are assembled from char tables before the host is logged.
        char[] messageChars = new char[5];
        messageChars[0] = (char) (0xffff9637 ^ 0xffff9647);
        messageChars[1] = (char) (messageChars[0] ^ 0x19);
        messageChars[3] = (char) (messageChars[1] ^ 0xe);
        messageChars[4] = (char) (messageChars[1] ^ 0x53);
        messageChars[2] = (char) (messageChars[0] ^ 0x1e);
        char[] tagChars = new char[13];
        tagChars[6] = (char) (0x2cb3 ^ 0x2cd0);
        tagChars[1] = (char) (tagChars[6] ^ 0x13);
        tagChars[10] = (char) (tagChars[1] ^ 0x19);
        tagChars[2] = (char) (tagChars[6] ^ 0x27);
        tagChars[11] = (char) (tagChars[10] ^ 7);
        tagChars[8] = (char) (tagChars[1] ^ 0x2f);
        tagChars[9] = (char) (tagChars[6] ^ 0x33);
        tagChars[3] = (char) (tagChars[9] ^ 0x39);
        tagChars[5] = (char) (tagChars[8] ^ 0x3a);
        tagChars[12] = (char) (tagChars[10] ^ 0xe);
        tagChars[0] = (char) (tagChars[10] ^ 0x20);
        tagChars[7] = (char) (tagChars[5] ^ 0x11);
        tagChars[4] = (char) (tagChars[7] ^ 6);
        String tag = new String(tagChars).intern();
        Logger.d(tag, new String(messageChars).intern() + str);
        IpProbeResult ipProbeResult = new IpProbeResult(str);
        ConnectorThread connectorThread = null;
        try {
            connectorThread = new ConnectorThread();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The constructor opens a selector and can throw; without it no probe runs and the
        // unmeasured result is returned.
        if (connectorThread == null) {
            return ipProbeResult;
        }
        try {
            connectorThread.start();
        } catch (Throwable e) {
            e.printStackTrace();
            return ipProbeResult;
        }
        // Each probe gets a fresh ProbeTask, which resolves the host itself and stores any
        // resolution failure in its error field.
        for (int i = 0; i < ipProbeResult.getProbeCount(); i++) {
            ProbeTask probeTask = new ProbeTask(str);
            probeTask.timeoutMs = timeoutMs + extraMs;
            linkedList.add(probeTask);
            try {
                connectorThread.startConnect(probeTask);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        try {
            // Fixed wait with no completion signal: the caller blocks for the full timeout plus
            // margin even if every probe finishes early.
            Thread.sleep(timeoutMs + extraMs);
        } catch (Throwable e) {
            e.printStackTrace();
            connectorThread.shutdown();
            return ipProbeResult;
        }
        // shutdown sets the flag and wakes the selector; join makes sure the connector thread has
        // stopped writing task fields before they are read below.
        try {
            connectorThread.shutdown();
            connectorThread.join();
        } catch (Throwable e) {
            e.printStackTrace();
            return ipProbeResult;
        }
        float totalLatency = 0.0f;
        boolean allSuccess = true;
        // success turns false at the first failed task and stays false. Failed tasks add latency 0
        // but still count in the divisor, e.g. 30 ms, 50 ms and one failure give 80/3 ≈ 26.7.
        for (ProbeTask task : linkedList) {
            task.finishProbe();
            ipProbeResult.setSuccess(allSuccess &= task.success);
            totalLatency += task.latency;
        }
        char[] summaryHeadChars = new char[4];
        summaryHeadChars[2] = (char) (0xffff83f9 ^ 0xffff8394);
        summaryHeadChars[3] = (char) (summaryHeadChars[2] ^ 0x57);
        summaryHeadChars[0] = (char) (summaryHeadChars[3] ^ 0x49);
        summaryHeadChars[1] = (char) (summaryHeadChars[0] ^ 6);
        char[] summaryMidChars = new char[6];
        summaryMidChars[0] = (char) (0xcb1 ^ 0xc9b);
        summaryMidChars[3] = (char) (summaryMidChars[0] ^ 0x50);
        summaryMidChars[4] = (char) (summaryMidChars[3] ^ 0x1f);
        summaryMidChars[1] = (char) (summaryMidChars[0] ^ 0x59);
        summaryMidChars[5] = (char) (summaryMidChars[4] ^ 0x5f);
        summaryMidChars[2] = (char) (summaryMidChars[0] ^ 0x43);
        Logger.d(tag, new String(summaryHeadChars).intern() + totalLatency + new String(summaryMidChars).intern() + linkedList.size());
        ipProbeResult.setLatency(totalLatency / linkedList.size());
        return ipProbeResult;
    }

    /**
     * startConnect runs on the measuring thread and queues tasks, while run() registers them with
     * the selector and completes them on this thread.
     */
    static final class ConnectorThread extends Thread {
        /**
         * Hand-off queue of tasks whose connect is still in progress, guarded by locking the list
         * itself. Registration is left to run(), because register blocks while another thread is
         * inside select.
         */
        LinkedList pendingTasks = new LinkedList();
        Selector selector;

        /**
         * volatile so that run() sees the flag set by shutdown on the measuring thread.
         */
        volatile boolean shutdownRequested = false;

        ConnectorThread() throws IOException {
            this.selector = Selector.open();
            setName("Connector");
        }

        /**
         * Registers each queued channel for OP_CONNECT (the value 8) with its task as attachment.
         * If registration fails, for example because the timeout runnable already closed the
         * channel, the channel is closed and the error is stored.
         */
        private void registerPendingTasks() throws IOException {
            synchronized (this.pendingTasks) {
                while (this.pendingTasks.size() > 0) {
                    ProbeTask probeTask = (ProbeTask) this.pendingTasks.removeFirst();
                    try {
                        probeTask.channel.register(this.selector, 8, probeTask);
                    } catch (Throwable e) {
                        probeTask.channel.close();
                        probeTask.error = e;
                    }
                }
            }
        }

        /**
         * finishConnect returning true stamps endTime, which finishProbe treats as success; a
         * refused or failed connect throws, and the exception becomes the task's error.
         */
        private void processReadyKeys() {
            Iterator<SelectionKey> it = this.selector.selectedKeys().iterator();
            while (it.hasNext()) {
                SelectionKey next = it.next();
                // Keys must be removed from the selected set by hand, or the next select would
                // report them again.
                it.remove();
                ProbeTask probeTask = (ProbeTask) next.attachment();
                SocketChannel socketChannel = (SocketChannel) next.channel();
                try {
                    if (socketChannel.finishConnect()) {
                        next.cancel();
                        probeTask.endTime = SystemClock.elapsedRealtime();
                        socketChannel.close();
                    }
                } catch (Throwable e) {
                    ErrorUtils.closeQuietly(socketChannel);
                    probeTask.error = e;
                }
            }
        }

        /**
         * An immediate connect counts as zero latency and the channel is closed at once. Otherwise
         * the task is queued and the selector woken so that run() registers it. startTime is taken
         * after connect() returns.
         */
        final void startConnect(final ProbeTask probeTask) {
            SocketChannel socketChannel = null;
            try {
                socketChannel = SocketChannel.open();
                socketChannel.configureBlocking(false);
                boolean connect = socketChannel.connect(probeTask.address);
                probeTask.channel = socketChannel;
                probeTask.startTime = SystemClock.elapsedRealtime();
                if (connect) {
                    probeTask.endTime = probeTask.startTime;
                    ErrorUtils.closeQuietly(socketChannel);
                } else {
                    synchronized (this.pendingTasks) {
                        this.pendingTasks.add(probeTask);
                    }
                    Selector selector = this.selector;
                    if (selector != null) {
                        try {
                            selector.wakeup();
                        } catch (Throwable ignored) {
                        }
                    }
                }
                // Close the channel once the probe timeout has elapsed.
                try {
                    // A probe still unfinished when the channel closes keeps endTime 0, so
                    // finishProbe counts it as failed.
                    final SocketChannel channelToClose = socketChannel;
                    IpLatencyProber.mainHandler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            ErrorUtils.closeQuietly(channelToClose);
                        }
                    }, probeTask.timeoutMs);
                } catch (Throwable ignored) {
                }
            } catch (Throwable e) {
                // Any failure while opening or connecting is recorded for finishProbe, and the
                // finally block still schedules the delayed close, as the normal path does.
                try {
                    ErrorUtils.closeQuietly(socketChannel);
                    probeTask.error = e;
                } finally {
                    try {
                        final SocketChannel channelToClose = socketChannel;
                        IpLatencyProber.mainHandler.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                ErrorUtils.closeQuietly(channelToClose);
                            }
                        }, probeTask.timeoutMs);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }

        /**
         * Cycles through select, ready keys and newly queued tasks until shutdown is requested.
         * select() has no timeout, so startConnect and shutdown both depend on wakeup. Any
         * exception is printed and the loop restarts; the selector is closed only on the normal
         * exit.
         */
        @Override
        public final void run() {
            while (true) {
                try {
                    do {
                        if (this.selector.select() > 0) {
                            processReadyKeys();
                        }
                        registerPendingTasks();
                    } while (!this.shutdownRequested);
                    Selector selector = this.selector;
                    if (selector != null) {
                        try {
                            selector.close();
                        } catch (IOException ignored) {
                        }
                    }
                    return;
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        final void shutdown() {
            this.shutdownRequested = true;
            Selector selector = this.selector;
            if (selector != null) {
                try {
                    selector.wakeup();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * State of one connect attempt, written by both threads and read after join; a non-zero
     * endTime marks success.
     */
    static final class ProbeTask {
        SocketChannel channel;
        private float latency;
        long timeoutMs;
        Throwable error = null;
        boolean finished = false;
        InetSocketAddress address = null;
        long startTime = 0;
        long endTime = 0;
        private boolean success = false;

        ProbeTask(String str) {
            try {
                // getByName runs on the constructing thread, which is the measuring thread.
                this.address = new InetSocketAddress(InetAddress.getByName(str), IpLatencyProber.port);
            } catch (Throwable e) {
                this.error = e;
            }
        }

        /**
         * A non-zero endTime gives latency endTime - startTime, e.g. 1500 and 1530 give 30 ms, and
         * sets success. Otherwise success is false and the stored error, or a fixed text when
         * there is none, becomes the message. The method then logs the address, a separator and
         * that message.
         */
        final void finishProbe() {
            String message;
            long end = this.endTime;
            if (end != 0) {
                char[] suffixChars = new char[2];
                suffixChars[1] = (char) (0xffffcdfc ^ 0xffffcd8f);
                suffixChars[0] = (char) (suffixChars[1] ^ 0x1e);
                message = Long.toString(end - this.startTime) + new String(suffixChars).intern();
                this.latency = (float) (this.endTime - this.startTime);
                this.success = true;
            } else {
                Throwable error = this.error;
                if (error != null) {
                    message = error.toString();
                    this.success = false;
                } else {
                    this.success = false;
                    char[] fallbackChars = new char[9];
                    fallbackChars[5] = (char) (0x22f6 ^ 0x22d6);
                    fallbackChars[0] = (char) (fallbackChars[5] ^ 0x74);
                    fallbackChars[7] = (char) (fallbackChars[5] ^ 0x55);
                    fallbackChars[2] = (char) (fallbackChars[7] ^ 0x18);
                    fallbackChars[6] = (char) (fallbackChars[5] ^ 0x4f);
                    fallbackChars[8] = (char) (fallbackChars[0] ^ 0x20);
                    fallbackChars[1] = (char) (fallbackChars[8] ^ 0x1d);
                    fallbackChars[4] = (char) (fallbackChars[6] ^ 0xb);
                    fallbackChars[3] = (char) (fallbackChars[1] ^ 0xc);
                    message = new String(fallbackChars).intern();
                }
            }
            char[] separatorChars = new char[3];
            separatorChars[2] = (char) (0x311b ^ 0x313b);
            separatorChars[1] = (char) (separatorChars[2] ^ 0x1a);
            separatorChars[0] = (char) (separatorChars[1] ^ 0x1a);
            String separator = new String(separatorChars).intern();
            char[] tagChars = new char[13];
            tagChars[1] = (char) (0x2e03 ^ 0x2e73);
            tagChars[0] = (char) (tagChars[1] ^ 0x39);
            tagChars[12] = (char) (tagChars[0] ^ 0x2e);
            tagChars[7] = (char) (tagChars[12] ^ 0x13);
            tagChars[11] = (char) (tagChars[7] ^ 0x1a);
            tagChars[3] = (char) (tagChars[7] ^ 0x1d);
            tagChars[6] = (char) (tagChars[3] ^ 0xa);
            tagChars[4] = (char) (tagChars[3] ^ 0x1b);
            tagChars[2] = (char) (tagChars[12] ^ 0x23);
            tagChars[9] = (char) (tagChars[2] ^ 0x14);
            tagChars[10] = (char) (tagChars[2] ^ 0x2d);
            tagChars[5] = (char) (tagChars[3] ^ 0xc);
            tagChars[8] = (char) (tagChars[9] ^ 0xf);
            Logger.d(new String(tagChars).intern(), this.address + separator + message);
            this.finished = true;
        }
    }
}
