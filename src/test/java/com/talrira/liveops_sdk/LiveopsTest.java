/*
 * Exercises the LiveOps layer through real AppActivity instances under Robolectric, against the
 * local servers started once for the class. Most tests begin with startedGame, which builds the
 * activity and waits, idling the main looper and sleeping, until the HTML cross-promotion web view
 * exists for that activity, the point at which start-up data, news and promotions have arrived.
 * That view lives in a static field, so tests read it by reflection and check its context, and the
 * After method destroys it so the next test starts without it. Two tests build settings and config
 * objects straight from JSON.
 */
package com.talrira.liveops_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;
import com.talrira.hcr2.AppActivity;
import com.talrira.liveops_sdk.crosspromotions.CrossPromotionInterface;
import com.talrira.liveops_sdk.crosspromotions.HtmlCrossPromotionDialog;
import com.talrira.liveops_sdk.news.GameNews;
import com.talrira.liveops_sdk.settings.MarketVariation;
import com.talrira.liveops_sdk.utils.AppRatingDialog;
import com.talrira.liveops_sdk.utils.ApplicationInfo;
import com.talrira.liveops_sdk.utils.NetworkMonitor;
import com.talrira.liveops_sdk.utils.SettingCollection;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.server.LiveOpsEndpoints;
import stubs.server.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class LiveopsTest {

    @BeforeClass
    public static void servers() throws Exception {
        StandInServers.start();
    }

    /**
     * Runs after every test, failed ones included.
     */
    @After
    public void closePromotion() {
        // the dialog keeps its popup in a static field: close it as the game does between tests
        new HtmlCrossPromotionDialog(null, null, false, null).destroy();
    }

    /**
     * Up to 500 rounds of draining the main looper and sleeping 10 ms of real time, about five
     * seconds plus the work done; the final assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // idle runs only tasks already due; it does not advance the clock.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The cross-promotion's web view that this game's LiveOps made, or null. */
    private static WebView promotionView(LiveopsManager liveops) {
        try {
            Field webViewField = HtmlCrossPromotionDialog.class.getDeclaredField("mWebView");
            webViewField.setAccessible(true);
            // The field is static, so get takes null; a view made for another activity does not
            // count, hence the context check.
            WebView view = (WebView) webViewField.get(null);
            return view != null && view.getContext() == liveops.getActivity() ? view : null;
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test instead of reading as no view.
            throw new AssertionError(e);
        }
    }

    private static LiveopsManager startedGame() throws InterruptedException {
        LiveopsManager liveops = Robolectric.buildActivity(AppActivity.class).setup().get().getLiveopsManager();
        // the start-up data and news arrive on a background thread, then the cross-promotion loads on the UI thread
        waitFor(() -> promotionView(liveops) != null);
        return liveops;
    }

    @Test
    public void gameStartFetchesStartupDataAndNews() throws Exception {
        LiveopsManager liveops = startedGame();
        // startedGame builds the activity once, so one start is counted for the current version.
        assertEquals(1, liveops.getStartCountWithVersion());
        // The start-up answer from the local endpoints is expected to hold two cross-promotions.
        assertEquals(2, liveops.getContainer().getPromotions().getCrossPromotions().size());
        // assertEquals passes on two nulls, so the next line also requires the news to exist.
        assertEquals(liveops.getContainer().getNewsCollection(), GameNews.getInstance(liveops.getActivity()).getNewsData());
        assertNotNull(GameNews.getInstance(liveops.getActivity()).getNewsData());
    }

    @Test
    public void htmlCrossPromotionButtonsReachTheBridge() throws Exception {
        LiveopsManager liveops = startedGame();
        // The object the page registered under the JavaScript name Android; calling its methods
        // directly acts as the page's buttons would.
        CrossPromotionInterface bridge = (CrossPromotionInterface) shadowOf(promotionView(liveops)).getJavascriptInterface("Android");

        // on a device the game's view has the focus that the popup is anchored to
        Activity game = liveops.getActivity();
        shadowOf(game).setCurrentFocus(game.findViewById(android.R.id.content));
        // After this call and the idle that runs the posted UI work, the promotion must count as
        // active and as shown.
        bridge.promoLoaded();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(liveops.getCrossPromotionManager().hasActivePromotion());
        assertTrue(liveops.getCrossPromotionManager().hasPromotionBeenShown());

        // Count taken before the click, so the wait below detects the report this click sends,
        // whatever reports came earlier.
        int reports = LiveOpsEndpoints.reports.size();
        bridge.yesButton();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(liveops.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The target is this package name with .sequel appended.
        assertTrue(store.getDataString().endsWith(liveops.getPackageName() + ".sequel"));
        // Polled rather than checked at once, as the report need not be sent before the click
        // returns.
        waitFor(() -> LiveOpsEndpoints.reports.size() > reports);
    }

    @Test
    public void ratingDialogShowsAndItsPositiveButtonOpensTheStore() throws Exception {
        LiveopsManager liveops = startedGame();
        AppRatingDialog rating = new AppRatingDialog(liveops, MarketVariation.MV_TALRATOR);
        rating.showDialog();
        // The dialog that showDialog has just opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Calls the click listener directly with the positive button id, as the dialog would on a
        // tap.
        rating.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(liveops.getActivity()).getNextStartedActivity();
        // The store intent's data must be exactly the URI the dialog builds for this market
        // variation.
        assertEquals(rating.getRatingUri(), store.getData());
    }

    @Test
    public void ratingDialogsPositiveButtonOnADeviceWithoutAStoreKeepsTheGameRunning() throws Exception {
        LiveopsManager liveops = startedGame();
        // no app on this device opens the store address
        shadowOf(liveops.getActivity().getApplication()).checkActivities(true);
        AppRatingDialog rating = new AppRatingDialog(liveops, MarketVariation.MV_TALRATOR);
        rating.showDialog();
        rating.onClick(ShadowAlertDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertNull(shadowOf(liveops.getActivity()).getNextStartedActivity());
    }

    @Test
    public void settingsLookupsPassOverASettingWithoutAName() throws Exception {
        // a legacy (version 1) settings array as the start-up answer's parser hands it on
        SettingCollection settings = new SettingCollection(new JSONArray().put(new JSONObject()), 1);
        // An object without a name must neither match nor make the lookup throw; a miss gives back
        // a setting with an empty name rather than null.
        assertFalse(settings.settingExistsWithName("locale"));
        assertEquals("", settings.getSettingByName("locale").getName());
    }

    @Test
    public void aConfigWithoutProviderSettingsStillGivesItsPriorityLists() throws Exception {
        // a config that answers every string read with the same list and holds no provider settings
        ApplicationInfo info = new ApplicationInfo(new JSONObject() {
            // Only getString is overridden, so other reads such as has or opt see an empty object.
            @Override
            public String getString(String name) {
                return "first,second";
            }
        });
        // The list comes back as the raw string read, not split into entries.
        assertEquals("first,second", info.getBannerPriorityList());
    }

    @Test
    public void aStartAnsweredWithoutJsonKeepsTheNews() throws Exception {
        LiveopsManager liveops = startedGame();
        // The news object from the first start, compared by identity at the end.
        Object news = GameNews.getInstance(liveops.getActivity()).getNewsData();
        CountDownLatch answered = new CountDownLatch(1);
        // Port 0 picks any free port, bound to loopback only; a backlog of 0 uses the system
        // default.
        HttpServer maintenance = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Answers every path with a 200 HTML page instead of JSON, then counts down so the test
        // knows the app's request arrived.
        maintenance.createContext("/", exchange -> {
            byte[] page = "<html>maintenance</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
            answered.countDown();
        });
        maintenance.start();
        // Kept so finally can restore it for the tests that follow.
        String server = System.getProperty(AppActivity.LIVEOPS_SERVER_PROPERTY);
        System.setProperty(AppActivity.LIVEOPS_SERVER_PROPERTY, "http://127.0.0.1:" + maintenance.getAddress().getPort() + "/");
        try {
            Robolectric.buildActivity(AppActivity.class).setup();
            assertTrue(answered.await(10, TimeUnit.SECONDS));
            // Half a second of real time, then an idle, lets any parse of the answer and its
            // posted UI work finish before the news is checked.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.setProperty(AppActivity.LIVEOPS_SERVER_PROPERTY, server);
            maintenance.stop(0);
        }
        // Same instance: the non-JSON answer must neither replace nor clear the news.
        assertSame(news, GameNews.getInstance(liveops.getActivity()).getNewsData());
    }

    @Test
    public void connectivityChangesReachTheGameOnceAfterTwoStarts() throws Exception {
        LiveopsManager liveops = startedGame();
        // A second start on the same manager; one broadcast must still give one callback.
        liveops.start();
        List<Boolean> changes = new ArrayList<>();
        // The static listener receives each reported change as a Boolean.
        NetworkMonitor.listener = changes::add;
        ConnectivityManager connectivity = liveops.getActivity().getSystemService(ConnectivityManager.class);
        // A null active network makes the device report no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        liveops.getActivity().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one false; a second registration from the repeated start would add another.
        assertEquals(List.of(false), changes);
        assertFalse(NetworkMonitor.hasConnection());
    }
}
