/*
 * Builds two package-certificate specs once, when the class loads, each with its own
 * PackageCertsBuilder, and exposes them as static constants alongside a shared static map. The
 * specs differ in package name, minimum stamped version and how many ordered certificate entries
 * they list.
 */
package app.playservices;

import com.google.errorprone.annotations.RestrictedInheritance;

import app.connection2.ExperimentalApi;
import androidx.annotation.Keep;
import collections.FrozenList;

import java.util.HashMap;

@Keep
@RestrictedInheritance(allowedOnPath = ".*javatests/com/google/android/gmscore/integ/client/common/robolectric/.*", explanation = "Sub classing of GMS Core's APIs are restricted to testing fakes.", link = "go/gmscore-restrictedinheritance")
@ExperimentalApi
public class PlayServicesConfig {

    public static final HashMap CONFIG_CACHE = new HashMap();
    public static final TaskSpec CLIENT_CONFIG_STORE;
    public static final TaskSpec CLIENT_CONFIG;

    static {
        // The first spec lists two production and two test entries from ConfigScopes, in the order
        // given, and has the higher minimum stamped version of the two.
        PackageCertsBuilder builder = new PackageCertsBuilder();
        builder.setPackageName("com.google.android.gms");
        builder.setMinimumStampedVersionNumber(204200000L);
        builder.setOrderedProdCerts(FrozenList.of(ConfigScopes.FIRST_COMMON.getData(), ConfigScopes.FIRST_EXTRA.getData()));
        builder.setOrderedTestCerts(FrozenList.of(ConfigScopes.SECOND_COMMON.getData(), ConfigScopes.SECOND_EXTRA.getData()));
        CLIENT_CONFIG = builder.build();
        // The second spec keeps only the FIRST_COMMON and SECOND_COMMON entries, which are the
        // leading entries of the first spec's lists.
        PackageCertsBuilder builder2 = new PackageCertsBuilder();
        builder2.setPackageName("com.android.vending");
        builder2.setMinimumStampedVersionNumber(82240000L);
        builder2.setOrderedProdCerts(FrozenList.of(ConfigScopes.FIRST_COMMON.getData()));

        builder2.setOrderedTestCerts(FrozenList.of(ConfigScopes.SECOND_COMMON.getData()));
        CLIENT_CONFIG_STORE = builder2.build();
    }
}
