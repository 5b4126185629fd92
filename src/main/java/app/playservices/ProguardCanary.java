/*
 * Defines one string constant that Keep on both the class and the field protects from code
 * shrinking.
 */
package app.playservices;

import androidx.annotation.Keep;

@Keep
public final class ProguardCanary
{
    @Keep
    public static final String canaryValue = "gms_proguard_canary";
}
