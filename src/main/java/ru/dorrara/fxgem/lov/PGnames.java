/*
 * Entity for symbolic designations, read through a named native query that selects CID and CNAME
 * from v_gnames, ordered by cid_s, a column this class does not map.
 */
package ru.dorrara.fxgem.lov;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

/**
 * <b>Описание таблицы V_GNAMES</b>
 * <br>Символьные обозначения
 */
@Entity(name = "ru.dorrara.fxgem.lov.PGnames")
@NamedNativeQuery(
        name = "ru.dorrara.fxgem.lov.PGnames",
        query = "select cid, cname from v_gnames order by cid_s")
public class PGnames implements Serializable {

	private static final long serialVersionUID = 7052020101155L;

    private String CID;
    private String CNAME;

    /**
     * CID is the key, non-null and up to 10 characters; GnamesLov uses it as its key field.
     */
    @Id
	@Column(name = "CID", nullable = false, length = 10)
    public String getCID() {
        return CID;
    }
	public void setCID(String val) {
        CID = val;
    }

    @Column(name = "CNAME", length = 2000)
    public String getCNAME() {
        return CNAME;
    }
	public void setCNAME(String val) {
        CNAME = val;
    }

}
