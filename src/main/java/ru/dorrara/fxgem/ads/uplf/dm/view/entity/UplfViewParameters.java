/*
 * Gives typed access to the view's settings, kept in the generic parameter store of GemParameters
 * under string keys. Each getter casts what is stored, so a value of another type raises
 * ClassCastException. The values mirror UplfMgr's settings, with the directory held here as a
 * String.
 */
package ru.dorrara.fxgem.ads.uplf.dm.view.entity;

import ru.dorrara.fxgem.dm.entity.GemParameters;

@Deprecated
public final class UplfViewParameters extends GemParameters {

  /**
   * Only these two keys are public constants; the others are literals inside the accessors, so
   * code reading them elsewhere must repeat the exact strings.
   */
  public static final String PARAMETER_PROCESSED_FILES_MOVE = "PARAMETER_PROCESSED_FILES_MOVE";
  public static final String PARAMETER_PROCESSED_FILES_EXTENSION = "PARAMETER_PROCESSED_FILES_EXTENSION";

  public String getDirectory() { return (String)getParameter("PARAMETER_DIRECTORY"); }
  public void setDirectory(String pValue) { setParameter("PARAMETER_DIRECTORY", pValue); }

  public String getFilter() { return (String)getParameter("PARAMETER_FILTER"); }
  public void setFilter(String pValue) { setParameter("PARAMETER_FILTER", pValue); }

  public String getFunction() { return (String)getParameter("PARAMETER_FUNCTION"); }
  public void setFunction(String pValue) { setParameter("PARAMETER_FUNCTION", pValue); }

  public Long getAccessID() { return (Long)getParameter("PARAMETER_ACCESS_ID"); }
  public void setAccessID(Long pValue) { setParameter("PARAMETER_ACCESS_ID", pValue); }

  /**
   * Passes false as the fallback value for this key.
   */
  public Boolean isAutoProcess() { return (Boolean)getParameter("PARAMETER_PROCESS_AUTO", false);}
  public void setAutoProcess(Boolean pValue) { setParameter("PARAMETER_PROCESS_AUTO", pValue); }

  /**
   * Passes true as the fallback, matching UplfMgr's own starting value for moving files.
   */
  public Boolean isMoveProcessedFiles() { return (Boolean)getParameter(PARAMETER_PROCESSED_FILES_MOVE, true); }
  public void setMoveProcessedFiles(Boolean pValue) { setParameter(PARAMETER_PROCESSED_FILES_MOVE, pValue); }

  /**
   * No fallback is given; UplfMgr treats a null extension as no extension change.
   */
  public String getProcessedFilesExtension() { return (String)getParameter(PARAMETER_PROCESSED_FILES_EXTENSION); }
  public void setProcessedFilesExtension(String pValue) { setParameter(PARAMETER_PROCESSED_FILES_EXTENSION, pValue); }
}
