// Stands in for Appian's process engine: runs one LogWriter node.
package com.quadeno.logutils;

import com.appiancorp.suiteapi.process.framework.SmartServiceContext;

import org.apache.log4j.BasicConfigurator;

public class LogWriterRunner {
    public static void main(String[] args) throws Exception {
        BasicConfigurator.configure();
        LogWriter logWriter = new LogWriter(new SmartServiceContext());
        logWriter.setText(args[0]);
        logWriter.setDurationSeconds(Long.valueOf(args[1]));
        logWriter.setIntervalSeconds(Long.valueOf(args[2]));
        logWriter.run();
    }
}
