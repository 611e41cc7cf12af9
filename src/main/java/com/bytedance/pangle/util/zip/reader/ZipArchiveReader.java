/*
 * Reads a ZIP archive's end-of-central-directory record and its central directory from a file on
 * disk and returns them as a ZipArchive model, without reading any entry data. openArchive checks
 * the file length and looks for the end record at its fixed place for an archive with no comment.
 * When that fails, findEndOfCentralDirectory scans backwards for it. openArchive then takes the
 * entry count and central directory offset and passes control to readCentralDirectory. That method
 * walks the file headers one after another, filling one CentralDirectoryEntry per record, and
 * briefly visits each entry's local header. Every integer field is read through archive.reader, so
 * the ZipArchive must exist before parsing starts. The remaining private methods build exception
 * messages and a charset name from int seeds.
 */
package com.bytedance.pangle.util.zip.reader;

import com.bytedance.pangle.util.zip.model.CentralDirectory;
import com.bytedance.pangle.util.zip.model.CentralDirectoryEntry;
import com.bytedance.pangle.util.zip.model.EndOfCentralDirectory;
import com.bytedance.pangle.util.zip.model.ZipArchive;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods; the RandomAccessFile and the ZipArchive being filled are passed
 * between them as parameters, so calls share no state.
 */
