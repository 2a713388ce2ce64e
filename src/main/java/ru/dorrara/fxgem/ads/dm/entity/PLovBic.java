/*
 * Maps rows of the v_gem_bic view, selected by the named native query on the class, onto PLovBic
 * instances keyed by CID. Because @Id sits on a getter, the provider reads and writes every mapped
 * value through its getter and setter pair rather than the field.
 */
package ru.dorrara.fxgem.ads.dm.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

/**
 * Entity name and query name are the same fully qualified class name, so callers find the query by
 * that one string.
 */
@Entity(name="ru.dorrara.fxgem.ads.dm.entity.PLovBic")
@NamedNativeQuery(name="ru.dorrara.fxgem.ads.dm.entity.PLovBic", query="select b.cid, b.cname, b.ccnt_code, b.ccnt_name, b.itype from v_gem_bic b")
public class PLovBic implements Serializable {

    private String CID;
    private String CNAME;
    private String CCNT_CODE;
    private String CCNT_NAME;

    public PLovBic() {}



    @Id
    @Column(name = "CID", nullable = false, length = 11)
    public String getCID() {
        return CID;
    }

    public void setCID(String val) {
        this.CID = val;
    }

    @Column(name = "CNAME", length = 105)
    public String getCNAME() {
        return CNAME;
    }

    public void setCNAME(String val) {
        this.CNAME = val;
    }

    @Column(name = "CCNT_CODE", length = 70)
    public String getCCNT_CODE() {
        return CCNT_CODE;
    }

    public void setCCNT_CODE(String val) {
        this.CCNT_CODE = val;
    }

    @Column(name = "CCNT_NAME", length = 100)
    public String getCCNT_NAME() {
        return CCNT_NAME;
    }

    public void setCCNT_NAME(String val) {
        this.CCNT_NAME = val;
    }


}
