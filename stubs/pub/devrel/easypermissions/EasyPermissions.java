/*
 * Stand-in for EasyPermissions (pub.devrel:easypermissions), whose served versions are AndroidX-only;
 * this one takes the support library's Fragment. Only the members the app calls.
 */
package pub.devrel.easypermissions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission helper: checks, requests (with a rationale dialog when the system says one
 * should be shown) and dispatches the answer to PermissionCallbacks and to the receivers'
 * {@link AfterPermissionGranted} methods.
 */
public final class EasyPermissions {

    /**
     * Told which of the permissions asked under a request code were granted and which denied.
     */
    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    private EasyPermissions() {
    }

    /**
     * True when every one of perms is granted. Before Android 6.0 permissions are granted at
     * install, so this is always true there.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for perms from a support Fragment; the answer arrives in the fragment's
     * onRequestPermissionsResult. When the system says a rationale should be shown, the rationale
     * is shown first and the request follows its OK button.
     */
    public static void requestPermissions(final Fragment fragment, String rationale,
                                          final int requestCode, final String... perms) {
        if (shouldShowRationale(fragment, perms)) {
            new AlertDialog.Builder(fragment.getActivity())
                    .setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok,
                            (dialog, which) -> fragment.requestPermissions(perms, requestCode))
                    .setNegativeButton(android.R.string.cancel,
                            (dialog, which) -> denyAll(fragment, requestCode, perms))
                    .show();
        } else {
            fragment.requestPermissions(perms, requestCode);
        }
    }

    /**
     * Splits the answer into granted and denied permissions, tells each receiver that is a
     * PermissionCallbacks, and when all were granted runs every receiver's
     * {@code @AfterPermissionGranted(requestCode)} method.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                  int[] grantResults, Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length
                    && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }

        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
                }
            }
        }

        if (!granted.isEmpty() && denied.isEmpty()) {
            for (Object receiver : receivers) {
                runAnnotatedMethods(receiver, requestCode);
            }
        }
    }

    private static boolean shouldShowRationale(Fragment fragment, String... perms) {
        for (String perm : perms) {
            if (fragment.shouldShowRequestPermissionRationale(perm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A dismissed rationale counts as every permission denied.
     */
    private static void denyAll(Object receiver, int requestCode, String... perms) {
        int[] results = new int[perms.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = PackageManager.PERMISSION_DENIED;
        }
        onRequestPermissionsResult(requestCode, perms, results, receiver);
    }

    /**
     * Runs the methods without parameters declared by the receiver's class that are annotated
     * with this request code; private ones included.
     */
    private static void runAnnotatedMethods(Object receiver, int requestCode) {
        for (Method method : receiver.getClass().getDeclaredMethods()) {
            AfterPermissionGranted annotation = method.getAnnotation(AfterPermissionGranted.class);
            if (annotation != null && annotation.value() == requestCode) {
                if (method.getParameterTypes().length > 0) {
                    throw new RuntimeException("Cannot run method " + method.getName()
                            + ": it takes parameters");
                }
                try {
                    method.setAccessible(true);
                    method.invoke(receiver);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Cannot run method " + method.getName(), e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                }
            }
        }
    }
}
