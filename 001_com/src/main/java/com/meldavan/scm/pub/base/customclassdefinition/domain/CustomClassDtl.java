/*
 * JPA entity for one row of pub_custom_class_dtl, the leaf under CustomClass that ties a class to
 * a customer. It keeps classid, classtypeid and customid as plain column values. It holds the
 * CustomClass parent and the Customer as @Transient references set at run time, and the parent is
 * set through setParentEntity. Because it has no child forms, its child hooks return nothing and
 * distributeChild only defers to the base.
 */
package com.meldavan.scm.pub.base.customclassdefinition.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;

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
@Table(name = "pub_custom_class_dtl")
public class CustomClassDtl extends EOTEntity {

	/**
	 * Every instance compares equal, so sorting never reorders details.
	 */
	public int compareTo(Object obj) {
		return 0;
	}
	// 客户
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer customer;

	private static final long serialVersionUID = 1L;
	
	/**
	 * Filled from sequence pub_custom_class_dtl_seq on first save and stored in column PKID.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_custom_class_dtl_seq")
	@SequenceGenerator(name="pub_custom_class_dtl_seq", sequenceName="pub_custom_class_dtl_seq")
	@Column(name = "PKID")
	private Long pkid;
	
	@Column(name = "CLASSTYPEID")
	private Long classtypeid;

	public Long getClasstypeid() {
		return classtypeid;
	}

	public void setClasstypeid(Long classtypeid) {
		this.classtypeid = classtypeid;
	}
	public Long getPkid() {
		return pkid;
	}

	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}

	/** default constructor */
	public CustomClassDtl() {
	}

	/**
	 * 根据定义文件实例化
	 * 
	 * @param eotDefObj
	 *            定义文件
	 */
	public CustomClassDtl(EOTDefObj eotDefObj){
		// The definition object is not read. Unlike CustomClass and CustomClassType, the id is
		// left null and only the status is set.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Returns an empty array because a detail row declares no child forms, which matches
	 * getChildDataByFormId returning null for every id.
	 */
	public String[] getChildsID() {
		return new String[] {  };
	}

	/**
	 * With no child forms there is nothing to merge, so the method only calls the base
	 * implementation.
	 */
	@Override
	public void distributeChild(String childFormId) {

		List<EOTEntity> list = (List) this.getChilds().get(childFormId);

		super.distributeChild(childFormId);
	}

	

	// 主表
	@Transient
	@ManyToOne(cascade = { CascadeType.REFRESH }, optional = false)
	@JoinColumn(name = "classid", referencedColumnName = "classid")
	private CustomClass customClass = new CustomClass();

	
	/**
	 * Stored in a column named after the field; nothing here keeps it in step with the customer
	 * reference.
	 */
	@Column
	private Long customid;
	/**
	 * Also kept apart from the customClass reference, which setParentEntity sets.
	 */
	@Column
	private Long classid;
	
	@Deprecated
	public Customer getCustomer() {
		return customer;
	}

	@Deprecated
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	
	@Deprecated
	public CustomClass getCustomClass() {
		// The reference starts as a fresh empty CustomClass, not null, until a parent is set.
		return customClass;
	}

	@Deprecated
	public void setCustomClass(CustomClass customClass) {
		this.customClass = customClass;
	}

	@Override
	public String[] getAllProperties() {

		// The customer.* paths are read through the transient Customer reference, and
		// customClass.classid through the parent, not through the classid column field.
		return new String[] { "customClass.classid" , "classtypeid", "pkid" ,
				"customer.customopcode", "customer.customname", "customer.customid" };
	}

	public String getDescription() {
		return null;
	}

	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		// A parent that is not a CustomClass throws ClassCastException before the base call.
		this.setCustomClass((CustomClass) parentEntity);
		super.setParentEntity(parentEntity);
	}

	/**
	 * @param customid the customid to set
	 */
	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	/**
	 * @return the customid
	 */
	public Long getCustomid() {
		return customid;
	}

	/**
	 * @param classid the classid to set
	 */
	public void setClassid(Long classid) {
		this.classid = classid;
	}

	/**
	 * @return the classid
	 */
	public Long getClassid() {
		return classid;
	}

}
