// Stand-in for modbus4j (not served by Maven Central): the members this app calls, doing Modbus RTU.
package com.serotonin.modbus4j.msg;

import java.nio.ByteBuffer;

public class WriteRegistersRequest extends ModbusRequest {

    private final int startOffset;
    private final short[] sdata;

    public WriteRegistersRequest(int slaveId, int startOffset, short[] sdata) {
        super(slaveId);
        this.startOffset = startOffset;
        this.sdata = sdata;
    }

    @Override
    public byte[] getPdu() {
        // No range check here: the offset and register count are just cast to 16 bits. modbus4j
        // checks both, and the 123-register limit, before sending.
        ByteBuffer pdu = ByteBuffer.allocate(6 + 2 * sdata.length).put((byte) 16)
                .putShort((short) startOffset).putShort((short) sdata.length)
                .put((byte) (2 * sdata.length));
        pdu.asShortBuffer().put(sdata);
        return pdu.array();
    }

    @Override
    public int getResponseLength() {
        return 8;
    }

    @Override
    public ModbusResponse createResponse() {
        return new WriteRegistersResponse();
    }
}
