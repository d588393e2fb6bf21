/*
 * Tests the More Apps screen in a configuration 800dp tall, so every one of the seven list slots
 * is laid out as a child. App rows are told apart from banner rows by whether they contain an
 * app_title view. Each row is checked for its width share and its order. Connectivity and virtual
 * time come from the AppStartTest helpers, so the online tap, the offline dialog and the delayed
 * interstitial all run without a device.
 */
package com.ralvavik.allbrand;

import static com.ralvavik.allbrand.AppStartTest.adsShown;
import static com.ralvavik.allbrand.AppStartTest.idleUntil;
import static com.ralvavik.allbrand.AppStartTest.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 3, 4 and 5: the More Apps grid, opening an app, and the screen's interstitial. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class MoreAppsTest {

    /**
     * setup creates, starts, resumes and lays out the activity, so the list already has children
     * when this returns.
     */
    private static MoreApps open() {
        MoreApps moreApps = Robolectric.buildActivity(MoreApps.class).setup().get();
        return moreApps;
    }

    @Test
    public void showsTheAppsInTwoColumnsWithBannerRowsAndTheUpArrowFinishes() {
        MoreApps moreApps = open();
        Toolbar toolbar = moreApps.findViewById(R.id.toolbar);
        assertEquals("More Apps", toolbar.getTitle().toString());
        // The check is for exactly INVISIBLE; GONE would fail it.
        assertEquals(View.INVISIBLE, moreApps.findViewById(R.id.loadingScreen).getVisibility());
        RecyclerView list = moreApps.findViewById(R.id.brand_recyclerView);
        assertTrue(list.isShown());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            TextView title = item.findViewById(R.id.app_title);
            // Only app rows contain an app_title view, so a null title marks a banner row.
            if (title != null) {
                names.add(title.getText().toString());
                // App tiles take half the list width, two per row, while a banner row spans the
                // whole width.
                assertEquals(list.getWidth() / 2, item.getWidth());
            } else {
                assertTrue(((ViewGroup) item).getChildAt(0) instanceof AdView);
                assertEquals(list.getWidth(), item.getWidth());
            }
        }
        assertEquals(Arrays.asList("Sunny Notes", "Pixel Garden", "Quick Tally", "River Run", "Star Chart",
                "Tiny Chef"), names);
        // Six apps plus one banner after the fourth gives 6 + 6/4 = 7 children.
        assertEquals(7, list.getChildCount());
        // The up arrow is the toolbar's ImageButton child, and clicking it must finish the screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(moreApps.isFinishing());
    }

    @Test
    public void tappingAnAppOpensItsUrlOnlineAndTheNoConnectionDialogOffline() {
        MoreApps moreApps = open();
        RecyclerView list = moreApps.findViewById(R.id.brand_recyclerView);
        // Child 1 is the second app tile, Pixel Garden, because the banner sits at slot 4.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(moreApps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.pixelgarden", intent.getDataString());

        // Offline, the same tap must start nothing and show the dialog under the tag
        // fragment_alert instead.
        setOnline(false);
        list.getChildAt(1).performClick();
        // Idling lets the fragment transaction commit before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(moreApps).getNextStartedActivity());
        DialogFragment dialog = (DialogFragment) moreApps.getSupportFragmentManager().findFragmentByTag("fragment_alert");
        // The dialog must not be cancelable, which leaves its button as the only way out.
        assertFalse(dialog.isCancelable());
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        assertEquals(moreApps.getString(R.string.no_connection_message),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The positive button dismisses the dialog, and after idling, the fragment must be gone
        // from the manager.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(moreApps.getSupportFragmentManager().findFragmentByTag("fragment_alert"));
    }

    @Test
    public void theInterstitialShowsTwentySecondsAfterOpeningUnlessTheScreenIsFinishing() {
        long start = SystemClock.uptimeMillis();
        open();
        // Two screens are opened and the second is finished at once, so only the first may show
        // its ad; exactly one show is expected.
        open().finish();
        // No show by 19.9 s and exactly one by 25 s places the delay at about twenty seconds after
        // opening.
        idleUntil(start + 19900);
        assertEquals(0, adsShown());
        idleUntil(start + 25000);
        assertEquals(1, adsShown());
    }
}
