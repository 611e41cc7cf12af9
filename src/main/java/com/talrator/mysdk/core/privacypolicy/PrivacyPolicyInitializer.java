package com.talrator.mysdk.core.privacypolicy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.plugin.Initializer;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the stored privacy policy acceptance at start-up (named in the manifest's initializer
 * meta-data), before the launch funnel or the game asks for it.
 */
public class PrivacyPolicyInitializer implements Initializer<PrivacyPolicyManager> {

    @NonNull
    @Override
    public PrivacyPolicyManager create(@NonNull Context context) {
        PrivacyPolicyManager.INSTANCE.init(context.getApplicationContext());
        return PrivacyPolicyManager.INSTANCE;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return new ArrayList<>();
    }
}
