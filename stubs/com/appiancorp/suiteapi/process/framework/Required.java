// Stands in for Appian's SDK type.
package com.appiancorp.suiteapi.process.framework;

public enum Required {
    ALWAYS
}
