/*
 * Maps one row of table OA_ZC_ASTYPE to a JPA entity with a sequence-generated id, a name, a
 * creation date, a use state, the id of the employee who entered it and a memo. Plain getters and
 * setters carry the stored columns, and an Employee held only in memory sits beside the stored
 * inputmanid. The overridden platform hooks describe the record to the EOT framework: its id, its
 * property paths and its one child detail name.
 */
package com.meldavan.scm.pub.oa.astype.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.Date;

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
@Table(name = "OA_ZC_ASTYPE")
public class Astype extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The key is drawn from the database sequence OA_ZC_ASTYPE_seq through the named generator, so
	 * it stays null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_ZC_ASTYPE_seq")
	@SequenceGenerator(name = "OA_ZC_ASTYPE_seq", sequenceName = "OA_ZC_ASTYPE_seq")
	private Long astypeid;
	@Column(name = "ASTYPENAME")
	private String astypename;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "USESTATE")
	private Long usestate;
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	@Column(name = "MEMO")
	private String memo;
	
	
	public Long getAstypeid() {
		return astypeid;
	}

	public void setAstypeid(Long astypeid) {
		this.astypeid = astypeid;
	}
	
	public Astype() {
		super();
	}

	/**
	 * The EOTDefObj argument is never read; this constructor differs from the no-argument one only
	 * by setting eotstatus to EOTSTATUS_NULL.
	 */
	public Astype(EOTDefObj eotDefObj){
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	
	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	public void setAstypename(String astypename) {
		this.astypename = astypename;
	}

	public String getAstypename() {
		return astypename;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return credate;
	}

	public void setUsestate(Long usestate) {
		this.usestate = usestate;
	}

	public Long getUsestate() {
		return usestate;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}
	public String[] getChildsID() {
		return new String[]{"astypeDtl"};
	}
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Dotted entries such as inputMan.employeeName are paths through the transient Employee
		// rather than stored columns.
		return new String[] {"astypename","credate","usestate","inputmanid","memo","astypeid","inputMan.employeeName"};
	}
	public String[] getllPropertiesNew() {
		// Unlike getAllProperties, this list names the entering employee through
		// inputMan.employeeId instead of the inputmanid column.
		return new String[] { "astypename","credate","usestate","inputMan.employeeId",
				"inputMan.employeeName","memo","astypeid"};
	}
	public String getDescription() {
		return null;
	}
	/**
	 * The framework identifier is the sequence key, so it is null for a record not yet saved.
	 */
	@Override
	public Long getEOTId() {
		return getAstypeid();
	}
}
