package ru.dorrara.fxgem.doc_rt;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * VIEW V_GEM_DOC_RT Entity Bean
 *
 *
 */
@Entity(name = "ru.dorrara.fxgem.doc_rt.PVGemDocRt")
@Table(name = "V_GEM_DOC_RT")
public class PVGemDocRt implements Serializable {

    /**
     * The view's rows are read here and shown in the table; INUM and IANUM are used by the
     * operlist action as its filter.
     */
    private static final long serialVersionUID = 17042020112956L;

    private Long IID;  //-- Уникальный идентификатор
    private Long IGID;  //-- Идентификатор группы
    private Long ITYPE;  //-- Тип
    private String CTYPE;  //-- Обозначение типа
    /**
     * INUM and IANUM may be null, yet the operlist filter concatenates them as they are, which
     * would produce "itrnnum = null".
     */
    private Long INUM;  //-- Основной итоговый регистрационный номер из ITRN
    private Long IANUM;  //-- Доп. итоговый регистрационный номер из ITRN
    private Long IBATNUM;  //-- Номер платежки из ITRN
    private Long IDOCNUM;  //-- Номер документа из ITRN
    private LocalDate DDOC;  //-- Дата документа из ITRN
    private LocalDate DREG;  //-- Дата регистрации в ITRN
    private LocalDate DVAL;  //-- Дата валютирования в ITRN
    private LocalDate DSHADOW;  //-- Дата Shadow в ITRN
    private Long IDOCTYPE;  //-- Код типа документа
    private String CDOCTYPE;  //-- Наименование типа документа из справочника ITINAM
    /**
     * ISOP is the numeric operation code, and CSOP is its name from ISOP_APP.
     */
    private Long ISOP;  //-- Шифр операции
    private String CSOP;  //--  Наименование шифра операции из справочника ISOP_APP
    /**
     * CVO is text with length 2, not a number; leading characters are kept as given.
     */
    private String CVO;  //-- Номер вида операции
    private String CVO_NAME;  //-- Наименование номера вида операции
    private Long IPR;  //-- Признак проводки
    private String CTERMS;  //-- Примечание
    private String CCTRL;  //-- Признак контроля (ITRNA.CTRN)
    /**
     * Debit and credit each have an account of up to 30 characters, a three-letter currency code,
     * and an amount in that currency.
     */
    private String CDBACC;  //-- Дебетовый счет
    private String CDBCUR;  //-- Валюта дебетового счета
    /**
     * Amounts are BigDecimal, so precision is kept exactly; MDBSUM and MCRSUM can differ whenever
     * the two currencies differ.
     */
    private BigDecimal MDBSUM;  //-- Сумма в валюте дебетового счета
    private String CCRACC;  //-- Кредитовый счет
    private String CCRCUR;  //-- Валюта кредитового счета
    private BigDecimal MCRSUM;  //-- Сумма в валюте кредитового счета
    private String CPURP;  //-- Назначение платежа

    /**
     * -- Уникальный идентификатор.
     *
     * @return Возвращается текущая стоимость поля IID
     * --
     */
    @Id
    @Column(name = "IID", nullable = false, length = 0)
    public Long getIID() {
        return this.IID;
    }

    /**
     * -- Уникальный идентификатор.
     *
     * @param PIID новое значение поля IID
     * --
     */
    public void setIID(Long PIID) {
        this.IID = PIID;
    }

    /**
     * -- Идентификатор группы.
     *
     * @return Возвращается текущая стоимость поля IGID
     * --
     */
    @Column(name = "IGID", nullable = false, length = 0)
    public Long getIGID() {
        return this.IGID;
    }

    /**
     * -- Идентификатор группы.
     *
     * @param PIGID новое значение поля IGID
     * --
     */
    public void setIGID(Long PIGID) {
        this.IGID = PIGID;
    }

    /**
     * -- Тип.
     *
     * @return Возвращается текущая стоимость поля ITYPE
     * --
     */
    @Column(name = "ITYPE", nullable = false, length = 0)
    public Long getITYPE() {
        return this.ITYPE;
    }

