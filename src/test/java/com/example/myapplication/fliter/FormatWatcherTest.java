/*
 * Attaches TimeFormatWatcher or TemperatureFormatWatcher to a real EditText and changes the text.
 * Each test checks both the reshaped text and the last string passed to the watcher's callback;
 * the static helpers that convert between text and whole numbers are checked on their own.
 */
package com.example.myapplication.fliter;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FormatWatcherTest {

    private final EditText editText = new EditText(RuntimeEnvironment.getApplication());
    private final List<String> reported = new ArrayList<>();

    private String lastReported() {
        return reported.get(reported.size() - 1);
    }

    @Test
    public void timeTextIsReshapedAndReported() {
        editText.addTextChangedListener(new TimeFormatWatcher(editText, reported::add));

        editText.setText("20:75:5");
        // With three fields the first is capped at 17 and the second at 59, so 20 becomes 17 and
        // 75 becomes 59.
        assertEquals("17:59:5", editText.getText().toString());
        assertEquals("17:59:5", lastReported());
        editText.setText("75:61");
        // With two fields both are capped at 59, and a full second field gets a colon after it.
        assertEquals("59:59:", editText.getText().toString());
        editText.setText("012");
        // A third digit in the first field moves behind an inserted colon.
        assertEquals("01:2", editText.getText().toString());
        editText.setText("99");
        assertEquals("59:", editText.getText().toString());

        editText.setText("12");
        editText.getText().append("3");
        assertEquals("12:3", editText.getText().toString());
        editText.getText().append("4");
        editText.getText().append("5");
        assertEquals("12:34:5", editText.getText().toString());
        editText.setText("1:2:3:4");
        // A fourth field is dropped.
        assertEquals("1:2:3", editText.getText().toString());

        editText.setText("1");
        // The letter is removed, and the callback gets the text as it stands afterwards.
        editText.getText().insert(0, "a");
        assertEquals("1", editText.getText().toString());
        assertEquals("1", lastReported());
    }

    @Test
    public void timeConvertsToAndFromSeconds() {
        // "1:02:03" gives 3600 + 120 + 3 = 3723; two fields read as minutes and seconds, 5 × 60 +
        // 10 = 310.
        assertEquals(3723, TimeFormatWatcher.timeFormatToInt("1:02:03"));
        assertEquals(310, TimeFormatWatcher.timeFormatToInt("5:10"));
        assertEquals(0, TimeFormatWatcher.timeFormatToInt(""));
        // Each field is padded to two digits.
        assertEquals("01:02:03", TimeFormatWatcher.intFormatToTime(3723));
        assertEquals("00:00:00", TimeFormatWatcher.intFormatToTime(0));
    }

    @Test
    public void temperatureIsClampedAndReported() {
        editText.addTextChangedListener(new TemperatureFormatWatcher(editText, 30, 250, reported::add));

        editText.setText("300");
        assertEquals("250", editText.getText().toString());
        assertEquals("250", lastReported());
        editText.setText("12.7");
        // 12.7 is below the minimum of 30, so the text becomes 30.
        assertEquals("30", editText.getText().toString());
        editText.setText("120");
        assertEquals("120", editText.getText().toString());
    }

    @Test
    public void emptyTemperatureBecomesZero() {
        editText.addTextChangedListener(new TemperatureFormatWatcher(editText, 0, 250, reported::add));

        editText.setText("");
        // Empty text is rewritten as "0", which is also the minimum here.
        assertEquals("0", editText.getText().toString());
        assertEquals("0", lastReported());
        assertEquals(0, TemperatureFormatWatcher.temperatureFormatToInt(""));
        assertEquals(42, TemperatureFormatWatcher.temperatureFormatToInt("42"));
    }

    @Test
    public void typedNonDigitIsRemovedFromTemperature() {
        editText.addTextChangedListener(new TemperatureFormatWatcher(editText, 0, 250, reported::add));
        editText.setText("12");

        // "1a2" loses the letter and becomes "12" again.
        editText.getText().insert(1, "a");
        assertEquals("12", editText.getText().toString());
        assertEquals("12", lastReported());
    }
}
