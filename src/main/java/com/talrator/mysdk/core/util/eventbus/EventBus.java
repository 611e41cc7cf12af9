/*
 * Keeps one event bus per string key in a process-wide map and delivers events to subscriber
 * methods by reflection. register scans a subscriber's public methods for the Subscribe annotation
 * and hands each one to subscribe, which files a Target (instance plus method) under the method's
 * first parameter type. post runs on a new thread, walks the event's class and each superclass,
 * and invokes every Target filed under each level; if none succeeds it posts a DeadEvent instead.
 * postSticky also keeps the event under its exact class, and a later subscribe for that class
 * replays the stored events at once on the caller's thread. Three concurrent maps hold the shared
 * state: targets by type, parameter types by subscriber, and sticky events by class.
 */
package com.talrator.mysdk.core.util.eventbus;

import android.util.Log;

import com.talrator.mysdk.core.log.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Identity is the instance key: equals, hashCode and toString all use instanceId only, and get
 * hands out one cached object per key.
 */
public class EventBus {

	/**
	 * One static logger serves every bus instance; each call passes its own tag string.
	 */
	private static final Logger logger = Logger.getLogger(EventBus.class);
	private static final String INSTANCE_KEY_DEFAULT = "default";

	/**
	 * Holds every bus ever created, one per key. Nothing in this class removes entries, so a bus
	 * lives for the rest of the process once get has made it.
	 */
	private static final Map<String, EventBus> instances = new ConcurrentHashMap<>();

	/**
	 * Returns default EventBus instance.
	 * @return Default EventBus instance.
	 */
	public static EventBus getDefault() {
		// Each slot is computed at runtime by XOR, from a constant or from a slot filled on an
		// earlier line. Reordering these assignments changes the key that is looked up.
		char[] keyChars = new char[7];
		keyChars[6] = (char) (0xffffb6d3 ^ 0xffffb6a7);
		keyChars[0] = (char) (keyChars[6] ^ 0x10);
		keyChars[2] = (char) (keyChars[6] ^ 0x12);
		keyChars[5] = (char) (keyChars[6] ^ 0x18);
		keyChars[4] = (char) (keyChars[0] ^ 0x11);
		keyChars[3] = (char) (keyChars[0] ^ 5);
		keyChars[1] = (char) (keyChars[0] ^ 1);
		// Going through get means repeated calls return the same cached bus rather than a new one.
		return EventBus.get(new String(keyChars).intern());
	}

	/**
	 * Returns an EventBus instance based on identification key. If instance for that key was not found,
	 * new instance is created. 
	 * @param instanceKey Identification key.
	 * @return EventBus instance
	 */
	public static synchronized EventBus get(String instanceKey) {
		// The method is synchronized on the class, so this check and the later put happen as one
		// step among callers of get. ConcurrentHashMap alone would not stop two threads from both
		// creating a bus for the same key. A null key throws NullPointerException, because
		// ConcurrentHashMap rejects null keys.
		if (instances.containsKey(instanceKey)) {
			return instances.get(instanceKey);
		} else {
			// The constructor is private, so this line is the only place a bus is created.
			EventBus instance = new EventBus(instanceKey);
			instances.put(instanceKey, instance);
			return instance;
		}
	}

	/**
	 * Used by equals, hashCode and toString, and in post to decide whether a DeadEvent is also
	 * forwarded to getDefault().
	 */
	private final String instanceId;

	/**
	 * Keyed by the first parameter type of each subscriber method. The values are copy-on-write lists
	 * appended to in subscribe.
	 */
	private final Map<Object, List<Target>> subscriptionsByEventType = new ConcurrentHashMap<>();
	/**
	 * Keyed by the subscriber object, using its own equals and hashCode. subscribe appends one
	 * parameter type per subscribed method, so the same type can appear more than once.
	 * isRegistered reads this map and unregister drops the whole entry.
	 */
	private final Map<Object, List<Class<?>>> typesBySubscriber = new ConcurrentHashMap<>();
	/**
	 * Keyed by the exact runtime class of each event passed to postSticky, not by its
	 * superclasses. The values are CopyOnWriteArrayLists that postSticky creates and appends to.
	 * Entries shrink only through removeStickyEvent.
	 */
	private final Map<Class<?>, List<Object>> stickyEvents = new ConcurrentHashMap<>();

	/**
	 * Only get calls this, and it stores the result in instances before returning it.
	 */
	private EventBus(String instanceId) {
		this.instanceId = instanceId;
	}

	/**
	 * Two buses are equal when their keys match. Because get caches one bus per key, an equal bus
	 * is normally the same object.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof EventBus)) return false;
		EventBus eventBus = (EventBus) obj;
		return instanceId.equals(eventBus.instanceId);
	}

	/**
	 * Returns a fresh ArrayList copy, so callers can modify it without touching the stored sticky
	 * list. The lookup is by exact class; events of subclasses stored under their own class are
	 * not included. An unknown class yields an empty list, not null.
	 */
	public List<Object> getStickyEvents(Class eventType) {
		if (stickyEvents.containsKey(eventType)) {
			return new ArrayList<>(stickyEvents.get(eventType));
		} else {
			return new ArrayList<>();
		}
	}

	/**
	 * Consistent with equals, since both rest only on instanceId.
	 */
	@Override
	public int hashCode() {
		return instanceId.hashCode();
	}

	/**
	 * Turns true once subscribe has filed at least one method with a parameter for this
	 * subscriber, and false again after unregister. A register call that finds no usable annotated
	 * method leaves it false.
	 */
	public boolean isRegistered(Object subscriber) {
		return typesBySubscriber.containsKey(subscriber);
	}

