/*
 * Checks that the manifest's launcher shows the permission notice fragment with the expected text,
 * and that its start button opens MainActivity.
 */
package com.pelvalix.fxg.dublicatefileremover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void launcherShowsTheNoticeAndItsButtonOpensTheHomeScreen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity start = Robolectric.buildActivity(launcher, launch).setup().get();

        // The notice is found by its container id in the support fragment manager, so the launcher
        // must be a FragmentActivity or this cast fails.
        Fragment notice = ((FragmentActivity) start).getSupportFragmentManager().findFragmentById(R.id.permission_fragment);
        assertTrue(notice instanceof Permission_Fragment);
        // The fragment's root view is cast to TextView, so the notice's whole view must be that
        // single text view.
        TextView text = (TextView) notice.getView();
        // isShown also requires every ancestor to be visible, not only the text view itself.
        assertTrue(text.isShown());
        assertEquals(start.getString(R.string.permission_notice), text.getText().toString());

        start.findViewById(R.id.btn_start).performClick();
        // The started intent is only recorded by Robolectric, so matching its class name is enough
        // to prove the button's target.
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
