/*
 * Static helpers that close an input or an output stream, do nothing for null, and discard any
 * IOException raised by close, so cleanup code can call them without its own try block.
 */
package ru.dorrara.fxgem.dm.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Класс для работы с входящими и исходящими потоками
 * @deprecated
 */
@Deprecated
public abstract class GemIO {

    public static void closeIS(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException ex) {
                ;
            }
        }
    }

    public static void closeOS(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException ex) {
                ;
            }
        }
    }

}
