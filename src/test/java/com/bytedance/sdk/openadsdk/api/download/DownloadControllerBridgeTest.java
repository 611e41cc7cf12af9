/*
 * Wraps a hand-built DownloadController in DownloadControllerBridge and checks the bridge both
 * ways. values() exposes each getter under a numeric key, and call() with a setter id writes the
 * ValueSet's argument back into the controller. The controller's int values differ from one
 * another, so a key read from the wrong getter shows up as a wrong number. A bridge over null must
 * still answer values(), with zero and null.
 */
package com.bytedance.sdk.openadsdk.api.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bykv.z.z.z.z.x;
import com.ss.android.download.api.download.DownloadController;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The download controller bridge read and set as the ad plug-in does: values() and the setter ids. */
@RunWith(RobolectricTestRunner.class)
public class DownloadControllerBridgeTest {

    /** A download button's controller as the download library keeps it. */
    private static final class Controller implements DownloadController {
        /**
         * Starting values 1 and 2 differ from the fixed ints 3 and 4 below, so each int key's
         * source is unambiguous.
         */
        int linkMode = 1;
        int downloadMode = 2;
        boolean complianceDialog;
        boolean newActivity = true;
        /**
         * assertSame later checks that the bridge hands back these very objects.
         */
        final JSONObject extraJson = new JSONObject();
        final Object extraObject = new Object();

        public int getLinkMode() { return linkMode; }
        public void setLinkMode(int linkMode) { this.linkMode = linkMode; }
        public int getDownloadMode() { return downloadMode; }
        public void setDownloadMode(int downloadMode) { this.downloadMode = downloadMode; }
        public boolean isEnableBackDialog() { return true; }
        public boolean isAddToDownloadManage() { return false; }
        public boolean isEnableMultipleDownload() { return true; }
        public int getDowloadChunkCount() { return 3; }
        public Object getExtraClickOperation() { return null; }
        public boolean shouldUseNewWebView() { return false; }
        public int getInterceptFlag() { return 4; }
        public JSONObject getExtraJson() { return extraJson; }
        public Object getExtraObject() { return extraObject; }
        public boolean enableShowComplianceDialog() { return complianceDialog; }
        public void setEnableShowComplianceDialog(boolean enable) { complianceDialog = enable; }
        public boolean isAutoDownloadOnCardShow() { return false; }
        public boolean enableNewActivity() { return newActivity; }
        public void setEnableNewActivity(boolean enable) { newActivity = enable; }
        public boolean enableAH() { return true; }
        public boolean enableAM() { return false; }
    }

    @Test
    public void returnsItsControllersValuesAndSetsThem() {
        Controller controller = new Controller();
        DownloadControllerBridge bridge = new DownloadControllerBridge(controller);

        ValueSet values = bridge.values();
        // Each int key's expected value matches exactly one controller value: 1 and 2 the modes, 3
        // the chunk count, 4 the intercept flag.
        assertEquals(1, values.intValue(223300));
        assertEquals(2, values.intValue(223301));
        assertTrue(values.objectValue(223302, Boolean.class));
        assertEquals(3, values.intValue(223305));
        assertEquals(4, values.intValue(223308));
        assertSame(controller.extraJson, values.objectValue(223309, JSONObject.class));
        assertSame(controller.extraObject, values.objectValue(2233010, Object.class));
        assertFalse(values.objectValue(223314, Boolean.class));
        assertTrue(values.objectValue(223318, Boolean.class));

        // Each setter id takes its argument from its own key in the value set built through x:
        // 223311 with key 223320 sets download mode to 5, and 223312 with key 223321 sets link
        // mode to 6. A Void call answers null.
        assertNull(bridge.call(223311, x.z().z(223320, 5).x(), Void.class));
        bridge.call(223312, x.z().z(223321, 6).x(), Void.class);
        // 223313 turns the compliance dialog on and 223317 turns the new-activity flag off, each
        // the opposite of its starting value, so a call that is lost fails the assertions.
        bridge.call(223313, x.z().z(223322, true).x(), Void.class);
        bridge.call(223317, x.z().z(223323, false).x(), Void.class);
        assertEquals(5, controller.downloadMode);
        assertEquals(6, controller.linkMode);
        assertTrue(controller.complianceDialog);
        assertFalse(controller.newActivity);

        // without a controller every value falls back to nothing, and setters do nothing
        ValueSet none = new DownloadControllerBridge(null).values();
        // Through a null controller, int keys read 0 and object keys null instead of throwing.
        assertEquals(0, none.intValue(223301));
        assertNull(none.objectValue(223309, JSONObject.class));
    }
}
