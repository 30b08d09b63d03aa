/*
 * Starts the app as the launcher would: it asks the package manager for the package's launch
 * intent, loads the activity class that intent names, and runs it through Robolectric's full
 * setup. The test then checks that this first screen is a LaunchActivity, that its binding is the
 * generated implementation, and that the app-name view shows the app_name string.
 */
package com.welvalin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.calvalin.joy.mvvm.activity.LaunchActivity;
import com.welvalin.app.databinding.ActivityLaunchBinding;
import com.welvalin.app.databinding.ActivityLaunchBindingImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LaunchTest extends BackendTest {

    @Test
    public void appStartsOnTheLaunchScreen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(activity instanceof LaunchActivity);
        ActivityLaunchBinding binding = ((LaunchActivity) activity).getBinding();
        assertTrue(binding instanceof ActivityLaunchBindingImpl);
        assertEquals(activity.getString(R.string.app_name), binding.tvAppName.getText().toString());
    }
}
