package com.talrator.mysdk.core.analytics.oaid;

import com.talrator.mysdk.api.Oaid;
import com.talrator.mysdk.api.analytics.oaid.OaidErrorCode;
import com.talrator.mysdk.api.analytics.oaid.OaidInfo;
import com.talrator.mysdk.api.analytics.oaid.OaidRequestCallback;
import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.privacypolicy.PrivacyPolicyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OaidFlowTest {

    @Test
    public void requestOaidAnswersBeforeAndAfterThePrivacyPolicyIsAccepted() {
        List<Integer> errors = new ArrayList<>();
        OaidRequestCallback callback = new OaidRequestCallback() {
            @Override
            public void onOaidRequestComplete(OaidInfo oaidInfo) {
                errors.add(0);
            }

            @Override
            public void onOaidRequestError(ErrorResponse errorResponse) {
                errors.add(errorResponse.getErrCode());
            }
        };

        Oaid.requestOaid(callback);
        PrivacyPolicyManager.INSTANCE.setPpAndTosAccepted();
        Oaid.requestOaid(callback);

        // No OAID provider is registered in this build, so the accepted request reaches the
        // fallback system and fails with NO_PROVIDER_REGISTERED.
        assertEquals(OaidErrorCode.PRIVACY_POLICY_NOT_ACCEPTED.getErrCode(), (int) errors.get(0));
        assertEquals(OaidErrorCode.NO_PROVIDER_REGISTERED.getErrCode(), (int) errors.get(1));
    }
}
