/*
 * Downloads one URL into the app's cache directory under a caller-given file name and reports the
 * outcome through a FileDownloadCallback. run() checks the cancel flag and the file name, deletes
 * any old file of that name, and opens one HttpURLConnection with timeouts. It rejects a response
 * with no known length, then streams the body in 1 KB chunks while reporting percent progress. A
 * cancel between chunks deletes the partial file; otherwise the file is made readable and a
 * FileDownloadResult carrying the ETag header, last-modified time and reported size is delivered.
 * The volatile canceled flag is the only state cancel() shares with a running run(), and log and
 * message texts are built at run time by the private decode methods from int keys.
 */
package com.talrator.mysdk.core.util.download;

import android.content.Context;

import com.talrator.mysdk.core.log.Logger;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * The target directory is fixed at construction, so every run() writes to the same cache-directory
 * path for this fileName.
 */
public class FileDownloadTask implements Runnable
{
	private static final Logger logger = Logger.getLogger(FileDownloadTask.class);

	/**
	 * Applied to both connect and read, in milliseconds; the read timeout bounds each blocking
	 * read, not the whole transfer.
	 */
	private static final int CONNECTION_TIMEOUT = 10000; // ms

	/**
	 * Negative codes passed as the first argument to FileDownloadCallback.onFailure, each set by
	 * exactly one kind of failure branch in run().
	 */
	public static final int ERR_CODE_EMPTY_FILENAME = -1;
	public static final int ERR_CODE_INVALID_URL = -2;
	public static final int ERR_CODE_IO_ERROR = -3;
	public static final int ERR_CODE_CANCELED = -4;
	/**
	 * Used when getContentLength() reports -1, because the length is the denominator for progress
	 * percentages.
	 */
	public static final int ERR_CODE_INVALID_FILESIZE = -5;


	private final String fileUrl;
	private final String fileName;
	private final File targetDir;
	private final FileDownloadCallback callback;
	/**
	 * volatile so a cancel() from another thread is seen by the download loop without locking; it
	 * is never reset, so a canceled task stays canceled for any later run().
	 */
	private volatile boolean canceled = false;

	/**
	 * The Context is used only to read its cache directory and is not kept; fileUrl and fileName
	 * are not checked here but in run().
	 */
	public FileDownloadTask(Context ctx, String fileUrl, String fileName, FileDownloadCallback callback)
	{
		this.fileUrl = fileUrl;
		this.fileName = fileName;
		this.targetDir = ctx.getCacheDir();
		this.callback = callback;
	}

	/**
	 * Only sets the flag and does not interrupt a blocked read, so a running transfer stops after
	 * the current read returns, which can take up to the read timeout.
	 */
	public void cancel() { canceled = true; }

