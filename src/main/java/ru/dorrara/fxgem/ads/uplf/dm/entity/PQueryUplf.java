/*
 * Maps one row of view v_uplf, read through the named native query whose name equals the entity
 * name. The annotations sit on the getters, so the columns are bound through the accessors rather
 * than the fields.
 */
package ru.dorrara.fxgem.ads.uplf.dm.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

@Entity(name = "ru.dorrara.fxgem.ads.uplf.dm.entity.PQueryMrkUplf")
@NamedNativeQuery(
  name = "ru.dorrara.fxgem.ads.uplf.dm.entity.PQueryMrkUplf",
  query = "select iid, irequestid, iprocessed, cfilepath from v_uplf qrslt")
@Deprecated
public class PQueryUplf implements Serializable {

  private Long IID;
  private Long IREQUESTID;
  /**
   * Holds the processed flag that UplfQuery compares with GemEngine.IFALSE or GemEngine.ITRUE.
   */
  private Long IPROCESSED;
  /**
   * The mapping caps this path at 500 characters; UplfMgr.init stores absolute paths here and
   * processMarked opens files by this value.
   */
  private String CFILEPATH;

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

  @Column(name = "IPROCESSED", nullable = false, length = 0)
  public Long getIPROCESSED() {
    return IPROCESSED;
  }

  public void setIPROCESSED(Long val) {
    IPROCESSED = val;
  }

  @Column(name = "CFILEPATH", nullable = false, length = 500)
  public String getCFILEPATH() {
    return CFILEPATH;
  }

  public void setCFILEPATH(String val) {
    CFILEPATH = val;
  }
}
