/*
 * Startup initializer for the feature modules. It reads the app, CP and channel ids from
 * preferences and installs a DefaultPromoCodeHandler built from them into PromoCodeHandlerManager.
 * It then initializes UpdateManager and CrossPromoManager with the same context and returns an
 * empty token. An IOException from the promo-code setup is logged and does not stop the update and
 * cross-promo initialization. dependencies() names SettingsInitializer as its only prerequisite.
 */
package com.talrator.mysdk.core.features;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.features.crosspromo.CrossPromoManager;
import com.talrator.mysdk.core.features.promocode.DefaultPromoCodeHandler;
import com.talrator.mysdk.core.features.promocode.GameInfo;
import com.talrator.mysdk.core.features.promocode.PromoCodeHandlerManager;
import com.talrator.mysdk.core.features.update.UpdateManager;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.plugin.Initializer;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.settings.SettingsInitializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FeaturesInitializer implements Initializer<FeaturesInitializer.InitToken> {

    /**
     * Marker returned by create; it holds no state.
     */
    public static class InitToken {}

    private static final Logger logger = Logger.getLogger(FeaturesInitializer.class);

    @NonNull
    @Override
    public FeaturesInitializer.InitToken create(@NonNull Context context) {
        // The three ids are read without null or empty checks and passed unchanged into GameInfo.
        String appId = PrefProvider.INSTANCE.getString(Config.APP_ID);
        String cpId = PrefProvider.INSTANCE.getString(Config.CP_ID);
        String channelId = PrefProvider.INSTANCE.getString(Config.CHANNEL_ID);
        // Only IOException is caught; any other exception from building or installing the handler
        // leaves create early and skips the update and cross-promo setup.
        try {
            PromoCodeHandlerManager.INSTANCE.init(new DefaultPromoCodeHandler(
                    context,
                    new GameInfo(appId, cpId, channelId)
            ));
        } catch (IOException e) {
            // The 32-character message is assembled at runtime from index 24, which is seeded by
            // two constants; every other index is XOR-ed from one already set, so these
            // assignments must keep their order.
            char[] messageChars = new char[32];
            messageChars[24] = (char) (0x2825 ^ 0x2876);
            messageChars[7] = (char) (messageChars[24] ^ 0x27);
            messageChars[21] = (char) (messageChars[24] ^ 0x3c);
            messageChars[8] = (char) (messageChars[24] ^ 0x3c);
            messageChars[5] = (char) (messageChars[24] ^ 0x37);
            messageChars[31] = (char) (messageChars[7] ^ 0x54);
            messageChars[14] = (char) (messageChars[7] ^ 0x54);
            messageChars[30] = (char) (messageChars[7] ^ 0x4e);
            messageChars[0] = (char) (messageChars[14] ^ 0x66);
            messageChars[27] = (char) (messageChars[8] ^ 0x1b);
            messageChars[1] = (char) (messageChars[27] ^ 0x15);
            messageChars[19] = (char) (messageChars[8] ^ 0);
            messageChars[11] = (char) (messageChars[8] ^ 1);
            messageChars[2] = (char) (messageChars[0] ^ 0x2f);
            messageChars[4] = (char) (messageChars[11] ^ 0xb);
            messageChars[18] = (char) (messageChars[8] ^ 2);
            messageChars[20] = (char) (messageChars[2] ^ 0x2a);
            messageChars[29] = (char) (messageChars[21] ^ 2);
            messageChars[12] = (char) (messageChars[2] ^ 0);
            messageChars[10] = (char) (messageChars[30] ^ 0x53);
            messageChars[9] = (char) (messageChars[12] ^ 0x49);
            messageChars[28] = (char) (messageChars[24] ^ 0x36);
            messageChars[17] = (char) (messageChars[14] ^ 0x4f);
            messageChars[16] = (char) (messageChars[11] ^ 0x1c);
            messageChars[13] = (char) (messageChars[27] ^ 0);
            messageChars[6] = (char) (messageChars[20] ^ 0x63);
            messageChars[22] = (char) (messageChars[24] ^ 0x37);
            messageChars[25] = (char) (messageChars[7] ^ 0xd);
            messageChars[26] = (char) (messageChars[25] ^ 0xa);
            messageChars[23] = (char) (messageChars[30] ^ 0x5f);
            messageChars[3] = (char) (messageChars[21] ^ 3);
            messageChars[15] = (char) (messageChars[12] ^ 0x39);
            String messagePrefix = new String(messageChars).intern();

            // The 12-character tag is built the same way, seeded at index 9 and derived from
            // indices filled earlier.
            char[] tagChars = new char[12];
            tagChars[9] = (char) (0xffffd295 ^ 0xffffd2f8);
            tagChars[8] = (char) (tagChars[9] ^ 0);
            tagChars[2] = (char) (tagChars[9] ^ 0x3e);
            tagChars[10] = (char) (tagChars[8] ^ 2);
            tagChars[3] = (char) (tagChars[8] ^ 0x29);
            tagChars[6] = (char) (tagChars[9] ^ 0x2e);
            tagChars[11] = (char) (tagChars[6] ^ 0x2d);
            tagChars[5] = (char) (tagChars[3] ^ 0x1b);
            tagChars[7] = (char) (tagChars[6] ^ 0x2c);
            tagChars[0] = (char) (tagChars[10] ^ 0x22);
            tagChars[1] = (char) (tagChars[11] ^ 0x17);
            tagChars[4] = (char) (tagChars[11] ^ 0x25);

            // Logged at error level with the exception's toString appended; the stack trace is not
            // included.
            logger.e(new String(tagChars).intern(), messagePrefix + e.toString());
        }

        // Runs whether or not the promo-code handler was installed.
        UpdateManager.INSTANCE.init(context);
        // Cross Promo
        CrossPromoManager.INSTANCE.init(context);
        // A new token is returned on every call.
        return new FeaturesInitializer.InitToken();
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // A single-entry list, built fresh on each call.
        List<Class<? extends Initializer<?>>> dependencies = new ArrayList<>();
        dependencies.add(SettingsInitializer.class);
        return dependencies;
    }
}
