/*
 * Declares a final subclass of DeviceOrientationListenerStub with no body.
 */
package location.internal;

import app.location.DeviceOrientationListenerStub;

public final class LocationApiImpl extends DeviceOrientationListenerStub
{
}
