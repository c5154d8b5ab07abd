// Stands in for Appian's SDK type.
package com.appiancorp.suiteapi.common;

public @interface Name {
    String value();
}
