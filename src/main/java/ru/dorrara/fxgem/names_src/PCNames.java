/*
 * Row of the names list, read from a table function whose bind parameter :p_isrcid must be set
 * before each query; NmsSrcViewController sets it to the selected source's CID.
 */
package ru.dorrara.fxgem.names_src;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OrderBy;
import javax.persistence.Table;

@Entity(name = "ru.dorrara.fxgem.names_src.PCName")
@Table(name = "table(cnms_utl.gen_tnames(:p_isrcid))")
public class PCNames implements Serializable {

    /**
     * Поле версии класса для целей сериализации
     */
    private static final long serialVersionUID = 14042020155445L;

    /**
     * Field names match the column names in the getter annotations.
     */
    private String CID;
    private String CID_S;
    private String CNAME;

    /**
     * CID is the key, and the list is ordered by CID_S rather than by CID.
     */
    @Id
    @Column(name = "CID", nullable = false, length = 250)
    @OrderBy("CID_S")
    public String getCID() {
        return CID;
    }

    public void setCID(String val) {
        CID = val;
    }

    @Column(name = "CID_S", nullable = true, length = 4000)
    public String getCID_S() {
        return CID_S;
    }

    public void setCID_S(String val) {
        CID_S = val;
    }

    @Column(name = "CNAME", nullable = true, length = 2000)
    public String getCNAME() {
        return CNAME;
    }

    public void setCNAME(String val) {
        CNAME = val;
    }

}
