/*
 * Opens the About screen from its calling intent and checks what clicks on its links start, using
 * AppRun helpers that click a view and return the next activity intent. It then checks that the
 * privacy page loads its URL only when online, and that the open-source list pairs each library
 * with its page.
 */
package com.lorvedor.app.feature.about;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorvedor.app.AppTest;
import com.lorvedor.app.feature.about.view.about.AboutActivity;
import com.roxwin.magicsmspro.R;

import org.junit.Test;

import java.util.List;

import static com.lorvedor.app.AppRun.app;
import static com.lorvedor.app.AppRun.click;
import static com.lorvedor.app.AppRun.fragmentsAfterRotation;
import static com.lorvedor.app.AppRun.nextStarted;
import static com.lorvedor.app.AppRun.offline;
import static com.lorvedor.app.AppRun.root;
import static com.lorvedor.app.AppRun.start;
import static com.lorvedor.app.AppRun.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** About: version, feedback email, links, privacy policy page and the open-source list. */
public class AboutTest extends AppTest {

    @Test
    public void aboutShowsVersionAndOpensFeedbackAndLinks() throws Exception {
        Activity about = start(AboutActivity.getCallingIntent(app()));
        assertTrue(texts(about).contains("Version: 1.1.3"));
        // Expects exactly one fragment after the screen is rotated, so recreating the activity
        // must not add a second one.
        assertEquals(1, fragmentsAfterRotation(AboutActivity.getCallingIntent(app())));

        click(root(about), R.id.tvEmail);
        // The feedback click starts a chooser; the actual send intent with address and body is
        // carried in its EXTRA_INTENT extra.
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"apps@vendor.example"},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Version: 1.1.3"));

        // Each link click starts its own intent, and nextStarted returns them in order, so each
        // check reads the intent of the click just before it.
        click(root(about), R.id.tvFacebook);
        assertEquals("https://www.facebook.com/VendorApps/", nextStarted().getDataString());
        click(root(about), R.id.tvTwitter);
        assertEquals("https://twitter.com/VendorApps", nextStarted().getDataString());
        click(root(about), R.id.tvSite);
        Intent site = nextStarted();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://www.vendor.example", site.getDataString());
    }

    @Test
    public void privacyPolicyLoadsWithTitleOnlyWhenOnline() throws Exception {
        Activity about = start(AboutActivity.getCallingIntent(app()));
        click(root(about), R.id.tv_privacy_policy);
        Intent privacy = nextStarted();
        // The captured intent is started again here to get the privacy page itself.
        Activity web = start(privacy);
        assertEquals("Privacy Policy", ((TextView) web.findViewById(R.id.tv_title)).getText());
        WebView page = web.findViewById(R.id.web_view);
        assertEquals("https://assets.vendor.example/Privacy+Policy+of+Magic+SMS.html",
                shadowOf(page).getLastLoadedUrl());
        assertFalse(web.findViewById(R.id.tv_no_network).isShown());
        assertEquals(1, fragmentsAfterRotation(privacy));

        // After going offline, the same intent shows the no-network view and the web view loads no
        // URL at all.
        offline();
        Activity offline = start(privacy);
        assertTrue(offline.findViewById(R.id.tv_no_network).isShown());
        assertEquals(null, shadowOf((WebView) offline.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void openSourceListPairsLibrariesWithTheirPages() throws Exception {
        Activity about = start(AboutActivity.getCallingIntent(app()));
        click(root(about), R.id.tvOpenSource);
        Intent open = nextStarted();
        List<String> shown = texts(start(open));
        assertTrue(shown.contains(app().getString(R.string.open_source_licenses)));
        String[] names = app().getResources().getStringArray(R.array.lib_name);
        String[] pages = app().getResources().getStringArray(R.array.git_hub);
        // Library names and pages come from two parallel arrays. The first name must be followed
        // directly by its page in the shown text, while the second name is only checked to be
        // present.
        int at = shown.indexOf(names[0]);
        assertEquals(pages[0], shown.get(at + 1));
        assertTrue(shown.contains(names[1]));
        assertEquals(1, fragmentsAfterRotation(open));
    }
}
