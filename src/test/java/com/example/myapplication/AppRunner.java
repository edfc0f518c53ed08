package com.example.myapplication;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.ViewModelProvider;

import android_serialport_api.ModbusDataStruct;

import com.example.myapplication.ui.SharedViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/**
 * Starts the app on its host, Robolectric, with the board stand-in: the README's start command,
 * mvn -q test -Dtest=AppRunner [-Dseconds=N]. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        long seconds = Long.parseLong(System.getProperty("seconds", "5"));
        try (Board board = new Board("3=46125", "11=515", "27=46160", "29=2205", "30=31532")) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            // The main looper runs as Android's main thread would.
            long end = System.currentTimeMillis() + seconds * 1000;
            while (System.currentTimeMillis() < end) {
                shadowOf(getMainLooper()).idle();
                Thread.sleep(10);
            }
            ModbusDataStruct data = new ViewModelProvider(controller.get()).get(SharedViewModel.class).getShowData();
            for (int i = 0; i < data.mShowData.length; i += 10) {
                System.out.println("registers " + i + ".." + (i + 9) + ": "
                        + Arrays.toString(Arrays.copyOfRange(data.mShowData, i, i + 10)));
            }
            controller.destroy();
        }
    }
}
