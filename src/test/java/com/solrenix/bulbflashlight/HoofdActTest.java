/*
 * Robolectric tests for HoofdAct that click its light button and check the torch, camera preview,
 * button icon and vibration. JUnit makes a new test instance per test, so the field initializers
 * set up a fresh activity each time. They also read its camera by reflection from the field named
 * Camy.
 */
package com.solrenix.bulbflashlight;

import static android.hardware.Camera.Parameters.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Vibrator;
import android.view.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HoofdActTest {
    ActivityController<HoofdAct> app = Robolectric.buildActivity(HoofdAct.class).setup();
    HoofdAct act = app.get();
    Camera camy = ReflectionHelpers.getField(act, "Camy");
    View knop = act.findViewById(R.id.btnlicht);
    Vibrator tril = act.getSystemService(Vibrator.class);

    /**
     * Clicks once, then checks the flash mode, the preview state and the drawable resource the
     * button background was built from.
     */
    void tap(String flash, boolean previewing, int pic) {
        knop.performClick();
        assertEquals(flash, camy.getParameters().getFlashMode());
        assertEquals(previewing, shadowOf(camy).isPreviewing());
        assertEquals(pic, shadowOf(knop.getBackground()).getCreatedFromResId());
    }

    @Test public void startOpensCameraFullScreenAndLoadsAd() {
        assertTrue(act.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertNotEquals(0, act.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // AdView.loadAd stores its request as the view tag, so a non-null tag shows an ad was
        // requested.
        assertNotNull(act.findViewById(R.id.adView).getTag());
        assertNotNull(camy);
    }

    @Test public void firstTapTurnsTorchOnWithBuzz() {
        tap(FLASH_MODE_TORCH, true, R.drawable.aanic);
        assertEquals(10, shadowOf(tril).getMilliseconds());
    }

    @Test public void secondTapTurnsTorchOffWithoutBuzz() {
        knop.performClick();
        // Clears the first tap's buzz, so the check below sees only vibration started by the
        // second tap.
        tril.cancel();
        tap(FLASH_MODE_OFF, false, R.drawable.uitic);
        assertFalse(shadowOf(tril).isVibrating());
    }

    @Test public void stopReleasesCameraAndRestartRelightsTorch() {
        knop.performClick();
        app.pause().stop();
        assertTrue(shadowOf(camy).isReleased());
        // The camera is read again after restart, because the old one was released on stop.
        camy = ReflectionHelpers.getField(app.restart().get(), "Camy");
        assertTrue(shadowOf(camy).isPreviewing());
    }
}
