/*
 * Checks the sign-in path. A GoogleApiClient built with SignIn.API signs in before onConnected,
 * and that sign-in fails with code 4 when the device holds no account. SignInCoordinator signs in
 * with the ClientSettings account and scopes, or fails. The manager's availability check fails a
 * sign-in API whose settings carry no scopes, before any request is sent. The work crosses the
 * main looper and other threads, so runUntil polls for results. host.signInService.requests
 * records what actually reached the sign-in service.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.connection2.ClientSettings;
import app.connection2.ServiceConnectionManager;
import app.signin.SignIn;
import app.tasks.Task;
import playservices.host.PlayServicesHost;
import playservices.host.PlayServicesStandIn;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final Account someone = new Account("someone@example.com", "com.google");
    private final List<String> events = new ArrayList<>();
    private PlayServicesHost host;

    @Before
    public void setUp() {
        // sharedManager is static, so it is cleared before each install; otherwise a manager from
        // an earlier test would be reused against the new host.
        ServiceConnectionManager.sharedManager = null;
        host = PlayServicesStandIn.install(application);
    }

    /**
     * Idles the main looper and sleeps 5 ms between checks, for at most 2000 rounds, which is
     * about 10 seconds of sleeping. On timeout it returns silently, so the assertions that follow
     * are what report the failure.
     */
    private void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /**
     * Both listeners write to events, and the method returns as soon as either one has fired. The
     * caller reads events to see which did.
     */
    private GoogleApiClient connectSignInApiClient() throws InterruptedException {
        GoogleApiClient client = new GoogleApiClient.Builder(application).addApi(SignIn.API)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle connectionHint) {
                        events.add("connected");
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                    }
                })
                .addOnConnectionFailedListener(result -> events.add("failed " + result.getErrorCode()))
                .build();
        client.connect();
        runUntil(() -> !events.isEmpty());
        return client;
    }

    @Test
    public void aGoogleApiClientWhoseApiRequiresSignInSignsInBeforeItConnects() throws Exception {
        // The account must exist in the AccountManager before connecting for the sign-in to
        // succeed.
        shadowOf(AccountManager.get(application)).addAccount(someone);

        GoogleApiClient client = connectSignInApiClient();

        assertEquals(List.of("connected"), events);
        assertEquals(1, host.signInService.requests.size());
        assertEquals("<<default account>>", host.signInService.requests.get(0).account.name);
        client.disconnect();
    }

    @Test
    public void withoutAnAccountTheSignInFailsTheClientsConnection() throws Exception {
        connectSignInApiClient();

        // No account was added, so the failure listener receives 4 and onConnected never runs.
        assertEquals(List.of("failed 4"), events);
    }

    @Test
    public void theCoordinatorSignsInWithTheSettingsAccountAndScopesOrFails() throws Exception {
        shadowOf(AccountManager.get(application)).addAccount(someone);
        // One callbacks object serves both coordinators. onSignedIn checks that the accessor is
        // present and that the consented scopes are exactly EMAIL_SCOPE before logging.
        SignInCoordinatorCallbacks callbacks = new SignInCoordinatorCallbacks() {
            @Override
            public void onSignedIn(IAccountAccessor resolvedAccount, Set consentedScopes) {
                assertNotNull(resolvedAccount);
                assertEquals(Set.of(SignIn.EMAIL_SCOPE), consentedScopes);
                events.add("signed in");
            }

            @Override
            public void onConnectionFailed(ConnectionResult result) {
                events.add("failed " + result.getErrorCode());
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        };
        Handler handler = new Handler(Looper.getMainLooper());

        // The second coordinator starts only after the first has reported, which fixes the order.
        // Its account is not held by the AccountManager, so it fails with 4.
        new SignInCoordinator(application, handler, new ClientSettings.Builder().setAccount(someone)
                .addScopes(List.of(SignIn.EMAIL_SCOPE)).build()).connect(callbacks);
        runUntil(() -> events.size() == 1);
        new SignInCoordinator(application, handler, new ClientSettings.Builder().setAccount(new Account("nobody@example.com", "com.google"))
                .addScopes(List.of(SignIn.EMAIL_SCOPE)).build()).connect(callbacks);
        runUntil(() -> events.size() == 2);

        assertEquals(List.of("signed in", "failed 4"), events);
        // The first request carries the settings' Account object unchanged.
        assertEquals(someone, host.signInService.requests.get(0).account);
    }

    @Test
    public void theManagerFailsAnApiThatRequiresSignInWhenItsSettingsHaveNoScopes() throws Exception {
        // Passing null options and the default settings means no scopes reach the manager for this
        // API.
        GoogleApi<?> signIn = new GoogleApi<>(application, SignIn.API, null, GoogleApi.Settings.DEFAULT_SETTINGS);

        Task<?> available = signIn.manager.checkApiAvailability(List.of(signIn));
        runUntil(available::isComplete);

        // AvailabilityException maps each API key to its own result; this key received 4. The
        // request count of zero shows the check failed without contacting the sign-in service.
        assertEquals(4, ((AvailabilityException) available.getException()).results.get(signIn.getApiKey()).getErrorCode());
        assertEquals(0, host.signInService.requests.size());
    }
}
