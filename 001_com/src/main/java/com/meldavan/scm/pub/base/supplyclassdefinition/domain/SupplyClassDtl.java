/*
 * Maps one row of pub_supply_class_dtl, a detail that pairs a Supplyer with a SupplyClass and ends
 * the type, class and detail chain with no child forms of its own. Its parent SupplyClass is set
 * through setParentEntity. The raw supplyid, classid and classtypeid values sit in plain columns,
 * kept apart from the supplyer and supplyClass objects.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name="pub_supply_class_dtl")
public class SupplyClassDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;	

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_supply_class_dtl_seq")
	@SequenceGenerator(name = "pub_supply_class_dtl_seq", sequenceName = "pub_supply_class_dtl_seq")
	private Long pkid;
	public Long getPkid() {
		return pkid;
	}
	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}
	public SupplyClassDtl(){}
	/**
	 * As in SupplyClass, the definition argument is unused and pkid becomes -1 instead of null.
	 */
	public SupplyClassDtl(EOTDefObj eotDefObj) {
		this.setPkid(-1L);
	}
	@Column(name="CLASSTYPEID")
	private Long classtypeid;
	public Long getClasstypeid() {
		return classtypeid;
	}
	public void setClasstypeid(Long classtypeid) {
		this.classtypeid = classtypeid;
	}


	/**
	 * This starts null, so the supplyer paths in getAllProperties have no object behind them until
	 * setSupplyer is called.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="supplyid")
	private Supplyer supplyer;

    @Deprecated
	public Supplyer getSupplyer() {
		return supplyer;
	}
    @Deprecated
	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}









	/**
	 * This starts as a new SupplyClass, which in turn builds a SupplyClassType. Creating one
	 * detail therefore creates three objects.
	 */
	@Transient
	@ManyToOne(cascade = CascadeType.REFRESH, optional = false)
	@JoinColumn(name="classid",referencedColumnName="classid")
	private SupplyClass supplyClass =new SupplyClass();

    @Deprecated
	public SupplyClass getSupplyClass() {
		return supplyClass;
	}
    @Deprecated
	public void setSupplyClass(SupplyClass supplyClass) {
		this.supplyClass = supplyClass;
	}

	
	
	
	/**
	 * Returns null for every form id, because a detail has no children.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	
	public String[] getChildsID() {
		return new String[] {};
	}
	
	/**
	 * There is no child list to merge, so this hands over to the base class.
	 */
	@Override
	public void distributeChild(String childFormId) {
		List list = (List) this.getChilds().get(childFormId);
		

		super.distributeChild(childFormId);

	}
	
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// The class id is read through the supplyClass object; the classid column field is a
		// separate value.
		return new String[] {"supplyer.supplyid","supplyer.supplyname","supplyer.supplyopcode","supplyClass.classid","classtypeid","pkid"};
	}
	public String getDescription() {
		return null;
	}
	
	/**
	 * Any parent other than a SupplyClass throws ClassCastException.
	 */
	@Override
	public void setParentEntity(EOTEntity parentEntity){
		this.setSupplyClass((SupplyClass)parentEntity);
		super.setParentEntity(parentEntity);
	}
	@Column
	private Long supplyid;
	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}
	public Long getSupplyid() {
		return this.supplyid;
	}
	/**
	 * setParentEntity does not update this, so it can differ from supplyClass.getClassid().
	 */
	@Column
	private Long classid;
	public void setClassid(Long classid) {
		this.classid = classid;
	}
	public Long getClassid() {
		return this.classid;
	}

}
