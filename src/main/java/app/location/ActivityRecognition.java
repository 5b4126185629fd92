package app.location;

import androidx.annotation.NonNull;
import android.app.Activity;
import android.content.Context;
import com.google.android.gms.common.api.OooO00o_2;
import location.internal.ActivityRecognitionApiImpl;
import location.internal.LocationClientImpl;

public class ActivityRecognition {

  public static final OooO00o_2.OooOO0O_2<LocationClientImpl> CLIENT_KEY = new OooO00o_2.OooOO0O_2<>();

  /**
   * clientBuilder and CLIENT_KEY must stay declared above API, because static fields initialise in
   * textual order and API reads both.
   */
  public static final OooO00o_2.OooO00o_3<LocationClientImpl, OooO00o_2.OooO0o_2.OooO0o_3> clientBuilder =
      new ActivityRecognitionClientBuilder();

  public static final @NonNull OooO00o_2<OooO00o_2.OooO0o_2.OooO0o_3> API = new OooO00o_2<>("ActivityRecognition.API", clientBuilder, CLIENT_KEY);

  public static final @Deprecated @NonNull ActivityRecognitionApi activityRecognitionApi =
      new ActivityRecognitionApiImpl();

  @NonNull
  public static final String serviceName = "activity_recognition";

  /**
   * Both overloads build a new client on every call; nothing is cached here.
   */
  @NonNull
  public static ActivityRecognitionClient getClient(@NonNull Activity activity) {
    return new ActivityRecognitionClient(activity);
  }

  @NonNull
  public static ActivityRecognitionClient getClient(@NonNull Context context) {
    return new ActivityRecognitionClient(context);
  }

}
