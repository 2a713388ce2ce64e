/*
 * Maps rows of the V_GNAMES view: a category id and name, a group id and name, an entry code, its
 * sort key CID_S and its display name. ICATEGORY, IGROUP and CID carry @Id. NamesBlock uses this
 * class as its row type and sorts by cid_s. CGBlock links the table to PGNamesCG through ICATEGORY
 * and IGROUP, so these two properties must keep the names used in that join.
 */
package ru.dorrara.fxgem.ads.gnames.dm.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OrderBy;
import javax.persistence.Table;

/**
 * The entity name is a plain string that is not checked against the package path, so any reference
 * must spell it exactly as written here.
 */
@Entity(name = "ru.dorrara.fxgem.ads.dm.gnames.entity.PGName")
@Table(name = "V_GNAMES")
public class PGName implements Serializable {
    /**
     * The category and group ids are BigDecimal here, while PQueryGName maps the same view's
     * columns as Long.
     */
    private BigDecimal ICATEGORY;
    private String CCATEGORY;
    private BigDecimal IGROUP;
    private String CGROUP;
    private String CID;
    private String CID_S;
    private String CNAME;

    public PGName(){}

    @Id
    @Column(name="ICATEGORY", nullable=false)
    public BigDecimal getICATEGORY() {
        return ICATEGORY;
    }

    public void setICATEGORY(BigDecimal val) {
        this.ICATEGORY = val;
    }

    @Column(name="CCATEGORY", nullable=true, length=4000)
    public String getCCATEGORY() {
        return CCATEGORY;
    }

    public void setCCATEGORY(String val) {
        this.CCATEGORY = val;
    }

    @Id
    @Column(name="IGROUP", nullable=false)
    public BigDecimal getIGROUP() {
        return IGROUP;
    }

    public void setIGROUP(BigDecimal val) {
        this.IGROUP = val;
    }

    @Column(name="CGROUP", nullable=true, length=4000)
    public String getCGROUP() {
        return CGROUP;
    }

    public void setCGROUP(String val) {
        this.CGROUP = val;
    }

    @Id
    @Column(name="CID", nullable=false, length=250)
    @OrderBy("CID_S")
    public String getCID() {
        return CID;
    }

    public void setCID(String val) {
        this.CID = val;
    }

    /**
     * CID_S is the column that NamesBlock passes to setOrderBy, so rows show in the order of this
     * value and not of CID.
     */
    @Column(name="CID_S", nullable=true, length=4000)
    public String getCID_S() {
        return CID_S;
    }

    public void setCID_S(String val) {
        this.CID_S = val;
    }

    @Column(name="CNAME", nullable=true, length=2000)
    public String getCNAME() {
        return CNAME;
    }

    public void setCNAME(String val) {
        this.CNAME = val;
    }
}
