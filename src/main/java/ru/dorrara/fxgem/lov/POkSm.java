/*
 * Maps the V_OKSM country view onto a JPA entity through its getters, keyed by the three-digit
 * code and carrying only the short and long names.
 */
package ru.dorrara.fxgem.lov;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * <b>Описание представления V_OKSM</b>
 * <br>Общероссийский классификатор стран мира
 */
@Entity(name = "ru.dorrara.fxgem.lov.POkSm")
@Table(name = "V_OKSM")
public class POkSm implements Serializable {

	private static final long serialVersionUID = 7052020101156L;

    /**
     * V_OKSM also has two- and three-letter codes, which PVOksm maps. This entity leaves them out,
     * so its rows carry only these three columns.
     */
    private String CDIGITAL;
    private String CSHORTNAME;
    private String CLONGNAME;

    /**
     * Three-digit country code, kept as text so leading zeros stay.
     */
    @Id
	@Column(name = "CDIGITAL", nullable = false, length = 3)
    public String getCDIGITAL() {
        return CDIGITAL;
    }
	public void setCDIGITAL(String val) {
        CDIGITAL = val;
    }

    @Column(name = "CSHORTNAME", length = 250)
    public String getCSHORTNAME() {
        return CSHORTNAME;
    }
	public void setCSHORTNAME(String val) {
        CSHORTNAME = val;
    }

    @Column(name = "CLONGNAME", length = 500)
    public String getCLONGNAME() {
        return CLONGNAME;
    }
	public void setCLONGNAME(String val) {
        CLONGNAME = val;
    }

}
