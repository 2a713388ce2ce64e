/*
 * Holds the code and name pairs for one category and group. They are read by a named native query
 * over v_gnames that binds p_icategory and p_igroup. The query is registered under the same string
 * as the entity name.
 */
package ru.dorrara.fxgem.ads.gnames.dm.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

@Entity(name = "ru.dorrara.fxgem.ads.gnames.dm.entity.PLovGName")
@NamedNativeQuery(name = "ru.dorrara.fxgem.ads.gnames.dm.entity.PLovGName",
    query = "select cid, cid_s, cname from v_gnames qrslt where icategory = :p_icategory and igroup = :p_igroup")
public class PLovGName implements Serializable {
    private String CID;
    private String CNAME;

    public PLovGName(){}

    @Id
    @Column(name="CID", nullable=false, length=250)
    public String getCID() {
        return CID;
    }

    public void setCID(String val) {
        this.CID = val;
    }

    @Column(name="CNAME", length=2000)
    public String getCNAME() {
        return CNAME;
    }

    public void setCNAME(String val) {
        this.CNAME = val;
    }
}