public final class ZipArchiveReader {

	
	/**
	 * Opens the file at path, parses the end record and, when it lists any entries, the central
	 * directory, and returns the filled archive. The finally block closes the RandomAccessFile on
	 * a normal return and on every exception, including ones thrown by the helper methods.
	 */
	public static ZipArchive openArchive(String path) throws IOException {
		RandomAccessFile raf = null;
		try {
			// Opening the file fails here with an IOException if the path cannot be opened, before
			// any length check runs.
			raf = new RandomAccessFile(path, new String(new char[]{(char) (0x2f17 ^ 0x2f65)}).intern());
			
			// 22 bytes is the size of an end of central directory record without comment
			if (raf.length() < 22) {
				// Builds the message for a file too short to hold an end record. Each element
				// after the first is the XOR of an element set earlier, so the assignments must
				// stay in this order.
				char[] chars = new char[103];
				chars[54] = (char) (0xffffabce ^ 0xffffabe0);
				chars[28] = (char) (chars[54] ^ 0x43);
				chars[79] = (char) (chars[28] ^ 0x4d);
				chars[50] = (char) (chars[79] ^ 0x53);
				chars[18] = (char) (chars[50] ^ 0x53);
				chars[94] = (char) (chars[79] ^ 0);
				chars[85] = (char) (chars[54] ^ 0x4d);
				chars[23] = (char) (chars[50] ^ 0x53);
				chars[61] = (char) (chars[94] ^ 0x42);
				chars[39] = (char) (chars[50] ^ 0x17);
				chars[68] = (char) (chars[54] ^ 0xe);
				chars[19] = (char) (chars[39] ^ 0x10);
				chars[45] = (char) (chars[28] ^ 0xb);
				chars[6] = (char) (chars[39] ^ 8);
				chars[30] = (char) (chars[68] ^ 0x4d);
				chars[89] = (char) (chars[79] ^ 0x55);
				chars[64] = (char) (chars[30] ^ 0x4d);
				chars[91] = (char) (chars[61] ^ 0x16);
				chars[51] = (char) (chars[50] ^ 0x1a);
				chars[31] = (char) (chars[91] ^ 0x54);
				chars[11] = (char) (chars[28] ^ 0x17);
				chars[17] = (char) (chars[31] ^ 0x53);
				chars[5] = (char) (chars[61] ^ 0xb);
				chars[34] = (char) (chars[30] ^ 0x1d);
				chars[44] = (char) (chars[23] ^ 0);
				chars[7] = (char) (chars[11] ^ 0x1f);
				chars[80] = (char) (chars[94] ^ 0x4f);
				chars[71] = (char) (chars[50] ^ 9);
				chars[55] = (char) (chars[17] ^ 0x53);
				chars[65] = (char) (chars[18] ^ 0x4e);
				chars[46] = (char) (chars[7] ^ 0xc);
				chars[41] = (char) (chars[54] ^ 0x54);
				chars[92] = (char) (chars[45] ^ 3);
				chars[78] = (char) (chars[44] ^ 0x45);
				chars[3] = (char) (chars[65] ^ 0x4e);
				chars[81] = (char) (chars[44] ^ 0x52);
				chars[72] = (char) (chars[55] ^ 0x49);
				chars[33] = (char) (chars[92] ^ 0x1d);
				chars[102] = (char) (chars[80] ^ 0xa);
				chars[29] = (char) (chars[11] ^ 0xf);
				chars[10] = (char) (chars[61] ^ 0xb);
				chars[4] = (char) (chars[23] ^ 0x46);
				chars[100] = (char) (chars[18] ^ 0x49);
				chars[82] = (char) (chars[71] ^ 0x5a);
				chars[26] = (char) (chars[34] ^ 0x1e);
				chars[84] = (char) (chars[78] ^ 0x45);
				chars[40] = (char) (chars[46] ^ 0x49);
				chars[87] = (char) (chars[40] ^ 0x52);
				chars[99] = (char) (chars[92] ^ 3);
				chars[48] = (char) (chars[84] ^ 0x45);
				chars[37] = (char) (chars[44] ^ 0x54);
				chars[97] = (char) (chars[79] ^ 0x50);
				chars[52] = (char) (chars[28] ^ 0x17);
				chars[69] = (char) (chars[33] ^ 0x19);
				chars[49] = (char) (chars[52] ^ 0x5a);
				chars[101] = (char) (chars[100] ^ 5);
				chars[42] = (char) (chars[33] ^ 0x11);
				chars[0] = (char) (chars[44] ^ 0x7a);
				chars[73] = (char) (chars[10] ^ 0x19);
				chars[96] = (char) (chars[44] ^ 0x49);
				chars[90] = (char) (chars[10] ^ 0x19);
				chars[53] = (char) (chars[45] ^ 3);
				chars[77] = (char) (chars[99] ^ 0xa);
				chars[1] = (char) (chars[11] ^ 0x13);
				chars[22] = (char) (chars[29] ^ 0x1b);
				chars[12] = (char) (chars[80] ^ 0xa);
				chars[95] = (char) (chars[3] ^ 0x5a);
				chars[20] = (char) (chars[55] ^ 0x48);
				chars[62] = (char) (chars[90] ^ 0x1c);
				chars[93] = (char) (chars[45] ^ 2);
				chars[47] = (char) (chars[90] ^ 0x1c);
				chars[27] = (char) (chars[5] ^ 0);
				chars[24] = (char) (chars[64] ^ 0x4d);
				chars[9] = (char) (chars[71] ^ 9);
				chars[57] = (char) (chars[80] ^ 0x1d);
				chars[88] = (char) (chars[89] ^ 7);
				chars[15] = (char) (chars[22] ^ 0xb);
				chars[59] = (char) (chars[28] ^ 0xf);
				chars[32] = (char) (chars[102] ^ 0);
				chars[63] = (char) (chars[44] ^ 0x59);
				chars[43] = (char) (chars[50] ^ 3);
				chars[13] = (char) (chars[40] ^ 0);
				chars[25] = (char) (chars[89] ^ 0x1c);
				chars[8] = (char) (chars[50] ^ 0x53);
				chars[74] = (char) (chars[62] ^ 0x4c);
				chars[16] = (char) (chars[52] ^ 9);
				chars[83] = (char) (chars[95] ^ 0x1b);
				chars[14] = (char) (chars[9] ^ 0x1f);
				chars[35] = (char) (chars[6] ^ 9);
				chars[98] = (char) (chars[65] ^ 0x4e);
				chars[67] = (char) (chars[64] ^ 0x54);
				chars[58] = (char) (chars[14] ^ 3);
				chars[60] = (char) (chars[72] ^ 8);
				chars[66] = (char) (chars[30] ^ 2);
				chars[21] = (char) (chars[100] ^ 8);
				chars[36] = (char) (chars[24] ^ 0xe);
				chars[2] = (char) (chars[25] ^ 0x19);
				chars[56] = (char) (chars[46] ^ 0x39);
				chars[76] = (char) (chars[29] ^ 0x1c);
				chars[86] = (char) (chars[9] ^ 0x1c);
				chars[70] = (char) (chars[41] ^ 0x5a);
				chars[38] = (char) (chars[66] ^ 0xa);
				chars[75] = (char) (chars[19] ^ 0x12);
				// Thrown before the ZipArchive is created; raf is already assigned, so the finally
				// block still closes it.
				throw new IOException(new String(chars).intern());
			}
			
			// Created before any field is parsed because its reader supplies the unsigned integer
			// reads used below.
			ZipArchive archive = new ZipArchive(path);
			
			
			final long fileSize = raf.length();
			// Reached only if the file shrank below 22 bytes between the first length call and
			// this one; it uses its own message built the same chained way.
			if (fileSize < 22) {
				char[] chars = new char[69];
				chars[47] = (char) (0x87e ^ 0x811);
				chars[53] = (char) (chars[47] ^ 0x4f);
				chars[50] = (char) (chars[53] ^ 0x42);
				chars[13] = (char) (chars[50] ^ 0x42);
				chars[54] = (char) (chars[53] ^ 0x4e);
				chars[44] = (char) (chars[13] ^ 0);
				chars[8] = (char) (chars[54] ^ 0x4e);
				chars[14] = (char) (chars[54] ^ 2);
				chars[19] = (char) (chars[13] ^ 0x54);
				chars[49] = (char) (chars[50] ^ 3);
				chars[40] = (char) (chars[47] ^ 0xa);
				chars[9] = (char) (chars[50] ^ 0x11);
				chars[3] = (char) (chars[53] ^ 0);
				chars[29] = (char) (chars[53] ^ 0x4f);
				chars[1] = (char) (chars[29] ^ 6);
				chars[18] = (char) (chars[3] ^ 0);
				chars[43] = (char) (chars[54] ^ 0x40);
				chars[12] = (char) (chars[1] ^ 0xc);
				chars[28] = (char) (chars[13] ^ 0);
				chars[16] = (char) (chars[50] ^ 0x11);
				chars[23] = (char) (chars[3] ^ 0);
				chars[58] = (char) (chars[8] ^ 0x41);
				chars[17] = (char) (chars[49] ^ 0x12);
				chars[59] = (char) (chars[54] ^ 0x4e);
				chars[30] = (char) (chars[9] ^ 0x15);
				chars[25] = (char) (chars[8] ^ 0x49);
				chars[66] = (char) (chars[18] ^ 0x4c);
				chars[11] = (char) (chars[16] ^ 9);
				chars[0] = (char) (chars[54] ^ 0x34);
				chars[38] = (char) (chars[17] ^ 0x12);
				chars[48] = (char) (chars[30] ^ 4);
				chars[22] = (char) (chars[48] ^ 0xc);
				chars[46] = (char) (chars[47] ^ 0x1d);
				chars[15] = (char) (chars[47] ^ 0xa);
				chars[5] = (char) (chars[58] ^ 8);
				chars[32] = (char) (chars[5] ^ 0x13);
				chars[57] = (char) (chars[29] ^ 0x4f);
				chars[21] = (char) (chars[0] ^ 0x3b);
				chars[61] = (char) (chars[13] ^ 0x49);
				chars[39] = (char) (chars[66] ^ 8);
				chars[7] = (char) (chars[1] ^ 0xc);
				chars[55] = (char) (chars[66] ^ 3);
				chars[65] = (char) (chars[58] ^ 8);
				chars[36] = (char) (chars[57] ^ 0x48);
				chars[37] = (char) (chars[22] ^ 0xb);
				chars[64] = (char) (chars[17] ^ 0x15);
				chars[2] = (char) (chars[21] ^ 0x11);
				chars[41] = (char) (chars[1] ^ 0x1b);
				chars[67] = (char) (chars[57] ^ 0x45);
				chars[68] = (char) (chars[59] ^ 0xe);
				chars[62] = (char) (chars[59] ^ 0x50);
				chars[27] = (char) (chars[66] ^ 9);
				chars[42] = (char) (chars[47] ^ 0x1c);
				chars[31] = (char) (chars[30] ^ 0x46);
				chars[24] = (char) (chars[28] ^ 0x53);
				chars[60] = (char) (chars[61] ^ 0x13);
				chars[51] = (char) (chars[47] ^ 3);
				chars[10] = (char) (chars[43] ^ 0x47);
				chars[6] = (char) (chars[61] ^ 5);
				chars[35] = (char) (chars[11] ^ 0x5a);
				chars[45] = (char) (chars[44] ^ 0x70);
				chars[26] = (char) (chars[28] ^ 0x5a);
				chars[20] = (char) (chars[11] ^ 0x12);
				chars[52] = (char) (chars[19] ^ 0xd);
				chars[63] = (char) (chars[44] ^ 0);
				chars[33] = (char) (chars[58] ^ 8);
				chars[4] = (char) (chars[68] ^ 0x48);
				chars[34] = (char) (chars[46] ^ 2);
				chars[56] = (char) (chars[49] ^ 0x15);
				throw new IOException(new String(chars).intern());
			}
			// For a 1000-byte archive with no trailing comment, the record starts at 978 and its
			// signature is the first four bytes there.
			final long eocdOffset = fileSize - 22;
			raf.seek(eocdOffset);
			final long signature = archive.reader.readUInt32(raf);
			final long eocdPosition;
			// 101010256 is the end of central directory signature (0x06054b50)
			if (signature == 101010256) {
				eocdPosition = eocdOffset;
			} else {
				// A trailing archive comment pushes the record earlier than the fixed spot, so a
				// backward scan finds it instead.
				eocdPosition = findEndOfCentralDirectory(raf, archive);
			}
			// Moves past the 4-byte signature; the 6 bytes skipped next are the disk number, the
			// start disk of the directory and the entry count on this disk, so the following read
			// is the total entry count.
			raf.seek(eocdPosition + 4);
			EndOfCentralDirectory eocd = new EndOfCentralDirectory();
			raf.skipBytes(6);
			
			eocd.entryCount = archive.reader.readUInt16(raf);
			// Skips the 4-byte central directory size so the next read is the directory's start
			// offset.
			raf.skipBytes(4);
			
			eocd.centralDirectoryOffset = archive.reader.readUInt32(raf);
			
			archive.endOfCentralDirectory = eocd;
			// An empty archive is returned with its end record set; this method then never assigns
			// centralDirectory.
			if (archive.endOfCentralDirectory.entryCount == 0) {
				return archive;
			}
			readCentralDirectory(raf, archive);
			return archive;
		} finally {
			if (raf != null) {
				try {
					raf.close();
				} catch (IOException ignored) {
				}
			}
		}
	}
	
