package com.talrator.mysdk.core.analytics.oaid;

import com.talrator.mysdk.api.Oaid;
import com.talrator.mysdk.api.analytics.oaid.OaidErrorCode;
import com.talrator.mysdk.api.analytics.oaid.OaidInfo;
import com.talrator.mysdk.api.analytics.oaid.OaidRequestCallback;
import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.net.mqtt.MqttServiceBinding;
import com.talrator.mysdk.core.privacypolicy.PrivacyPolicyManager;
import com.talrator.mysdk.core.session.SessionInitManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubs.server.SessionInitHandler;
import stubs.server.StandInServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class OaidFlowTest {

    @Test
    public void requestOaidAnswersTheVendorsIdOnlyAfterThePrivacyPolicyIsAcceptedAndTheSessionInitCarriesIt()
            throws IOException, InterruptedException {
        List<Integer> errors = new ArrayList<>();
        List<String> oaids = new ArrayList<>();
        OaidRequestCallback callback = new OaidRequestCallback() {
            @Override
            public void onOaidRequestComplete(OaidInfo oaidInfo) {
                oaids.add(oaidInfo.getOAID());
            }

            @Override
            public void onOaidRequestError(ErrorResponse errorResponse) {
                errors.add(errorResponse.getErrCode());
            }
        };

        // The first request comes before acceptance, so it is expected to yield the one error.
        Oaid.requestOaid(callback);
        PrivacyPolicyManager.INSTANCE.setPpAndTosAccepted();
        Oaid.requestOaid(callback);

        // The vendor's service, registered at start, answers once the privacy policy is accepted.
        assertEquals(OaidErrorCode.PRIVACY_POLICY_NOT_ACCEPTED.getErrCode(), (int) errors.get(0));
        // Exactly one error means the second request, made after acceptance, took the completion
        // branch.
        assertEquals(1, errors.size());
        assertNotNull(oaids.get(0));

        StandInServers.start();
        MqttServiceBinding.install();
        SessionInitManager.INSTANCE.initializeSession(RuntimeEnvironment.getApplication());
        // Waits up to 200 rounds of 50 ms for the session-init handler to record an OAID.
        for (int i = 0; i < 200 && SessionInitHandler.lastOaid == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(oaids.get(0), SessionInitHandler.lastOaid);
    }
}
