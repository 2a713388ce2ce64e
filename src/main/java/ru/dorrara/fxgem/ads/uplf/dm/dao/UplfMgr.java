/*
 * Runs one upload cycle over a directory: init takes a new request id, optionally deletes the
 * user's earlier rows, and registers each regular file in the directory that passes the filter.
 * markAll marks that request's rows with a marker. processMarked stores the content of each
 * unprocessed marked file, runs the processing routine with the configured function name, then
 * moves processed files into a processed subfolder or changes their extension, and returns the
 * request's rows as text. setDirectory and setFilter must come before init, and init before the
 * other calls, since they use the request id it stores.
 */
package ru.dorrara.fxgem.ads.uplf.dm.dao;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import ru.dorrara.fxgem.ads.uplf.dm.entity.PQueryUplf;
import ru.dorrara.fxgem.dm.GemEngine;
import ru.dorrara.fxgem.dm.dao.GemPackageDao;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.fxgem.dm.io.GemFile;
import ru.dorrara.fxgem.dm.io.GemFilenameFilter;
import ru.dorrara.tc.TaskContext;

@Deprecated
public class UplfMgr extends GemPackageDao {

  private final UplfUtl gUplfUtl;
  private final UplfFlr gUplfFlr;
  /**
   * Null until init runs; markAll and processMarked pass it on as is.
   */
  private Long gRequestID;
  private Boolean gDeleteUserFiles;
  private File gDirectory;
  private String gFilter;
  private String gFunction;
  private Boolean gMoveProcessedFiles;
  private String gProcessedFilesExtension;

  public UplfMgr(TaskContext pTaskContext) {
    super(pTaskContext);
    gUplfUtl = new UplfUtl(pTaskContext);
    gUplfFlr = new UplfFlr(pTaskContext);
    // Both switches start on; setting either to null makes its if check unbox null and throw
    // NullPointerException.
    gDeleteUserFiles = true;
    gMoveProcessedFiles = true;
  }

  private UplfUtl getUplfUtl() {
    return gUplfUtl;
  }

  private UplfFlr getUplfFlr() {
    return gUplfFlr;
  }

  public Long getRequestID() {
    return gRequestID;
  }

  public Boolean isDeleteUserFiles() {
    return gDeleteUserFiles;
  }

  public void setDeleteUserFiles(Boolean pValue) {
    gDeleteUserFiles = pValue;
  }

  public File getDirectory() {
    return gDirectory;
  }

  public void setDirectory(File pValue) {
    gDirectory = pValue;
  }

  public String getFilter() {
    return gFilter;
  }

  public void setFilter(String pValue) {
    gFilter = pValue;
  }

  public String getFunction() {
    return gFunction;
  }

  public void setFunction(String pValue) {
    gFunction = pValue;
  }

  public Boolean isMoveProcessedFiles() {
    return gMoveProcessedFiles;
  }

  public void setMoveProcessedFiles(Boolean pValue) {
    gMoveProcessedFiles = pValue;
  }

  public String getProcessedFilesExtension() {
    return gProcessedFilesExtension;
  }

  public void setProcessedFilesExtension(String pValue) {
    gProcessedFilesExtension = pValue;
  }

  public void init() throws GemDaoException {
    gRequestID = getUplfUtl().genRequestID();
    System.out.println("UplfMgr RequestID = " + gRequestID);

    if (isDeleteUserFiles()) {
      getUplfFlr().deleteUplfByUser();
    }
    // A null directory throws NullPointerException here; a missing path or a plain file registers
    // nothing, with no error.
    if (getDirectory().exists() && getDirectory().isDirectory()) {
      // Subdirectories whose names pass the filter are skipped by the isFile check, and each path
      // is stored in absolute form.
      for (File lFile : Arrays.asList(getDirectory().listFiles(new GemFilenameFilter(getFilter())))) {
        if (lFile.isFile()) {
          getUplfFlr().addUplf(getRequestID(), lFile.getAbsolutePath());
        }
      }
    }
  }

  public void markAll(Long pMarkerID) throws GemDaoException {
    getUplfFlr().markUplf(getRequestID(), pMarkerID);
  }

  public void clearMarkedErrors(Long pMarkerID) throws GemDaoException {
    getUplfFlr().clearMarkedUplfErrors(pMarkerID);
  }

  public String processMarked(Long pMarkerID) throws GemDaoException {
    // Content is stored for each marked row still flagged IFALSE before processMarkedUplf runs
    // below, so the routine is called only after every such row has its data.
    for (PQueryUplf lUplf : new UplfQuery(getTaskContext()).getMarkedUplf(pMarkerID, GemEngine.IFALSE)) {
      getUplfFlr().updateUplfBData(lUplf.getIID(), new File(lUplf.getCFILEPATH()));
    }
    getUplfFlr().processMarkedUplf(getRequestID(), pMarkerID, getFunction());

    // перенос обработанных файлов
    File lProcessedDirectory = new File(getDirectory().getAbsolutePath() + GemEngine.FS + "processed");
    if (isMoveProcessedFiles() && !lProcessedDirectory.exists()) {
      lProcessedDirectory.mkdir();
    }
    // The second query asks the same marker for rows now flagged ITRUE, so files whose rows are
    // still unprocessed stay where they are.
    for (PQueryUplf lUplf : new UplfQuery(getTaskContext()).getMarkedUplf(pMarkerID, GemEngine.ITRUE)) {
      GemFile lProcessedFile = new GemFile(lUplf.getCFILEPATH());
      if (isMoveProcessedFiles()) {
        // A file that an earlier run moved is no longer at its path and is passed over; a file with
        // the same name in processed is overwritten; a move that fails is reported.
        if (lProcessedFile.exists()) {
          try {
            Files.move(lProcessedFile.toPath(), Paths.get(lProcessedDirectory.getAbsolutePath(), lProcessedFile.getName()), StandardCopyOption.REPLACE_EXISTING);
          } catch (IOException lException) {
            throw new GemDaoException(lException);
          }
        }
      } else if (getProcessedFilesExtension() != null) {
        lProcessedFile.setExtension(getProcessedFilesExtension());
      }
    }

    // The summary is requested by request id alone; pMarkerID is not passed.
    return getUplfUtl().uplfsToStr(getRequestID());
  }
}
