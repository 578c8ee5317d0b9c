/*
 * JPA entity for the pub_factory table that inherits all column fields from SuperFactory and adds
 * two associations annotated as transient: the input employee and the country. It overrides the
 * property list, equality, hashing and string form, reading the inherited fields through their
 * getters because those fields are private.
 */
package com.meldavan.scm.pub.base.factory.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.common.country.domain.Country;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * The persistent class for the PUB_FACTORY database table.
 * 
 */
@Entity
@Table(name = "pub_factory")
public class Factory extends SuperFactory {

	private static final long serialVersionUID = 1L;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "countryid")
	private Country country;

	public Factory() {
	}

	/**
	 * The no-argument SuperFactory constructor runs implicitly here, so factoryid is left null
	 * rather than -1; only eotstatus is set.
	 */
	public Factory(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Returns 0 for every argument, so all instances compare as equal in any ordering.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Nested paths use "inputMan", matching the getInputMan property of this class.
	 */
	public String[] getAllProperties() {
		return new String[] { "factoryopcode", "factoryno", "factorypinyin",
				"factoryname", "corpcode", "usestatus", "memo", "credate",
				"inputMan.employeeId", "inputMan.employeeName", "gspflag",
				"taxnumber", "zone", "legalperson", "factoryid" };
	}

	public String[] getllPropertiesNew() {
		return new String[] { "factoryopcode", "factoryno", "factorypinyin",
				"factoryname", "corpcode", "usestatus", "memo", "credate",
				"inputMan.employeeId", "inputMan.employeeName", "gspflag",
				"taxnumber", "zone", "legalperson", "factoryid" };
	}

	public String getDescription() {
		return null;
	}

	@Deprecated
	public Country getCountry() {
		return country;
	}

	@Deprecated
	public void setCountry(Country country) {
		this.country = country;
	}

	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With id 5 and a null name, the result is 31*(31*1+5)+0 = 31*36 = 1116.
		result = prime * result
				+ ((getFactoryid() == null) ? 0 : getFactoryid().hashCode());
		result = prime * result
				+ ((getFactoryname() == null) ? 0 : getFactoryname().hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The SuperFactory check runs first and already compares the same two fields; the checks
		// below repeat them through the getters.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		Factory other = (Factory) obj;
		if (getFactoryid() == null) {
			if (other.getFactoryid() != null)
				return false;
		} else if (!getFactoryid().equals(other.getFactoryid()))
			return false;
		if (getFactoryname() == null) {
			if (other.getFactoryname() != null)
				return false;
		} else if (!getFactoryname().equals(other.getFactoryname()))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Returns null when factoryname is unset.
		return getFactoryname();
	}

}
