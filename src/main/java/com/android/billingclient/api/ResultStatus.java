package com.android.billingclient.api;

/**
 * The status that billing.internal.ResultCallback receives; nothing in the code reads a member of it.
 */
public final class ResultStatus {
}
