/*
 * Shows HomeFragment and runs one background thread that talks Modbus RTU to a single device over
 * a serial port. When the view model's write data is updated, the observer set up in onCreate
 * raises the volatile mSendDataFlag. On its next cycle the thread clears the flag and sends every
 * queued single-register write (function 0x06), then one multi-register write (0x10) if the
 * register block changed. Every cycle it then reads the holding registers from offset 0 into the
 * view model through updateShowData and sleeps cycle_time_ms. onDestroy interrupts the thread,
 * which ends the loop and destroys the master.
 */
package com.example.myapplication;

import android.os.Bundle;
import android.util.Log;

import android_serialport_api.ModbusDataStruct;
import android_serialport_api.SerialPortFinder;
import android_serialport_api.UserPort;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.example.myapplication.databinding.ActivityMainBinding;
import com.example.myapplication.ui.HomeFragment;
import com.example.myapplication.ui.SharedViewModel;
import com.google.android.material.tabs.TabLayout;
import com.serotonin.modbus4j.ModbusFactory;
import com.serotonin.modbus4j.ModbusMaster;
import com.serotonin.modbus4j.exception.ModbusInitException;
import com.serotonin.modbus4j.exception.ModbusTransportException;
import com.serotonin.modbus4j.msg.ModbusResponse;
import com.serotonin.modbus4j.msg.ReadHoldingRegistersRequest;
import com.serotonin.modbus4j.msg.ReadHoldingRegistersResponse;
import com.serotonin.modbus4j.msg.WriteRegisterRequest;
import com.serotonin.modbus4j.msg.WriteRegisterResponse;
import com.serotonin.modbus4j.msg.WriteRegistersRequest;
import com.serotonin.modbus4j.msg.WriteRegistersResponse;

