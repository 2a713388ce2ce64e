/*
 * FilenameFilter that accepts a name only when the whole name matches the stored regular
 * expression; the directory argument is not used.
 */
package ru.dorrara.fxgem.dm.io;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Класс фильтра файлов по regex
 * @deprecated 
 */
@Deprecated
public class GemFilenameFilter implements FilenameFilter {

    private final String gRegex;

    public GemFilenameFilter(String regex) {
        gRegex = regex;
    }

    public String getRegex() {
        return gRegex;
    }
    
    @Override
    public boolean accept(File file, String filename) {
        // String.matches anchors the pattern at both ends, so the regex "log" accepts "log" but
        // not "app.log".
        return filename.matches(getRegex());
    }

}