    /**
     * -- Тип.
     *
     * @param PITYPE новое значение поля ITYPE
     * --
     */
    public void setITYPE(Long PITYPE) {
        this.ITYPE = PITYPE;
    }

    /**
     * -- Обозначение типа.
     *
     * @return Возвращается текущая стоимость поля CTYPE
     * --
     */
    @Column(name = "CTYPE", length = 0)
    public String getCTYPE() {
        return this.CTYPE;
    }

    /**
     * -- Обозначение типа.
     *
     * @param PCTYPE новое значение поля CTYPE
     * --
     */
    public void setCTYPE(String PCTYPE) {
        this.CTYPE = PCTYPE;
    }

    /**
     * -- Основной итоговый регистрационный номер из ITRN.
     *
     * @return Возвращается текущая стоимость поля INUM
     * --
     */
    @Column(name = "INUM", length = 0)
    public Long getINUM() {
        return this.INUM;
    }

    /**
     * -- Основной итоговый регистрационный номер из ITRN.
     *
     * @param PINUM новое значение поля INUM
     * --
     */
    public void setINUM(Long PINUM) {
        this.INUM = PINUM;
    }

    /**
     * -- Доп. итоговый регистрационный номер из ITRN.
     *
     * @return Возвращается текущая стоимость поля IANUM
     * --
     */
    @Column(name = "IANUM", length = 0)
    public Long getIANUM() {
        return this.IANUM;
    }

    /**
     * -- Доп. итоговый регистрационный номер из ITRN.
     *
     * @param PIANUM новое значение поля IANUM
     * --
     */
    public void setIANUM(Long PIANUM) {
        this.IANUM = PIANUM;
    }

    /**
     * -- Номер платежки из ITRN.
     *
     * @return Возвращается текущая стоимость поля IBATNUM
     * --
     */
    @Column(name = "IBATNUM", length = 0)
    public Long getIBATNUM() {
        return this.IBATNUM;
    }

    /**
     * -- Номер платежки из ITRN.
     *
     * @param PIBATNUM новое значение поля IBATNUM
     * --
     */
    public void setIBATNUM(Long PIBATNUM) {
        this.IBATNUM = PIBATNUM;
    }

    /**
     * -- Номер документа из ITRN.
     *
     * @return Возвращается текущая стоимость поля IDOCNUM
     * --
     */
    @Column(name = "IDOCNUM", length = 0)
    public Long getIDOCNUM() {
        return this.IDOCNUM;
    }

    /**
     * -- Номер документа из ITRN.
     *
     * @param PIDOCNUM новое значение поля IDOCNUM
     * --
     */
    public void setIDOCNUM(Long PIDOCNUM) {
        this.IDOCNUM = PIDOCNUM;
    }

    /**
     * -- Дата документа из ITRN.
     *
     * @return Возвращается текущая стоимость поля DDOC
     * --
     */
    @Column(name = "DDOC")
    public LocalDate getDDOC() {
        return this.DDOC;
    }

    /**
     * -- Дата документа из ITRN.
     *
     * @param PDDOC новое значение поля DDOC
     * --
     */
    public void setDDOC(LocalDate PDDOC) {
        this.DDOC = PDDOC;
    }

    /**
     * -- Дата регистрации в ITRN.
     *
     * @return Возвращается текущая стоимость поля DREG
     * --
     */
    @Column(name = "DREG")
    public LocalDate getDREG() {
        return this.DREG;
    }

    /**
     * -- Дата регистрации в ITRN.
     *
     * @param PDREG новое значение поля DREG
     * --
     */
    public void setDREG(LocalDate PDREG) {
        this.DREG = PDREG;
    }

    /**
     * -- Дата валютирования в ITRN.
     *
     * @return Возвращается текущая стоимость поля DVAL
     * --
     */
    @Column(name = "DVAL")
    public LocalDate getDVAL() {
        return this.DVAL;
    }

    /**
     * -- Дата валютирования в ITRN.
     *
     * @param PDVAL новое значение поля DVAL
     * --
     */
    public void setDVAL(LocalDate PDVAL) {
        this.DVAL = PDVAL;
    }

    /**
     * -- Дата Shadow в ITRN.
     *
     * @return Возвращается текущая стоимость поля DSHADOW
     * --
     */
    @Column(name = "DSHADOW")
    public LocalDate getDSHADOW() {
        return this.DSHADOW;
    }