	@Override
	public void run()
	{
		// Each key is a constant int expression that folds to one value, and each decode method
		// turns it into a fresh char array; intern() makes equal results share one pooled String.
		// These five are built before the early returns, so they exist even when unused.
		final String tag = new String(decodeLogTag(109 - 1603121426 ^ 0xfad81419)).intern();
		final String deleteFailedPrefix = new String(decodeDeleteFailedPrefix(1456441970 - -505076140 - 93)).intern();
		final String contentLengthPrefix = new String(decodeContentLengthPrefix(2043988564 - 818051371 + 55)).intern();
		final String fileExistsPrefix = new String(decodeFileExistsPrefix(1689193712 - -185700110 - 13)).intern();
		final String downloadStartPrefix = new String(decodeDownloadStartPrefix((0x2a8276e2 ^ 0x454ef363) + 66)).intern();
		// Cancel before start: no connection is opened and no file is touched.
		if (canceled)
		{
			callback.onFailure(ERR_CODE_CANCELED, new String(decodeCanceledBeforeStartMessage(-12 - 2067847895 ^ 0xf025d3f6)).intern());
			return;
		}
		// A null or empty name is rejected before any network or file work, since it would
		// otherwise resolve to the cache directory itself.
		if (fileName == null || fileName.isEmpty())
		{
			callback.onFailure(ERR_CODE_EMPTY_FILENAME, new String(decodeEmptyFileNameMessage(37367124 - -1550802943 + 124)).intern());
			return;
		}

		// Declared outside the try so the finally block can release whichever were opened; any
		// still null are skipped by closeQuietly and the null check.
		HttpURLConnection conn = null;
		InputStream in = null;
		FileOutputStream out = null;
		try
		{
			logger.i(tag, downloadStartPrefix + fileUrl);
			final File targetFile = new File(targetDir, fileName);
			// An old file is removed so a failed download cannot leave stale content behind. If
			// delete() returns false, the failure is only logged and the download goes on, because
			// the FileOutputStream opened below truncates the file anyway.
			if (targetFile.exists())
			{
				logger.e(tag, fileExistsPrefix + targetFile + new String(decodeFileExistsSuffix(-1 - 247610344 ^ 0x9d1cc167)).intern());
				if (!targetFile.delete())
				{
					logger.e(tag, deleteFailedPrefix + targetFile);
				}
			}

			// A syntactically bad URL throws MalformedURLException here, reported as
			// ERR_CODE_INVALID_URL by the first catch.
			URL url = new URL(fileUrl);
			conn = (HttpURLConnection) url.openConnection();
			// These timeouts are set on conn, the one connection used for the length, the
			// headers, the body and the result metadata.
			conn.setConnectTimeout(CONNECTION_TIMEOUT);
			conn.setReadTimeout(CONNECTION_TIMEOUT);
			// Connection failures such as an unknown host or a timeout surface as IOException and
			// end in ERR_CODE_IO_ERROR.
			conn.connect();

			// getContentLength() gives -1 when the server sends no usable length, for example with
			// chunked transfer.
			int lengthOfFile = conn.getContentLength();
			logger.i(tag, contentLengthPrefix + lengthOfFile);
			// Only -1 is rejected here; any other value is used as the total for progress and as
			// the result size.
			if (lengthOfFile == -1)
			{
				logger.e(tag, new String(decodeInvalidLengthLogMessage(1125322685 + 824154365 - 41)).intern());
				conn.disconnect();
				callback.onFailure(ERR_CODE_INVALID_FILESIZE, new String(decodeInvalidLengthMessage(1986466383 - 881801541 - 97)).intern());
				return;
			}

			// download the file
			in = conn.getInputStream();
			// Creates the file, or truncates it if deleting the old one failed.
			out = new FileOutputStream(targetFile);

			// A read may fill less than the buffer, so only the first count bytes of each chunk
			// are counted and written.
			byte data[] = new byte[1024];
			// Kept as long so total * 100 cannot overflow: at 30,000,000 bytes the product is
			// 3,000,000,000, above Integer.MAX_VALUE.
			long total = 0;

			int count;
			// The read runs before the flag check, so a chunk read after cancel() is dropped
			// unwritten; the loop ends on end of stream or on cancel.
			while ((count = in.read(data)) != -1 && !canceled)
			{
				total += count;
				// Cumulative percent of the reported length: with lengthOfFile 2048, the first
				// 1024-byte read gives 1024 * 100 / 2048 = 50. It is reported before the chunk is
				// written and is not clamped, so it passes 100 if more bytes arrive than
				// announced.
				callback.onProgress((int) (total * 100 / lengthOfFile));
				out.write(data, 0, count);
			}
			in.close();

			// The flag is checked again after the loop, so a cancel() that lands after the last
			// read still discards a complete file.
			if (canceled)
			{
				// Closed before the delete so the handle is released first; the catch logs only
				// when delete() throws, and a false return is not logged.
				out.close();
				try
				{
					targetFile.delete();
				}
				catch (Exception e)
				{
					logger.w(tag, new String(decodeCancelDeleteFailedPrefix(1121602020 - 1039258148 - 66)).intern() + targetFile);
				}
				conn.disconnect();
				callback.onFailure(ERR_CODE_CANCELED, new String(decodeCanceledMessage(1727594347 - 1334458792 - 56)).intern());
				return;
			}
			// Closed before permissions and the result are set, so all bytes are flushed by the
			// time onSuccess sees the file.
			out.close();

			// Make the file readable by others.
			targetFile.setReadable(true, false);
			// Logs total, the bytes actually written, which can differ from the reported length
			// used in the result.
			logger.i(tag, new String(decodeDownloadedPrefix(1910606845 - 1502831017 - 88)).intern() + total + new String(decodeDownloadedSuffix((0x20aaa259 ^ 0x21d9b64a) + 74)).intern());

			// Create result
			FileDownloadResult result = new FileDownloadResult.Builder(targetFile)
					.withETag(conn.getHeaderField(new String(decodeETagHeaderName(544936811 - 541671385 - 11)).intern()))
					.withLastModified(conn.getLastModified())
					.withSizeBytes(lengthOfFile)
					.build();

			logger.i(tag, new String(decodeResultPrefix((0x3937d157 ^ 0x3d146d93) + 25)).intern() + result.toString());
			// Called only after the file is closed and readable; after it returns, finally still
			// disconnects the connection.
			callback.onSuccess(result);
		}
		catch (MalformedURLException e)
		{
			// e.toString() yields the exception class name plus its message, which becomes the
			// failure text.
			callback.onFailure(ERR_CODE_INVALID_URL, e.toString());
		}
		catch (IOException e)
		{
			// Covers connect, header, read, write and close failures; a partly written file is
			// left in place on this path.
			callback.onFailure(ERR_CODE_IO_ERROR, e.toString());
		}
		finally
		{
			// Runs on every exit from the try, including the early returns; on the success and
			// cancel paths the streams were already closed and are closed again here.
			closeQuietly(in);
			closeQuietly(out);
			if (conn != null)
			{
				conn.disconnect();
			}
		}
	}

