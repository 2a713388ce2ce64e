/*
 * Maps rows of the V_GNAMES view. Each row is a name with its id, its sort key and the category
 * and group it belongs to, and the names form shows these as detail rows.
 */
package ru.dorrara.fxgem.gnames;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OrderBy;
import javax.persistence.Table;

@Entity(name = "ru.dorrara.fxgem.gnames.PVGnames")
@Table(name="V_GNAMES")
public class PVGnames implements Serializable {

	private static final long serialVersionUID = 15042020114642L;
	
	private Long ICATEGORY;
	private String CCATEGORY;
	private Long IGROUP;
	private String CGROUP;
	private String CID;
	private String CID_S;
	private String CNAME;

	/**
	 * ICATEGORY, IGROUP and CID together form the composite key. The first two are the columns the
	 * controller's link matches against the selected PGnamesCg row.
	 */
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

	@Id
	@Column(name="CID", nullable=false, length=250)
	@OrderBy("CID_S")
	public String getCID() { return this.CID; } 
	public void setCID(String val) { this.CID = val; }

	@Column(name="CID_S", nullable=true, length=4000)
	public String getCID_S() { return this.CID_S; } 
	public void setCID_S(String val) { this.CID_S = val; }

	@Column(name="CNAME", nullable=true, length=2000)
	public String getCNAME() { return this.CNAME; } 
	public void setCNAME(String val) { this.CNAME = val; }

}
