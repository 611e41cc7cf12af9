package com.talrator.mysdk.core.net.mqtt;

import android.content.Context;

import com.talrator.mysdk.core.billing.BillingService;
import com.talrator.mysdk.core.login.LoginService;

import java.util.List;

/**
 * Manager for keeping track of MQTT services
 */
public enum MqttServiceManager {
    INSTANCE;

    private MQTTService mService = null;

    /**
     * Only the first call creates the service. Later calls, even with other brokers or session id,
     * do nothing. The application context is passed so the service does not hold on to an
     * Activity.
     */
    public void init(Context context, List<String> brokerAddresses, String sessionId) {
        if (mService == null) {
            mService = new DefaultMQTTService();
            mService.init(context.getApplicationContext(), brokerAddresses);
            // Billing and login receive the service after it is initialized.
            BillingService.INSTANCE.initialize(context, sessionId, mService);
            LoginService.INSTANCE.initialize(context, sessionId, mService);
        }
    }

    /**
     * mService is cleared after shutdown, so a following init call will create a new service.
     */
    public void shutdown() {
        MQTTService service = mService;
        if (service != null) {
            service.shutdown();
            mService = null;
        }
    }
}
