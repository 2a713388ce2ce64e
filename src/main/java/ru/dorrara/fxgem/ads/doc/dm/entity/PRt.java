/*
 * Maps rows of the V_GEM_DOC_RT table onto a serializable JPA entity whose columns are all exposed
 * through getter and setter pairs with no other logic. Because @Id is placed on a getter, JPA uses
 * property access, so the @Column annotations on the getters define the mapping and the provider
 * reads and writes through these accessors. RtBlock loads rows of this class into its table,
 * orders them by itype, and reads ITYPE, INUM and IANUM to open a second form.
 */
package ru.dorrara.fxgem.ads.doc.dm.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The entity name is the full class name, so JPQL queries must refer to the entity by that string
 * rather than by the simple name PRt.
 */
@Entity( name = "ru.dorrara.fxgem.ads.doc.dm.entity.PRt" )
@Table( name = "V_GEM_DOC_RT" )
@Deprecated
public class PRt implements Serializable
{
    private Long          IID;
    private Long          IGID;
    private Long          ITYPE;
    private String        CTYPE;
    private Long          INUM;
    private Long          IANUM;
    private Long          IBATNUM;
    private Long          IDOCNUM;
    private LocalDate     DDOC; 
    private LocalDate     DREG; 
    private LocalDate     DVAL; 
    private LocalDate     DSHADOW; 
    private Long          IDOCTYPE;
    private String        CDOCTYPE;
    private Long          ISOP;
    private String        CSOP;
    private String        CVO;
    private String        CVO_NAME;
    private Long          IPR;
    private String        CTERMS;
    private String        CCTRL;
    private String        CDBACC;
    private String        CDBCUR;
    private BigDecimal    MDBSUM;
    private String        CCRACC;
    private String        CCRCUR;
    private BigDecimal    MCRSUM;
    private String        CPURP;

