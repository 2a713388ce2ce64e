/*
 * Maps one row of the V_CMSG view for the CMsgBlock table, with the column mappings placed on the
 * getters. Rows are keyed by IID but marked by ROWID: getMarkRowID hands the ROWID to
 * RowIDMarkable's marking. CMsgBlock's save and delete actions then pass the data set's marker ID
 * onward.
 */
package ru.dorrara.fxgem.ads.cmsg.dm.entity;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import ru.dorrara.dataset.mark.MarkColumns;
import ru.dorrara.dataset.mark.RowIDMarkable;

/**
 * Under JPA, JPQL queries must use the entity name rather than the class name. This name points at
 * a PMsg under a different package path.
 */
@Entity(name = "ru.dorrara.fxgem.ads.dm.cmsg.entity.PMsg")
@Table(name = "V_CMSG")
@MarkColumns(columns = {"ROWID"})
@Deprecated
public class PCMsg extends RowIDMarkable implements Serializable {

    // Because @Id sits on a getter, JPA uses property access, so these fields are reached only
    // through the getters and setters below.
    private String ROWID;
    private Long IID;
    private Long ISOURCEID;
    private String CSOURCE;
    private Long ITYPEID;
    private String CTYPE;
    private Long IPARENTID;
    private LocalDateTime DDATE;
    private String CUSER;
    private String CNAME;
    private String CEXTENSION;
    private Long ICID;
    private String CCID;

    @Column(name = "ROWID", nullable = false)
    public String getROWID() {
        return ROWID;
    }
    public void setROWID(String val) {
        this.ROWID = val;
    }

    // IID is the identity and also the column CMsgBlock sorts by, highest first.
    @Id
    @Column(name = "IID", nullable = false, length = 0)
    public Long getIID() {
        return IID;
    }
    public void setIID(Long val) {
        this.IID = val;
    }

    @Column(name = "ISOURCEID", nullable = false, length = 0)
    public Long getISOURCEID() {
        return ISOURCEID;
    }
    public void setISOURCEID(Long val) {
        this.ISOURCEID = val;
    }

    @Column(name = "CSOURCE", length = 4000)
    public String getCSOURCE() {
        return CSOURCE;
    }
    public void setCSOURCE(String val) {
        this.CSOURCE = val;
    }

    @Column(name = "ITYPEID", nullable = false, length = 0)
    public Long getITYPEID() {
        return ITYPEID;
    }
    public void setITYPEID(Long val) {
        this.ITYPEID = val;
    }

    @Column(name = "CTYPE", length = 4000)
    public String getCTYPE() {
        return CTYPE;
    }
    public void setCTYPE(String val) {
        this.CTYPE = val;
    }

    @Column(name = "IPARENTID", nullable = false, length = 0)
    public Long getIPARENTID() {
        return IPARENTID;
    }
    public void setIPARENTID(Long val) {
        this.IPARENTID = val;
    }

    @Column(name = "DDATE", nullable = false)
    public LocalDateTime getDDATE() {
        return DDATE;
    }
    public void setDDATE(LocalDateTime val) {
        this.DDATE = val;
    }

    @Column(name = "CUSER", nullable = false, length = 30)
    public String getCUSER() {
        return CUSER;
    }
    public void setCUSER(String val) {
        this.CUSER = val;
    }

    @Column(name = "CNAME", length = 4000)
    public String getCNAME() {
        return CNAME;
    }
    public void setCNAME(String val) {
        this.CNAME = val;
    }

    // CMsgBlock upper-cases this value and looks it up with ExtensionType.valueOf, so a value with
    // no matching constant makes showRecord throw IllegalArgumentException.
    @Column(name = "CEXTENSION", nullable = false, length = 5)
    public String getCEXTENSION() {
        return CEXTENSION;
    }
    public void setCEXTENSION(String val) {
        this.CEXTENSION = val;
    }

    // showRecord returns early when this getter gives null.
    @Column(name = "ICID", nullable = false, length = 0)
    public Long getICID() {
        return ICID;
    }
    public void setICID(Long val) {
        this.ICID = val;
    }

    @Column(name = "CCID", length = 4000)
    public String getCCID() {
        return CCID;
    }
    public void setCCID(String val) {
        this.CCID = val;
    }

    // @Transient keeps this derived value out of the column mapping; it only feeds the ROWID to
    // RowIDMarkable.
    @Override
    @Transient
    public String getMarkRowID() {
        return getROWID();
    }
    // Defers wholly to RowIDMarkable.
    @Override
    public boolean isMark() {
        return super.isMark();
    }
}
