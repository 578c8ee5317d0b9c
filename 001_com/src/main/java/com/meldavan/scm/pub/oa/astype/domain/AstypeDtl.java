/*
 * Maps one row of OA_ZC_ASTYPEDTL, a detail line under an Astype record, with its own
 * sequence-generated id, a name, an op code, a memo, a use state, a creation date, the entering
 * employee's id and the parent's id in the ASTYPEID column. The parent Astype and the entering
 * Employee are held only in memory next to their stored ids, so callers must keep astypeid and
 * astype in step themselves. Its platform hooks expose property paths and report no child forms of
 * its own.
 */
package com.meldavan.scm.pub.oa.astype.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "OA_ZC_ASTYPEDTL")
public class AstypeDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The key comes from the sequence OA_ZC_ASTYPEDTL_seq and stays null until the row is
	 * persisted.
	 */
	@Id @GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_ZC_ASTYPEDTL_seq") @SequenceGenerator(name = "OA_ZC_ASTYPEDTL_seq", sequenceName = "OA_ZC_ASTYPEDTL_seq")
	private Long astypedtlid;

	public Long getAstypedtlid() {
		return astypedtlid;
	}

	public void setAstypedtlid(Long astypedtlid) {
		this.astypedtlid = astypedtlid;
	}
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	@Column(name = "USESTATE")
	private Long usestate;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "ASTYDTLNAME")
	private String astydtlname;
	@Column(name = "ASDTLOPCODE")
	private String asdtlopcode;
	public String getAsdtlopcode() {
		return asdtlopcode;
	}

	public void setAsdtlopcode(String asdtlopcode) {
		this.asdtlopcode = asdtlopcode;
	}

	/**
	 * Reads the stored ASTYPEID column, not the transient astype object; setting one never changes
	 * the other.
	 */
	public Long getAstypeid() {
		return astypeid;
	}

	public void setAstypeid(Long astypeid) {
		this.astypeid = astypeid;
	}
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	
	public AstypeDtl() {
		super();
	}

	/**
	 * The EOTDefObj argument is never read; only eotstatus is set, to EOTSTATUS_NULL.
	 */
	public AstypeDtl(EOTDefObj eotDefObj){
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * The only persisted link to the parent: it holds the parent Astype's astypeid.
	 */
	@Column(name = "ASTYPEID")
	private Long astypeid;
	@Transient
	@JoinColumn(name = "astypeid", referencedColumnName = "astypeid")
	private Astype astype;
	
	
	public Astype getAstype() {
		return astype;
	}

	public void setAstype(Astype astype) {
		this.astype = astype;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setUsestate(Long usestate) {
		this.usestate = usestate;
	}

	public Long getUsestate() {
		return usestate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return credate;
	}

	public void setAstydtlname(String astydtlname) {
		this.astydtlname = astydtlname;
	}

	public String getAstydtlname() {
		return astydtlname;
	}
	
	public List<EOTEntity> getChildDataByFormId(String childFormId) {

		return null;

	}
	public String[] getChildsID() {
		// An empty array, so a detail line names no child forms beneath it.
		return new String[]{};
	}
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The parent id is named as the path astype.astypeid through the transient parent object,
		// not as the astypeid column.
		return new String[] {"memo","inputmanid","usestate","credate","astydtlname","astypedtlid","astype.astypeid","asdtlopcode"};
	}
	
	public String[] getllPropertiesNew() {
		// This list leaves out asdtlopcode and the parent id, and names the employee through
		// inputMan.employeeId and inputMan.employeeName.
		return new String[] {"memo","inputMan.employeeId","inputMan.employeeName","usestate","credate","astydtlname","astypedtlid"};
	}

	public String getDescription() {
		return null;
	}
}
