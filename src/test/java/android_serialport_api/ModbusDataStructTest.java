/*
 * Checks how ModbusDataStruct decodes a register array into display values, and how its setters
 * encode into [register, value] pairs on mWriteData. applyWrites copies the queued pairs into
 * mShowData, so each setter can be read back through its getter.
 */
package android_serialport_api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModbusDataStructTest {

    private final ModbusDataStruct data = new ModbusDataStruct();

    /** Applies the queued writes to the registers, as the board does. */
    private void applyWrites() {
        // Pairs are applied in queue order, so a later write to the same register replaces an
        // earlier one; the loop ends when poll gives null on the empty queue.
        for (short[] write; (write = data.mWriteData.poll()) != null; ) {
            data.mShowData[write[0]] = write[1];
        }
    }

    @Test
    public void showDataDecodesRegisters() {
        short[] registers = new short[100];
        registers[ModbusDataStruct.I_VOLTAGE] = 2205;
        // High byte 0x7B = 123 is expected as current 1, "12.3", and low byte 0x2C = 44 as current
        // 2, "4.4".
        registers[ModbusDataStruct.I_CURRENT_8KW1_8KW2] = 0x7B2C;
        registers[ModbusDataStruct.I_WATER_TEMP_SET_AND_REAL] = 90 << 8 | 75;
        registers[ModbusDataStruct.I_DOOR2_MODE_AND_STEP] = 2 << 8 | 3;
        // The fit K spans two registers, low word first: 34464 + 1 × 65536 = 100000, which the
        // test expects as 100.0, a scale of one thousand.
        registers[ModbusDataStruct.I_adc_fit_K_1] = (short) 34464;
        registers[ModbusDataStruct.I_adc_fit_K_1 + 1] = 1;
        data.updateShowData(registers, 0, 100);

        assertEquals("220.5", data.getVoltage());
        assertEquals("12.3", data.getCurrent1());
        assertEquals("4.4", data.getCurrent2());
        assertEquals("90.0", data.getWaterTempSetted());
        assertEquals("75.0", data.getWaterTempReal());
        assertEquals(2, data.getDoorCookingMode(2));
        assertEquals(3, data.getDoorCookingStep(2));
        assertEquals(100.0f, data.getCurrent1FitK(), 0);
    }

    @Test
    public void setPointsOf128AndMoreReadBackUnsigned() {
        data.setWaterTempSetted(180);
        // 180 = 0xB4 goes in the high byte, which makes the register negative as a signed short;
        // the read-backs below must treat it as unsigned.
        assertArrayEquals(new short[] {27, (short) 0xB400}, data.mWriteData.peek());
        data.setTemperature1(180);
        data.setTemperature4(255);
        applyWrites();

        assertEquals("180.0", data.getWaterTempSetted());
        assertEquals("180.0", data.getSettedTemperature1());
        assertEquals(180, data.getSettedTemperature(1));
        assertEquals("255.0", data.getSettedTemperature4());
        assertEquals(255, data.getSettedTemperature(4));
    }

    @Test
    public void fitValuesSplitIntoTwoWordsThatReadBack() {
        data.setVoltageFitK("100");
        // "100" becomes 100000, queued as low word 34464 to register 60 and high word 1 to
        // register 61.
        assertArrayEquals(new short[] {60, (short) 34464}, data.mWriteData.poll());
        assertArrayEquals(new short[] {61, 1}, data.mWriteData.poll());
        // The polls above emptied the queue, so the value is queued again before applying.
        data.setVoltageFitK("100");
        data.setVoltageFitB("-1.5");
        applyWrites();

        assertEquals(100.0f, data.getVoltageFitK(), 0);
        // -1.5 scales to -1500, 0xFFFFFA24, whose high word 0xFFFF reads as -1.
        assertEquals(-1, data.mShowData[ModbusDataStruct.I_adc_fit_b_0 + 1]);
        assertEquals(-1.5f, data.getVoltageFitB(), 0);
    }

    @Test
    public void buttonsAndDoorModesQueueTheirRegisters() {
        data.set_Debug_Button_Clicked(18);
        // The expected pairs put button n in register 80 + n / 16 at bit n % 16: 18 gives 81 and 1
        // << 2 = 4, and 3 gives 80 and 1 << 3 = 8.
        assertArrayEquals(new short[] {81, 4}, data.mWriteData.poll());
        data.set_Debug_Button_Clicked(3);
        assertArrayEquals(new short[] {80, 8}, data.mWriteData.poll());

        data.mShowData[ModbusDataStruct.I_DOOR1_MODE_AND_STEP] = 1 << 8 | 3;
        data.setDoorCookingMode(1, 2);
        // With door 1 at mode 1, step 3, the new mode 2 takes the high byte and step 3 is kept: 2
        // << 8 | 3 = 515; door 5 below queues nothing.
        assertArrayEquals(new short[] {11, 515}, data.mWriteData.poll());
        data.setDoorCookingMode(5, 2);
        assertTrue(data.mWriteData.isEmpty());
    }
}
