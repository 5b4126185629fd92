/*
 * Builds protobuf logging payloads from billing events and sends them through a BillingEventSender
 * made from the given context. Every public method catches Throwable, so a logging failure only
 * writes an error line and never reaches the caller. Purchase and SKU events become a
 * PurchaseRequest and go through logPurchaseRequest, which adds a sampling check on a hash of the
 * device's Android ID and a flags message. The OptionA, OptionB and ZeroOne methods instead wrap
 * their message directly in a CompositeRequest. The StringPair, when present, is attached to every
 * CompositeRequest sent.
 */
package billing.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import app.billing.proto.BillingHelper;
import app.billing.proto.BooleanFlags;
import app.billing.proto.BooleanFlagsBuilder;
import app.billing.proto.CompositeRequest;
import app.billing.proto.CompositeRequestBuilder;
import app.billing.proto.HashingHelper;
import app.billing.proto.OptionA;
import app.billing.proto.IntValue;
import app.billing.proto.ProtoRegistry;
import app.billing.proto.PurchaseDetails;
import app.billing.proto.PurchaseDetailsBuilder;
import app.billing.proto.PurchaseRequest;
import app.billing.proto.PurchaseRequestBuilder;
import app.billing.proto.UserProfile;
import app.billing.proto.UserProfileBuilder;
import app.billing.proto.SamplingConfig;
import app.billing.proto.StringPair;
import app.billing.proto.ZeroOneFlags;
import androidx.annotation.Nullable;

/** Log billing events to processing pipeline */
public final class BillingEventLogger implements ActionRegistry {
  /**
   * Created once per logger from the context passed in; every CompositeRequest built here is sent
   * through it.
   */
  public final BillingEventSender sender;
  /**
   * May be null: the OptionA, OptionB and ZeroOne messages are then sent without it, but
   * logPurchaseRequest drops purchase and SKU events entirely.
   */
  public final StringPair stringPair;
  /**
   * Used to read the Android ID and passed to ReportingGuard; a null context leaves the ID null,
   * which puts the device in bucket 0.
   */
  public final Context context;

  public BillingEventLogger(Context appContext, StringPair stringPair) {
    this.sender = new BillingEventSender(appContext);
    this.stringPair = stringPair;
    this.context = appContext;
  }

  @Override
  public void logPayload(byte[] bytes) {
    try {
      // A parse failure reaches the outer catch, so malformed bytes only produce an error log
      // line.
      PurchaseRequest request =
          PurchaseRequest.parseFrom(bytes, ProtoRegistry.getDefault());
      logPurchaseRequest(request);
    } catch (Throwable e) {
      BillingHelper.logError("BillingLogger", "Unable to log.", e);
    }
  }

  @Override
  public void logPurchaseEvent(
      int type,
      List skusList,
      List<Purchase> purchasesList,
      BillingResult billingResult,
      boolean isReplaced,
      boolean asKorean) {
    try {
      int loggingState = LoggingPayloads.DEFAULT_VALUE;
      PurchaseRequest request;
      try {
        PurchaseRequestBuilder builder = PurchaseRequest.newBuilder();
        builder.setEventType(4);
        builder.addAllProducts(skusList);
        builder.setDefaultFlag(false);
        builder.setClientFlag(asKorean);
        // A null purchasesList, or a purchase whose getters throw, lands in the inner catch and
        // leaves request null, which logPurchaseRequest then ignores.
        for (Purchase purchase : purchasesList) {
          PurchaseDetailsBuilder details = PurchaseDetails.newBuilder();
          details.setProducts(purchase.getProducts());
          details.setPurchaseToken(purchase.getPurchaseToken());
          details.setOrderId(purchase.getOrderId());
          builder.addPurchaseDetails(details);
        }
        UserProfileBuilder resultDetails = UserProfile.newBuilder();
        resultDetails.setResultCode(billingResult.getResponseCode());
        resultDetails.setResultMessage(billingResult.getDebugMessage());
        builder.setResultDetails(resultDetails);
        request = (PurchaseRequest) builder.build();
      } catch (Exception e) {
        BillingHelper.logError("BillingLogger", "Unable to create logging payload", e);
        request = null;
      }
      // Called even when building failed; the null check inside logPurchaseRequest turns that case
      // into a no-op.
      logPurchaseRequest(request);
    } catch (Throwable e) {
      BillingHelper.logError("BillingLogger", "Unable to log.", e);
    }
  }

