/*
 * Registers files from an input directory as rows of a domain table under a newly generated
 * request id. It then uploads, processes and relocates the rows a caller has marked, and
 * separately writes exported blobs back to disk. Every database step runs a named expression
 * through the one shared paramMap, and a -1 in l_iresult becomes an SQLExpressionException
 * carrying p_cmessage. initData must run first, because markAll, processMarked and the form's
 * table query all rely on the request id it sets. Only initData, markAll, clearFileErrors and
 * exportFiles(String) clear paramMap, so other calls also send whatever values earlier calls left
 * in it.
 */
package ru.dorrara.fxgem.upload;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.Blob;
import java.sql.SQLException;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import ru.dorrara.bicomp.util.ParamMap;
import ru.dorrara.dataset.DataSetException;
import ru.dorrara.dataset.SQLDataSet;
import ru.dorrara.db.expr.SQLExpressionException;
import ru.dorrara.fx.app.es.JInvErrorService;
import ru.dorrara.tc.TaskContext;

public class UploadManager {
    private final TaskContext taskContext;
    private Long requestId;
    private Boolean deleteUserFiles;
    private Path inputDirectory;
    private Path outputDirectory;
    private String filter;
    private String function;
    private Boolean moveProcessedFiles;
    private String processedFileExtension;
    private final ParamMap paramMap;

    public UploadManager(TaskContext tc) {
        taskContext = tc;
        paramMap = new ParamMap();
        // Both flags start true, so unless a setter changes them, initData deletes the user's
        // earlier rows and processMarked moves files into a processed subdirectory.
        moveProcessedFiles = true;
        deleteUserFiles = true;
    }

    public TaskContext getTaskContext() {
        return taskContext;
    }

    public Long getRequestId() {
        return requestId;
    }

    public void setRequestId(Long requestId) {
        this.requestId = requestId;
    }

    public Boolean isDeleteUserFiles() {
        return deleteUserFiles;
    }

    public void setDeleteUserFiles(Boolean deleteUserFiles) {
        this.deleteUserFiles = deleteUserFiles;
    }

    public Path getInputDirectory() {
        return inputDirectory;
    }

    public void setInputDirectory(Path inputDirectory) {
        this.inputDirectory = inputDirectory;
    }

    public Path getOutputDirectory() {
        return outputDirectory;
    }

