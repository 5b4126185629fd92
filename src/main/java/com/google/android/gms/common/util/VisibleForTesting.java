package com.google.android.gms.common.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marker annotation of the project: it marks code and does nothing at run time. */
@Retention(RetentionPolicy.CLASS)
public @interface VisibleForTesting {}
