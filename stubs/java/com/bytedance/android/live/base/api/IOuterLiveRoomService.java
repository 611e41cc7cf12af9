// Stand-in for the Douyin live SDK's room service (com.bytedance.android.live, not served).
package com.bytedance.android.live.base.api;

public interface IOuterLiveRoomService {
    void callExpandMethod(String method, Object[] args);
}
