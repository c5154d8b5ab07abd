// Stands in for Appian's SDK type.
package com.appiancorp.suiteapi.process.framework;

public @interface Input {
    Required required();
}