	/**
	 * Requires archive.endOfCentralDirectory to be set, because it supplies the start offset and
	 * the record count. Records are read one after another, so the bytes read and skipped for each
	 * record must add up to that record's full length, or the next signature check fails.
	 */
	private static void readCentralDirectory(RandomAccessFile raf, ZipArchive archive) throws IOException {
		CentralDirectory centralDirectory = new CentralDirectory();
		final List<CentralDirectoryEntry> entries = new ArrayList<CentralDirectoryEntry>();
		final long offset = archive.endOfCentralDirectory.centralDirectoryOffset;
		final long count = archive.endOfCentralDirectory.entryCount;
		raf.seek(offset);
		for (int i = 0; i < count; i++) {
			CentralDirectoryEntry cde = new CentralDirectoryEntry();
			final long signature = archive.reader.readUInt32(raf);
			// 33639248 is the central directory file header signature (0x02014b50)
			if (signature != 33639248) {
				// The message is a prefix, the 1-based index of the failing record and a
				// one-character suffix; a bad third record reports 3.
				throw new IOException(new String(errorPrefixChars((0x238012e5 ^ 0x7f33a92c) + 80)).intern() + (i + 1) + new String(errorSuffixChars(2100766926 - 973730952 - 125)).intern());
			}
			// Skips version made by, version needed and flags, 2 bytes each, so the next read is
			// the compression method.
			raf.skipBytes(6);
			
			cde.method = archive.reader.readUInt16(raf);
			// Skips the modification time and date, 2 bytes each, before the CRC.
			raf.skipBytes(4);
			
			cde.crc = archive.reader.readUInt32(raf);
			
			cde.compressedSize = archive.reader.readUInt32(raf);
			
			cde.uncompressedSize = archive.reader.readUInt32(raf);
			
			cde.nameLength = archive.reader.readUInt16(raf);
			
			cde.extraLength = archive.reader.readUInt16(raf);
			
			final int commentLength = archive.reader.readUInt16(raf);
			// Skips disk number start, internal attributes (2 bytes each) and external attributes
			// (4 bytes) so the next read is the local header offset.
			raf.skipBytes(8);
			
			cde.localHeaderOffset = archive.reader.readUInt32(raf);
			
			// A zero-length name is rejected here, before the byte array is sized from it.
			if (cde.nameLength <= 0) {
				throw new IOException(new String(emptyNameErrorChars(-22 - 1282368153 ^ 0xd19ecf23)).intern());
			}
			final byte[] nameBytes = new byte[cde.nameLength];
			raf.readFully(nameBytes);
			
			// The charset name is rebuilt and looked up for every entry; Charset.forName throws an
			// unchecked exception if the name is unsupported.
			final Charset charset = Charset.forName(new String(charsetNameChars(493932287 - -628998639 + 51)).intern());
			cde.name = new String(nameBytes, charset);
			// Skipping the extra field and then the comment leaves the pointer on the next
			// record's signature.
			raf.skipBytes(cde.extraLength);
			if (commentLength > 0) {
				raf.skipBytes(commentLength);
			}
			// Saved before moving to the local header, because the loop relies on reading the
			// central records in sequence.
			final long savedPosition = raf.getFilePointer();
			// offset 28 of the local file header holds its extra field length
			raf.seek(cde.localHeaderOffset + 28);
			// Stores the raw 16-bit value read at that spot.
			cde.dataOffset = archive.reader.readUInt16(raf);
			// Without this restore, the next iteration would read local header bytes and fail the
			// signature check.
			raf.seek(savedPosition);
			entries.add(cde);
		}
		// Entries are attached only after every record parses, so a thrown exception leaves
		// archive.centralDirectory unassigned by this method.
		centralDirectory.entries = entries;
		archive.centralDirectory = centralDirectory;
	}
	