    /**
     * -- Дата Shadow в ITRN.
     *
     * @param PDSHADOW новое значение поля DSHADOW
     * --
     */
    public void setDSHADOW(LocalDate PDSHADOW) {
        this.DSHADOW = PDSHADOW;
    }

    /**
     * -- Код типа документа.
     *
     * @return Возвращается текущая стоимость поля IDOCTYPE
     * --
     */
    @Column(name = "IDOCTYPE", length = 0)
    public Long getIDOCTYPE() {
        return this.IDOCTYPE;
    }

    /**
     * -- Код типа документа.
     *
     * @param PIDOCTYPE новое значение поля IDOCTYPE
     * --
     */
    public void setIDOCTYPE(Long PIDOCTYPE) {
        this.IDOCTYPE = PIDOCTYPE;
    }

    /**
     * -- Наименование типа документа из справочника ITINAM.
     *
     * @return Возвращается текущая стоимость поля CDOCTYPE
     * --
     */
    @Column(name = "CDOCTYPE", length = 4000)
    public String getCDOCTYPE() {
        return this.CDOCTYPE;
    }

    /**
     * -- Наименование типа документа из справочника ITINAM.
     *
     * @param PCDOCTYPE новое значение поля CDOCTYPE
     * --
     */
    public void setCDOCTYPE(String PCDOCTYPE) {
        this.CDOCTYPE = PCDOCTYPE;
    }

    /**
     * -- Шифр операции.
     *
     * @return Возвращается текущая стоимость поля ISOP
     * --
     */
    @Column(name = "ISOP", length = 0)
    public Long getISOP() {
        return this.ISOP;
    }

    /**
     * -- Шифр операции.
     *
     * @param PISOP новое значение поля ISOP
     * --
     */
    public void setISOP(Long PISOP) {
        this.ISOP = PISOP;
    }

    /**
     * --  Наименование шифра операции из справочника ISOP_APP.
     *
     * @return Возвращается текущая стоимость поля CSOP
     * --
     */
    @Column(name = "CSOP", length = 4000)
    public String getCSOP() {
        return this.CSOP;
    }

    /**
     * --  Наименование шифра операции из справочника ISOP_APP.
     *
     * @param PCSOP новое значение поля CSOP
     * --
     */
    public void setCSOP(String PCSOP) {
        this.CSOP = PCSOP;
    }

    /**
     * -- Номер вида операции.
     *
     * @return Возвращается текущая стоимость поля CVO
     * --
     */
    @Column(name = "CVO", length = 2)
    public String getCVO() {
        return this.CVO;
    }

    /**
     * -- Номер вида операции.
     *
     * @param PCVO новое значение поля CVO
     * --
     */
    public void setCVO(String PCVO) {
        this.CVO = PCVO;
    }

    /**
     * -- Наименование номера вида операции.
     *
     * @return Возвращается текущая стоимость поля CVO_NAME
     * --
     */
    @Column(name = "CVO_NAME", length = 4000)
    public String getCVO_NAME() {
        return this.CVO_NAME;
    }

    /**
     * -- Наименование номера вида операции.
     *
     * @param PCVO_NAME новое значение поля CVO_NAME
     * --
     */
    public void setCVO_NAME(String PCVO_NAME) {
        this.CVO_NAME = PCVO_NAME;
    }

    /**
     * -- Признак проводки.
     *
     * @return Возвращается текущая стоимость поля IPR
     * --
     */
    @Column(name = "IPR", length = 0)
    public Long getIPR() {
        return this.IPR;
    }

    /**
     * -- Признак проводки.
     *
     * @param PIPR новое значение поля IPR
     * --
     */
    public void setIPR(Long PIPR) {
        this.IPR = PIPR;
    }

    /**
     * -- Примечание.
     *
     * @return Возвращается текущая стоимость поля CTERMS
     * --
     */
    @Column(name = "CTERMS", length = 1024)
    public String getCTERMS() {
        return this.CTERMS;
    }

