/*
 * Row of the CNMS_SRC table and the master row of the names form, where its CID becomes the
 * p_isrcid parameter of PCNames.
 */
package ru.dorrara.fxgem.names_src;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "ru.dorrara.fxgem.names_src.PCNmsSrc")
@Table(name = "CNMS_SRC")
public class PCNmsSrc implements Serializable {

    /**
     * Поле версии класса для целей сериализации
     */
    private static final long serialVersionUID = 14042020155832L;

    private String CID;
    private String CNAME;
    private String CSELECT;

    /**
     * CID is the key, and all three columns are declared not nullable.
     */
    @Id
    @Column(name = "CID", nullable = false, length = 2000)
    public String getCID() {
        return CID;
    }

    public void setCID(String val) {
        CID = val;
    }

    @Column(name = "CNAME", nullable = false, length = 2000)
    public String getCNAME() {
        return CNAME;
    }

    public void setCNAME(String val) {
        CNAME = val;
    }

    @Column(name = "CSELECT", nullable = false, length = 2000)
    public String getCSELECT() {
        return CSELECT;
    }

    public void setCSELECT(String val) {
        CSELECT = val;
    }

}
