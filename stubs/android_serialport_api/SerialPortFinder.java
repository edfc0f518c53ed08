// Stand-in for the JNI serial port library's device lister: MainActivity only declares it.
package android_serialport_api;

public class SerialPortFinder {
}
