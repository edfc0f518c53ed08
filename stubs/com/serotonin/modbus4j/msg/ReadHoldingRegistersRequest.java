// Stand-in for modbus4j (not served by Maven Central): the members this app calls, doing Modbus RTU.
package com.serotonin.modbus4j.msg;

import java.nio.ByteBuffer;

/**
 * Builds a function-3 read's PDU, expected reply length and empty response to fill.
 */
public class ReadHoldingRegistersRequest extends ModbusRequest {

    private final int startOffset;
    private final int numberOfRegisters;

    public ReadHoldingRegistersRequest(int slaveId, int startOffset, int numberOfRegisters) {
        super(slaveId);
        this.startOffset = startOffset;
        this.numberOfRegisters = numberOfRegisters;
    }

    @Override
    public byte[] getPdu() {
        return ByteBuffer.allocate(5).put((byte) 3).putShort((short) startOffset)
                .putShort((short) numberOfRegisters).array();
    }

    @Override
    public int getResponseLength() {
        return 5 + 2 * numberOfRegisters;
    }

    @Override
    public ModbusResponse createResponse() {
        return new ReadHoldingRegistersResponse();
    }
}
