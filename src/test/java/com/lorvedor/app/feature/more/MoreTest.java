/*
 * Runs the more-apps screen and dialog against a local server that serves files from a folder and
 * is started fresh for each test. Its address reaches the app through a system property, which is
 * set before each test and cleared after, so no test sees another's server. The tests cover the
 * list loaded from the server, the copy shown offline, the error and empty states, the Vietnamese
 * list, and the dialog shown on leaving settings. That dialog's pages open store links and its
 * exit button closes the host.
 */
package com.lorvedor.app.feature.more;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.lorvedor.app.AppTest;
import com.lorvedor.app.data.net.RestApiImp;
import com.lorvedor.app.feature.more.view.dialog.MoreDialog;
import com.lorvedor.app.feature.more.view.more.MoreActivity;
import com.lorvedor.app.feature.setting.view.SettingActivity;
import com.lorvedor.app.utils.LocaleHelper;
import com.roxwin.magicsmspro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.util.List;

import example.downloads.MoreAppServer;

import static com.lorvedor.app.AppRun.app;
import static com.lorvedor.app.AppRun.click;
import static com.lorvedor.app.AppRun.dialog;
import static com.lorvedor.app.AppRun.nextStarted;
import static com.lorvedor.app.AppRun.offline;
import static com.lorvedor.app.AppRun.settle;
import static com.lorvedor.app.AppRun.settleUntil;
import static com.lorvedor.app.AppRun.start;
import static com.lorvedor.app.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The more-apps list from the stub server, the cache when offline, and the more-apps dialog. */
public class MoreTest extends AppTest {

    /**
     * Built before each test and stopped after it; a test may stop it early to make the next load
     * fail.
     */
    private MoreAppServer server;

    @Before
    public void startServer() throws Exception {
        server = new MoreAppServer(new File(MoreAppServer.DEFAULT_FOLDER), 0);
        // The app reads the more-apps address from this property, so it must be set before any
        // screen starts loading.
        System.setProperty(RestApiImp.MORE_APP_URL, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property after the stop keeps the next test from reaching a server that is
        // already down.
        System.clearProperty(RestApiImp.MORE_APP_URL);
    }

    /**
     * Returns the list's child view at that position, so index counts laid-out rows only, starting
     * at 0.
     */
    private static View row(Activity more, int index) {
        android.support.v7.widget.RecyclerView list = more.findViewById(R.id.recyclerView);
        return list.getChildAt(index);
    }

    @Test
    public void listComesFromServerAndOfflineFromCacheAndRowOpensStore() throws Exception {
        Activity more = start(MoreActivity.getCallingIntent(app()));
        // Loading runs asynchronously, so the test waits until a known name appears before reading
        // the shown texts.
        settleUntil(() -> texts(more).contains("Quick Notes"));
        List<String> shown = texts(more);
        assertTrue(shown.contains("Quick Notes"));
        assertTrue(shown.contains("Call Blocker"));
        assertFalse(shown.contains(app().getString(R.string.more_empty)));

        // Row 1 is the second entry; tapping its box must start a view intent for that app's store
        // page.
        click(row(more, 1), R.id.boxMore);
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.vendor.callblocker",
                store.getDataString());

        // With the server stopped and the app offline, the reopened screen can only show the list
        // cached by the load above.
        server.stop();
        offline();
        Activity cached = start(MoreActivity.getCallingIntent(app()));
        assertTrue(texts(cached).contains("Call Blocker"));
    }

    @Test
    public void serverFailureShowsErrorAndOfflineWithoutCacheShowsEmpty() throws Exception {
        // With no server and nothing cached, the load fails: an error dialog shows, and the empty
        // text must not show for a failure.
        server.stop();
        Activity more = start(MoreActivity.getCallingIntent(app()));
        assertTrue(texts(dialog()).contains(app().getString(R.string.error_title)));
        assertFalse(texts(more).contains(app().getString(R.string.more_empty)));

        // The refresh listener is called directly, as a pull gesture would call it; the spinner is
        // turned on first so the test can check the screen turns it off.
        offline();
        SwipeRefreshLayout swipe = more.findViewById(R.id.swipeRefreshLayout);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ((MoreActivity) more).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).onRefresh();
        settle();
        // Offline with nothing cached gives the empty text, not a second error.
        assertTrue(texts(more).contains(app().getString(R.string.more_empty)));
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void viListIsReadForVietnamese() throws Exception {
        // The locale is set before the screen starts, so the load picks the Vietnamese list, whose
        // names differ from the default ones.
        LocaleHelper.setLocale(app(), "vi");
        Activity more = start(MoreActivity.getCallingIntent(app()));
        settleUntil(() -> texts(more).contains("Ghi Chú Nhanh"));
        assertTrue(texts(more).contains("Ghi Chú Nhanh"));
    }

    @Test
    public void backFromSettingsShowsCachedAppsWithInstallAndExit() throws Exception {
        Activity more = start(MoreActivity.getCallingIntent(app()));
        // Waiting for the list here fills the cache that the dialog reads after back is pressed in
        // settings.
        settleUntil(() -> texts(more).contains("Call Blocker"));
        SettingActivity host = (SettingActivity) start(SettingActivity.getCallingIntent(app()));
        // Back in settings shows the more-apps dialog instead of closing at once; the dialog is
        // looked up by its class-name tag.
        host.onBackPressed();
        settle();
        MoreDialog dialog = (MoreDialog) host.getSupportFragmentManager()
                .findFragmentByTag(MoreDialog.class.getName());
        ViewPager pager = dialog.getView().findViewById(R.id.viewPager);
        // The pager has two pages, and page 1 holds the cached apps.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        settle();
        // For a fragment pager adapter, instantiateItem hands back the page's existing fragment,
        // which gives access to its view.
        View page = ((android.support.v4.app.Fragment) pager.getAdapter()
                .instantiateItem(pager, 1)).getView();
        assertTrue(texts(page).contains("Call Blocker"));
        click(page, R.id.btnInstall);
        assertEquals("https://play.google.com/store/apps/details?id=com.vendor.callblocker",
                nextStarted().getDataString());
        // The exit button finishes the settings screen that hosts the dialog.
        click(dialog.getView(), R.id.btnExit);
        assertTrue(host.isFinishing());
    }
}
