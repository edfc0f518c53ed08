/*
 * Keeps an EditText holding a whole-number temperature within the range from min to max.
 * onTextChanged drops a typed non-digit at the insertion point. afterTextChanged then reformats
 * the whole field, writes it back and passes the result to the listener. Both methods detach the
 * watcher while calling setText, so their own edit does not call back into them.
 */
package com.example.myapplication.fliter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

public class TemperatureFormatWatcher implements TextWatcher {
    private static final String TAG = "TemperatureFormatWatcher";
    private EditText editText;
    private OnTemperatureFormatListener mListener;
    /**
     * Both bounds are inclusive, and max is tested before min, so if min exceeds max the result is
     * min.
     */
    private int max,min;

    public TemperatureFormatWatcher(EditText editText, int min, int max, OnTemperatureFormatListener mListener) {
        this.editText = editText;
        this.max = max;
        this.min = min;
        this.mListener = mListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Acts only on pure insertions (before is 0) into non-empty text, and checks just the
        // first inserted character, at start.
        if (before <= 0 && !s.toString().equals("")) {
            editText.removeTextChangedListener(this);
            String num = s.toString();
            Log.i(TAG, "onTextChanged: " + num);
            char c = num.charAt(start);
            if (c > '9' || c < '0') {
                num = num.substring(0, start) + num.substring(start + 1);
                editText.setText(num);
                editText.setSelection(num.length());
            }
            editText.addTextChangedListener(this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        editText.removeTextChangedListener(this);
        // The field's own text: onTextChanged may have replaced s with a text of its own.
        String num = editText.getText().toString();
        Log.i(TAG, "afterTextChanged: " + num);
        // Empty text becomes "0", which the min check below may raise: with min 30, an empty field
        // ends up as "30".
        if (num.equals("") || Float.parseFloat(num) == 0) {
            num = "0";
        }
        if (Float.parseFloat(num) > max) {
            num = Integer.toString(max);
            Log.i(TAG, "max: " + num);
        }
        if (Float.parseFloat(num) < min) {
            num = Integer.toString(min);
            Log.i(TAG, "min: " + num);
        }
        // Drops any fraction and any leading zeros, so "007" becomes "7".
        num = Integer.toString((int)Float.parseFloat(num));
        // Keeps at most three characters, so a value of 1000 allowed by max would be cut to "100".
        if (num.length() > 3) {
            num = num.substring(0, 3);
        }
        Log.i(TAG, "setText: " + num);
        editText.setText(num);
        editText.setSelection(num.length());
        if (mListener != null) {
            mListener.onTemperatureFormatUpdated(num);
        }
        editText.addTextChangedListener(this);
    }

    /**
     * Empty text counts as 0; anything else must be a plain integer string.
     */
    public static int temperatureFormatToInt(String s) {
        if (s.isEmpty()) {
            return 0;
        }
        return Integer.parseInt(s);
    }

    public interface OnTemperatureFormatListener {
        void onTemperatureFormatUpdated(String temperature);
    }
}