	/**
	 * Notify all the subscribers registered for the event type of the Event object
	 * or any of its superclasses, on a new thread.
	 * If nobody received the event, a DeadEvent is posted instead.
	 */
	public void post(final Object event) {
		// Every call starts its own thread and returns without waiting for delivery. Subscribers
		// therefore run off the caller's thread, and two posts made one after the other may reach
		// subscribers in either order.
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The log fragments and the tag are rebuilt on each dispatch thread. Each slot is
				// derived by XOR from a constant or from a slot set above it.
				char[] separatorChars = new char[2];
				separatorChars[0] = (char) (0xffffe435 ^ 0xffffe40f);
				separatorChars[1] = (char) (separatorChars[0] ^ 0x1a);
				final String separator = new String(separatorChars).intern();
				char[] errorChars = new char[24];
				errorChars[5] = (char) (0xffffc575 ^ 0xffffc511);
				errorChars[4] = (char) (errorChars[5] ^ 1);
				errorChars[19] = (char) (errorChars[5] ^ 0x10);
				errorChars[21] = (char) (errorChars[4] ^ 0xa);
				errorChars[0] = (char) (errorChars[5] ^ 0x22);
				errorChars[18] = (char) (errorChars[19] ^ 0x11);
				errorChars[11] = (char) (errorChars[19] ^ 0x1a);
				errorChars[14] = (char) (errorChars[18] ^ 0xe);
				errorChars[12] = (char) (errorChars[21] ^ 0x19);
				errorChars[22] = (char) (errorChars[5] ^ 0);
				errorChars[9] = (char) (errorChars[11] ^ 0x4e);
				errorChars[3] = (char) (errorChars[14] ^ 7);
				errorChars[7] = (char) (errorChars[5] ^ 0x10);
				errorChars[13] = (char) (errorChars[14] ^ 4);
				errorChars[6] = (char) (errorChars[21] ^ 0x4f);
				errorChars[17] = (char) (errorChars[12] ^ 0x1b);
				errorChars[23] = (char) (errorChars[4] ^ 0x45);
				errorChars[1] = (char) (errorChars[4] ^ 4);
				errorChars[16] = (char) (errorChars[1] ^ 0x41);
				errorChars[15] = (char) (errorChars[18] ^ 0);
				errorChars[20] = (char) (errorChars[7] ^ 0x1c);
				errorChars[8] = (char) (errorChars[0] ^ 0x29);
				errorChars[2] = (char) (errorChars[23] ^ 0x49);
				errorChars[10] = (char) (errorChars[6] ^ 0x49);
				final String invokeErrorPrefix = new String(errorChars).intern();
				char[] tagChars = new char[12];
				tagChars[7] = (char) (0xfffff5b6 ^ 0xfffff5d9);
				tagChars[10] = (char) (tagChars[7] ^ 0);
				tagChars[1] = (char) (tagChars[10] ^ 0x16);
				tagChars[2] = (char) (tagChars[10] ^ 0x3c);
				tagChars[5] = (char) (tagChars[7] ^ 0x30);
				tagChars[8] = (char) (tagChars[1] ^ 0x14);
				tagChars[9] = (char) (tagChars[5] ^ 0x32);
				tagChars[4] = (char) (tagChars[7] ^ 0x24);
				tagChars[6] = (char) (tagChars[8] ^ 0x2e);
				tagChars[3] = (char) (tagChars[10] ^ 0x2b);
				tagChars[0] = (char) (tagChars[5] ^ 0x12);
				tagChars[11] = (char) (tagChars[1] ^ 0x17);
				final String TAG = new String(tagChars).intern();

				// The walk starts at the runtime class and climbs superclasses until getSuperclass
				// returns null past Object; interfaces are not visited. For an event of class B
				// extends A, B's targets run first, then A's, then those filed under Object. A
				// method taking Object thus receives every event on this bus. A null event throws
				// here, inside the dispatch thread.
				Class<?> eventType = event.getClass();
				// Counts invocations that returned normally across all levels of the walk; it
				// decides whether a DeadEvent follows.
				int postCount = 0;
				while(eventType != null) {
					// A type can stay in the map with an empty list after unregister removes its
					// targets. The loop then simply runs zero times.
					if(subscriptionsByEventType.containsKey(eventType)) {
						List<Target> subscriptionTargets = subscriptionsByEventType.get(eventType);
						Method subscriptionMethod;
						// The for-each over a CopyOnWriteArrayList walks a snapshot. A subscribe
						// or unregister on another thread during this loop neither throws nor
						// changes which targets this dispatch reaches.
						for (Target subscriptionTarget : subscriptionTargets) {
							subscriptionMethod = subscriptionTarget.getMethod();
							try {
								// The info line naming the method, the subscriber and the event is
								// assembled and logged before each invocation.
								char[] messageStartChars = new char[16];
								messageStartChars[7] = (char) (0x325d ^ 0x323a);
								messageStartChars[0] = (char) (messageStartChars[7] ^ 0x2e);
								messageStartChars[15] = (char) (messageStartChars[0] ^ 0x69);
								messageStartChars[9] = (char) (messageStartChars[15] ^ 0x4d);
								messageStartChars[5] = (char) (messageStartChars[0] ^ 0x20);
								messageStartChars[1] = (char) (messageStartChars[0] ^ 0x27);
								messageStartChars[6] = (char) (messageStartChars[9] ^ 3);
								messageStartChars[11] = (char) (messageStartChars[6] ^ 0x1a);
								messageStartChars[13] = (char) (messageStartChars[15] ^ 0x4f);
								messageStartChars[12] = (char) (messageStartChars[6] ^ 6);
								messageStartChars[2] = (char) (messageStartChars[13] ^ 0x19);
								messageStartChars[8] = (char) (messageStartChars[12] ^ 0x48);
								messageStartChars[10] = (char) (messageStartChars[12] ^ 0xd);
								messageStartChars[3] = (char) (messageStartChars[12] ^ 7);
								messageStartChars[14] = (char) (messageStartChars[5] ^ 0xd);
								messageStartChars[4] = (char) (messageStartChars[9] ^ 6);
								String messageStart = new String(messageStartChars).intern();
								String methodName = subscriptionTarget.getMethod().getName();
								char[] instancePrefixChars = new char[11];
								instancePrefixChars[4] = (char) (0xffffdd4d ^ 0xffffdd22);
								instancePrefixChars[1] = (char) (instancePrefixChars[4] ^ 0);
								instancePrefixChars[8] = (char) (instancePrefixChars[4] ^ 0xc);
								instancePrefixChars[6] = (char) (instancePrefixChars[8] ^ 9);
								instancePrefixChars[5] = (char) (instancePrefixChars[4] ^ 0xd);
								instancePrefixChars[2] = (char) (instancePrefixChars[5] ^ 4);
								instancePrefixChars[0] = (char) (instancePrefixChars[1] ^ 0x4f);
								instancePrefixChars[7] = (char) (instancePrefixChars[5] ^ 7);
								instancePrefixChars[10] = (char) (instancePrefixChars[1] ^ 0x4f);
								instancePrefixChars[9] = (char) (instancePrefixChars[1] ^ 0x1b);
								instancePrefixChars[3] = (char) (instancePrefixChars[6] ^ 0x4a);
								String instancePrefix = new String(instancePrefixChars).intern();
								String instanceText = subscriptionTarget.getInstance().toString();
								char[] eventPrefixChars = new char[12];
								eventPrefixChars[1] = (char) (0x689 ^ 0x6fe);
								eventPrefixChars[0] = (char) (eventPrefixChars[1] ^ 0x57);
								eventPrefixChars[8] = (char) (eventPrefixChars[0] ^ 0x45);
								eventPrefixChars[2] = (char) (eventPrefixChars[8] ^ 0xc);
								eventPrefixChars[5] = (char) (eventPrefixChars[2] ^ 0x49);
								eventPrefixChars[6] = (char) (eventPrefixChars[0] ^ 0x45);
								eventPrefixChars[10] = (char) (eventPrefixChars[5] ^ 0x54);
								eventPrefixChars[9] = (char) (eventPrefixChars[5] ^ 0x4e);
								eventPrefixChars[3] = (char) (eventPrefixChars[8] ^ 0x11);
								eventPrefixChars[7] = (char) (eventPrefixChars[2] ^ 0x1f);
								eventPrefixChars[11] = (char) (eventPrefixChars[6] ^ 0x45);
								eventPrefixChars[4] = (char) (eventPrefixChars[6] ^ 0xd);
								logger.i(TAG, messageStart + methodName + instancePrefix + instanceText +
										new String(eventPrefixChars).intern() + event);
								// The event is passed as the only argument. The walk guarantees
								// that the event is an instance of the parameter type this target
								// was filed under.
								subscriptionMethod.invoke(subscriptionTarget.getInstance(), event);
								// Reached only if invoke returned normally. A subscriber that
								// throws is logged below but not counted, so an event whose only
								// subscriber fails still leads to a DeadEvent.
								postCount++;
							} catch (IllegalAccessException e) {
								// Access failures are logged and the loop moves on to the next
								// target.
								logger.e(TAG, invokeErrorPrefix + subscriptionTarget.getMethod() + separator + e);
							} catch (InvocationTargetException e) {
								// The wrapped exception thrown by the subscriber is logged twice:
								// first briefly with the method, then with its full stack trace
								// through Log.getStackTraceString.
								logger.e(TAG, invokeErrorPrefix + subscriptionTarget.getMethod() + separator + e);
								char[] stackPrefixChars = new char[12];
								stackPrefixChars[4] = (char) (0x26ce ^ 0x26a5);
								stackPrefixChars[0] = (char) (stackPrefixChars[4] ^ 0x38);
								stackPrefixChars[9] = (char) (stackPrefixChars[4] ^ 0xe);
								stackPrefixChars[1] = (char) (stackPrefixChars[9] ^ 0x11);
								stackPrefixChars[7] = (char) (stackPrefixChars[0] ^ 0x32);
								stackPrefixChars[10] = (char) (stackPrefixChars[9] ^ 0x5f);
								stackPrefixChars[11] = (char) (stackPrefixChars[9] ^ 0x45);
								stackPrefixChars[8] = (char) (stackPrefixChars[1] ^ 0x17);
								stackPrefixChars[6] = (char) (stackPrefixChars[10] ^ 0x48);
								stackPrefixChars[5] = (char) (stackPrefixChars[11] ^ 0x54);
								stackPrefixChars[2] = (char) (stackPrefixChars[0] ^ 0x32);
								stackPrefixChars[3] = (char) (stackPrefixChars[10] ^ 0x59);
								logger.e(TAG, new String(stackPrefixChars).intern() + Log.getStackTraceString(e));
							}
						}
					}
					// Moving to the superclass after all targets at this level have been tried is
					// what makes superclass subscribers see subclass events.
					eventType = eventType.getSuperclass();
				}
				// The instanceof check stops recursion. A DeadEvent that nobody handles is logged
				// but not wrapped in yet another DeadEvent, so the chain ends after one extra
				// post.
				if (postCount == 0 && !(event instanceof DeadEvent)) {
					// The info text built here is logged with the unhandled event appended.
					char[] unhandledChars = new char[48];
					unhandledChars[21] = (char) (0xffff8793 ^ 0xffff87b3);
					unhandledChars[16] = (char) (unhandledChars[21] ^ 0);
					unhandledChars[14] = (char) (unhandledChars[16] ^ 0x4f);
					unhandledChars[23] = (char) (unhandledChars[14] ^ 0x19);
					unhandledChars[35] = (char) (unhandledChars[23] ^ 0x19);
					unhandledChars[27] = (char) (unhandledChars[23] ^ 0x5a);
					unhandledChars[7] = (char) (unhandledChars[35] ^ 0xa);
					unhandledChars[45] = (char) (unhandledChars[7] ^ 0x11);
					unhandledChars[13] = (char) (unhandledChars[27] ^ 0x4a);
					unhandledChars[40] = (char) (unhandledChars[35] ^ 0xb);
					unhandledChars[10] = (char) (unhandledChars[13] ^ 8);
					unhandledChars[18] = (char) (unhandledChars[21] ^ 0x48);
					unhandledChars[6] = (char) (unhandledChars[18] ^ 0x1c);
					unhandledChars[22] = (char) (unhandledChars[16] ^ 0x45);
					unhandledChars[12] = (char) (unhandledChars[6] ^ 0x54);
					unhandledChars[29] = (char) (unhandledChars[45] ^ 4);
					unhandledChars[0] = (char) (unhandledChars[18] ^ 6);
					unhandledChars[9] = (char) (unhandledChars[14] ^ 6);
					unhandledChars[3] = (char) (unhandledChars[6] ^ 0x18);
					unhandledChars[46] = (char) (unhandledChars[27] ^ 0x16);
					unhandledChars[33] = (char) (unhandledChars[16] ^ 0);
					unhandledChars[26] = (char) (unhandledChars[21] ^ 0x54);
					unhandledChars[47] = (char) (unhandledChars[16] ^ 0);
					unhandledChars[42] = (char) (unhandledChars[0] ^ 0x18);
					unhandledChars[1] = (char) (unhandledChars[7] ^ 0xa);
					unhandledChars[15] = (char) (unhandledChars[13] ^ 0x14);
					unhandledChars[37] = (char) (unhandledChars[15] ^ 0x36);
					unhandledChars[20] = (char) (unhandledChars[23] ^ 5);
					unhandledChars[28] = (char) (unhandledChars[22] ^ 0x45);
					unhandledChars[17] = (char) (unhandledChars[42] ^ 2);
					unhandledChars[38] = (char) (unhandledChars[21] ^ 0x45);
					unhandledChars[41] = (char) (unhandledChars[16] ^ 0x65);
					unhandledChars[25] = (char) (unhandledChars[21] ^ 0x4e);
					unhandledChars[44] = (char) (unhandledChars[12] ^ 0x4e);
					unhandledChars[39] = (char) (unhandledChars[13] ^ 7);
					unhandledChars[36] = (char) (unhandledChars[27] ^ 0xc);
					unhandledChars[43] = (char) (unhandledChars[40] ^ 1);
					unhandledChars[30] = (char) (unhandledChars[16] ^ 0x4f);
					unhandledChars[5] = (char) (unhandledChars[12] ^ 0x53);
					unhandledChars[24] = (char) (unhandledChars[3] ^ 9);
					unhandledChars[19] = (char) (unhandledChars[21] ^ 0x49);
					unhandledChars[4] = (char) (unhandledChars[26] ^ 0x1d);
					unhandledChars[11] = (char) (unhandledChars[13] ^ 1);
					unhandledChars[2] = (char) (unhandledChars[6] ^ 0x54);
					unhandledChars[34] = (char) (unhandledChars[47] ^ 0x54);
					unhandledChars[32] = (char) (unhandledChars[30] ^ 0x1b);
					unhandledChars[8] = (char) (unhandledChars[21] ^ 0x4e);
					unhandledChars[31] = (char) (unhandledChars[2] ^ 0x53);
					logger.i(TAG, new String(unhandledChars).intern() + event);
					// Wraps this bus and the original event so that DeadEvent subscribers can see
					// where the event went unheard.
					DeadEvent deadEvent = new DeadEvent(EventBus.this, event);
					// This re-posts on the same bus, which starts yet another thread; this thread
					// does not wait for it.
					EventBus.this.post(deadEvent);
					// A seven-character key is assembled locally, each slot derived by XOR from a
					// constant or an earlier slot, and compared against this bus's own key below.
					char[] defaultKeyChars = new char[7];
					defaultKeyChars[0] = (char) (0xfffff454 ^ 0xfffff430);
					defaultKeyChars[3] = (char) (defaultKeyChars[0] ^ 5);
					defaultKeyChars[4] = (char) (defaultKeyChars[0] ^ 0x11);
					defaultKeyChars[6] = (char) (defaultKeyChars[0] ^ 0x10);
					defaultKeyChars[1] = (char) (defaultKeyChars[4] ^ 0x10);
					defaultKeyChars[2] = (char) (defaultKeyChars[6] ^ 0x12);
					defaultKeyChars[5] = (char) (defaultKeyChars[1] ^ 9);
					// When this bus's key differs from the assembled one, the same DeadEvent
					// object is also posted on getDefault(). DeadEvent subscribers on both buses
					// then receive the identical instance.
					if(!instanceId.equals(new String(defaultKeyChars).intern())) {
						EventBus.getDefault().post(deadEvent);
					}
				}
			}
		}).start();
	}

	/**
	 * Similar to post() but also registers object into an internal map as a sticky event.
	 * Subscriber methods whose parameter type is exactly the class of the event will receive
	 * the event when registered to this EventBus instance.
	 */
	public void postSticky(final Object event) {
		// The log text and tag are built on the caller's thread. A null event fails at toString
		// below, before anything is stored.
		char[] messageChars = new char[21];
		messageChars[18] = (char) (0x7338 ^ 0x7356);
		messageChars[15] = (char) (messageChars[18] ^ 0xb);
		messageChars[17] = (char) (messageChars[18] ^ 0xb);
		messageChars[9] = (char) (messageChars[18] ^ 0x1a);
		messageChars[12] = (char) (messageChars[17] ^ 0xe);
		messageChars[19] = (char) (messageChars[18] ^ 0x1a);
		messageChars[3] = (char) (messageChars[19] ^ 0);
		messageChars[4] = (char) (messageChars[19] ^ 0x1d);
		messageChars[0] = (char) (messageChars[4] ^ 0x39);
		messageChars[16] = (char) (messageChars[4] ^ 0x1f);
		messageChars[1] = (char) (messageChars[0] ^ 0x3f);
		messageChars[13] = (char) (messageChars[4] ^ 0x10);
		messageChars[14] = (char) (messageChars[3] ^ 0x54);
		messageChars[8] = (char) (messageChars[14] ^ 0x53);
		messageChars[6] = (char) (messageChars[16] ^ 0x11);
		messageChars[2] = (char) (messageChars[15] ^ 0x16);
		messageChars[5] = (char) (messageChars[9] ^ 0x1a);
		messageChars[7] = (char) (messageChars[0] ^ 0x70);
		messageChars[20] = (char) (messageChars[18] ^ 0x4e);
		messageChars[11] = (char) (messageChars[0] ^ 0x33);
		messageChars[10] = (char) (messageChars[11] ^ 0xa);
		final String messagePrefix = new String(messageChars).intern();
		String message = messagePrefix + event.toString();
		char[] tagChars = new char[12];
		tagChars[3] = (char) (0x1269 ^ 0x122d);
		tagChars[5] = (char) (tagChars[3] ^ 0x1b);
		tagChars[2] = (char) (tagChars[5] ^ 0xc);
		tagChars[4] = (char) (tagChars[3] ^ 0xf);
		tagChars[10] = (char) (tagChars[3] ^ 0x2b);
		tagChars[6] = (char) (tagChars[4] ^ 8);
		tagChars[9] = (char) (tagChars[10] ^ 2);
		tagChars[11] = (char) (tagChars[2] ^ 0x3d);
		tagChars[7] = (char) (tagChars[2] ^ 0x3c);
		tagChars[1] = (char) (tagChars[6] ^ 0x3a);
		tagChars[8] = (char) (tagChars[5] ^ 0x32);
		tagChars[0] = (char) (tagChars[9] ^ 0x20);
		logger.i(new String(tagChars).intern(), message);

		// Stored under the exact runtime class. subscribe later looks up its parameter type with
		// an exact match, so a sticky subclass event is not replayed to a method that takes its
		// superclass.
		Class<?> stickyEventClass = event.getClass();
		List<Object> stickyList;
		// The lock makes create-if-absent atomic among concurrent postSticky calls. Without it,
		// two callers could each put a new list, and one event would be lost with the list that
		// got replaced.
		synchronized (stickyEvents) {
			if (!stickyEvents.containsKey(stickyEventClass)) {
				stickyList = new CopyOnWriteArrayList<>();
				stickyEvents.put(stickyEventClass, stickyList);
			} else {
				stickyList = stickyEvents.get(stickyEventClass);
			}
		}
		// Appending happens outside the lock; CopyOnWriteArrayList handles concurrent adds.
		// Posting an equal event twice stores it twice.
		stickyList.add(event);
		// The event is stored before the asynchronous post starts. A subscriber that registers in
		// the gap can receive it both by replay in subscribe and by this dispatch.
		post(event);
	}
	
	/**
	 * Registers all valid event subscriber methods of the subscriber object into an internal list.
	 * Every method that is considered as a valid subscriber method must be annotated with the @Subscribe
	 * annotation and receive exactly one parameter of any type.
	 */
	public void register(Object subscriber) {
		// The register log message and tag are assembled by XOR into char arrays, then logged with
		// the subscriber's toString.
		char[] messageChars = new char[19];
		messageChars[5] = (char) (0xffffa897 ^ 0xffffa8e3);
		messageChars[8] = (char) (messageChars[5] ^ 0x1d);
		messageChars[11] = (char) (messageChars[8] ^ 0x49);
		messageChars[0] = (char) (messageChars[5] ^ 0x26);
		messageChars[3] = (char) (messageChars[5] ^ 0x1d);
		messageChars[1] = (char) (messageChars[11] ^ 0x45);
		messageChars[14] = (char) (messageChars[11] ^ 0x4a);
		messageChars[7] = (char) (messageChars[11] ^ 0x52);
		messageChars[18] = (char) (messageChars[1] ^ 0x45);
		messageChars[2] = (char) (messageChars[18] ^ 0x47);
		messageChars[12] = (char) (messageChars[1] ^ 0xa);
		messageChars[15] = (char) (messageChars[18] ^ 0x45);
		messageChars[4] = (char) (messageChars[14] ^ 0x19);
		messageChars[10] = (char) (messageChars[8] ^ 0xe);
		messageChars[9] = (char) (messageChars[12] ^ 1);
		messageChars[16] = (char) (messageChars[15] ^ 6);
		messageChars[17] = (char) (messageChars[3] ^ 0x1d);
		messageChars[6] = (char) (messageChars[7] ^ 0x17);
		messageChars[13] = (char) (messageChars[12] ^ 0xd);
		String message = new String(messageChars).intern() + subscriber.toString();
		char[] tagChars = new char[12];
		tagChars[3] = (char) (0xffff882a ^ 0xffff886e);
		tagChars[11] = (char) (tagChars[3] ^ 0x2a);
		tagChars[4] = (char) (tagChars[3] ^ 0xf);
		tagChars[1] = (char) (tagChars[4] ^ 0x32);
		tagChars[5] = (char) (tagChars[3] ^ 0x1b);
		tagChars[2] = (char) (tagChars[4] ^ 0x18);
		tagChars[7] = (char) (tagChars[3] ^ 0x2b);
		tagChars[9] = (char) (tagChars[7] ^ 2);
		tagChars[0] = (char) (tagChars[7] ^ 0x22);
		tagChars[6] = (char) (tagChars[7] ^ 0x2c);
		tagChars[8] = (char) (tagChars[11] ^ 3);
		tagChars[10] = (char) (tagChars[11] ^ 1);
		final String TAG = new String(tagChars).intern();
		logger.i(TAG, message);
		// getMethods returns public methods only, including inherited ones; annotated non-public
		// methods are not found. subscribe does not check for an existing Target, so registering
		// the same object twice files each method twice, and every post invokes it twice.
		Method[] methods = subscriber.getClass().getMethods();
		for (Method method : methods) {
			Subscribe annotation = method.getAnnotation(Subscribe.class);
			// Each annotated method is passed on whatever its parameter count; subscribe itself
			// handles the zero-parameter case with a warning.
			if(annotation != null) {
				subscribe(subscriber, method);
			}
		}
	}

	/**
	 * Removes the object from sticky objects collection and returns the result of the removal,
	 * or null if it was not found. An empty collection for the object's class is dropped.
	 */
	public Object removeStickyEvent(Object event) {
		// The message and tag for the removal log are assembled by XOR before any lookup.
		char[] messageChars = new char[22];
		messageChars[10] = (char) (0x5943 ^ 0x5937);
		messageChars[2] = (char) (messageChars[10] ^ 0x19);
		messageChars[18] = (char) (messageChars[2] ^ 8);
		messageChars[20] = (char) (messageChars[10] ^ 0);
		messageChars[1] = (char) (messageChars[2] ^ 8);
		messageChars[15] = (char) (messageChars[10] ^ 0x54);
		messageChars[12] = (char) (messageChars[20] ^ 0x17);
		messageChars[14] = (char) (messageChars[18] ^ 0x1c);
		messageChars[16] = (char) (messageChars[1] ^ 0);
		messageChars[3] = (char) (messageChars[2] ^ 2);
		messageChars[4] = (char) (messageChars[15] ^ 0x56);
		messageChars[13] = (char) (messageChars[16] ^ 0xe);
		messageChars[6] = (char) (messageChars[14] ^ 0x17);
		messageChars[5] = (char) (messageChars[14] ^ 0x10);
		messageChars[8] = (char) (messageChars[10] ^ 0x54);
		messageChars[19] = (char) (messageChars[16] ^ 0xb);
		messageChars[17] = (char) (messageChars[10] ^ 2);
		messageChars[11] = (char) (messageChars[13] ^ 2);
		messageChars[0] = (char) (messageChars[15] ^ 0x72);
		messageChars[21] = (char) (messageChars[14] ^ 0x59);
		messageChars[7] = (char) (messageChars[12] ^ 4);
		messageChars[9] = (char) (messageChars[19] ^ 0x1d);
		String message = new String(messageChars).intern() + event.toString();
		char[] tagChars = new char[12];
		tagChars[5] = (char) (0xffffd006 ^ 0xffffd059);
		tagChars[6] = (char) (tagChars[5] ^ 0x1c);
		tagChars[9] = (char) (tagChars[6] ^ 0x2e);
		tagChars[10] = (char) (tagChars[9] ^ 2);
		tagChars[0] = (char) (tagChars[10] ^ 0x22);
		tagChars[11] = (char) (tagChars[6] ^ 0x2d);
		tagChars[8] = (char) (tagChars[6] ^ 0x2e);
		tagChars[1] = (char) (tagChars[11] ^ 0x17);
		tagChars[2] = (char) (tagChars[11] ^ 0x3d);
		tagChars[3] = (char) (tagChars[8] ^ 0x29);
		tagChars[7] = (char) (tagChars[0] ^ 0x22);
		tagChars[4] = (char) (tagChars[7] ^ 0x24);
		logger.i(new String(tagChars).intern(), message);
		// Lookup uses the exact runtime class, matching how postSticky stored the event.
		Class eventClass = event.getClass();
		Object retval = null;

		if (stickyEvents.containsKey(eventClass)) {
			List<Object> objects = stickyEvents.get(eventClass);

			// An empty list is dropped only on a later call that finds it already empty; removing
			// the last element does not drop it. Example: the list for class C holds [e].
			// removeStickyEvent(e) empties it and keeps the key. The next call with any C finds
			// size 0, removes the key and returns null.
			if (objects.size() > 0) {
				// contains and remove both compare with equals, so an equal but different object
				// also matches. Only the first equal occurrence goes, so a duplicate stored by two
				// postSticky calls needs two calls to clear.
				if (objects.contains(event)) {
					// remove(Object) here returns a boolean, so retval becomes Boolean.TRUE on a
					// match. In every other case it stays null.
					retval = objects.remove(event);
				}
			} else {
				stickyEvents.remove(eventClass);
			}
		}
		return retval;
	}

	/**
	 * Public, so it can be called directly with any method, annotated or not. unregister finds
	 * only annotated methods, so a Target added this way without the annotation stays after
	 * unregister.
	 */
	public void subscribe(Object subscriber, Method subscribeMethod) {
		// The separator, error prefix, message pieces and tag below are each assembled at runtime
		// by XOR over char arrays and interned.
		char[] separatorChars = new char[2];
		separatorChars[1] = (char) (0x588f ^ 0x58af);
		separatorChars[0] = (char) (separatorChars[1] ^ 0x1a);
		final String separator = new String(separatorChars).intern();
		char[] errorChars = new char[24];
		errorChars[12] = (char) (0x60f3 ^ 0x6085);
		errorChars[1] = (char) (errorChars[12] ^ 0x17);
		errorChars[20] = (char) (errorChars[12] ^ 0x1e);
		errorChars[18] = (char) (errorChars[1] ^ 4);
		errorChars[13] = (char) (errorChars[20] ^ 7);
		errorChars[11] = (char) (errorChars[12] ^ 0x18);
		errorChars[23] = (char) (errorChars[12] ^ 0x56);
		errorChars[22] = (char) (errorChars[13] ^ 0xb);
		errorChars[9] = (char) (errorChars[18] ^ 0x45);
		errorChars[3] = (char) (errorChars[11] ^ 2);
		errorChars[6] = (char) (errorChars[1] ^ 0x41);
		errorChars[14] = (char) (errorChars[18] ^ 0xe);
		errorChars[15] = (char) (errorChars[23] ^ 0x45);
		errorChars[10] = (char) (errorChars[20] ^ 1);
		errorChars[16] = (char) (errorChars[6] ^ 0);
		errorChars[0] = (char) (errorChars[14] ^ 0x2d);
		errorChars[7] = (char) (errorChars[23] ^ 0x54);
		errorChars[5] = (char) (errorChars[18] ^ 1);
		errorChars[21] = (char) (errorChars[10] ^ 6);
		errorChars[2] = (char) (errorChars[10] ^ 0);
		errorChars[4] = (char) (errorChars[14] ^ 0xe);
		errorChars[19] = (char) (errorChars[20] ^ 0x1c);
		errorChars[8] = (char) (errorChars[3] ^ 3);
		errorChars[17] = (char) (errorChars[13] ^ 2);
		final String invokeErrorPrefix = new String(errorChars).intern();
		char[] messageStartChars = new char[19];
		messageStartChars[10] = (char) (0xffff8033 ^ 0xffff8054);
		messageStartChars[18] = (char) (messageStartChars[10] ^ 0x47);
		messageStartChars[9] = (char) (messageStartChars[18] ^ 0x4e);
		messageStartChars[3] = (char) (messageStartChars[9] ^ 0x1d);
		messageStartChars[11] = (char) (messageStartChars[18] ^ 0);
		messageStartChars[1] = (char) (messageStartChars[11] ^ 0x55);
		messageStartChars[2] = (char) (messageStartChars[11] ^ 0x42);
		messageStartChars[6] = (char) (messageStartChars[9] ^ 7);
		messageStartChars[7] = (char) (messageStartChars[18] ^ 0x42);
		messageStartChars[16] = (char) (messageStartChars[10] ^ 8);
		messageStartChars[8] = (char) (messageStartChars[3] ^ 0x1a);
		messageStartChars[12] = (char) (messageStartChars[7] ^ 0xf);
		messageStartChars[4] = (char) (messageStartChars[3] ^ 0x10);
		messageStartChars[15] = (char) (messageStartChars[9] ^ 6);
		messageStartChars[5] = (char) (messageStartChars[8] ^ 0x1b);
		messageStartChars[13] = (char) (messageStartChars[7] ^ 7);
		messageStartChars[0] = (char) (messageStartChars[8] ^ 0x3a);
		messageStartChars[17] = (char) (messageStartChars[5] ^ 0x16);
		messageStartChars[14] = (char) (messageStartChars[10] ^ 0x13);
		String messageStart = new String(messageStartChars).intern();
		char[] instanceSeparatorChars = new char[11];
		instanceSeparatorChars[7] = (char) (0xffffa2d7 ^ 0xffffa2b2);
		instanceSeparatorChars[0] = (char) (instanceSeparatorChars[7] ^ 0x45);
		instanceSeparatorChars[2] = (char) (instanceSeparatorChars[0] ^ 0x46);
		instanceSeparatorChars[6] = (char) (instanceSeparatorChars[0] ^ 0x4a);
		instanceSeparatorChars[3] = (char) (instanceSeparatorChars[0] ^ 0);
		instanceSeparatorChars[4] = (char) (instanceSeparatorChars[2] ^ 9);
		instanceSeparatorChars[5] = (char) (instanceSeparatorChars[7] ^ 7);
		instanceSeparatorChars[1] = (char) (instanceSeparatorChars[7] ^ 0xa);
		instanceSeparatorChars[8] = (char) (instanceSeparatorChars[7] ^ 6);
		instanceSeparatorChars[10] = (char) (instanceSeparatorChars[7] ^ 0x45);
		instanceSeparatorChars[9] = (char) (instanceSeparatorChars[4] ^ 0x1b);
		final String instanceSeparator = new String(instanceSeparatorChars).intern();
		// The info line names the method and the subscriber before anything is stored.
		String message = messageStart + subscribeMethod.getName() + instanceSeparator + subscriber.toString();
		char[] tagChars = new char[12];
		tagChars[5] = (char) (0xffffd767 ^ 0xffffd738);
		tagChars[3] = (char) (tagChars[5] ^ 0x1b);
		tagChars[8] = (char) (tagChars[5] ^ 0x32);
		tagChars[6] = (char) (tagChars[5] ^ 0x1c);
		tagChars[0] = (char) (tagChars[6] ^ 0xe);
		tagChars[4] = (char) (tagChars[6] ^ 8);
		tagChars[10] = (char) (tagChars[8] ^ 2);
		tagChars[7] = (char) (tagChars[6] ^ 0x2c);
		tagChars[11] = (char) (tagChars[8] ^ 3);
		tagChars[2] = (char) (tagChars[8] ^ 0x3e);
		tagChars[1] = (char) (tagChars[7] ^ 0x16);
		tagChars[9] = (char) (tagChars[4] ^ 0x26);
		final String TAG = new String(tagChars).intern();

		logger.i(TAG, message);
		Class<?>[] paramTypes;
		Class<?> paramType = null;
		// Only the first parameter type is used as the key; any further parameters are not looked
		// at here.
		paramTypes = subscribeMethod.getParameterTypes();
		// A method with no parameters takes the else branch: nothing is stored, typesBySubscriber
		// is not touched, and a warning is logged.
		if(paramTypes.length > 0){
			paramType = paramTypes[0];

			// A new Target is built on each call; the list it joins below accepts duplicates.
			Target target = new Target(subscriber, subscribeMethod);

			List<Target> subscribeTargets;
			// Synchronizing on the map makes the check and put one step among subscribe callers.
			// Without it, two threads could each install a list, and a target added to the
			// replaced list would be lost.
			synchronized (subscriptionsByEventType) {
				if(!subscriptionsByEventType.containsKey(paramType)){
					subscribeTargets = new CopyOnWriteArrayList<>();
					subscriptionsByEventType.put(paramType, subscribeTargets);
				}
			}
			// The add happens outside the lock; CopyOnWriteArrayList accepts concurrent appends.
			// From here on, a post walking through paramType reaches this target.
			subscriptionsByEventType.get(paramType).add(target);

			List<Class<?>> subscriberTypes;
			// One parameter type is appended per subscribed method. A subscriber with two methods
			// taking String records String twice. isRegistered only checks that the key exists.
			if(!typesBySubscriber.containsKey(subscriber)){
				subscriberTypes = new ArrayList<>();
				typesBySubscriber.put(subscriber, subscriberTypes);
			}
			typesBySubscriber.get(subscriber).add(paramType);

			// Replay runs synchronously on the caller's thread, unlike post. Only sticky events
			// whose exact class equals paramType are delivered, and only to this new target, not
			// to others already filed under that type.
			if (stickyEvents.containsKey(paramType)) {
				List<Object> allStickyEvents = stickyEvents.get(paramType);
				// Iterates a snapshot of the sticky list, so a concurrent postSticky or
				// removeStickyEvent does not disturb this loop.
				for (Object stickyEvent : allStickyEvents) {
					try {
						char[] invokeStartChars = new char[16];
						invokeStartChars[0] = (char) (0x18b6 ^ 0x18ff);
						invokeStartChars[12] = (char) (invokeStartChars[0] ^ 0x21);
						invokeStartChars[1] = (char) (invokeStartChars[12] ^ 6);
						invokeStartChars[3] = (char) (invokeStartChars[12] ^ 7);
						invokeStartChars[5] = (char) (invokeStartChars[0] ^ 0x20);
						invokeStartChars[7] = (char) (invokeStartChars[12] ^ 0xf);
						invokeStartChars[6] = (char) (invokeStartChars[7] ^ 9);
						invokeStartChars[9] = (char) (invokeStartChars[5] ^ 4);
						invokeStartChars[8] = (char) (invokeStartChars[1] ^ 0x4e);
						invokeStartChars[4] = (char) (invokeStartChars[3] ^ 4);
						invokeStartChars[13] = (char) (invokeStartChars[1] ^ 1);
						invokeStartChars[15] = (char) (invokeStartChars[1] ^ 0x4e);
						invokeStartChars[2] = (char) (invokeStartChars[15] ^ 0x56);
						invokeStartChars[10] = (char) (invokeStartChars[0] ^ 0x2c);
						invokeStartChars[11] = (char) (invokeStartChars[2] ^ 2);
						invokeStartChars[14] = (char) (invokeStartChars[8] ^ 0x44);
						String invokeStart = new String(invokeStartChars).intern();
						String methodName = target.getMethod().getName();
						String instanceText = target.getInstance().toString();
						char[] eventPrefixChars = new char[12];
						eventPrefixChars[2] = (char) (0x182 ^ 0x1eb);
						eventPrefixChars[10] = (char) (eventPrefixChars[2] ^ 0x1d);
						eventPrefixChars[4] = (char) (eventPrefixChars[10] ^ 0x1c);
						eventPrefixChars[1] = (char) (eventPrefixChars[4] ^ 0x1f);
						eventPrefixChars[7] = (char) (eventPrefixChars[10] ^ 2);
						eventPrefixChars[6] = (char) (eventPrefixChars[10] ^ 0x11);
						eventPrefixChars[9] = (char) (eventPrefixChars[6] ^ 0xb);
						eventPrefixChars[3] = (char) (eventPrefixChars[4] ^ 0x1c);
						eventPrefixChars[11] = (char) (eventPrefixChars[4] ^ 0x48);
						eventPrefixChars[0] = (char) (eventPrefixChars[3] ^ 0x54);
						eventPrefixChars[8] = (char) (eventPrefixChars[6] ^ 0);
						eventPrefixChars[5] = (char) (eventPrefixChars[0] ^ 0);
						logger.i(TAG, invokeStart + methodName + instanceSeparator + instanceText +
								new String(eventPrefixChars).intern() + stickyEvent.toString());
						// Replayed calls are not counted, and no DeadEvent is raised when one
						// fails; failures are only logged below.
						target.getMethod().invoke(target.getInstance(), stickyEvent);
					} catch (IllegalAccessException e) {
						logger.e(TAG, invokeErrorPrefix + subscribeMethod + separator + e);
					} catch (InvocationTargetException e) {
						// As in post, the wrapped exception is logged briefly and then with its
						// full stack trace.
						logger.e(TAG, invokeErrorPrefix + subscribeMethod + separator + e);
						char[] stackPrefixChars = new char[12];
						stackPrefixChars[9] = (char) (0xffffce0b ^ 0xffffce6e);
						stackPrefixChars[5] = (char) (stackPrefixChars[9] ^ 0x11);
						stackPrefixChars[2] = (char) (stackPrefixChars[5] ^ 0x15);
						stackPrefixChars[3] = (char) (stackPrefixChars[9] ^ 6);
						stackPrefixChars[7] = (char) (stackPrefixChars[5] ^ 0x15);
						stackPrefixChars[10] = (char) (stackPrefixChars[3] ^ 0x59);
						stackPrefixChars[1] = (char) (stackPrefixChars[3] ^ 0x17);
						stackPrefixChars[6] = (char) (stackPrefixChars[1] ^ 6);
						stackPrefixChars[8] = (char) (stackPrefixChars[7] ^ 2);
						stackPrefixChars[11] = (char) (stackPrefixChars[9] ^ 0x45);
						stackPrefixChars[4] = (char) (stackPrefixChars[3] ^ 8);
						stackPrefixChars[0] = (char) (stackPrefixChars[10] ^ 0x69);
						logger.e(TAG, new String(stackPrefixChars).intern() + Log.getStackTraceString(e));
					}
				}
			}
		} else {
			// The warning is assembled from three XOR-built fragments around the method and
			// subscriber. It is logged under this method's own tag.
			char[] warnStartChars = new char[7];
			warnStartChars[3] = (char) (0xffffe719 ^ 0xffffe771);
			warnStartChars[2] = (char) (warnStartChars[3] ^ 0x1c);
			warnStartChars[0] = (char) (warnStartChars[2] ^ 0x39);
			warnStartChars[4] = (char) (warnStartChars[0] ^ 0x22);
			warnStartChars[1] = (char) (warnStartChars[0] ^ 0x28);
			warnStartChars[5] = (char) (warnStartChars[3] ^ 0xc);
			warnStartChars[6] = (char) (warnStartChars[4] ^ 0x4f);
			char[] subscriberPrefixChars = new char[10];
			subscriberPrefixChars[9] = (char) (0xffffa557 ^ 0xffffa577);
			subscriberPrefixChars[5] = (char) (subscriberPrefixChars[9] ^ 0x4c);
			subscriberPrefixChars[7] = (char) (subscriberPrefixChars[9] ^ 0x53);
			subscriberPrefixChars[8] = (char) (subscriberPrefixChars[7] ^ 0);
			subscriberPrefixChars[1] = (char) (subscriberPrefixChars[8] ^ 0x1a);
			subscriberPrefixChars[6] = (char) (subscriberPrefixChars[7] ^ 0x12);
			subscriberPrefixChars[3] = (char) (subscriberPrefixChars[6] ^ 0x41);
			subscriberPrefixChars[0] = (char) (subscriberPrefixChars[9] ^ 0);
			subscriberPrefixChars[4] = (char) (subscriberPrefixChars[5] ^ 0xf);
			subscriberPrefixChars[2] = (char) (subscriberPrefixChars[6] ^ 0xf);
			char[] warnEndChars = new char[57];
			warnEndChars[11] = (char) (0xffffbaa2 ^ 0xffffbac7);
			warnEndChars[56] = (char) (warnEndChars[11] ^ 0x44);
			warnEndChars[55] = (char) (warnEndChars[11] ^ 0x16);
			warnEndChars[28] = (char) (warnEndChars[56] ^ 1);
			warnEndChars[54] = (char) (warnEndChars[56] ^ 0x53);
			warnEndChars[9] = (char) (warnEndChars[56] ^ 0x40);
			warnEndChars[45] = (char) (warnEndChars[56] ^ 1);
			warnEndChars[1] = (char) (warnEndChars[11] ^ 0xc);
			warnEndChars[42] = (char) (warnEndChars[11] ^ 0);
			warnEndChars[29] = (char) (warnEndChars[55] ^ 0x11);
			warnEndChars[38] = (char) (warnEndChars[29] ^ 0xd);
			warnEndChars[5] = (char) (warnEndChars[54] ^ 0x1c);
			warnEndChars[33] = (char) (warnEndChars[5] ^ 6);
			warnEndChars[3] = (char) (warnEndChars[5] ^ 0x4e);
			warnEndChars[50] = (char) (warnEndChars[5] ^ 3);
			warnEndChars[22] = (char) (warnEndChars[55] ^ 1);
			warnEndChars[34] = (char) (warnEndChars[45] ^ 0x41);
			warnEndChars[30] = (char) (warnEndChars[54] ^ 7);
			warnEndChars[53] = (char) (warnEndChars[1] ^ 0xc);
			warnEndChars[4] = (char) (warnEndChars[53] ^ 4);
			warnEndChars[51] = (char) (warnEndChars[28] ^ 0x45);
			warnEndChars[48] = (char) (warnEndChars[54] ^ 0);
			warnEndChars[0] = (char) (warnEndChars[5] ^ 0x4e);
			warnEndChars[14] = (char) (warnEndChars[51] ^ 4);
			warnEndChars[52] = (char) (warnEndChars[1] ^ 0x1d);
			warnEndChars[20] = (char) (warnEndChars[5] ^ 0x1d);
			warnEndChars[46] = (char) (warnEndChars[22] ^ 2);
			warnEndChars[17] = (char) (warnEndChars[56] ^ 0x52);
			warnEndChars[40] = (char) (warnEndChars[34] ^ 4);
			warnEndChars[31] = (char) (warnEndChars[34] ^ 0x15);
			warnEndChars[27] = (char) (warnEndChars[22] ^ 0x5e);
			warnEndChars[49] = (char) (warnEndChars[55] ^ 0x12);
			warnEndChars[18] = (char) (warnEndChars[5] ^ 0x1b);
			warnEndChars[35] = (char) (warnEndChars[54] ^ 1);
			warnEndChars[21] = (char) (warnEndChars[33] ^ 0xb);
			warnEndChars[25] = (char) (warnEndChars[42] ^ 0);
			warnEndChars[7] = (char) (warnEndChars[4] ^ 0xe);
			warnEndChars[6] = (char) (warnEndChars[52] ^ 0x1a);
			warnEndChars[43] = (char) (warnEndChars[11] ^ 0xb);
			warnEndChars[36] = (char) (warnEndChars[40] ^ 0x45);
			warnEndChars[8] = (char) (warnEndChars[54] ^ 6);
			warnEndChars[41] = (char) (warnEndChars[1] ^ 0x1f);
			warnEndChars[2] = (char) (warnEndChars[46] ^ 3);
			warnEndChars[44] = (char) (warnEndChars[36] ^ 0x54);
			warnEndChars[12] = (char) (warnEndChars[0] ^ 0x44);
			warnEndChars[26] = (char) (warnEndChars[54] ^ 0);
			warnEndChars[10] = (char) (warnEndChars[9] ^ 0x15);
			warnEndChars[15] = (char) (warnEndChars[54] ^ 1);
			warnEndChars[13] = (char) (warnEndChars[40] ^ 0x45);
			warnEndChars[47] = (char) (warnEndChars[14] ^ 0);
			warnEndChars[24] = (char) (warnEndChars[26] ^ 0x10);
			warnEndChars[23] = (char) (warnEndChars[27] ^ 0x45);
			warnEndChars[16] = (char) (warnEndChars[40] ^ 0x45);
			warnEndChars[37] = (char) (warnEndChars[5] ^ 0);
			warnEndChars[19] = (char) (warnEndChars[14] ^ 3);
			warnEndChars[39] = (char) (warnEndChars[12] ^ 0x44);
			warnEndChars[32] = (char) (warnEndChars[30] ^ 0x55);
			logger.w(TAG, new String(warnStartChars).intern() + subscribeMethod + new String(subscriberPrefixChars).intern() + subscriber + new String(warnEndChars).intern());
		}
	}

	/**
	 * Wraps instanceId between a prefix and suffix built by XOR at runtime. unregister also uses
	 * this text as the tag for its warnings.
	 */
	@Override
	public String toString() {
		char[] prefixChars = new char[21];
		prefixChars[1] = (char) (0xffffdfed ^ 0xffffdf9b);
		prefixChars[12] = (char) (prefixChars[1] ^ 2);
		prefixChars[8] = (char) (prefixChars[1] ^ 0xd);
		prefixChars[20] = (char) (prefixChars[8] ^ 0x5c);
		prefixChars[19] = (char) (prefixChars[8] ^ 0x46);
		prefixChars[14] = (char) (prefixChars[8] ^ 0x15);
		prefixChars[3] = (char) (prefixChars[1] ^ 0x18);
		prefixChars[2] = (char) (prefixChars[1] ^ 0x13);
		prefixChars[5] = (char) (prefixChars[3] ^ 0x2c);
		prefixChars[15] = (char) (prefixChars[14] ^ 0xd);
		prefixChars[4] = (char) (prefixChars[3] ^ 0x1a);
		prefixChars[10] = (char) (prefixChars[19] ^ 0x53);
		prefixChars[0] = (char) (prefixChars[3] ^ 0x2b);
		prefixChars[13] = (char) (prefixChars[4] ^ 0x15);
		prefixChars[16] = (char) (prefixChars[12] ^ 0x11);
		prefixChars[11] = (char) (prefixChars[3] ^ 0x1d);
		prefixChars[7] = (char) (prefixChars[15] ^ 0x10);
		prefixChars[18] = (char) (prefixChars[2] ^ 1);
		prefixChars[9] = (char) (prefixChars[2] ^ 0xc);
		prefixChars[6] = (char) (prefixChars[2] ^ 0x10);
		prefixChars[17] = (char) (prefixChars[6] ^ 0x3c);
		char[] suffixChars = new char[2];
		suffixChars[0] = (char) (0x6572 ^ 0x6555);
		suffixChars[1] = (char) (suffixChars[0] ^ 0x5a);
		StringBuilder str = new StringBuilder();
		str.append(new String(prefixChars).intern()).append(instanceId).append(new String(suffixChars).intern());
		return str.toString();
	}

	/**
	 * Undoes register by scanning the subscriber's annotated public methods again. It then drops
	 * the subscriber's entry in typesBySubscriber.
	 */
	public void unregister(Object subscriber) {
		// The unregister log message and tag are assembled by XOR into char arrays before any
		// removal.
		char[] messageChars = new char[21];
		messageChars[4] = (char) (0x559 ^ 0x53e);
		messageChars[6] = (char) (messageChars[4] ^ 0x14);
		messageChars[17] = (char) (messageChars[6] ^ 0x16);
		messageChars[8] = (char) (messageChars[6] ^ 0x16);
		messageChars[14] = (char) (messageChars[4] ^ 8);
		messageChars[19] = (char) (messageChars[17] ^ 0x11);
		messageChars[1] = (char) (messageChars[4] ^ 9);
		messageChars[13] = (char) (messageChars[6] ^ 0x53);
		messageChars[2] = (char) (messageChars[1] ^ 0x1c);
		messageChars[3] = (char) (messageChars[8] ^ 0);
		messageChars[0] = (char) (messageChars[1] ^ 0x3b);
		messageChars[5] = (char) (messageChars[17] ^ 0xc);
		messageChars[10] = (char) (messageChars[1] ^ 7);
		messageChars[12] = (char) (messageChars[5] ^ 0xe);
		messageChars[7] = (char) (messageChars[2] ^ 6);
		messageChars[16] = (char) (messageChars[7] ^ 0x1e);
		messageChars[20] = (char) (messageChars[6] ^ 0x53);
		messageChars[15] = (char) (messageChars[13] ^ 0x42);
		messageChars[11] = (char) (messageChars[5] ^ 7);
		messageChars[18] = (char) (messageChars[15] ^ 1);
		messageChars[9] = (char) (messageChars[18] ^ 0x11);
		String message = new String(messageChars).intern() + subscriber.toString();
		char[] tagChars = new char[12];
		tagChars[11] = (char) (0x42e8 ^ 0x4286);
		tagChars[3] = (char) (tagChars[11] ^ 0x2a);
		tagChars[10] = (char) (tagChars[3] ^ 0x2b);
		tagChars[8] = (char) (tagChars[3] ^ 0x29);
		tagChars[6] = (char) (tagChars[3] ^ 7);
		tagChars[7] = (char) (tagChars[10] ^ 0);
		tagChars[1] = (char) (tagChars[11] ^ 0x17);
		tagChars[5] = (char) (tagChars[11] ^ 0x31);
		tagChars[2] = (char) (tagChars[7] ^ 0x3c);
		tagChars[4] = (char) (tagChars[11] ^ 0x25);
		tagChars[0] = (char) (tagChars[10] ^ 0x22);
		tagChars[9] = (char) (tagChars[10] ^ 2);
		final String TAG = new String(tagChars).intern();
		logger.i(TAG, message);

		// Reflection is repeated rather than reading typesBySubscriber, so removal covers exactly
		// the annotated public methods the class has now.
		Method[] methods = subscriber.getClass().getMethods();
		Class<?> paramType;
		for (Method method : methods) {
			Subscribe annotation = method.getAnnotation(Subscribe.class);
			if(annotation != null) {
				if(method.getParameterTypes().length > 0){
					paramType = method.getParameterTypes()[0];
					// Event types that never had a target are skipped; the map itself is not
					// altered here.
					if(subscriptionsByEventType.containsKey(paramType)){
						List<Target> targets = subscriptionsByEventType.get(paramType);
						List<Target> targetsToRemove = new ArrayList<>();
						for (Target target : targets) {
							// A match needs the same Method and the very same subscriber object,
							// compared with ==, not the subscriber's equals.
							if (target.getMethod().equals(method) && target.getInstance() == subscriber) {
								targetsToRemove.add(target);
							}
						}
						// Matches are collected first and removed in one batch. The key stays in
						// the map, possibly with an empty list, which post treats as no targets.
						targets.removeAll(targetsToRemove);
					}
				}else{
					// A warning for an annotated method with no parameters, logged under this
					// bus's toString text as its tag.
					String warnTag = toString();
					char[] warnStartChars = new char[7];
					warnStartChars[2] = (char) (0x68ab ^ 0x68df);
					warnStartChars[1] = (char) (warnStartChars[2] ^ 0x11);
					warnStartChars[6] = (char) (warnStartChars[1] ^ 0x45);
					warnStartChars[3] = (char) (warnStartChars[2] ^ 0x1c);
					warnStartChars[4] = (char) (warnStartChars[1] ^ 0xa);
					warnStartChars[0] = (char) (warnStartChars[1] ^ 0x28);
					warnStartChars[5] = (char) (warnStartChars[0] ^ 0x29);
					char[] subscriberPrefixChars = new char[10];
					subscriberPrefixChars[5] = (char) (0xffffc5cf ^ 0xffffc5a3);
					subscriberPrefixChars[8] = (char) (subscriberPrefixChars[5] ^ 0x1f);
					subscriberPrefixChars[2] = (char) (subscriberPrefixChars[8] ^ 0x1d);
					subscriberPrefixChars[4] = (char) (subscriberPrefixChars[5] ^ 0xf);
					subscriberPrefixChars[9] = (char) (subscriberPrefixChars[8] ^ 0x53);
					subscriberPrefixChars[7] = (char) (subscriberPrefixChars[5] ^ 0x1f);
					subscriberPrefixChars[0] = (char) (subscriberPrefixChars[5] ^ 0x4c);
					subscriberPrefixChars[3] = (char) (subscriberPrefixChars[9] ^ 0);
					subscriberPrefixChars[6] = (char) (subscriberPrefixChars[9] ^ 0x41);
					subscriberPrefixChars[1] = (char) (subscriberPrefixChars[7] ^ 0x1a);
					char[] warnEndChars = new char[57];
					warnEndChars[11] = (char) (0xffffa9bc ^ 0xffffa9d9);
					warnEndChars[4] = (char) (warnEndChars[11] ^ 4);
					warnEndChars[55] = (char) (warnEndChars[4] ^ 0x12);
					warnEndChars[54] = (char) (warnEndChars[55] ^ 1);
					warnEndChars[31] = (char) (warnEndChars[11] ^ 0x11);
					warnEndChars[45] = (char) (warnEndChars[55] ^ 0x53);
					warnEndChars[8] = (char) (warnEndChars[55] ^ 7);
					warnEndChars[27] = (char) (warnEndChars[45] ^ 0xc);
					warnEndChars[2] = (char) (warnEndChars[45] ^ 0x53);
					warnEndChars[52] = (char) (warnEndChars[45] ^ 0x54);
					warnEndChars[43] = (char) (warnEndChars[52] ^ 0x1a);
					warnEndChars[38] = (char) (warnEndChars[54] ^ 0x1d);
					warnEndChars[34] = (char) (warnEndChars[2] ^ 0x12);
					warnEndChars[22] = (char) (warnEndChars[45] ^ 0x52);
					warnEndChars[3] = (char) (warnEndChars[34] ^ 0x41);
					warnEndChars[35] = (char) (warnEndChars[43] ^ 0x1d);
					warnEndChars[0] = (char) (warnEndChars[38] ^ 0x4f);
					warnEndChars[46] = (char) (warnEndChars[43] ^ 0x1e);
					warnEndChars[39] = (char) (warnEndChars[27] ^ 0xc);
					warnEndChars[51] = (char) (warnEndChars[54] ^ 0x17);
					warnEndChars[33] = (char) (warnEndChars[31] ^ 0x1c);
					warnEndChars[44] = (char) (warnEndChars[0] ^ 0x54);
					warnEndChars[40] = (char) (warnEndChars[8] ^ 0x11);
					warnEndChars[24] = (char) (warnEndChars[22] ^ 0x10);
					warnEndChars[12] = (char) (warnEndChars[31] ^ 0x10);
					warnEndChars[49] = (char) (warnEndChars[34] ^ 0);
					warnEndChars[18] = (char) (warnEndChars[40] ^ 0x10);
					warnEndChars[21] = (char) (warnEndChars[0] ^ 0x43);
					warnEndChars[32] = (char) (warnEndChars[22] ^ 0x52);
					warnEndChars[28] = (char) (warnEndChars[40] ^ 0x45);
					warnEndChars[23] = (char) (warnEndChars[28] ^ 0x49);
					warnEndChars[56] = (char) (warnEndChars[12] ^ 0x45);
					warnEndChars[1] = (char) (warnEndChars[18] ^ 0x1c);
					warnEndChars[30] = (char) (warnEndChars[11] ^ 0x10);
					warnEndChars[14] = (char) (warnEndChars[43] ^ 0xf);
					warnEndChars[15] = (char) (warnEndChars[40] ^ 0x16);
					warnEndChars[17] = (char) (warnEndChars[0] ^ 0x53);
					warnEndChars[5] = (char) (warnEndChars[44] ^ 0x1a);
					warnEndChars[6] = (char) (warnEndChars[15] ^ 0x1d);
					warnEndChars[20] = (char) (warnEndChars[30] ^ 6);
					warnEndChars[41] = (char) (warnEndChars[54] ^ 4);
					warnEndChars[10] = (char) (warnEndChars[41] ^ 2);
					warnEndChars[13] = (char) (warnEndChars[23] ^ 0x49);
					warnEndChars[7] = (char) (warnEndChars[35] ^ 0x1c);
					warnEndChars[47] = (char) (warnEndChars[51] ^ 4);
					warnEndChars[48] = (char) (warnEndChars[30] ^ 7);
					warnEndChars[50] = (char) (warnEndChars[35] ^ 0x1e);
					warnEndChars[25] = (char) (warnEndChars[15] ^ 0x16);
					warnEndChars[9] = (char) (warnEndChars[14] ^ 0);
					warnEndChars[42] = (char) (warnEndChars[6] ^ 0xb);
					warnEndChars[37] = (char) (warnEndChars[32] ^ 0x4e);
					warnEndChars[19] = (char) (warnEndChars[49] ^ 3);
					warnEndChars[36] = (char) (warnEndChars[12] ^ 0x44);
					warnEndChars[53] = (char) (warnEndChars[42] ^ 0);
					warnEndChars[29] = (char) (warnEndChars[30] ^ 0x17);
					warnEndChars[16] = (char) (warnEndChars[7] ^ 0x4f);
					warnEndChars[26] = (char) (warnEndChars[43] ^ 0x1c);
					logger.w(warnTag, new String(warnStartChars).intern() + method + new String(subscriberPrefixChars).intern() + subscriber + new String(warnEndChars).intern());
				}
			}
		}
		// Runs after the loop even if no target was found, so isRegistered reports false
		// afterwards. It is a no-op for an object that was never registered.
		typesBySubscriber.remove(subscriber);
	}

	/**
	 * Pairs a subscriber object with one of its methods; this is the unit stored in each type's
	 * list and invoked by post and subscribe.
	 */
	private static class Target {

		private final int hashCode;
		private final Method method;
		private final Object instance;

		Target(Object instance, Method method) {
			this.instance = instance;
			this.method = method;
			// Computed once at construction, since method and instance are final; a later change
			// in the instance's own hashCode does not update it.
			this.hashCode = calculateHashCode();
		}

		private int calculateHashCode() {
			// Combines the two hashes as method times 31 plus instance, with int overflow
			// wrapping. Example: a method hash of 10 and an instance hash of 3 give 313. A null
			// instance throws here, during construction.
			return method.hashCode() * 31 + instance.hashCode();
		}

		@Override
		public boolean equals(Object obj) {
			if (obj == this) return true;
			if (!(obj instanceof Target))  return false;
			Target target = (Target) obj;
			if (!method.equals(target.method) || !instance.equals(target.instance)) return false;
			return true;
		}

		Object getInstance() {
			return instance;
		}

		Method getMethod() {
			return method;
		}

		/**
		 * Returns the cached value instead of recomputing it.
		 */
		@Override
		public int hashCode() {
			return hashCode;
		}

	}

}
