// Stand-in for modbus4j (not served by Maven Central): the members this app calls, doing Modbus RTU.
package com.serotonin.modbus4j.msg;

public abstract class ModbusRequest {

    private final int slaveId;

    ModbusRequest(int slaveId) {
        this.slaveId = slaveId;
    }

    public int getSlaveId() {
        return slaveId;
    }

    /** The function code and data, as they follow the slave id in a frame. */
    public abstract byte[] getPdu();

    /** The length of a normal reply's frame, slave id and CRC included. */
    public abstract int getResponseLength();

    /** An empty response of this request's type. */
    public abstract ModbusResponse createResponse();
}
