/*
 * Maps one row of pub_storer as a JPA entity built on SuperStorer, adding in-memory links to its
 * sections, its master employee and its department. It exposes one child form, "stSection". The
 * platform reads that form's rows through getChildDataByFormId and merges incoming rows through
 * distributeChild, the same way StSection merges its positions.
 */
package com.meldavan.scm.tr.base.storer.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "pub_storer")
public class Storer extends SuperStorer {
	private static final long serialVersionUID = 1L;

	public Storer() {
	}

	/**
	 * Sets only the status. Java calls the no-argument SuperStorer constructor implicitly.
	 */
	public Storer(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
	@OneToMany(cascade = { CascadeType.ALL }, mappedBy = "storer", fetch = FetchType.LAZY)
	private List<StSection> stSections = new ArrayList<StSection>();

	@Deprecated
	public List<StSection> getStSections() {
		return stSections;
	}

	@Deprecated
	public void setStSections(List<StSection> stSections) {
		this.stSections = stSections;
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "MASTERID", referencedColumnName = "employeeId")
	private Employee masterMan;

	@Deprecated
	public Employee getMasterMan() {
		return masterMan;
	}

	@Deprecated
	public void setMasterMan(Employee masterMan) {
		this.masterMan = masterMan;
	}

	/**
	 * Declared to join deptid to the department's companyid column. Being transient, it is never
	 * loaded or stored by JPA.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "deptid", referencedColumnName = "companyid")
	private Dept storeDept;

	@Deprecated
	public Dept getStoreDept() {
		return storeDept;
	}

	@Deprecated
	public void setStoreDept(Dept storeDept) {
		this.storeDept = storeDept;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "storeropcode", "storerno", "masterMan.opcode", "masterMan.employeeId",
				"masterMan.employeeName", "usestatus", "checksequnce", "pickfinishflag", "reautochechflag",
				"autoprepareinflag", "autoputawayflag", "changeqtyflag", "storerid", "storeDept.opcode",
				"storeDept.deptId", "storeDept.deptName" };
	}

	@Override
	public String getDescription() {
		return null;
	}

	/**
	 * For "stSection" this returns the live section list itself; any other id gives null.
	 */
	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("stSection".equals(childFormId)) {
			List details = this.getStSections();
			return details;
		}
		return null;
	}

	@Override
	public String[] getChildsID() {
		return new String[] { "stSection" };
	}

	@Override
	public void distributeChild(String childFormId) {
		// Each incoming row must be a StSection, or the casts below throw ClassCastException.
		List list = (List) this.getChilds().get(childFormId);
		if ("stSection".equals(childFormId)) {
			List<StSection> detailsData = getStSections();
			if (detailsData == null) {
				detailsData = new ArrayList<StSection>();
				setStSections(detailsData);
			}
			if (list != null && list.size() > 0) {
				// Example: for sections [S1] and incoming [S1b, S2], with S1b equal to S1, the
				// result is [clone of S1b, S2].
				for (int i = 0; i < list.size(); i++) {
					// an entry already present is replaced by a deep copy
					if (detailsData.contains((StSection) list.get(i))) {
						try {
							EOTEntity entity = ((StSection) list.get(i)).deepClone();
							detailsData.remove((StSection) list.get(i));
							detailsData.add((StSection) entity);
						} catch (Exception e) {
							// When deepClone fails nothing has been removed yet, so the old entry
							// stays and the incoming row is added beside it.
							e.printStackTrace();
							detailsData.add((StSection) list.get(i));
						}
					} else {
						detailsData.add((StSection) list.get(i));
					}
				}
			} else {
				// A null or empty incoming list returns here and skips super.distributeChild.
				return;
			}
		}
		super.distributeChild(childFormId);

	}

}
