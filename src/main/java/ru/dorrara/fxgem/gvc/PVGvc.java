/*
 * Entity mapped to the V_GVC table or view, holding four string columns exposed through getter and
 * setter pairs. The persistence annotations sit on the getters, so the mapping uses property
 * access.
 */
package ru.dorrara.fxgem.gvc;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * <b>Описание таблицы (представления) PVGvc</b>
 */
@Entity(name = "ru.dorrara.fxgem.gvc.PVGvc")
@Table(name = "V_GVC")
public class PVGvc implements Serializable {

	private static final long serialVersionUID = 17042020100136L;

    private String CGVC;
    private String CBTC;
    private String CDC;
    private String CBTEXT;

    public PVGvc() {}

    /**
     * CGVC is the primary key and the sort column of GvcViewController; it is non-null and at most
     * 3 characters.
     */
    @Id
	@Column(name = "CGVC", nullable = false, length = 3)
    public String getCGVC() {
        return CGVC;
    }
	public void setCGVC(String val) {
        CGVC = val;
    }

    @Column(name = "CBTC", length = 50)
    public String getCBTC() {
        return CBTC;
    }
	public void setCBTC(String val) {
        CBTC = val;
    }

    @Column(name = "CDC", length = 1)
    public String getCDC() {
        return CDC;
    }
	public void setCDC(String val) {
        CDC = val;
    }

    @Column(name = "CBTEXT", nullable = false, length = 250)
    public String getCBTEXT() {
        return CBTEXT;
    }
	public void setCBTEXT(String val) {
        CBTEXT = val;
    }

}
