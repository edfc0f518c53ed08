/*
 * Runs MainActivity under Robolectric. One test links it to a live board and checks that polled
 * registers are decoded, that queued writes reach the board in order, and that the port thread
 * ends on destroy. The other needs no board and checks the home fragment and a show-data update.
 */
package com.example.myapplication;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.myapplication.ui.HomeFragment;
import com.example.myapplication.ui.SharedViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void linkPollsTheBoardAndSendsQueuedWrites() throws Exception {
        try (Board board = new Board("29=2205", "41=7")) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            SharedViewModel model = new ViewModelProvider(controller.get()).get(SharedViewModel.class);
            // Polling runs off the main thread, so the test waits until register 29 = 2205 shows
            // as "220.5".
            Board.await(() -> "220.5".equals(model.getShowData().getVoltage()));
            assertEquals(7, model.getShowData().getWarningCode());

            model.updateWriteData(1234, 41);
            // Robolectric's paused main looper holds posted tasks until idle() runs them.
            shadowOf(getMainLooper()).idle();
            Board.await(() -> board.lines.contains("write 41 = 1234"));
            // The blocks are written to consecutive registers from 100, and 65535 is reported
            // unsigned.
            model.updateBlockData(Arrays.asList(new int[] {5, 6}, new int[] {65535}));
            shadowOf(getMainLooper()).idle();
            Board.await(() -> board.lines.contains("write 102 = 65535"));
            // After the first line, the ready line, the list shows the writes arrived in order and
            // nothing else was written.
            assertEquals(Arrays.asList("write 41 = 1234", "write 100 = 5", "write 101 = 6", "write 102 = 65535"),
                    board.lines.subList(1, board.lines.size()));

            controller.destroy();
            // Destroying the activity must end the thread whose class name ends in UserPortThread.
            Board.await(() -> Thread.getAllStackTraces().keySet().stream()
                    .noneMatch(thread -> thread.getClass().getName().endsWith("UserPortThread")));
        }
    }

    @Test
    public void homeFragmentIsShownAndTakesTheShowData() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            Fragment fragment = controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
            assertTrue(fragment instanceof HomeFragment);
            assertNotNull(fragment.getView());
            SharedViewModel model = new ViewModelProvider(controller.get()).get(SharedViewModel.class);
            model.updateShowData(new short[100], 0, 100);
            // The serial number is expected to be 2 right after the update, and 0 once the main
            // looper's queued tasks have run.
            assertEquals(2, model.getShowData().mShowSerialNumber);
            shadowOf(getMainLooper()).idle();
            assertEquals(0, model.getShowData().mShowSerialNumber);
        } finally {
            controller.destroy();
        }
    }
}
