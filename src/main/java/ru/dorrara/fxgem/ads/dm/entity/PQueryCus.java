/*
 * Maps each row of the vcus view, read by the named native query declared below, onto one
 * PQueryCus instance identified by ICUSNUM. The provider creates the object with the no-argument
 * constructor and then fills it through the setters, because @Id sits on a getter and so makes
 * every mapped property accessed through its getter and setter pair rather than its field. Each
 * property's @Column name must match a column in the select list, so the query text, the fields
 * and the accessor pairs have to change together. No method holds logic beyond storing or
 * returning its field.
 */
package ru.dorrara.fxgem.ads.dm.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

/**
 * The select list names the mapped columns in the same order as the fields below, which makes a
 * missing or extra column easy to spot when one side changes. Each concatenated piece ends in a
 * comma or a space, so the joined SQL keeps words apart; without the space after IDSMR the text
 * would read IDSMRfrom.
 */
@Entity(name="ru.dorrara.fxgem.ads.dm.entity.PQueryCus")
@NamedNativeQuery(name="ru.dorrara.fxgem.ads.dm.entity.PQueryCus", query="select ICUSNUM,CCUSFLAG,CCUSREZ,ICUSSTATUS,DCUSOPEN,DCUSEDIT,ICUSOKPO,CCUSIDOPEN, " +
        "CCUSNAME,CCUSNAME_SH,CCUSENAME,CCUSLAST_NAME,CCUSFIRST_NAME,CCUSMIDDLE_NAME, " +
        "ICUSTAXNUM,CCUSNUMNAL,CCUSSNILS,ICUSOTD,CCUSCOATO,CCUSKSIVA,ICUSOKONX, " +
        "CCUSOKTMO,CCUSKFC,CCUSFULLDOC,CCUSCOUNTRY1,CCUSCOUNTRY2,CCUSADDR_ENGLISH, " +
        "ICUSFWT,CCUSWWW,CCUSSOOGU,CCUSKOPF,CCUSCLSB,CCUSMAGIC_WORD,ICUSCUP, " +
        "CCUSCUPREGNUM,ICUSCUM,CCUSCUMREGNUM,CCUSKPP,DCUSBIRTHDAY,CCUSIIN,CCUSEIN, " +
        "DCUSREGDATE,CCUSREGAGENCY,CCUSREGPLACE,DCUSLIC_DATE,CCUSLICENCE,CCUSNAL_SERT, " +
        "CCUSSUBBOX,CCUSINVO_INFO,CCUSOKVED,CCUSGOV_CERT,CCUSREGN_OLD,CCUSPRIM,CCUSIND, " +
        "IDSMR " +
        "from vcus")
public class PQueryCus implements Serializable {

    /**
     * Fields mirror the view's columns one to one and stay null until the provider calls the
     * matching setter; no setter checks its argument, so null is accepted even where the column is
     * declared nullable = false.
     */
    private Long ICUSNUM;
    private String CCUSFLAG;
    private String CCUSREZ;
    /**
     * BigDecimal keeps the numeric value exactly, fraction included, unlike the Long properties,
     * which hold whole numbers only.
     */
    private BigDecimal ICUSSTATUS;
    private LocalDate DCUSOPEN;
    private LocalDate DCUSEDIT;
    private String ICUSOKPO;
    private String CCUSIDOPEN;
    private String CCUSNAME;
    private String CCUSNAME_SH;
    private String CCUSENAME;
    private String CCUSLAST_NAME;
    private String CCUSFIRST_NAME;
    private String CCUSMIDDLE_NAME;
    /**
     * Wrapper type Long rather than primitive long lets a null column come back as null instead of
     * needing a default such as 0.
     */
    private Long ICUSTAXNUM;
    private String CCUSNUMNAL;
    private String CCUSSNILS;
    private Long ICUSOTD;
    private String CCUSCOATO;
    private String CCUSKSIVA;
    private Long ICUSOKONX;
    private String CCUSOKTMO;
    private String CCUSKFC;
    private String CCUSFULLDOC;
    private String CCUSCOUNTRY1;
    private String CCUSCOUNTRY2;
    private String CCUSADDR_ENGLISH;
    private BigDecimal ICUSFWT;
    private String CCUSWWW;
    private String CCUSSOOGU;
    private String CCUSKOPF;
    private String CCUSCLSB;
    private String CCUSMAGIC_WORD;
    private Long ICUSCUP;
    private String CCUSCUPREGNUM;
    private Long ICUSCUM;
    private String CCUSCUMREGNUM;
    private String CCUSKPP;
    private LocalDate DCUSBIRTHDAY;
    private String CCUSIIN;
    private String CCUSEIN;
    private LocalDate DCUSREGDATE;
    private String CCUSREGAGENCY;
    private String CCUSREGPLACE;
    private LocalDate DCUSLIC_DATE;
    private String CCUSLICENCE;
    private String CCUSNAL_SERT;
    private String CCUSSUBBOX;
    private String CCUSINVO_INFO;
    private String CCUSOKVED;
    private String CCUSGOV_CERT;
    private String CCUSREGN_OLD;
    private String CCUSPRIM;
    private String CCUSIND;
    private String IDSMR;

