/*
 * Stands in as a user id getter whose single method ignores the builder it was given and returns a
 * fixed value.
 */
package com.bytedance.android.live.base.api;

class ILiveHostContextParam$Builder$1 implements ILiveHostContextParam.IUserIdGetter {
    final ILiveHostContextParam.Builder outer$builder;

    ILiveHostContextParam$Builder$1(ILiveHostContextParam.Builder builder) {
        super();
        this.outer$builder = builder;
    }

    @Override
    public String getUserId() {
        // The string is built from a zero-length char array and interned, so every call returns
        // the same non-null instance, independent of builder state.
        return new String(new char[0]).intern();
    }
}
