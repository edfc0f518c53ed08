// Stand-in for modbus4j (not served by Maven Central): the members this app calls, doing Modbus RTU.
package com.serotonin.modbus4j.msg;

public abstract class ModbusResponse {

    private int exceptionCode = -1;

    public boolean isException() {
        return exceptionCode >= 0;
    }

    public String getExceptionMessage() {
        return isException() ? "Modbus exception code " + exceptionCode : null;
    }

    /** Fills this response from a reply's function code and data. */
    public void read(byte[] pdu) {
        if ((pdu[0] & 0x80) != 0) {
            exceptionCode = pdu[1] & 0xFF;
        } else {
            readData(pdu);
        }
    }

    /** A write's reply echoes the request, so there is nothing to keep. */
    protected void readData(byte[] pdu) {
    }
}