    /**
     * The provider calls this public no-argument constructor before it fills the properties; JPA
     * needs such a constructor, so it must stay when other constructors are added.
     */
    public PQueryCus() {}

    @Id
    @Column(name = "ICUSNUM", nullable = false, length = 12)
    public Long getICUSNUM() {
        return ICUSNUM;
    }

    /**
     * The provider calls this with the key read from ICUSNUM; JPA does not allow the key of a
     * managed instance to be changed afterwards.
     */
    public void setICUSNUM(Long val) {
        this.ICUSNUM = val;
    }

    @Column(name = "CCUSFLAG", length = 1)
    public String getCCUSFLAG() {
        return CCUSFLAG;
    }

    public void setCCUSFLAG(String val) {
        this.CCUSFLAG = val;
    }

    @Column(name = "CCUSREZ", length = 1)
    public String getCCUSREZ() {
        return CCUSREZ;
    }

    public void setCCUSREZ(String val) {
        this.CCUSREZ = val;
    }

    /**
     * No precision or scale is given, so the numeric definition of this column for schema
     * generation is left to the provider.
     */
    @Column(name = "ICUSSTATUS", length = 0)
    public BigDecimal getICUSSTATUS() {
        return ICUSSTATUS;
    }

    public void setICUSSTATUS(BigDecimal val) {
        this.ICUSSTATUS = val;
    }

    /**
     * nullable = false describes the column for schema generation and provider checks on write;
     * reading a row from the view does not enforce it here.
     */
    @Column(name = "DCUSOPEN", nullable = false)
    public LocalDate getDCUSOPEN() {
        return DCUSOPEN;
    }

    public void setDCUSOPEN(LocalDate val) {
        this.DCUSOPEN = val;
    }

    /**
     * A LocalDate has no time-of-day part, so this property can carry only the calendar date of
     * the value read.
     */
    @Column(name = "DCUSEDIT")
    public LocalDate getDCUSEDIT() {
        return DCUSEDIT;
    }

    public void setDCUSEDIT(LocalDate val) {
        this.DCUSEDIT = val;
    }

    @Column(name = "ICUSOKPO", length = 10)
    public String getICUSOKPO() {
        return ICUSOKPO;
    }

    public void setICUSOKPO(String val) {
        this.ICUSOKPO = val;
    }

    @Column(name = "CCUSIDOPEN", nullable = false, length = 30)
    public String getCCUSIDOPEN() {
        return CCUSIDOPEN;
    }

    public void setCCUSIDOPEN(String val) {
        this.CCUSIDOPEN = val;
    }

    /**
     * length is the declared character size used in schema generation, here 500; the setter does
     * not trim or check a longer string.
     */
    @Column(name = "CCUSNAME", length = 500)
    public String getCCUSNAME() {
        return CCUSNAME;
    }

    public void setCCUSNAME(String val) {
        this.CCUSNAME = val;
    }

    @Column(name = "CCUSNAME_SH", length = 250)
    public String getCCUSNAME_SH() {
        return CCUSNAME_SH;
    }