    /**
     * -- Примечание.
     *
     * @param PCTERMS новое значение поля CTERMS
     * --
     */
    public void setCTERMS(String PCTERMS) {
        this.CTERMS = PCTERMS;
    }

    /**
     * -- Признак контроля (ITRNA.CTRN).
     *
     * @return Возвращается текущая стоимость поля CCTRL
     * --
     */
    @Column(name = "CCTRL", length = 1)
    public String getCCTRL() {
        return this.CCTRL;
    }

    /**
     * -- Признак контроля (ITRNA.CTRN).
     *
     * @param PCCTRL новое значение поля CCTRL
     * --
     */
    public void setCCTRL(String PCCTRL) {
        this.CCTRL = PCCTRL;
    }

    /**
     * -- Дебетовый счет.
     *
     * @return Возвращается текущая стоимость поля CDBACC
     * --
     */
    @Column(name = "CDBACC", length = 30)
    public String getCDBACC() {
        return this.CDBACC;
    }

    /**
     * -- Дебетовый счет.
     *
     * @param PCDBACC новое значение поля CDBACC
     * --
     */
    public void setCDBACC(String PCDBACC) {
        this.CDBACC = PCDBACC;
    }

    /**
     * -- Валюта дебетового счета.
     *
     * @return Возвращается текущая стоимость поля CDBCUR
     * --
     */
    @Column(name = "CDBCUR", length = 3)
    public String getCDBCUR() {
        return this.CDBCUR;
    }

    /**
     * -- Валюта дебетового счета.
     *
     * @param PCDBCUR новое значение поля CDBCUR
     * --
     */
    public void setCDBCUR(String PCDBCUR) {
        this.CDBCUR = PCDBCUR;
    }

    /**
     * -- Сумма в валюте дебетового счета.
     *
     * @return Возвращается текущая стоимость поля MDBSUM
     * --
     */
    @Column(name = "MDBSUM", length = 18)
    public BigDecimal getMDBSUM() {
        return this.MDBSUM;
    }

    /**
     * -- Сумма в валюте дебетового счета.
     *
     * @param PMDBSUM новое значение поля MDBSUM
     * --
     */
    public void setMDBSUM(BigDecimal PMDBSUM) {
        this.MDBSUM = PMDBSUM;
    }

    /**
     * -- Кредитовый счет.
     *
     * @return Возвращается текущая стоимость поля CCRACC
     * --
     */
    @Column(name = "CCRACC", length = 30)
    public String getCCRACC() {
        return this.CCRACC;
    }

    /**
     * -- Кредитовый счет.
     *
     * @param PCCRACC новое значение поля CCRACC
     * --
     */
    public void setCCRACC(String PCCRACC) {
        this.CCRACC = PCCRACC;
    }

    /**
     * -- Валюта кредитового счета.
     *
     * @return Возвращается текущая стоимость поля CCRCUR
     * --
     */
    @Column(name = "CCRCUR", length = 3)
    public String getCCRCUR() {
        return this.CCRCUR;
    }

    /**
     * -- Валюта кредитового счета.
     *
     * @param PCCRCUR новое значение поля CCRCUR
     * --
     */
    public void setCCRCUR(String PCCRCUR) {
        this.CCRCUR = PCCRCUR;
    }

    /**
     * -- Сумма в валюте кредитового счета.
     *
     * @return Возвращается текущая стоимость поля MCRSUM
     * --
     */
    @Column(name = "MCRSUM", length = 18)
    public BigDecimal getMCRSUM() {
        return this.MCRSUM;
    }

    /**
     * -- Сумма в валюте кредитового счета.
     *
     * @param PMCRSUM новое значение поля MCRSUM
     * --
     */
    public void setMCRSUM(BigDecimal PMCRSUM) {
        this.MCRSUM = PMCRSUM;
    }

    /**
     * -- Назначение платежа.
     *
     * @return Возвращается текущая стоимость поля CPURP
     * --
     */
    @Column(name = "CPURP", length = 1024)
    public String getCPURP() {
        return this.CPURP;
    }

    /**
     * -- Назначение платежа.
     *
     * @param PCPURP новое значение поля CPURP
     * --
     */
    public void setCPURP(String PCPURP) {
        this.CPURP = PCPURP;
    }
}
