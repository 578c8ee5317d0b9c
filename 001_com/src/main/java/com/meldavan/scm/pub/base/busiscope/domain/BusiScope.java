/*
 * JPA entity for one row of PUB_GOODS_CLASS, where a row can point to a parent row through
 * parentclassid and to an employee through inputmanid. The stored columns are plain fields with
 * getters and setters. parentScope and inputMan are object views of those same links; they are
 * marked transient and feed getParentEntity and the dotted paths in getAllProperties. The
 * child-form hooks declared by EOTEntity report no children.
 */
package com.meldavan.scm.pub.base.busiscope.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.List;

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

/**
 * BusiScope entity.
 */


@Entity
@Table(name = "PUB_GOODS_CLASS")
public class BusiScope extends com.meldavan.platform.base.EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Assigned from the PUB_GOODS_CLASS_seq database sequence on save, and returned as the EOT id
	 * by getEOTId.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_GOODS_CLASS_seq")
	@SequenceGenerator(name = "PUB_GOODS_CLASS_seq", sequenceName = "PUB_GOODS_CLASS_seq")
	private java.lang.Long classid;
	
	@Column(name = "CLASSTYPEID")
	private java.lang.Long classtypeid;
	@Column(name = "CLASSNO")
	private String classno;
	@Column(name = "CLASSNAME")
	private String classname;
	@Column(name = "LEAFFLAG")
	private java.lang.Long leafflag;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="parentclassid",referencedColumnName="classid")
	private BusiScope parentScope;
	/**
	 * Also transient, like parentScope; the stored employee link is the inputmanid column.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid",referencedColumnName="employeeid")
	private Employee inputMan;
	@Column(name = "CREDATE")
	private java.util.Date credate;
	@Column
	private java.lang.Long parentclassid;
	@Column
	private java.lang.Long inputmanid;
	
	public java.lang.Long getClassid() {
		return classid;
	}

	public void setClassid(java.lang.Long classid) {
		this.classid = classid;
	}

	/** default constructor */
	public BusiScope() {
	}
	
	/**
	 * The EOTDefObj argument is not read; the only effect is to start the entity with status
	 * EOTSTATUS_NULL.
	 */
	public BusiScope(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
  	}
	
	public java.lang.Long getClasstypeid() {
		return classtypeid;
	}

	public void setClasstypeid(java.lang.Long classtypeid) {
		this.classtypeid = classtypeid;
	}

	public String getClassno(){
		return classno;
	}

	public void setClassno(String classno) {
		this.classno = classno;
	}

	public String getClassname() {
		return classname;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}
	
	public java.lang.Long getLeafflag() {
		return leafflag;
	}

	public void setLeafflag(java.lang.Long leafflag) {
		this.leafflag = leafflag;
	}

	@Deprecated
	public BusiScope getParentScope() {
		return parentScope;
	}
	
	@Deprecated
	public void setParentScope(BusiScope parentScope) {
		this.parentScope = parentScope;
	}
	
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	
	public java.util.Date getCredate() {
		return credate;
	}

	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}

	/**
	 * Always null: this entity supplies no child records for any form id.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Empty array, so no child forms are declared for this entity.
	 */
	public String[] getChildsID() {
		return new String[]{};
	}

	/**
	 * The actual distribution of child records for the form is done by the base class.
	 */
	@Override
	public void distributeChild(String childFormId) {
		List list = (List<EOTEntity>)this.getChilds().get(childFormId);  
		super.distributeChild(childFormId);
	}

	/**
	 * Every comparison returns 0, so all instances count as equal when sorted or compared.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Includes dotted paths such as parentScope.classname and inputMan.employeeName, which resolve
	 * only when the transient parentScope and inputMan references have been set.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "eotstatus", "classtypeid", "classno",
				"classname", "leafflag", "parentScope.classid", "parentScope.classname",
				"inputMan.employeeId", "inputMan.employeeName", "credate","classid" };
	}
	
	/**
	 * Returns the same property names, in the same order, as getAllProperties.
	 */
	public String[] getllPropertiesNew(){
		return new String[] { "eotstatus", "classtypeid", "classno",
				"classname", "leafflag", "parentScope.classid", "parentScope.classname",
				"inputMan.employeeId", "inputMan.employeeName", "credate","classid" };
	}
	
	public String getDescription() {
		return null;
	}

	@Override
	public Long getEOTId() {
		return this.getClassid();
	}

	/**
	 * Returns the transient parentScope, so the result is null unless a caller has set it;
	 * parentclassid alone does not fill it.
	 */
	@Override
	public EOTEntity getParentEntity() {
		return this.getParentScope();
	}
	public void setParentclassid(java.lang.Long parentclassid) {
		this.parentclassid = parentclassid;
	}

	public java.lang.Long getParentclassid() {
		return parentclassid;
	}

	public void setInputmanid(java.lang.Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public java.lang.Long getInputmanid() {
		return inputmanid;
	}
}