    public void setCCUSNAME_SH(String val) {
        this.CCUSNAME_SH = val;
    }

    @Column(name = "CCUSENAME", length = 500)
    public String getCCUSENAME() {
        return CCUSENAME;
    }

    public void setCCUSENAME(String val) {
        this.CCUSENAME = val;
    }

    @Column(name = "CCUSLAST_NAME", length = 100)
    public String getCCUSLAST_NAME() {
        return CCUSLAST_NAME;
    }

    public void setCCUSLAST_NAME(String val) {
        this.CCUSLAST_NAME = val;
    }

    @Column(name = "CCUSFIRST_NAME", length = 30)
    public String getCCUSFIRST_NAME() {
        return CCUSFIRST_NAME;
    }

    public void setCCUSFIRST_NAME(String val) {
        this.CCUSFIRST_NAME = val;
    }

    @Column(name = "CCUSMIDDLE_NAME", length = 30)
    public String getCCUSMIDDLE_NAME() {
        return CCUSMIDDLE_NAME;
    }

    public void setCCUSMIDDLE_NAME(String val) {
        this.CCUSMIDDLE_NAME = val;
    }

    @Column(name = "ICUSTAXNUM", length = 6)
    public Long getICUSTAXNUM() {
        return ICUSTAXNUM;
    }

    public void setICUSTAXNUM(Long val) {
        this.ICUSTAXNUM = val;
    }

    @Column(name = "CCUSNUMNAL", length = 13)
    public String getCCUSNUMNAL() {
        return CCUSNUMNAL;
    }

    public void setCCUSNUMNAL(String val) {
        this.CCUSNUMNAL = val;
    }

    @Column(name = "CCUSSNILS", length = 15)
    public String getCCUSSNILS() {
        return CCUSSNILS;
    }

    public void setCCUSSNILS(String val) {
        this.CCUSSNILS = val;
    }

    @Column(name = "ICUSOTD", length = 4)
    public Long getICUSOTD() {
        return ICUSOTD;
    }

    public void setICUSOTD(Long val) {
        this.ICUSOTD = val;
    }

    @Column(name = "CCUSCOATO", length = 12)
    public String getCCUSCOATO() {
        return CCUSCOATO;
    }

    public void setCCUSCOATO(String val) {
        this.CCUSCOATO = val;
    }

    @Column(name = "CCUSKSIVA", length = 32)
    public String getCCUSKSIVA() {
        return CCUSKSIVA;
    }

    public void setCCUSKSIVA(String val) {
        this.CCUSKSIVA = val;
    }

    @Column(name = "ICUSOKONX", length = 5)
    public Long getICUSOKONX() {
        return ICUSOKONX;
    }

    public void setICUSOKONX(Long val) {
        this.ICUSOKONX = val;
    }

    @Column(name = "CCUSOKTMO", length = 12)
    public String getCCUSOKTMO() {
        return CCUSOKTMO;
    }

    public void setCCUSOKTMO(String val) {
        this.CCUSOKTMO = val;
    }

    @Column(name = "CCUSKFC", length = 2)
    public String getCCUSKFC() {
        return CCUSKFC;
    }

    public void setCCUSKFC(String val) {
        this.CCUSKFC = val;
    }

    /**
     * Declared one character long, like CCUSFLAG and CCUSREZ; the String type still lets callers
     * set longer text, which this class does not prevent.
     */
    @Column(name = "CCUSFULLDOC", length = 1)
    public String getCCUSFULLDOC() {
        return CCUSFULLDOC;
    }

    public void setCCUSFULLDOC(String val) {
        this.CCUSFULLDOC = val;
    }

    /**
     * CCUSCOUNTRY1 and CCUSCOUNTRY2 share the same three-character String mapping and are
     * independent properties; setting one leaves the other unchanged.
     */
    @Column(name = "CCUSCOUNTRY1", length = 3)
    public String getCCUSCOUNTRY1() {
        return CCUSCOUNTRY1;
    }

    public void setCCUSCOUNTRY1(String val) {
        this.CCUSCOUNTRY1 = val;
    }

