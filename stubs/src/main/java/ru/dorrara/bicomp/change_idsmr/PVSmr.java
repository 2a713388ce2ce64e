/* Stand-in for the maker's framework class ru.dorrara.bicomp.change_idsmr.PVSmr: a row of the SMR choice (view V_SMR). */
package ru.dorrara.bicomp.change_idsmr;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "ru.dorrara.bicomp.change_idsmr.PVSmr")
@Table(name = "V_SMR")
public class PVSmr implements Serializable {
    private static final long serialVersionUID = 1L;

    private String smrId;
    private String smrName;

    @Id
    @Column(name = "IDSMR", nullable = false, length = 3)
    public String getIDSMR() {
        return smrId;
    }

    public void setIDSMR(String value) {
        smrId = value;
    }

    @Column(name = "CSMRNAME", length = 100)
    public String getCSMRNAME() {
        return smrName;
    }

    public void setCSMRNAME(String value) {
        smrName = value;
    }
}
