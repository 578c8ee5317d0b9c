/*
 * Holds one price-adjustment header row of table bms_pr_alter_doc together with its in-memory list
 * of AlterPriceDtl detail rows. Scalar fields map straight to columns. The approver, input and
 * print employees are held twice: as Employee objects marked @Transient, which JPA does not
 * persist, and as the plain id columns approvemanid, inputmanid and printmanid declared at the
 * end. The platform reaches the detail rows through the form id "alterPriceDtl". getChildsID
 * advertises that id, getChildDataByFormId reads the list, and distributeChild merges submitted
 * rows into it before handing over to the base class.
 */
package com.meldavan.scm.price.base.alterprice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * price调整单定义
 */
@Entity
@Table(name = "bms_pr_alter_doc")
public class AlterPrice extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key drawn from sequence bms_pr_alter_doc_seq; AlterPriceDtl rows point back to it
	 * through their alterdocid column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_pr_alter_doc_seq")
	@SequenceGenerator(name = "bms_pr_alter_doc_seq", sequenceName = "bms_pr_alter_doc_seq")
	private Long alterdocid;
	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "APPROVEDOCNO")
	private String approvedocno;
	@Column(name = "ALTERTYPE")
	private Long altertype;
	@Column(name = "PLANEXEDATE")
	private Date planexedate;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "APPROVEFLAG")
	private Long approveflag;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "approvemanid", referencedColumnName = "employeeid", nullable = true)
	private Employee approveMan;
	@Column(name = "APPROVEDATE")
	private Date approvedate;
	@Column(name = "EXECFLAG")
	private Long execflag;
	@Column(name = "EXECDATE")
	private Date execdate;
	@Column(name = "CREDATE")
	private Date credate;
	/**
	 * Not persisted by JPA; the stored id is inputmanid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	@Column(name = "PRINTFLAG")
	private Long printflag;
	/**
	 * Not persisted by JPA; the stored id is printmanid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "printmanid", referencedColumnName = "employeeid")
	private Employee printMan;
	@Column(name = "PRINTDATE")
	private Date printdate;
	@Column(name = "AUTOEXECFLAG")
	private Long autoexecflag;
	@Column(name = "EXEMETHOD")
	private Long exemethod;
	@Column(name = "IMPORTID")
	private Long importid;

	public Long getAlterdocid() {
		return alterdocid;
	}

	public void setAlterdocid(Long alterdocid) {
		this.alterdocid = alterdocid;
	}

	public AlterPrice() {
	}

	/**
	 * The EOTDefObj argument is never read; this constructor only marks the new header with
	 * EOTSTATUS_NULL, which the no-argument constructor does not do.
	 */
	public AlterPrice(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * Starts as an empty list, so a fresh header returns a list rather than null from
	 * getChildDataByFormId. setAlterPriceDtls can still store null, which distributeChild checks
	 * for.
	 */
	@Transient
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "alterPrice", fetch = FetchType.EAGER)
	@Fetch(FetchMode.JOIN)
	private List<AlterPriceDtl> alterPriceDtls = new ArrayList<AlterPriceDtl>();

	@Deprecated
	public List<AlterPriceDtl> getAlterPriceDtls() {
		return alterPriceDtls;
	}

	@Deprecated
	public void setAlterPriceDtls(List<AlterPriceDtl> alterPriceDtls) {
		this.alterPriceDtls = alterPriceDtls;
	}

	public String getApprovedocno() {
		return approvedocno;
	}

	public void setApprovedocno(String approvedocno) {
		this.approvedocno = approvedocno;
	}

	public Long getAltertype() {
		return altertype;
	}

	public void setAltertype(Long altertype) {
		this.altertype = altertype;
	}

	public Date getPlanexedate() {
		return planexedate;
	}

	public void setPlanexedate(Date planexedate) {
		this.planexedate = planexedate;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getApproveflag() {
		return approveflag;
	}

	public void setApproveflag(Long approveflag) {
		this.approveflag = approveflag;
	}

	@Deprecated
	public Employee getApproveMan() {
		return approveMan;
	}

	@Deprecated
	public void setApproveMan(Employee approveMan) {
		this.approveMan = approveMan;
	}

	public Date getApprovedate() {
		return approvedate;
	}

	public void setApprovedate(Date approvedate) {
		this.approvedate = approvedate;
	}

	public Long getExecflag() {
		return execflag;
	}

	public void setExecflag(Long execflag) {
		this.execflag = execflag;
	}

	public Date getExecdate() {
		return execdate;
	}

	public void setExecdate(Date execdate) {
		this.execdate = execdate;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Long getPrintflag() {
		return printflag;
	}

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}

	@Deprecated
	public Employee getPrintMan() {
		return printMan;
	}

	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	public Long getAutoexecflag() {
		return autoexecflag;
	}

	public void setAutoexecflag(Long autoexecflag) {
		this.autoexecflag = autoexecflag;
	}

	public Long getExemethod() {
		return exemethod;
	}

	public void setExemethod(Long exemethod) {
		this.exemethod = exemethod;
	}

	public Long getImportid() {
		return importid;
	}

	public void setImportid(Long importid) {
		this.importid = importid;
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Property paths exposed for a header. Dotted entries such as approveMan.employeeName go
	 * through the Employee objects, not through the stored id columns.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "eotstatus", "approvedocno", "altertype",
				"planexedate", "memo", "approveflag",
				"approveMan.employeeId", "approveMan.employeeName",
				"approvedate", "execflag", "execdate", "credate",
				"inputMan.employeeId", "inputMan.employeeName", "printflag","printMan.employeeId",
				"printMan.employeeName",
				"printdate", "autoexecflag", "exemethod", "importid","alterdocid","usestatus" };
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Returns the detail list for form id "alterPriceDtl" and null for any other id. The unchecked
	 * cast holds because AlterPriceDtl extends EOTEntity.
	 */
	public List<EOTEntity> getChildDataByFormId(String formId) {
		List<? extends EOTEntity> childde = null;
		if ("alterPriceDtl".equals(formId)) {
			childde = getAlterPriceDtls();
		} else {
			childde = null;
		}
		return (List<EOTEntity>) childde;
	}

	public String[] getChildsID() {
		return new String[] { "alterPriceDtl" };
	}

	@Override
	public void distributeChild(String childId) {
		// Rows submitted for this child form, taken from the base class's child map; may be null.
		List<? extends EOTEntity> child = (List<? extends EOTEntity>) this.getChilds().get(childId);
		if ("alterPriceDtl".equals(childId)) {
			List<AlterPriceDtl> childsData = this.getAlterPriceDtls();
			// Recreates the list if a setter stored null, so the merge below always has a target.
			if (childsData == null) {
				childsData = new ArrayList<AlterPriceDtl>();
				this.setAlterPriceDtls(childsData);
			}
			// no submitted detail rows: nothing to distribute
			if (child == null || child.size() <= 0) {
				// Returning here also skips super.distributeChild for this child id.
				return;
			}
			// A submitted row equal to one already held, as judged by contains, is swapped for a
			// deep clone, which moves it to the end. For example, held [A, B] with B submitted
			// gives [A, clone of B]. Rows not yet held are appended.
			for (int i = 0; i < child.size(); i++) {
				if (childsData.contains((AlterPriceDtl) child.get(i))) {
					try {
						AlterPriceDtl record = (AlterPriceDtl) ((AlterPriceDtl) child
								.get(i)).deepClone();
						childsData.remove((AlterPriceDtl) child.get(i));
						childsData.add(record);
					} catch (Exception e) {
						e.printStackTrace();
						childsData.add((AlterPriceDtl) child.get(i));
					}
				} else {
					childsData.add((AlterPriceDtl) child.get(i));
				}
			}
		}
		// Reached for every child id, after the merge above when the id matches.
		super.distributeChild(childId);
	}
	/**
	 * Stored approver id; nothing in this class keeps it in step with the approveMan object.
	 */
	@Column
	private Long approvemanid;
	/**
	 * Stored id of the employee who entered the header.
	 */
	@Column
	private Long inputmanid;
	public void setApprovemanid(Long approvemanid) {
		this.approvemanid = approvemanid;
	}
	public Long getApprovemanid() {
		return approvemanid;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	/**
	 * Stored id of the employee who printed the header.
	 */
	@Column
	private Long printmanid;
	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}
	public Long getPrintmanid() {
		return printmanid;
	}
}
