/*
 * Holds one host's probe outcome: the host string, the averaged latency, a success flag and a
 * weight, plus a probe count of 3 and a timeout of 20 set by the constructor. IpLatencyProber
 * reads the probe count and writes latency and success. compareTo orders results by latency,
 * lowest first.
 */
package com.kwad.sdk.ip.direct;

/**
 * Raw Comparable, so compareTo casts its argument, and comparing with any other type throws
 * ClassCastException.
 */
public final class IpProbeResult implements Comparable {
    /**
     * -1 stays if probing is abandoned before averaging, marking a result that was never measured.
     */
    private float latency = -1.0f;
    private boolean success;
    private String ip;
    /**
     * Plain value set and read through accessors; compareTo ignores it.
     */
    private int weight;
    /**
     * Read only by toString; measureLatency takes its own timeout argument instead.
     */
    private int timeout;
    /**
     * Number of probes measureLatency runs; only the constructor sets it.
     */
    private int probeCount;
    private StringBuffer buffer;

    public IpProbeResult(String str) {
        this.ip = str;
        this.timeout = 20;
        this.probeCount = 3;
        this.buffer = new StringBuffer();
    }

    private int compareLatency(IpProbeResult other) {
        // Compares the exact float values, so -1 (not measured) sorts ahead of measured latencies.
        return Float.compare(this.latency, other.latency);
    }

    /**
     * Float.compare puts NaN after every other value, so a NaN latency sorts last.
     */
    @Override
    public final int compareTo(Object rhs) {
        return compareLatency((IpProbeResult) rhs);
    }

    public final float getLatency() {
        return latency;
    }

    public final String getIp() {
        return ip;
    }

    public final int getProbeCount() { return this.probeCount; }

    public final int getWeight() {
        return weight;
    }

    public final boolean isSuccess() {
        return success;
    }

    /**
     * measureLatency passes the total divided by the number of probes.
     */
    public final void setLatency(float latency) {
        this.latency = latency;
    }

    /**
     * measureLatency calls this once per probe with the running AND of task results, so the last
     * call leaves the final value.
     */
    public final void setSuccess(boolean success) {
        this.success = success;
    }

