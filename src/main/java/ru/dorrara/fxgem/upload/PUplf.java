package ru.dorrara.fxgem.upload;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import ru.dorrara.dataset.mark.MarkColumns;
import ru.dorrara.dataset.mark.RowIDMarkable;

/**
 * Row of the v_uplf view: one file registered under an upload request. Rows are marked by ROWID,
 * which processMarked joins with the marker table.
 */
@Entity(name = "ru.dorrara.fxgem.upload.PUplf")
@Table(name = "V_UPLF")
@MarkColumns(columns = {"ROWID"})
public class PUplf extends RowIDMarkable implements Serializable
{

    // Changing this value stops instances serialized under the old value from deserializing.
    private static final long serialVersionUID = 9042020175335L;

    private String ROWID;
    private Long IID;
    private Long IREQUESTID;
    private String CFILENAME;
    private String CFILEPATH;
    // Mapped as Boolean: the view's 0/1 numbers read as false/true. The ads PUplf maps the same
    // columns as Long.
    private Boolean IPROCESSED;
    private Boolean IERROR;
    private String CERRMSG;
    private String CPROCESSED_DP;

    @Column(name = "ROWID", nullable = false, insertable = false, updatable = false)
    public String getROWID()
    {
        return ROWID;
    }

    public void setROWID(String val)
    {
        this.ROWID = val;
    }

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

    @Column(name = "CFILENAME", length = 500)
    public String getCFILENAME()
    {
        return CFILENAME;
    }

    public void setCFILENAME(String val)
    {
        this.CFILENAME = val;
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

    /**
     * A 0/1 number in the view; the form colours the file name green when it is set.
     */
    @Column(name = "IPROCESSED", length = 0, nullable = false)
    public Boolean getIPROCESSED()
    {
        return IPROCESSED;
    }

    public void setIPROCESSED(Boolean val)
    {
        this.IPROCESSED = val;
    }

    /**
     * A 0/1 number in the view; the form colours the file name red when it is set.
     */
    @Column(name = "IERROR", length = 0, nullable = false)
    public Boolean getIERROR()
    {
        return IERROR;
    }

    public void setIERROR(Boolean val)
    {
        this.IERROR = val;
    }

    /**
     * Error text of the last processing, shown in the form's error message field.
     */
    @Column(name = "CERRMSG", length = 4000)
    public String getCERRMSG()
    {
        return CERRMSG;
    }

    public void setCERRMSG(String val)
    {
        this.CERRMSG = val;
    }

    @Column(name = "CPROCESSED_DP", length = 4000)
    public String getCPROCESSED_DP()
    {
        return CPROCESSED_DP;
    }

    public void setCPROCESSED_DP(String val)
    {
        this.CPROCESSED_DP = val;
    }

    // @Transient keeps this getter out of the column mapping. It returns ROWID, the column named
    // in @MarkColumns.
    @Override
    @Transient
    public String getMarkRowID()
    {
        return getROWID();
    }

    // Only delegates, so the mark flag keeps the base class behaviour.
    @Override
    public boolean isMark()
    {
        return super.isMark();
    }

}
