/*
 * Shapes an EditText into a colon-separated time of up to three fields. onTextChanged removes a
 * typed non-digit, colons included, since ':' comes after '9'. afterTextChanged then rebuilds the
 * text: it cuts it to 8 characters, caps each field, inserts a colon once a field passes two
 * digits, writes the result back and reports it to the listener. timeFormatToInt and
 * intFormatToTime convert between such text and a count of seconds.
 */
package com.example.myapplication.fliter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

public class TimeFormatWatcher implements TextWatcher {
    private static final String TAG = "TimeFormatWatcher";
    boolean ignoreChange = false;
    private EditText editText;
    private OnTimeFormatListener mListener;

    public TimeFormatWatcher(EditText editText, OnTimeFormatListener mListener) {
        this.editText = editText;
        this.mListener = mListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only pure insertions are checked, and only the first inserted character; the caret goes
        // back to start, where that character was.
        if (before <= 0 && !s.toString().equals("")) {
            String num = s.toString();
            char c = num.charAt(start);
            if (c > '9' || c < '0') {
                Log.i(TAG, "onTextChanged:c, " + c);
                Log.i(TAG, "onTextChanged:input, " + num);
                Log.i(TAG, "onTextChanged:start, " + start);
                Log.i(TAG, "onTextChanged:before, " + before);
                Log.i(TAG, "onTextChanged:count, " + count);
                num = num.substring(0, start) + num.substring(start + 1);
                Log.i(TAG, "onTextChanged: " + num);
                editText.setText(num);
                editText.setSelection(start);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Removed here so the setText below does not call back into this watcher; it is added
        // again at the end.
        editText.removeTextChangedListener(this);
        String input = editText.getText().toString();
        Log.i(TAG, "afterTextChanged: " + input);
        // 8 characters is the length of hh:mm:ss.
        if (input.length() > 8) {
            input = input.substring(0, 8);
        }

        Log.i(TAG, "afterTextChanged:length, " + input.length() + ", input=" + input);
        int cnt = 0;
        // Indexes of the first two colons; cnt counts how many were found.
        int[] position = new int[2];
        for (int i = 0; i < input.length(); i++) {
            if (input.charAt(i) == ':') {
                // Only three fields are kept: text from a third colon on is dropped.
                if (cnt == 2) {
                    input = input.substring(0, i);
                    break;
                }
                position[cnt++] = i;
            }
        }

        String hour = "";
        String minute = "";
        String second = "";
        // With three fields the first is capped at 17 and the other two at 59; empty fields are
        // left empty.
        if (cnt == 2) {
            if (!input.substring(0, position[0]).equals("") && Integer.parseInt(input.substring(0, position[0])) > 17) {
                hour = "17";
            } else {
                hour = input.substring(0, position[0]);
            }

            if (!input.substring(position[0] + 1, position[1]).equals("") && Integer.parseInt(input.substring(position[0] + 1, position[1])) > 59) {
                minute = "59";
            } else {
                minute = input.substring(position[0] + 1, position[1]);
            }

            if (!input.substring(position[1] + 1).equals("") && Integer.parseInt(input.substring(position[1] + 1)) > 59) {
                second = "59";
            } else {
                second = input.substring(position[1] + 1);
            }
        } else if (cnt == 1) {
            // With one colon the first field is capped at 59, not 17.
            if (!input.substring(0, position[0]).equals("") && Integer.parseInt(input.substring(0, position[0])) > 59) {
                hour = "59";
            } else {
                hour = input.substring(0, position[0]);
            }

            // A second field longer than two digits gets a colon after its second digit, so
            // "12:345" becomes "12:34:5".
            if (input.substring(position[0] + 1).length() > 2) {
                minute = input.substring(position[0] + 1, position[0] + 3) + ":" + input.substring(position[0] + 3);
            } else if (!input.substring(position[0] + 1).equals("") && Integer.parseInt(input.substring(position[0] + 1)) > 59) {
                // A two-digit value over 59 becomes "59:", which also opens the next field.
                minute = "59:";
            } else {
                minute = input.substring(position[0] + 1);
            }

        } else if (!input.equals("") && cnt == 0) {
            // With no colon, a third digit starts a new field, so "123" becomes "12:3", while "75"
            // becomes "59:".
            if (input.length() > 2) {
                hour = input.substring(0, 2) + ":" + input.substring(2);
            } else if (Integer.parseInt(input) > 59) {
                hour = "59:";
            } else {
                hour = input;
            }
        }

        // With cnt 0 and empty input, output stays "".
        String output = "";
        if (cnt == 2) {
            output = hour + ":" + minute + ":" + second;
        } else if (cnt == 1) {
            output = hour + ":" + minute;
        } else if (cnt == 0) {
            output = hour;
        }

        Log.i(TAG, "afterTextChanged:output, " + output);
        editText.setText(output);
        editText.setSelection(output.length());
        if (mListener != null) {
            Log.i(TAG, "mListener.onTimeFormatUpdated(output)");
            mListener.onTimeFormatUpdated(output);
        }
        editText.addTextChangedListener(this);
    }

    /**
     * Reads the fields as base-60 digits from the right: "01:02:03" gives 1*3600 + 2*60 + 3 =
     * 3723, and "5:07" gives 307. "12:" gives 12, because split drops trailing empty strings.
     */
    public static int timeFormatToInt(String s) {
        if (s.isEmpty()) {
            return 0;
        }

        String[] num = s.split(":");
        int ans = 0;
        for (int i = 0; i < num.length; i++) {
            // Math.pow returns a double, and += narrows the sum back to int on each step.
            ans += Integer.parseInt(num[i]) * Math.pow(60, num.length - i - 1);
        }

        return ans;
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds, each padded to two digits: 3723
     * gives "01:02:03", and hours above 99 print with more digits.
     */
    public static String intFormatToTime(int s) {
        // Returns the same text the format below would give for 0.
        if (s == 0){
            return "00:00:00";
        }
        int hour = (s) / 3600;
        int minute = (s - hour * 3600) / 60;
        int second = (s - hour * 3600 - minute * 60);
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }
    public interface OnTimeFormatListener {
        void onTimeFormatUpdated(String time);
    }
}
