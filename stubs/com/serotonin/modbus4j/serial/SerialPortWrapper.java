// Stand-in for modbus4j (not served by Maven Central): the members this app calls, doing Modbus RTU.
package com.serotonin.modbus4j.serial;

import java.io.InputStream;
import java.io.OutputStream;

/** The serial port that a master talks through. */
public interface SerialPortWrapper {

    void open() throws Exception;

    void close() throws Exception;

    InputStream getInputStream();

    OutputStream getOutputStream();

    int getBaudRate();

    int getDataBits();

    int getStopBits();

    int getParity();
}
