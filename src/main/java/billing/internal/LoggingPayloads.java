/*
 * Static factories for logging protocol messages. Billing events hold a BillingResult's code and
 * message plus a caller-supplied response code and service number. Status events wrap one integer,
 * and list events hold items. Each factory catches any exception, logs it under BillingLogger and
 * returns null, so callers must cope with a null payload. actionFromString maps action strings to
 * PurchaseItem values through the shared ActionRegistry map.
 */
package billing.internal;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;

import java.util.List;

import app.billing.proto.PackageCertsBuilder;
import app.billing.proto.OptionA;
import app.billing.proto.OptionABuilder;
import app.billing.proto.PurchaseItem;
import app.billing.proto.PurchaseRequestBuilder;
import app.billing.proto.PurchaseRequest;
import app.billing.proto.UserProfileBuilder;
import app.billing.proto.UserProfile;
import app.billing.proto.IntValueBuilder;
import app.billing.proto.IntValue;
import app.billing.proto.BillingHelper;

public final class LoggingPayloads {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reads the action map so that its owning class gets initialized.
        PackageCertsBuilder actions = ActionRegistry.ACTIONS;
    }

    /**
     * Strings not present in the registry map give BROADCAST_ACTION_UNSPECIFIED rather than null.
     */
    public static PurchaseItem actionFromString(String action) {
        return (PurchaseItem) ActionRegistry.ACTIONS.getOrDefault(action, PurchaseItem.BROADCAST_ACTION_UNSPECIFIED);
    }

    @Nullable
    public static OptionA buildBillingEvent(int responseCode, int service, BillingResult result) {
        try {
            OptionABuilder builder = OptionA.newBuilder();
            UserProfileBuilder detailsBuilder = UserProfile.newBuilder();
            detailsBuilder.setResultCode(result.getResponseCode());
            detailsBuilder.setResultMessage(result.getDebugMessage());
            detailsBuilder.setResponseCode(responseCode);
            builder.setProfile(detailsBuilder);
            builder.setService(service);
            return (OptionA) builder.build();
        } catch (Exception e) {
            BillingHelper.logError("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }

    @Nullable
    public static OptionA buildBillingEventWithDetails(int responseCode, int service, BillingResult result, @Nullable String details) {
        try {
            UserProfileBuilder detailsBuilder = UserProfile.newBuilder();
            detailsBuilder.setResultCode(result.getResponseCode());
            detailsBuilder.setResultMessage(result.getDebugMessage());
            detailsBuilder.setResponseCode(responseCode);
            if (details != null) {
                detailsBuilder.setDetails(details);
            }
            OptionABuilder builder = OptionA.newBuilder();
            builder.setProfile(detailsBuilder);
            builder.setService(service);
            return (OptionA) builder.build();
        } catch (Exception e) {
            BillingHelper.logError("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }

    @Nullable
    public static IntValue buildStatusEvent(int value) {
        try {
            IntValueBuilder builder = IntValue.newBuilder();
            builder.setValue(value);
            return (IntValue) builder.build();
        } catch (Exception e) {
            BillingHelper.logError("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }

    @Nullable
    public static PurchaseRequest buildListEvent(int service, List list) {
        try {
            PurchaseRequestBuilder builder = PurchaseRequest.newBuilder();
            // Every list event gets type 3.
            builder.setType(3);
            // Any exception while adding the items ends in the catch below, so the method returns
            // null instead of throwing.
            builder.addAllItems(list);
            return (PurchaseRequest) builder.build();
        } catch (Exception e) {
            BillingHelper.logError("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }
}
