/*
 * Abstract base that keeps a GemFile and offers groupStrings, which joins consecutive lines into
 * chunks of a fixed number of lines, each line followed by a separator.
 */
package ru.dorrara.fxgem.dm.io;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ru.dorrara.fxgem.dm.string.GemString;

/**
 * Класс чтения файлов (заготовка)
 * @deprecated 
 */
@Deprecated
public abstract class GemFileReader {

    private final GemFile gFile;

    public GemFileReader(GemFile file) {
        gFile = file;
    }

    public GemFileReader(File file) {
        this(new GemFile(file));
    }

    public GemFile getFile() {
        return gFile;
    }

    /**
     * Chunks keep input order; a, b, c, d, e with amount 2 and ls "\n" give "a\nb\n", "c\nd\n" and
     * the leftover "e\n". An empty list gives an empty list.
     */
    public List<String> groupStrings(List<String> strings, Integer amount, String ls) {
        List<String> result = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder("");
        Integer counter = 0;
        for (String string : strings) {
            stringBuilder.append(string).append(ls);
            ++counter;
            // Counter and amount are compared with equals, so a null, zero or negative amount
            // never matches and every line ends up in one final chunk.
            if (counter.equals(amount)) {
                result.add(stringBuilder.toString());
                stringBuilder = new StringBuilder("");
                counter = 0;
            }
        }
        // The leftover is added only when non-empty, so a list whose size is a multiple of amount
        // gets no empty trailing chunk.
        if (!GemString.valueOf(stringBuilder.toString()).isEmpty()) {
            result.add(stringBuilder.toString());
        }
        return result;
    }

}
