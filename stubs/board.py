#!/usr/bin/env python3
"""Stand-in for the cooking machine's board: Modbus RTU slave 1 on a pseudo-terminal.

Usage: board.py DEVICE [REGISTER=VALUE ...]

Links DEVICE (the app's R.string.device) to a raw pseudo-terminal and answers functions 03, 06
and 16 over holding registers 0..199, which start at the given values (the rest 0). Each write
it applies is printed as "write REGISTER = VALUE". It runs until it is stopped.
"""
import os
import pty
import select
import signal
import struct
import sys
import tty

REGISTERS = 200
SLAVE_ID = 1


def crc16(data):
    crc = 0xFFFF
    for byte in data:
        crc ^= byte
        for _ in range(8):
            crc = (crc >> 1) ^ 0xA001 if crc & 1 else crc >> 1
    return struct.pack('<H', crc)


def answer(frame, registers):
    """The reply to one request frame, or None for another slave or a bad CRC."""
    if len(frame) < 4 or frame[0] != SLAVE_ID or crc16(frame[:-2]) != frame[-2:]:
        return None
    function, data = frame[1], frame[2:-2]
    if function in (3, 6, 16) and len(data) >= 4:
        start, value = struct.unpack('>HH', data[:4])
        count = {3: value, 6: 1, 16: value}[function]
        if start + count > REGISTERS:
            pdu = bytes([function | 0x80, 2])
        elif function == 3:
            pdu = bytes([3, 2 * count]) + struct.pack('>%dH' % count, *registers[start:start + count])
        else:
            values = [value] if function == 6 else struct.unpack('>%dH' % count, data[5:5 + 2 * count])
            for offset, new in enumerate(values):
                registers[start + offset] = new
                print('write %d = %d' % (start + offset, new), flush=True)
            pdu = bytes([function]) + data[:4]
    else:
        pdu = bytes([function | 0x80, 1])
    reply = bytes([SLAVE_ID]) + pdu
    return reply + crc16(reply)


def main():
    device, pairs = sys.argv[1], sys.argv[2:]
    registers = [0] * REGISTERS
    for pair in pairs:
        register, value = pair.split('=')
        registers[int(register)] = int(value) & 0xFFFF
    if os.path.lexists(device):
        sys.exit('board: %s is already there' % device)
    master, slave = pty.openpty()
    tty.setraw(slave)
    os.symlink(os.ttyname(slave), device)
    signal.signal(signal.SIGTERM, lambda *_: sys.exit(0))
    print('board: slave %d at %s' % (SLAVE_ID, device), flush=True)
    try:
        frame = b''
        while True:
            # A frame ends with a silence on the line; the slave end stays open between clients.
            if select.select([master], [], [], 0.02)[0]:
                frame += os.read(master, 512)
            elif frame:
                reply = answer(frame, registers)
                if reply:
                    os.write(master, reply)
                frame = b''
    except KeyboardInterrupt:
        pass
    finally:
        os.remove(device)


if __name__ == '__main__':
    main()
