/*
 * Starts stubs/board.py with the app's device string and the given register pairs. A daemon thread
 * copies each line the script prints to stdout and to lines. The constructor returns only once the
 * first line reports the board ready; tests then poll lines with await, and close stops the
 * process.
 */
package com.example.myapplication;

import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the board stand-in, stubs/board.py, at the app's device path and keeps what it prints. */
public class Board implements AutoCloseable {

    private final Process process;
    /**
     * Synchronized because the reader thread adds lines while test threads read them.
     */
    final List<String> lines = Collections.synchronizedList(new ArrayList<>());

    /** Starts the board with the given REGISTER=VALUE pairs and waits until it is linked. */
    public Board(String... registers) throws IOException {
        List<String> command = new ArrayList<>(List.of("python3", "stubs/board.py",
                RuntimeEnvironment.getApplication().getString(R.string.device)));
        Collections.addAll(command, registers);
        // Standard error is merged into the output, so a startup error becomes the first line and
        // is thrown below.
        process = new ProcessBuilder(command).redirectErrorStream(true).start();
        Thread reader = new Thread(() -> {
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = out.readLine()) != null; ) {
                    System.out.println(line);
                    lines.add(line);
                }
            } catch (IOException ignored) {
                // The board has stopped.
            }
        });
        // As a daemon, the reader blocked in readLine does not keep the JVM from exiting.
        reader.setDaemon(true);
        reader.start();
        await(() -> !lines.isEmpty());
        if (!lines.get(0).startsWith("board: slave")) {
            throw new IOException(lines.get(0));
        }
    }

    /** Waits up to ten seconds for the condition. */
    public static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Override
    public void close() throws InterruptedException {
        process.destroy();
        // Waits for the process to exit, so no board outlives the try block that opened it.
        process.waitFor();
    }
}
