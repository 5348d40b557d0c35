package com.AlmeTia.metaldetector;

import a.b.k.l;
import a.b.k.o;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.a.a.d.e;
import b.b.a.a.d.h;
import b.b.a.a.e.f;
import b.b.a.a.e.g;
import b.b.a.a.e.i;
import b.b.a.a.e.j;
import b.b.a.a.g.c_2;
import b.b.a.a.j.d_2;

import com.github.mikephil.charting.charts.LineChart;

import in.unicodelabs.kdgaugeview.KdGaugeView;

import java.util.ArrayList;
import java.util.Iterator;

public class MagneticSensorActivity extends l
        implements SensorEventListener, d_2 ,
        SoundPool.OnLoadCompleteListener
{
    public LineChart lineChart;
    public TextView x, y, z;
    public SensorManager sensorManager;
    public KdGaugeView speedMeter;

    public int[] resameplist = {R.raw.beep1, R.raw.beep2, R.raw.beep3, R.raw.alarm, R.raw.blop, R.raw.buzzer, R.raw.capture, R.raw.tick, R.raw.woosh};
    public SoundPool soundPool;
    public Handler h;
    public Runnable r;
    public ImageView speaker;
    public boolean ishighLond = false, isHighestLoud = false, ismidhiHighLond = false, ismidLond = false, toogle = false;
    public int count = 0, delayMili = 1000, total=0;
    public boolean isBeepsound=true,isVibrate=true;
    public int soundId = 0, streamId = 0;
    public double pitch=0.5;

    @Override
    public void onBackPressed() {
        f.a();
        soundPool.stop(streamId);
        if(h!=null)
            h.removeCallbacks(r);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before setContentView so the first layout already fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.magnit);

        speedMeter = findViewById(R.id.speedMeter);
        speaker=findViewById(R.id.speaker_btn);

        // This is the file the default preference screens write to, so the settings screen's
        // choices are read here.
        SharedPreferences sharedPref = getSharedPreferences(getPackageName()+"_preferences", Context.MODE_PRIVATE);
        // The sound choice is stored as a string index into resameplist. Default "0" picks beep1.
        // Text that is not a number, or an index above 8, throws here and stops the screen.
        int resId= resameplist[Integer.parseInt(sharedPref.getString(getString(R.string.key_sound_list),"0"))];

        isBeepsound=sharedPref.getBoolean(getString(R.string.key_beep_sound),true);

        isVibrate=sharedPref.getBoolean(getString(R.string.key_vibrate),true);

        // Only one stream can play at once, so each play replaces the previous beep.
        soundPool= new SoundPool(1, AudioManager.STREAM_MUSIC,0);
        // Loading is asynchronous, so plays issued before it finishes make no sound.
        soundId=soundPool.load(this, resId, 1);
        soundPool.setOnLoadCompleteListener(this);

        o.i.a(this,(FrameLayout) findViewById(R.id.adView));

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // h and r are created only when a magnetic sensor exists. Otherwise they stay null, which
        // is why onBackPressed, onDestroy, onPause and onResume check h first.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
            h= new Handler();

            // alternates between beeping and silence every delayMili milliseconds
            r = new Runnable() {
                public void run() {

                    if (toogle){
                        if (isBeepsound==true) {
                                streamId = soundPool.play(soundId, 1, 1, 1, 0, (float) pitch);

                        } toogle = false;
                    }
                    else if (!toogle){
                        soundPool.stop(streamId);
                        toogle = true;
                    }
                    h.postDelayed(this, delayMili);
                }
            };
            // The first run only stops and sets toogle, because toogle starts false. The first
            // beep comes one delayMili later, and then one beep every 2 × delayMili (at 70 ms, one
            // every 140 ms).
            h.postDelayed(r, 0);

        } else {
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

        lineChart.getDescription().a = false;
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setDrawGridBackground(false);
        lineChart.setPinchZoom(true);
        lineChart.setBackgroundColor(a.h.e.a_2.a(this, R.color.color_dial_active));

        f data = new i();
        Iterator iterator = data.i_2.iterator();

        while(iterator.hasNext()) {
            b.b.a.a.e.d_2 dataSet = (b.b.a.a.e.d_2)iterator.next();
            dataSet.d.clear();
            dataSet.d.add(-1);
        }

        lineChart.setData(data);

        // get the legend
        e l = lineChart.getLegend();
        l.o=e.b_2.LINE;
        l.f = -1;

        h xl = lineChart.getXAxis();
        xl.f = -1;
        xl.t = false;
        xl.O = true;
        xl.a = true;

        b.b.a.a.d.i leftAxis = lineChart.getAxisLeft();
        leftAxis.f = -1;
        leftAxis.F = true;
        leftAxis.G = 1000f;
        leftAxis.I = Math.abs(1000f - leftAxis.H);
        leftAxis.E = true;
        leftAxis.H = 0f;
        leftAxis.I = Math.abs(leftAxis.G - 0f);
        leftAxis.t = true;

        b.b.a.a.d.i rightAxis = lineChart.getAxisRight();
        rightAxis.a = false;

        // The icon is the opposite of the state: offbtn while beeps are on, onbtn while they are
        // off. The click handler below keeps that pairing.
        if (isBeepsound) {
            speaker.setImageResource(R.drawable.offbtn);
        }else {
            speaker.setImageResource(R.drawable.onbtn);
        }

        speaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only isBeepsound changes. The runnable keeps cycling and just skips play while
                // it is false.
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
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float x_f = event.values[0];
            float y_f = event.values[1];
            float z_f = event.values[2];

            // Total field strength is the vector length. For example, x=30, y=40, z=0 gives 50.
            float finalValue = (float) Math.sqrt(x_f * x_f + y_f * y_f + z_f * z_f);

            // Axis readings are truncated toward zero for display, so -3.9 shows as -3.
            x.setText("X:\n" + String.valueOf((int) x_f));
            y.setText("Y:\n" + String.valueOf((int) y_f));
            z.setText("Z:\n" + String.valueOf((int) z_f));

            // Every reading is charted and passed to loudness. Only the gauge is limited to every
            // sixth reading.
            addEntry(finalValue);

            loudness(finalValue);

            count++;

            total++;

            // update the gauge on every sixth reading
            if (count >= 6) {
                // Readings of 1000 or more leave the gauge at its last value and never vibrate.
                if (finalValue < 1000) {
                    speedMeter.setSpeed(finalValue);
                    // Vibration needs the threshold of 170 on a sixth reading, so strong fields
                    // still buzz at most once per six readings.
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
    public void a(b.b.a.a.e.h e, c_2 h) {

    }

    @Override
    public void f() {

    }

    private void addEntry(float finalValue) {
        f data = (i) lineChart.getData();
        if (data != null) {
            b.b.a.a.h.b.e set = (b.b.a.a.h.b.e) data.a(0);
            if (set == null) {
                // This label is a unit note: 1 µT equals 10 mG.
                j lineSet = new j(null, "1\u03bc = 10mG");
                set = lineSet;

                lineSet.f = b.b.a.a.d.i.a_2.LEFT;
                int color = a.h.e.a_2.a(this, R.color.color_dial_active);
                if (lineSet.a == null) {
                    lineSet.a = new ArrayList<>();
                }
                lineSet.a.clear();
                lineSet.a.add(color);

                lineSet.x = a.h.e.a_2.a(this, R.color.color_dial_active);
                lineSet.F = b.b.a.a.m.i.a(2f);
                lineSet.P = false;
                lineSet.H = j.a_2.CUBIC_BEZIER;
                lineSet.M = 0.2f;
                lineSet.G = true;

                lineSet.C = b.b.a.a.m.a_2.a();
                lineSet.D = null;
                lineSet.E = 80;
                lineSet.D = a.h.e.a_2.c(this, R.drawable.btn03);
                data.a(set);
                data.i_2.add(set);
            }

            // The entry is built even when no data set is present, in which case it is only logged
            // below.
            b.b.a.a.e.h entry = new b.b.a.a.e.h(((g) set).l(), finalValue);
            if (data.i_2.size() > 0) {
                g dataSet = (g) data.i_2.get(0);
                if (dataSet.a(entry)) {
                    b.b.a.a.d.i.a_2 axis = dataSet.f;
                    if (data.a < entry.d()) {
                        data.a = entry.d();
                    }
                    if (data.b_4 > entry.d()) {
                        data.b_4 = entry.d();
                    }
                    if (data.c < entry.e()) {
                        data.c = entry.e();
                    }
                    if (data.d > entry.e()) {
                        data.d = entry.e();
                    }
                    if (axis == b.b.a.a.d.i.a_2.LEFT) {
                        if (data.e < entry.d()) {
                            data.e = entry.d();
                        }
                        if (data.f > entry.d()) {
                            data.f = entry.d();
                        }
                    } else {
                        if (data.g < entry.d()) {
                            data.g = entry.d();
                        }
                        if (data.h > entry.d()) {
                            data.h = entry.d();
                        }
                    }
                }
            } else {
                Log.e("addEntry", "Cannot add Entry because dataSetIndex too high or too low.");
            }
            // These notify calls come after the bounds update so the chart redraws with the new
            // extremes.
            data.a();
            lineChart.k();

            // The visible width is reapplied on every entry, so older points scroll off once more
            // than 1000 units are shown.
            lineChart.setVisibleXRangeMaximum(1000);
            lineChart.a(data.c());
        }
    }

    // stronger fields give a higher pitch and faster beeps
    private void loudness(float finalValue) {

        // Each band rearms the beep timer only on entering it. Its flag stays true and the other
        // three are cleared, so repeated readings in one band do not reset the rhythm. The quiet
        // band keeps a full delay before its next step, while the louder bands run the next step
        // at once.
        if (finalValue <= 70 && ishighLond == false) {
            ismidLond = false;
            ismidhiHighLond = false;
            isHighestLoud= false;
            // Pitch goes from 0.5 to 2, the playback rate range SoundPool accepts.
            pitch=0.5;
            h.removeCallbacks(r);
            delayMili = 1000;
            h.postDelayed(r, delayMili);
            ishighLond = true;



        }
        if (finalValue > 70 && finalValue <= 90 && ismidLond == false) {
            ishighLond = false;
            ismidhiHighLond = false;
            isHighestLoud = false;
            pitch=1;
            h.removeCallbacks(r);
            delayMili = 500;
            h.postDelayed(r, 0);
            ismidLond = true;


        }
        if (finalValue > 90 && finalValue <= 100 && ismidhiHighLond == false) {
            ishighLond = false;
            ismidLond = false;
            isHighestLoud= false;
            pitch=1.6;
            h.removeCallbacks(r);
            delayMili = 150;
            h.postDelayed(r, 0);
            ismidhiHighLond = true;


        }
        if (finalValue > 100 && isHighestLoud == false) {
            ishighLond = false;
            ismidLond = false;
            ismidhiHighLond = false;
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
        // The fastest rate calls onSensorChanged very often, and each call updates text, the chart
        // and the beep state.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_FASTEST);
        if(h!=null) {
            h.removeCallbacks(r);
            h.postDelayed(r, 0);
        }
    }
}
