// Stand-in for the phone vendor's OAID service (not on this device): an id made once per install
// and kept in the app's preferences, registered with OaidManager at start as a plug-in is.
package stubs.oaid;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.talrator.mysdk.api.analytics.oaid.OaidInfo;
import com.talrator.mysdk.api.analytics.oaid.OaidRequestCallback;
import com.talrator.mysdk.core.analytics.oaid.OaidManager;
import com.talrator.mysdk.core.analytics.oaid.OaidSystem;
import com.talrator.mysdk.core.plugin.Initializer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class VendorOaidSystem implements OaidSystem, Initializer<OaidSystem> {

    private SharedPreferences preferences;

    @NonNull
    @Override
    public OaidSystem create(@NonNull Context context) {
        preferences = context.getSharedPreferences("stand_in_vendor_oaid", Context.MODE_PRIVATE);
        OaidManager.INSTANCE.registerOaidSystem(this);
        return this;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return new ArrayList<>();
    }

    @Override
    public void requestOaidInfo(OaidRequestCallback callback) {
        String oaid = preferences.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            preferences.edit().putString("oaid", oaid).apply();
        }
        callback.onOaidRequestComplete(new OaidInfo(oaid));
    }
}
