/*
 * Room entity for the prompts table that holds a dialog's title, button text and body. id and mask
 * together form the primary key, so one id can have several rows that differ only in mask. Fields
 * are set once in the constructor and read through getters, and toString renders them with labels.
 */
package com.talrator.mysdk.core.data.storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * A row whose id and mask both equal those of an existing row has the same composite key and
 * clashes with it.
 */
@Entity(primaryKeys = {"id", "mask"}, tableName = "prompts")
public class DialogPromptEntity {

	@NonNull
	@ColumnInfo(name = "id")
	private String mId;

	@ColumnInfo(name = "title")
	private String mTitle;

	@ColumnInfo(name = "button")
	private String mButton;

	@ColumnInfo(name = "body")
	private String mBody;

	@ColumnInfo(name = "mask")
	private int mMask;

	// Only id is declared non-null; title, button and body may be null.
	public DialogPromptEntity(@NonNull String id, String title, String button, String body, int mask) {
		mId = id;
		mTitle = title;
		mButton = button;
		mBody = body;
		mMask = mask;
	}

	public String getBody() {
		return mBody;
	}

	public String getButton() {
		return mButton;
	}

	public String getId() {
		return mId;
	}

	public int getMask() {
		return mMask;
	}

	public String getTitle() {
		return mTitle;
	}

	@NonNull
	@Override
	public String toString() {
		// Field labels are decoded from obfuscated character arrays.
		char[] idLabel = new char[3];
		// Each label's first character is an XOR of two constants and the rest follow by XOR from
		// slots already set, so the order of statements within each block matters; the cast keeps
		// the low 16 bits.
		idLabel[0] = (char) (0xffffea7c ^ 0xffffea15);
		idLabel[1] = (char) (idLabel[0] ^ 0xd);
		idLabel[2] = (char) (idLabel[1] ^ 0x5e);

		char[] titleLabel = new char[7];
		titleLabel[4] = (char) (0xffffcd38 ^ 0xffffcd54);
		titleLabel[2] = (char) (titleLabel[4] ^ 5);
		titleLabel[1] = (char) (titleLabel[4] ^ 0x18);
		titleLabel[0] = (char) (titleLabel[2] ^ 0x49);
		titleLabel[6] = (char) (titleLabel[4] ^ 0x56);
		titleLabel[5] = (char) (titleLabel[2] ^ 0xc);
		titleLabel[3] = (char) (titleLabel[2] ^ 0x1d);

		char[] buttonLabel = new char[8];
		buttonLabel[3] = (char) (0x2382 ^ 0x23f6);
		buttonLabel[6] = (char) (buttonLabel[3] ^ 0x1a);
		buttonLabel[1] = (char) (buttonLabel[6] ^ 0xc);
		buttonLabel[2] = (char) (buttonLabel[3] ^ 1);
		buttonLabel[5] = (char) (buttonLabel[2] ^ 0x1a);
		buttonLabel[0] = (char) (buttonLabel[3] ^ 0x54);
		buttonLabel[7] = (char) (buttonLabel[0] ^ 0x1a);
		buttonLabel[4] = (char) (buttonLabel[2] ^ 1);

		char[] bodyLabel = new char[6];
		bodyLabel[0] = (char) (0x11c8 ^ 0x11e8);
		bodyLabel[4] = (char) (bodyLabel[0] ^ 0x59);
		bodyLabel[2] = (char) (bodyLabel[4] ^ 0x16);
		bodyLabel[5] = (char) (bodyLabel[4] ^ 0x43);
		bodyLabel[3] = (char) (bodyLabel[4] ^ 0x1d);
		bodyLabel[1] = (char) (bodyLabel[2] ^ 0xd);

		char[] maskLabel = new char[6];
		maskLabel[2] = (char) (0xffffd121 ^ 0xffffd140);
		maskLabel[1] = (char) (maskLabel[2] ^ 0xc);
		maskLabel[0] = (char) (maskLabel[1] ^ 0x4d);
		maskLabel[5] = (char) (maskLabel[1] ^ 0x57);
		maskLabel[3] = (char) (maskLabel[5] ^ 0x49);
		maskLabel[4] = (char) (maskLabel[1] ^ 6);

		// String concatenation writes a null title, button or body as the text null instead of
		// throwing.
		return new String(idLabel).intern() + mId + new String(titleLabel).intern() +
				mTitle + new String(buttonLabel).intern() +
				mButton + new String(bodyLabel).intern() +
				mBody + new String(maskLabel).intern() + mMask;
	}
}
