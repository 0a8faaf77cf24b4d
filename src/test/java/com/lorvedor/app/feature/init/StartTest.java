/*
 * Drives the app from its launcher intent in two cases: a first start with no permissions granted,
 * and a start with all of them granted. The first case reads the saved setting straight from the
 * repository. It then follows each started intent into the next activity and answers the
 * permission request to reach the profile list. The second case checks that granted permissions
 * send the launcher straight to the profile list.
 */
package com.lorvedor.app.feature.init;

import android.app.Activity;
import android.content.Intent;

import com.lorvedor.app.AppTest;
import com.lorvedor.app.AppApplication;
import com.lorvedor.app.domain.model.SettingBiz;
import com.lorvedor.app.feature.init.view.init.InitActivity;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagActivity;
import com.roxwin.magicsmspro.R;

import org.junit.Test;

import static com.lorvedor.app.AppRun.app;
import static com.lorvedor.app.AppRun.fragmentsAfterRotation;
import static com.lorvedor.app.AppRun.grantAll;
import static com.lorvedor.app.AppRun.grantAsked;
import static com.lorvedor.app.AppRun.launcherIntent;
import static com.lorvedor.app.AppRun.nextStarted;
import static com.lorvedor.app.AppRun.start;
import static com.lorvedor.app.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start through the launcher activity, as Android's launcher starts it. */
public class StartTest extends AppTest {

    @Test
    public void firstStartWithoutPermissionsSavesDefaultSettingAndAsksForThem() throws Exception {
        start(launcherIntent());
        // The launcher start above is what must have stored the setting; toBlocking().first()
        // waits for the repository's first emission, so the check sees the saved value.
        SettingBiz setting = ((AppApplication) app())
                .getApplicationComponent().appRepository().getSetting().toBlocking().first();
        assertTrue(setting.isShowNotification());

        Intent next = nextStarted();
        assertEquals(InitActivity.class.getName(), next.getComponent().getClassName());
        // Expects a single fragment after rotation, so recreating the permission screen must not
        // stack a second copy of its fragment.
        assertEquals(1, fragmentsAfterRotation(next));
        Activity init = start(next);
        init.findViewById(R.id.tvNext).performClick();
        // Clicking next must make the screen request at least one permission; the shadow keeps
        // only the last request, which is read here.
        String[] asked = shadowOf(init).getLastRequestedPermission().requestedPermissions;
        assertTrue(asked.length > 0);

        // Permissions are granted before grantAsked delivers the answer, so the screen sees them
        // granted and moves on to the profile list.
        grantAll();
        grantAsked(init);
        Intent home = nextStarted();
        assertEquals(ListTagActivity.class.getName(), home.getComponent().getClassName());
        Activity list = start(home);
        assertTrue(texts(list).contains(app().getString(R.string.dnd_list_title)));
    }

    @Test
    public void startWithPermissionsGoesStraightHome() throws Exception {
        grantAll();
        start(launcherIntent());
        assertEquals(ListTagActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The launcher intent is checked too: one fragment after rotation.
        assertEquals(1, fragmentsAfterRotation(launcherIntent()));
    }
}
