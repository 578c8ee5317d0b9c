/*
 * Maps a credit-cancel document header to table bms_credit_cancel_doc and lets the platform treat
 * its detail rows as one child form. Detail rows reach the header through distributeChild, which
 * merges the list held in the inherited getChilds map under "saCreditCancelDtl" into
 * saCreditCancelDtls. getChildDataByFormId and getChildsID hand that same list and id back to the
 * platform. Entry and input employee are kept both as plain id columns and as relation fields, and
 * getAllProperties names the property paths, including dotted ones through those relations.
 */
package com.meldavan.scm.sa.base.sacreditcancel.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.util.ArrayList;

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
@Table(name = "bms_credit_cancel_doc")
public class SaCreditCancel extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Key taken from the sequence bms_credit_cancel_doc_seq; detail rows point at it through their
	 * own creditcanceldocid column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_credit_cancel_doc_seq")
	@SequenceGenerator(name = "bms_credit_cancel_doc_seq", sequenceName = "bms_credit_cancel_doc_seq")
	private Long creditcanceldocid;

	/**
	 * @return the creditcanceldocid
	 */
	public Long getCreditcanceldocid() {
		return creditcanceldocid;
	}

	/**
	 * @param creditcanceldocid the creditcanceldocid to set
	 */
	public void setCreditcanceldocid(Long creditcanceldocid) {
		this.creditcanceldocid = creditcanceldocid;
	}

	@Column(name="ADJUSTTYPE")
	private Long adjusttype;

	@Column(name="DOCMEMO")
	private java.lang.String docmemo;

	@Column(name="INPUTDATE")
	private java.util.Date inputdate;

	public SaCreditCancel() {
	}

	/**
	 * The definition object is not read; the constructor only sets the status to EOTSTATUS_NULL.
	 */
	public SaCreditCancel(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
	@OneToMany(mappedBy = "saCreditCancel", fetch = FetchType.LAZY)
	private java.util.List<SaCreditCancelDtl> saCreditCancelDtls = new ArrayList<SaCreditCancelDtl>();

	@Deprecated
	public java.util.List<SaCreditCancelDtl> getSaCreditCancelDtls() {
		return saCreditCancelDtls;
	}

	@Deprecated
	public void setSaCreditCancelDtls(java.util.List<SaCreditCancelDtl> saCreditCancelDtls) {
		this.saCreditCancelDtls = saCreditCancelDtls;
	}

	/**
	 * Returns the live detail list for the id "saCreditCancelDtl" and null for any other id, so
	 * callers must check for null.
	 */
	public java.util.List<EOTEntity> getChildDataByFormId(java.lang.String childFormId) {

		if ("saCreditCancelDtl".equals(childFormId)) {
			java.util.List<EOTEntity> list = (java.util.List) getSaCreditCancelDtls();
			return list;
		}

		return null;
	}


	public java.lang.String[] getChildsID() {
		return new java.lang.String[] { "saCreditCancelDtl" };
	}


	/**
	 * Items already found in the details by contains are removed and a deep clone is appended in
	 * their place, so they move to the end; other items are simply appended. Example: details [A]
	 * and incoming [A, B] give [A', B], with A' a clone of A.
	 */
	public void distributeChild(java.lang.String childFormId) {
		java.util.List<EOTEntity> list = (java.util.List<EOTEntity>) getChilds().get(childFormId);
		if ("saCreditCancelDtl".equals(childFormId)) {
			java.util.List<SaCreditCancelDtl> detailsData = getSaCreditCancelDtls();
			if (detailsData == null) {
				detailsData = new ArrayList<SaCreditCancelDtl>();
				setSaCreditCancelDtls(detailsData);
			}
			// Returning here also skips super.distributeChild, which otherwise runs for every
			// other form id and for non-empty detail lists.
			if (list == null || list.size() <= 0) {
				return;
			}
			for (int i = 0; i <list.size(); i++) {
				if (detailsData.contains(list.get(i))) {
					try {
						EOTEntity eot = ((SaCreditCancelDtl) list.get(i))
								.deepClone();
						detailsData.remove((SaCreditCancelDtl) list.get(i));
						detailsData.add((SaCreditCancelDtl) eot);
					} catch (Exception e) {
						e.printStackTrace();
						detailsData.add((SaCreditCancelDtl) list.get(i));
					}
				} else {
					detailsData.add((SaCreditCancelDtl) list.get(i));
				}
			}
		}
		super.distributeChild(childFormId);
	}

	/**
	 * Treats every pair of documents as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Dotted paths name properties of the entry and inputMan objects; the plain entryid and
	 * inputmanid columns are not listed.
	 */
	public java.lang.String[] getAllProperties() {
		return new java.lang.String[] { "adjusttype", "docmemo", "entry.entryname", "entry.entryid", "inputdate", "inputMan.employeeId", "inputMan.employeeName", "eotstatus" ,"creditcanceldocid"};
	}

	public java.lang.Long getAdjusttype() {
		return adjusttype;
	}

	public void setAdjusttype(java.lang.Long adjusttype) {
		this.adjusttype = adjusttype;
	}

	public java.lang.String getDocmemo() {
		return docmemo;
	}

	public void setDocmemo(java.lang.String docmemo) {
		this.docmemo = docmemo;
	}

	public java.util.Date getInputdate() {
		return inputdate;
	}

	public void setInputdate(java.util.Date inputdate) {
		this.inputdate = inputdate;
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

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="entryid")
	private com.meldavan.scm.pub.base.entry.domain.Entry entry;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid", referencedColumnName="employeeid")
	private com.meldavan.scm.pub.base.employee.domain.Employee inputMan;

	public java.lang.String getDescription() {
		return null;
	}
	/**
	 * Sets only the stored key; the entry object is not updated to match.
	 */
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	@Column
	private Long entryid;
	public Long getEntryid() {
		return entryid;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	@Column
	private Long inputmanid;
	public Long getInputmanid() {
		return inputmanid;
	}
}
