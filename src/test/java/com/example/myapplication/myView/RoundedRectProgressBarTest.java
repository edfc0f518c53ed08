/*
 * Draws a RoundedRectProgressBar on a canvas that records instead of painting. The tests check the
 * colours taken from its attributes, the bar width for a progress value, the label text, and the
 * clamping of progress to 0..100.
 */
package com.example.myapplication.myView;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.example.myapplication.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoundedRectProgressBarTest {

    /** Records the colours and text that the bar draws, in order. */
    private static class RecordingCanvas extends Canvas {
        final List<Integer> colors = new ArrayList<>();
        final List<Float> widths = new ArrayList<>();
        String text;

        /**
         * Does not call super, so nothing is painted and the canvas needs no bitmap.
         */
        @Override
        public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
            colors.add(paint.getColor());
            widths.add(rect.width());
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            colors.add(paint.getColor());
            this.text = text;
        }
    }

    /**
     * The ARGB strings are opaque blue, green and white, which the assertions compare with Color
     * constants.
     */
    private final RoundedRectProgressBar bar = new RoundedRectProgressBar(RuntimeEnvironment.getApplication(),
            Robolectric.buildAttributeSet()
                    .addAttribute(R.attr.backColor, "#FF0000FF")
                    .addAttribute(R.attr.barColor, "#FF00FF00")
                    .addAttribute(R.attr.textColor, "#FFFFFFFF")
                    .build());

    private RecordingCanvas draw() {
        // Measured at exactly 200 × 50 and drawn with no layout pass; the expected widths show the
        // bar draws from this measured width.
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        RecordingCanvas canvas = new RecordingCanvas();
        bar.onDraw(canvas);
        return canvas;
    }

    @Test
    public void drawsItsColoursAndLabel() {
        bar.setString("Steam");
        bar.setProgress(40);
        RecordingCanvas canvas = draw();

        // Background first, then the bar, then the label.
        assertEquals(List.of(Color.BLUE, Color.GREEN, Color.WHITE), canvas.colors);
        // The background spans all 200; the bar spans 40% of 200 = 80.
        assertEquals(List.of(200f, 80f), canvas.widths);
        // The label is the set string followed by the percentage in brackets.
        assertEquals("Steam(40%)", canvas.text);
    }

    @Test
    public void progressIsClampedToZeroToHundred() {
        bar.setProgress(150);
        // With no string set, the label is only the percentage, and 150 shows as 100%.
        assertEquals("100%", draw().text);
        bar.setProgress(-5);
        RecordingCanvas canvas = draw();
        assertEquals("0%", canvas.text);
        // At -5 the bar, the second rectangle, has zero width.
        assertEquals(0f, canvas.widths.get(1), 0);
    }
}