import java.util.Arrays;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    private ViewPager viewPager;                // 用于装载页面的容器
    private TabLayout tabLayout;                // 页面 Tab
    private UserPort mComA;
    ModbusMaster mMaster;
    ModbusFactory mModbusFactory;

    private SerialPortFinder mSerialPortFinder = null;
    private UserPortThread mThreadComA = null;
    private SharedViewModel sharedViewModel;

    private ActivityMainBinding binding;
    /**
     * Written by the observer on the main thread, then read and cleared by the port thread;
     * volatile makes the main thread's write visible to the loop without locking, and 1 means
     * writes are pending.
     */
    private volatile short mSendDataFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: ");

        sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        Log.i(TAG, "sharedViewModel = " + sharedViewModel);
        //骨架中会用到LiveData，通过viewModel.writeData获取出来使用

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new HomeFragment()).commit();

        // LiveData calls this on the main thread while the activity is at least started; it only
        // sets the flag and leaves all serial I/O to the port thread, and a value with an empty
        // queue and mBlockChanged of 0 wakes nothing.
        sharedViewModel.getWriteData().observe(MainActivity.this, data -> {
            if (data.mWriteData.size() > 0 || data.mBlockChanged > 0) {
                mSendDataFlag = 1;
                Log.i(TAG, "mSendDataFlag = 1; ");
            }
        });

        mModbusFactory = new ModbusFactory();
        // Started last, after the factory and the observer exist, because run() uses
        // mModbusFactory and sharedViewModel straight away.
        mThreadComA = new UserPortThread();
        mThreadComA.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        // An interrupt during sleep is caught and raised again, and otherwise isInterrupted() ends
        // the loop at its next check, after which run() calls mMaster.destroy().
        mThreadComA.interrupt();
    }

    private class UserPortThread extends Thread {
        @Override
        public void run() {
            super.run();
            // Port name, baud rate and poll period come from string resources; parseInt throws
            // NumberFormatException on a non-numeric value, which ends this thread.
            String device = getString(R.string.device);
            String baud_rate = getString(R.string.baud_rate);

            mComA = new UserPort(device, Integer.parseInt(baud_rate), 8, 1, 0);
            // 与下位机建立通讯
            try {
                mMaster = mModbusFactory.createRtuMaster(mComA);
                mMaster.setTimeout(1000);   // 超时
                mMaster.setRetries(3);      // 重试次数
                mMaster.init();
            } catch (ModbusInitException mtie) {
                Log.e(TAG, "Exception");
                mtie.printStackTrace();
                // The port did not open, so no request could be sent: the thread ends here.
                return;
            }

            int cycle_time = Integer.parseInt(getString(R.string.cycle_time_ms));
            while (!isInterrupted()) {
                // Clearing the flag before draining means a write queued while the drain runs sets
                // it to 1 again and is still handled, at the latest on the next cycle.
                if (mSendDataFlag == 1) {
                    mSendDataFlag = 0;
                    Log.i(TAG, "mSendDataFlag=1");
                    // 在这里不断取得最新的数据,直至缓存空,退出
                    short[] tempData;
                    // poll() removes entries one at a time until the queue is empty; each entry is
                    // a register address at index 0 and a value at index 1, and a transport error
                    // drops that entry and moves on to the next one.
                    while ((tempData = sharedViewModel.getWriteData().mWriteData.poll()) != null) {
                        try {
                            WriteRegisterRequest request;
                            WriteRegisterResponse response;
                            request = new WriteRegisterRequest(ModbusDataStruct.iDeviceAddr, tempData[0], tempData[1]);
                            Log.i(TAG, "case 0x06:" + tempData[0] + " " + tempData[1]);
                            response = (WriteRegisterResponse) mMaster.send(request);
                            if (response.isException()) {
                                Log.e(TAG, "Exception response:" + response.getExceptionMessage());
                            }
                        } catch (ModbusTransportException mte) {
                            Log.e(TAG, "Exception");
                            mte.printStackTrace();
                        }

                    }

                    // The whole mBlockData array is written starting at register I_COOKING_STEPS,
                    // so its length sets how many registers change; e.g. 10 shorts cover
                    // I_COOKING_STEPS to I_COOKING_STEPS + 9.
                    if (sharedViewModel.getWriteData().mBlockChanged>0) {
                        Log.i(TAG,"case 0x10");
                        Log.i(TAG,"data = "+ Arrays.toString(sharedViewModel.getWriteData().mBlockData));
                        try {
                            WriteRegistersRequest request;
                            WriteRegistersResponse response;
                            request = new WriteRegistersRequest(ModbusDataStruct.iDeviceAddr, ModbusDataStruct.I_COOKING_STEPS,
                                    sharedViewModel.getWriteData().mBlockData);
                            response = (WriteRegistersResponse) mMaster.send(request);
                            // Reached only when send returned, even with an exception response;
                            // after a transport error mBlockChanged stays above 0 and the block is
                            // sent again the next time the flag is set.
                            sharedViewModel.getWriteData().mBlockChanged=0;

                            if (response.isException()) {
                                Log.e(TAG, "Exception response:" + response.getExceptionMessage());
                            }
                        } catch (ModbusTransportException mte) {
                            Log.e(TAG, "Exception");
                            mte.printStackTrace();
                        }
                    }
                }

                try {
                    // Reads iRegisterNumber registers from address 0 every cycle, whether or not
                    // writes were sent, so a write's effect shows up in the read that follows it.
                    short offset = 0;
                    short quantity = ModbusDataStruct.iRegisterNumber;
                    ReadHoldingRegistersRequest request;
                    ModbusResponse response;
                    request = new ReadHoldingRegistersRequest(ModbusDataStruct.iDeviceAddr, offset, quantity);

                    response = mMaster.send(request);

                    // send returns the general ModbusResponse type; any other response is only
                    // logged, and the shown data change only after a read without an exception.
                    if (response instanceof ReadHoldingRegistersResponse) {
                        ReadHoldingRegistersResponse readResponse = (ReadHoldingRegistersResponse) response;
                        if (readResponse.isException()) {
                            Log.e(TAG, "Exception response:" + readResponse.getExceptionMessage());
                        } else {
                            sharedViewModel.updateShowData(readResponse.getShortData(), offset, quantity);
                        }
                    }else {
                        Log.e(TAG, "Exception response:" + response.getExceptionMessage());
                    }
                } catch (ModbusTransportException mte) {
                    Log.e(TAG, "Exception");
                    Log.e(TAG, mte.getMessage());
                }

                try {
                    // The pause sets the poll rate: with cycle_time_ms of 500 the loop reads about
                    // every 500 ms, plus the time of the transfers and any retries.
                    Thread.sleep(cycle_time);
                } catch (InterruptedException ie) {
                    // The catch clears the interrupt: set it again so that the loop ends.
                    interrupt();
                }
            }
            // Releases the master and its port once the loop has ended; not reached when init
            // failed, since run() returned before the loop.
            mMaster.destroy();
        }
    }

}