    public final void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Joins constant labels built from char tables with ip, probeCount, timeout, latency and
     * success, then closes with '}'. The tables are rebuilt on every call, and intern() returns
     * the pooled copy of each label.
     */
    @Override
    public final String toString() {
        char[] headChars = new char[18];
        headChars[2] = (char) (0xffff8e28 ^ 0xffff8e46);
        headChars[10] = (char) (headChars[2] ^ 7);
        headChars[14] = (char) (headChars[10] ^ 0);
        headChars[11] = (char) (headChars[14] ^ 0x1d);
        headChars[5] = (char) (headChars[11] ^ 0x11);
        headChars[7] = (char) (headChars[2] ^ 0x2b);
        headChars[9] = (char) (headChars[14] ^ 0x1d);
        headChars[4] = (char) (headChars[2] ^ 0x20);
        headChars[6] = (char) (headChars[10] ^ 0x1d);
        headChars[0] = (char) (headChars[4] ^ 0x1e);
        headChars[16] = (char) (headChars[2] ^ 0x53);
        headChars[12] = (char) (headChars[14] ^ 0x10);
        headChars[3] = (char) (headChars[7] ^ 0x22);
        headChars[15] = (char) (headChars[10] ^ 0x19);
        headChars[17] = (char) (headChars[14] ^ 0x4e);
        headChars[8] = (char) (headChars[16] ^ 0x53);
        headChars[13] = (char) (headChars[11] ^ 0xf);
        headChars[1] = (char) (headChars[0] ^ 0x39);
        char[] afterIpChars = new char[13];
        afterIpChars[2] = (char) (0x2b81 ^ 0x2ba1);
        afterIpChars[4] = (char) (afterIpChars[2] ^ 0x49);
        afterIpChars[11] = (char) (afterIpChars[2] ^ 0x54);
        afterIpChars[8] = (char) (afterIpChars[4] ^ 6);
        afterIpChars[9] = (char) (afterIpChars[8] ^ 0x1a);
        afterIpChars[3] = (char) (afterIpChars[9] ^ 5);
        afterIpChars[7] = (char) (afterIpChars[11] ^ 0x37);
        afterIpChars[12] = (char) (afterIpChars[8] ^ 0x52);
        afterIpChars[1] = (char) (afterIpChars[4] ^ 0x45);
        afterIpChars[6] = (char) (afterIpChars[11] ^ 0x13);
        afterIpChars[0] = (char) (afterIpChars[4] ^ 0x4e);
        afterIpChars[10] = (char) (afterIpChars[3] ^ 0x1e);
        afterIpChars[5] = (char) (afterIpChars[12] ^ 0x53);
        char[] afterCountChars = new char[15];
        afterCountChars[14] = (char) (0x2631 ^ 0x260c);
        afterCountChars[11] = (char) (afterCountChars[14] ^ 0x54);
        afterCountChars[1] = (char) (afterCountChars[11] ^ 0x49);
        afterCountChars[12] = (char) (afterCountChars[11] ^ 4);
        afterCountChars[5] = (char) (afterCountChars[11] ^ 0xe);
        afterCountChars[8] = (char) (afterCountChars[12] ^ 4);
        afterCountChars[10] = (char) (afterCountChars[11] ^ 0x3d);
        afterCountChars[4] = (char) (afterCountChars[14] ^ 0x53);
        afterCountChars[9] = (char) (afterCountChars[14] ^ 0x49);
        afterCountChars[3] = (char) (afterCountChars[8] ^ 0);
        afterCountChars[2] = (char) (afterCountChars[3] ^ 0x19);
        afterCountChars[13] = (char) (afterCountChars[4] ^ 0xb);
        afterCountChars[7] = (char) (afterCountChars[3] ^ 8);
        afterCountChars[0] = (char) (afterCountChars[5] ^ 0x4b);
        afterCountChars[6] = (char) (afterCountChars[13] ^ 0x32);
        char[] afterTimeoutChars = new char[12];
        afterTimeoutChars[4] = (char) (0x4a61 ^ 0x4a0f);
        afterTimeoutChars[7] = (char) (afterTimeoutChars[4] ^ 7);
        afterTimeoutChars[5] = (char) (afterTimeoutChars[4] ^ 9);
        afterTimeoutChars[11] = (char) (afterTimeoutChars[7] ^ 0x4e);
        afterTimeoutChars[9] = (char) (afterTimeoutChars[4] ^ 0xb);
        afterTimeoutChars[2] = (char) (afterTimeoutChars[9] ^ 0x15);
        afterTimeoutChars[6] = (char) (afterTimeoutChars[7] ^ 0x3d);
        afterTimeoutChars[3] = (char) (afterTimeoutChars[9] ^ 0xc);
        afterTimeoutChars[8] = (char) (afterTimeoutChars[5] ^ 0xa);
        afterTimeoutChars[0] = (char) (afterTimeoutChars[2] ^ 0x5c);
        afterTimeoutChars[1] = (char) (afterTimeoutChars[8] ^ 0x4d);
        afterTimeoutChars[10] = (char) (afterTimeoutChars[3] ^ 0x54);
        char[] afterLatencyChars = new char[14];
        afterLatencyChars[13] = (char) (0xffff8466 ^ 0xffff845b);
        afterLatencyChars[11] = (char) (afterLatencyChars[13] ^ 0x4e);
        afterLatencyChars[6] = (char) (afterLatencyChars[11] ^ 0);
        afterLatencyChars[2] = (char) (afterLatencyChars[11] ^ 0);
        afterLatencyChars[5] = (char) (afterLatencyChars[13] ^ 0x1d);
        afterLatencyChars[7] = (char) (afterLatencyChars[5] ^ 0x55);
        afterLatencyChars[12] = (char) (afterLatencyChars[2] ^ 0);
        afterLatencyChars[10] = (char) (afterLatencyChars[2] ^ 0x16);
        afterLatencyChars[0] = (char) (afterLatencyChars[11] ^ 0x53);
        afterLatencyChars[8] = (char) (afterLatencyChars[11] ^ 0x10);
        afterLatencyChars[4] = (char) (afterLatencyChars[6] ^ 0x5f);
        afterLatencyChars[1] = (char) (afterLatencyChars[4] ^ 0x41);
        afterLatencyChars[9] = (char) (afterLatencyChars[2] ^ 0x10);
        afterLatencyChars[3] = (char) (afterLatencyChars[1] ^ 0x4a);
        return new StringBuilder(new String(headChars).intern()).append(this.ip).append(new String(afterIpChars).intern()).append(this.probeCount).append(new String(afterCountChars).intern()).append(this.timeout).append(new String(afterTimeoutChars).intern()).append(this.latency).append(new String(afterLatencyChars).intern()).append(this.success).append('}').toString();
    }
}
