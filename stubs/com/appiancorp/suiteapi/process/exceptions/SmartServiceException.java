// Stands in for Appian's SDK type.
package com.appiancorp.suiteapi.process.exceptions;

public class SmartServiceException extends Exception {
}
