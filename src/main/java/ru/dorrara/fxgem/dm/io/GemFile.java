/*
 * A File subclass with path and content helpers: reading the extension, renaming the file on disk
 * to a new extension, and loading the whole contents as bytes or as text in a given charset.
 * toString(Charset) builds on toBytes, and both wrap the underlying I/O exception in a
 * GemFileException, so GemException's cause-chain reporting shows the original error.
 */
package ru.dorrara.fxgem.dm.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import ru.dorrara.fxgem.dm.exception.GemFileException;

/**
 * Расширение класса File
 * @deprecated 
 */
@Deprecated
public class GemFile extends File {

    public GemFile(String pathname) {
        super(pathname);
    }

    public GemFile(File file) {
        this(file.getAbsolutePath());
    }

    public String getExtension() {
        String result = null;
        String filename = getName();
        // Only a dot after the first character counts: "notes.txt" gives "txt", while ".profile"
        // and "README" give null.
        Integer dotIndex = filename.lastIndexOf(".");
        if (dotIndex > 0) {
            result = filename.substring(dotIndex + 1);
        }
        return result;
    }

    public void setExtension(String value) {
        String result = null;
        String filename = getAbsolutePath();
        // The dot is searched for in the bare name, so a dot in a parent directory alone does not
        // count, but its position is then taken in the absolute path, where that same last dot
        // lies; "/a.b/x.txt" with "md" becomes "/a.b/x.md".
        Integer dotIndex = getName().lastIndexOf(".") > 0 ? filename.lastIndexOf(".") : -1;
        if (dotIndex > 0) {
            result = filename.substring(0, dotIndex + 1) + value;
        }
        // A file name with no dot keeps its name.
        if (result != null) {
            // Only the file on disk moves; this object keeps its old path.
            renameTo(new GemFile(result));
        }
    }

    public byte[] toBytes() throws GemFileException {
        byte[] result = new byte[(int) length()];
        try (FileInputStream inputStream = new FileInputStream(this)) {
            inputStream.read(result);
            return result;
        } catch (FileNotFoundException e) {
            throw new GemFileException(e);
        } catch (IOException e) {
            throw new GemFileException(e);
        }
    }

    public String toString(Charset charset) throws GemFileException {
        try {
            // Charset.toString gives the charset's canonical name, which the String constructor
            // looks up again by name, so UnsupportedEncodingException is wrapped here as well.
            return new String(toBytes(), charset.toString());
        } catch (UnsupportedEncodingException e) {
            throw new GemFileException(e);
        }
    }

}