	/**
	 * Accepts null and swallows IOException, so cleanup in finally never replaces an outcome
	 * already sent to the callback.
	 */
	private static void closeQuietly(Closeable c)
	{
		if (c == null) return;
		try
		{
			c.close();
		}
		catch (IOException ignored)
		{
		}
	}

	// The following methods rebuild obfuscated strings from a numeric key.
	private char[] decodeDownloadedSuffix(int key) {
		// Only chars[1] comes from the key; every other element is an earlier element XOR a
		// constant, in the written order. Each source is assigned before it is read, and moving a
		// line ahead of its source would read the default 0. Its result follows the
		// decodeDownloadedPrefix text and the byte total.
		char[] chars = new char[6];
        chars[1] = (char) (key ^ 0x143f);
        chars[2] = (char) (chars[1] ^ 27);
        chars[3] = (char) (chars[2] ^ 13);
        chars[5] = (char) (chars[2] ^ 10);
        chars[0] = (char) (chars[3] ^ 84);
        chars[4] = (char) (chars[1] ^ 7);
        return chars;
}

	/**
	 * Seeded at chars[13]. Because the char cast keeps only the low 16 bits, the high bits of the
	 * mask have no effect. Some steps XOR with 0 and so copy a char, for example chars[10] equals
	 * chars[5].
	 */
	private char[] decodeEmptyFileNameMessage(int key) {
		char[] chars = new char[27];
        chars[13] = (char) (key ^ 0xffff8da1);
        chars[5] = (char) (chars[13] ^ 15);
        chars[11] = (char) (chars[5] ^ 18);
        chars[0] = (char) (chars[13] ^ 40);
        chars[6] = (char) (chars[0] ^ 43);
        chars[10] = (char) (chars[5] ^ 0);
        chars[8] = (char) (chars[6] ^ 77);
        chars[22] = (char) (chars[5] ^ 12);
        chars[24] = (char) (chars[0] ^ 50);
        chars[20] = (char) (chars[24] ^ 84);
        chars[2] = (char) (chars[6] ^ 1);
        chars[4] = (char) (chars[24] ^ 26);
        chars[17] = (char) (chars[22] ^ 77);
        chars[23] = (char) (chars[6] ^ 29);
        chars[16] = (char) (chars[24] ^ 24);
        chars[18] = (char) (chars[13] ^ 1);
        chars[1] = (char) (chars[13] ^ 7);
        chars[9] = (char) (chars[24] ^ 3);
        chars[3] = (char) (chars[11] ^ 22);
        chars[25] = (char) (chars[10] ^ 24);
        chars[21] = (char) (chars[4] ^ 11);
        chars[26] = (char) (chars[1] ^ 72);
        chars[7] = (char) (chars[11] ^ 22);
        chars[12] = (char) (chars[23] ^ 80);
        chars[19] = (char) (chars[5] ^ 19);
        chars[14] = (char) (chars[9] ^ 2);
        chars[15] = (char) (chars[12] ^ 76);
        return chars;
}

