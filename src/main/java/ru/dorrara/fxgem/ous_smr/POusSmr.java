/*
 * Row of the V_OUS_SMR view as shown in OusSmrViewController. IACS_EXS chooses which access call
 * the toggle makes, and IACS_ID, COBJECT and IDSMR are passed to it.
 */
package ru.dorrara.fxgem.ous_smr;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OrderBy;
import javax.persistence.Table;

@Entity(name = "ru.dorrara.fxgem.ous_smr.POusSmr")
@Table(name = "V_OUS_SMR")
public class POusSmr implements Serializable {

    /**
     * Поле версии класса для целей сериализации
     */
    private static final long serialVersionUID = 2032020102334L;

    private String COBJECT;
    private String IDSMR;
    private String IDSMR_S;
    private String CSMRNAME;
    private Long IACS_ID;
    private Boolean IACS_EXS;

    @Id
    @Column(name = "COBJECT", nullable = false, length = 250)
    public String getCOBJECT() {
        return COBJECT;
    }

    public void setCOBJECT(String val) {
        COBJECT = val;
    }

    @Id
    @Column(name = "IDSMR", nullable = false, length = 3)
    @OrderBy("IDSMR_S")
    public String getIDSMR() {
        return IDSMR;
    }

    public void setIDSMR(String val) {
        IDSMR = val;
    }

    @Column(name = "IDSMR_S", length = 4000)
    public String getIDSMR_S() {
        return IDSMR_S;
    }

    public void setIDSMR_S(String val) {
        IDSMR_S = val;
    }

    @Column(name = "CSMRNAME", length = 100)
    public String getCSMRNAME() {
        return CSMRNAME;
    }

    public void setCSMRNAME(String val) {
        CSMRNAME = val;
    }

    /**
     * IACS_ID is sent as p_iid to the access calls.
     */
    @Column(name = "IACS_ID", length = 0)
    public Long getIACS_ID() {
        return IACS_ID;
    }

    public void setIACS_ID(Long val) {
        IACS_ID = val;
    }

    /**
     * A true value sends the row to del_acs and any other value to add_acs.
     */
    @Column(name = "IACS_EXS", length = 0)
    public Boolean getIACS_EXS() {
        return IACS_EXS;
    }

    public void setIACS_EXS(Boolean val) {
        IACS_EXS = val;
    }

}
