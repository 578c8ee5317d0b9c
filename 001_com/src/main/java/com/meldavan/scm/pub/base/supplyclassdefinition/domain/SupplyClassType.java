/*
 * Maps one row of pub_supply_classtype, the top of the type, class and detail chain, which owns a
 * list of SupplyClass children under the form id supplyClass. It uses the same child hooks as
 * SupplyClass: getChildsID names the form, getChildDataByFormId hands out the list, and
 * distributeChild merges gathered rows before the base class runs. The person who entered the row
 * is held twice, as the inputmanid column and as the inputMan Employee object. getAllProperties
 * exposes the id and name paths of that Employee object.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.domain;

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
@Table(name="pub_supply_classtype")
public class SupplyClassType extends EOTEntity {
	private static final long serialVersionUID = 1L;	

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_supply_classtype_seq")
	@SequenceGenerator(name = "pub_supply_classtype_seq", sequenceName = "pub_supply_classtype_seq")
	private Long classtypeid;
	public Long getClasstypeid() {
		return classtypeid;
	}
	public void setClasstypeid(Long classtypeid) {
		this.classtypeid = classtypeid;
	}
	public SupplyClassType(){}
	/**
	 * Unlike the other two entities, this leaves the id null and sets eotstatus to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public SupplyClassType(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
		
		
	}
	/**
	 * This joins on the same INPUTMANID column as the inputmanid field, but setting one never
	 * changes the other.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
	private Employee inputMan;

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}


	@Column(name="USESTATUS")
	private Long usestatus;
	public Long getUsestatus() {
		return usestatus;
	}
	/**
	 * Stores into this class's own usestatus field, which is what getUsestatus returns.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}


	@Column(name="CREDATE")
	private Date credate;
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}


	@Column(name="INPUTMANID")
	private Long inputmanid;
	public Long getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}


	@Column(name="INNERTYPE")
	private String innertype;
	public String getInnertype() {
		return innertype;
	}
	public void setInnertype(String innertype) {
		this.innertype = innertype;
	}


	@Column(name="CLASSTYPE")
	private String classtype;
	public String getClasstype() {
		return classtype;
	}
	public void setClasstype(String classtype) {
		this.classtype = classtype;
	}


	
	
	
	
	/**
	 * This starts empty rather than null; the setter can still store null, hence the null check in
	 * distributeChild.
	 */
	@Transient
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "supplyClassType", fetch = FetchType.LAZY)
	private List<SupplyClass> supplyClasss = new ArrayList<SupplyClass>();

    @Deprecated
	public List<SupplyClass> getSupplyClasss() {
		return supplyClasss;
	}
    @Deprecated
	public void setSupplyClasss(List<SupplyClass> supplyClasss) {
		this.supplyClasss = supplyClasss;
	}
	
	/**
	 * Returns the list itself for supplyClass and null for any other id.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("supplyClass".equals(childFormId)) {
			List details = getSupplyClasss();
			return details;
		} 
		
		else
			return null;
	}
	
	public String[] getChildsID() {
		return new String[] {"supplyClass"};
	}
	
	@Override
	public void distributeChild(String childFormId) {
		// The loop appends new rows and swaps matching ones for a copy at the end. For example,
		// [X] with incoming rows [Y, X2], where X2 equals X, gives [X,Y] after the first pass and
		// [Y, copy of X2] after the second.
		List list = (List) this.getChilds().get(childFormId);
		if ("supplyClass".equals(childFormId)) {
			List<SupplyClass> detailsData = getSupplyClasss();
			if (detailsData == null) {
				detailsData = new ArrayList<SupplyClass>();
				setSupplyClasss(detailsData);
			}
			// Returning here skips super.distributeChild when no rows arrived.
			if(list == null || list.size()<=0)
				return;
			for (int i = 0; i < list.size(); i++) {
				//已存在的明细替换为其深拷贝，拷贝失败时追加原对象
				if(detailsData.contains((SupplyClass)list.get(i))){
					try {
						EOTEntity entity = ((SupplyClass)list.get(i)).deepClone();
						detailsData.remove((SupplyClass)list.get(i));
						detailsData.add((SupplyClass)entity);
						continue;
					} catch (Exception e) {
						// The clone threw before remove, so the old entry stays and the incoming
						// row follows it.
						e.printStackTrace();
					}
				}
				detailsData.add((SupplyClass)list.get(i));
			}
		}		
		// Runs for every form id, not only supplyClass.
		super.distributeChild(childFormId);

	}
	
	/**
	 * Returns 0 for every argument.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	@Override
	public String[] getAllProperties() {
		// The person is exposed through inputMan paths rather than the inputmanid column. There is
		// no parent path, because this type sits at the top.
		return new String[] {"usestatus","credate","inputMan.employeeId","inputMan.employeeName","innertype","classtype","classtypeid"};
	}

	public String getDescription() {
		return null;
	}

}
