/* Stand-in for a row class of the maker's operations list module (ru.dorrara.fxpdoc): an operation (transaction) of
   view V_XPDOC. */
package ru.dorrara.fxpdoc.operlist;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "ru.dorrara.fxpdoc.operlist.PXpDoc")
@Table(name = "V_XPDOC")
public class PXpDoc implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long trnNum;
    private Long trnANum;
    private LocalDate trnDate;
    private String debitAccount;
    private String creditAccount;
    private BigDecimal amount;
    private String purpose;

    @Id
    @Column(name = "ITRNNUM", nullable = false)
    public Long getITRNNUM() {
        return trnNum;
    }

    public void setITRNNUM(Long value) {
        trnNum = value;
    }

    @Id
    @Column(name = "ITRNANUM", nullable = false)
    public Long getITRNANUM() {
        return trnANum;
    }

    public void setITRNANUM(Long value) {
        trnANum = value;
    }

    @Column(name = "DTRNTRAN")
    public LocalDate getDTRNTRAN() {
        return trnDate;
    }

    public void setDTRNTRAN(LocalDate value) {
        trnDate = value;
    }

    @Column(name = "CTRNACCD", length = 25)
    public String getCTRNACCD() {
        return debitAccount;
    }

    public void setCTRNACCD(String value) {
        debitAccount = value;
    }

    @Column(name = "CTRNACCC", length = 25)
    public String getCTRNACCC() {
        return creditAccount;
    }

    public void setCTRNACCC(String value) {
        creditAccount = value;
    }

    @Column(name = "MTRNSUM")
    public BigDecimal getMTRNSUM() {
        return amount;
    }

    public void setMTRNSUM(BigDecimal value) {
        amount = value;
    }

    @Column(name = "CTRNPURP", length = 1024)
    public String getCTRNPURP() {
        return purpose;
    }

    public void setCTRNPURP(String value) {
        purpose = value;
    }
}
