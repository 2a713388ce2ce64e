/*
 * Maps each row of a named native query over the expf table to an entity keyed by IID, exposing
 * IID, IRID, CFILEPATH and CUSER through getter and setter pairs. The class is marked deprecated,
 * and the query name matches the entity name, so callers reach the query through that one string.
 */
package ru.dorrara.fxgem.ads.expf.dm.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

@Entity(name = "ru.dorrara.fxgem.ads.expf.dm.entity.PQueryExpf")
@NamedNativeQuery(name = "ru.dorrara.fxgem.ads.expf.dm.entity.PQueryExpf",
        query = "select IID,IRID,CFILEPATH,CUSER,BDATA" +
                " from expf")
@Deprecated
public class PQueryExpf implements Serializable
{
    private Long    IID;
    private Long    IRID;
    private String  CFILEPATH;
    private String  CUSER;

    public PQueryExpf(){}

    /**
     * The mapping annotations sit on the getters, so under the JPA rules the provider uses
     * property access and reads and writes values through these accessors rather than through the
     * fields.
     */
    @Id
    @Column(name="IID", nullable=false, length=0)
    public Long getIID() {
        return IID;
    }

    public void setIID(Long val) {
        this.IID = val;
    }

    @Column(name="IRID", nullable=false, length=0)
    public Long getIRID() {
        return IRID;
    }

    public void setIRID(Long val) {
        this.IRID = val;
    }

    @Column(name="CFILEPATH", nullable=false, length=500)
    public String getCFILEPATH() {
        return CFILEPATH;
    }

    public void setCFILEPATH(String val) {
        this.CFILEPATH = val;
    }

    @Column(name="CUSER", nullable=false, length=30)
    public String getCUSER() {
        return CUSER;
    }

    public void setCUSER(String val) {
        this.CUSER = val;
    }
}
