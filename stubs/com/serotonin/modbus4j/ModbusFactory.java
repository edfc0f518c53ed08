// Stand-in for modbus4j (not served by Maven Central): the members this app calls, doing Modbus RTU.
package com.serotonin.modbus4j;

import com.serotonin.modbus4j.serial.SerialPortWrapper;

public class ModbusFactory {

    public ModbusMaster createRtuMaster(SerialPortWrapper wrapper) {
        return new ModbusMaster(wrapper);
    }
}