	/**
	 * Seeded at chars[16]; chars[19] and chars[24] are both chars[16] ^ 7 and so are equal. run()
	 * joins the result with fileUrl in the first log line.
	 */
	private char[] decodeDownloadStartPrefix(int key) {
		char[] chars = new char[29];
        chars[16] = (char) (key ^ 0xffff85a2);
        chars[19] = (char) (chars[16] ^ 7);
        chars[24] = (char) (chars[16] ^ 7);
        chars[7] = (char) (chars[19] ^ 18);
        chars[26] = (char) (chars[7] ^ 27);
        chars[5] = (char) (chars[7] ^ 19);
        chars[8] = (char) (chars[16] ^ 14);
        chars[13] = (char) (chars[5] ^ 9);
        chars[23] = (char) (chars[19] ^ 70);
        chars[2] = (char) (chars[23] ^ 89);
        chars[4] = (char) (chars[7] ^ 26);
        chars[10] = (char) (chars[16] ^ 5);
        chars[25] = (char) (chars[10] ^ 22);
        chars[6] = (char) (chars[5] ^ 71);
        chars[9] = (char) (chars[5] ^ 71);
        chars[15] = (char) (chars[9] ^ 79);
        chars[27] = (char) (chars[2] ^ 20);
        chars[3] = (char) (chars[25] ^ 27);
        chars[11] = (char) (chars[26] ^ 0);
        chars[21] = (char) (chars[27] ^ 1);
        chars[14] = (char) (chars[6] ^ 76);
        chars[22] = (char) (chars[16] ^ 4);
        chars[0] = (char) (chars[5] ^ 51);
        chars[20] = (char) (chars[8] ^ 6);
        chars[28] = (char) (chars[8] ^ 79);
        chars[17] = (char) (chars[14] ^ 8);
        chars[12] = (char) (chars[7] ^ 3);
        chars[18] = (char) (chars[8] ^ 79);
        chars[1] = (char) (chars[20] ^ 27);
        return chars;
}

	/**
	 * Twelve chars seeded at chars[3]; the result is the tag passed to every logger call in run().
	 */
	private char[] decodeLogTag(int key) {
		char[] chars = new char[12];
        chars[3] = (char) (key ^ 0x5b06);
        chars[1] = (char) (chars[3] ^ 61);
        chars[5] = (char) (chars[1] ^ 38);
        chars[0] = (char) (chars[5] ^ 18);
        chars[10] = (char) (chars[0] ^ 34);
        chars[9] = (char) (chars[10] ^ 2);
        chars[2] = (char) (chars[9] ^ 62);
        chars[7] = (char) (chars[0] ^ 34);
        chars[8] = (char) (chars[2] ^ 62);
        chars[4] = (char) (chars[5] ^ 20);
        chars[11] = (char) (chars[5] ^ 49);
        chars[6] = (char) (chars[1] ^ 58);
        return chars;
}

	/**
	 * Logged when the length is -1, separate from the callback text built by
	 * decodeInvalidLengthMessage; seeded at chars[18], with all 32 slots filled by the chain.
	 */
	private char[] decodeInvalidLengthLogMessage(int key) {
		char[] chars = new char[32];
        chars[18] = (char) (key ^ 0xffffa8fe);
        chars[6] = (char) (chars[18] ^ 21);
        chars[26] = (char) (chars[18] ^ 9);
        chars[13] = (char) (chars[26] ^ 75);
        chars[27] = (char) (chars[13] ^ 76);
        chars[22] = (char) (chars[6] ^ 21);
        chars[14] = (char) (chars[6] ^ 75);
        chars[5] = (char) (chars[13] ^ 68);
        chars[17] = (char) (chars[22] ^ 11);
        chars[3] = (char) (chars[5] ^ 12);
        chars[25] = (char) (chars[17] ^ 68);
        chars[8] = (char) (chars[5] ^ 73);
        chars[28] = (char) (chars[25] ^ 73);
        chars[0] = (char) (chars[17] ^ 34);
        chars[29] = (char) (chars[25] ^ 76);
        chars[19] = (char) (chars[29] ^ 27);
        chars[2] = (char) (chars[22] ^ 3);
        chars[30] = (char) (chars[17] ^ 1);
        chars[21] = (char) (chars[5] ^ 5);
        chars[11] = (char) (chars[3] ^ 22);
        chars[31] = (char) (chars[18] ^ 11);
        chars[1] = (char) (chars[29] ^ 5);
        chars[24] = (char) (chars[17] ^ 0);
        chars[9] = (char) (chars[21] ^ 27);
        chars[15] = (char) (chars[22] ^ 67);
        chars[16] = (char) (chars[21] ^ 76);
        chars[12] = (char) (chars[22] ^ 79);
        chars[20] = (char) (chars[26] ^ 8);
        chars[10] = (char) (chars[12] ^ 65);
        chars[4] = (char) (chars[18] ^ 28);
        chars[23] = (char) (chars[24] ^ 5);
        chars[7] = (char) (chars[1] ^ 12);
        return chars;
}

