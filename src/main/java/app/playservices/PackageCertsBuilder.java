/*
 * Fluent builder for a TaskSpec from a package name, a minimum stamped version and ordered test
 * and production certificate lists. Setters store a value and return the builder for chaining.
 * build checks that a package name, a version of 0 or more and at least one certificate were
 * supplied, and throws IllegalStateException otherwise.
 */
package app.playservices;

import java.util.List;

import androidx.annotation.Nullable;
import app.connection2.Preconditions;
import collections.FrozenList;
import contracts.Experimental;

public final class PackageCertsBuilder {
    @Nullable
    public String packageName = null;
    /**
     * -1 marks the version as unset, so build fails until a value of 0 or more is given.
     */
    public long minimumStampedVersionNumber = -1L;
    public FrozenList orderedTestCerts = FrozenList.empty();
    public FrozenList orderedProdCerts = FrozenList.empty();

    @Experimental
    public final PackageCertsBuilder setMinimumStampedVersionNumber(long version) {
        this.minimumStampedVersionNumber = version;
        return this;
    }

    @Experimental
    public final PackageCertsBuilder setOrderedProdCerts(List list) {
        Preconditions.checkNotNull(list);
        this.orderedProdCerts = FrozenList.copyOf(list);
        return this;
    }

    @Experimental
    public final PackageCertsBuilder setOrderedTestCerts(List list) {
        Preconditions.checkNotNull(list);
        this.orderedTestCerts = FrozenList.copyOf(list);
        return this;
    }

    @Experimental
    public final PackageCertsBuilder setPackageName(String packageName) {
        // null is accepted here and rejected only by build.
        this.packageName = packageName;
        return this;
    }

    public final TaskSpec build() {
        if (this.packageName == null) {
            throw new IllegalStateException("packageName must be defined");
        }
        if (this.minimumStampedVersionNumber < 0L) {
            throw new IllegalStateException("minimumStampedVersionNumber must be greater than or equal to 0");
        }
        // One non-empty list is enough, e.g. one production cert with no test certs passes.
        if (!this.orderedTestCerts.isEmpty() || !this.orderedProdCerts.isEmpty()) {
            return new TaskSpec(this.packageName, this.minimumStampedVersionNumber, this.orderedTestCerts, this.orderedProdCerts, null);
        }
        throw new IllegalStateException("Either orderedTestCerts or orderedProdCerts must have at least one cert");
    }
}