    @Column(name = "CCUSCOUNTRY2", length = 3)
    public String getCCUSCOUNTRY2() {
        return CCUSCOUNTRY2;
    }

    public void setCCUSCOUNTRY2(String val) {
        this.CCUSCOUNTRY2 = val;
    }

    @Column(name = "CCUSADDR_ENGLISH", length = 256)
    public String getCCUSADDR_ENGLISH() {
        return CCUSADDR_ENGLISH;
    }

    public void setCCUSADDR_ENGLISH(String val) {
        this.CCUSADDR_ENGLISH = val;
    }

    /**
     * ICUSFWT is the second BigDecimal property and, unlike ICUSSTATUS, is declared nullable =
     * false.
     */
    @Column(name = "ICUSFWT", nullable = false, length = 4)
    public BigDecimal getICUSFWT() {
        return ICUSFWT;
    }

    public void setICUSFWT(BigDecimal val) {
        this.ICUSFWT = val;
    }

    @Column(name = "CCUSWWW", length = 64)
    public String getCCUSWWW() {
        return CCUSWWW;
    }

    public void setCCUSWWW(String val) {
        this.CCUSWWW = val;
    }

    @Column(name = "CCUSSOOGU", length = 7)
    public String getCCUSSOOGU() {
        return CCUSSOOGU;
    }

    public void setCCUSSOOGU(String val) {
        this.CCUSSOOGU = val;
    }

    @Column(name = "CCUSKOPF", length = 5)
    public String getCCUSKOPF() {
        return CCUSKOPF;
    }

    public void setCCUSKOPF(String val) {
        this.CCUSKOPF = val;
    }

    @Column(name = "CCUSCLSB", length = 32)
    public String getCCUSCLSB() {
        return CCUSCLSB;
    }

    public void setCCUSCLSB(String val) {
        this.CCUSCLSB = val;
    }

    @Column(name = "CCUSMAGIC_WORD", length = 20)
    public String getCCUSMAGIC_WORD() {
        return CCUSMAGIC_WORD;
    }

    public void setCCUSMAGIC_WORD(String val) {
        this.CCUSMAGIC_WORD = val;
    }

    /**
     * ICUSCUP and ICUSCUM are Long properties, each followed by a 20-character String column,
     * CCUSCUPREGNUM and CCUSCUMREGNUM; the mapping ties none of them together.
     */
    @Column(name = "ICUSCUP", length = 6)
    public Long getICUSCUP() {
        return ICUSCUP;
    }

    public void setICUSCUP(Long val) {
        this.ICUSCUP = val;
    }

    @Column(name = "CCUSCUPREGNUM", length = 20)
    public String getCCUSCUPREGNUM() {
        return CCUSCUPREGNUM;
    }

    public void setCCUSCUPREGNUM(String val) {
        this.CCUSCUPREGNUM = val;
    }

    @Column(name = "ICUSCUM", length = 6)
    public Long getICUSCUM() {
        return ICUSCUM;
    }

    public void setICUSCUM(Long val) {
        this.ICUSCUM = val;
    }

    @Column(name = "CCUSCUMREGNUM", length = 20)
    public String getCCUSCUMREGNUM() {
        return CCUSCUMREGNUM;
    }

    public void setCCUSCUMREGNUM(String val) {
        this.CCUSCUMREGNUM = val;
    }

    @Column(name = "CCUSKPP", length = 9)
    public String getCCUSKPP() {
        return CCUSKPP;
    }

    public void setCCUSKPP(String val) {
        this.CCUSKPP = val;
    }

    /**
     * Nullable date; a row with no value leaves this property null, so callers must check it
     * before comparing or formatting.
     */
    @Column(name = "DCUSBIRTHDAY")
    public LocalDate getDCUSBIRTHDAY() {
        return DCUSBIRTHDAY;
    }

    public void setDCUSBIRTHDAY(LocalDate val) {
        this.DCUSBIRTHDAY = val;
    }

    @Column(name = "CCUSIIN", length = 30)
    public String getCCUSIIN() {
        return CCUSIIN;
    }