	/**
	 * Given to the callback with ERR_CODE_CANCELED only when cancel() ran before run() began;
	 * chars[6] copies chars[1] and chars[12] copies chars[9].
	 */
	private char[] decodeCanceledBeforeStartMessage(int key) {
		char[] chars = new char[17];
        chars[9] = (char) (key ^ 0xfffff688);
        chars[3] = (char) (chars[9] ^ 8);
        chars[5] = (char) (chars[9] ^ 20);
        chars[8] = (char) (chars[3] ^ 75);
        chars[7] = (char) (chars[8] ^ 83);
        chars[12] = (char) (chars[9] ^ 0);
        chars[11] = (char) (chars[7] ^ 29);
        chars[10] = (char) (chars[7] ^ 18);
        chars[1] = (char) (chars[12] ^ 2);
        chars[6] = (char) (chars[1] ^ 0);
        chars[4] = (char) (chars[9] ^ 67);
        chars[14] = (char) (chars[3] ^ 7);
        chars[2] = (char) (chars[5] ^ 4);
        chars[13] = (char) (chars[4] ^ 69);
        chars[0] = (char) (chars[7] ^ 39);
        chars[16] = (char) (chars[11] ^ 10);
        chars[15] = (char) (chars[2] ^ 22);
        return chars;
}

	/**
	 * At 40 chars the longest decoder, seeded at chars[18]; its result prefixes the target path in
	 * the warning logged when delete() throws on the cancel path.
	 */
	private char[] decodeCancelDeleteFailedPrefix(int key) {
		char[] chars = new char[40];
        chars[18] = (char) (key ^ 0x771d);
        chars[28] = (char) (chars[18] ^ 14);
        chars[20] = (char) (chars[28] ^ 1);
        chars[1] = (char) (chars[18] ^ 17);
        chars[12] = (char) (chars[1] ^ 28);
        chars[14] = (char) (chars[12] ^ 78);
        chars[10] = (char) (chars[14] ^ 84);
        chars[13] = (char) (chars[12] ^ 9);
        chars[21] = (char) (chars[12] ^ 11);
        chars[35] = (char) (chars[10] ^ 18);
        chars[5] = (char) (chars[21] ^ 69);
        chars[33] = (char) (chars[14] ^ 69);
        chars[0] = (char) (chars[13] ^ 34);
        chars[22] = (char) (chars[13] ^ 3);
        chars[25] = (char) (chars[13] ^ 9);
        chars[38] = (char) (chars[18] ^ 6);
        chars[37] = (char) (chars[22] ^ 8);
        chars[31] = (char) (chars[22] ^ 1);
        chars[19] = (char) (chars[25] ^ 11);
        chars[3] = (char) (chars[21] ^ 10);
        chars[9] = (char) (chars[21] ^ 0);
        chars[39] = (char) (chars[0] ^ 101);
        chars[32] = (char) (chars[12] ^ 26);
        chars[2] = (char) (chars[38] ^ 23);
        chars[36] = (char) (chars[39] ^ 73);
        chars[6] = (char) (chars[10] ^ 16);
        chars[7] = (char) (chars[20] ^ 9);
        chars[26] = (char) (chars[19] ^ 6);
        chars[15] = (char) (chars[25] ^ 13);
        chars[8] = (char) (chars[1] ^ 30);
        chars[16] = (char) (chars[3] ^ 14);
        chars[29] = (char) (chars[37] ^ 28);
        chars[23] = (char) (chars[2] ^ 82);
        chars[11] = (char) (chars[39] ^ 73);
        chars[34] = (char) (chars[8] ^ 76);
        chars[30] = (char) (chars[2] ^ 30);
        chars[27] = (char) (chars[39] ^ 79);
        chars[24] = (char) (chars[16] ^ 8);
        chars[17] = (char) (chars[36] ^ 7);
        chars[4] = (char) (chars[11] ^ 27);
        return chars;
}

