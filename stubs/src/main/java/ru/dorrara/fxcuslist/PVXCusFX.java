/* Stand-in for the maker's module class ru.dorrara.fxcuslist.PVXCusFX: a client row of the client list (view V_XCUS_FX). */
package ru.dorrara.fxcuslist;

import java.io.Serializable;
import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "ru.dorrara.fxcuslist.PVXCusFX")
@Table(name = "V_XCUS_FX")
public class PVXCusFX implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long cusNum;
    private String cusName;
    private LocalDate birthday;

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
}
