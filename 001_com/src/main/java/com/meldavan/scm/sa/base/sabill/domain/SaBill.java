/*
 * JPA entity for a row of bms_bill_doc: a bill header with print, void and use-status fields plus
 * a list of SaBillDtl detail rows. Related employees, entry and customer are held twice: as
 * @Transient objects, and as plain id columns, which are the only form persisted. Detail rows are
 * reached through the child form id saBillDtl, which getChildsID, getChildDataByFormId and
 * distributeChild must agree on. distributeChild merges rows handed back by the form into
 * saBillDtls before the inherited handling runs.
 */
package com.meldavan.scm.sa.base.sabill.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.math.BigDecimal;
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

@Entity
@Table(name = "bms_bill_doc")
public class SaBill extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Primary key values come from the database sequence bms_bill_doc_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_bill_doc_seq")
	@SequenceGenerator(name = "bms_bill_doc_seq", sequenceName = "bms_bill_doc_seq")
	private Long billid;

	@Column(name = "BILLCODE")
	private String billcode;

	@Column(name = "PRINTDATE")
	private Date printdate;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "printmanid", referencedColumnName = "employeeId")
	private Employee printMan;

	@Column(name = "PRINTFLAG")
	private Long printflag;

	@Column(name = "BACKFLAG")
	private Long backflag;

	@Column(name = "INVALIDDATE")
	private Date invaliddate;

	/**
	 * Transient like printMan; the stored link is invalidmanid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "invalidmanid", referencedColumnName = "employeeId")
	private Employee invalidMan;

	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "TAXFLAG")
	private Long taxflag;

	@Column(name = "INFOID")
	private Long infoid;

	@Column(name = "BILLNOFLAG")
	private Long billnoflag;

	@Column(name = "MEMO")
	private String memo;

	/**
	 * Transient; the persisted value is the entryid column declared further down.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	/**
	 * Transient; the persisted value is inputmanid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;

	@Column(name = "INVTYPE")
	private Long invtype;

	@Column(name = "TOTAL")
	private BigDecimal total;

	/**
	 * Transient; the persisted value is customid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer customer;

	@Column(name = "BILLNO")
	private String billno;

	@Column(name = "CREDATE")
	private Date credate;

	public Long getBillid() {
		return billid;
	}

	public void setBillid(Long billid) {
		this.billid = billid;
	}

	/**
	 * No-argument constructor, which JPA needs to instantiate rows.
	 */
	public SaBill() {
	}

	/**
	 * The argument is not read; the constructor only marks the entity with EOTSTATUS_NULL.
	 */
	public SaBill(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "saBill", fetch = FetchType.LAZY)
	private List<SaBillDtl> saBillDtls = new ArrayList();

	@Deprecated
	public List<SaBillDtl> getSaBillDtls() {
		return saBillDtls;
	}

	@Deprecated
	public void setSaBillDtls(List<SaBillDtl> saBillDtls) {
		this.saBillDtls = saBillDtls;
	}

	/**
	 * Only saBillDtl yields data: the live detail list itself, not a copy, so a caller's changes
	 * show in the entity. Any other id returns null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("saBillDtl".equals(childFormId)) {
			List details = getSaBillDtls();
			return details;
		} else {
			return null;
		}
	}

	/**
	 * The sole child form id; it must equal the string tested in getChildDataByFormId and
	 * distributeChild.
	 */
	public String[] getChildsID() {
		return new String[] { "saBillDtl" };
	}

	@Override
	public void distributeChild(String childFormId) {
		// Reads this form's incoming rows from the inherited getChilds map; the value may be null.
		List list = (List) getChilds().get(childFormId);
		if ("saBillDtl".equals(childFormId)) {
			List<SaBillDtl> detailsData = getSaBillDtls();
			// A null detail list is replaced by a new empty one before the incoming rows are
			// checked, so even an empty call leaves a non-null list.
			if (detailsData == null) {
				detailsData = new ArrayList();
				setSaBillDtls(detailsData);
			}
			// With nothing incoming the method returns at once, and super.distributeChild is then
			// not called.
			if (list == null || list.size() <= 0) {
				return;
			}

			// Each incoming row either replaces an equal existing row or is appended. Example:
			// details [a, b] with incoming [b, c] gives [a, b', c], where b' is a deep clone of
			// the incoming b, now moved to the end.
			for (int i = 0; i < list.size(); i++) {
				if (detailsData.contains((SaBillDtl) list.get(i))) {
					try {
						// The clone is made before the equal row is removed, so the stored entry
						// becomes a separate copy of the incoming row rather than the shared
						// object.
						EOTEntity entity = ((SaBillDtl) list.get(i)).deepClone();
						detailsData.remove((SaBillDtl) list.get(i));
						detailsData.add((SaBillDtl) entity);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Rows not already present are appended as the same object, without cloning.
				detailsData.add((SaBillDtl) list.get(i));
			}

		}
		// The inherited handling runs after the merge for every form id, including ids other than
		// saBillDtl.
		super.distributeChild(childFormId);
	}

	/**
	 * Every bill compares equal to any object, so a stable sort leaves bills in their existing
	 * order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {

		// Dotted paths such as printMan.employeeName read through the transient related objects;
		// the stored id fields like printmanid are not listed.
		return new String[] { "billcode", "printdate",
				"printMan.employeeId", "printMan.employeeName",
				"printflag", "backflag",
				"invaliddate", "invalidMan.employeeId",
				"invalidMan.employeeName", "usestatus", "taxflag",
				"inputMan.employeeId", "inputMan.employeeName", "infoid",
				"billnoflag", "memo",
				"entry.entryname", "entry.entryid", "invtype", "total",
				"customer.customopcode", "customer.customname", "customer.customid", "billno",
				"credate", "eotstatus", "billid"
		};
	}

	public String getBillcode() {
		return billcode;
	}

	public void setBillcode(String billcode) {
		this.billcode = billcode;
	}

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	@Deprecated
	public Employee getPrintMan() {
		return printMan;
	}

	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	public Long getPrintflag() {
		return printflag;
	}

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}

	public Long getBackflag() {
		return backflag;
	}

	public void setBackflag(Long backflag) {
		this.backflag = backflag;
	}

	public Date getInvaliddate() {
		return invaliddate;
	}

	public void setInvaliddate(Date invaliddate) {
		this.invaliddate = invaliddate;
	}

	@Deprecated
	public Employee getInvalidMan() {
		return invalidMan;
	}

	@Deprecated
	public void setInvalidMan(Employee invalidMan) {
		this.invalidMan = invalidMan;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getTaxflag() {
		return taxflag;
	}

	public void setTaxflag(Long taxflag) {
		this.taxflag = taxflag;
	}

	public Long getInfoid() {
		return infoid;
	}

	public void setInfoid(Long infoid) {
		this.infoid = infoid;
	}

	public Long getBillnoflag() {
		return billnoflag;
	}

	public void setBillnoflag(Long billnoflag) {
		this.billnoflag = billnoflag;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Long getInvtype() {
		return invtype;
	}

	public void setInvtype(Long invtype) {
		this.invtype = invtype;
	}

	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	@Deprecated
	public Customer getCustomer() {
		return customer;
	}

	@Deprecated
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * Always null; no text description is built for a bill.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * These columns take their field names by JPA default and carry the links the transient
	 * objects above describe. Their setters and those of the objects are independent, so nothing
	 * here keeps the two in step.
	 */
	@Column
	private Long printmanid;
	@Column
	private Long invalidmanid;
	@Column
	private Long entryid;
	@Column
	private Long inputmanid;
	@Column
	private Long customid;

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Long getPrintmanid() {
		return printmanid;
	}

	public void setInvalidmanid(Long invalidmanid) {
		this.invalidmanid = invalidmanid;
	}

	public Long getInvalidmanid() {
		return invalidmanid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getCustomid() {
		return customid;
	}
}