	/**
	 * Prefix logged with the target path when deleting an old file returns false; chars[4] copies
	 * chars[11], and chars[6] and chars[9] copy chars[16].
	 */
	private char[] decodeDeleteFailedPrefix(int key) {
		char[] chars = new char[17];
        chars[11] = (char) (key ^ 0x63a4);
        chars[16] = (char) (chars[11] ^ 69);
        chars[12] = (char) (chars[11] ^ 9);
        chars[6] = (char) (chars[16] ^ 0);
        chars[7] = (char) (chars[6] ^ 84);
        chars[10] = (char) (chars[16] ^ 68);
        chars[5] = (char) (chars[10] ^ 0);
        chars[14] = (char) (chars[6] ^ 84);
        chars[9] = (char) (chars[6] ^ 0);
        chars[3] = (char) (chars[6] ^ 76);
        chars[4] = (char) (chars[11] ^ 0);
        chars[2] = (char) (chars[6] ^ 73);
        chars[8] = (char) (chars[3] ^ 3);
        chars[0] = (char) (chars[8] ^ 41);
        chars[13] = (char) (chars[6] ^ 69);
        chars[1] = (char) (chars[5] ^ 5);
        chars[15] = (char) (chars[3] ^ 9);
        return chars;
}

	/**
	 * The 20-char result is placed before result.toString() in the final info log, just before
	 * onSuccess.
	 */
	private char[] decodeResultPrefix(int key) {
		char[] chars = new char[20];
        chars[6] = (char) (key ^ 0xffffbcaa);
        chars[18] = (char) (chars[6] ^ 77);
        chars[7] = (char) (chars[18] ^ 84);
        chars[9] = (char) (chars[18] ^ 85);
        chars[10] = (char) (chars[18] ^ 91);
        chars[11] = (char) (chars[9] ^ 11);
        chars[12] = (char) (chars[6] ^ 37);
        chars[16] = (char) (chars[18] ^ 86);
        chars[1] = (char) (chars[18] ^ 83);
        chars[14] = (char) (chars[7] ^ 29);
        chars[0] = (char) (chars[11] ^ 34);
        chars[8] = (char) (chars[11] ^ 8);
        chars[5] = (char) (chars[9] ^ 0);
        chars[19] = (char) (chars[10] ^ 65);
        chars[4] = (char) (chars[16] ^ 40);
        chars[13] = (char) (chars[5] ^ 10);
        chars[17] = (char) (chars[14] ^ 7);
        chars[3] = (char) (chars[19] ^ 69);
        chars[15] = (char) (chars[6] ^ 2);
        chars[2] = (char) (chars[6] ^ 27);
        return chars;
}

