/*
 * Pages through the help pager and checks that only the last of its five pages shows a start
 * button, which closes the screen.
 */
package com.lorvedor.app.feature.help;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorvedor.app.AppTest;
import com.roxwin.magicsmspro.R;

import org.junit.Test;

import static com.lorvedor.app.AppRun.app;
import static com.lorvedor.app.AppRun.click;
import static com.lorvedor.app.AppRun.settle;
import static com.lorvedor.app.AppRun.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Help pages through its pages; the last page's start button closes it. */
public class HelpTest extends AppTest {

    private static View page(ViewPager pager, int position) {
        // Asks the adapter for the fragment at that position and returns its view. That view only
        // exists once the pager has created the page.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    @Test
    public void pagesThroughHelpAndLastPageStartCloses() throws Exception {
        Activity help = start(HelpActivity.getCallingIntent(app()));
        ViewPager pager = help.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        assertFalse(page(pager, 0).findViewById(R.id.btn_start).isShown());

        // Settling after the jump to index 4 lets the pager build and show the last page before
        // the button is checked.
        pager.setCurrentItem(4);
        settle();
        assertTrue(page(pager, 4).findViewById(R.id.btn_start).isShown());
        assertFalse(help.isFinishing());
        click(page(pager, 4), R.id.btn_start);
        assertTrue(help.isFinishing());
    }
}
