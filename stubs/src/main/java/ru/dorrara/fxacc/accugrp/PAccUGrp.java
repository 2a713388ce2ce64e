/* Stand-in for the maker's module class ru.dorrara.fxacc.accugrp.PAccUGrp: an account row of the account choice
   (view V_ACC_UGRP). */
package ru.dorrara.fxacc.accugrp;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "ru.dorrara.fxacc.accugrp.PAccUGrp")
@Table(name = "V_ACC_UGRP")
public class PAccUGrp implements Serializable {
    private static final long serialVersionUID = 1L;

    private String account;
    private String currency;
    private String smrId;
    private String accountName;

    @Id
    @Column(name = "CACCACC", nullable = false, length = 25)
    public String getCACCACC() {
        return account;
    }

    public void setCACCACC(String value) {
        account = value;
    }

    @Column(name = "CACCCUR", length = 3)
    public String getCACCCUR() {
        return currency;
    }

    public void setCACCCUR(String value) {
        currency = value;
    }

    @Column(name = "IDSMR", length = 3)
    public String getIDSMR() {
        return smrId;
    }

    public void setIDSMR(String value) {
        smrId = value;
    }

    @Column(name = "CACCNAME", length = 250)
    public String getCACCNAME() {
        return accountName;
    }

    public void setCACCNAME(String value) {
        accountName = value;
    }
}
