package ru.dorrara.fxgem.upload;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

/**
 * The query name uses the ru.dorrara.fxec.download prefix, which differs from the entity name.
 * Callers must use this exact string. The query selects BDATA, which has no mapped property.
 */
@NamedNativeQuery(name = "ru.dorrara.fxec.download.PQueryExpf", query = "select IID, IRID, CFILEPATH, CUSER, BDATA from expf")
@Entity(name = "ru.dorrara.fxgem.upload.PQueryExpf")
public class PQueryExpf implements Serializable
{
    /**
     * Changing this value breaks deserialization of instances serialized before the change.
     */
    private static final long serialVersionUID = 9042020175245L;

    private Long IID;
    private Long IRID;
    private String CFILEPATH; // Полный путь к файлу (каталог+имя)
    private String CUSER; // Пользователь

    /**
     * Mapping is on the getters (property access), so the annotations must stay on the get
     * methods, not the fields.
     */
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

    @Column(name = "IRID", length = 0, nullable = false)
    public Long getIRID()
    {
        return IRID;
    }
    public void setIRID(Long val)
    {
        this.IRID = val;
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

    @Column(name = "CUSER", length = 30, nullable = false)
    public String getCUSER()
    {
        return CUSER;
    }
    public void setCUSER(String val)
    {
        this.CUSER = val;
    }

}
