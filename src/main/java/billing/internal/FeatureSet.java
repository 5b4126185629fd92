package billing.internal;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Set of features supported.
 */
public final class FeatureSet {

  public FeatureSet(Set<Integer> featureSet) {
    // The set is copied into a new list, so later changes to the source set do not show here;
    // element order follows the set's iteration order.
    features = new ArrayList<>(Collections.unmodifiableList(new ArrayList<>(featureSet)));
  }

  /**
   * Returns a new instance of a builder for creating an instance of {@link FeatureSet}.
   */
  @NonNull
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Returns features supported.
   */
  public final ArrayList getFeatures() {
    return features;
  }

  public final static class Builder {

    /**
     * Adds a feature to this feature set.
     *
     * @param feature The type of the feature to add
     */
    @NonNull
    public Builder addFeature(int feature) {
      features.add(feature);
      return this;
    }

    /**
     * Adds Subscriptions feature to this feature set.
     */
    @NonNull
    public Builder addSubscriptions() {
      return addFeature(FeatureType.SUBSCRIPTIONS);
    }

    /**
     * Returns an instance of {@link FeatureSet} constructed with the information provided.
     */
    @NonNull
    public FeatureSet build() {
      return new FeatureSet(features);
    }

    /**
     * A HashSet drops duplicates, so adding the same feature twice keeps one entry.
     */
    public final Set<Integer> features = new HashSet<>();
  }

  /**
   * SOURCE retention means this annotation is not present at run time.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface FeatureType {

    int DEFAULT = 0;

    /**
     * Applies to subscriptions.
     */
    int SUBSCRIPTIONS = 2;
  }

  public final ArrayList features;
}
