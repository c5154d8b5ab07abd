/*
 * Runs LogWriter with its log4j output captured in a StringWriter, then checks the captured text.
 * One test expects a single text line, one sleep message and a completion line for a 3-second run
 * with a 2-second interval. The other test starts with the thread already interrupted and expects
 * a SmartServiceException.
 */
package com.quadeno.logutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.appiancorp.suiteapi.process.exceptions.SmartServiceException;
import com.appiancorp.suiteapi.process.framework.SmartServiceContext;

import java.io.StringWriter;

import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

public class LogWriterTest {
    private final StringWriter log = new StringWriter();

    private String runLogWriter(long durationSeconds, long intervalSeconds) throws Exception {
        // The "%m%n" layout writes only the message and a newline, with no time or level, so the
        // whole log can be compared as an exact string.
        Logger.getLogger(LogWriter.class).addAppender(new WriterAppender(new PatternLayout("%m%n"), log));
        LogWriter logWriter = new LogWriter(new SmartServiceContext());
        logWriter.setText("hello");
        logWriter.setDurationSeconds(durationSeconds);
        logWriter.setIntervalSeconds(intervalSeconds);
        logWriter.run();
        return log.toString();
    }

    @Test
    public void logsTextOncePerWholeIntervalThenCompletes() throws Exception {
        // Three seconds hold one whole 2-second interval, so "hello" and the sleep message each
        // appear once.
        assertEquals("Properties file found. First line in file is : # Log writer settings\n"
                + "hello\nGoing to sleep for 2 secs.\n"
                + "Loop completed. Smart Service code is going to exit.\n", runLogWriter(3, 2));
    }

    @Test(expected = SmartServiceException.class)
    public void interruptEndsLoopWithoutCompletion() throws Exception {
        // With the flag already set, the first sleep in run is interrupted at once instead of
        // waiting.
        Thread.currentThread().interrupt();
        try {
            runLogWriter(3, 1);
        } finally {
            // Thread.interrupted reads the flag and clears it. True here means the flag was set
            // again after the interruption was caught, and clearing it keeps it from reaching
            // later tests on this thread.
            assertTrue(Thread.interrupted());
            assertTrue(log.toString().contains("An InterruptedException has occurred"));
            assertFalse(log.toString().contains("Loop completed"));
        }
    }
}
