/*
 * Checks StartActivity's agreement dialog. The document links open PrivacyActivity with types 1
 * and 0 while the dialog stays open. Agreeing opens LauncherActivity and finishes the activity,
 * and later starts skip the dialog. Disagreeing finishes the activity without starting anything,
 * and the dialog returns on the next start.
 */
package com.telvirix.construction.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.telvirix.construction.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Each call takes the next started intent off the queue, so repeated calls see successive
     * starts.
     */
    private Intent started(StartActivity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void agreeOpensLauncherAndNextStartSkipsTheDialog() {
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.user_agreement).performClick();
        Intent i = started(a);
        assertEquals(PrivacyActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("type", -1));
        d.findViewById(R.id.privacy_policy).performClick();
        assertEquals(0, started(a).getIntExtra("type", -1));
        // Following the links neither closes the dialog nor finishes the activity.
        assertFalse(a.isFinishing());

        d.findViewById(R.id.agree).performClick();
        assertFalse(d.isShowing());
        assertEquals(LauncherActivity.class.getName(), started(a).getComponent().getClassName());
        assertTrue(a.isFinishing());

        StartActivity b = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The latest dialog is still the first one, so the second start built no new dialog and
        // went straight to the launcher.
        assertSame(d, ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), started(b).getComponent().getClassName());
        assertTrue(b.isFinishing());
    }

    @Test
    public void disagreeClosesTheApp() {
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.disagree).performClick();
        assertTrue(a.isFinishing());
        // Disagreeing starts no screen at all.
        assertNull(started(a));
        StartActivity b = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Nothing was stored on disagree, so the new start shows a fresh dialog and stays open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(b.isFinishing());
    }
}
