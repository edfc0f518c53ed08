// Stand-in for modbus4j (not served by Maven Central): the members this app calls, doing Modbus RTU.
package com.serotonin.modbus4j.msg;

import java.nio.ByteBuffer;

public class WriteRegisterRequest extends ModbusRequest {

    private final int writeOffset;
    private final int writeValue;

    public WriteRegisterRequest(int slaveId, int writeOffset, int writeValue) {
        super(slaveId);
        this.writeOffset = writeOffset;
        this.writeValue = writeValue;
    }

    @Override
    public byte[] getPdu() {
        return ByteBuffer.allocate(5).put((byte) 6).putShort((short) writeOffset)
                .putShort((short) writeValue).array();
    }

    @Override
    public int getResponseLength() {
        return 8;
    }

    @Override
    public ModbusResponse createResponse() {
        return new WriteRegisterResponse();
    }
}
