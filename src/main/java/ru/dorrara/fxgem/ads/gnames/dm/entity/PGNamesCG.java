/*
 * Maps rows of the V_GNAMES_CG view, each a category and group pair with their names, for the
 * upper table of the names view. CGBlock loads these rows and passes the ICATEGORY and IGROUP of
 * the selected row to the names data set, so these two @Id values are what ties this view to
 * PGName.
 */
package ru.dorrara.fxgem.ads.gnames.dm.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "ru.dorrara.fxgem.ads.gnames.dm.entity.PGNamesCG")
@Table(name = "V_GNAMES_CG")
public class PGNamesCG implements Serializable {
    private BigDecimal ICATEGORY;
    private String CCATEGORY;
    private BigDecimal IGROUP;
    private String CGROUP;

    public PGNamesCG(){}

    /**
     * Both ids are BigDecimal, the same type PGName uses for its ICATEGORY and IGROUP columns,
     * which the link in CGBlock joins on.
     */
    @Id
    @Column(name="ICATEGORY", nullable=false)
    public BigDecimal getICATEGORY() {
        return ICATEGORY;
    }

    public void setICATEGORY(BigDecimal val) {
        this.ICATEGORY = val;
    }

    @Column(name="CCATEGORY", nullable=true, length=4000)
    public String getCCATEGORY() {
        return CCATEGORY;
    }

    public void setCCATEGORY(String val) {
        this.CCATEGORY = val;
    }

    @Id
    @Column(name="IGROUP", nullable=false)
    public BigDecimal getIGROUP() {
        return IGROUP;
    }

    public void setIGROUP(BigDecimal val) {
        this.IGROUP = val;
    }

    @Column(name="CGROUP", nullable=true, length=4000)
    public String getCGROUP() {
        return CGROUP;
    }

    public void setCGROUP(String val) {
        this.CGROUP = val;
    }
}
