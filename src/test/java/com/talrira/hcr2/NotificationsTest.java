/*
 * Starts the game activity, takes the first channel id from NotificationChannels' private map by
 * reflection, creates that channel and checks that the system now has it. It then hands
 * NotificationReceiver an intent carrying a built notification and a tag and calls onReceive
 * directly. Robolectric's notification manager must then hold a notification under that tag and id
 * 0 with the same channel and title.
 */
package com.talrira.hcr2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private static String firstChannelId() throws Exception {
        // The return value is discarded; the call is made before the map is read by reflection.
        NotificationChannels.getNotificationChannelInfo("");
        Field infos = NotificationChannels.class.getDeclaredField("notificationChannelInfos");
        infos.setAccessible(true);
        // The map's first key is taken, so which channel is used depends on the map's iteration
        // order; an empty map throws NoSuchElementException.
        return ((Map<String, ?>) infos.get(null)).keySet().iterator().next();
    }

    @Test
    public void receiverPostsTheHandedNotificationOnItsChannel() throws Exception {
        Robolectric.buildActivity(AppActivity.class).setup();
        String channel = firstChannelId();
        // The channel is created before the notification is posted on it.
        NotificationChannels.createChannel(channel);
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel(channel));

        Notification notification = new Notification.Builder(context, channel)
                .setSmallIcon(android.R.drawable.stat_notify_more).setContentTitle("fuel refilled").build();
        Intent intent = new Intent(context, NotificationReceiver.class)
                .putExtra(NotificationReceiver.NOTIFICATION, notification)
                .putExtra(NotificationReceiver.NOTIFICATION_TAG, "fuel");
        // onReceive is called directly instead of through a broadcast, so the receiver runs at
        // once on the test thread.
        new NotificationReceiver().onReceive(context, intent);

        // Looked up by the tag carried in the intent and id 0.
        Notification posted = shadowOf(manager).getNotification("fuel", 0);
        assertEquals(channel, posted.getChannelId());
        assertEquals("fuel refilled", posted.extras.getString(Notification.EXTRA_TITLE));
    }
}
