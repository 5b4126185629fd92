/*
 * Static entry points for activity recognition: a client key and client builder combined into the
 * API descriptor, a deprecated interface-style instance, a service name, and two factories that
 * return a new ActivityRecognitionClient on each call.
 */
package app.location;

import androidx.annotation.NonNull;
import android.app.Activity;
import android.content.Context;
import com.google.android.gms.common.api.Api;
import location.internal.ActivityRecognitionApiImpl;
import location.internal.LocationClientImpl;

public class ActivityRecognition {

  public static final Api.ClientKey<LocationClientImpl> CLIENT_KEY = new Api.ClientKey<>();

  public static final Api.AbstractClientBuilder<LocationClientImpl, Api.ApiOptions.NoOptions> clientBuilder =
      new ActivityRecognitionClientBuilder();

  /**
   * Static fields initialize in text order, so clientBuilder and CLIENT_KEY must stay above this
   * line; if they were moved below it, this constructor would receive null for them.
   */
  public static final @NonNull Api<Api.ApiOptions.NoOptions> API = new Api<>("ActivityRecognition.API", clientBuilder, CLIENT_KEY);

  public static final @Deprecated @NonNull ActivityRecognitionApi activityRecognitionApi =
      new ActivityRecognitionApiImpl();

  @NonNull
  public static final String serviceName = "activity_recognition";

  @NonNull
  public static ActivityRecognitionClient getClient(@NonNull Activity activity) {
    return new ActivityRecognitionClient(activity);
  }

  @NonNull
  public static ActivityRecognitionClient getClient(@NonNull Context context) {
    return new ActivityRecognitionClient(context);
  }

}
