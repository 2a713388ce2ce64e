/*
 * Maps a row of the V_UPLF view, one file registered under an upload request, onto a JPA entity
 * whose getters carry the column mapping, so access is by property. IID is the entity key, while
 * ROWID is what getMarkRowID hands to the RowIDMarkable base for marking. The processing and error
 * flags stay plain Long numbers.
 */
package ru.dorrara.fxgem.ads.uplf.dm.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import ru.dorrara.dataset.mark.MarkColumns;
import ru.dorrara.dataset.mark.RowIDMarkable;

/**
 * Files of an upload request (view V_UPLF); rows are marked by ROWID, which UplfQuery matches
 * against the marker table.
 */
@Entity(name = "ru.dorrara.fxgem.ads.uplf.dm.entity.PUplf")
@Table(name = "V_UPLF")
@MarkColumns(columns = {"ROWID"})
@Deprecated
public class PUplf extends RowIDMarkable implements Serializable {

  // Each field backs the getter and setter of the same name. With property access the persistence
  // provider reads and writes the row through those accessors, not through the fields.
  private String ROWID;
  private Long IID;
  private Long IREQUESTID;
  private String CFILENAME;
  private String CFILEPATH;
  private Long IPROCESSED;
  private Long IERROR;
  private String CERRMSG;
  private String CPROCESSED_DP;

  // Read-only in the mapping: neither inserts nor updates write ROWID, and it is only read back
  // from the view.
  @Column(name = "ROWID", nullable = false, insertable = false, updatable = false)
  public String getROWID() {
    return ROWID;
  }

  public void setROWID(String val) {
    ROWID = val;
  }

  @Id
  @Column(name = "IID", nullable = false, length = 0)
  public Long getIID() {
    return IID;
  }

  public void setIID(Long val) {
    IID = val;
  }

  @Column(name = "IREQUESTID", nullable = false, length = 0)
  public Long getIREQUESTID() {
    return IREQUESTID;
  }

  public void setIREQUESTID(Long val) {
    IREQUESTID = val;
  }

  @Column(name = "CFILENAME", length = 500)
  public String getCFILENAME() {
    return CFILENAME;
  }

  public void setCFILENAME(String val) {
    CFILENAME = val;
  }

  @Column(name = "CFILEPATH", nullable = false, length = 500)
  public String getCFILEPATH() {
    return CFILEPATH;
  }

  public void setCFILEPATH(String val) {
    CFILEPATH = val;
  }

  /**
   * 1 once the file has been processed, 0 before.
   */
  @Column(name = "IPROCESSED", nullable = false, length = 0)
  public Long getIPROCESSED() {
    return IPROCESSED;
  }

  public void setIPROCESSED(Long val) {
    IPROCESSED = val;
  }

  /**
   * 1 when the last processing failed; cleared by clr_uplf_err_mrk.
   */
  @Column(name = "IERROR", nullable = false, length = 0)
  public Long getIERROR() {
    return IERROR;
  }

  public void setIERROR(Long val) {
    IERROR = val;
  }

  @Column(name = "CERRMSG", length = 4000)
  public String getCERRMSG() {
    return CERRMSG;
  }

  public void setCERRMSG(String val) {
    CERRMSG = val;
  }

  /**
   * Display text of the processing state.
   */
  @Column(name = "CPROCESSED_DP", length = 4000)
  public String getCPROCESSED_DP() {
    return CPROCESSED_DP;
  }

  public void setCPROCESSED_DP(String val) {
    CPROCESSED_DP = val;
  }

  // @Transient keeps this accessor out of the property mapping, which would otherwise treat
  // getMarkRowID as a column.
  @Override
  @Transient
  public String getMarkRowID() {
    return getROWID();
  }

  // Only calls the base method; the override changes nothing.
  @Override
  public boolean isMark() {
    return super.isMark();
  }
}
