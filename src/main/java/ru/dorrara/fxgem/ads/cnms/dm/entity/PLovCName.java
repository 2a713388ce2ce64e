package ru.dorrara.fxgem.ads.cnms.dm.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

/**
 * PLovCName POJO-класс для PxNQTable(ru.dorrara.fxgem.ads.cnms.dm.entity.PLovCName)
 */
@SuppressWarnings("SpellCheckingInspection")
@Entity(name = "ru.dorrara.fxgem.ads.cnms.dm.entity.PLovCName")
@NamedNativeQuery(name = "ru.dorrara.fxgem.ads.cnms.dm.entity.PLovCName",
                query = "select cid, cid_s, cparentid, cname from table(cnms_utl.gen_tnames(:p_isrcid)) qrslt where (cparentid is null or cparentid = :p_cparentid)")
public class PLovCName implements Serializable
{
  /**CID*/
  private String gCID;
  /**CNAME*/
  private String gCNAME;

  /**
   * Getter атрибута {@link #gCID}
   * @return CID
   */
  @Id
  @Column(name = "CID", nullable = false, length = 250)
  public String getCID()
  {
    // Rows come from the named query, which needs both p_isrcid and p_cparentid bound; rows with a
    // null parent are always included.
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
  @Column(name = "CNAME", length = 2000)
  public String getCNAME()
  {
    // The query also selects cid_s and cparentid, but only CID and CNAME are mapped onto this
    // class.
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
}
