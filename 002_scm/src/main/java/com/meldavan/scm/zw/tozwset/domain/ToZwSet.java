/*
 * JPA entity for the header rows of table tozw_plan_set_doc, holding a summary, a default kmno,
 * tozwkm and planid, plus a list of ToZwSetDtl detail records. The platform reaches that list
 * through the single child key "toZwSetDtl", which getChildsID lists and getChildDataByFormId
 * resolves. distributeChild takes the incoming rows for that key from the inherited getChilds map,
 * merges them into the held list and only then passes control to the superclass.
 */
package com.meldavan.scm.zw.tozwset.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * ToZwSet entity.
 */
@Entity
@Table(name = "tozw_plan_set_doc")
public class ToZwSet extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from the database sequence tozw_plan_set_doc_seq through the named generator.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "tozw_plan_set_doc_seq")
	@SequenceGenerator(name = "tozw_plan_set_doc_seq", sequenceName = "tozw_plan_set_doc_seq")
	private Long plansetdocid;

	public Long getPlansetdocid() {
		return plansetdocid;
	}

	public void setPlansetdocid(Long plansetdocid) {
		this.plansetdocid = plansetdocid;
	}

	public ToZwSet() {

	}

	public ToZwSet(EOTDefObj eotDefObj) {

		// The argument is never read; the key starts at -1 instead of null.
		this.setPlansetdocid(-1l);
	}

	@Transient
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "toZwSet", fetch = FetchType.LAZY)
	private List<ToZwSetDtl> toZwSetDtls = new ArrayList<ToZwSetDtl>();

	@Deprecated
	public List<ToZwSetDtl> getToZwSetDtls() {
		return toZwSetDtls;
	}

	@Deprecated
	public void setToZwSetDtls(List<ToZwSetDtl> toZwSetDtls) {
		this.toZwSetDtls = toZwSetDtls;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// The raw List lets the detail list be returned as List<EOTEntity>; any key other than
		// "toZwSetDtl" yields null.
		List child = null;
		if ("toZwSetDtl".equals(childFormId)) {
			child = this.getToZwSetDtls();
			return child;
		}

		return null;
	}

	public String[] getChildsID() {
		return new String[] { "toZwSetDtl" };
	}

	@Override
	public void distributeChild(String childFormId) {

		// The incoming rows for this key may be absent, giving null here.
		List listDetail = (List) getChilds().get(childFormId);

		// toZwSetDtl
		if ("toZwSetDtl".equals(childFormId)) {

			List<ToZwSetDtl> detailsData = this.getToZwSetDtls();
			// A null held list is replaced by an empty one and stored, so the loop and later
			// getter calls see a list.
			if (detailsData == null) {
				detailsData = new ArrayList<ToZwSetDtl>();
				this.setToZwSetDtls(detailsData);
			}
			// With no incoming rows the method returns here and super.distributeChild is skipped
			// for this key.
			if (listDetail == null || listDetail.size() <= 0)
				return;
			for (int i = 0; i < listDetail.size(); i++) {
				// an already held detail is replaced by a deep copy of the incoming one
				if (detailsData.contains((ToZwSetDtl) listDetail.get(i))) {
					try {
						// If deepClone throws, the trace is printed and control falls to the add
						// below, so the original incoming row is appended while the equal held row
						// stays.
						EOTEntity tmp = ((ToZwSetDtl) listDetail.get(i)).deepClone();
						detailsData.remove((ToZwSetDtl) listDetail.get(i));
						detailsData.add((ToZwSetDtl) tmp);

						continue;

					}

					catch (Exception e) {
						e.printStackTrace();
					}

				}
				// Rows not already held are appended in incoming order; for example, two held rows
				// and three new ones give five.
				detailsData.add((ToZwSetDtl) listDetail.get(i));
			}
		}
		// Other keys always reach the superclass; "toZwSetDtl" reaches it only when at least one
		// row came in.
		super.distributeChild(childFormId);
	}

	/*
	 * EOT properties.
	 */
	public int compareTo(Object o) {
		// Every pair compares as equal, so sorting leaves the order unchanged.
		return 0;
	}

	public String[] getAllProperties() {
		// Property names in the order the platform reads them; the detail list is not among them.
		return new String[] { "eotstatus", "summary", "defaultkmno", "tozwkm", "planid", "plansetdocid" };
	}

	public String[] getllPropertiesNew() {
		return new String[] { "eotstatus", "summary", "defaultkmno", "tozwkm", "planid", "plansetdocid" };
	}

	public String getDescription() {
		return null;
	}

	@Column(name = "SUMMARY")
	private String summary;

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	@Column(name = "DEFAULTKMNO")
	private String defaultkmno;

	public String getDefaultkmno() {
		return defaultkmno;
	}

	public void setDefaultkmno(String defaultkmno) {
		this.defaultkmno = defaultkmno;
	}

	@Column(name = "TOZWKM")
	private Long tozwkm;

	public Long getTozwkm() {
		return tozwkm;
	}

	public void setTozwkm(Long tozwkm) {
		this.tozwkm = tozwkm;
	}

	@Column(name = "PLANID")
	private Long planid;

	public Long getPlanid() {
		return planid;
	}

	public void setPlanid(Long planid) {
		this.planid = planid;
	}

}
