package com.talrator.mysdk.core.settings;

/**
 * Feature flags that a build can switch on through BuildConfig.FEATURE_FLAGS. This build defines
 * none.
 */
public enum FeatureFlag {
    ;

    /**
     * @throws EnumConstantNotPresentException when no flag has the given name
     */
    public static FeatureFlag from(String name) {
        for (FeatureFlag flag : values()) {
            if (flag.name().equals(name)) {
                return flag;
            }
        }
        throw new EnumConstantNotPresentException(FeatureFlag.class, name);
    }
}
