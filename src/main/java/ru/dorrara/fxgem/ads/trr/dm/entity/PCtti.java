/*
 * Maps one row of the database view V_GEM_CTTI as a JPA entity: a transfer with its date,
 * operation ID, payer and payee accounts, amount, payment document number and date, and
 * descriptive text fields. The mapping annotations sit on the getters, so JPA uses property
 * access. ID_TRR and ITRANSACTIONID are both marked @Id, and CttiViewController.onOK returns the
 * two together as the row's key. ROWID serves as the mark key for RowIDMarkable, named in
 * @MarkColumns and returned by getMarkRowID.
 */
package ru.dorrara.fxgem.ads.trr.dm.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import ru.dorrara.dataset.mark.MarkColumns;
import ru.dorrara.dataset.mark.RowIDMarkable;

@Entity(name="ru.dorrara.fxgem.ads.trr.dm.entity.PCtti")
@Table(name="V_GEM_CTTI")
@MarkColumns(columns = "ROWID")

/** Класс сущности для представления V_GEM_CTTI
 *
 */
public class PCtti extends RowIDMarkable implements Serializable
{
    /**
     * Пример идентификатора строки: <b>AAAR59AAAOwCSG1AAY</b>
     */
    private String      ROWID;
    /**
     * Уникальный код записи
     */
    private Long        ID_TRR;
    /**
     * ИД перевода
     */
    private Long        ITRANSACTIONID;
    /**
     * Дата перевода
     */
    private LocalDate   DTRANSACTIONDATE;
    /**
     * ИД операции
     */
    private String      COPERATIONID;
    /**
     * Счет плательщика
     */
    private String      CPAYER_ACC;
    /**
     * Счет получателя
     */
    private String      CPAYEE_ACC;
    /**
     * Сумма перевода
     */
    private BigDecimal  MTRANSACTIONSUM;
    /**
     * Номер расчетного документа
     */
    private Long        IPAYERDOCNO;
    /**
     * Дата расчетного документа
     */
    private LocalDate   DPAYERDOCDATE;
    /**
     * Счетная программа (КСПБ ЭП)
     */
    private String      CDOCINDEX;
    /**
     * ИД КЗ
     */
    private Long        IKZ_EST;
    /**
     * КЗ
     */
    private String      CKZ_EST;
    /**
     * Назначение платежа
     */
    private String      CTRANSACTIONPURPOSE;

    /**
     * JPA needs this public no-argument constructor to build rows from query results.
     */
    public PCtti()
    {
    }

    /**
     * Идентификатор строки курсора
     * @return
     */
    @Column(name="ROWID", nullable=false, insertable=false, updatable=false)
    public String getROWID()
    {
        return this.ROWID;
    }
    /**
     * The ROWID column is neither insertable nor updatable, so JPA never writes this value back;
     * the setter only changes the in-memory object.
     */
    public void setROWID(String val)
    {
        this.ROWID = val;
    }

    /**
     * Уникальный код записи
     * @return
     */
    @Id
    @Column(name="ID_TRR", nullable=false, length=38)
    public Long getID_TRR()
    {
        return this.ID_TRR;
    }
    /**
     * Half of the row key; the other half is ITRANSACTIONID.
     */
    public void setID_TRR(Long val)
    {
        this.ID_TRR = val;
    }

    /**
     * ИД перевода
     * @return
     */
    @Id
    @Column(name="ITRANSACTIONID", nullable=false, length=38)
    public Long getITRANSACTIONID()
    {
        return this.ITRANSACTIONID;
    }
    public void setITRANSACTIONID(Long val)
    {
        this.ITRANSACTIONID = val;
    }

    /**
     * Дата перевода
     * @return
     */
    @Column(name="DTRANSACTIONDATE", nullable=false)
    public LocalDate getDTRANSACTIONDATE()
    {
        // Required column and CttiBlock's primary sort key (descending).
        return this.DTRANSACTIONDATE;
    }
    public void setDTRANSACTIONDATE(LocalDate val)
    {
        this.DTRANSACTIONDATE = val;
    }

