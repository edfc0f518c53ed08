/*
 * Keeps two final ModbusDataStruct objects for the life of the ViewModel, and the getters hand out
 * those same instances, so callers read and mutate them directly. updateShowData bumps
 * mShowSerialNumber before copying into the display object. updateBlockData flattens int arrays
 * into shorts for the write object and then bumps mBlockChanged.
 */
package com.example.myapplication.ui;

import android.util.Log;

import android_serialport_api.ModbusDataStruct;

import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * modbusDataStruct 保存用于UI显示的数据，UIsetingdata 保存由UI写入的数据。
 */
public class SharedViewModel extends ViewModel {
    private static final String TAG = "SharedViewModel";
    private final ModbusDataStruct modbusDataStruct = new ModbusDataStruct();
    private final ModbusDataStruct UIsetingdata = new ModbusDataStruct();

    // 获取用于显示的 ModbusDataStruct
    public ModbusDataStruct getShowData() {
        return modbusDataStruct;
    }
    public ModbusDataStruct getWriteData() { return UIsetingdata;}

    /**
     * update data for UI show
     *
     * @param data
     * @param offset
     * @param length
     */
    public void updateShowData(short[] data, int offset, int length) {

        // HomeFragment resets this counter to 0 when its observer fires.
        modbusDataStruct.mShowSerialNumber++;
        modbusDataStruct.updateShowData(data, offset, length);
    }
    /**
     * update data for UI write
     *
     * @param data
     * @param offset
     */
    public void updateWriteData(int data, int offset) {
        Log.i(TAG, "updateWriteData: ");
        UIsetingdata.updateWriteData(data, offset);

    }
    public void updateBlockData(List<int[]> data) {
        // The total element count is kept in a short, so it must stay at most 32767.
        short length = 0;
        for (int i=0;i<data.size();i++){
            length += data.get(i).length;
        }
        short[] blockdata = new short[length];
        int j =0;
        for (int i=0;i<data.size();i++){
            for (int k=0;k<data.get(i).length;k++){
                // The mask keeps the low 16 bits, e.g. 70000 (0x11170) becomes 4464 and 65535
                // becomes -1 as a short.
                blockdata[j++] = (short) (data.get(i)[k]&0x0FFFF);
            }
        }
        UIsetingdata.updateBlockData(blockdata);
        // The counter is raised only after the block is stored, so a reader that sees the new
        // count also sees the new data.
        UIsetingdata.mBlockChanged = UIsetingdata.mBlockChanged + 1;
    }

}
