/*
 * Turns magnetometer readings into a live metal-detector display: each reading's field strength
 * drives a scrolling line chart, X/Y/Z text, a gauge, vibration and a repeating beep. onCreate
 * reads the sound, beep and vibrate preferences and loads one sample into a SoundPool. When a
 * magnetic sensor exists, it also builds the Handler h and the Runnable r that switch the beep on
 * and off. onSensorChanged computes the magnitude and passes it to addEntry for the chart and to
 * loudness, which picks a pitch and beep period from four bands and reschedules r. onResume
 * registers for readings and starts r; onPause, onBackPressed and onDestroy stop the stream and
 * cancel r, and onDestroy also releases the pool.
 */
package com.AlmeTia.metaldetector;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BaseDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Utils;

import in.unicodelabs.kdgaugeview.KdGaugeView;

import java.util.ArrayList;
import java.util.Iterator;

public class MagneticSensorActivity extends AppCompatActivity
        implements SensorEventListener, OnChartValueSelectedListener,
        SoundPool.OnLoadCompleteListener
{
    public LineChart lineChart;
    public TextView x, y, z;
    public SensorManager sensorManager;
    public KdGaugeView speedMeter;

    /**
     * Nine entries, so valid saved indexes are 0 to 8; reordering this array changes which sound a
     * saved index picks.
     */
    public int[] soundList = {R.raw.beep1, R.raw.beep2, R.raw.beep3, R.raw.alarm, R.raw.blop, R.raw.buzzer, R.raw.capture, R.raw.tick, R.raw.woosh};
    public SoundPool soundPool;
    public Handler h;
    public Runnable r;
    public ImageView speaker;
    /**
     * Once loudness has run, at most one of the four band flags is true. toggle says whether the
     * next run of r plays the sample (true) or stops it (false).
     */
    public boolean isLowLoud = false, isHighestLoud = false, isMidHighLoud = false, isMidLoud = false, toggle = false;
    /**
     * count is the number of readings since the gauge last updated. delayMili is the period r
     * reposts itself with, and loudness sets it.
     */
    public int count = 0, delayMili = 1000, total=0;
    public boolean isBeepsound=true,isVibrate=true;
    /**
     * soundId comes from load and names the sample; streamId is the last value play returned, and
     * every stop call uses it.
     */
    public int soundId = 0, streamId = 0;
    /**
     * Playback rate passed to play: 1 is normal speed and 2 is double. loudness sets 0.5, 1, 1.6
     * or 2.
     */
    public double pitch=0.5;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops the sound now playing and cancels the pending run of r, so the beep loop does not
        // outlive the screen.
        soundPool.stop(streamId);
        if(h!=null)
            h.removeCallbacks(r);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.magnit);

        speedMeter = findViewById(R.id.speedMeter);
        speaker=findViewById(R.id.speaker_btn);

        SharedPreferences sharedPref = getSharedPreferences(getPackageName()+"_preferences", Context.MODE_PRIVATE);
        // The sound choice is stored as a string index into soundList. Default "0" picks beep1.
        // Text that is not a number, or an index above 8, throws here and stops the screen.
        int resId= soundList[Integer.parseInt(sharedPref.getString(getString(R.string.key_sound_list),"0"))];

        isBeepsound=sharedPref.getBoolean(getString(R.string.key_beep_sound),true);

        isVibrate=sharedPref.getBoolean(getString(R.string.key_vibrate),true);

        // At most one stream plays at a time. The sample loads asynchronously, and onLoadComplete
        // does nothing with the result.
        soundPool= new SoundPool(1, AudioManager.STREAM_MUSIC,0);
        soundId=soundPool.load(this, resId, 1);
        soundPool.setOnLoadCompleteListener(this);

        ScreenHelper.INSTANCE.loadBanner(this, findViewById(R.id.adView));

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // h and r are created only when a magnetic sensor exists. Otherwise they stay null, which
        // is why onBackPressed, onDestroy, onPause and onResume check h first.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
            // A Handler made in onCreate posts to the main thread, the same thread that gets
            // sensor callbacks. r and onSensorChanged therefore share toggle, streamId, pitch and
            // delayMili without locks.
            h= new Handler();

            // alternates between beeping and silence every delayMili milliseconds
            r = new Runnable() {
                public void run() {

                    // With beeps switched off, play is skipped but toggle still flips, so the
                    // rhythm continues silently. Turning beeps back on resumes at once.
                    if (toggle){
                        if (isBeepsound==true) {
                                streamId = soundPool.play(soundId, 1, 1, 1, 0, (float) pitch);

                        } toggle = false;
                    }
                    else if (!toggle){
                        soundPool.stop(streamId);
                        toggle = true;
                    }
                    // Reposting keeps the loop alive until removeCallbacks. The period used is
                    // whatever loudness set last.
                    h.postDelayed(this, delayMili);
                }
            };
            // The first run only stops and sets toggle, because toggle starts false. The first
            // beep comes one delayMili later, and then one beep every 2 × delayMili (at 70 ms, one
            // every 140 ms).
            h.postDelayed(r, 0);

        } else {
            // Without a magnetic sensor this dialog is shown and no beep loop is created.
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_alert);
            dialog.setTitle("Sensor Info.");
            dialog.show();
        }

        x = findViewById(R.id.x_value);
        y = findViewById(R.id.y_value);
        z = findViewById(R.id.z_value);

        lineChart = findViewById(R.id.chart1);
        lineChart.setOnChartValueSelectedListener(this);

        // Chart library fields are written directly here rather than through setters.
        lineChart.getDescription().mEnabled = false;
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setDrawGridBackground(false);
        lineChart.setPinchZoom(true);
        lineChart.setBackgroundColor(ContextCompat.getColor(this, R.color.color_dial_active));

        // A new LineData starts with no data sets, so this loop finds none. The one set is created
        // by addEntry on the first reading.
        ChartData data = new LineData();
        Iterator iterator = data.mDataSets.iterator();

        while(iterator.hasNext()) {
            BaseDataSet dataSet = (BaseDataSet)iterator.next();
            dataSet.mValueColors.clear();
            dataSet.mValueColors.add(Color.WHITE);
        }

        lineChart.setData(data);

        // get the legend
        Legend l = lineChart.getLegend();
        l.mShape=Legend.LegendForm.LINE;
        l.mTextColor = Color.WHITE;

        XAxis xl = lineChart.getXAxis();
        xl.mTextColor = Color.WHITE;
        xl.mDrawGridLines = false;
        xl.mAvoidFirstLastClipping = true;
        xl.mEnabled = true;

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.mTextColor = Color.WHITE;
        // The range is computed twice, first with the old minimum and then after the minimum is
        // set, so it ends as 1000 − 0 = 1000.
        leftAxis.mCustomAxisMax = true;
        leftAxis.mAxisMaximum = 1000f;
        leftAxis.mAxisRange = Math.abs(1000f - leftAxis.mAxisMinimum);
        leftAxis.mCustomAxisMin = true;
        leftAxis.mAxisMinimum = 0f;
        leftAxis.mAxisRange = Math.abs(leftAxis.mAxisMaximum - 0f);
        leftAxis.mDrawGridLines = true;

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.mEnabled = false;

        // offbtn is shown while beeps are on and onbtn while they are off; the click handler keeps
        // that pairing.
        if (isBeepsound) {
            speaker.setImageResource(R.drawable.offbtn);
        }else {
            speaker.setImageResource(R.drawable.onbtn);
        }

        speaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the field changes; nothing here writes it back to the preferences, so the
                // next start uses the saved value again.
                if (isBeepsound){
                    isBeepsound=false;
                    speaker.setImageResource(R.drawable.onbtn);
                }  else {
                    isBeepsound=true;
                    speaker.setImageResource(R.drawable.offbtn);
                }
            }
        });
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Values are the field along each axis in microtesla.
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float x_f = event.values[0];
            float y_f = event.values[1];
            float z_f = event.values[2];

            // Field strength is the length of the three-axis vector; for example, (30, 40, 0)
            // gives 50.
            float finalValue = (float) Math.sqrt(x_f * x_f + y_f * y_f + z_f * z_f);

            // Casting to int drops the fraction toward zero, so −12.7 shows as −12.
            x.setText("X:\n" + String.valueOf((int) x_f));
            y.setText("Y:\n" + String.valueOf((int) y_f));
            z.setText("Z:\n" + String.valueOf((int) z_f));

            // The chart and the beep logic get every reading; the gauge below gets only every
            // sixth.
            addEntry(finalValue);

            loudness(finalValue);

            count++;

            total++;

            // update the gauge on every sixth reading
            if (count >= 6) {
                // A sixth reading of 1000 or more neither moves the gauge nor vibrates, yet still
                // resets count. For example, a sixth reading of 180 sets the gauge to 180 and
                // vibrates for 500 ms when isVibrate is on.
                if (finalValue < 1000) {
                    speedMeter.setSpeed(finalValue);
                    if (finalValue >=170) {
                        if (isVibrate) {
                            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            vibrator.vibrate(500);
                        }
                    }
                }
                count=0;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Appends one reading to the chart's first data set, creating and styling that set on the
     * first call. It then widens the data bounds, redraws and scrolls to the newest point.
     */
    private void addEntry(float finalValue) {
        ChartData data = lineChart.getData();
        if (data != null) {
            // getDataSetByIndex returns null while the list is empty, which holds until the first
            // reading.
            ILineDataSet set = data.getDataSetByIndex(0);
            if (set == null) {
                // Created with no values and added to data at the end of this block, so later
                // calls find it at index 0.
                LineDataSet lineSet = new LineDataSet(null, "1\u03bc = 10mG");
                set = lineSet;

                lineSet.mAxisDependency = YAxis.AxisDependency.LEFT;
                int color = ContextCompat.getColor(this, R.color.color_dial_active);
                if (lineSet.mColors == null) {
                    lineSet.mColors = new ArrayList<>();
                }
                lineSet.mColors.clear();
                lineSet.mColors.add(color);

                lineSet.mHighLightColor = ContextCompat.getColor(this, R.color.color_dial_active);
                lineSet.mLineWidth = Utils.convertDpToPixel(2f);
                lineSet.mDrawCircles = false;
                lineSet.mMode = LineDataSet.Mode.CUBIC_BEZIER;
                lineSet.mCubicIntensity = 0.2f;
                lineSet.mDrawFilled = true;

                lineSet.mFillColor = ColorTemplate.getHoloBlue();
                lineSet.mFillDrawable = null;
                lineSet.mFillAlpha = 80;
                // Assigned last, so the set keeps this drawable for its fill; the fill color and
                // alpha are stored alongside it.
                lineSet.mFillDrawable = ContextCompat.getDrawable(this, R.drawable.btn03);
                data.calcMinMax(set);
                data.mDataSets.add(set);
            }

            // X is the number of entries already in the set, so readings land at 0, 1, 2 and so
            // on, in arrival order.
            Entry entry = new Entry(((DataSet) set).getEntryCount(), finalValue);
            if (data.mDataSets.size() > 0) {
                DataSet dataSet = (DataSet) data.mDataSets.get(0);
                if (dataSet.addEntry(entry)) {
                    YAxis.AxisDependency axis = dataSet.mAxisDependency;
                    // Each bound widens only when the new point lies outside it. A reading of 120
                    // after a maximum of 90 raises mYMax and, for this left-axis set, mLeftAxisMax
                    // to 120.
                    if (data.mYMax < entry.getY()) {
                        data.mYMax = entry.getY();
                    }
                    if (data.mYMin > entry.getY()) {
                        data.mYMin = entry.getY();
                    }
                    if (data.mXMax < entry.getX()) {
                        data.mXMax = entry.getX();
                    }
                    if (data.mXMin > entry.getX()) {
                        data.mXMin = entry.getX();
                    }
                    if (axis == YAxis.AxisDependency.LEFT) {
                        if (data.mLeftAxisMax < entry.getY()) {
                            data.mLeftAxisMax = entry.getY();
                        }
                        if (data.mLeftAxisMin > entry.getY()) {
                            data.mLeftAxisMin = entry.getY();
                        }
                    } else {
                        if (data.mRightAxisMax < entry.getY()) {
                            data.mRightAxisMax = entry.getY();
                        }
                        if (data.mRightAxisMin > entry.getY()) {
                            data.mRightAxisMin = entry.getY();
                        }
                    }
                }
            } else {
                Log.e("addEntry", "Cannot add Entry because dataSetIndex too high or too low.");
            }
            // The data object and then the chart are told of the change, so the chart re-measures
            // before drawing.
            data.notifyDataChanged();
            lineChart.notifyDataSetChanged();

            // At most 1000 x-units are visible at once. Moving to the entry count keeps the newest
            // point in view.
            lineChart.setVisibleXRangeMaximum(1000);
            lineChart.moveViewToX(data.getEntryCount());
        }
    }

    // stronger fields give a higher pitch and faster beeps
    private void loudness(float finalValue) {

        // h is used without a check, so loudness must run only after onCreate created h, that is,
        // on a device with a magnetic sensor. Each block runs only while its band flag is false,
        // so r restarts once per band change. For readings 60, 65, 95, r restarts for 60, stays as
        // it is for 65, and restarts at pitch 1.6 and 150 ms for 95.
        if (finalValue <= 70 && isLowLoud == false) {
            isMidLoud = false;
            isMidHighLoud = false;
            isHighestLoud= false;
            pitch=0.5;
            h.removeCallbacks(r);
            delayMili = 1000;
            // Unlike the other bands, the low band waits a full 1000 ms before r runs again rather
            // than running it at once.
            h.postDelayed(r, delayMili);
            isLowLoud = true;



        }
        if (finalValue > 70 && finalValue <= 90 && isMidLoud == false) {
            isLowLoud = false;
            isMidHighLoud = false;
            isHighestLoud = false;
            pitch=1;
            // Removing before posting keeps a single pending run of r. Without it, each band
            // change would add another loop and the beeps would multiply.
            h.removeCallbacks(r);
            delayMili = 500;
            h.postDelayed(r, 0);
            isMidLoud = true;


        }
        if (finalValue > 90 && finalValue <= 100 && isMidHighLoud == false) {
            isLowLoud = false;
            isMidLoud = false;
            isHighestLoud= false;
            pitch=1.6;
            h.removeCallbacks(r);
            delayMili = 150;
            h.postDelayed(r, 0);
            isMidHighLoud = true;


        }
        // Every reading above 100 lands here, however large; pitch 2 and 70 ms give the fastest
        // rhythm.
        if (finalValue > 100 && isHighestLoud == false) {
            isLowLoud = false;
            isMidLoud = false;
            isMidHighLoud = false;
            pitch=2;
            h.removeCallbacks(r);
            delayMili = 70;
            h.postDelayed(r, 0);
            isHighestLoud = true;


        }
    }

    @Override
    public void onLoadComplete(SoundPool soundPool1, int sampleId, int status) {
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The stream is stopped and r cancelled before release, so no later run of r calls play or
        // stop on a released pool.
        soundPool.stop(streamId);
        if(h!=null)
          h.removeCallbacks(r);
        soundPool.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sensor updates and beeps stop while the screen is hidden and start again in onResume.
        sensorManager.unregisterListener(this);
        soundPool.stop(streamId);
        if(h!=null)
          h.removeCallbacks(r);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered at the fastest rate, so chart points and loudness checks come as often as the
        // sensor allows.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_FASTEST);
        if(h!=null) {
            // Removing first avoids a second loop if r is still queued. r then runs at once,
            // keeping the band, pitch, delayMili and toggle from before the pause.
            h.removeCallbacks(r);
            h.postDelayed(r, 0);
        }
    }
}
