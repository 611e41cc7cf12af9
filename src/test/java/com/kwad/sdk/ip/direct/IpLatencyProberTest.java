/*
 * Tests IpLatencyProber.measureLatency against loopback sockets and expects success only where a
 * TCP connect reaches a listener. The probe port is the mutable static IpLatencyProber.port, so
 * the test saves its default when the test instance is created and restores it after each test.
 */
package com.kwad.sdk.ip.direct;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.ServerSocket;

/** Job: direct-IP probing measures TCP connects to addresses of this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IpLatencyProberTest {
    private final int defaultPort = IpLatencyProber.port;

    @After
    public void restorePort() {
        IpLatencyProber.port = defaultPort;
    }

    @Test
    public void listeningAddressAnswersAndAClosedOneFails() throws Exception {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        int closedPort;
        // Binding to an ephemeral port and closing it at once yields a port that most likely has
        // no listener while the probe runs.
        try (ServerSocket gone = new ServerSocket(0, 5, loopback)) {
            closedPort = gone.getLocalPort();
        }
        try (ServerSocket open = new ServerSocket(0, 5, loopback)) {
            IpLatencyProber.port = closedPort;
            // The port is read when the call runs, so it has to be set before each probe.
            IpProbeResult closed = IpLatencyProber.measureLatency("127.0.0.1", 300);
            IpLatencyProber.port = open.getLocalPort();
            IpProbeResult listening = IpLatencyProber.measureLatency("127.0.0.1", 300);

            assertTrue(listening.isSuccess());
            assertFalse(closed.isSuccess());
        }
    }
}
