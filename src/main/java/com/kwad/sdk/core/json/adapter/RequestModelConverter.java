/*
 * Converts a RequestModel to and from an org.json JSONObject. parseJson passes the model to
 * readFields, which pulls each field out under its own key, and toJson passes it to writeFields,
 * which puts each set field back and returns the object. Every key is built into a fresh char
 * array just before it is used: one element is seeded from an XOR of two int constants, the other
 * elements are XORed from elements already filled, and the array becomes an interned String. Both
 * paths visit the fields in the same fixed order and keep no state between calls, since only
 * locals are used.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.request.model.RequestModel;

import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes the fields of a {@link RequestModel} from and to JSON.
 * The JSON keys are assembled from char arrays at runtime.
 */
public final class RequestModelConverter implements JsonConverter {
	/**
	 * The cast is unchecked, so a JsonModel that is not a RequestModel throws ClassCastException
	 * before any field is touched.
	 */
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
		readFields((RequestModel) jsonModel, jsonObject);
	}

	/**
	 * Uses the same unchecked cast as parseJson. The JSONObject argument may be null, and the
	 * object returned is the one that holds the entries.
	 */
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return writeFields((RequestModel) jsonModel, jsonObject);
	}

	// String values equal to JSONObject.NULL's text are replaced by an empty string.
	private static void readFields(RequestModel model, JSONObject jsonObject) {
		// A null source returns at once and leaves every field of the model as it was; nothing is
		// reset to a default.
		if (jsonObject == null) {
			return;
		}
		// Each key follows one pattern: a seed element takes an XOR of two constants, and every
		// later assignment XORs an element that is already set. A new char array starts as all
		// zeros, so reordering these lines so that an element is read before it is assigned would
		// quietly produce a different key instead of failing.
		char[] key1 = new char[4];
		// The two constants have the same upper bits, which cancel under XOR, so the result fits
		// in a char with nothing cut off.
		key1[3] = (char) (0x79f ^ 0x7f6);
		key1[1] = (char) (key1[3] ^ 4);
		// XOR with 0 copies a value, so positions 0 and 3 of this key hold the same character.
		key1[0] = (char) (key1[3] ^ 0);
		key1[2] = (char) (key1[1] ^ 8);
		// optString gives an empty string when the key is absent. Depending on the org.json
		// implementation, a JSON null can come back as the text of JSONObject.NULL, which the next
		// check handles.
		model.stringParam1 = jsonObject.optString(new String(key1).intern());
		// After this step a missing key and a JSON null both leave the same empty string on the
		// model.
		if (JSONObject.NULL.toString().equals(model.stringParam1)) {
			// A String built from a zero-length array and interned is the pooled empty string, the
			// same value that writeFields treats as unset.
			char[] empty1 = new char[0];
			model.stringParam1 = new String(empty1).intern();
		}
		char[] key2 = new char[5];
		key2[0] = (char) (0xffffa429 ^ 0xffffa440);
		// The XOR with 0 makes key2[3] equal to the seed at key2[0]. key2[2] is then derived from
		// key2[3], so it must stay after that assignment.
		key2[3] = (char) (key2[0] ^ 0);
		key2[2] = (char) (key2[3] ^ 0xc);
		key2[1] = (char) (key2[0] ^ 4);
		key2[4] = (char) (key2[2] ^ 0x54);
		// The same optString call and null-text handling as stringParam1, this time under a
		// five-character key.
		model.stringParam2 = jsonObject.optString(new String(key2).intern());
		if (JSONObject.NULL.toString().equals(model.stringParam2)) {
			char[] empty2 = new char[0];
			model.stringParam2 = new String(empty2).intern();
		}
		// This key is seeded at its last index. key3[1] comes from key3[4], key3[2] and key3[3]
		// come from key3[1], and key3[0] comes from key3[2].
		char[] key3 = new char[5];
		key3[4] = (char) (0x2e1 ^ 0x2d3);
		key3[1] = (char) (key3[4] ^ 0x5f);
		key3[2] = (char) (key3[1] ^ 8);
		key3[0] = (char) (key3[2] ^ 0xc);
		key3[3] = (char) (key3[1] ^ 4);
		model.stringParam3 = jsonObject.optString(new String(key3).intern());
		if (JSONObject.NULL.toString().equals(model.stringParam3)) {
			char[] empty3 = new char[0];
			model.stringParam3 = new String(empty3).intern();
		}
		// Here the seed sits at index 3. key4[1] is derived from key4[2], so it has to follow the
		// assignment to key4[2].
		char[] key4 = new char[4];
		key4[3] = (char) (0xffffbde3 ^ 0xffffbd87);
		key4[2] = (char) (key4[3] ^ 0xd);
		key4[0] = (char) (key4[3] ^ 9);
		key4[1] = (char) (key4[2] ^ 0xc);
		model.stringParam4 = jsonObject.optString(new String(key4).intern());
		if (JSONObject.NULL.toString().equals(model.stringParam4)) {
			char[] empty4 = new char[0];
			model.stringParam4 = new String(empty4).intern();
		}
		// The seed is again at index 3. key5[1] depends on key5[0], which must therefore be
		// assigned first.
		char[] key5 = new char[4];
		key5[3] = (char) (0xffffd75c ^ 0xffffd738);
		key5[0] = (char) (key5[3] ^ 0xb);
		key5[1] = (char) (key5[0] ^ 0xe);
		key5[2] = (char) (key5[3] ^ 0xd);
		model.stringParam5 = jsonObject.optString(new String(key5).intern());
		if (JSONObject.NULL.toString().equals(model.stringParam5)) {
			char[] empty5 = new char[0];
			model.stringParam5 = new String(empty5).intern();
		}
		// key6[1] copies key6[2] through an XOR with 0, and key6[0] and key6[5] are derived at the
		// end from the elements set in between.
		char[] key6 = new char[6];
		key6[2] = (char) (0x6201 ^ 0x6271);
		key6[4] = (char) (key6[2] ^ 0x1b);
		key6[1] = (char) (key6[2] ^ 0);
		key6[3] = (char) (key6[1] ^ 0x3d);
		key6[0] = (char) (key6[4] ^ 0xa);
		key6[5] = (char) (key6[3] ^ 0x39);
		model.stringParam6 = jsonObject.optString(new String(key6).intern());
		if (JSONObject.NULL.toString().equals(model.stringParam6)) {
			char[] empty6 = new char[0];
			model.stringParam6 = new String(empty6).intern();
		}
		// In this eleven-character key, key7[0] and key7[7] both equal key7[2] ^ 0x11, and key7[9]
		// copies key7[7]. Those three positions therefore always hold the same character.
		char[] key7 = new char[11];
		key7[2] = (char) (0xffffc6d1 ^ 0xffffc6a1);
		key7[4] = (char) (key7[2] ^ 0x1b);
		key7[5] = (char) (key7[2] ^ 4);
		key7[10] = (char) (key7[2] ^ 0x1d);
		key7[8] = (char) (key7[4] ^ 0x19);
		key7[7] = (char) (key7[2] ^ 0x11);
		key7[6] = (char) (key7[8] ^ 0x22);
		key7[0] = (char) (key7[2] ^ 0x11);
		key7[3] = (char) (key7[0] ^ 0x2c);
		key7[9] = (char) (key7[7] ^ 0);
		key7[1] = (char) (key7[3] ^ 0x3d);
		// The value is read and blanked in the same way as the shorter string fields.
		model.stringParam7 = jsonObject.optString(new String(key7).intern());
		if (JSONObject.NULL.toString().equals(model.stringParam7)) {
			char[] empty7 = new char[0];
			model.stringParam7 = new String(empty7).intern();
		}
		// key8 is seeded at index 3, and four of its elements are XORed straight from that seed.
		// key8[2] and key8[6] come from elements derived earlier.
		char[] key8 = new char[7];
		key8[3] = (char) (0x3f96 ^ 0x3fd8);
		key8[0] = (char) (key8[3] ^ 0x3c);
		key8[1] = (char) (key8[3] ^ 0x21);
		key8[6] = (char) (key8[0] ^ 0x17);
		key8[4] = (char) (key8[3] ^ 0x2f);
		key8[5] = (char) (key8[3] ^ 0x23);
		key8[2] = (char) (key8[1] ^ 2);
		model.stringParam8 = jsonObject.optString(new String(key8).intern());
		if (JSONObject.NULL.toString().equals(model.stringParam8)) {
			char[] empty8 = new char[0];
			model.stringParam8 = new String(empty8).intern();
		}
		// This key feeds an int field, so none of the null-text handling that the string fields
		// need applies here.
		char[] key9 = new char[6];
		key9[4] = (char) (0x5efc ^ 0x5e8c);
		key9[2] = (char) (key9[4] ^ 0x24);
		key9[1] = (char) (key9[2] ^ 0x27);
		key9[3] = (char) (key9[4] ^ 9);
		key9[0] = (char) (key9[2] ^ 0x3b);
		key9[5] = (char) (key9[1] ^ 0x16);
		// optInt returns 0 when the key is missing or its value cannot be read as a number, so an
		// absent entry and a stored zero look the same on the model.
		model.intParam1 = jsonObject.optInt(new String(key9).intern());
		// key10 is seeded in the middle at index 2, with key10[0] and key10[4] derived in a second
		// step.
		char[] key10 = new char[5];
		key10[2] = (char) (0x34b5 ^ 0x34f4);
		key10[3] = (char) (key10[2] ^ 0x31);
		key10[1] = (char) (key10[2] ^ 0x32);
		key10[0] = (char) (key10[1] ^ 0x1c);
		key10[4] = (char) (key10[3] ^ 0x19);
		model.intParam2 = jsonObject.optInt(new String(key10).intern());
		// key11[7] and key11[0] are both key11[4] ^ 0x1d, and key11[1] and key11[5] are both
		// key11[6] ^ 0x1a, so this key contains two pairs of repeated characters.
		char[] key11 = new char[9];
		key11[4] = (char) (0x3baf ^ 0x3bdd);
		key11[7] = (char) (key11[4] ^ 0x1d);
		key11[0] = (char) (key11[4] ^ 0x1d);
		key11[6] = (char) (key11[7] ^ 6);
		key11[3] = (char) (key11[4] ^ 0x17);
		key11[2] = (char) (key11[4] ^ 0x24);
		key11[1] = (char) (key11[6] ^ 0x1a);
		key11[5] = (char) (key11[6] ^ 0x1a);
		key11[8] = (char) (key11[7] ^ 1);
		// Like the earlier string fields, JSON null is stored as the empty string, so stringParam9
		// is never left holding the null text.
		model.stringParam9 = jsonObject.optString(new String(key11).intern());
		if (JSONObject.NULL.toString().equals(model.stringParam9)) {
			char[] empty11 = new char[0];
			model.stringParam9 = new String(empty11).intern();
		}
		// key12[1] copies the seed at key12[5]. key12[2] is derived from key12[4], so it must come
		// last.
		char[] key12 = new char[8];
		key12[5] = (char) (0xffffe099 ^ 0xffffe0f8);
		key12[1] = (char) (key12[5] ^ 0);
		key12[7] = (char) (key12[5] ^ 4);
		key12[0] = (char) (key12[5] ^ 0xd);
		key12[6] = (char) (key12[0] ^ 0xb);
		key12[3] = (char) (key12[7] ^ 2);
		key12[4] = (char) (key12[0] ^ 0x19);
		key12[2] = (char) (key12[4] ^ 0x1b);
		model.stringParam10 = jsonObject.optString(new String(key12).intern());
		if (JSONObject.NULL.toString().equals(model.stringParam10)) {
			char[] empty12 = new char[0];
			model.stringParam10 = new String(empty12).intern();
		}
		// key13[4] copies key13[3], the seed. The eleven elements are assigned out of index order,
		// and each one uses only elements already set.
		char[] key13 = new char[11];
		key13[3] = (char) (0xffffeb40 ^ 0xffffeb25);
		key13[6] = (char) (key13[3] ^ 0x32);
		key13[2] = (char) (key13[3] ^ 0x17);
		key13[9] = (char) (key13[6] ^ 0x23);
		key13[1] = (char) (key13[6] ^ 0x34);
		key13[5] = (char) (key13[6] ^ 0x39);
		key13[4] = (char) (key13[3] ^ 0);
		key13[7] = (char) (key13[1] ^ 0xa);
		key13[0] = (char) (key13[3] ^ 0x16);
		key13[8] = (char) (key13[6] ^ 0x33);
		key13[10] = (char) (key13[7] ^ 1);
		// As with intParam1, a missing or non-numeric value ends up as 0.
		model.intParam3 = jsonObject.optInt(new String(key13).intern());
		// In this twelve-character key, key14[7] copies key14[3]. key14[8] depends on key14[10]
		// and key14[9] depends on key14[11], so those pairs must keep their order.
		char[] key14 = new char[12];
		key14[3] = (char) (0xffff9c12 ^ 0xffff9c77);
		key14[0] = (char) (key14[3] ^ 0x16);
		key14[5] = (char) (key14[0] ^ 0x1d);
		key14[2] = (char) (key14[3] ^ 0x17);
		key14[7] = (char) (key14[3] ^ 0);
		key14[6] = (char) (key14[2] ^ 0x3a);
		key14[4] = (char) (key14[0] ^ 0x16);
		key14[1] = (char) (key14[5] ^ 0xd);
		key14[10] = (char) (key14[1] ^ 0xb);
		key14[11] = (char) (key14[3] ^ 0x11);
		key14[8] = (char) (key14[10] ^ 1);
		key14[9] = (char) (key14[11] ^ 0x13);
		model.intParam4 = jsonObject.optInt(new String(key14).intern());
		// key15[8] copies key15[0] through an XOR with 0. key15[1] and key15[10] are derived last
		// from key15[4] and key15[3].
		char[] key15 = new char[11];
		key15[7] = (char) (0xffffcc44 ^ 0xffffcc2d);
		key15[5] = (char) (key15[7] ^ 0xc);
		key15[0] = (char) (key15[7] ^ 0xd);
		key15[6] = (char) (key15[5] ^ 0x32);
		key15[8] = (char) (key15[0] ^ 0);
		key15[3] = (char) (key15[6] ^ 0x3e);
		key15[4] = (char) (key15[6] ^ 0x34);
		key15[2] = (char) (key15[6] ^ 0x21);
		key15[9] = (char) (key15[5] ^ 0x11);
		key15[1] = (char) (key15[4] ^ 6);
		key15[10] = (char) (key15[3] ^ 1);
		model.intParam5 = jsonObject.optInt(new String(key15).intern());
		// key16[3] copies key16[8], and key16[5] is then taken from key16[3]. Moving the key16[5]
		// line above the key16[3] line would change the key.
		char[] key16 = new char[12];
		key16[0] = (char) (0x1586 ^ 0x15e2);
		key16[6] = (char) (key16[0] ^ 0x2c);
		key16[11] = (char) (key16[0] ^ 0x10);
		key16[4] = (char) (key16[6] ^ 0x2b);
		key16[9] = (char) (key16[4] ^ 4);
		key16[8] = (char) (key16[6] ^ 0x21);
		key16[3] = (char) (key16[8] ^ 0);
		key16[10] = (char) (key16[9] ^ 0xf);
		key16[2] = (char) (key16[9] ^ 0x11);
		key16[1] = (char) (key16[4] ^ 6);
		key16[7] = (char) (key16[11] ^ 0x11);
		key16[5] = (char) (key16[3] ^ 0xc);
		// The value is read with optInt, so it is 0 on any miss.
		model.intParam6 = jsonObject.optInt(new String(key16).intern());
		// key17[2] and key17[6] both copy the seed at key17[8], so three positions of this key
		// match.
		char[] key17 = new char[9];
		key17[8] = (char) (0x640f ^ 0x646b);
		key17[2] = (char) (key17[8] ^ 0);
		key17[0] = (char) (key17[8] ^ 5);
		key17[3] = (char) (key17[2] ^ 0x16);
		key17[6] = (char) (key17[2] ^ 0);
		key17[4] = (char) (key17[3] ^ 0x1d);
		key17[7] = (char) (key17[0] ^ 0x28);
		key17[5] = (char) (key17[7] ^ 0x20);
		key17[1] = (char) (key17[8] ^ 0xa);
		model.stringParam11 = jsonObject.optString(new String(key17).intern());
		if (JSONObject.NULL.toString().equals(model.stringParam11)) {
			char[] empty17 = new char[0];
			model.stringParam11 = new String(empty17).intern();
		}
		// key18 is seeded at its last index. key18[0] is derived from key18[4], which comes from
		// key18[5], so the chain runs through three steps.
		char[] key18 = new char[8];
		key18[7] = (char) (0x6058 ^ 0x603c);
		key18[5] = (char) (key18[7] ^ 1);
		key18[3] = (char) (key18[7] ^ 0xd);
		key18[1] = (char) (key18[3] ^ 0xc);
		key18[4] = (char) (key18[5] ^ 6);
		key18[6] = (char) (key18[7] ^ 0x2d);
		key18[0] = (char) (key18[4] ^ 7);
		key18[2] = (char) (key18[1] ^ 0x13);
		model.stringParam12 = jsonObject.optString(new String(key18).intern());
		if (JSONObject.NULL.toString().equals(model.stringParam12)) {
			char[] empty18 = new char[0];
			model.stringParam12 = new String(empty18).intern();
		}
		// This twelve-character key has its seed at index 4. key18[7] is derived from key18[10],
		// and key18[3] and key18[2] come late from elements derived before them.
		char[] key19 = new char[12];
		key19[4] = (char) (0x20ee ^ 0x208d);
		key19[11] = (char) (key19[4] ^ 0x11);
		key19[8] = (char) (key19[4] ^ 0xd);
		key19[6] = (char) (key19[11] ^ 0x24);
		key19[0] = (char) (key19[6] ^ 0x32);
		key19[5] = (char) (key19[11] ^ 0x17);
		key19[1] = (char) (key19[8] ^ 0xb);
		key19[10] = (char) (key19[4] ^ 0xc);
		key19[7] = (char) (key19[10] ^ 0xa);
		key19[9] = (char) (key19[4] ^ 7);
		key19[3] = (char) (key19[10] ^ 6);
		key19[2] = (char) (key19[5] ^ 0x13);
		model.stringParam13 = jsonObject.optString(new String(key19).intern());
		if (JSONObject.NULL.toString().equals(model.stringParam13)) {
			char[] empty19 = new char[0];
			model.stringParam13 = new String(empty19).intern();
		}
		// key20 is seeded at index 1, and most of its elements are XORed straight from that seed.
		char[] key20 = new char[8];
		key20[1] = (char) (0x2c0a ^ 0x2c66);
		key20[0] = (char) (key20[1] ^ 0x1c);
		key20[7] = (char) (key20[1] ^ 1);
		key20[5] = (char) (key20[1] ^ 3);
		key20[3] = (char) (key20[1] ^ 0x18);
		key20[6] = (char) (key20[1] ^ 0x1e);
		key20[4] = (char) (key20[6] ^ 0x14);
		key20[2] = (char) (key20[7] ^ 0xc);
		// An int field; a missing key reads as 0 as with the others.
		model.intParam7 = jsonObject.optInt(new String(key20).intern());
		// key21[9] and key21[5] both copy the seed at key21[1] through an XOR with 0, so those
		// three positions match.
		char[] key21 = new char[11];
		key21[1] = (char) (0xffffc323 ^ 0xffffc346);
		key21[9] = (char) (key21[1] ^ 0);
		key21[7] = (char) (key21[1] ^ 0xa);
		key21[3] = (char) (key21[7] ^ 6);
		key21[8] = (char) (key21[9] ^ 1);
		key21[0] = (char) (key21[7] ^ 0xb);
		key21[4] = (char) (key21[0] ^ 7);
		key21[2] = (char) (key21[9] ^ 0x13);
		key21[10] = (char) (key21[8] ^ 8);
		key21[5] = (char) (key21[9] ^ 0);
		key21[6] = (char) (key21[10] ^ 0x21);
		model.stringParam14 = jsonObject.optString(new String(key21).intern());
		if (JSONObject.NULL.toString().equals(model.stringParam14)) {
			char[] empty21 = new char[0];
			model.stringParam14 = new String(empty21).intern();
		}
		// key22 is seeded at index 3. key22[6] is derived from key22[4] and key22[7] from
		// key22[8], which are set earlier.
		char[] key22 = new char[11];
		key22[3] = (char) (0x7f83 ^ 0x7fea);
		key22[9] = (char) (key22[3] ^ 7);
		key22[8] = (char) (key22[3] ^ 8);
		key22[1] = (char) (key22[9] ^ 0xb);
		key22[10] = (char) (key22[3] ^ 0xd);
		key22[7] = (char) (key22[8] ^ 0x13);
		key22[0] = (char) (key22[8] ^ 5);
		key22[5] = (char) (key22[3] ^ 0xc);
		key22[4] = (char) (key22[3] ^ 0xa);
		key22[2] = (char) (key22[8] ^ 0x17);
		key22[6] = (char) (key22[4] ^ 0x21);
		model.stringParam15 = jsonObject.optString(new String(key22).intern());
		if (JSONObject.NULL.toString().equals(model.stringParam15)) {
			char[] empty22 = new char[0];
			model.stringParam15 = new String(empty22).intern();
		}
		// key23[3] and key23[7] are both key23[4] ^ 0xa and so hold the same character.
		char[] key23 = new char[9];
		key23[4] = (char) (0x42aa ^ 0x42c9);
		key23[3] = (char) (key23[4] ^ 0xa);
		key23[7] = (char) (key23[4] ^ 0xa);
		key23[0] = (char) (key23[3] ^ 0xd);
		key23[1] = (char) (key23[7] ^ 0xc);
		key23[6] = (char) (key23[0] ^ 0x37);
		key23[5] = (char) (key23[4] ^ 6);
		key23[2] = (char) (key23[3] ^ 0x1f);
		key23[8] = (char) (key23[5] ^ 2);
		model.stringParam16 = jsonObject.optString(new String(key23).intern());
		if (JSONObject.NULL.toString().equals(model.stringParam16)) {
			char[] empty23 = new char[0];
			model.stringParam16 = new String(empty23).intern();
		}
		// This is a short four-character key, with every element derived directly from the seed at
		// key24[2].
		char[] key24 = new char[4];
		key24[2] = (char) (0x25da ^ 0x25b3);
		key24[3] = (char) (key24[2] ^ 0xd);
		key24[0] = (char) (key24[2] ^ 0xc);
		key24[1] = (char) (key24[2] ^ 0x2e);
		model.stringParam17 = jsonObject.optString(new String(key24).intern());
		if (JSONObject.NULL.toString().equals(model.stringParam17)) {
			char[] empty24 = new char[0];
			model.stringParam17 = new String(empty24).intern();
		}
		// key25[11] copies the seed at key25[0], and the remaining twelve elements are chained
		// through several levels.
		char[] key25 = new char[14];
		key25[0] = (char) (0x7fca ^ 0x7fab);
		key25[11] = (char) (key25[0] ^ 0);
		key25[6] = (char) (key25[0] ^ 0xa);
		key25[10] = (char) (key25[0] ^ 0x2f);
		key25[8] = (char) (key25[10] ^ 0x29);
		key25[7] = (char) (key25[6] ^ 0xa);
		key25[5] = (char) (key25[8] ^ 4);
		key25[2] = (char) (key25[7] ^ 0x11);
		key25[9] = (char) (key25[7] ^ 4);
		key25[1] = (char) (key25[6] ^ 0x1b);
		key25[13] = (char) (key25[0] ^ 4);
		key25[12] = (char) (key25[8] ^ 0xa);
		key25[4] = (char) (key25[5] ^ 2);
		key25[3] = (char) (key25[7] ^ 0x31);
		// optJSONArray returns null when the key is absent or holds something other than an array,
		// so arrayParam can be null after parsing. Unlike the string fields, it gets no empty
		// fallback.
		model.arrayParam = jsonObject.optJSONArray(new String(key25).intern());
		// key26 is seeded at index 1. key26[0] and key26[3] both depend on key26[2].
		char[] key26 = new char[4];
		key26[1] = (char) (0xffffbd63 ^ 0xffffbd11);
		key26[2] = (char) (key26[1] ^ 0x11);
		key26[3] = (char) (key26[2] ^ 0xb);
		key26[0] = (char) (key26[2] ^ 2);
		model.stringParam18 = jsonObject.optString(new String(key26).intern());
		if (JSONObject.NULL.toString().equals(model.stringParam18)) {
			char[] empty26 = new char[0];
			model.stringParam18 = new String(empty26).intern();
		}
		// key27[5] copies key27[14] through an XOR with 0. key27[11] is taken from key27[8], which
		// depends on key27[7], so this run has to stay in order.
		char[] key27 = new char[15];
		key27[9] = (char) (0xffffb233 ^ 0xffffb256);
		key27[0] = (char) (key27[9] ^ 0x16);
		key27[14] = (char) (key27[0] ^ 0x1d);
		key27[4] = (char) (key27[0] ^ 0x16);
		key27[13] = (char) (key27[9] ^ 0xa);
		key27[12] = (char) (key27[13] ^ 6);
		key27[6] = (char) (key27[4] ^ 0x21);
		key27[3] = (char) (key27[14] ^ 0xb);
		key27[10] = (char) (key27[3] ^ 6);
		key27[2] = (char) (key27[9] ^ 0x17);
		key27[7] = (char) (key27[4] ^ 0xc);
		key27[8] = (char) (key27[7] ^ 0x1b);
		key27[5] = (char) (key27[14] ^ 0);
		key27[1] = (char) (key27[3] ^ 6);
		key27[11] = (char) (key27[8] ^ 6);
		// The value is read with optInt and falls back to 0.
		model.intParam8 = jsonObject.optInt(new String(key27).intern());
		// key28[3] copies key28[8]. key28[0] is assigned last from key28[2], which is derived from
		// key28[3].
		char[] key28 = new char[15];
		key28[9] = (char) (0x4717 ^ 0x4778);
		key28[12] = (char) (key28[9] ^ 0xe);
		key28[1] = (char) (key28[9] ^ 0x18);
		key28[4] = (char) (key28[1] ^ 0x21);
		key28[8] = (char) (key28[12] ^ 8);
		key28[14] = (char) (key28[12] ^ 4);
		key28[3] = (char) (key28[8] ^ 0);
		key28[7] = (char) (key28[8] ^ 0x1a);
		key28[6] = (char) (key28[14] ^ 0x17);
		key28[2] = (char) (key28[3] ^ 8);
		key28[10] = (char) (key28[7] ^ 0x1d);
		key28[11] = (char) (key28[7] ^ 0x3d);
		key28[13] = (char) (key28[8] ^ 4);
		key28[5] = (char) (key28[4] ^ 0x33);
		key28[0] = (char) (key28[2] ^ 0xa);
		model.stringParam19 = jsonObject.optString(new String(key28).intern());
		if (JSONObject.NULL.toString().equals(model.stringParam19)) {
			char[] empty28 = new char[0];
			model.stringParam19 = new String(empty28).intern();
		}
		// This is the longest key, at twenty-one characters. key29[9] copies the seed at key29[2],
		// and later elements such as key29[19] and key29[10] are derived from elements that are
		// themselves derived.
		char[] key29 = new char[21];
		key29[2] = (char) (0xffff9383 ^ 0xffff93e2);
		key29[9] = (char) (key29[2] ^ 0);
		key29[20] = (char) (key29[2] ^ 4);
		key29[6] = (char) (key29[9] ^ 3);
		key29[18] = (char) (key29[20] ^ 4);
		key29[7] = (char) (key29[20] ^ 0x10);
		key29[4] = (char) (key29[7] ^ 0x3b);
		key29[15] = (char) (key29[18] ^ 0xe);
		key29[11] = (char) (key29[9] ^ 4);
		key29[8] = (char) (key29[18] ^ 0xd);
		key29[1] = (char) (key29[8] ^ 0x1b);
		key29[5] = (char) (key29[9] ^ 4);
		key29[17] = (char) (key29[20] ^ 0x2b);
		key29[0] = (char) (key29[9] ^ 0xa);
		key29[14] = (char) (key29[1] ^ 0x1e);
		key29[13] = (char) (key29[18] ^ 0x12);
		key29[12] = (char) (key29[6] ^ 0x10);
		key29[19] = (char) (key29[12] ^ 0x1f);
		key29[10] = (char) (key29[15] ^ 0x39);
		key29[16] = (char) (key29[7] ^ 0x1b);
		key29[3] = (char) (key29[6] ^ 0xb);
		model.stringParam20 = jsonObject.optString(new String(key29).intern());
		if (JSONObject.NULL.toString().equals(model.stringParam20)) {
			char[] empty29 = new char[0];
			model.stringParam20 = new String(empty29).intern();
		}
		// key30 is seeded at index 10. key30[9] is the final step and depends on key30[13], which
		// is assigned just before it.
		char[] key30 = new char[17];
		key30[10] = (char) (0x492a ^ 0x4943);
		key30[8] = (char) (key30[10] ^ 0x1b);
		key30[15] = (char) (key30[8] ^ 0x1f);
		key30[14] = (char) (key30[10] ^ 8);
		key30[6] = (char) (key30[10] ^ 0x3f);
		key30[7] = (char) (key30[6] ^ 0x33);
		key30[16] = (char) (key30[8] ^ 0x17);
		key30[4] = (char) (key30[8] ^ 0x13);
		key30[12] = (char) (key30[14] ^ 0xf);
		key30[11] = (char) (key30[15] ^ 2);
		key30[5] = (char) (key30[8] ^ 6);
		key30[0] = (char) (key30[14] ^ 0x16);
		key30[3] = (char) (key30[12] ^ 6);
		key30[2] = (char) (key30[3] ^ 0xb);
		key30[13] = (char) (key30[8] ^ 0x3c);
		key30[1] = (char) (key30[6] ^ 0x33);
		key30[9] = (char) (key30[13] ^ 0x3d);
		model.stringParam21 = jsonObject.optString(new String(key30).intern());
		if (JSONObject.NULL.toString().equals(model.stringParam21)) {
			char[] empty30 = new char[0];
			model.stringParam21 = new String(empty30).intern();
		}
		// key31 is seeded at index 4. key31[0] is derived from key31[7], so that element must be
		// set before it.
		char[] key31 = new char[10];
		key31[4] = (char) (0xfffffcba ^ 0xfffffcd9);
		key31[7] = (char) (key31[4] ^ 0xf);
		key31[1] = (char) (key31[4] ^ 0xc);
		key31[3] = (char) (key31[1] ^ 0x1d);
		key31[2] = (char) (key31[7] ^ 0x19);
		key31[6] = (char) (key31[4] ^ 0x25);
		key31[5] = (char) (key31[1] ^ 0xa);
		key31[9] = (char) (key31[3] ^ 0x15);
		key31[8] = (char) (key31[1] ^ 0xe);
		key31[0] = (char) (key31[7] ^ 0x1f);
		// optLong returns 0 when the key is missing or not numeric, which writeFields treats as
		// unset.
		model.longParam = jsonObject.optLong(new String(key31).intern());
		// key32 is seeded at index 3. key32[10] is derived from key32[6], which comes from
		// key32[11], which comes from key32[12].
		char[] key32 = new char[14];
		key32[3] = (char) (0xffffa750 ^ 0xffffa724);
		key32[4] = (char) (key32[3] ^ 0x11);
		key32[1] = (char) (key32[3] ^ 0xd);
		key32[13] = (char) (key32[1] ^ 0x1c);
		key32[12] = (char) (key32[4] ^ 8);
		key32[0] = (char) (key32[4] ^ 0x16);
		key32[7] = (char) (key32[0] ^ 0x1c);
		key32[8] = (char) (key32[1] ^ 0x16);
		key32[11] = (char) (key32[12] ^ 4);
		key32[9] = (char) (key32[11] ^ 0x1d);
		key32[6] = (char) (key32[11] ^ 0x2b);
		key32[10] = (char) (key32[6] ^ 0x16);
		key32[2] = (char) (key32[12] ^ 0x1e);
		key32[5] = (char) (key32[8] ^ 2);
		model.stringParam22 = jsonObject.optString(new String(key32).intern());
		if (JSONObject.NULL.toString().equals(model.stringParam22)) {
			char[] empty32 = new char[0];
			model.stringParam22 = new String(empty32).intern();
		}
		// key33[0] and key33[2] are both key33[1] ^ 0xa and so match. key33[3] is derived from
		// key33[13], which is assigned just before it.
		char[] key33 = new char[16];
		key33[1] = (char) (0x3d62 ^ 0x3d1b);
		key33[9] = (char) (key33[1] ^ 0x18);
		key33[6] = (char) (key33[9] ^ 0x34);
		key33[14] = (char) (key33[1] ^ 0x14);
		key33[2] = (char) (key33[1] ^ 0xa);
		key33[0] = (char) (key33[1] ^ 0xa);
		key33[7] = (char) (key33[2] ^ 3);
		key33[8] = (char) (key33[1] ^ 0x1d);
		key33[12] = (char) (key33[0] ^ 0x27);
		key33[15] = (char) (key33[7] ^ 0x15);
		key33[10] = (char) (key33[9] ^ 0x15);
		key33[4] = (char) (key33[12] ^ 0x31);
		key33[13] = (char) (key33[10] ^ 0x1d);
		key33[5] = (char) (key33[2] ^ 0x1e);
		key33[3] = (char) (key33[13] ^ 0x1d);
		key33[11] = (char) (key33[14] ^ 8);
		// This is the last field read; no value is returned, and all results live on the model.
		model.stringParam23 = jsonObject.optString(new String(key33).intern());
		if (JSONObject.NULL.toString().equals(model.stringParam23)) {
			char[] empty33 = new char[0];
			model.stringParam23 = new String(empty33).intern();
		}
	}

	// Null or empty strings and zero numbers are left out; the array is always written.
	private static JSONObject writeFields(RequestModel model, JSONObject jsonObject) {
		// A new JSONObject is created only when the argument is null. Otherwise entries are added
		// to the caller's object, and that same instance is returned.
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		// The null test has to come first, because the next check calls equals on the field
		// itself.
		if (model.stringParam1 != null) {
			char[] empty = new char[0];
			// Comparing with the interned empty string means a value that readFields blanked is
			// not written back. For example, a source without this key parses to an empty string,
			// and serializing the model leaves the key out again.
			if (!model.stringParam1.equals(new String(empty).intern())) {
				// The write key is built here from its own constants, separately from the array
				// that readFields used. key[0] copies key[3].
				char[] key = new char[4];
				key[3] = (char) (0xffffceea ^ 0xffffce83);
				key[0] = (char) (key[3] ^ 0);
				key[1] = (char) (key[3] ^ 4);
				key[2] = (char) (key[3] ^ 0xc);
				JsonUtils.putValue(jsonObject, new String(key).intern(), model.stringParam1);
			}
		}
		if (model.stringParam2 != null) {
			char[] empty = new char[0];
			if (!model.stringParam2.equals(new String(empty).intern())) {
				char[] key = new char[5];
				// Each element of this five-character key comes from another element: key[3] from
				// key[4], and key[2] from key[0].
				key[1] = (char) (0x6dad ^ 0x6dc0);
				key[0] = (char) (key[1] ^ 4);
				key[4] = (char) (key[1] ^ 0x5c);
				key[3] = (char) (key[4] ^ 0x58);
				key[2] = (char) (key[0] ^ 0xc);
				JsonUtils.putValue(jsonObject, new String(key).intern(), model.stringParam2);
			}
		}
		if (model.stringParam3 != null) {
			char[] empty = new char[0];
			if (!model.stringParam3.equals(new String(empty).intern())) {
				// key[0] and key[3] are both key[1] ^ 4, so those positions match.
				char[] key = new char[5];
				key[1] = (char) (0xffffa8de ^ 0xffffa8b3);
				key[3] = (char) (key[1] ^ 4);
				key[2] = (char) (key[1] ^ 8);
				key[4] = (char) (key[3] ^ 0x5b);
				key[0] = (char) (key[1] ^ 4);
				JsonUtils.putValue(jsonObject, new String(key).intern(), model.stringParam3);
			}
		}
		if (model.stringParam4 != null) {
			char[] empty = new char[0];
			if (!model.stringParam4.equals(new String(empty).intern())) {
				// The seed is at index 0. key[2] depends on key[1], so it must come after it.
				char[] key = new char[4];
				key[0] = (char) (0xffffbecd ^ 0xffffbea0);
				key[3] = (char) (key[0] ^ 9);
				key[1] = (char) (key[0] ^ 8);
				key[2] = (char) (key[1] ^ 0xc);
				JsonUtils.putValue(jsonObject, new String(key).intern(), model.stringParam4);
			}
		}
		if (model.stringParam5 != null) {
			char[] empty = new char[0];
			if (!model.stringParam5.equals(new String(empty).intern())) {
				// key[0] is derived from key[2], so it must stay after the assignment to key[2].
				char[] key = new char[4];
				key[1] = (char) (0x60d8 ^ 0x60b9);
				key[3] = (char) (key[1] ^ 5);
				key[2] = (char) (key[1] ^ 8);
				key[0] = (char) (key[2] ^ 6);
				JsonUtils.putValue(jsonObject, new String(key).intern(), model.stringParam5);
			}
		}
		if (model.stringParam6 != null) {
			char[] empty = new char[0];
			if (!model.stringParam6.equals(new String(empty).intern())) {
				// key[1] and key[2] are both key[5] ^ 4, and key[3] is derived from key[1].
				char[] key = new char[6];
				key[0] = (char) (0x3191 ^ 0x31f0);
				key[5] = (char) (key[0] ^ 0x15);
				key[4] = (char) (key[0] ^ 0xa);
				key[1] = (char) (key[5] ^ 4);
				key[3] = (char) (key[1] ^ 0x3d);
				key[2] = (char) (key[5] ^ 4);
				JsonUtils.putValue(jsonObject, new String(key).intern(), model.stringParam6);
			}
		}
		if (model.stringParam7 != null) {
			char[] empty = new char[0];
			if (!model.stringParam7.equals(new String(empty).intern())) {
				// key[2] copies key[1], and key[9] and key[0] both copy key[7], so two groups of
				// positions repeat in this eleven-character key.
				char[] key = new char[11];
				key[1] = (char) (0xffffb581 ^ 0xffffb5f1);
				key[2] = (char) (key[1] ^ 0);
				key[7] = (char) (key[1] ^ 0x11);
				key[10] = (char) (key[2] ^ 0x1d);
				key[8] = (char) (key[7] ^ 0x13);
				key[9] = (char) (key[7] ^ 0);
				key[5] = (char) (key[10] ^ 0x19);
				key[6] = (char) (key[2] ^ 0x20);
				key[0] = (char) (key[7] ^ 0);
				key[3] = (char) (key[7] ^ 0x2c);
				key[4] = (char) (key[8] ^ 0x19);
				JsonUtils.putValue(jsonObject, new String(key).intern(), model.stringParam7);
			}
		}
		if (model.stringParam8 != null) {
			char[] empty = new char[0];
			if (!model.stringParam8.equals(new String(empty).intern())) {
				// key[2] is derived from key[4], which must therefore be assigned first.
				char[] key = new char[7];
				key[3] = (char) (0xffffeb85 ^ 0xffffebcb);
				key[4] = (char) (key[3] ^ 0x2f);
				key[1] = (char) (key[3] ^ 0x21);
				key[0] = (char) (key[3] ^ 0x3c);
				key[2] = (char) (key[4] ^ 0xc);
				key[5] = (char) (key[1] ^ 2);
				key[6] = (char) (key[0] ^ 0x17);
				JsonUtils.putValue(jsonObject, new String(key).intern(), model.stringParam8);
			}
		}
		// Only zero is skipped, so negative values are written. For example, -1 is put into the
		// object, while 0 is left out and still reads back as 0 because optInt falls back to 0.
		if (model.intParam1 != 0) {
			// This six-character key is seeded at its last index, and key[3] and key[4] come from
			// key[1].
			char[] key = new char[6];
			key[5] = (char) (0xffffa18d ^ 0xffffa1e8);
			key[2] = (char) (key[5] ^ 0x31);
			key[0] = (char) (key[5] ^ 0xa);
			key[1] = (char) (key[5] ^ 0x16);
			key[3] = (char) (key[1] ^ 0xa);
			key[4] = (char) (key[1] ^ 3);
			JsonUtils.putValue(jsonObject, new String(key).intern(), model.intParam1);
		}
		if (model.intParam2 != 0) {
			// key[0] is derived from key[3], and key[4] from key[1].
			char[] key = new char[5];
			key[2] = (char) (0x751e ^ 0x755f);
			key[1] = (char) (key[2] ^ 0x32);
			key[3] = (char) (key[2] ^ 0x31);
			key[4] = (char) (key[1] ^ 0x1a);
			key[0] = (char) (key[3] ^ 0x1f);
			JsonUtils.putValue(jsonObject, new String(key).intern(), model.intParam2);
		}
		if (model.stringParam9 != null) {
			char[] empty = new char[0];
			if (!model.stringParam9.equals(new String(empty).intern())) {
				// This key is seeded at index 4. key[2] comes from key[8], which depends on key[5]
				// and so must be set after it.
				char[] key = new char[9];
				key[4] = (char) (0xffffb089 ^ 0xffffb0fb);
				key[7] = (char) (key[4] ^ 0x1d);
				key[5] = (char) (key[7] ^ 0x1c);
				key[1] = (char) (key[4] ^ 1);
				key[8] = (char) (key[5] ^ 0x1d);
				key[6] = (char) (key[7] ^ 6);
				key[0] = (char) (key[5] ^ 0x1c);
				key[3] = (char) (key[5] ^ 0x16);
				key[2] = (char) (key[8] ^ 0x38);
				JsonUtils.putValue(jsonObject, new String(key).intern(), model.stringParam9);
			}
		}
		if (model.stringParam10 != null) {
			char[] empty = new char[0];
			if (!model.stringParam10.equals(new String(empty).intern())) {
				// key[3] copies key[6], and key[7], key[1] and key[4] follow from it in turn.
				char[] key = new char[8];
				key[0] = (char) (0x69fd ^ 0x6991);
				key[6] = (char) (key[0] ^ 0xb);
				key[2] = (char) (key[6] ^ 9);
				key[3] = (char) (key[6] ^ 0);
				key[7] = (char) (key[3] ^ 2);
				key[1] = (char) (key[7] ^ 4);
				key[4] = (char) (key[1] ^ 0x14);
				key[5] = (char) (key[3] ^ 6);
				JsonUtils.putValue(jsonObject, new String(key).intern(), model.stringParam10);
			}
		}
		// Zero is the unset marker for this int, as it is for every int and long field here.
		if (model.intParam3 != 0) {
			// This eleven-character key is seeded at index 6. key[3] depends on key[10], and
			// key[8] depends on key[7].
			char[] key = new char[11];
			key[6] = (char) (0xfffff62a ^ 0xfffff67d);
			key[7] = (char) (key[6] ^ 0x3e);
			key[1] = (char) (key[6] ^ 0x34);
			key[4] = (char) (key[1] ^ 6);
			key[2] = (char) (key[1] ^ 0x11);
			key[10] = (char) (key[1] ^ 0xb);
			key[3] = (char) (key[10] ^ 0xd);
			key[9] = (char) (key[1] ^ 0x17);
			key[0] = (char) (key[4] ^ 0x16);
			key[8] = (char) (key[7] ^ 0xd);
			key[5] = (char) (key[4] ^ 0xb);
			JsonUtils.putValue(jsonObject, new String(key).intern(), model.intParam3);
		}
		if (model.intParam4 != 0) {
			// key[7] copies key[4]. key[1] depends on key[0] and key[10] depends on key[2].
			char[] key = new char[12];
			key[9] = (char) (0xffff85de ^ 0xffff85b9);
			key[2] = (char) (key[9] ^ 0x15);
			key[5] = (char) (key[9] ^ 9);
			key[4] = (char) (key[9] ^ 2);
			key[3] = (char) (key[5] ^ 0xb);
			key[11] = (char) (key[4] ^ 0x11);
			key[0] = (char) (key[5] ^ 0x1d);
			key[6] = (char) (key[9] ^ 0x2f);
			key[8] = (char) (key[6] ^ 0x21);
			key[1] = (char) (key[0] ^ 0x10);
			key[10] = (char) (key[2] ^ 0x1a);
			key[7] = (char) (key[4] ^ 0);
			JsonUtils.putValue(jsonObject, new String(key).intern(), model.intParam4);
		}
		if (model.intParam5 != 0) {
			// key[1] copies key[5], and key[0], key[4] and key[6] come from key[1].
			char[] key = new char[11];
			key[2] = (char) (0xffffe2ea ^ 0xffffe29c);
			key[3] = (char) (key[2] ^ 0x1f);
			key[8] = (char) (key[2] ^ 0x12);
			key[9] = (char) (key[3] ^ 0x1d);
			key[5] = (char) (key[9] ^ 0x11);
			key[1] = (char) (key[5] ^ 0);
			key[6] = (char) (key[1] ^ 0x32);
			key[0] = (char) (key[1] ^ 1);
			key[4] = (char) (key[1] ^ 6);
			key[10] = (char) (key[6] ^ 0x3f);
			key[7] = (char) (key[5] ^ 0xc);
			JsonUtils.putValue(jsonObject, new String(key).intern(), model.intParam5);
		}
		if (model.intParam6 != 0) {
			// key[1] and key[7] are both key[0] ^ 1. key[9] comes from key[0] at the end.
			char[] key = new char[12];
			key[4] = (char) (0x12f8 ^ 0x129b);
			key[0] = (char) (key[4] ^ 7);
			key[1] = (char) (key[0] ^ 1);
			key[7] = (char) (key[0] ^ 1);
			key[6] = (char) (key[1] ^ 0x2d);
			key[8] = (char) (key[6] ^ 0x21);
			key[3] = (char) (key[0] ^ 0xd);
			key[11] = (char) (key[3] ^ 0x1d);
			key[5] = (char) (key[8] ^ 0xc);
			key[2] = (char) (key[4] ^ 0x15);
			key[10] = (char) (key[2] ^ 0x1e);
			key[9] = (char) (key[0] ^ 3);
			JsonUtils.putValue(jsonObject, new String(key).intern(), model.intParam6);
		}
		if (model.stringParam11 != null) {
			char[] empty = new char[0];
			if (!model.stringParam11.equals(new String(empty).intern())) {
				// key[6] and key[8] are both key[7] ^ 0x2d and hold the same character.
				char[] key = new char[9];
				key[7] = (char) (0xffffc49d ^ 0xffffc4d4);
				key[4] = (char) (key[7] ^ 0x26);
				key[3] = (char) (key[4] ^ 0x1d);
				key[8] = (char) (key[7] ^ 0x2d);
				key[2] = (char) (key[4] ^ 0xb);
				key[5] = (char) (key[3] ^ 0x1b);
				key[6] = (char) (key[7] ^ 0x2d);
				key[1] = (char) (key[7] ^ 0x27);
				key[0] = (char) (key[4] ^ 0xe);
				JsonUtils.putValue(jsonObject, new String(key).intern(), model.stringParam11);
			}
		}
		if (model.stringParam12 != null) {
			char[] empty = new char[0];
			if (!model.stringParam12.equals(new String(empty).intern())) {
				// This key is seeded at index 4. key[0] is derived from key[2], and key[6] in turn
				// from key[0].
				char[] key = new char[8];
				key[4] = (char) (0xffffdfec ^ 0xffffdf8f);
				key[3] = (char) (key[4] ^ 0xa);
				key[2] = (char) (key[4] ^ 0x15);
				key[5] = (char) (key[4] ^ 6);
				key[1] = (char) (key[3] ^ 0xc);
				key[0] = (char) (key[2] ^ 0x12);
				key[6] = (char) (key[0] ^ 0x2d);
				key[7] = (char) (key[5] ^ 1);
				JsonUtils.putValue(jsonObject, new String(key).intern(), model.stringParam12);
			}
		}
		if (model.stringParam13 != null) {
			char[] empty = new char[0];
			if (!model.stringParam13.equals(new String(empty).intern())) {
				// key[1] and key[7] are both key[8] ^ 0xb. key[6] is derived last from key[5].
				char[] key = new char[12];
				key[8] = (char) (0x6bf9 ^ 0x6b97);
				key[1] = (char) (key[8] ^ 0xb);
				key[9] = (char) (key[8] ^ 0xa);
				key[7] = (char) (key[8] ^ 0xb);
				key[4] = (char) (key[7] ^ 6);
				key[11] = (char) (key[8] ^ 0x1c);
				key[0] = (char) (key[1] ^ 1);
				key[3] = (char) (key[11] ^ 0x1b);
				key[2] = (char) (key[3] ^ 0x1f);
				key[5] = (char) (key[0] ^ 1);
				key[10] = (char) (key[8] ^ 1);
				key[6] = (char) (key[5] ^ 0x33);
				JsonUtils.putValue(jsonObject, new String(key).intern(), model.stringParam13);
			}
		}
		if (model.intParam7 != 0) {
			// This key is seeded at index 0. key[6] depends on key[1], which depends on key[3].
			char[] key = new char[8];
			key[0] = (char) (0x6371 ^ 0x6301);
			key[3] = (char) (key[0] ^ 4);
			key[1] = (char) (key[3] ^ 0x18);
			key[5] = (char) (key[3] ^ 0x1b);
			key[7] = (char) (key[0] ^ 0x1d);
			key[6] = (char) (key[1] ^ 0x1e);
			key[2] = (char) (key[0] ^ 0x11);
			key[4] = (char) (key[3] ^ 0x12);
			JsonUtils.putValue(jsonObject, new String(key).intern(), model.intParam7);
		}
		if (model.stringParam14 != null) {
			char[] empty = new char[0];
			if (!model.stringParam14.equals(new String(empty).intern())) {
				// This key is seeded at index 9. key[0] and key[5] are both derived from key[4].
				char[] key = new char[11];
				key[9] = (char) (0xffff853f ^ 0xffff855a);
				key[4] = (char) (key[9] ^ 6);
				key[6] = (char) (key[9] ^ 0x28);
				key[8] = (char) (key[6] ^ 0x29);
				key[10] = (char) (key[8] ^ 8);
				key[1] = (char) (key[6] ^ 0x28);
				key[3] = (char) (key[9] ^ 0xc);
				key[2] = (char) (key[1] ^ 0x13);
				key[0] = (char) (key[4] ^ 7);
				key[5] = (char) (key[4] ^ 6);
				key[7] = (char) (key[8] ^ 0xb);
				JsonUtils.putValue(jsonObject, new String(key).intern(), model.stringParam14);
			}
		}
		if (model.stringParam15 != null) {
			char[] empty = new char[0];
			if (!model.stringParam15.equals(new String(empty).intern())) {
				// key[10] copies key[0], and key[4] is derived from key[1], which is set earlier.
				char[] key = new char[11];
				key[2] = (char) (0x2125 ^ 0x2153);
				key[7] = (char) (key[2] ^ 4);
				key[0] = (char) (key[2] ^ 0x12);
				key[3] = (char) (key[2] ^ 0x1f);
				key[6] = (char) (key[7] ^ 0x30);
				key[1] = (char) (key[3] ^ 0xc);
				key[9] = (char) (key[0] ^ 0xa);
				key[10] = (char) (key[0] ^ 0);
				key[8] = (char) (key[7] ^ 0x13);
				key[5] = (char) (key[3] ^ 0xc);
				key[4] = (char) (key[1] ^ 6);
				JsonUtils.putValue(jsonObject, new String(key).intern(), model.stringParam15);
			}
		}
		if (model.stringParam16 != null) {
			char[] empty = new char[0];
			if (!model.stringParam16.equals(new String(empty).intern())) {
				// This nine-character key is seeded at its last index, and key[6] and key[5] come
				// from key[3].
				char[] key = new char[9];
				key[8] = (char) (0xffffa6ee ^ 0xffffa689);
				key[0] = (char) (key[8] ^ 3);
				key[4] = (char) (key[8] ^ 4);
				key[3] = (char) (key[8] ^ 0xe);
				key[7] = (char) (key[4] ^ 0xa);
				key[6] = (char) (key[3] ^ 0x3a);
				key[2] = (char) (key[8] ^ 0x11);
				key[1] = (char) (key[4] ^ 6);
				key[5] = (char) (key[3] ^ 0xc);
				JsonUtils.putValue(jsonObject, new String(key).intern(), model.stringParam16);
			}
		}
		if (model.stringParam17 != null) {
			char[] empty = new char[0];
			if (!model.stringParam17.equals(new String(empty).intern())) {
				// key[1] and key[3] both depend on key[2], which is derived from the seed at
				// key[0].
				char[] key = new char[4];
				key[0] = (char) (0xffffefd5 ^ 0xffffefb0);
				key[2] = (char) (key[0] ^ 0xc);
				key[1] = (char) (key[2] ^ 0x2e);
				key[3] = (char) (key[2] ^ 0xd);
				JsonUtils.putValue(jsonObject, new String(key).intern(), model.stringParam17);
			}
		}
		// This key is built unconditionally, unlike the keys for the guarded fields. arrayKey[13]
		// copies arrayKey[9], arrayKey[2] copies arrayKey[1], and arrayKey[0] copies arrayKey[4].
		char[] arrayKey = new char[14];
		arrayKey[3] = (char) (0x13e9 ^ 0x13b9);
		arrayKey[6] = (char) (arrayKey[3] ^ 0x3b);
		arrayKey[1] = (char) (arrayKey[3] ^ 0x20);
		arrayKey[4] = (char) (arrayKey[6] ^ 0xa);
		arrayKey[8] = (char) (arrayKey[1] ^ 0x17);
		arrayKey[9] = (char) (arrayKey[6] ^ 0xe);
		arrayKey[13] = (char) (arrayKey[9] ^ 0);
		arrayKey[2] = (char) (arrayKey[1] ^ 0);
		arrayKey[12] = (char) (arrayKey[2] ^ 0x1d);
		arrayKey[5] = (char) (arrayKey[13] ^ 6);
		arrayKey[10] = (char) (arrayKey[13] ^ 0x2b);
		arrayKey[0] = (char) (arrayKey[4] ^ 0);
		arrayKey[11] = (char) (arrayKey[10] ^ 0x2f);
		arrayKey[7] = (char) (arrayKey[3] ^ 0x31);
		// arrayParam is passed as it stands, whether or not readFields left it null.
		JsonUtils.putValue(jsonObject, new String(arrayKey).intern(), model.arrayParam);
		// This applies the same rule as the other string fields, written as one negated condition.
		// The null check short-circuits before equals can run.
		if (!(model.stringParam18 == null || model.stringParam18.equals(new String(new char[0]).intern()))) {
			// key[3] depends on key[1], which depends on the seed at key[0].
			char[] key = new char[4];
			key[0] = (char) (0xffff80a5 ^ 0xffff80c4);
			key[2] = (char) (key[0] ^ 2);
			key[1] = (char) (key[0] ^ 0x13);
			key[3] = (char) (key[1] ^ 0x1a);
			JsonUtils.putValue(jsonObject, new String(key).intern(), model.stringParam18);
		}
		// The intParam8 entry follows the same nonzero rule as the other ints.
		if (model.intParam8 != 0) {
			// key[3] and key[9] both copy key[4], and key[1] and key[10] are both key[14] ^ 0xd.
			char[] key = new char[15];
			key[14] = (char) (0x1dbf ^ 0x1dd1);
			key[10] = (char) (key[14] ^ 0xd);
			key[4] = (char) (key[14] ^ 0xb);
			key[1] = (char) (key[14] ^ 0xd);
			key[9] = (char) (key[4] ^ 0);
			key[3] = (char) (key[4] ^ 0);
			key[13] = (char) (key[1] ^ 0xc);
			key[6] = (char) (key[13] ^ 0x2b);
			key[11] = (char) (key[1] ^ 0x17);
			key[5] = (char) (key[11] ^ 0x1a);
			key[7] = (char) (key[6] ^ 0x2d);
			key[2] = (char) (key[9] ^ 0x17);
			key[12] = (char) (key[9] ^ 0xc);
			key[8] = (char) (key[6] ^ 0x36);
			key[0] = (char) (key[9] ^ 0x16);
			JsonUtils.putValue(jsonObject, new String(key).intern(), model.intParam8);
		}
		if (model.stringParam19 != null) {
			char[] empty = new char[0];
			if (!model.stringParam19.equals(new String(empty).intern())) {
				char[] key = new char[15];
				// key[5] and key[14] are both key[2] ^ 4, and key[3] depends on key[13].
				key[0] = (char) (0x597d ^ 0x5916);
				key[6] = (char) (key[0] ^ 0x19);
				key[11] = (char) (key[0] ^ 0x25);
				key[12] = (char) (key[0] ^ 0xa);
				key[1] = (char) (key[12] ^ 0x16);
				key[8] = (char) (key[12] ^ 8);
				key[4] = (char) (key[6] ^ 0x24);
				key[2] = (char) (key[11] ^ 0x2f);
				key[7] = (char) (key[6] ^ 1);
				key[13] = (char) (key[4] ^ 0x3b);
				key[5] = (char) (key[2] ^ 4);
				key[3] = (char) (key[13] ^ 4);
				key[9] = (char) (key[2] ^ 0xe);
				key[14] = (char) (key[2] ^ 4);
				key[10] = (char) (key[4] ^ 0x38);
				JsonUtils.putValue(jsonObject, new String(key).intern(), model.stringParam19);
			}
		}
		if (model.stringParam20 != null) {
			char[] empty = new char[0];
			if (!model.stringParam20.equals(new String(empty).intern())) {
				char[] key = new char[21];
				// This twenty-one-character key is seeded at index 7. key[0] is derived from
				// key[3], which comes from key[6].
				key[7] = (char) (0xffffa7b0 ^ 0xffffa7c5);
				key[1] = (char) (key[7] ^ 2);
				key[18] = (char) (key[1] ^ 0x16);
				key[14] = (char) (key[18] ^ 8);
				key[6] = (char) (key[1] ^ 0x15);
				key[9] = (char) (key[6] ^ 3);
				key[2] = (char) (key[14] ^ 8);
				key[20] = (char) (key[14] ^ 0xc);
				key[16] = (char) (key[18] ^ 0xf);
				key[12] = (char) (key[18] ^ 0x13);
				key[15] = (char) (key[18] ^ 0xe);
				key[4] = (char) (key[12] ^ 0x3c);
				key[17] = (char) (key[1] ^ 0x39);
				key[8] = (char) (key[12] ^ 0x1e);
				key[19] = (char) (key[6] ^ 0xf);
				key[5] = (char) (key[14] ^ 0xc);
				key[10] = (char) (key[4] ^ 0x18);
				key[3] = (char) (key[6] ^ 0xb);
				key[0] = (char) (key[3] ^ 2);
				key[13] = (char) (key[1] ^ 4);
				key[11] = (char) (key[18] ^ 4);
				JsonUtils.putValue(jsonObject, new String(key).intern(), model.stringParam20);
			}
		}
		if (model.stringParam21 != null) {
			char[] empty = new char[0];
			if (!model.stringParam21.equals(new String(empty).intern())) {
				// This key is seeded at index 10. key[9] depends on key[12], which depends on
				// key[0].
				char[] key = new char[17];
				key[10] = (char) (0x211c ^ 0x2175);
				key[1] = (char) (key[10] ^ 0xc);
				key[4] = (char) (key[1] ^ 4);
				key[16] = (char) (key[4] ^ 4);
				key[3] = (char) (key[10] ^ 1);
				key[13] = (char) (key[16] ^ 0x2b);
				key[15] = (char) (key[10] ^ 4);
				key[5] = (char) (key[4] ^ 0x15);
				key[6] = (char) (key[15] ^ 0x3b);
				key[8] = (char) (key[1] ^ 0x17);
				key[0] = (char) (key[5] ^ 3);
				key[12] = (char) (key[0] ^ 0x19);
				key[9] = (char) (key[12] ^ 0x1d);
				key[2] = (char) (key[15] ^ 0xe);
				key[7] = (char) (key[5] ^ 0x11);
				key[14] = (char) (key[12] ^ 0xf);
				key[11] = (char) (key[13] ^ 0x21);
				JsonUtils.putValue(jsonObject, new String(key).intern(), model.stringParam21);
			}
		}
		// The long is compared with the int literal 0, which widens to long. Any nonzero value,
		// including a negative one, is written.
		if (model.longParam != 0) {
			// key[8] is derived from the seed at key[4], and key[9] from key[3].
			char[] key = new char[10];
			key[4] = (char) (0xffff9954 ^ 0xffff9937);
			key[0] = (char) (key[4] ^ 0x10);
			key[2] = (char) (key[4] ^ 0x16);
			key[6] = (char) (key[0] ^ 0x35);
			key[3] = (char) (key[0] ^ 1);
			key[7] = (char) (key[0] ^ 0x1f);
			key[9] = (char) (key[3] ^ 0x15);
			key[1] = (char) (key[3] ^ 0x1d);
			key[8] = (char) (key[4] ^ 2);
			key[5] = (char) (key[0] ^ 0x16);
			JsonUtils.putValue(jsonObject, new String(key).intern(), model.longParam);
		}
		if (model.stringParam22 != null) {
			char[] empty = new char[0];
			if (!model.stringParam22.equals(new String(empty).intern())) {
				char[] key = new char[14];
				// key[11] is key[8] ^ 6, and key[7] is key[11] ^ 6, so key[7] ends up equal to
				// key[8].
				key[8] = (char) (0x58c2 ^ 0x58ad);
				key[11] = (char) (key[8] ^ 6);
				key[7] = (char) (key[11] ^ 6);
				key[2] = (char) (key[7] ^ 0x1c);
				key[12] = (char) (key[8] ^ 2);
				key[1] = (char) (key[11] ^ 0x10);
				key[13] = (char) (key[12] ^ 8);
				key[5] = (char) (key[7] ^ 2);
				key[0] = (char) (key[12] ^ 0x1e);
				key[4] = (char) (key[5] ^ 8);
				key[6] = (char) (key[11] ^ 0x2b);
				key[10] = (char) (key[4] ^ 0x31);
				key[9] = (char) (key[1] ^ 0xd);
				key[3] = (char) (key[4] ^ 0x11);
				JsonUtils.putValue(jsonObject, new String(key).intern(), model.stringParam22);
			}
		}
		if (model.stringParam23 != null) {
			char[] empty = new char[0];
			if (!model.stringParam23.equals(new String(empty).intern())) {
				// key[5] and key[14] are both key[13] ^ 4. key[11] is derived from key[2], which
				// depends on key[14].
				char[] key = new char[16];
				key[15] = (char) (0xfffff1b1 ^ 0xfffff1d4);
				key[13] = (char) (key[15] ^ 0xc);
				key[14] = (char) (key[13] ^ 4);
				key[5] = (char) (key[13] ^ 4);
				key[10] = (char) (key[15] ^ 0x11);
				key[1] = (char) (key[13] ^ 0x10);
				key[2] = (char) (key[14] ^ 0x1e);
				key[9] = (char) (key[5] ^ 0xc);
				key[0] = (char) (key[10] ^ 7);
				key[7] = (char) (key[9] ^ 0x11);
				key[4] = (char) (key[10] ^ 0x11);
				key[8] = (char) (key[10] ^ 0x10);
				key[3] = (char) (key[4] ^ 0x11);
				key[6] = (char) (key[10] ^ 0x21);
				key[11] = (char) (key[2] ^ 0x16);
				key[12] = (char) (key[13] ^ 0x3d);
				JsonUtils.putValue(jsonObject, new String(key).intern(), model.stringParam23);
			}
		}
		// The caller's own object comes back when one was passed in, so the return value and the
		// argument refer to the same JSONObject.
		return jsonObject;
	}
}
