/*
 * Maps the V_OKSM country view onto a JPA entity through its getters, keyed by the three-digit
 * code and also carrying the two- and three-letter codes and the short and long names.
 */
package ru.dorrara.fxgem.oksm;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * <b>Описание представления V_OKSM</b>
 * <br>Общероссийский классификатор стран мира
 */
@Entity(name = "ru.dorrara.fxgem.oksm.PVOksm")
@Table(name = "V_OKSM")
public class PVOksm implements Serializable {

	private static final long serialVersionUID = 17042020100137L;

    private String CDIGITAL;
    /**
     * The column lengths bound the letter codes at 2 and 3 characters. In the tests the row '643'
     * carries 'RU' and 'RUS' in these two fields.
     */
    private String CALFA2;
    private String CALFA3;
    private String CSHORTNAME;
    private String CLONGNAME;

    @Id
	@Column(name = "CDIGITAL", nullable = false, length = 3)
    public String getCDIGITAL() {
        return CDIGITAL;
    }
	public void setCDIGITAL(String val) {
        CDIGITAL = val;
    }

    @Column(name = "CALFA2", length = 2)
    public String getCALFA2() {
        return CALFA2;
    }
	public void setCALFA2(String val) {
        CALFA2 = val;
    }

    @Column(name = "CALFA3", length = 3)
    public String getCALFA3() {
        return CALFA3;
    }
	public void setCALFA3(String val) {
        CALFA3 = val;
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