	/**
	 * Builds five characters: the first from seed XOR a constant, each later one by XOR with an
	 * earlier character, so the whole result depends only on seed.
	 */
	private static char[] charsetNameChars(int seed) {
		char[] chars = new char[5];
		chars[0] = (char) (0xffff9174 ^ seed);
		chars[1] = (char) (chars[0] ^ 1);
		chars[2] = (char) (chars[0] ^ 0x13);
		chars[3] = (char) (chars[1] ^ 0x79);
		chars[4] = (char) (chars[3] ^ 0x15);
		return chars;
	}
	
	/**
	 * Scans backwards one byte at a time from the fixed end-record spot, reading four bytes at
	 * each candidate, and returns the first position whose value matches the end-record signature.
	 * It throws if none is found.
	 */
	private static long findEndOfCentralDirectory(RandomAccessFile raf, ZipArchive archive) throws IOException {
		// 65536 steps cover a trailing comment of any length a 16-bit field can hold.
		final long maxSearchBackward = 65536;
		long searchBackward;
		final long fileSize = raf.length();
		long data;
		long position = fileSize - 22;
		// -1 marks not found; any real match is at offset zero or above.
		long eocdPosition = -1;
		searchBackward = maxSearchBackward;
		// For a 100-byte file the scan is capped at 100 steps, though the position check below
		// ends it sooner.
		if (fileSize < maxSearchBackward) {
			searchBackward = fileSize;
		}
		while (searchBackward > 0 && eocdPosition < 0) {
			// Tracing a short file: when position is 1, the seek below reads offset 0, and the
			// next pass breaks here, so offset 0 is the last candidate.
			if (position <= 0) {
				break;
			}
			// Pre-decrement makes the first candidate one byte before the spot openArchive already
			// tested, so that spot is not read again.
			raf.seek(--position);
			data = archive.reader.readUInt32(raf);
			if (data == 101010256) {
				eocdPosition = position;
				break;
			}
			searchBackward--;
		}
		
		if (eocdPosition < 0) {
			// Builds the not-found message with the same chained XOR scheme, starting from one
			// constant.
			char[] chars = new char[46];
			chars[27] = (char) (0x61f8 ^ 0x6199);
			chars[4] = (char) (chars[27] ^ 9);
			chars[31] = (char) (chars[27] ^ 0x41);
			chars[3] = (char) (chars[27] ^ 0x41);
			chars[7] = (char) (chars[3] ^ 0x44);
			chars[43] = (char) (chars[4] ^ 1);
			chars[23] = (char) (chars[31] ^ 0x70);
			chars[19] = (char) (chars[43] ^ 7);
			chars[45] = (char) (chars[31] ^ 0x45);
			chars[39] = (char) (chars[27] ^ 8);
			chars[6] = (char) (chars[4] ^ 9);
			chars[20] = (char) (chars[6] ^ 5);
			chars[38] = (char) (chars[39] ^ 0x13);
			chars[0] = (char) (chars[45] ^ 0x3f);
			chars[35] = (char) (chars[31] ^ 0);
			chars[12] = (char) (chars[19] ^ 0);
			chars[5] = (char) (chars[4] ^ 0xd);
			chars[25] = (char) (chars[38] ^ 0x15);
			chars[34] = (char) (chars[12] ^ 0x1a);
			chars[29] = (char) (chars[43] ^ 5);
			chars[11] = (char) (chars[19] ^ 0x4e);
			chars[26] = (char) (chars[0] ^ 0x38);
			chars[36] = (char) (chars[0] ^ 0x3b);
			chars[32] = (char) (chars[35] ^ 0x4e);
			chars[28] = (char) (chars[12] ^ 0xc);
			chars[8] = (char) (chars[36] ^ 4);
			chars[14] = (char) (chars[29] ^ 0x18);
			chars[1] = (char) (chars[14] ^ 0x1d);
			chars[33] = (char) (chars[6] ^ 0xe);
			chars[16] = (char) (chars[28] ^ 4);
			chars[40] = (char) (chars[31] ^ 0x50);
			chars[10] = (char) (chars[14] ^ 7);
			chars[24] = (char) (chars[33] ^ 0x1d);
			chars[21] = (char) (chars[33] ^ 0x41);
			chars[37] = (char) (chars[3] ^ 0);
			chars[9] = (char) (chars[6] ^ 0x13);
			chars[13] = (char) (chars[8] ^ 0xa);
			chars[18] = (char) (chars[5] ^ 0x10);
			chars[44] = (char) (chars[10] ^ 0x1f);
			chars[15] = (char) (chars[39] ^ 0x49);
			chars[17] = (char) (chars[25] ^ 0);
			chars[30] = (char) (chars[11] ^ 0x59);
			chars[42] = (char) (chars[8] ^ 3);
			chars[22] = (char) (chars[32] ^ 0x4e);
			chars[2] = (char) (chars[32] ^ 0x1e);
			chars[41] = (char) (chars[39] ^ 0x49);
			throw new IOException(new String(chars).intern());
		}
		return eocdPosition;
	}
	
