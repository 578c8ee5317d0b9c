/*
 * Header entity for table gsp_license_class. It inherits its docid key and columns from
 * SuperLicenseClass and adds a transient Employee for the input person and a list of
 * LicenseClassDtl rows. Detail rows are reached by the form id licenseClassDtl. getChildsID names
 * that id, and getChildDataByFormId returns the list for it. distributeChild merges the rows held
 * under that id in getChilds() into the list, then hands on to the inherited handling. Equality
 * and hash use only classname and docid.
 */
package com.meldavan.scm.gsp.base.licenseclass.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.ArrayList;
import java.util.List;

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
@Table(name = "gsp_license_class")
public class LicenseClass extends SuperLicenseClass {
	private static final long serialVersionUID = 1L;

	public LicenseClass() {

	}

	/**
	 * The EOTDefObj argument is not read; the constructor only sets eotstatus to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public LicenseClass(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/** 录入人 **/
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;

	/**
	 * Starts as an empty ArrayList, so a new instance yields a non-null list; mappedBy names
	 * LicenseClassDtl.licenseClass as the owning side.
	 */
	@Transient
	@OneToMany(mappedBy = "licenseClass", fetch = FetchType.LAZY)
	private List<LicenseClassDtl> licenseClassDtls = new ArrayList<LicenseClassDtl>();

	@Deprecated
	public List<LicenseClassDtl> getLicenseClassDtls() {
		return licenseClassDtls;
	}

	@Deprecated
	public void setLicenseClassDtls(List<LicenseClassDtl> licenseClassDtls) {
		this.licenseClassDtls = licenseClassDtls;
	}

	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * Returns the live detail list, not a copy, and only for licenseClassDtl; any other id,
	 * including null, gives null. The raw List local lets the typed list be returned as
	 * List<EOTEntity>.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		List details = null;
		if ("licenseClassDtl".equals(childFormId)) {
			details = this.getLicenseClassDtls();
			return details;
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public String[] getChildsID() {
		return new String[] { "licenseClassDtl" };
	}

	@SuppressWarnings("unchecked")
	@Override
	public void distributeChild(String childFormId) {
		// Incoming rows for this form id come from the inherited getChilds() map and may be null
		// or empty.
		List list = (List) getChilds().get(childFormId);
		if ("licenseClassDtl".equals(childFormId)) {
			List<LicenseClassDtl> detailsData = this.getLicenseClassDtls();
			// A list nulled through setLicenseClassDtls(null) is replaced by an empty one before
			// any merge.
			if (detailsData == null) {
				detailsData = new ArrayList<LicenseClassDtl>();
				this.setLicenseClassDtls(detailsData);
			}
			// This repair runs even when there is nothing to merge. The early return skips the
			// loop and also skips super.distributeChild.
			if (list == null || list.size() <= 0) {
				return;
			}
			// For a row equal to one already held, the old entry is removed and a deep clone of
			// the incoming row is appended at the end. Any other row is appended as is. Example:
			// list [A, B] and incoming [B2, C], with B2 equal to B, give [A, clone of B2, C].
			for (int i = 0; i < list.size(); i++) {
				if (detailsData.contains((LicenseClassDtl) list.get(i))) {
					try {
						EOTEntity other = ((LicenseClassDtl) list.get(i)).deepClone();
						detailsData.remove((LicenseClassDtl) list.get(i));
						detailsData.add((LicenseClassDtl) other);
					} catch (Exception e) {
						e.printStackTrace();
						detailsData.add((LicenseClassDtl) list.get(i));
					}
				} else {
					detailsData.add((LicenseClassDtl) list.get(i));
				}

			}
		}
		// Reached for every form id except licenseClassDtl with no incoming rows.
		super.distributeChild(childFormId);
	}

	@Override
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "classname", "classopcode", "eotstatus", "memo", "inputMan.employeeId",
				"inputMan.employeeName", "credate", "datatype", "docid" };
	}

	@Override
	public String getDescription() {
		return null;
	}

	/**
	 * Starts at 1 and folds in classname, then docid, with multiplier 31. For example, both null
	 * gives 31 * (31 * 1 + 0) + 0 = 961. Only the fields equals compares are used, so equal
	 * objects hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((getClassname() == null) ? 0 : getClassname().hashCode());
		result = prime * result + ((getDocid() == null) ? 0 : getDocid().hashCode());
		return result;
	}

	/**
	 * super.equals is SuperLicenseClass.equals, which already compares classname, docid and the
	 * exact class; the getter-based checks below repeat them. Because of the getClass test, a
	 * LicenseClass never equals a LicenseClassSearch.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		LicenseClass other = (LicenseClass) obj;
		if (getClassname() == null) {
			if (other.getClassname() != null)
				return false;
		} else if (!getClassname().equals(other.getClassname()))
			return false;
		if (getDocid() == null) {
			if (other.getDocid() != null)
				return false;
		} else if (!getDocid().equals(other.getDocid()))
			return false;
		return true;
	}

	/**
	 * Returns null when classname is unset.
	 */
	@Override
	public String toString() {
		return getClassname();
	}

}
