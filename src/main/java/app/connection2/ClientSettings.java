/*
 * Holds what a client connection needs: the account, the requested scopes, extra scopes per API,
 * popup placement and the caller's package and class names. The full constructor replaces null
 * inputs with defaults and computes the union of all scopes once, so getAllRequiredScopes does no
 * work later, while getScopesForApi builds a per-API union each time it is called. Only sessionId
 * can change after construction. Builder collects the account, names and scopes, then calls the
 * same constructor with no per-API map, gravity 0 and no popup view.
 */
package app.connection2;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import app.signin.SignInOptions;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@o0O00OO.OooO00o_2
public final class ClientSettings {
    @o0Oo0OO.o0OOO0o_2
    public final Account account;
    /**
     * Base scopes, never null: either an unmodifiable view of the set passed in or the empty set.
     */
    public final Set scopes;
    /**
     * Maps an Api to the ScopeSet of extra scopes it needs; this is the empty map when the
     * constructor received null.
     */
    public final Map scopesByApi;
    public final String realClientPackageName;
    public final String realClientClassName;
    public final SignInOptions extraOptions;
    public final Set allRequiredScopes;
    /**
     * Null until setSessionId is called; it is the only field that is not final.
     */
    public Integer sessionId;
    public final int gravityForPopups;
    @o0Oo0OO.o0OOO0o_2
    public final View clientPopupView;

    @o0O00OO.OooO00o_2
    public ClientSettings(
            @NonNull Account account,
            @NonNull Set<Scope> scopes,
            @NonNull Map<com.google.android.gms.common.api.Api<?>, ScopeSet> scopesByApi,
            int n,
            @o0Oo0OO.o0OOO0o_2 View clientPopupView,
            @NonNull String realClientPackageName,
            @NonNull String realClientClassName,
            @o0Oo0OO.o0OOO0o_2 SignInOptions extraOptions) {
        this(account, scopes, scopesByApi, n, clientPopupView, realClientPackageName, realClientClassName, extraOptions, false);
    }

    @NonNull
    @o0O00OO.OooO00o_2
    public static ClientSettings createDefault(@NonNull Context context) {
        return new com.google.android.gms.common.api.GoogleApiClient.Builder(context).buildClientSettings();
    }

    @NonNull
    @o0O00OO.OooO00o_2
    public Set<Scope> getScopes() {
        return scopes;
    }

    @Nullable
    @o0O00OO.OooO00o_2
    public Account getAccount() {
        return account;
    }

    @Deprecated
    @Nullable
    @o0O00OO.OooO00o_2
    public String getAccountName() {
        Account account = this.account;
        return account == null ? null : account.name;
    }

    @NonNull
    @o0O00OO.OooO00o_2
    public Account getAccountOrDefault() {
        Account account = this.account;
        if (account != null) {
            return account;
        }
        // Each call made without an account builds a new placeholder Account with the Google type
        // from GoogleAccountTypes, so callers never get null.
        return new Account("<<default account>>", GoogleAccountTypes.ACCOUNT_TYPE_GOOGLE);
    }

    @NonNull
    @o0O00OO.OooO00o_2
    public Set<Scope> getScopesForApi(@NonNull com.google.android.gms.common.api.Api<?> api) {
        ScopeSet scopeSet = (ScopeSet) scopesByApi.get(api);
        // With no entry, or an empty one, the base set itself is returned rather than a copy.
        // Example: base {A} with an entry {B} gives a new mutable set {A, B}, while base {A} with
        // no entry returns the unmodifiable {A}.
        if (scopeSet == null || scopeSet.scopes.isEmpty()) {
            return scopes;
        }
        HashSet hashSet = new HashSet(scopes);
        hashSet.addAll(scopeSet.scopes);
        return hashSet;
    }

    @NonNull
    @o0O00OO.OooO00o_2
    public Set<Scope> getAllRequiredScopes() {
        return allRequiredScopes;
    }

    @o0O00OO.OooO00o_2
    public int getGravityForPopups() {
        return gravityForPopups;
    }

    @NonNull
    @o0O00OO.OooO00o_2
    public String getRealClientPackageName() {
        return realClientPackageName;
    }

    @Nullable
    @o0O00OO.OooO00o_2
    public View getClientPopupView() {
        return clientPopupView;
    }

    /**
     * A null set becomes the empty set; any other set is wrapped, not copied, so later changes to
     * the caller's set show through getScopes. Null options fall back to SignInOptions.DEFAULT.
     */
    public ClientSettings(@o0Oo0OO.o0OOO0o_2 Account account, @NonNull Set set, @NonNull Map map, int i, @o0Oo0OO.o0OOO0o_2 View view, @NonNull String str, @NonNull String str2, @o0Oo0OO.o0OOO0o_2 SignInOptions signInOptions, boolean z) {
        this.account = account;
        this.scopes = set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
        if (map == null) {
            map = Collections.emptyMap();
        }
        this.scopesByApi = map;
        this.clientPopupView = view;
        this.gravityForPopups = i;
        this.realClientPackageName = str;
        this.realClientClassName = str2;
        this.extraOptions = signInOptions == null ? SignInOptions.DEFAULT : signInOptions;
        // The base scopes are copied and every per-API scope is added, so allRequiredScopes is
        // fixed at construction and later changes to the map are not reflected. Example: base {A}
        // with map values {B} and {A, C} gives {A, B, C}.
        HashSet hashSet = new HashSet(this.scopes);
        for (ScopeSet scopeSet : (Collection<ScopeSet>) map.values()) {
            hashSet.addAll(scopeSet.scopes);
        }
        this.allRequiredScopes = Collections.unmodifiableSet(hashSet);
    }

    @NonNull
    public final SignInOptions getExtraOptions() {
        return extraOptions;
    }

    @Nullable
    public final Integer getSessionId() {
        return sessionId;
    }

    @NonNull
    public final Map getScopesByApi() {
        return scopesByApi;
    }

    public final void setSessionId(@NonNull Integer num) {
        sessionId = num;
    }

    @Nullable
    public final String getRealClientClassName() {
        return realClientClassName;
    }

    @o0O00OO.OooO00o_2
    public static final class Builder {
        public android.util.ArraySet scopes;
        @o0Oo0OO.o0OOO0o_2
        public Account account;
        public String packageName;
        public String className;
        public final SignInOptions extraOptions;

        public Builder() {
            this.extraOptions = SignInOptions.DEFAULT;
        }

        @NonNull
        @o0O00OO.OooO00o_2
        public ClientSettings build() {
            // If addScopes was never called, the scopes field is still null here, and the
            // constructor turns it into the empty set.
            return new ClientSettings(account, scopes, null, 0, null, packageName, className, extraOptions, false);
        }

        @NonNull
        @o0OO0O0.OooO00o_2
        public final Builder setAccount(@o0Oo0OO.o0OOO0o_2 Account account) {
            this.account = account;
            return this;
        }

        @NonNull
        @o0OO0O0.OooO00o_2
        public final Builder setClassName(@NonNull String className) {
            this.className = className;
            return this;
        }

        @NonNull
        @o0OO0O0.OooO00o_2
        @o0O00OO.OooO00o_2
        public Builder setPackageName(@NonNull String packageName) {
            this.packageName = packageName;
            return this;
        }

        @NonNull
        @o0OO0O0.OooO00o_2
        public final Builder addScopes(@NonNull Collection collection) {
            // The set is created on first use, and a scope added more than once is kept only once.
            if (scopes == null) {
                scopes = new android.util.ArraySet<>();
            }
            scopes.addAll(collection);
            return this;
        }
    }
}
