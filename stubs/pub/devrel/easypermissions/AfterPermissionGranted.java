/*
 * Stand-in for EasyPermissions' AfterPermissionGranted (pub.devrel:easypermissions); the served
 * versions are AndroidX-only.
 */
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method without parameters that EasyPermissions.onRequestPermissionsResult runs on a
 * receiver once every permission asked under the given request code was granted.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
