/*
 * Maps rows of the V_GNAMES_CG view, one per category and group pair with their captions, used as
 * the master rows of the names form.
 */
package ru.dorrara.fxgem.gnames;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "ru.dorrara.fxgem.gnames.PGnamesCg")
@Table(name="V_GNAMES_CG")
public class PGnamesCg implements Serializable {

	private static final long serialVersionUID = 15042020114534L;
	
	private Long ICATEGORY;
	private String CCATEGORY;
	private Long IGROUP;
	private String CGROUP;

	@Id
	@Column(name="ICATEGORY", nullable=false)
	public Long getICATEGORY() { return this.ICATEGORY; } 
	public void setICATEGORY(Long val) { this.ICATEGORY = val; }

	@Column(name="CCATEGORY", nullable=true, length=4000)
	public String getCCATEGORY() { return this.CCATEGORY; } 
	public void setCCATEGORY(String val) { this.CCATEGORY = val; }

	@Id
	@Column(name="IGROUP", nullable=false)
	public Long getIGROUP() { return this.IGROUP; } 
	public void setIGROUP(Long val) { this.IGROUP = val; }

	@Column(name="CGROUP", nullable=true, length=4000)
	public String getCGROUP() { return this.CGROUP; } 
	public void setCGROUP(String val) { this.CGROUP = val; }

}
