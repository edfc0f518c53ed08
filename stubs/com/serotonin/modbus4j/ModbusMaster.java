// Stand-in for modbus4j (not served by Maven Central): the members this app calls, doing Modbus RTU.
package com.serotonin.modbus4j;

import com.serotonin.modbus4j.exception.ModbusInitException;
import com.serotonin.modbus4j.exception.ModbusTransportException;
import com.serotonin.modbus4j.msg.ModbusRequest;
import com.serotonin.modbus4j.msg.ModbusResponse;
import com.serotonin.modbus4j.serial.SerialPortWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * An RTU master: a frame is the slave id, the function code and data, then a CRC-16 (low byte
 * first). A reply that does not come whole within the timeout, or comes with a bad CRC, is asked
 * for again as many times as the retries allow.
 */
public class ModbusMaster {

    private final SerialPortWrapper wrapper;
    private int timeout = 500;
    private int retries = 2;
    private boolean initialized = false;

    ModbusMaster(SerialPortWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public void init() throws ModbusInitException {
        try {
            wrapper.open();
        } catch (Exception e) {
            throw new ModbusInitException(e);
        }
        initialized = true;
    }

    public void destroy() {
        initialized = false;
        try {
            wrapper.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ModbusResponse send(ModbusRequest request) throws ModbusTransportException {
        if (!initialized) {
            throw new ModbusTransportException("Master is not initialized");
        }
        byte[] pdu = request.getPdu();
        byte[] frame = new byte[pdu.length + 3];
        frame[0] = (byte) request.getSlaveId();
        System.arraycopy(pdu, 0, frame, 1, pdu.length);
        putCrc(frame);
        String failure = null;
        for (int attempt = 0; attempt <= retries; attempt++) {
            try {
                InputStream in = wrapper.getInputStream();
                // A late reply to an earlier request is dropped.
                for (int available; (available = in.available()) > 0; ) {
                    in.read(new byte[available]);
                }
                OutputStream out = wrapper.getOutputStream();
                out.write(frame);
                out.flush();
                byte[] reply = readReply(in, request.getResponseLength());
                if (reply == null) {
                    failure = "No reply within " + timeout + " ms";
                } else if (!Arrays.equals(reply, putCrc(reply.clone()))
                        || reply[0] != frame[0] || (reply[1] & 0x7F) != pdu[0]) {
                    failure = "Bad reply " + Arrays.toString(reply);
                } else {
                    ModbusResponse response = request.createResponse();
                    response.read(Arrays.copyOfRange(reply, 1, reply.length - 2));
                    return response;
                }
            } catch (IOException e) {
                failure = e.toString();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new ModbusTransportException("Interrupted");
            }
        }
        throw new ModbusTransportException(failure);
    }

    /**
     * Reads a reply of the given length, or of 5 bytes once its function code says exception.
     * Waits on available(), as a read on a terminal blocks until data comes. Null on timeout.
     */
    private byte[] readReply(InputStream in, int length) throws IOException, InterruptedException {
        long deadline = System.currentTimeMillis() + timeout;
        byte[] reply = new byte[length];
        int read = 0;
        while (read < length) {
            int available = in.available();
            if (available > 0) {
                read += in.read(reply, read, Math.min(available, length - read));
                if (read >= 2 && (reply[1] & 0x80) != 0) {
                    length = 5;
                }
            } else if (System.currentTimeMillis() >= deadline) {
                return null;
            } else {
                Thread.sleep(2);
            }
        }
        return Arrays.copyOf(reply, length);
    }

    /** Writes the CRC-16 of all but the last two bytes into those two, low byte first. */
    private static byte[] putCrc(byte[] frame) {
        int crc = 0xFFFF;
        for (int i = 0; i < frame.length - 2; i++) {
            crc ^= frame[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        frame[frame.length - 2] = (byte) crc;
        frame[frame.length - 1] = (byte) (crc >>> 8);
        return frame;
    }
}