    public void setCCUSIIN(String val) {
        this.CCUSIIN = val;
    }

    @Column(name = "CCUSEIN", length = 9)
    public String getCCUSEIN() {
        return CCUSEIN;
    }

    public void setCCUSEIN(String val) {
        this.CCUSEIN = val;
    }

    @Column(name = "DCUSREGDATE")
    public LocalDate getDCUSREGDATE() {
        return DCUSREGDATE;
    }

    public void setDCUSREGDATE(LocalDate val) {
        this.DCUSREGDATE = val;
    }

    @Column(name = "CCUSREGAGENCY", length = 150)
    public String getCCUSREGAGENCY() {
        return CCUSREGAGENCY;
    }

    public void setCCUSREGAGENCY(String val) {
        this.CCUSREGAGENCY = val;
    }

    @Column(name = "CCUSREGPLACE", length = 250)
    public String getCCUSREGPLACE() {
        return CCUSREGPLACE;
    }

    public void setCCUSREGPLACE(String val) {
        this.CCUSREGPLACE = val;
    }

    @Column(name = "DCUSLIC_DATE")
    public LocalDate getDCUSLIC_DATE() {
        return DCUSLIC_DATE;
    }

    public void setDCUSLIC_DATE(LocalDate val) {
        this.DCUSLIC_DATE = val;
    }

    @Column(name = "CCUSLICENCE", length = 10)
    public String getCCUSLICENCE() {
        return CCUSLICENCE;
    }

    public void setCCUSLICENCE(String val) {
        this.CCUSLICENCE = val;
    }

    @Column(name = "CCUSNAL_SERT", length = 40)
    public String getCCUSNAL_SERT() {
        return CCUSNAL_SERT;
    }

    public void setCCUSNAL_SERT(String val) {
        this.CCUSNAL_SERT = val;
    }

    @Column(name = "CCUSSUBBOX", length = 25)
    public String getCCUSSUBBOX() {
        return CCUSSUBBOX;
    }

    public void setCCUSSUBBOX(String val) {
        this.CCUSSUBBOX = val;
    }

    /**
     * CCUSINVO_INFO and CCUSOKVED are the widest String columns, at 2000 characters each.
     */
    @Column(name = "CCUSINVO_INFO", length = 2000)
    public String getCCUSINVO_INFO() {
        return CCUSINVO_INFO;
    }

    public void setCCUSINVO_INFO(String val) {
        this.CCUSINVO_INFO = val;
    }

    @Column(name = "CCUSOKVED", length = 2000)
    public String getCCUSOKVED() {
        return CCUSOKVED;
    }

    public void setCCUSOKVED(String val) {
        this.CCUSOKVED = val;
    }

    @Column(name = "CCUSGOV_CERT", length = 32)
    public String getCCUSGOV_CERT() {
        return CCUSGOV_CERT;
    }

    public void setCCUSGOV_CERT(String val) {
        this.CCUSGOV_CERT = val;
    }

    @Column(name = "CCUSREGN_OLD", length = 32)
    public String getCCUSREGN_OLD() {
        return CCUSREGN_OLD;
    }

    public void setCCUSREGN_OLD(String val) {
        this.CCUSREGN_OLD = val;
    }

    @Column(name = "CCUSPRIM", length = 132)
    public String getCCUSPRIM() {
        return CCUSPRIM;
    }

    public void setCCUSPRIM(String val) {
        this.CCUSPRIM = val;
    }

    @Column(name = "CCUSIND", length = 4)
    public String getCCUSIND() {
        return CCUSIND;
    }

    public void setCCUSIND(String val) {
        this.CCUSIND = val;
    }

    /**
     * IDSMR is the last column of the select list and, like ICUSNUM, CCUSIDOPEN, DCUSOPEN and
     * ICUSFWT, is declared nullable = false; it is mapped as a three-character String.
     */
    @Column(name = "IDSMR", nullable = false, length = 3)
    public String getIDSMR() {
        return IDSMR;
    }

    public void setIDSMR(String val) {
        this.IDSMR = val;
    }
}
