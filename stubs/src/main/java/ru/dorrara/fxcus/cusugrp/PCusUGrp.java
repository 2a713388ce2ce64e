/* Stand-in for the maker's module class ru.dorrara.fxcus.cusugrp.PCusUGrp: a client row of the client choice
   (view V_CUS_UGRP), markable by ROWID. */
package ru.dorrara.fxcus.cusugrp;

import java.io.Serializable;
import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import ru.dorrara.dataset.mark.MarkColumns;
import ru.dorrara.dataset.mark.RowIDMarkable;

@Entity(name = "ru.dorrara.fxcus.cusugrp.PCusUGrp")
@Table(name = "V_CUS_UGRP")
@MarkColumns(columns = {"ROWID"})
public class PCusUGrp extends RowIDMarkable implements Serializable {
    private static final long serialVersionUID = 1L;

    private String rowId;
    private Long cusNum;
    private String cusName;
    private LocalDate birthday;
    private String deseaced;
    private String pudDoc;
    private String idDoc;
    private String docSer;
    private String docNum;

    @Column(name = "ROWID", insertable = false, updatable = false)
    public String getROWID() {
        return rowId;
    }

    public void setROWID(String value) {
        rowId = value;
    }

    @Id
    @Column(name = "ICUSNUM", nullable = false)
    public Long getICUSNUM() {
        return cusNum;
    }

    public void setICUSNUM(Long value) {
        cusNum = value;
    }

    @Column(name = "CCUSNAME", length = 250)
    public String getCCUSNAME() {
        return cusName;
    }

    public void setCCUSNAME(String value) {
        cusName = value;
    }

    @Column(name = "DCUSBIRTHDAY")
    public LocalDate getDCUSBIRTHDAY() {
        return birthday;
    }

    public void setDCUSBIRTHDAY(LocalDate value) {
        birthday = value;
    }

    /** Date or mark of the client's death, as text. */
    @Column(name = "CDESEACED", length = 30)
    public String getCDESEACED() {
        return deseaced;
    }

    public void setCDESEACED(String value) {
        deseaced = value;
    }

    /** Kind of the identity document (code of the "pud" classifier). */
    @Column(name = "CPUDDOC", length = 10)
    public String getCPUDDOC() {
        return pudDoc;
    }

    public void setCPUDDOC(String value) {
        pudDoc = value;
    }

    @Column(name = "CIDDOC", length = 250)
    public String getCIDDOC() {
        return idDoc;
    }

    public void setCIDDOC(String value) {
        idDoc = value;
    }

    @Column(name = "CDOCSER", length = 20)
    public String getCDOCSER() {
        return docSer;
    }

    public void setCDOCSER(String value) {
        docSer = value;
    }

    @Column(name = "CDOCNUM", length = 30)
    public String getCDOCNUM() {
        return docNum;
    }

    public void setCDOCNUM(String value) {
        docNum = value;
    }

    @Override
    @Transient
    public String getMarkRowID() {
        return getROWID();
    }
}
