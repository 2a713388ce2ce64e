/*
 * JPA entity for rows of the V_GVC table or view, keyed by the three-character CGVC code. The
 * mapping annotations sit on the getters rather than the fields, so the persistence provider reads
 * and writes values through these accessors. GvcBlock uses it as the row type of its table
 * dataset.
 */
package ru.dorrara.fxgem.ads.gvc.dm.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(
        name = "ru.dorrara.fxgem.ads.gvc.dm.entity.PGvc"
)
@Table(
        name = "V_GVC"
)
@Deprecated
public class PGvc implements Serializable {
    private String CGVC;
    private String CBTC;
    private String CDC;
    private String CBTEXT;

    public PGvc() {
    }

    /**
     * CGVC alone forms the primary key, so each row needs a distinct, non-null code of at most 3
     * characters.
     */
    @Id
    @Column(
            name = "CGVC",
            nullable = false,
            length = 3
    )
    public String getCGVC() {
        return CGVC;
    }

    public void setCGVC(String val) {
        CGVC = val;
    }

    @Column(
            name = "CBTC",
            length = 50
    )
    public String getCBTC() {
        return CBTC;
    }

    public void setCBTC(String val) {
        CBTC = val;
    }

    @Column(
            name = "CDC",
            length = 1
    )
    public String getCDC() {
        return CDC;
    }

    public void setCDC(String val) {
        CDC = val;
    }

    /**
     * CBTEXT is the only other column declared non-nullable; CBTC and CDC may be empty.
     */
    @Column(
            name = "CBTEXT",
            nullable = false,
            length = 250
    )
    public String getCBTEXT() {
        return CBTEXT;
    }

    public void setCBTEXT(String val) {
        CBTEXT = val;
    }

}