    /**
     * IID is the identity of each row, so two rows with the same IID are treated as the same
     * entity instance within one persistence context.
     */
    @Id
    @Column( name = "IID", nullable = false, length = 0 )
    public Long getIID()
    {
        return IID;
    }
    public void setIID( Long val )
    {
        this.IID = val;
    }

    
    /**
     * IGID is declared non-null like IID and ITYPE. The length = 0 here, as on the other Long
     * columns, has no effect because JPA applies length only to string columns.
     */
    @Column( name = "IGID", nullable = false, length = 0 )
    public Long getIGID()
    {
        return IGID;
    }
    public void setIGID( Long val )
    {
        this.IGID = val;
    }

    
    /**
     * ITYPE is declared non-null, and RtBlock.showRecordTrn relies on that by calling equals on it
     * without a null check. Only rows where it equals 0 open the second form.
     */
    @Column( name = "ITYPE", nullable = false, length = 0 )
    public Long getITYPE()
    {
        return ITYPE;
    }
    public void setITYPE( Long val )
    {
        this.ITYPE = val;
    }

    
    @Column( name = "CTYPE", length = 0 )
    public String getCTYPE()
    {
        return CTYPE;
    }
    public void setCTYPE( String val )
    {
        this.CTYPE = val;
    }

    
    /**
     * INUM and IANUM together build the filter that RtBlock passes to the second form. For INUM 15
     * and IANUM 2 it becomes itrnnum = 15 and itrnanum = 2, and a null INUM makes RtBlock do
     * nothing.
     */
    @Column( name = "INUM", length = 0 )
    public Long getINUM()
    {
        return INUM;
    }
    public void setINUM( Long val )
    {
        this.INUM = val;
    }

    
    @Column( name = "IANUM", length = 0 )
    public Long getIANUM()
    {
        return IANUM;
    }
    public void setIANUM( Long val )
    {
        this.IANUM = val;
    }

    
    @Column( name = "IBATNUM", length = 0 )
    public Long getIBATNUM()
    {
        return IBATNUM;
    }
    public void setIBATNUM( Long val )
    {
        this.IBATNUM = val;
    }

    
    @Column( name = "IDOCNUM", length = 0 )
    public Long getIDOCNUM()
    {
        return IDOCNUM;
    }
    public void setIDOCNUM( Long val )
    {
        this.IDOCNUM = val;
    }

    
    @Column( name = "DDOC" )
    public LocalDate getDDOC()
    {
        return DDOC;
    }
    public void setDDOC( LocalDate val )
    {
        this.DDOC = val;
    }

    
    @Column( name = "DREG" )
    public LocalDate getDREG()
    {
        return DREG;
    }
    public void setDREG( LocalDate val )
    {
        this.DREG = val;
    }

    
    @Column( name = "DVAL" )
    public LocalDate getDVAL()
    {
        return DVAL;
    }
    public void setDVAL( LocalDate val )
    {
        this.DVAL = val;
    }

    
    @Column( name = "DSHADOW" )
    public LocalDate getDSHADOW()
    {
        return DSHADOW;
    }
    public void setDSHADOW( LocalDate val )
    {
        this.DSHADOW = val;
    }

    
    @Column( name = "IDOCTYPE", length = 0 )
    public Long getIDOCTYPE()
    {
        return IDOCTYPE;
    }
    public void setIDOCTYPE( Long val )
    {
        this.IDOCTYPE = val;
    }

    
    /**
     * CDOCTYPE, CSOP and CVO_NAME allow up to 4000 characters in the mapping. Length only guides
     * schema generation, and nothing here trims or checks longer values.
     */
    @Column( name = "CDOCTYPE", length = 4000 )
    public String getCDOCTYPE()
    {
        return CDOCTYPE;
    }
    public void setCDOCTYPE( String val )
    {
        this.CDOCTYPE = val;
    }

    
    @Column( name = "ISOP", length = 0 )
    public Long getISOP()
    {
        return ISOP;
    }
    public void setISOP( Long val )
    {
        this.ISOP = val;
    }

    
    @Column( name = "CSOP", length = 4000 )
    public String getCSOP()
    {
        return CSOP;
    }
    public void setCSOP( String val )
    {
        this.CSOP = val;
    }

    
    /**
     * CVO is limited to two characters and CCTRL to one in the mapping; as with every length here,
     * nothing in this class enforces it on assignment.
     */
    @Column( name = "CVO", length = 2 )
    public String getCVO()
    {
        return CVO;
    }
    public void setCVO( String val )
    {
        this.CVO = val;
    }

    
    @Column( name = "CVO_NAME", length = 4000 )
    public String getCVO_NAME()
    {
        return CVO_NAME;
    }
    public void setCVO_NAME( String val )
    {
        this.CVO_NAME = val;
    }

    
    @Column( name = "IPR", length = 0 )
    public Long getIPR()
    {
        return IPR;
    }
    public void setIPR( Long val )
    {
        this.IPR = val;
    }

    
    @Column( name = "CTERMS", length = 1024 )
    public String getCTERMS()
    {
        return CTERMS;
    }
    public void setCTERMS( String val )
    {
        this.CTERMS = val;
    }

    
    @Column( name = "CCTRL", length = 1 )
    public String getCCTRL()
    {
        return CCTRL;
    }
    public void setCCTRL( String val )
    {
        this.CCTRL = val;
    }

    
    @Column( name = "CDBACC", length = 30 )
    public String getCDBACC()
    {
        return CDBACC;
    }
    public void setCDBACC( String val )
    {
        this.CDBACC = val;
    }

    
    @Column( name = "CDBCUR", length = 3 )
    public String getCDBCUR()
    {
        return CDBCUR;
    }
    public void setCDBCUR( String val )
    {
        this.CDBCUR = val;
    }

    
    /**
     * MDBSUM and MCRSUM are BigDecimal. Length = 18 does not set their precision or scale, which
     * JPA reads from separate precision and scale attributes that are not given here.
     */
    @Column( name = "MDBSUM", length = 18 )
    public BigDecimal getMDBSUM()
    {
        return MDBSUM;
    }
    public void setMDBSUM( BigDecimal val )
    {
        this.MDBSUM = val;
    }

    
    @Column( name = "CCRACC", length = 30 )
    public String getCCRACC()
    {
        return CCRACC;
    }
    public void setCCRACC( String val )
    {
        this.CCRACC = val;
    }

    
    @Column( name = "CCRCUR", length = 3 )
    public String getCCRCUR()
    {
        return CCRCUR;
    }
    public void setCCRCUR( String val )
    {
        this.CCRCUR = val;
    }

    
    @Column( name = "MCRSUM", length = 18 )
    public BigDecimal getMCRSUM()
    {
        return MCRSUM;
    }
    public void setMCRSUM( BigDecimal val )
    {
        this.MCRSUM = val;
    }

    
    @Column( name = "CPURP", length = 1024 )
    public String getCPURP()
    {
        return CPURP;
    }
    public void setCPURP( String val )
    {
        this.CPURP = val;
    }

}
