// Stand-in for modbus4j (not served by Maven Central): the members this app calls, doing Modbus RTU.
package com.serotonin.modbus4j.exception;

public class ModbusInitException extends Exception {

    public ModbusInitException(Throwable cause) {
        super(cause);
    }
}
