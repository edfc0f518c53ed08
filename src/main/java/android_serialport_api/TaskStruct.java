/*
 * Mutable record of seven public int fields; it has no methods or checks.
 */
package android_serialport_api;

public class TaskStruct {
    public int m_temperature;
    public int m_seconds;
    public int m_jump_condition;
    public int m_door;
    public int m_OK_to_step;
    public int m_NG_to_step;
    public int m_step;
}
