package com.talrator.mysdk.core.billing;

import com.talrator.mysdk.api.billing.PayInfo;
import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.util.Callback;
import java.util.List;
import org.json.JSONObject;

/**
 * A payment channel (a plug-in) that BillerManager runs a purchase through.
 */
public interface Biller {

    /**
     * The name sent to the server with each payment and stored as the preferred biller.
     */
    String getBillerName();

    /**
     * Adds the biller's vendor payload to the purchase before the server prepares it.
     */
    void initialize(InitialPayInfo info, Callback<InitializedPayInfo, ErrorResponse> callback);

    /**
     * Pays the order the server prepared.
     */
    void doBilling(PreparedPayInfo preparedPayInfo, Callback<BillerPurchaseResult, ErrorResponse> callback);

    void consume(boolean resetIfFailed, PayInfo doBillingResult, Callback<PayInfo, ErrorResponse> callback);

    /**
     * Vendor parameters sent with a goods confirmation, or null.
     */
    JSONObject getGoodsConfirmVendorParams();

    /**
     * Purchases the vendor still holds open (paid but not yet reported).
     */
    void getBillerOpenPurchases(Callback<List<OpenPurchaseResult>, ErrorResponse> callback);
}
