package com.pelvalix.fxg.dublicatefileremover;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs stubs/ad-server/AdServer.java with a data folder on port 80, where ads.example points
 * through the hosts file in surefire's argLine.
 */
class AdServerStandIn {
    private final File dataFolder;
    private final List<String> output = new ArrayList<>();
    private Process process;

    AdServerStandIn(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    void start() throws Exception {
        // Uses the java launcher of the runtime that runs the tests, and the relative source path
        // is resolved against the test process's working folder.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        process = new ProcessBuilder(java, "stubs/ad-server/AdServer.java", dataFolder.getPath())
                .redirectErrorStream(true).start();
        final BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        Thread pump = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                        synchronized (output) {
                            output.add(line);
                            output.notifyAll();
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        });
        pump.setDaemon(true);
        pump.start();
        // On a timeout, the exception message carries every line the process has printed so far.
        if (!waitForLine("ad server on ")) {
            throw new IllegalStateException("the ad server stand-in did not start: " + output);
        }
    }

    void stop() {
        process.destroy();
    }

    /** Waits up to ten seconds for a printed line that starts with prefix. */
    boolean waitForLine(String prefix) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        synchronized (output) {
            while (System.currentTimeMillis() < end) {
                for (String line : output) {
                    if (line.startsWith(prefix)) {
                        return true;
                    }
                }
                // wait releases the lock so the pump can add lines. Each pass rescans the whole
                // list, so a line printed before the call also counts.
                output.wait(100);
            }
        }
        return false;
    }
}
