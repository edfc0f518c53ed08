/*
 * Adapts SerialPort to the modbus4j SerialPortWrapper interface. The constructor only stores the
 * settings, and open() creates the port for the device path and caches both of its streams.
 * close() shuts the port and then the streams. The stream getters need open() first.
 */
package android_serialport_api;

import android.util.Log;

import com.serotonin.modbus4j.serial.SerialPortWrapper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidParameterException;

public class UserPort implements SerialPortWrapper {

	private static final String LOG_TAG = "UserPort";

	private SerialPort mSerialPort = null;

	private InputStream mInputStream;
	private OutputStream mOutputStream;

	private String device;
	private int baudRate;
	private int dataBits;
	private int stopBits;
	private int parity;

	public UserPort(String device, int baudRate, int dataBits, int stopBits, int parity) {
		this.device = device;
		this.baudRate = baudRate;
		this.dataBits = dataBits;
		this.stopBits = stopBits;
		this.parity = parity;
	}

	@Override
	public void open() throws SecurityException, IOException, InvalidParameterException {
		// Only the device path and the baud rate reach the port; dataBits, stopBits and parity are
		// only reported back through the getters.
		mSerialPort = new SerialPort(new File(device), baudRate, 0);
		mOutputStream = mSerialPort.getOutputStream();
		mInputStream = mSerialPort.getInputStream();
	}

	@Override
	public void close() {
		// A failure closing the port is logged and does not prevent the streams from being closed.
		try {
			if (mSerialPort != null) {
				mSerialPort.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(LOG_TAG, "串口对象关闭异常：" + e.toString());
		}

		try {
			if (mInputStream != null) {
				mInputStream.close();
			}

			if (mOutputStream != null) {
				mOutputStream.close();
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	@Override
	public InputStream getInputStream() {
		// Returns the cached stream; without it, the port is asked again, which throws
		// NullPointerException if open() has never run.
		if (mInputStream != null) {
			return mInputStream;
		}

		mInputStream = mSerialPort.getInputStream();
		return mInputStream;
	}

	@Override
	public OutputStream getOutputStream() {
		if (mOutputStream != null) {
			return mOutputStream;
		}

		mOutputStream = mSerialPort.getOutputStream();
		return mOutputStream;
	}

	@Override
	public int getBaudRate() {
		return baudRate;
	}

	@Override
	public int getDataBits() {
		return dataBits;
	}

	@Override
	public int getStopBits() {
		return stopBits;
	}

	@Override
	public int getParity() {
		return parity;
	}

}
