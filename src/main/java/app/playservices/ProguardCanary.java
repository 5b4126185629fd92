package app.playservices;

import app.common.Keep;

@Keep
public final class ProguardCanary
{
    @Keep
    public static final String canaryValue = "gms_proguard_canary";
}