	/**
	 * Built only on the success path and placed before the byte total; seeded at chars[7], with
	 * chars[29] a copy of it.
	 */
	private char[] decodeDownloadedPrefix(int key) {
		char[] chars = new char[34];
        chars[7] = (char) (key ^ 0x298b);
        chars[22] = (char) (chars[7] ^ 4);
        chars[19] = (char) (chars[7] ^ 20);
        chars[6] = (char) (chars[7] ^ 24);
        chars[25] = (char) (chars[7] ^ 27);
        chars[0] = (char) (chars[6] ^ 41);
        chars[21] = (char) (chars[19] ^ 16);
        chars[12] = (char) (chars[22] ^ 23);
        chars[26] = (char) (chars[12] ^ 8);
        chars[13] = (char) (chars[22] ^ 22);
        chars[33] = (char) (chars[25] ^ 76);
        chars[16] = (char) (chars[0] ^ 53);
        chars[5] = (char) (chars[21] ^ 23);
        chars[2] = (char) (chars[5] ^ 8);
        chars[23] = (char) (chars[13] ^ 3);
        chars[1] = (char) (chars[22] ^ 26);
        chars[9] = (char) (chars[23] ^ 10);
        chars[29] = (char) (chars[7] ^ 0);
        chars[27] = (char) (chars[2] ^ 21);
        chars[30] = (char) (chars[26] ^ 5);
        chars[8] = (char) (chars[6] ^ 1);
        chars[24] = (char) (chars[19] ^ 22);
        chars[14] = (char) (chars[27] ^ 29);
        chars[11] = (char) (chars[8] ^ 15);
        chars[31] = (char) (chars[12] ^ 16);
        chars[32] = (char) (chars[24] ^ 29);
        chars[10] = (char) (chars[5] ^ 11);
        chars[17] = (char) (chars[24] ^ 0);
        chars[3] = (char) (chars[29] ^ 18);
        chars[28] = (char) (chars[7] ^ 87);
        chars[15] = (char) (chars[10] ^ 79);
        chars[18] = (char) (chars[5] ^ 7);
        chars[20] = (char) (chars[12] ^ 1);
        chars[4] = (char) (chars[25] ^ 76);
        return chars;
}

	/**
	 * Sent with ERR_CODE_CANCELED when the flag is seen after the transfer loop, distinct from the
	 * pre-start cancel text.
	 */
	private char[] decodeCanceledMessage(int key) {
		char[] chars = new char[22];
        chars[6] = (char) (key ^ 0xffffc5ea);
        chars[12] = (char) (chars[6] ^ 65);
        chars[5] = (char) (chars[6] ^ 14);
        chars[16] = (char) (chars[5] ^ 12);
        chars[7] = (char) (chars[16] ^ 7);
        chars[14] = (char) (chars[12] ^ 65);
        chars[10] = (char) (chars[16] ^ 2);
        chars[15] = (char) (chars[14] ^ 15);
        chars[20] = (char) (chars[15] ^ 10);
        chars[1] = (char) (chars[16] ^ 12);
        chars[13] = (char) (chars[10] ^ 2);
        chars[8] = (char) (chars[15] ^ 78);
        chars[21] = (char) (chars[14] ^ 79);
        chars[9] = (char) (chars[12] ^ 87);
        chars[11] = (char) (chars[7] ^ 23);
        chars[17] = (char) (chars[7] ^ 1);
        chars[2] = (char) (chars[12] ^ 87);
        chars[19] = (char) (chars[5] ^ 10);
        chars[18] = (char) (chars[5] ^ 3);
        chars[0] = (char) (chars[5] ^ 43);
        chars[4] = (char) (chars[0] ^ 40);
        chars[3] = (char) (chars[14] ^ 15);
        return chars;
}

	/**
	 * Ten chars prefixed to the logged content length, including the -1 case.
	 */
	private char[] decodeContentLengthPrefix(int key) {
		char[] chars = new char[10];
        chars[4] = (char) (key ^ 0x5113);
        chars[2] = (char) (chars[4] ^ 31);
        chars[9] = (char) (chars[4] ^ 83);
        chars[3] = (char) (chars[2] ^ 9);
        chars[7] = (char) (chars[3] ^ 0);
        chars[5] = (char) (chars[3] ^ 12);
        chars[8] = (char) (chars[3] ^ 95);
        chars[1] = (char) (chars[8] ^ 83);
        chars[0] = (char) (chars[5] ^ 47);
        chars[6] = (char) (chars[8] ^ 64);
        return chars;
}

	/**
	 * Prefix for the old file's path in the error log; decodeFileExistsSuffix supplies the text
	 * after the path.
	 */
	private char[] decodeFileExistsPrefix(int key) {
		char[] chars = new char[12];
        chars[3] = (char) (key ^ 0xffff9b96);
        chars[6] = (char) (chars[3] ^ 71);
        chars[5] = (char) (chars[3] ^ 19);
        chars[0] = (char) (chars[6] ^ 116);
        chars[7] = (char) (chars[5] ^ 18);
        chars[4] = (char) (chars[5] ^ 17);
        chars[11] = (char) (chars[5] ^ 84);
        chars[1] = (char) (chars[11] ^ 65);
        chars[2] = (char) (chars[6] ^ 82);
        chars[9] = (char) (chars[5] ^ 24);
        chars[10] = (char) (chars[6] ^ 69);
        chars[8] = (char) (chars[5] ^ 29);
        return chars;
}