	/**
	 * Builds the 45-character prefix for the bad-signature message; element 30 comes from seed and
	 * every other element is chained by XOR from ones already set.
	 */
	private static char[] errorPrefixChars(int seed) {
		char[] chars = new char[45];
		chars[30] = (char) (0xffffbc6b ^ seed);
		chars[25] = (char) (chars[30] ^ 0xb);
		chars[44] = (char) (chars[30] ^ 0x51);
		chars[40] = (char) (chars[44] ^ 0x4d);
		chars[2] = (char) (chars[25] ^ 9);
		chars[11] = (char) (chars[30] ^ 0x1c);
		chars[10] = (char) (chars[44] ^ 0x46);
		chars[13] = (char) (chars[25] ^ 0xb);
		chars[14] = (char) (chars[44] ^ 0x42);
		chars[16] = (char) (chars[25] ^ 0x59);
		chars[28] = (char) (chars[40] ^ 0);
		chars[8] = (char) (chars[25] ^ 0x59);
		chars[37] = (char) (chars[28] ^ 8);
		chars[3] = (char) (chars[14] ^ 4);
		chars[35] = (char) (chars[25] ^ 0xd);
		chars[32] = (char) (chars[37] ^ 0x46);
		chars[29] = (char) (chars[25] ^ 0xd);
		chars[36] = (char) (chars[3] ^ 0x45);
		chars[39] = (char) (chars[37] ^ 0x13);
		chars[34] = (char) (chars[16] ^ 0x4f);
		chars[20] = (char) (chars[25] ^ 0x1c);
		chars[43] = (char) (chars[44] ^ 0xb);
		chars[22] = (char) (chars[16] ^ 0x54);
		chars[26] = (char) (chars[36] ^ 0);
		chars[18] = (char) (chars[36] ^ 0x49);
		chars[15] = (char) (chars[36] ^ 0x4c);
		chars[41] = (char) (chars[3] ^ 1);
		chars[31] = (char) (chars[34] ^ 0x16);
		chars[19] = (char) (chars[22] ^ 6);
		chars[21] = (char) (chars[20] ^ 6);
		chars[9] = (char) (chars[34] ^ 0xc);
		chars[6] = (char) (chars[43] ^ 0x4d);
		chars[33] = (char) (chars[8] ^ 0x4e);
		chars[0] = (char) (chars[13] ^ 0x37);
		chars[27] = (char) (chars[28] ^ 0xb);
		chars[38] = (char) (chars[9] ^ 0xc);
		chars[4] = (char) (chars[16] ^ 0x43);
		chars[42] = (char) (chars[32] ^ 0);
		chars[23] = (char) (chars[28] ^ 1);
		chars[7] = (char) (chars[16] ^ 0x44);
		chars[5] = (char) (chars[11] ^ 0x1a);
		chars[1] = (char) (chars[10] ^ 0x1d);
		chars[12] = (char) (chars[34] ^ 0x1b);
		chars[24] = (char) (chars[38] ^ 0x1d);
		chars[17] = (char) (chars[42] ^ 0x44);
		return chars;
	}
	
