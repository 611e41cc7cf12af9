/*
 * Forwards live-streaming requests to LivePluginHelper and to the live room service it returns,
 * and reports each outcome as a boolean instead of throwing. initLive passes the host setup
 * through, and initLiveCommerce runs its call on a TaskExecutor thread. openLiveSchema and
 * enterLiveRoom each fetch the room service again and delegate to it. Failure paths print the
 * stack trace and yield false, and no state is kept between calls.
 */
package com.bytedance.sdk.openadsdk.live;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;
import com.bytedance.android.live.base.api.IOuterLiveService;
import com.bytedance.android.openliveplugin.LivePluginHelper;
import com.bytedance.sdk.openadsdk.task.TaskExecutor;

public class LiveLauncher {
    public static boolean initLiveCommerce() {
        try {
            // A return of true only means the task was handed to the executor; an error that
            // initLiveCommerce throws later inside the task is printed there and never reaches the
            // caller.
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        LivePluginHelper.initLiveCommerce();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
            return true;
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }
    }

    public static boolean openLiveSchema(Context context,Uri uri) {
        if (context == null || uri == null){
            return false;
        }
        try {
            // The service is looked up on each call; a null service or any throwable, including a
            // failed cast, falls through to false.
            IOuterLiveService outerLiveService = (IOuterLiveService) LivePluginHelper.getLiveRoomService();
            if (outerLiveService != null) {
                return outerLiveService.handleSchema(context,uri);
            }
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
        return false;
    }

    public static boolean enterLiveRoom(Context context,Bundle bundle) {
        if (context == null || bundle == null) {
            return false;
        }
        // Builds the bundle key character by character at runtime; each entry after chars[2] is
        // derived from one already set, so the assignment order must stay as it is.
        char[] chars = new char[7];
        chars[2] = (char) (0xffffb3a7 ^ 0xffffb3c8);
        chars[1] = (char) (chars[2] ^ 0);
        chars[3] = (char) (chars[1] ^ 2);
        chars[0] = (char) (chars[3] ^ 0x1f);
        chars[5] = (char) (chars[1] ^ 6);
        chars[6] = (char) (chars[5] ^ 0xd);
        chars[4] = (char) (chars[1] ^ 0x30);
        String key = new String(chars).intern();
        if (bundle.containsKey(key)) {
            // Android's Bundle.getLong yields 0 when the key maps to a value that is not a long.
            long roomId = bundle.getLong(key);
            try {
                IOuterLiveService outerLiveService = (IOuterLiveService) LivePluginHelper.getLiveRoomService();
                if (outerLiveService != null) {
                    outerLiveService.enterLiveRoom(context, roomId, bundle);
                    return true;
                }
            }catch (Throwable throwable){
                throwable.printStackTrace();
            }

        }
        return false;
    }

    public static boolean initLive(Context context, String appId, ILiveHostContextParam.Builder paramBuilder, ILiveInitCallback callback, boolean load) {
        try {
            // The cast requires an Application; any other Context throws ClassCastException, which
            // the catch turns into false.
            LivePluginHelper.initLive((Application) context, appId, paramBuilder, callback, load);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }
}
