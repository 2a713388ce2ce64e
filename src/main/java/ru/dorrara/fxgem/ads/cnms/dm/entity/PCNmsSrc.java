package ru.dorrara.fxgem.ads.cnms.dm.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * PCNmsSrc POJO-класс для V_CNMS_SRC
 */
@SuppressWarnings("SpellCheckingInspection")
@Entity(name = "ru.dorrara.fxgem.ads.dm.cnms.entity.PCNmsSrc")
@Table(name = "V_CNMS_SRC")
@Deprecated
public class PCNmsSrc implements Serializable
{
  /**CID*/
  private String gCID;
  /**CNAME*/
  private String gCNAME;
  /**CSELECT*/
  private String gCSELECT;

  /**
   * Getter атрибута {@link #gCID}
   * @return CID
   */
  @Id
  @Column(name = "CID", nullable = false, length = 2000)
  public String getCID()
  {
    // The entity name's package path differs from this class's package; lookups by entity name
    // must use the string as written.
    return gCID;
  }

  /**
   * Setter атрибута {@link #gCID}
   * @param val CID
   */
  public void setCID(String val)
  {
    this.gCID = val;
  }

  /**
   * Getter атрибута {@link #gCNAME}
   * @return CNAME
   */
  @Column(name = "CNAME", nullable = false, length = 2000)
  public String getCNAME()
  {
    // Both CNAME and CSELECT are declared not nullable, unlike the name column of the generated
    // name tables.
    return gCNAME;
  }

  /**
   * Setter атрибута {@link #gCNAME}
   * @param val CNAME
   */
  public void setCNAME(String val)
  {
    this.gCNAME = val;
  }

  /**
   * Getter атрибута {@link #gCSELECT}
   * @return CSELECT
   */
  @Column(name = "CSELECT", nullable = false, length = 2000)
  public String getCSELECT()
  {
    // CSELECT is mapped but not read by the blocks shown here.
    return gCSELECT;
  }

  /**
   * Setter атрибута {@link #gCSELECT}
   * @param val CSELECT
   */
  public void setCSELECT(String val)
  {
    this.gCSELECT = val;
  }
}