    /**
     * ИД операции
     * @return
     */
    @Column(name="COPERATIONID", length=32)
    public String getCOPERATIONID()
    {
        // Up to 32 characters, nullable, and the secondary sort key in CttiBlock.
        return this.COPERATIONID;
    }
    public void setCOPERATIONID(String val)
    {
        this.COPERATIONID = val;
    }

    /**
     * Счет плательщика
     * @return
     */
    @Column(name="CPAYER_ACC", length=20)
    public String getCPAYER_ACC()
    {
        // Both account columns allow up to 20 characters and may be null.
        return this.CPAYER_ACC;
    }
    public void setCPAYER_ACC(String val)
    {
        this.CPAYER_ACC = val;
    }

    /**
     * Счет получателя
     * @return
     */
    @Column(name="CPAYEE_ACC", length=20)
    public String getCPAYEE_ACC()
    {
        return this.CPAYEE_ACC;
    }
    public void setCPAYEE_ACC(String val)
    {
        this.CPAYEE_ACC = val;
    }

    /**
     * Сумма перевода
     * @return
     */
    @Column(name="MTRANSACTIONSUM", nullable=false, length=16)
    public BigDecimal getMTRANSACTIONSUM()
    {
        // BigDecimal keeps the amount exact, without the binary rounding of double; the column is
        // required.
        return this.MTRANSACTIONSUM;
    }
    public void setMTRANSACTIONSUM(BigDecimal val)
    {
        this.MTRANSACTIONSUM = val;
    }

    /**
     * Номер расчетного документа
     * @return
     */
    @Column(name="IPAYERDOCNO", length=38)
    public Long getIPAYERDOCNO()
    {
        // Mapped as a Long, so a document number is held as a number, not text.
        return this.IPAYERDOCNO;
    }
    public void setIPAYERDOCNO(Long val)
    {
        this.IPAYERDOCNO = val;
    }

    /**
     * Дата расчетного документа
     * @return
     */
    @Column(name="DPAYERDOCDATE")
    public LocalDate getDPAYERDOCDATE()
    {
        // LocalDate holds a date with no time part; the column may be null.
        return this.DPAYERDOCDATE;
    }
    public void setDPAYERDOCDATE(LocalDate val)
    {
        this.DPAYERDOCDATE = val;
    }

    /**
     * Счетная программа (КСПБ ЭП)
     * @return
     */
    @Column(name="CDOCINDEX", length=25)
    public String getCDOCINDEX()
    {
        // Up to 25 characters, nullable.
        return this.CDOCINDEX;
    }
    public void setCDOCINDEX(String val)
    {
        this.CDOCINDEX = val;
    }

    /**
     * ИД КЗ
     * @return
     */
    @Column(name="IKZ_EST", length=0)
    public Long getIKZ_EST()
    {
        return this.IKZ_EST;
    }
    public void setIKZ_EST(Long val)
    {
        this.IKZ_EST = val;
    }

    /**
     * КЗ
     * @return
     */
    @Column(name="CKZ_EST", length=4000)
    public String getCKZ_EST()
    {
        // Up to 4000 characters; CttiBlock passes its lower-case name to setFieldsName.
        return this.CKZ_EST;
    }
    public void setCKZ_EST(String val)
    {
        this.CKZ_EST = val;
    }

    /**
     * Назначение платежа
     * @return
     */
    @Column(name="CTRANSACTIONPURPOSE", length=210)
    public String getCTRANSACTIONPURPOSE()
    {
        // Up to 210 characters, nullable.
        return this.CTRANSACTIONPURPOSE;
    }
    public void setCTRANSACTIONPURPOSE(String val)
    {
        this.CTRANSACTIONPURPOSE = val;
    }

    @Transient
    public String getMarkRowID()
    {
        return getROWID();
    }

    @Override
    public boolean isMark()
    {
        return super.isMark();
    }
}
