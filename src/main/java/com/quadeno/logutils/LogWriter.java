/*
 * Writes the supplied text to the log over and over, sleeping between entries, as an Appian smart
 * service. The platform sets the three required inputs through the setters and then calls run. run
 * rejects a zero interval, logs the first line of a bundled properties resource if there is one,
 * and then runs the timed logging loop.
 */
package com.quadeno.logutils;

import com.appiancorp.suiteapi.common.Name;
import com.appiancorp.suiteapi.process.exceptions.SmartServiceException;
import com.appiancorp.suiteapi.process.framework.AppianSmartService;
import com.appiancorp.suiteapi.process.framework.Input;
import com.appiancorp.suiteapi.process.framework.Required;
import com.appiancorp.suiteapi.process.framework.SmartServiceContext;
import com.appiancorp.suiteapi.process.palette.PaletteInfo;

import java.io.InputStream;
import java.util.Scanner;

import org.apache.log4j.Logger;

@PaletteInfo(paletteCategory = "Appian Smart Services",
        palette = "Document Management")

public class LogWriter extends AppianSmartService {
    private static final Logger LOG = Logger.getLogger(LogWriter.class);
    private final SmartServiceContext smartServiceCtx;

    private String text;
    private Long durationSeconds;
    private Long intervalSeconds;

    private static final String PROPERTIES_FILE = "/logwriter/myplugin.properties";

    public void run() throws SmartServiceException {
        // A zero interval would make the division in the loop bound throw ArithmeticException, so
        // it is turned away before any logging.
        if (intervalSeconds == 0) {
            throw new SmartServiceException();
        }
        getResourceForPlugin();
        try {
            // Long integer division drops any remainder, so duration 10 and interval 3 give 3 log
            // entries and about 9 seconds of sleep.
            for (int i = 0; i < (durationSeconds / intervalSeconds); i++) {
                LOG.info(text);
                LOG.info("Going to sleep for " + intervalSeconds + " secs.");
                // Converts seconds to milliseconds, so an interval of 5 sleeps 5000 ms.
                Thread.sleep(intervalSeconds * 1000);
            }

            LOG.info("Loop completed. Smart Service code is going to exit.");

        } catch (InterruptedException ie) {
            // An interrupt ends the loop early and skips the completion message.
            ie.printStackTrace();
            LOG.error("An InterruptedException has occurred", ie);
            // Catching the exception clears the thread's interrupt flag, so this line sets it
            // again so code further up the thread can still see the interrupt.
            Thread.currentThread().interrupt();
            throw new SmartServiceException();
        }
    }

    public LogWriter(SmartServiceContext smartServiceCtx) {
        this.smartServiceCtx = smartServiceCtx;
    }

    @Input(required= Required.ALWAYS)
    @Name("text")
    public void setText(String val) {
        this.text = val;
    }

    @Input(required = Required.ALWAYS)
    @Name("durationSeconds")
    public void setDurationSeconds(Long val) {
        this.durationSeconds = val;
    }

    @Input(required = Required.ALWAYS)
    @Name("intervalSeconds")
    public void setIntervalSeconds(Long val) {
        this.intervalSeconds = val;
    }

    private void getResourceForPlugin() {
        // The leading slash makes the path start at the classpath root instead of this class's
        // package.
        InputStream resource = this.getClass().getResourceAsStream(PROPERTIES_FILE);
        if (resource != null) {
            Scanner scannerForPropertiesFile = new Scanner(resource);
            // nextLine() returns the whole first line and throws NoSuchElementException on an
            // empty file.
            String firstLineInPropertiesFile = scannerForPropertiesFile.nextLine();
            // Closing the scanner also closes the resource stream it wraps.
            scannerForPropertiesFile.close();
            LOG.info("Properties file found. First line in file is : " + firstLineInPropertiesFile);

        } else {
            // A missing resource is only logged, and the loop still runs.
            LOG.info("Properties file NOT found");
        }
    }
}
