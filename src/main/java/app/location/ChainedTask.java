/*
 * Runs one step in a chain of LocationAction objects. It calls deactivate(false) on the toggle
 * call, removes the location callback from the client, and then runs the next action if there is
 * one.
 */
package app.location;

public final class ChainedTask implements LocationAction {
    public final FusedLocationProviderClient client;
    public final AbstractToggleCall flagController;
    public final LocationCallback listener;
    public final LocationAction next;

    public ChainedTask(FusedLocationProviderClient client, AbstractToggleCall flagController, LocationCallback callback, LocationAction nextAction) {
        this.client = client;
        this.flagController = flagController;
        this.listener = callback;
        this.next = nextAction;
    }

    @Override
    public final void execute() {
        FusedLocationProviderClient locationClient = client;
        AbstractToggleCall clientPolicy = flagController;
        LocationCallback locationCallback = listener;
        LocationAction nextAction = next;
        // If deactivate or removeLocationUpdates throws, execute stops there and the next action
        // never runs.
        clientPolicy.deactivate(false);
        // ازالة الكولباك
        locationClient.removeLocationUpdates(locationCallback);
        if (nextAction != null) {
            nextAction.execute();
        }
    }
}
