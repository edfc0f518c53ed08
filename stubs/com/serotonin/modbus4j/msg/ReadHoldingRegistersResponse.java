// Stand-in for modbus4j (not served by Maven Central): the members this app calls, doing Modbus RTU.
package com.serotonin.modbus4j.msg;

import java.nio.ByteBuffer;

public class ReadHoldingRegistersResponse extends ModbusResponse {

    private short[] shortData = new short[0];

    public short[] getShortData() {
        return shortData;
    }

    /** After the function code: a byte count, then the registers, high byte first. */
    @Override
    protected void readData(byte[] pdu) {
        shortData = new short[(pdu.length - 2) / 2];
        ByteBuffer.wrap(pdu, 2, pdu.length - 2).asShortBuffer().get(shortData);
    }
}
