// Stand-in for modbus4j (not served by Maven Central): the members this app calls, doing Modbus RTU.
package com.serotonin.modbus4j.exception;

public class ModbusTransportException extends Exception {

    public ModbusTransportException(String message) {
        super(message);
    }
}
