// Stands in for Appian's SDK type.
package com.appiancorp.suiteapi.process.palette;

public @interface PaletteInfo {
    String paletteCategory();

    String palette();
}
