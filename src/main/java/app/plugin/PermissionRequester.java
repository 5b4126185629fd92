/*
 * Asks for WRITE_EXTERNAL_STORAGE through a headless fragment added to the activity under a fixed
 * tag, using request code 12121. On the first call the fragment is attached and then asked. Later
 * calls find the attached fragment by tag and ask through it instead. A null activity makes every
 * call a no-op, and below API 23 no request is made.
 */
package app.plugin;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class PermissionRequester {
    @Nullable
    public final Activity activity;
    @NotNull
    public final String fragmentTag;
    @NotNull
    public final Fragment fragment;

    public PermissionRequester(@Nullable Activity activity) {
        this.activity = activity;
        this.fragmentTag = "Fragment_TAG";
        // A fresh fragment is created for each requester, but it is only added when no fragment is
        // already attached under the tag.
        this.fragment = new Fragment();
    }

    /**
     * Returns null when there is no activity, no fragment manager, or nothing attached under the
     * tag.
     */
    public final Fragment findFragment() {
        Activity activity = this.activity;
        if(activity != null){
            FragmentManager fragmentManager = activity.getFragmentManager();
            if(fragmentManager != null){
                return fragmentManager.findFragmentByTag(this.fragmentTag);
            }
        }
        return null;
    }

    public final void requestStoragePermission() {
        Fragment existing = findFragment();
        if (existing != null) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Fragment target = findFragment();
                if (target != null) {
                    target.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 12121);
                }
            }
        }else {
            Activity activity = this.activity;
            if (activity != null) {
                // Attach the helper fragment before asking through it.
                FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
                transaction.add(this.fragment,this.fragmentTag);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    // The fragment must be attached before requestPermissions is called on it, so
                    // the transaction is run at once here.
                    transaction.commitNow();
                }else {
                    transaction.commit();
                    // Before API 24 there is no commitNow, so the pending transaction is flushed
                    // to get the same effect.
                    activity.getFragmentManager().executePendingTransactions();
                }
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this.fragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 12121);
                }
            }
        }
    }

}
