package com.garnodor.custom_control;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A SeekBar whose value is a float from 0 to 1, the fraction of the bar that is filled. The form
 * multiplies it by the field's maximum, so a bar at 0.25 of a 0 to 20 range stands for 5.0. The
 * resolution is one step of the bar's max (android:max in the layout).
 */
public class FloatSeekBar extends AppCompatSeekBar {

    public FloatSeekBar(Context context) {
        super(context);
    }

    public FloatSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getValue() {
        return getMax() == 0 ? 0f : (float) getProgress() / getMax();
    }

    public void setValue(float value) {
        setProgress(Math.round(value * getMax()));
    }
}
