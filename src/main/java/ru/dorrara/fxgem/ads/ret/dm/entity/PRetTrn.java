/*
 * JPA entity for rows of V_GEM_RET_TRN, holding dates, accounts, amounts, the CPAY_ and CREC_
 * name/account/INN/BIC groups, and the CTRNPURP text. Rows are identified by the ITRNNUM and
 * ITRNANUM pair. The separate ROWID1 column is declared in @MarkColumns and returned by
 * getMarkRowID, so the mark support inherited from RowIDMarkable keys selected rows by ROWID1
 * rather than by the id pair. Annotations sit on the getters, so mapping uses property access.
 * RetTrnBlock shows these rows in a markable, filterable table, and RetTrnViewController returns
 * the chosen row and its id pair.
 */
package ru.dorrara.fxgem.ads.ret.dm.entity;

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

@Entity(
        name = "ru.dorrara.fxgem.ads.ret.dm.entity.PRetTrn"
)
@Table(
        name = "V_GEM_RET_TRN"
)
@MarkColumns(
        columns = {"ROWID1"}
)
public class PRetTrn extends RowIDMarkable implements Serializable {
    // Holds the ROWID1 column value; the entity only reads it and uses it as the marking key.
    private String ROWID1;
    private Long ITRNNUM;
    private Long ITRNANUM;
    private LocalDate DTRNTRAN;
    private String CTRNACCD;
    private String CTRNACCC;
    private BigDecimal MTRNSUM;
    private BigDecimal MTRNSUMC;
    private String CPAY_NAME;
    private String CPAY_ACC;
    private String CPAY_INN;
    private String CPAY_BIC;
    private String CREC_NAME;
    private String CREC_ACC;
    private String CREC_INN;
    private String CREC_BIC;
    private String CTRNPURP;

    public PRetTrn() {
    }

    // insertable and updatable are false, so ROWID1 is filled only by loading from the database
    // and never written back.
    @Column(
            name = "ROWID1",
            nullable = false,
            insertable = false,
            updatable = false
    )
    public String getROWID1() {
        return ROWID1;
    }

    public void setROWID1(String val) {
        ROWID1 = val;
    }

    // ITRNNUM and ITRNANUM both carry @Id, so neither alone identifies a row. RetTrnViewController
    // passes the same two values as a GemDual under PARAMETER_ENTITY_ID.
    @Id
    @Column(
            name = "ITRNNUM",
            nullable = false,
            length = 12
    )
    public Long getITRNNUM() {
        return ITRNNUM;
    }

    public void setITRNNUM(Long val) {
        ITRNNUM = val;
    }

    @Id
    @Column(
            name = "ITRNANUM",
            nullable = false,
            length = 12
    )
    public Long getITRNANUM() {
        return ITRNANUM;
    }

    public void setITRNANUM(Long val) {
        ITRNANUM = val;
    }

    // DTRNTRAN has no nullable or length constraints. RetTrnBlock sorts on it descending, so the
    // latest dates come first.
    @Column(
            name = "DTRNTRAN"
    )
    public LocalDate getDTRNTRAN() {
        return DTRNTRAN;
    }

    public void setDTRNTRAN(LocalDate val) {
        DTRNTRAN = val;
    }

    @Column(
            name = "CTRNACCD",
            length = 40
    )
    public String getCTRNACCD() {
        return CTRNACCD;
    }

    public void setCTRNACCD(String val) {
        CTRNACCD = val;
    }

    @Column(
            name = "CTRNACCC",
            length = 40
    )
    public String getCTRNACCC() {
        return CTRNACCC;
    }

    public void setCTRNACCC(String val) {
        CTRNACCC = val;
    }

    // MTRNSUM is non-nullable, unlike MTRNSUMC below, so every row carries at least this amount.
    @Column(
            name = "MTRNSUM",
            nullable = false,
            length = 16
    )
    public BigDecimal getMTRNSUM() {
        return MTRNSUM;
    }

    public void setMTRNSUM(BigDecimal val) {
        MTRNSUM = val;
    }

    @Column(
            name = "MTRNSUMC",
            length = 16
    )
    public BigDecimal getMTRNSUMC() {
        return MTRNSUMC;
    }

    public void setMTRNSUMC(BigDecimal val) {
        MTRNSUMC = val;
    }

    // The CPAY_ columns here and the CREC_ columns further down use the same widths: 256 for
    // names, 40 for accounts, 12 for INN and BIC.
    @Column(
            name = "CPAY_NAME",
            length = 256
    )
    public String getCPAY_NAME() {
        return CPAY_NAME;
    }

    public void setCPAY_NAME(String val) {
        CPAY_NAME = val;
    }

    @Column(
            name = "CPAY_ACC",
            length = 40
    )
    public String getCPAY_ACC() {
        return CPAY_ACC;
    }

    public void setCPAY_ACC(String val) {
        CPAY_ACC = val;
    }

    @Column(
            name = "CPAY_INN",
            length = 12
    )
    public String getCPAY_INN() {
        return CPAY_INN;
    }

    public void setCPAY_INN(String val) {
        CPAY_INN = val;
    }

    @Column(
            name = "CPAY_BIC",
            length = 12
    )
    public String getCPAY_BIC() {
        return CPAY_BIC;
    }

    public void setCPAY_BIC(String val) {
        CPAY_BIC = val;
    }

    @Column(
            name = "CREC_NAME",
            length = 256
    )
    public String getCREC_NAME() {
        return CREC_NAME;
    }

    public void setCREC_NAME(String val) {
        CREC_NAME = val;
    }

    @Column(
            name = "CREC_ACC",
            length = 40
    )
    public String getCREC_ACC() {
        return CREC_ACC;
    }

    public void setCREC_ACC(String val) {
        CREC_ACC = val;
    }

    @Column(
            name = "CREC_INN",
            length = 12
    )
    public String getCREC_INN() {
        return CREC_INN;
    }

    public void setCREC_INN(String val) {
        CREC_INN = val;
    }

    @Column(
            name = "CREC_BIC",
            length = 12
    )
    public String getCREC_BIC() {
        return CREC_BIC;
    }

    public void setCREC_BIC(String val) {
        CREC_BIC = val;
    }

    // CTRNPURP is the widest column, at up to 1024 characters.
    @Column(
            name = "CTRNPURP",
            length = 1024
    )
    public String getCTRNPURP() {
        return CTRNPURP;
    }

    public void setCTRNPURP(String val) {
        CTRNPURP = val;
    }

    // @Transient keeps this accessor out of the column mapping. It exposes ROWID1 as the
    // identifier that the mark logic uses for each row.
    @Transient
    public String getMarkRowID() {
        return getROWID1();
    }

    // Only delegates to the inherited mark state.
    @Override
    public boolean isMark() {
        return super.isMark();
    }

}
