/*
 * Drives DownloadService through Robolectric to check that it passes its Service callbacks to a
 * delegate built by the plug-in manager's factory. The installed factory makes an SVSD that logs
 * each callback's name and returns its own binder and start flag, so values from the service can
 * be compared by identity. A service started without the starter's intent is expected to return
 * START_NOT_STICKY, bind to null and create no delegate. A service started through
 * enterAPPDownloadListPage is expected to pass create, start, bind, unbind, trim and destroy
 * through in that order.
 */
package com.qq.e.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.IBinder;

import com.qq.e.comm.managers.SDKManager;
import com.qq.e.comm.pi.SVSD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

/** GDT's download service started by its own starter, with the test as the GDT plug-in that supplies the delegate. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    @Test
    public void startsFromItsStarterAndHandsItsCallbacksToThePluginsDelegate() {
        Application app = RuntimeEnvironment.getApplication();
        // the app's start initialised the GDT SDK (the Tencent ad plug-in's initializer)
        assertTrue(SDKManager.getInstance().isInitialized());
        final List<String> calls = new ArrayList<>();
        final IBinder delegateBinder = new Binder();
        // The delegate ignores the service argument, so every service built after this point gets
        // a logging delegate.
        SDKManager.getInstance().getPluginManager().setPOFactory(service -> new SVSD() {
            public IBinder onBind(Intent intent) { calls.add("bind"); return delegateBinder; }
            public void onConfigurationChanged(Configuration c) { calls.add("configuration"); }
            public void onCreate() { calls.add("create"); }
            public void onDestroy() { calls.add("destroy"); }
            public void onLowMemory() { calls.add("low memory"); }
            public void onRebind(Intent intent) { calls.add("rebind"); }
            // START_REDELIVER_INTENT differs from the START_NOT_STICKY expected for the refused
            // start, so the later assertion shows that the service returns the delegate's value.
            public int onStartCommand(Intent intent, int flags, int startId) { calls.add("start"); return Service.START_REDELIVER_INTENT; }
            public void onTaskRemoved(Intent intent) { calls.add("task removed"); }
            public void onTrimMemory(int level) { calls.add("trim"); }
            public boolean onUnbind(Intent intent) { calls.add("unbind"); return true; }
        });

        // a start without the app id the starter adds is refused, and makes no delegate
        ServiceController<DownloadService> refused = Robolectric.buildService(DownloadService.class).create();
        // create() has already run onCreate, yet the calls list stays empty below, so the refused
        // service never made a delegate, not even at creation.
        assertEquals(Service.START_NOT_STICKY, refused.get().onStartCommand(new Intent(app, DownloadService.class), 0, 1));
        assertNull(refused.get().onBind(new Intent(app, DownloadService.class)));
        assertTrue(calls.isEmpty());

        DownloadService.enterAPPDownloadListPage(app);
        // The starter only records the started intent under Robolectric, so the service is built
        // here from that intent.
        Intent started = shadowOf(app).getNextStartedService();
        ServiceController<DownloadService> controller = Robolectric.buildService(DownloadService.class, started).create();
        DownloadService service = controller.get();
        assertEquals(Service.START_REDELIVER_INTENT, service.onStartCommand(started, 0, 1));
        // The delegate's own binder instance must come back unchanged.
        assertSame(delegateBinder, service.onBind(started));
        assertTrue(service.onUnbind(started));
        service.onTrimMemory(0);
        controller.destroy();
        // The list follows the order of the calls. The refused service added nothing, and
        // callbacks the test never triggers, such as onLowMemory, are absent.
        assertEquals(List.of("create", "start", "bind", "unbind", "trim", "destroy"), calls);
    }
}