	/**
	 * Returns one character computed from seed; it ends the bad-signature message after the record
	 * index.
	 */
	private static char[] errorSuffixChars(int seed) {
		return new char[]{(char) (0x33e0 ^ seed)};
	}
	
	/**
	 * Builds the 33-character message for an empty entry name; element 31 comes from seed and the
	 * others are chained by XOR from it.
	 */
	private static char[] emptyNameErrorChars(int seed) {
		char[] chars = new char[33];
		chars[31] = (char) (0x5217 ^ seed);
		chars[19] = (char) (chars[31] ^ 0xc);
		chars[10] = (char) (chars[19] ^ 0x1d);
		chars[1] = (char) (chars[19] ^ 7);
		chars[2] = (char) (chars[31] ^ 0x13);
		chars[7] = (char) (chars[19] ^ 0x49);
		chars[13] = (char) (chars[7] ^ 0);
		chars[11] = (char) (chars[10] ^ 6);
		chars[28] = (char) (chars[7] ^ 0x45);
		chars[17] = (char) (chars[31] ^ 0);
		chars[0] = (char) (chars[28] ^ 0x2c);
		chars[14] = (char) (chars[31] ^ 0xb);
		chars[27] = (char) (chars[0] ^ 0x21);
		chars[15] = (char) (chars[19] ^ 8);
		chars[9] = (char) (chars[28] ^ 0xb);
		chars[30] = (char) (chars[17] ^ 1);
		chars[32] = (char) (chars[31] ^ 0x17);
		chars[4] = (char) (chars[31] ^ 9);
		chars[20] = (char) (chars[2] ^ 0x18);
		chars[21] = (char) (chars[31] ^ 0x45);
		chars[24] = (char) (chars[0] ^ 0x25);
		chars[18] = (char) (chars[2] ^ 0x56);
		chars[23] = (char) (chars[10] ^ 0x1d);
		chars[8] = (char) (chars[30] ^ 1);
		chars[26] = (char) (chars[28] ^ 0x45);
		chars[22] = (char) (chars[4] ^ 0xa);
		chars[12] = (char) (chars[18] ^ 0x59);
		chars[5] = (char) (chars[2] ^ 0x1f);
		chars[29] = (char) (chars[19] ^ 8);
		chars[3] = (char) (chars[8] ^ 4);
		chars[16] = (char) (chars[5] ^ 4);
		chars[6] = (char) (chars[11] ^ 0x16);
		chars[25] = (char) (chars[0] ^ 0x2c);
		return chars;
	}
}
