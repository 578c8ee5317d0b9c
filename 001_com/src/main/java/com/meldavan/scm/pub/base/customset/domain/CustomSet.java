/*
 * JPA entity for table pub_custom_set, holding its Customers detail rows under the child form id
 * customers. The platform reads children through getChildsID and getChildDataByFormId, and
 * distributeChild merges rows from getChilds into the detail list before EOTEntity's own handling.
 * The Employee link and the detail list are @Transient, so JPA does not persist them.
 */
package com.meldavan.scm.pub.base.customset.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
 * 	*@Description: CustomSet类
 *	 
*/
@Entity
@Table(name = "pub_custom_set")
public class CustomSet extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key drawn from the database sequence pub_custom_set_seq through the named generator.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_custom_set_seq" )
	@SequenceGenerator(name = "pub_custom_set_seq", sequenceName = "pub_custom_set_seq" )
	private Long setid;

	public Long getSetid() {
		return this.setid;
	}

	public void setSetid(Long setid) {
		this.setid = setid;
	}




	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "CREDATE")
	private Date credate;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid",referencedColumnName="employeeId")
	private Employee inputMan;

    public CustomSet(){

    }

    /**
     * The EOTDefObj argument is not read; only eotstatus is set to EOTSTATUS_NULL.
     */
    public CustomSet(EOTDefObj eotDefObj){
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }



	@Column(name = "SETNAME")
	private String setname;

	@Column(name = "SETOPCODE")
	private String setopcode;


//明细记录列表
	@Transient
	@OneToMany(mappedBy="customSet",fetch=FetchType.LAZY)
	private List<Customers> customerss = new ArrayList<Customers>();

	@Deprecated
	public List<Customers> getCustomerss() {
		return customerss;
	}
@Deprecated
	public void setCustomerss(List<Customers> customerss) {
		this.customerss = customerss;
	}

	/**
	 * Returns the live detail list for form id customers, so changes to it change this entity; any
	 * other id gives null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("customers".equals(childFormId)) {
			List details = getCustomerss();
			return details;
		} else {
			return null;
		}
	}

	public String[] getChildsID() {
		return new String[] { "customers" };
	}

	@Override
	public void distributeChild(String childFormId) {
		// Incoming rows equal to an existing detail are removed and replaced by their deepClone
		// copy at the list end; others are appended. Example: details [a], incoming [a, b] gives
		// [copy of a, b].
		List list = (List) getChilds().get(childFormId);
		if ("customers".equals(childFormId)) {
			List<Customers> detailsData = getCustomerss();
			// A null list is replaced by an empty one first, so getCustomerss returns a list even
			// when no rows arrive.
			if (detailsData == null) {
				detailsData = new ArrayList<Customers>();
				setCustomerss(detailsData);
			}
			if (list == null || list.size() <= 0)
				return;
			for (int i = 0; i < list.size(); i++) {
				if (detailsData.contains(list.get(i))) {
					try {
						EOTEntity entity = ((Customers) list.get(i)).deepClone();
						detailsData.remove(list.get(i));
						detailsData.add((Customers) entity);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				detailsData.add((Customers) list.get(i));
			}
		}
		super.distributeChild(childFormId);
	}



	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{"usestatus","credate","inputMan.employeeId","inputMan.employeeName","setname","setopcode","setid",};
	}


	public Long getUsestatus() {
		return this.usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Date getCredate() {
		return this.credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	@Deprecated
	public Employee getInputMan() {
		return this.inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public String getSetname() {
		return this.setname;
	}

	public void setSetname(String setname) {
		this.setname = setname;
	}

	public String getSetopcode() {
		return this.setopcode;
	}

	public void setSetopcode(String setopcode) {
		this.setopcode = setopcode;
	}

	public String getDescription() {
		return null;
	}
    @Column
	private Long inputmanid;

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }
    public Long getInputmanid() {
        return this.inputmanid;
    }



}
