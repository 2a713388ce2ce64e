/*
 * Wraps a java.util.logging Logger looked up by name and opened to all levels, and can attach a
 * file handler that writes to a new timestamped file in a given directory. Text messages are
 * logged at INFO; throwables are logged at SEVERE as the stack trace of their innermost cause,
 * built through GemException. File output starts only after createFile; before that, records reach
 * only the handlers the logger already had.
 */
package ru.dorrara.fxgem.dm.log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

import ru.dorrara.fxgem.dm.GemEngine;
import ru.dorrara.fxgem.dm.exception.GemEngineException;
import ru.dorrara.fxgem.dm.exception.GemException;

/**
 * Класс логгера для JavaFX приложения
 * @deprecated 
 */
@Deprecated
public class GemLogger {

    private final Logger gLogger;
    private File gFile;

    public GemLogger(String name) {
        // Logger.getLogger returns the same shared logger for the same name, so two GemLogger
        // objects with one name share level and handlers.
        gLogger = Logger.getLogger(name);
        gLogger.setLevel(Level.ALL);
    }

    private Logger getLogger() {
        return gLogger;
    }

    public File getFile() {
        return gFile;
    }

    public void createFile(File directory) throws GemEngineException {
        try {
            if (directory.exists() && directory.isDirectory()) {
                String name = getLogger().getName();
                // The file is named after the logger plus local time to the second, in the form
                // name-yyyyMMdd-HHmmss.log.
                String instant = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss").format(LocalDateTime.now());
                String filename = name + "-" + instant + ".log";

                // GemEngine.FS separates directory and name; each successful call adds one more
                // handler, so calling twice writes every later record to two files.
                gFile = new File(directory + GemEngine.FS + filename);
                gFile.createNewFile();
                FileHandler fileHandler = new FileHandler(gFile.getAbsolutePath());
                fileHandler.setFormatter(new GemLoggerFormatter());

                getLogger().addHandler(fileHandler);
            } else {
                // A missing path or a plain file is reported as FileNotFoundException, which the
                // catch below wraps as GemEngineException.
                throw new FileNotFoundException(directory.getAbsolutePath());
            }
        } catch (IOException | SecurityException e) {
            throw new GemEngineException(e);
        }
    }

    public void log(String msg) {
        getLogger().info(msg);
    }

    public void log(Throwable thrwbl) {
        // The GemException wrapper only reuses getDetailedMessage to print the innermost cause's
        // stack trace; it is never thrown.
        getLogger().log(Level.SEVERE, new GemException(thrwbl).getDetailedMessage());
    }
}
