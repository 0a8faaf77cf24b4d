package com.lorvedor.app.feature.more;

import android.view.View;

import com.lorvedor.app.AppTest;
import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.feature.more.view.more.MoreActivity;
import com.lorvedor.app.utils.purchase.IabUtil;
import com.roxwin.magicsmspro.R;

import org.junit.Test;

import static com.lorvedor.app.AppRun.app;
import static com.lorvedor.app.AppRun.dialog;
import static com.lorvedor.app.AppRun.offline;
import static com.lorvedor.app.AppRun.settle;
import static com.lorvedor.app.AppRun.start;
import static com.lorvedor.app.AppRun.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Purchase through a screen that sets up billing, against the stand-in that answers unpaid. */
public class PurchaseTest extends AppTest {

    @Test
    public void billingScreenFindsNothingOwnedAndPurchaseIsRefused() throws Exception {
        // Offline, so the more-apps screen reads its list from the cache and not the network.
        offline();
        BaseActivity more = (BaseActivity) start(MoreActivity.getCallingIntent(app()));
        assertFalse(more.isRemoveAdPurchased());

        more.purchaseDialog();
        settle();
        View offer = dialog();
        assertTrue(texts(offer).contains(app().getString(R.string.pro_features_txt)));
        offer.findViewById(android.R.id.button1).performClick();
        settle();
        assertTrue(texts(dialog()).contains(app().getString(R.string.error_title)));
        assertFalse(IabUtil.getInstance(app()).isRemoveAdPurchased());
    }
}
