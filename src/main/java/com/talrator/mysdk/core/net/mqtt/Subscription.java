/*
 * Holds one topic subscription, pairing a topic string with the listener that receives its
 * messages and a random UUID id fixed when the object is built.
 */
package com.talrator.mysdk.core.net.mqtt;

import java.util.UUID;

public class Subscription {
	
	/**
	 * Random per instance, so two subscriptions with the same topic and listener still have
	 * different ids.
	 */
	private final String id;
	private final MessageReceivedListener listener;
	private final String topic;
	
	/**
	 * Topic and listener are stored as given, with no null check.
	 */
	public Subscription(String topic, MessageReceivedListener listener) {
		this.id = UUID.randomUUID().toString();
		this.topic = topic;
		this.listener = listener;
	}
	
	public String getId() {
		return id;
	}
	
	public MessageReceivedListener getListener() {
		return listener;
	}
	
	public String getTopic() {
		return topic;
	}
	
	@Override
	public String toString() {
		// The fixed text parts of the result are built at run time from XOR chains, each entry
		// derived from one set earlier. The order of assignments matters, and every slot is filled
		// before the array becomes a String.
		char[] cs = new char[17];
		cs[13] = (char) (0x1b13 ^ 0x1b7a);
		cs[4] = (char) (cs[13] ^ 0xa);
		cs[5] = (char) (cs[13] ^ 0x1b);
		cs[1] = (char) (cs[4] ^ 0x16);
		cs[16] = (char) (cs[4] ^ 0x44);
		cs[2] = (char) (cs[5] ^ 0x10);
		cs[0] = (char) (cs[1] ^ 0x26);
		cs[7] = (char) (cs[1] ^ 5);
		cs[3] = (char) (cs[4] ^ 0x10);
		cs[14] = (char) (cs[16] ^ 0x43);
		cs[11] = (char) (cs[2] ^ 0xc);
		cs[12] = (char) (cs[13] ^ 0x12);
		cs[10] = (char) (cs[11] ^ 1);
		cs[9] = (char) (cs[16] ^ 0x4e);
		cs[6] = (char) (cs[4] ^ 0xa);
		cs[8] = (char) (cs[9] ^ 0x1d);
		cs[15] = (char) (cs[4] ^ 0x5e);
		StringBuilder builder = new StringBuilder(new String(cs).intern())
				.append(id);
		char[] cs1 = new char[10];
		cs1[5] = (char) (0xffffd133 ^ 0xffffd143);
		cs1[1] = (char) (cs1[5] ^ 0x5c);
		cs1[9] = (char) (cs1[1] ^ 0xb);
		cs1[0] = (char) (cs1[1] ^ 0xb);
		cs1[3] = (char) (cs1[9] ^ 0x53);
		cs1[6] = (char) (cs1[0] ^ 0x4e);
		cs1[7] = (char) (cs1[0] ^ 0x44);
		cs1[8] = (char) (cs1[9] ^ 0x1a);
		cs1[4] = (char) (cs1[3] ^ 0x1b);
		cs1[2] = (char) (cs1[6] ^ 0x49);
		builder.append(new String(cs1).intern())
				.append(topic);
		char[] cs2 = new char[2];
		cs2[0] = (char) (0xffff93e1 ^ 0xffff93c6);
		cs2[1] = (char) (cs2[0] ^ 0x5a);
		return builder.append(new String(cs2).intern()).toString();
	}
}
