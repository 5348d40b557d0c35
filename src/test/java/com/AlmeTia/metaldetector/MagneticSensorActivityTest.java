/*
 * Robolectric tests that drive MagneticSensorActivity through a shadow magnetometer. open adds the
 * sensor and builds the activity, and read sends one event for that sensor to every registered
 * listener. settings writes the default preferences, which must be committed before open because
 * the activity reads them while it starts. Readings are counted from the activity's creation, so
 * the order of reads inside a test decides which reading is the sixth.
 */
package com.AlmeTia.metaldetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;

import com.github.mikephil.charting.data.DataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowVibrator;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MagneticSensorActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Events are built for this same object, so the listener that the activity registered for it
     * during setup receives them.
     */
    private final Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
    private ActivityController<MagneticSensorActivity> controller;

    /** Opens the detector screen on a phone with a magnetic sensor. */
    private MagneticSensorActivity open() {
        // The sensor is added before setup because the activity looks for it while starting;
        // without it the sensor info dialog appears instead.
        sensors().addSensor(magnetometer);
        controller = Robolectric.buildActivity(MagneticSensorActivity.class).setup();
        return controller.get();
    }

    private ShadowSensorManager sensors() {
        return shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
    }

    private void read(float x, float y, float z) {
        sensors().sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(magnetometer, new float[] {x, y, z}).build());
    }

    private SharedPreferences.Editor settings() {
        // This is the file name and mode of Android's default shared preferences; commit writes
        // synchronously, so the next open sees the values.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit();
    }

    private void readTimes(int times, float z) {
        for (int n = 0; n < times; n++) {
            read(0, 0, z);
        }
    }

    @Test
    public void readingsShowAsTextAndChartAndEverySixthOnTheGauge() {
        MagneticSensorActivity activity = open();
        read(30, 40, 0);
        assertEquals("X:\n30", activity.x.getText().toString());
        assertEquals("Y:\n40", activity.y.getText().toString());
        read(-3.9f, 120.5f, 50);
        // -3.9 shows as -3, so values are cut toward zero, not rounded.
        assertEquals("X:\n-3", activity.x.getText().toString());
        assertEquals("Z:\n50", activity.z.getText().toString());

        // Two readings give two entries, at x 0 and 1; the first has y 50, which is the magnitude
        // of (30, 40, 0) and not its z.
        DataSet entries = (DataSet) activity.lineChart.getData().mDataSets.get(0);
        assertEquals(2, entries.getEntryCount());
        assertEquals(50f, entries.mValues.get(0).getY(), 0.001f);
        assertEquals(1f, entries.mValues.get(1).getX(), 0f);

        // Readings three to five leave the gauge at 0; the sixth reading, magnitude 80, is the
        // first to set it.
        readTimes(3, 60);
        assertEquals(0f, activity.speedMeter.getSpeed(), 0f);
        read(0, 0, 80);
        assertEquals(80f, activity.speedMeter.getSpeed(), 0f);

        // a sixth reading of 1000 or more leaves the gauge as it was
        readTimes(6, 1200);
        assertEquals(80f, activity.speedMeter.getSpeed(), 0f);
    }

    @Test
    public void aStrongSixthReadingVibratesUnlessVibrationIsOff() {
        ShadowVibrator vibrator = shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
        settings().putBoolean(context.getString(R.string.key_vibrate), false).commit();
        open();
        readTimes(6, 500);
        assertEquals(0, vibrator.getMilliseconds());

        settings().putBoolean(context.getString(R.string.key_vibrate), true).commit();
        open();
        // The fresh activity's sixth reading, at 169, gives nothing, and its twelfth, at 170,
        // vibrates for 500 ms.
        readTimes(6, 169);
        assertEquals(0, vibrator.getMilliseconds());
        readTimes(6, 170);
        assertEquals(500, vibrator.getMilliseconds());
    }

    @Test
    public void eachBandSetsPitchAndDelayAndTheLoopPlaysTheChosenSoundAtThatPitch() {
        settings().putString(context.getString(R.string.key_sound_list), "2").commit();
        MagneticSensorActivity activity = open();
        ShadowSoundPool sounds = shadowOf(activity.soundPool);
        // Each row holds a magnitude, a pitch and a delay in ms; x and y are 0, so z is the
        // magnitude. Each row is checked right after its reading, so pitch and delay change on
        // every reading, not only every sixth.
        float[][] bands = {{70, 0.5f, 1000}, {90, 1, 500}, {100, 1.6f, 150}, {101, 2, 70}};
        for (float[] band : bands) {
            read(0, 0, band[0]);
            assertEquals(band[1], activity.pitch, 0.001);
            assertEquals((int) band[2], activity.delayMili);
        }
        // 140 ms is twice the last delay of 70; the first playback recorded already has pitch 2,
        // so no beep played while the readings were sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(140));
        assertTrue(sounds.wasResourcePlayed(R.raw.beep3));
        assertEquals(2f, sounds.getResourcePlaybacks(R.raw.beep3).get(0).rate, 0.001f);
        assertFalse(sounds.wasResourcePlayed(R.raw.beep1));
    }

    @Test
    public void speakerButtonTurnsBeepsOffAndOn() {
        MagneticSensorActivity activity = open();
        ShadowSoundPool sounds = shadowOf(activity.soundPool);
        // offbtn shows while beeps play and onbtn while they are silenced, as the two halves below
        // show.
        assertEquals(R.drawable.offbtn, shadowOf(activity.speaker.getDrawable()).getCreatedFromResId());

        activity.speaker.performClick();
        assertEquals(R.drawable.onbtn, shadowOf(activity.speaker.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(sounds.wasResourcePlayed(R.raw.beep1));

        activity.speaker.performClick();
        assertEquals(R.drawable.offbtn, shadowOf(activity.speaker.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // With no reading sent and no sound chosen, beep1 plays at rate 0.5.
        assertEquals(0.5f, sounds.getResourcePlaybacks(R.raw.beep1).get(0).rate, 0.001f);
    }

    @Test
    public void withoutAMagneticSensorTheSensorInfoDialogShows() {
        // No sensor is added to the shadow manager, so the activity finds none.
        Robolectric.buildActivity(MagneticSensorActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Sensor Info.", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void pauseStopsReadingsAndBeepsResumeRestartsThemAndBackFinishesAndStopsTheBeeps() {
        MagneticSensorActivity activity = open();
        // Pause removes the activity as a listener and r from h; resume puts both back.
        controller.pause();
        assertFalse(sensors().hasListener(activity));
        assertFalse(activity.h.hasCallbacks(activity.r));
        controller.resume();
        assertTrue(sensors().hasListener(activity, magnetometer));

        assertTrue(activity.h.hasCallbacks(activity.r));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertFalse(activity.h.hasCallbacks(activity.r));
    }
}
