/*
 * JPA entity read from v_uplf through a named native query, exposing each row's id, request id,
 * processed value and file path through getters.
 */
package ru.dorrara.fxgem.upload;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

@NamedNativeQuery(name = "ru.dorrara.fxec.download.PQueryUplf", 
        query = "select iid, irequestid, iprocessed, cfilepath from v_uplf qrslt")
@Entity(name = "ru.dorrara.fxgem.upload.PQueryUplf")
public class PQueryUplf implements Serializable
{

    private static final long serialVersionUID = 9042020175334L;

    private Long IID;
    private Long IREQUESTID;
    private Long IPROCESSED;
    private String CFILEPATH;

    @Id
    @Column(name = "IID", length = 0, nullable = false)
    public Long getIID()
    {
        return IID;
    }

    public void setIID(Long val)
    {
        this.IID = val;
    }

    @Column(name = "IREQUESTID", length = 0, nullable = false)
    public Long getIREQUESTID()
    {
        return IREQUESTID;
    }

    public void setIREQUESTID(Long val)
    {
        this.IREQUESTID = val;
    }

    @Column(name = "IPROCESSED", length = 0, nullable = false)
    public Long getIPROCESSED()
    {
        return IPROCESSED;
    }

    public void setIPROCESSED(Long val)
    {
        this.IPROCESSED = val;
    }

    @Column(name = "CFILEPATH", length = 500, nullable = false)
    public String getCFILEPATH()
    {
        return CFILEPATH;
    }

    public void setCFILEPATH(String val)
    {
        this.CFILEPATH = val;
    }

}