	/**
	 * The failure text given to the callback with ERR_CODE_INVALID_FILESIZE; several slots copy
	 * others, for example chars[6] equals chars[24].
	 */
	private char[] decodeInvalidLengthMessage(int key) {
		char[] chars = new char[27];
        chars[24] = (char) (key ^ 0xffffd889);
        chars[6] = (char) (chars[24] ^ 0);
        chars[23] = (char) (chars[24] ^ 69);
        chars[19] = (char) (chars[24] ^ 69);
        chars[9] = (char) (chars[23] ^ 17);
        chars[4] = (char) (chars[9] ^ 17);
        chars[1] = (char) (chars[19] ^ 0);
        chars[13] = (char) (chars[23] ^ 0);
        chars[8] = (char) (chars[23] ^ 0);
        chars[12] = (char) (chars[6] ^ 78);
        chars[5] = (char) (chars[9] ^ 6);
        chars[0] = (char) (chars[24] ^ 115);
        chars[18] = (char) (chars[9] ^ 24);
        chars[21] = (char) (chars[4] ^ 12);
        chars[3] = (char) (chars[6] ^ 86);
        chars[20] = (char) (chars[24] ^ 83);
        chars[26] = (char) (chars[20] ^ 66);
        chars[11] = (char) (chars[26] ^ 67);
        chars[25] = (char) (chars[4] ^ 72);
        chars[2] = (char) (chars[3] ^ 4);
        chars[7] = (char) (chars[24] ^ 82);
        chars[15] = (char) (chars[9] ^ 84);
        chars[14] = (char) (chars[4] ^ 1);
        chars[17] = (char) (chars[1] ^ 12);
        chars[10] = (char) (chars[1] ^ 16);
        chars[16] = (char) (chars[13] ^ 3);
        chars[22] = (char) (chars[6] ^ 90);
        return chars;
}

	/**
	 * Appended after the old file's path in the log line that precedes its deletion; seeded at
	 * chars[2].
	 */
	private char[] decodeFileExistsSuffix(int key) {
		char[] chars = new char[25];
        chars[2] = (char) (key ^ 0x51c);
        chars[8] = (char) (chars[2] ^ 76);
        chars[3] = (char) (chars[2] ^ 30);
        chars[15] = (char) (chars[3] ^ 94);
        chars[16] = (char) (chars[3] ^ 82);
        chars[22] = (char) (chars[15] ^ 69);
        chars[6] = (char) (chars[16] ^ 68);
        chars[12] = (char) (chars[22] ^ 26);
        chars[9] = (char) (chars[3] ^ 23);
        chars[5] = (char) (chars[12] ^ 18);
        chars[7] = (char) (chars[15] ^ 85);
        chars[23] = (char) (chars[12] ^ 29);
        chars[1] = (char) (chars[5] ^ 0);
        chars[24] = (char) (chars[1] ^ 6);
        chars[4] = (char) (chars[22] ^ 12);
        chars[21] = (char) (chars[24] ^ 19);
        chars[20] = (char) (chars[21] ^ 17);
        chars[13] = (char) (chars[6] ^ 16);
        chars[11] = (char) (chars[13] ^ 29);
        chars[0] = (char) (chars[1] ^ 65);
        chars[10] = (char) (chars[21] ^ 12);
        chars[19] = (char) (chars[9] ^ 9);
        chars[18] = (char) (chars[12] ^ 22);
        chars[17] = (char) (chars[15] ^ 72);
        chars[14] = (char) (chars[21] ^ 7);
        return chars;
}

	/**
	 * Four chars whose result names the response header read by getHeaderField for withETag;
	 * chars[0] is the seed and the other three come from it.
	 */
	private char[] decodeETagHeaderName(int key) {
		char[] chars = new char[4];
        chars[0] = (char) (key ^ 0xffffd3c2);
        chars[2] = (char) (chars[0] ^ 36);
        chars[1] = (char) (chars[0] ^ 17);
        chars[3] = (char) (chars[0] ^ 34);
        return chars;
}

}
