/*
 * Entity for the systems of the parent and group companies, loaded by a named native query from
 * smr_mf that returns IDSMR and CSMRNAME sorted by IDSMR.
 */
package ru.dorrara.fxgem.lov;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

/**
 * <b>Описание таблицы SMR_MF</b>
 * <br>Системы Материнской и Дочерных компаний (компаний группы)
 */
@Entity(name = "ru.dorrara.fxgem.lov.PSmrMf")
@NamedNativeQuery(
        name = "ru.dorrara.fxgem.lov.PSmrMf",
        query = "select idsmr, csmrname from smr_mf order by idsmr")
public class PSmrMf implements Serializable {

	private static final long serialVersionUID = 6072018134854L;

    private String IDSMR;
    private String CSMRNAME;

    /**
     * IDSMR is the key, non-null and at most 3 characters; SmrMfLov keys on it and shows CSMRNAME
     * in its bound control.
     */
    @Id
	@Column(name = "IDSMR", nullable = false, length = 3)
    public String getIDSMR() {
        return IDSMR;
    }
	public void setIDSMR(String val) {
        IDSMR = val;
    }

    @Column(name = "CSMRNAME", length = 100)
    public String getCSMRNAME() {
        return CSMRNAME;
    }
	public void setCSMRNAME(String val) {
        CSMRNAME = val;
    }

}
