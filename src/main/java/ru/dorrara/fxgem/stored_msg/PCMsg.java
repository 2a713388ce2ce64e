/*
 * Maps one row of V_CMSG to a JPA entity that uses property access, because @Id sits on a getter,
 * so the column mappings are read from the getters and not from the fields. IID is the entity
 * identity. ROWID is the column named by @MarkColumns, and getMarkRowID hands it to the marking
 * behaviour inherited from RowIDMarkable. The controller loads these rows into a dataset bound to
 * its table, and reads IID, ICID and CEXTENSION when it shows a record.
 */
package ru.dorrara.fxgem.stored_msg;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import ru.dorrara.dataset.mark.MarkColumns;
import ru.dorrara.dataset.mark.RowIDMarkable;

@Entity(name = "ru.dorrara.fxgem.stored_msg.PCMsg")
@Table(name = "V_CMSG")
@MarkColumns(columns = {"ROWID"})
public class PCMsg extends RowIDMarkable implements Serializable
{

	private static final long serialVersionUID = 9042020110534L;
	// Kept apart from the identity; marking refers to rows by this value, not by IID.
	private String ROWID;
	private Long IID;
	private Long ISOURCEID;
	private String CSOURCE;
	private Long ITYPEID;
	private String CTYPE;
	private Long IPARENTID;
	private LocalDateTime DDATE;
	private String CUSER;
	private String CNAME;
	private String CEXTENSION;
	private Long ICID;
	private String CCID;

	@Column(name = "ROWID", nullable = false)
	public String getROWID()
	{
		return this.ROWID;
	}

	public void setROWID(String val)
	{
		this.ROWID = val;
	}

	// IID, not ROWID, is the identity, and the controller passes it as p_iid to get_msg_cmain to
	// fetch a message body.
	@Id
	@Column(name = "IID", nullable = false, length = 0)
	public Long getIID()
	{
		return this.IID;
	}

	public void setIID(Long val)
	{
		this.IID = val;
	}

	@Column(name = "ISOURCEID", nullable = false, length = 0)
	public Long getISOURCEID()
	{
		return this.ISOURCEID;
	}

	public void setISOURCEID(Long val)
	{
		this.ISOURCEID = val;
	}

	@Column(name = "CSOURCE", length = 4000)
	public String getCSOURCE()
	{
		return this.CSOURCE;
	}

	public void setCSOURCE(String val)
	{
		this.CSOURCE = val;
	}

	@Column(name = "ITYPEID", nullable = false, length = 0)
	public Long getITYPEID()
	{
		return this.ITYPEID;
	}

	public void setITYPEID(Long val)
	{
		this.ITYPEID = val;
	}

	@Column(name = "CTYPE", length = 4000)
	public String getCTYPE()
	{
		return this.CTYPE;
	}

	public void setCTYPE(String val)
	{
		this.CTYPE = val;
	}

	@Column(name = "IPARENTID", nullable = false, length = 0)
	public Long getIPARENTID()
	{
		return this.IPARENTID;
	}

	public void setIPARENTID(Long val)
	{
		this.IPARENTID = val;
	}

	@Column(name = "DDATE", nullable = false)
	public LocalDateTime getDDATE()
	{
		return this.DDATE;
	}

	public void setDDATE(LocalDateTime val)
	{
		this.DDATE = val;
	}

	@Column(name = "CUSER", nullable = false, length = 30)
	public String getCUSER()
	{
		return this.CUSER;
	}

	public void setCUSER(String val)
	{
		this.CUSER = val;
	}

	@Column(name = "CNAME", length = 4000)
	public String getCNAME()
	{
		return this.CNAME;
	}

	public void setCNAME(String val)
	{
		this.CNAME = val;
	}

	// The controller upper-cases this value and parses it with ExtensionType.valueOf, so a stored
	// extension that matches no constant makes showRecord throw.
	@Column(name = "CEXTENSION", nullable = false, length = 5)
	public String getCEXTENSION()
	{
		return this.CEXTENSION;
	}

	public void setCEXTENSION(String val)
	{
		this.CEXTENSION = val;
	}

	// showRecord ignores any row whose ICID is null.
	@Column(name = "ICID", nullable = false, length = 0)
	public Long getICID()
	{
		return this.ICID;
	}

	public void setICID(Long val)
	{
		this.ICID = val;
	}

	@Column(name = "CCID", length = 4000)
	public String getCCID()
	{
		return this.CCID;
	}

	public void setCCID(String val)
	{
		this.CCID = val;
	}

	// @Transient keeps this getter out of the mapping; under property access every getter would
	// otherwise be taken as a persistent column.
	@Transient
	public String getMarkRowID()
	{
		return getROWID();
	}

	// Only delegates; the mark state itself is held by the superclass.
	@Override
	public boolean isMark()
	{
		return super.isMark();
	}

}
