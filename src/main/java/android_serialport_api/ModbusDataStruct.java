/*
 * Keeps a 100-register image of 16-bit values and publishes itself through LiveData whenever that
 * image, the pending-write queue or the block buffer changes. updateShowData fills the image, and
 * the getters decode it: byte halves, tenths, or two-register thousandths values. The setters
 * never touch mShowData. They queue {register, value} pairs on mWriteData, so a getter shows a
 * newly set value only after a later updateShowData brings it back. Every post hands observers
 * this same instance, so they read the current fields rather than a snapshot.
 */
package android_serialport_api;

import android.util.Log;

import androidx.lifecycle.LiveData;

import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ModbusDataStruct extends LiveData<ModbusDataStruct> {
	final private static String TAG="ModbusDataStruct";

    public static final int iDeviceAddr = 1;

    /**
     * Size of mShowData; the register indexes that the getters read must stay below it.
     */
    public static final int iRegisterNumber = 100;

    public static final int iBlockDataNumber = 100;

    /**
     * Register image indexed by the I_ constants; only updateShowData writes it, and the getters
     * and setDoorCookingMode read it.
     */
    public short[] mShowData = null;
    public short mShowDataStartIndex = 0;
    public short mShowDataSize = 0;
    /**
     * Counts updateShowData calls, so an observer can tell a register refresh apart from a
     * write-queue or block post.
     */
    public int mShowSerialNumber = 0;

    /**
     * Pending writes as two-element arrays {register address, 16-bit value}; this class only
     * appends, and the concurrent queue allows appends and removals from different threads without
     * extra locking.
     */
    public Queue<short[]> mWriteData = null;

    public static final int I_INPUT = 0;
    public static final int I_VOLTAGE = 29;
    public static final int I_COOKING_STEPS = 100;
    public static final int I_DOOR_BUTTON_CLICK = 78;
    public static final int I_DEBUG_BUTTON_CLICK = 80;

    public static final int I_DOOR_COOKING_STATE = 2;
    public static final int I_ERROR_CODE1 = 23;
    public static final int I_ERROR_CODE2 = 24;
    public static final int I_ERROR_CODE3 = 25;
    public static final int I_ERROR_CODE4 = 26;
    public static final int I_Temperature_error = 68;
    public static final int I_Temperature_error_34 = 69;

    /**
     * SET_AND_REAL registers hold the set point in the high byte and the measured value in the low
     * byte.
     */
    public static final int I_WATER_TEMP_SET_AND_REAL = 27;
    public static final int I_TEMP1_SET_AND_REAL = 3;
    public static final int I_TEMP2_SET_AND_REAL = 4;
    public static final int I_TEMP3_SET_AND_REAL = 5;
    public static final int I_TEMP4_SET_AND_REAL = 6;

    public static final int I_OUTPUT = 28;
    public static final int I_CURRENT_8KW1_8KW2 = 30;
    public static final int I_CURRENT_2KW = 58;
    public static final int I_stm32_version = 1;

    public static final int I_COUNTDOWN1 = 7;
    public static final int I_COUNTDOWN2 = 8;
    public static final int I_COUNTDOWN3 = 9;
    public static final int I_COUNTDOWN4 = 10;

    /**
     * MODE_AND_STEP registers hold the cooking mode in the high byte and the current step in the
     * low byte.
     */
    public static final int I_DOOR1_MODE_AND_STEP = 11;
    public static final int I_DOOR2_MODE_AND_STEP = 12;
    public static final int I_DOOR3_MODE_AND_STEP = 13;
    public static final int I_DOOR4_MODE_AND_STEP = 14;

    /**
     * Each register serves two doors: doors 1 and 3 use the high byte, doors 2 and 4 the low byte.
     */
    public static final int I_CUSTOM_COOKING_MAX_STEP_NUM_1_2 = 59;
    public static final int I_CUSTOM_COOKING_MAX_STEP_NUM_3_4 = 79;

    public static final int I_QC_PRE_TIME1 = 15;
    public static final int I_QC_PRE_TIME2 = 16;
    public static final int I_QC_PRE_TIME3 = 17;
    public static final int I_QC_PRE_TIME4 = 18;

    public static final int I_QC_COOK_TIME1 = 19;
    public static final int I_QC_COOK_TIME2 = 20;
    public static final int I_QC_COOK_TIME3 = 21;
    public static final int I_QC_COOK_TIME4 = 22;

    public static final int I_R_real_0 = 36;
    public static final int I_R_real_1 = 37;
    public static final int I_R_real_2 = 38;
    public static final int I_R_real_3 = 39;
    public static final int I_R_real_4 = 40;

    public static final int I_R_reference_0 = 31;
    public static final int I_R_reference_1 = 32;
    public static final int I_R_reference_2 = 33;
    public static final int I_R_reference_3 = 34;
    public static final int I_R_reference_4 = 35;

    public static final int I_machine_warning_code = 41;

    public static final int I_reference_positionA_Vol = 42;
    public static final int I_reference_positionA_I1 = 44;
    public static final int I_reference_positionA_I2 = 46;
    public static final int I_reference_positionA_I3 = 48;

    /**
     * Position B entries sit 8 registers after their position A counterparts, at 50, 52, 54 and
     * 56; each is still read and written as a single register.
     */
    public static final int I_reference_positionB_Vol = I_reference_positionA_Vol + 8;
    public static final int I_reference_positionB_I1 = I_reference_positionB_Vol + 2;
    public static final int I_reference_positionB_I2 = I_reference_positionB_I1 + 2;
    public static final int I_reference_positionB_I3 = I_reference_positionB_I2 + 2;

//    拟合的时候，每个数值由int变为float，占两个寄存器
    public static final int I_adc_fit_K_0 = 60;
    /**
     * K coefficients occupy 60-61, 62-63, 64-65 and 66-67, with the low word at the listed index
     * and the high word at index+1.
     */
    public static final int I_adc_fit_K_1 = I_adc_fit_K_0 + 2;
    public static final int I_adc_fit_K_2 = I_adc_fit_K_1 + 2;
    public static final int I_adc_fit_K_3 = I_adc_fit_K_2 + 2;
    /**
     * The b coefficients start 10 after K_0, at 70, 72, 74 and 76, which leaves 68 and 69 for the
     * temperature-error registers.
     */
    public static final int I_adc_fit_b_0 = I_adc_fit_K_0 + 10;
    public static final int I_adc_fit_b_1 = I_adc_fit_b_0 + 2;
    public static final int I_adc_fit_b_2 = I_adc_fit_b_1 + 2;
    public static final int I_adc_fit_b_3 = I_adc_fit_b_2 + 2;

    /**
     * Separate buffer that updateBlockData replaces wholesale; it starts as 100 zeros.
     */
    public short[] mBlockData = null;
    public int mBlockChanged = 0;

    /**
     * The arrays start zeroed, so the getters report zero values, such as "0.0" from getVoltage,
     * until the first updateShowData.
     */
    public ModbusDataStruct() {
        mShowData=new short[iRegisterNumber];
        mWriteData=new ConcurrentLinkedQueue<>();
        mBlockData = new short[iBlockDataNumber];
    }
    /**
     * Copies new_data[0..data_number) into mShowData at data_start_address; arraycopy throws
     * IndexOutOfBoundsException when start plus count passes 100 or new_data is too short, before
     * the counter moves.
     */
    public void updateShowData(short[] new_data, int data_start_address, int data_number){
        System.arraycopy(new_data,0,mShowData,data_start_address,data_number);
        mShowSerialNumber++;
        Log.d(TAG, "updateShowData: mShowSerialNumber="+mShowSerialNumber);
        // Records the range touched by this refresh so observers can limit their work; any valid
        // range within 100 registers fits in a short.
        mShowDataStartIndex=(short)data_start_address;
        mShowDataSize =(short)data_number;
        // postValue delivers on the main thread and collapses several posts made before it runs
        // into one, but mShowSerialNumber and mBlockChanged still show how many updates happened.
        postValue(this);
    }

    /**
     * Queues one write; the address and the value are each narrowed to 16 bits, so 46080 (180*256)
     * is stored as short -19456 but keeps the bits 0xB400.
     */
    public void updateWriteData(int data, int register_address){
        short[] tmp = new short[2];
        tmp[0]=(short)register_address;
        tmp[1]=(short)(data & 0x0000FFFF);
        mWriteData.add(tmp);
        postValue(this);
    }

    /**
     * Stores the caller's array itself, so later changes the caller makes to it show through
     * mBlockData.
     */
    public void updateBlockData(short[] data){
        Log.d(TAG, "updateBlockData: ");
        mBlockData = data;
        mBlockChanged++;
        postValue(this);
    }
    public short getOutputStatus(){
        return mShowData[I_OUTPUT];
    }
    public short getCookingStatus(){
        return mShowData[I_DOOR_COOKING_STATE];
    }
    public short getInputStatus(){
        return mShowData[I_INPUT];
    }
    /**
     * The register holds tenths: raw 2205 formats as "220.5". Locale.CHINA fixes the decimal point
     * regardless of the device locale.
     */
    public String getVoltage(){
        return String.format(Locale.CHINA,"%.1f",(float)mShowData[I_VOLTAGE]/10);
    }
    /**
     * High byte in tenths: raw 0x3219 gives 0x32 = 50, shown as "5.0"; getCurrent2 takes the low
     * byte 0x19 = 25, shown as "2.5".
     */
    public String getCurrent1(){
        return String.format(Locale.CHINA,"%.1f",(float)((mShowData[I_CURRENT_8KW1_8KW2]&0xFF00)>>8) /10);
    }
    public String getCurrent2(){
        return String.format(Locale.CHINA,"%.1f",(float)((mShowData[I_CURRENT_8KW1_8KW2]&0x00FF)) /10);
    }
    /**
     * Only the low byte of this register is used, again in tenths.
     */
    public String getCurrent3(){
        return String.format(Locale.CHINA,"%.1f",(float)(mShowData[I_CURRENT_2KW]&0x00FF)/10);
    }
    /**
     * The low byte is the measured value, shown whole with a .0 suffix: 0xB4AF gives 175, shown as
     * "175.0". The four temperature getters below work the same way.
     */
    public String getWaterTempReal(){
        return String.format(Locale.CHINA,"%.1f",(float)(mShowData[I_WATER_TEMP_SET_AND_REAL]&0x00FF));
    }
    public String getRealTemperature1(){
        return String.format(Locale.CHINA,"%.1f",(float)(mShowData[I_TEMP1_SET_AND_REAL]&0x00FF));
    }
    public String getRealTemperature2(){
        return String.format(Locale.CHINA,"%.1f",(float)(mShowData[I_TEMP2_SET_AND_REAL]&0x00FF));
    }
    public String getRealTemperature3(){
        return String.format(Locale.CHINA,"%.1f",(float)(mShowData[I_TEMP3_SET_AND_REAL]&0x00FF));
    }
    public String getRealTemperature4(){
        return String.format(Locale.CHINA,"%.1f",(float)(mShowData[I_TEMP4_SET_AND_REAL]&0x00FF));
    }
    /**
     * Sends the set point in the high byte with the low byte 0, so value 180 queues 46080. The
     * matching getter reflects the change only after the next register refresh.
     */
    public void setWaterTempSetted(int value){
        updateWriteData(value*256,I_WATER_TEMP_SET_AND_REAL);
    }
    public String getWaterTempSetted(){
        // Masking before shifting drops the short's sign extension, so the result stays within
        // 0..255 even when bit 15 is set.
        return String.format(Locale.CHINA,"%.1f",(float)((mShowData[I_WATER_TEMP_SET_AND_REAL]&0xFF00)>>8));
    }
    public void setTemperature1(int value){
        updateWriteData(value*256,I_TEMP1_SET_AND_REAL);
    }
    public String getSettedTemperature1(){
        return String.format(Locale.CHINA,"%.1f",(float)((mShowData[I_TEMP1_SET_AND_REAL]&0xFF00)>>8));
    }
    public void setTemperature2(int value){
        updateWriteData(value*256,I_TEMP2_SET_AND_REAL);
    }
    public String getSettedTemperature2(){
        return String.format(Locale.CHINA,"%.1f",(float)((mShowData[I_TEMP2_SET_AND_REAL]&0xFF00)>>8));
    }
    public void setTemperature3(int value){
        updateWriteData(value*256,I_TEMP3_SET_AND_REAL);
    }

    public String getSettedTemperature3(){
        return String.format(Locale.CHINA,"%.1f",(float)((mShowData[I_TEMP3_SET_AND_REAL]&0xFF00)>>8));
    }
    public void setTemperature4(int value){
        updateWriteData(value*256,I_TEMP4_SET_AND_REAL);
    }
    public String getSettedTemperature4(){
        return String.format(Locale.CHINA,"%.1f",(float)((mShowData[I_TEMP4_SET_AND_REAL]&0xFF00)>>8));
    }
    /**
     * Raw signed register printed as an integer, with no scaling.
     */
    public String getT1Real(){
        return String.format(Locale.CHINA,"%d",mShowData[I_R_real_0]);
    }
    public String getT2Real(){
        return  String.format(Locale.CHINA,"%d",mShowData[I_R_real_1]);
    }
    public String getT3Real(){
        return  String.format(Locale.CHINA,"%d",mShowData[I_R_real_2]);
    }
    public String getT4Real(){
        return  String.format(Locale.CHINA,"%d",mShowData[I_R_real_3]);
    }
    public String getT5Real(){
        return  String.format(Locale.CHINA,"%d",mShowData[I_R_real_4]);
    }

    /**
     * Reference values are stored in tenths, the inverse of the setters below: raw 2205 returns
     * 220.5f.
     */
    public float getVoltageReferenceA(){
        return (float)mShowData[I_reference_positionA_Vol]/10;
    }
    public float getVoltageReferenceB(){
        return (float)mShowData[I_reference_positionB_Vol]/10;
    }
    public float getCurrent1ReferenceA(){
        return (float)mShowData[I_reference_positionA_I1]/10;
    }
    public float getCurrent1ReferenceB(){
        return (float)mShowData[I_reference_positionB_I1]/10;
    }
    public float getCurrent2ReferenceA(){
        return (float)mShowData[I_reference_positionA_I2]/10;
    }
    public float getCurrent2ReferenceB(){
        return (float)mShowData[I_reference_positionB_I2]/10;
    }
    public float getCurrent3ReferenceA(){
        return (float)mShowData[I_reference_positionA_I3]/10;
    }
    public float getCurrent3ReferenceB(){
        return (float)mShowData[I_reference_positionB_I3]/10;
    }

    /**
     * Raw register widened to int, with its sign kept.
     */
    public int getT1Ref(){
        return mShowData[I_R_reference_0];
    }
    public int getT2Ref(){
        return mShowData[I_R_reference_1];
    }
    public int getT3Ref(){
        return mShowData[I_R_reference_2];
    }
    public int getT4Ref(){
        return mShowData[I_R_reference_3];
    }
    public int getT5Ref(){
        return mShowData[I_R_reference_4];
    }
    /**
     * Encodes a in thousandths and splits it into low and high words: 1.5 becomes 1500, giving
     * {1500, 0}, and -1.5 becomes -1500, giving {-1500, -1}. The int cast truncates toward zero
     * and saturates beyond about ±2147483.
     */
    private short[] float2shorts_toSTM32(float a){
        short[] res = new short[2];
        int tmp = (int)(a*1000);
        res[0]=(short)(tmp % 65536);
        res[1]=(short)(tmp >> 16);
        return res;
    }

    /**
     * Reverses float2shorts: the low word is taken unsigned and the signed high word is scaled by
     * 65536. So {4464, 1} gives 70000 and 70.0, and {-1500, -1} gives 64036 - 65536 = -1500 and
     * -1.5.
     */
    private float shorts2float_fromSTM32(short a, short b){
        int tmp = a&0x0000FFFF;
        tmp = tmp + 65536*b;
        return (float)tmp/1000;
    }

    /**
     * Each fit coefficient reads its low word at the base index and its high word at base+1.
     */
    public float getVoltageFitK(){
        float res = shorts2float_fromSTM32(mShowData[I_adc_fit_K_0], mShowData[I_adc_fit_K_0+1]);
        Log.d(TAG, "getVoltageFitK: "+res);
        return res;
    }
    public float getVoltageFitB(){
        return shorts2float_fromSTM32(mShowData[I_adc_fit_b_0], mShowData[I_adc_fit_b_0+1]);
    }
    public float getCurrent1FitK(){
        return shorts2float_fromSTM32(mShowData[I_adc_fit_K_1], mShowData[I_adc_fit_K_1+1]);
    }
    public float getCurrent1FitB(){
        return shorts2float_fromSTM32(mShowData[I_adc_fit_b_1], mShowData[I_adc_fit_b_1+1]);
    }
    public float getCurrent2FitK(){
        return shorts2float_fromSTM32(mShowData[I_adc_fit_K_2], mShowData[I_adc_fit_K_2+1]);
    }
    public float getCurrent2FitB(){
        return shorts2float_fromSTM32(mShowData[I_adc_fit_b_2], mShowData[I_adc_fit_b_2+1]);
    }
    public float getCurrent3FitK(){
        return shorts2float_fromSTM32(mShowData[I_adc_fit_K_3], mShowData[I_adc_fit_K_3+1]);
    }
    public float getCurrent3FitB(){
        return shorts2float_fromSTM32(mShowData[I_adc_fit_b_3], mShowData[I_adc_fit_b_3+1]);
    }
    public int getStm32Version(){
        return mShowData[I_stm32_version];
    }
    /**
     * Parses the text and queues tenths, truncating toward zero: "220.5" queues 2205. Unparsable
     * text throws NumberFormatException before anything is queued.
     */
    public void setVoltageReferenceA(String value) {
        updateWriteData((int) (Float.parseFloat(value) * 10), I_reference_positionA_Vol);
    }

    public void setVoltageReferenceB(String value) {
        updateWriteData((int) (Float.parseFloat(value)*10), I_reference_positionB_Vol);
    }

    public void setCurrent1ReferenceA(String value) {
        updateWriteData((int) (Float.parseFloat(value)*10), I_reference_positionA_I1);
    }

    public void setCurrent1ReferenceB(String value) {
        updateWriteData((int) (Float.parseFloat(value)*10), I_reference_positionB_I1);
    }

    public void setCurrent2ReferenceA(String value) {
        updateWriteData((int) (Float.parseFloat(value)*10), I_reference_positionA_I2);
    }

    public void setCurrent2ReferenceB(String value) {
        updateWriteData((int) (Float.parseFloat(value)*10), I_reference_positionB_I2);
    }

    public void setCurrent3ReferenceA(String value) {
        updateWriteData((int) (Float.parseFloat(value)*10), I_reference_positionA_I3);
    }

    public void setCurrent3ReferenceB(String value) {
        updateWriteData((int) (Float.parseFloat(value)*10), I_reference_positionB_I3);
    }

    /**
     * Queues the parsed integer unscaled; Integer.parseInt rejects decimals such as "12.5" with
     * NumberFormatException.
     */
    public void setT1Ref(String value) {
        updateWriteData(Integer.parseInt(value), I_R_reference_0);

    }

    public void setT2Ref(String value) {
        updateWriteData(Integer.parseInt(value), I_R_reference_1);

    }

    public void setT3Ref(String value) {
        updateWriteData(Integer.parseInt(value), I_R_reference_2);

    }

    public void setT4Ref(String value) {
        updateWriteData(Integer.parseInt(value), I_R_reference_3);

    }

    public void setT5Ref(String value) {
        updateWriteData(Integer.parseInt(value), I_R_reference_4);
    }

    /**
     * Queues two separate writes, low word first and then the high word, each followed by its own
     * postValue: "1.5" queues 1500 to register 60 and 0 to 61.
     */
    public void setVoltageFitK(String value){
        short[] shorts = float2shorts_toSTM32(Float.parseFloat(value));
        updateWriteData(shorts[0], I_adc_fit_K_0);
        updateWriteData(shorts[1], I_adc_fit_K_0+1);
    }

    public void setVoltageFitB(String value){
        short[] shorts = float2shorts_toSTM32(Float.parseFloat(value));
        updateWriteData(shorts[0], I_adc_fit_b_0);
        updateWriteData(shorts[1], I_adc_fit_b_0+1);
    }

    public void setCurrent1FitK(String value){
        short[] shorts = float2shorts_toSTM32(Float.parseFloat(value));
        updateWriteData(shorts[0], I_adc_fit_K_1);
        updateWriteData(shorts[1], I_adc_fit_K_1+1);
    }

    public void setCurrent1FitB(String value){
        short[] shorts = float2shorts_toSTM32(Float.parseFloat(value));
        updateWriteData(shorts[0], I_adc_fit_b_1);
        updateWriteData(shorts[1], I_adc_fit_b_1+1);
    }

    public void setCurrent2FitK(String value){
        short[] shorts = float2shorts_toSTM32(Float.parseFloat(value));
        updateWriteData(shorts[0], I_adc_fit_K_2);
        updateWriteData(shorts[1], I_adc_fit_K_2+1);
    }

    public void setCurrent2FitB(String value){
        short[] shorts = float2shorts_toSTM32(Float.parseFloat(value));
        updateWriteData(shorts[0], I_adc_fit_b_2);
        updateWriteData(shorts[1], I_adc_fit_b_2+1);
    }

    public void setCurrent3FitK(String value){
        short[] shorts = float2shorts_toSTM32(Float.parseFloat(value));
        updateWriteData(shorts[0], I_adc_fit_K_3);
        updateWriteData(shorts[1], I_adc_fit_K_3+1);
    }

    public void setCurrent3FitB(String value){
        short[] shorts = float2shorts_toSTM32(Float.parseFloat(value));
        updateWriteData(shorts[0], I_adc_fit_b_3);
        updateWriteData(shorts[1], I_adc_fit_b_3+1);
    }


    /**
     * Replaces the whole output register; a negative short keeps its 16 bits through the mask in
     * updateWriteData.
     */
    public void setOutputStatus(short newValue){
        updateWriteData(newValue, I_OUTPUT);
    }

    /**
     * Sets one bit of a 32-bit field split over two registers: indexes 0-15 go to register 80 and
     * 16-31 to register 81. For example, 18 writes 1<<2 = 4 to 81, while indexes 32-47 queue 0.
     */
    public void set_Debug_Button_Clicked(int index) {
        Log.d(TAG, "set_Debug_Button_Clicked: "+index);
        if(index>=16){
            updateWriteData(1<<(index-16), I_DEBUG_BUTTON_CLICK+1);
        }
        else {
            updateWriteData(1 << index, I_DEBUG_BUTTON_CLICK);
        }
    }

    public void set_QC_CookingTime1(int arg) {
        updateWriteData(arg, I_QC_COOK_TIME1);
    }

    public void set_QC_PreTime1(int arg) {
        updateWriteData(arg, I_QC_PRE_TIME1);
    }

    /**
     * Writes the door number itself, not a bit mask.
     */
    public void set_DoorButtonClicked(int doorIndex) {
        updateWriteData(doorIndex, I_DOOR_BUTTON_CLICK);
    }

    /**
     * Door numbers outside 1-4 queue nothing and post nothing.
     */
    public void clear_DoorErrorCode(int doorIndex, int errorCodeType) {
        if(doorIndex==1){
            updateWriteData(errorCodeType, I_ERROR_CODE1);
        }
        else if(doorIndex==2){
            updateWriteData(errorCodeType, I_ERROR_CODE2);
        }
        else if(doorIndex==3){
            updateWriteData(errorCodeType, I_ERROR_CODE3);
        }
        else if(doorIndex==4){
            updateWriteData(errorCodeType, I_ERROR_CODE4);
        }
    }

    /**
     * Keeps the step byte from the image and replaces the mode byte: with 0x0203 stored, mode 5
     * gives 3 + 1280 = 0x0503. A stale image therefore writes back a stale step.
     */
    public void setDoorCookingMode(int door, int modeIndex) {
        if(door == 1){
            updateWriteData(mShowData[I_DOOR1_MODE_AND_STEP]%256+modeIndex*256, I_DOOR1_MODE_AND_STEP);
        }
        else if(door == 2){
            updateWriteData(mShowData[I_DOOR2_MODE_AND_STEP]%256+modeIndex*256, I_DOOR2_MODE_AND_STEP);
        }
        else if(door == 3){
            updateWriteData(mShowData[I_DOOR3_MODE_AND_STEP]%256+modeIndex*256, I_DOOR3_MODE_AND_STEP);
        }
        else if(door == 4){
            updateWriteData(mShowData[I_DOOR4_MODE_AND_STEP]%256+modeIndex*256, I_DOOR4_MODE_AND_STEP);
        }
    }

    /**
     * The mode is the high byte, so 0x0503 gives 5; an unknown door returns 0, the same as mode 0.
     */
    public int getDoorCookingMode(int doorIndex) {
        if(doorIndex == 1){
            return mShowData[I_DOOR1_MODE_AND_STEP]/256;
        }
        else if(doorIndex == 2){
            return mShowData[I_DOOR2_MODE_AND_STEP]/256;
        }
        else if(doorIndex == 3){
            return mShowData[I_DOOR3_MODE_AND_STEP]/256;
        }
        else if(doorIndex == 4){
            return mShowData[I_DOOR4_MODE_AND_STEP]/256;
        }
        return 0;
    }

    /**
     * Raw countdown register; doors outside 1-4 give 0, as in the quick-cook getters below.
     */
    public int getDoorCookingRestTime(int door) {
        if(door == 1){
            return mShowData[I_COUNTDOWN1];
        }
        else if(door == 2){
            return mShowData[I_COUNTDOWN2];
        }
        else if(door == 3){
            return mShowData[I_COUNTDOWN3];
        }
        else if(door == 4){
            return mShowData[I_COUNTDOWN4];
        }
        return 0;
    }

    public int getDoorQC_Cook_SettingTime(int door) {
        if(door == 1){
            return mShowData[I_QC_COOK_TIME1];
        }
        else if(door == 2){
            return mShowData[I_QC_COOK_TIME2];
        }
        else if(door == 3){
            return mShowData[I_QC_COOK_TIME3];
        }
        else if(door == 4){
            return mShowData[I_QC_COOK_TIME4];
        }
        return 0;
    }

    /**
     * The step is the low byte, so 0x0503 gives 3.
     */
    public int getDoorCookingStep(int door) {
        if(door == 1){
            return mShowData[I_DOOR1_MODE_AND_STEP]%256;
        }
        else if(door == 2){
            return mShowData[I_DOOR2_MODE_AND_STEP]%256;
        }
        else if(door == 3){
            return mShowData[I_DOOR3_MODE_AND_STEP]%256;
        }
        else if(door == 4){
            return mShowData[I_DOOR4_MODE_AND_STEP]%256;
        }
        return 0;
    }

    public int getDoorQC_Cook_PreTime(int door) {
        if(door == 1){
            return mShowData[I_QC_PRE_TIME1];
        }
        else if(door == 2){
            return mShowData[I_QC_PRE_TIME2];
        }
        else if(door == 3){
            return mShowData[I_QC_PRE_TIME3];
        }
        else if(door == 4){
            return mShowData[I_QC_PRE_TIME4];
        }
        return 0;
    }

    /**
     * With 0x0A06 in register 59, door 1 gets 10 and door 2 gets 6.
     */
    public int get_custom_cooking_max_step_num(int doorIndex) {
        if(doorIndex == 1){
            return mShowData[I_CUSTOM_COOKING_MAX_STEP_NUM_1_2]/256;
        }
        else if(doorIndex == 2){
            return mShowData[I_CUSTOM_COOKING_MAX_STEP_NUM_1_2]%256;
        }
        else if(doorIndex == 3){
            return mShowData[I_CUSTOM_COOKING_MAX_STEP_NUM_3_4]/256;
        }
        else if(doorIndex == 4){
            return mShowData[I_CUSTOM_COOKING_MAX_STEP_NUM_3_4]%256;
        }
        return 0;
    }

    /**
     * Integer form of the getSettedTemperatureN methods; an index outside 1-4 returns 0.
     */
    public int getSettedTemperature(int index) {
        if(index==1){
            return (mShowData[I_TEMP1_SET_AND_REAL]&0xFF00)>>8;
        }
        else if(index==2){
            return (mShowData[I_TEMP2_SET_AND_REAL]&0xFF00)>>8;
        }
        else if(index==3){
            return (mShowData[I_TEMP3_SET_AND_REAL]&0xFF00)>>8;
        }
        else if(index==4){
            return (mShowData[I_TEMP4_SET_AND_REAL]&0xFF00)>>8;
        }
        return 0;
    }

    public int getWarningCode() {
        return mShowData[I_machine_warning_code];
    }

    public int get_ERROR_CODE1() {
        return mShowData[I_ERROR_CODE1];
    }

    public int get_ERROR_CODE2() {
        return mShowData[I_ERROR_CODE2];
    }

    public int get_ERROR_CODE3() {
        return mShowData[I_ERROR_CODE3];
    }

    public int get_ERROR_CODE4() {
        return mShowData[I_ERROR_CODE4];
    }

    /**
     * Queues the parsed integer unscaled; getTemperatureError returns the raw register as text.
     */
    public void setTemperatureError(String value) {
        updateWriteData(Integer.parseInt(value), I_Temperature_error);
    }

    public String getTemperatureError() {
        return String.valueOf(mShowData[I_Temperature_error]);
    }

}