  @Override
  public void logOptionA(@Nullable OptionA userRecovery) {
    try {
      // A null message is ignored without any log line.
      if (userRecovery == null) {
        return;
      }

      CompositeRequestBuilder builder = CompositeRequest.newBuilder();
      if (stringPair != null) {
        builder.setStringPair(stringPair);
      }
      builder.setOptionA(userRecovery);
      sender.send((CompositeRequest) builder.build());
    } catch (Throwable e) {
      BillingHelper.logError("BillingLogger", "Unable to log.", e);
    }
  }

  /**
   * Shared sink for purchase and SKU events: nothing is sent when the request or stringPair is
   * null, or when the sampling step returns early.
   */
  public void logPurchaseRequest(@Nullable PurchaseRequest purchaseRequest) {
    try {
      if (purchaseRequest == null) {
        return;
      }
      if (stringPair == null) {
        return;
      }
      // Sampling by a hash of the device's Android ID.
      try {
        String androidId = null;
        ContentResolver resolver;
        if (context == null) {
          resolver = null;
        } else {
          resolver = context.getContentResolver();
        }
        if (resolver != null) {
          androidId = Settings.Secure.getString(resolver, "android_id");
        }
        // Java's % keeps the sign of the dividend, so a hashed ID gives a value from -99 to 99,
        // and a missing ID gives 0.
        long bucket =
            (androidId == null ? 0 : HashingHelper.getInstance().hash(androidId).asLong()) % 100;
        int samplePercent = SamplingConfig.samplePercent;
        // Negative remainders are shifted into 0..99: a bucket of -37 becomes 63, while 42 stays
        // 42.
        long remainder = bucket % 100L;
        if ((int) (remainder < 0L ? remainder + 100L : remainder) >= 0L) {
          return;
        }
      } catch (Exception e) {
        return;
      }

      CompositeRequestBuilder builder = CompositeRequest.newBuilder();
      if (stringPair != null) {
        builder.setStringPair(stringPair);
      }
      builder.setPurchaseRequest(purchaseRequest);
      BooleanFlagsBuilder flags = BooleanFlags.newBuilder();
      // checkAndMark sets a process-wide static flag on its first call, and its return value
      // becomes the enabled field of this flags message.
      flags.setEnabled(ReportingGuard.checkAndMark(context));
      builder.setFlags(flags);
      sender.send((CompositeRequest) builder.build());
    } catch (Throwable e) {
      BillingHelper.logError("BillingLogger", "Unable to log.", e);
    }
  }

  /**
   * Builds a PurchaseRequest like logPurchaseEvent but uses the caller's event type and carries no
   * purchase or result details; ok becomes the client flag.
   */
  @Override
  public void logSkuEvent(int type, List sku, boolean success, boolean ok) {
    try {
      int loggingState = LoggingPayloads.DEFAULT_VALUE;
      PurchaseRequest request;
      try {
        PurchaseRequestBuilder builder = PurchaseRequest.newBuilder();
        builder.setEventType(type);
        builder.setDefaultFlag(false);
        builder.setClientFlag(ok);
        builder.addAllProducts(sku);
        request = (PurchaseRequest) builder.build();
      } catch (Exception e) {
        BillingHelper.logError("BillingLogger", "Unable to create logging payload", e);
        request = null;
      }
      logPurchaseRequest(request);
    } catch (Throwable e) {
      BillingHelper.logError("BillingLogger", "Unable to log.", e);
    }
  }

  @Override
  public void logOptionB(@Nullable IntValue alternativeBilling) {
    try {
      if (alternativeBilling == null) {
        return;
      }

      CompositeRequestBuilder builder = CompositeRequest.newBuilder();
      if (stringPair != null) {
        builder.setStringPair(stringPair);
      }
      builder.setOptionB(alternativeBilling);
      sender.send((CompositeRequest) builder.build());
    } catch (Throwable e) {
      BillingHelper.logError("BillingLogger", "Unable to log.", e);
    }
  }

  @Override
  public void logZeroOne(@Nullable ZeroOneFlags quoteFlow) {
    try {
      if (quoteFlow == null) {
        return;
      }

      CompositeRequestBuilder builder = CompositeRequest.newBuilder();
      if (stringPair != null) {
        builder.setStringPair(stringPair);
      }
      builder.setZeroOne(quoteFlow);
      sender.send((CompositeRequest) builder.build());
    } catch (Throwable e) {
      BillingHelper.logError("BillingLogger", "Unable to log.", e);
    }
  }
}
