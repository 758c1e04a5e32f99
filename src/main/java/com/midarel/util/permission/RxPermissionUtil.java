/*
 * Requests runtime permissions through RxPermissions. Before the first request for a permission, a
 * PermissionDialog explains it. Shared preferences keep, under "permission_select", the
 * permissions whose explanation was already accepted. If every requested permission is in that
 * list, the request goes straight to RxPermissions. Otherwise the dialog is shown, and only its
 * agree button records the permissions and starts the request. Either path ends in one onGrant or
 * onDeny call, taken from the single combined result that RxPermissions emits for the whole set.
 */
package com.midarel.util.permission;

import androidx.fragment.app.FragmentActivity;

import com.midarel.base.application.BaseApplication;
import com.midarel.util.common.ListUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * RxPermission动态申请权限
 */

public class RxPermissionUtil {

    /**
     * context must be a FragmentActivity because RxPermissions attaches to its fragment manager,
     * and the same instance backs the dialog.
     */
    public static void requestPermission(final FragmentActivity context, final PermissionListener listener, final String... permissions){
        boolean shouldShowDialog = checkPermissionDialogShouldShow(permissions);
        if (!shouldShowDialog) {
            new RxPermissions(context)
                    .request(permissions)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            // RxPermissions emits true only when all requested permissions are
                            // granted, so one denial leads to onDeny.
                            if (aBoolean) {
                                listener.onGrant();
                            } else {
                                listener.onDeny();
                            }
                        }
                    });
            // Returning here keeps the dialog path from running once a request has been made.
            return;
        }

        // In this path, nothing is requested and the listener is not called unless the user taps
        // agree.
        PermissionDialog dialog = new PermissionDialog(context).builder(permissions)
                        .setListener(new PermissionDialog.OnAgreeListener() {
                            @Override
                            public void onAgree() {
                                // Recording happens before the request, so later calls skip the
                                // dialog for these permissions whether or not they end up granted.
                                saveShowedPermission(permissions);

                                new RxPermissions(context)
                                        .request(permissions)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    listener.onGrant();
                                                } else {
                                                    listener.onDeny();
                                                }
                                            }
                                        });
                            }
                        });
        dialog.show();
    }

    /**
     * This returns true when any requested permission is missing from the stored list; for
     * example, with CAMERA stored, a request for CAMERA and RECORD_AUDIO leaves RECORD_AUDIO, so
     * the dialog is shown.
     */
    private static boolean checkPermissionDialogShouldShow(String... permissions){
        ArrayList<String> perList = new ArrayList<>();
        for (String per : permissions) {
            perList.add(per);
        }

        // The stored value is a string that ListUtil converts to and from a list; it defaults to
        // "" before anything is saved.
        String selectPermission = SharedPrefsUtil.getValue(BaseApplication.app(), "permission_select", "");
        ArrayList<String> permissionSelectList = ListUtil.convertStringToList(selectPermission);

        for (Iterator iterator = perList.iterator(); iterator.hasNext();) {
            if (permissionSelectList.contains(iterator.next())) {
                iterator.remove();
            }
        }
        if (!perList.isEmpty()){
            return true;
        }else {
            return false;
        }
    }

    /**
     * This merges the requested permissions into the stored list, skipping any already present,
     * and writes the whole list back under the same key.
     */
    private static void saveShowedPermission(String... permissions){
        String selectPermission = SharedPrefsUtil.getValue(BaseApplication.app(), "permission_select", "");
        ArrayList<String> permissionSelectList = ListUtil.convertStringToList(selectPermission);

        for (String per : permissions) {
            if (!permissionSelectList.contains(per)){
                permissionSelectList.add(per);
            }
        }
        SharedPrefsUtil.putValue(BaseApplication.app(), "permission_select", ListUtil.convertListToString(permissionSelectList));
    }

    /**
     * Exactly one of these is called per request, and only after a request has actually been made.
     */
    public interface PermissionListener{
        void onGrant();
        void onDeny();
    }
}
