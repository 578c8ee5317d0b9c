/*
 * A JPA entity on table bms_price_goodslst_doc holding a price list header: a name, a creation
 * date, a memo and the key of the employee who entered it. It owns one child collection, keyed by
 * the form id goodsPriceListDtl, for its GoodsPriceListDtl rows. The child list and the inputMan
 * reference are Transient, so they live only in memory and the employee link is stored only
 * through inputmanid. distributeChild merges the incoming child rows held under that form id in
 * the inherited getChilds() map into the detail list, then hands control to the superclass.
 */
package com.meldavan.scm.price.base.goodspricelist.domain;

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

@Entity
@Table(name = "bms_price_goodslst_doc")
public class GoodsPriceList extends EOTEntity {
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_price_goodslst_doc_seq")
	@SequenceGenerator(name = "bms_price_goodslst_doc_seq", sequenceName = "bms_price_goodslst_doc_seq")
	private Long docid;

	public Long getDocid() {
		return docid;
	}

	public void setDocid(Long docid) {
		this.docid = docid;
	}

	@Column(name = "PRICEGDSLSTNAME")
	private String pricegdslstname;

	@Column(name = "CREDATE")
	private Date credate;

	@Column(name = "MEMO")
	private String memo;

	public GoodsPriceList() {
		
	}
	
	/**
	 * The argument is ignored; the constructor only sets eotstatus to EOTSTATUS_NULL.
	 */
	public GoodsPriceList(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * @deprecated
	 */
	public List<GoodsPriceListDtl> getGoodsPriceListDtls() {
		return this.goodsPriceListDtls;
	}

	/**
	 * @deprecated
	 */
	public void setGoodsPriceListDtls(List<GoodsPriceListDtl> goodsPriceListDtls) {
		this.goodsPriceListDtls = goodsPriceListDtls;
	}

	public String getPricegdslstname() {
		return this.pricegdslstname;
	}

	public void setPricegdslstname(String pricegdslstname) {
		this.pricegdslstname = pricegdslstname;
	}

	/**
	 * @deprecated
	 */
	public Employee getInputMan() {
		return this.inputMan;
	}

	/**
	 * @deprecated
	 */
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Date getCredate() {
		return this.credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Only the id goodsPriceListDtl is recognised; any other id, including null, yields null.
		if ("goodsPriceListDtl".equals(childFormId)) {
			List details = getGoodsPriceListDtls();
			return details;
		}
		return null;
	}

	public String[] getChildsID() {
		return new String[] { "goodsPriceListDtl" };
	}

	public void distributeChild(String childFormId) {
		// The rows to merge come from the inherited getChilds() map and are cast unchecked, so the
		// values stored under this key must be GoodsPriceListDtl instances.
		List list = (List) getChilds().get(childFormId);

		if ("goodsPriceListDtl".equals(childFormId)) {
			List<GoodsPriceListDtl> detailsData = getGoodsPriceListDtls();
			// The empty list is created and attached before the early return below, so after this
			// call the detail list is never null.
			if (detailsData == null) {
				detailsData = new ArrayList();
				setGoodsPriceListDtls(detailsData);
			}

			// Returning here skips super.distributeChild, so the superclass step runs only when
			// there is at least one incoming row or the form id is not goodsPriceListDtl.
			if ((list == null) || (list.size() <= 0))
				return;
			// details already present are replaced by a deep clone
			for (int i = 0; i < list.size(); i++)
				if (detailsData.contains((GoodsPriceListDtl) list.get(i)))
					try {
						// contains and remove use GoodsPriceListDtl equality. The matched element
						// is removed and the clone appended, so a replaced row moves to the end of
						// the list.
						EOTEntity cloneed = (EOTEntity) ((GoodsPriceListDtl) list
								.get(i)).deepClone();
						detailsData.remove((GoodsPriceListDtl) list.get(i));
						detailsData.add((GoodsPriceListDtl) cloneed);
					} catch (Exception e) {
						e.printStackTrace();
						detailsData.add((GoodsPriceListDtl) list.get(i));
					}
				else {
					detailsData.add((GoodsPriceListDtl) list.get(i));
				}
		}

		// This runs for every form id, including ones this class does not recognise, after any
		// local merging.
		super.distributeChild(childFormId);
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * inputMan.employeeId and inputMan.employeeName go through the transient employee reference
	 * and resolve only when it was set in memory.
	 */
	public String[] getAllProperties() {
		String[] properties = { "eotstatus", "pricegdslstname",
				"inputMan.employeeId", "inputMan.employeeName", "credate",
				"memo", "docid" };
		return properties;
	}

	/**
	 * Starts as an empty list, so getGoodsPriceListDtls returns null only after an explicit
	 * setGoodsPriceListDtls(null). Because of Transient, the OneToMany cascade is not applied by
	 * JPA.
	 */
	@OneToMany(cascade = { CascadeType.ALL }, fetch = FetchType.LAZY, mappedBy = "goodsPriceList")
	@Transient
	private List<GoodsPriceListDtl> goodsPriceListDtls = new ArrayList();

	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	@Transient
	private Employee inputMan;

	public String getDescription() {
		return null;
	}

	/**
	 * This is the only persisted link to the employee; setting inputMan does not update it.
	 */
	@Column
	private Long inputmanid;

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}
}
