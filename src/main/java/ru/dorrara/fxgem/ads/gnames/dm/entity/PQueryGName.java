/*
 * Maps rows of a named native query over v_gnames, which GNamesQuery runs with a filter on
 * icategory and igroup. The class carries the category and group ids, the entry code, its sort key
 * and its display name. Here the ids are Long, while PGName maps the same view with BigDecimal.
 * ICATEGORY, IGROUP and CID are each marked @Id.
 */
package ru.dorrara.fxgem.ads.gnames.dm.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

@Entity(name = "ru.dorrara.fxgem.ads.gnames.dm.entity.PQueryGName")
@NamedNativeQuery(name = "ru.dorrara.fxgem.ads.gnames.dm.entity.PQueryGName",
        query = "select icategory, igroup, cid, cid_s, cname" +
                " from v_gnames")
public class PQueryGName implements Serializable {
    private Long    ICATEGORY;
    private Long    IGROUP;
    private String  CID;
    private String  CID_S;
    private String  CNAME;

    public PQueryGName(){}

    @Id
    @Column(name="ICATEGORY", nullable=false, length=0)
    public Long getICATEGORY() {
        return ICATEGORY;
    }

    public void setICATEGORY(Long val) {
        this.ICATEGORY = val;
    }

    @Id
    @Column(name="IGROUP", nullable=false, length=0)
    public Long getIGROUP() {
        return IGROUP;
    }

    public void setIGROUP(Long val) {
        this.IGROUP = val;
    }

    @Id
    @Column(name="CID", nullable=false, length=250)
    public String getCID() {
        return CID;
    }

    public void setCID(String val) {
        this.CID = val;
    }

    /**
     * CID_S is the column named cid_s that GNamesQuery passes to executeQuery alongside its
     * filter.
     */
    @Column(name="CID_S", length=4000)
    public String getCID_S() {
        return CID_S;
    }

    public void setCID_S(String val) {
        this.CID_S = val;
    }

    @Column(name="CNAME", length=2000)
    public String getCNAME() {
        return CNAME;
    }

    public void setCNAME(String val) {
        this.CNAME = val;
    }
}
