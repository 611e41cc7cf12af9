/*
 * Runs an external command through Runtime.exec and reports the outcome as a boolean, true only
 * when the process exits with code zero. exec2 starts the process, closes its standard input, and
 * passes both its error and output pipes to logStream, which reads each line and writes it to
 * ZeusLogger under a tag assembled at runtime by character arithmetic. exec2 then blocks in
 * waitFor. A nonzero exit, an IOException while running the command, or an interruption all yield
 * false, and a nonzero exit also sends an error report naming the command.
 */
package com.bytedance.pangle.dexopt;

import com.bytedance.pangle.activity2.ThreadUtils;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.FileCopier;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

/**
 * Holds only static helpers and is final, so it is used without creating instances.
 */
public final class ShellExecutor {
    /**
     * Reads one process stream line by line inside a Runnable given to ThreadUtils.execute, so the
     * method returns before any line is read. The Runnable owns the stream and closes it through
     * the BufferedReader in finally, whether reading ends at end of stream or on an IOException.
     */
    private static void logStream(final InputStream inputStream) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public final void run() {
                // Builds the log tag: each slot is set by XOR from a constant or from a slot
                // assigned earlier, so the assignment order matters, and every slot must be set
                // before new String reads the array.
                char[] charArray = new char[19];
                // fill array
                charArray[5] = (char) (0x1ca7 ^ 0x1cce);
                charArray[6] = (char) (charArray[5] ^ 0x07);
                charArray[2] = (char) (charArray[6] ^ 0x1b);
                charArray[11] = (char) (charArray[5] ^ 0x05);
                charArray[8] = (char) (charArray[2] ^ 0x01);
                charArray[14] = (char) (charArray[11] ^ 0x0d);
                charArray[13] = (char) (charArray[5] ^ 0x19);
                charArray[18] = (char) (charArray[14] ^ 0x04);
                charArray[0] = (char) (charArray[14] ^ 0x3b);
                charArray[9] = (char) (charArray[8] ^ 0x15);
                charArray[1] = (char) (charArray[0] ^ 0x3f);
                charArray[3] = (char) (charArray[8] ^ 0x07);
                charArray[10] = (char) (charArray[9] ^ 0x0d);
                charArray[7] = (char) (charArray[6] ^ 0x1d);
                charArray[17] = (char) (charArray[18] ^ 0x09);
                charArray[12] = (char) (charArray[2] ^ 0x2a);
                charArray[16] = (char) (charArray[18] ^ 0x02);
                charArray[15] = (char) (charArray[1] ^ 0x0b);
                charArray[4] = (char) (charArray[13] ^ 0x5f);
                // convert array to string
                String s = new String(charArray);
                // The tag is computed once per Runnable and reused for every logged line and for
                // the error report.
                final String logTag = s.intern();

                BufferedReader bufferedReader =
                        new BufferedReader(new InputStreamReader(inputStream));
                String tmp = null;
                try {
                    // readLine returns null once the child closes this pipe, normally when it
                    // exits, which ends the loop and the Runnable.
                    while ((tmp = bufferedReader.readLine()) != null) {
                        // The message prefix is rebuilt from the same XOR chain on every line, so
                        // each log entry is that prefix followed by the raw line text without its
                        // line terminator.
                        char[] charArray2 = new char[16];
                        // fill array
                        charArray2[1] = (char) (0xffffc19f ^ 0xffffc1e7);
                        charArray2[15] = (char) (charArray2[1] ^ 0x58);
                        charArray2[5] = (char) (charArray2[15] ^ 0x43);
                        charArray2[9] = (char) (charArray2[15] ^ 0x49);
                        charArray2[3] = (char) (charArray2[9] ^ 0x0a);
                        charArray2[13] = (char) (charArray2[3] ^ 0x43);
                        charArray2[8] = (char) (charArray2[9] ^ 0x49);
                        charArray2[4] = (char) (charArray2[8] ^ 0x00);
                        charArray2[2] = (char) (charArray2[3] ^ 0x06);
                        charArray2[0] = (char) (charArray2[4] ^ 0x45);
                        charArray2[11] = (char) (charArray2[15] ^ 0x46);
                        charArray2[12] = (char) (charArray2[15] ^ 0x4f);
                        charArray2[7] = (char) (charArray2[1] ^ 0x1c);
                        charArray2[6] = (char) (charArray2[0] ^ 0x08);
                        charArray2[10] = (char) (charArray2[5] ^ 0x0d);
                        charArray2[14] = (char) (charArray2[10] ^ 0x54);
                        // convert array to string
                        String s2 = new String(charArray2);
                        String logInfo = s2.intern();
                        ZeusLogger.d(logTag, logInfo + tmp);
                    }
                } catch (IOException e) {
                    // A read failure is reported once with the exception text appended, and
                    // reading stops; the return still runs the finally block, so the reader is
                    // closed.
                    char[] charArray3 = new char[36];
                    // fill array
                    charArray3[34] = (char) (0xffffbd46 ^ 0xffffbd7c);
                    charArray3[4] = (char) (charArray3[34] ^ 0x79);
                    charArray3[17] = (char) (charArray3[34] ^ 0x4a);
                    charArray3[8] = (char) (charArray3[34] ^ 0x59);
                    charArray3[7] = (char) (charArray3[34] ^ 0x1a);
                    charArray3[23] = (char) (charArray3[17] ^ 0x15);
                    charArray3[16] = (char) (charArray3[23] ^ 0x0b);
                    charArray3[2] = (char) (charArray3[17] ^ 0x15);
                    charArray3[35] = (char) (charArray3[17] ^ 0x50);
                    charArray3[22] = (char) (charArray3[16] ^ 0x1c);
                    charArray3[3] = (char) (charArray3[23] ^ 0x06);
                    charArray3[14] = (char) (charArray3[34] ^ 0x5f);
                    charArray3[32] = (char) (charArray3[7] ^ 0x44);
                    charArray3[18] = (char) (charArray3[16] ^ 0x1b);
                    charArray3[19] = (char) (charArray3[34] ^ 0x4e);
                    charArray3[26] = (char) (charArray3[7] ^ 0x00);
                    charArray3[28] = (char) (charArray3[8] ^ 0x02);
                    charArray3[29] = (char) (charArray3[28] ^ 0x08);
                    charArray3[9] = (char) (charArray3[17] ^ 0x1f);
                    charArray3[24] = (char) (charArray3[7] ^ 0x41);
                    charArray3[13] = (char) (charArray3[7] ^ 0x4d);
                    charArray3[12] = (char) (charArray3[17] ^ 0x05);
                    charArray3[33] = (char) (charArray3[35] ^ 0x00);
                    charArray3[30] = (char) (charArray3[9] ^ 0x03);
                    charArray3[20] = (char) (charArray3[29] ^ 0x3a);
                    charArray3[6] = (char) (charArray3[24] ^ 0x05);
                    charArray3[31] = (char) (charArray3[3] ^ 0x06);
                    charArray3[1] = (char) (charArray3[17] ^ 0x08);
                    charArray3[11] = (char) (charArray3[30] ^ 0x1f);
                    charArray3[5] = (char) (charArray3[30] ^ 0x01);
                    charArray3[10] = (char) (charArray3[16] ^ 0x00);
                    charArray3[25] = (char) (charArray3[32] ^ 0x09);
                    charArray3[15] = (char) (charArray3[8] ^ 0x2a);
                    charArray3[27] = (char) (charArray3[32] ^ 0x02);
                    charArray3[0] = (char) (charArray3[1] ^ 0x1d);
                    charArray3[21] = (char) (charArray3[20] ^ 0x27);
                    // convert array to string
                    String s3 = new String(charArray3);
                    ZeusLogger.errReport(logTag, s3.intern() + e);
                    return;
                } finally {
                    // Closing the BufferedReader also closes the wrapped InputStreamReader and the
                    // process stream beneath it.
                    FileCopier.close(bufferedReader);
                }
            }
        });
    }

    /**
     * Returns true only for exit code zero. An empty array returns false before anything starts,
     * and a null array throws NullPointerException at the length check. Blocks the calling thread
     * until the process ends.
     */
    public static boolean exec2(String[] cmd) {
        if (cmd.length <= 0) {
            return false;
        }
        try {
            // Runtime.exec takes the first element as the program and the rest as arguments with
            // no shell in between, so pipes or redirections inside an element are passed
            // literally; a program that cannot be started surfaces as IOException, caught below.
            Process process = Runtime.getRuntime().exec(cmd);
            try {
                // Closing the child's standard input gives it end of input at once, so a command
                // that reads stdin does not wait for data; a failure here is ignored because the
                // command can still run.
                process.getOutputStream().close();
            } catch (IOException ignored) {
            }
            InputStream errorStream = process.getErrorStream();
            InputStream inputStream = process.getInputStream();
            // Both pipes are handed to readers before waitFor, because a child can stall once an
            // unread output pipe fills up, and waitFor would then never return.
            logStream(errorStream);
            logStream(inputStream);

            int i;
            try {
                // On interruption the child is killed with destroy and the exception is rethrown
                // to the outer catch, which restores the interrupt flag and returns false.
                i = process.waitFor();
            } catch (InterruptedException ie) {
                process.destroy();
                throw ie;
            }
            // Example: cmd {"ls", "-l"} exiting with 2 is reported as the fixed message followed
            // by Arrays.toString(cmd), here "[ls, -l]", and the method returns false.
            if (i != 0) {
                // non-zero exit code: report the failed command
                char[] charArray4 = new char[19];
                // fill array
                charArray4[5] = (char) (0xffffc9f3 ^ 0xffffc99a);
                charArray4[13] = (char) (charArray4[5] ^ 0x19);
                charArray4[0] = (char) (charArray4[5] ^ 0x33);
                charArray4[2] = (char) (charArray4[5] ^ 0x1c);
                charArray4[17] = (char) (charArray4[0] ^ 0x36);
                charArray4[11] = (char) (charArray4[2] ^ 0x19);
                charArray4[18] = (char) (charArray4[17] ^ 0x09);
                charArray4[14] = (char) (charArray4[17] ^ 0x0d);
                charArray4[4] = (char) (charArray4[5] ^ 0x46);
                charArray4[3] = (char) (charArray4[18] ^ 0x16);
                charArray4[7] = (char) (charArray4[14] ^ 0x12);
                charArray4[8] = (char) (charArray4[18] ^ 0x11);
                charArray4[1] = (char) (charArray4[4] ^ 0x4a);
                charArray4[15] = (char) (charArray4[18] ^ 0x0b);
                charArray4[16] = (char) (charArray4[5] ^ 0x0e);
                charArray4[12] = (char) (charArray4[4] ^ 0x70);
                charArray4[9] = (char) (charArray4[7] ^ 0x12);
                charArray4[10] = (char) (charArray4[4] ^ 0x43);
                charArray4[6] = (char) (charArray4[3] ^ 0x1d);
                // convert array to string
                String s4 = new String(charArray4);
                final String logTag2 = s4.intern();
                char[] charArray5 = new char[22];
                // fill array
                charArray5[13] = (char) (0xfffff46c ^ 0xfffff40a);
                charArray5[3] = (char) (charArray5[13] ^ 0x05);
                charArray5[7] = (char) (charArray5[3] ^ 0x1b);
                charArray5[2] = (char) (charArray5[13] ^ 0x03);
                charArray5[15] = (char) (charArray5[2] ^ 0x0c);
                charArray5[9] = (char) (charArray5[15] ^ 0x06);
                charArray5[12] = (char) (charArray5[15] ^ 0x49);
                charArray5[4] = (char) (charArray5[12] ^ 0x00);
                charArray5[21] = (char) (charArray5[3] ^ 0x43);
                charArray5[17] = (char) (charArray5[9] ^ 0x0a);
                charArray5[1] = (char) (charArray5[2] ^ 0x1d);
                charArray5[0] = (char) (charArray5[1] ^ 0x1d);
                charArray5[8] = (char) (charArray5[0] ^ 0x57);
                charArray5[19] = (char) (charArray5[9] ^ 0x4f);
                charArray5[16] = (char) (charArray5[21] ^ 0x4c);
                charArray5[11] = (char) (charArray5[13] ^ 0x12);
                charArray5[18] = (char) (charArray5[12] ^ 0x44);
                charArray5[20] = (char) (charArray5[15] ^ 0x53);
                charArray5[10] = (char) (charArray5[1] ^ 0x19);
                charArray5[14] = (char) (charArray5[1] ^ 0x19);
                charArray5[6] = (char) (charArray5[12] ^ 0x45);
                charArray5[5] = (char) (charArray5[10] ^ 0x05);
                // convert array to string
                String s5 = new String(charArray5);
                ZeusLogger.errReport(logTag2, s5.intern() + Arrays.toString(cmd));
                return false;
            }
            return true;
        } catch (IOException e2) {
            // Raised when Runtime.exec fails, for example when the program cannot be started. Only
            // a stack trace is printed, with no ZeusLogger report, and the caller just sees false.
            e2.printStackTrace();
            return false;
        } catch (InterruptedException e3) {
            e3.printStackTrace();
            // Catching InterruptedException cleared the thread's interrupt flag, so it is set
            // again here and code further up the calling thread still sees the interruption.
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
