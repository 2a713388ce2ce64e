/*
 * Entity mapped to v_region, with a numeric key RNUM, a code of up to 2 characters and a name of
 * up to 250 characters; the getters carry the mapping.
 */
package ru.dorrara.fxgem.lov;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * <b>Описание таблицы PRegion</b>
 */
@Entity(name = "ru.dorrara.fxgem.lov.PRegion")
@Table(name = "v_region")
public class PRegion implements Serializable {

	private static final long serialVersionUID = 20062018134342L;

    private Long RNUM;
    private String RCOAD;
    private String RNAME;

    public PRegion() {}

    /**
     * RegionLov uses RNUM as its key field and shows RNAME in its bound control.
     */
    @Id
	@Column(name = "RNUM", length = 0)
    public Long getRNUM() {
        return RNUM;
    }
	public void setRNUM(Long val) {
        RNUM = val;
    }

    @Column(name = "RCOAD", length = 2)
    public String getRCOAD() {
        return RCOAD;
    }
	public void setRCOAD(String val) {
        RCOAD = val;
    }

    @Column(name = "RNAME", length = 250)
    public String getRNAME() {
        return RNAME;
    }
	public void setRNAME(String val) {
        RNAME = val;
    }

}