    public void setOutputDirectory(Path outputDirectory) {
        this.outputDirectory = outputDirectory;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public Boolean isMoveProcessedFiles() {
        return moveProcessedFiles;
    }

    public void setMoveProcessedFiles(Boolean moveProcessedFiles) {
        this.moveProcessedFiles = moveProcessedFiles;
    }

    public String getProcessedFileExtension() {
        return processedFileExtension;
    }

    public void setProcessedFileExtension(String processedFileExtension) {
        this.processedFileExtension = processedFileExtension;
    }

    /**
     * Создает новый Id для загрузки, находит все файлы в каталоге
     */
    public void initData() throws SQLExpressionException, IOException {
        // Starting from an empty map keeps parameters of a previous run away from the id generator
        // and the deletion.
        paramMap.clear();
        setRequestId(paramMap.exec(getTaskContext(), getClass(), "gen_requestid").getLong("l_iresult")); //Генерируем новый request id
        // Only the user name is passed to the deletion, so it is not limited to the request id
        // generated just above.
        if (isDeleteUserFiles()) {
            paramMap.put("p_cuser", getTaskContext().getUserName()); //Удаляем все записи пользовательских файлов из доменной таблицы
            paramMap.exec(getTaskContext(), getClass(), "del_uplf_by_user");
            if (paramMap.getLong("l_iresult") == -1L) {
                throw new SQLExpressionException(paramMap.getString("p_cmessage"));
            }
        }
        // A missing path, or one that is not a directory, is not an error: the method returns with
        // the request id set and no rows added.
        if (Files.exists(getInputDirectory()) && Files.isDirectory(getInputDirectory())) { //Проверяем существует ли директория
            // Files.list holds an open directory handle and lists only direct entries, so the
            // stream is closed by try-with-resources once the list is collected.
            try (Stream<Path> stream = Files.list(getInputDirectory())) {
                // The filter is a regular expression that must match the whole file name, e.g.
                // ".*\\.csv" accepts "a.csv" but not "a.csv.bak"; subdirectories never pass
                // isRegularFile.
                List<Path> pathList = stream
                        .filter(p -> Files.isRegularFile(p) && p.getFileName().toString().matches(getFilter())) //Фильтруем файлы
                        .collect(Collectors.toList());
                for (Path path : pathList) {
                    // Загружаем все файлы в доменную таблицу
                    paramMap.put("p_irequestid", getRequestId());
                    paramMap.put("p_cfilepath", path.toString());
                    paramMap.exec(getTaskContext(), getClass(), "add_uplf");
                    if (paramMap.getLong("l_iresult") == -1L) {
                        throw new SQLExpressionException(paramMap.getString("p_cmessage"));
                    }
                }
            }
        }
    }

    /**
     * Инициализирует датасет для обработки записей, попадающих под условие
     */
    private <E> SQLDataSet<E> initDataSet(Class<E> rowClass, String whereClause) throws DataSetException {
        // A fresh dataset is built on each call; the caller must set every parameter named in
        // whereClause before executing it.
        SQLDataSet<E> dataSet = new SQLDataSet<>(getTaskContext(), rowClass);
        dataSet.setWherePredicat(whereClause);
        return dataSet;
    }

    /**
     * Помечает все записи с переданным requestId маркером. Нужно для последующей обработки датасетом
     */
    public void markAll(Long markerId) throws SQLExpressionException {
        paramMap.clear();
        paramMap.put("p_irequestid", getRequestId());
        paramMap.put("p_imarkerid", markerId);
        // Only the request id and marker are sent, from a cleared map, so the marking is scoped to
        // rows registered under this manager's request id.
        paramMap.exec(getTaskContext(), getClass(), "mrk_uplf");
        if (paramMap.getLong("l_iresult") == -1L) {
            throw new SQLExpressionException(paramMap.getString("p_cmessage"));
        }
    }

    /**
     * Убирает все ошибки с записей, помеченных маркером
     */
    public void clearFileErrors(Long markerId) throws SQLExpressionException {
        paramMap.clear();
        paramMap.put("p_imarkerid", markerId);
        // Only the marker id is sent; the request id takes no part in choosing the rows.
        paramMap.exec(getTaskContext(), getClass(), "clr_uplf_err_mrk");
        if (paramMap.getLong("l_iresult") == -1L) {
            throw new SQLExpressionException(paramMap.getString("p_cmessage"));
        }
    }

    /**
     * Обрабатывает все пользовательские файлы, помеченные передаваемым маркером. Помеченные обработанными файлы перемещаются в каталог processed
     */
    public String processMarked(Long markerId) throws SQLExpressionException, IOException, DataSetException {
        //Условие where, которое будет накладываться на датасет для фильтрации записей для обработки
        String whereClause = "iprocessed = :p_iprocessed and exists (select null from mrk m where m.rmrkrowid = qrslt.rowid and m.imrkmarkerid = :p_imarkerid)";
        // The predicate keeps rows whose rowid has a mrk entry for the given marker. The processed
        // flag is a parameter, so the same dataset can be rerun later for processed rows.
        SQLDataSet<PQueryUplf> dataSet = initDataSet(PQueryUplf.class, whereClause);
        dataSet.set("p_imarkerid", markerId); //Отбираем записи, помеченные маркером
        // 0 selects rows not yet processed, so files already handled are not uploaded again on a
        // later run.
        dataSet.set("p_iprocessed", 0);
        List<PQueryUplf> rows = dataSet.execute(true).getRows();
        for (PQueryUplf uplf : rows) { //Загружаем все не обработанные файлы в бд
            paramMap.put("p_iid", uplf.getIID());
            // The File object itself, not its path string, is bound as p_bdata. paramMap is not
            // cleared first, so values from earlier calls stay in it.
            paramMap.put("p_bdata", new File(uplf.getCFILEPATH()));
            paramMap.exec(getTaskContext(), getClass(), "upd_uplf_bdata");
            if (paramMap.getLong("l_iresult") == -1L) {
                throw new SQLExpressionException(paramMap.getString("p_cmessage"));
            }
        }
        // Processing runs once for all marked rows, after every file has been uploaded, and
        // receives the request id, the marker and the configured function name.
        paramMap.put("p_irequestid", getRequestId());
        paramMap.put("p_imarkerid", markerId);
        paramMap.put("p_cfunction", getFunction());
        paramMap.exec(getTaskContext(), getClass(), "prc_uplf_mrk"); //Обрабатываем все помеченные записи
        if (paramMap.getLong("l_iresult") == -1L) {
            throw new SQLExpressionException(paramMap.getString("p_cmessage"));
        }
        // The path is derived from the input directory even when files are renamed rather than
        // moved, but the directory is created only when moving.
        Path processedDirectory = Paths.get(getInputDirectory().toString(), "processed");
        if (isMoveProcessedFiles() && !Files.exists(processedDirectory)) { //Создаем каталог для хранения обработанных файлов
            Files.createDirectory(processedDirectory);
        }
        // Rerunning the same dataset with the flag set to 1 returns the marked rows that
        // processing flagged as processed; files of rows it left unprocessed stay where they are.
        dataSet.set("p_iprocessed", 1);
        List<PQueryUplf> uplfList = dataSet.execute(true).getRows();
        for (PQueryUplf uplfile : uplfList) { //Переносим файлы
            Path processedFile = Paths.get(uplfile.getCFILEPATH());
            // Moving takes precedence, so while moveProcessedFiles is true the extension setting
            // is ignored.
            if (isMoveProcessedFiles()) {
                // REPLACE_EXISTING overwrites a file of the same name already in processed, such
                // as one left by an earlier request.
                Files.move(processedFile, Paths.get(processedDirectory.toString(), processedFile.getFileName().toString()), StandardCopyOption.REPLACE_EXISTING);
            } else if (getProcessedFileExtension() != null) {
                // если файл не переносится в новый каталог, то можно задать расширение файла
                String fileName = processedFile.getFileName().toString();
                int extensionSeparatorIndex = fileName.lastIndexOf(".");
                // Names without a dot (index -1) and names whose only dot is the first character,
                // such as ".config" (index 0), keep their name.
                if (extensionSeparatorIndex <= 0) {
                    continue;
                }
                // Keeps everything up to and including the last dot. For "data.2.csv" with
                // extension "done", lastIndexOf gives 6, substring(0, 7) is "data.2.", and the new
                // name is "data.2.done".
                fileName = fileName.substring(0, extensionSeparatorIndex + 1) + getProcessedFileExtension();
                // Without REPLACE_EXISTING this move throws if the renamed file already exists,
                // which ends the loop and skips building the summary.
                Files.move(processedFile, processedFile.resolveSibling(fileName));
            }
        }
        //Собираем результат понятный пользователе
        return paramMap.exec(getTaskContext(), getClass(), "uplfs2clob").getString("l_cresult");
    }

    /**
     * Without a directory, each file is written to the path stored in its row.
     */
    public long exportFiles(Long rId) {
        return exportFiles(rId, null);
    }

    /**
     * Экспортирует файлы указанного requestId в указанный каталог. И удаляет данные файлы из доменной таблицы
     */
    public long exportFiles(Long rId, String directoryPath) {
        long exportFileCount = 0;
        // Returning here, before the try, also skips the deletion in finally.
        if (rId == null) {
            return exportFileCount;
        }
        try {
            SQLDataSet<PQueryExpf> dataSet = initDataSet(PQueryExpf.class, "irid = :p_irid");
            dataSet.set("p_irid", rId);
            List<PQueryExpf> rows = dataSet.execute(true).getRows(); //получаем все данные, которые нужно выгрузить
            for (PQueryExpf expf : rows) {
                paramMap.put("p_iid", expf.getIID());
                paramMap.exec(getTaskContext(), getClass(), "get_expf_bdata"); //Получаем блоб с данными
                Blob bData = (Blob) paramMap.get("l_bresult");
                // A row without a blob is skipped and not counted.
                if (bData == null) {
                    continue;
                }
                // Получаем директорию из имени файла, для него может использоваться путь
                Path defaulPath = Paths.get(expf.getCFILEPATH());
                // With a target directory only the stored file name is kept, e.g. stored
                // "/in/a.txt" with directory "/out" gives "/out/a.txt". Otherwise the stored path
                // is used as is.
                Path exportedFilePath = directoryPath == null ? defaulPath : Paths.get(directoryPath, defaulPath.getFileName().toString());
                try (OutputStream outputStream = Files.newOutputStream(exportedFilePath)) { // Создаем файл и выгружаем в него данные из блоба
                    // JDBC blob positions start at 1, so this reads the whole blob from its first
                    // byte; the length is narrowed to int.
                    outputStream.write(bData.getBytes(1, (int) bData.length()));
                }
                exportFileCount++;
            }
        } catch (DataSetException | SQLExpressionException | IOException | SQLException ex) {
            // Any failure stops exporting the remaining rows. The error goes to the error service
            // instead of the caller, and the count returned covers only files written so far.
            JInvErrorService.handleException(null, ex);
        } finally {
            // Runs after a failure too, so the rows for this id are deleted and committed whether
            // or not every file was written.
            try {
                paramMap.put("p_irid", rId);
                paramMap.exec(getTaskContext(), getClass(), "del_expf_by_rid"); // удаляем все данные
                getTaskContext().commit();
            } catch (SQLExpressionException ex) {
                JInvErrorService.handleException(null, ex);
            }
        }
        return exportFileCount;
    }

    public long exportFiles() {
        // The cast selects the String overload; a bare null would be ambiguous between
        // exportFiles(Long) and exportFiles(String).
        return exportFiles((String) null);
    }

    public long exportFiles(String directoryPath) {
        paramMap.clear();
        long result = 0;
        try {
            // get_rid supplies the export id. If it fails, the error is reported and 0 is
            // returned.
            result = exportFiles(paramMap.exec(getTaskContext(), getClass(), "get_rid").getLong("l_iresult"), directoryPath);
        } catch (SQLExpressionException e) {
            JInvErrorService.handleException(null, e);
        }
        return result;
    }

}
