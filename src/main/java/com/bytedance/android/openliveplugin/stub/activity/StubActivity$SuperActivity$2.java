package com.bytedance.android.openliveplugin.stub.activity;

import com.bytedance.android.live.base.api.IOuterLiveRoomService;
import com.bytedance.android.live.base.api.JavaCallsUtils;
import com.bytedance.android.openliveplugin.LivePluginHelper;

class StubActivity$SuperActivity$2 implements Runnable {
    final StubActivity.SuperActivity this$0;

    StubActivity$SuperActivity$2(StubActivity.SuperActivity activity) {
        super();
        this.this$0 = activity;
    }

    @Override
    public void run() {
        IOuterLiveRoomService liveRoomService = LivePluginHelper.getLiveRoomService();
        // Does nothing when the service is unavailable or no target activity is attached.
        if(liveRoomService != null && this.this$0.mTargetActivity != null) {
            try {
                // All 26 chars derive from methodChars[0] by XOR, so the name is fixed.
                char[] methodChars = new char[26];
                methodChars[0] = (char) (0x7946 ^ 0x7934);
                methodChars[13] = (char) (methodChars[0] ^ 0x2d);
                methodChars[18] = (char) (methodChars[13] ^ 0x2c);
                methodChars[5] = (char) (methodChars[13] ^ 0x2b);
                methodChars[4] = (char) (methodChars[5] ^ 6);
                methodChars[2] = (char) (methodChars[18] ^ 3);
                methodChars[1] = (char) (methodChars[5] ^ 0x11);
                methodChars[12] = (char) (methodChars[18] ^ 4);
                methodChars[6] = (char) (methodChars[0] ^ 0x2d);
                methodChars[21] = (char) (methodChars[5] ^ 0x1c);
                methodChars[22] = (char) (methodChars[2] ^ 0x11);
                methodChars[9] = (char) (methodChars[13] ^ 0x31);
                methodChars[14] = (char) (methodChars[21] ^ 0xe);
                methodChars[15] = (char) (methodChars[0] ^ 0x1d);
                methodChars[10] = (char) (methodChars[6] ^ 0x3b);
                methodChars[17] = (char) (methodChars[5] ^ 1);
                methodChars[8] = (char) (methodChars[9] ^ 7);
                methodChars[24] = (char) (methodChars[5] ^ 0x13);
                methodChars[23] = (char) (methodChars[4] ^ 0x1c);
                methodChars[3] = (char) (methodChars[18] ^ 0x1c);
                methodChars[7] = (char) (methodChars[9] ^ 0x19);
                methodChars[19] = (char) (methodChars[17] ^ 0x2a);
                methodChars[20] = (char) (methodChars[14] ^ 5);
                methodChars[25] = (char) (methodChars[17] ^ 0x10);
                methodChars[16] = (char) (methodChars[24] ^ 4);
                methodChars[11] = (char) (methodChars[18] ^ 0x1c);
                String methodName = new String(methodChars).intern();

                // All 6 chars derive from fieldChars[2]; the result names a field read
                // reflectively from this activity.
                char[] fieldChars = new char[6];
                fieldChars[2] = (char) (0x5e8 ^ 0x587);
                fieldChars[4] = (char) (fieldChars[2] ^ 0xa);
                fieldChars[3] = (char) (fieldChars[4] ^ 0xe);
                fieldChars[1] = (char) (fieldChars[2] ^ 0x3b);
                fieldChars[5] = (char) (fieldChars[2] ^ 1);
                fieldChars[0] = (char) (fieldChars[3] ^ 6);

                // Passes the field value and the target's canonical name, which is null for
                // anonymous or local classes.
                liveRoomService.callExpandMethod(methodName, new Object[]{JavaCallsUtils.getField(this.this$0, new String(fieldChars).intern()), this.this$0.mTargetActivity.getClass().getCanonicalName()});
            }
            catch(Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
