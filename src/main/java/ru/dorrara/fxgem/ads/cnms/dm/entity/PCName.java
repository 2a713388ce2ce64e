package ru.dorrara.fxgem.ads.cnms.dm.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OrderBy;
import javax.persistence.Table;

/**
 * PCName POJO-класс для PxTable(cnms_utl.gen_tnames(:p_isrcid))
 */
@SuppressWarnings("SpellCheckingInspection")
@Entity(name = "ru.dorrara.fxgem.ads.cnms.dm.entity.PCName")
@Table(name = "table(cnms_utl.gen_tnames(:p_isrcid))")
@Deprecated
public class PCName implements Serializable
{
  /**CID*/
  private String gCID;
  /**CID_S*/
  private String gCID_S;
  /**CNAME*/
  private String gCNAME;

  /**
   * Getter атрибута {@link #gCID}
   * @return CID
   */
  @Id
  @Column(name = "CID", nullable = false, length = 250)
  @OrderBy("CID_S")
  public String getCID()
  {
    // The order annotation sits on the key getter and sorts by CID_S, the same column NmsBlock
    // orders by.
    return gCID;
  }

  /**
   * Setter атрибута {@link #gCID}
   * @param val CID
   */
  public void setCID(String val)
  {
    // CID is the entity key and is declared not nullable, so rows are told apart only by this
    // value.
    this.gCID = val;
  }

  /**
   * Getter атрибута {@link #gCID_S}
   * @return CID_S
   */
  @Column(name = "CID_S", nullable = true, length = 4000)
  public String getCID_S()
  {
    // CID_S may be much longer than CID and may be null; null values affect where rows fall in the
    // CID_S ordering.
    return gCID_S;
  }

  /**
   * Setter атрибута {@link #gCID_S}
   * @param val CID_S
   */
  public void setCID_S(String val)
  {
    this.gCID_S = val;
  }

  /**
   * Getter атрибута {@link #gCNAME}
   * @return CNAME
   */
  @Column(name = "CNAME", nullable = true, length = 2000)
  public String getCNAME()
  {
    return gCNAME;
  }

  /**
   * Setter атрибута {@link #gCNAME}
   * @param val CNAME
   */
  public void setCNAME(String val)
  {
    // CNAME is nullable, so display code must allow a missing name.
    this.gCNAME = val;
  }
}
