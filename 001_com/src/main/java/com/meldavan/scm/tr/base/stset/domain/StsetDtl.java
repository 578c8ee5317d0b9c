/*
 * Maps one warehouse-set detail row in bms_st_set_dtl, linking a Storage to its parent Stset. Each
 * association sits beside a plain Long field with the same id, storageid and stsetid.
 * getllPropertiesNew lists those flat ids, while getAllProperties uses dotted paths through the
 * associations. The parent link is set through setParentEntity, which updates the stset field and
 * the superclass's parent together.
 */
package com.meldavan.scm.tr.base.stset.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;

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

/**
*
* 类名称：StsetDtl.java
* 类描述：仓库套详细 StsetDtl domain class
*/
@Entity
@Table(name = "bms_st_set_dtl")
public class StsetDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_set_dtl_seq")
	@SequenceGenerator(name = "bms_st_set_dtl_seq", sequenceName = "bms_st_set_dtl_seq")
	private java.lang.Long stsetdtlid;
	
	public Long getStsetdtlid() {
		return stsetdtlid;
	}

	public void setStsetdtlid(Long stsetdtlid) {
		this.stsetdtlid = stsetdtlid;
	}
	
	/**
	 * 默认构造方法
	 */
	public StsetDtl() {
		//Do Nothing
	}
	
	/**
	 * 业务对象转换成 描述对象
	 * @param eotDefObj
	 */
	public StsetDtl(EOTDefObj eotDefObj) {
		// Ignores the argument and only marks the object with EOTSTATUS_NULL.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
    /**[关联关联-仓库]*/
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="storageid")
	
	private Storage storage;
	
	/**[关系映射字段-仓库套]*/
	@Transient
	@ManyToOne(cascade={CascadeType.REFRESH}, optional=false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="stsetid",referencedColumnName="stsetid")
	
	private Stset stset=new Stset();
	
	/**
	 * 获取[关联关联-仓库套]
	 * @return [Stset 实体对象]
	 */
	@Deprecated
	public Stset getStset() {
		// Not null unless setStset(null) is called, because the field starts as an empty Stset.
		return this.stset;
	}

	@Deprecated
	public void setStset(Stset stset) {
		this.stset = stset;
	}

	/**
	 * 比较master类中的关键字
	 * @param obj
	 * @return int
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * 获取该对象的所有属性，用于查询和浏览外键关联对象获取其关联对象的所有属性。
	 * 
	 * @return
	 * @see com.meldavan.platform.base.EOTEntity#getAllProperties()
	 */
	public String[] getAllProperties() {
		// The storage.* entries and stset.stsetid are read through the associations; usestatus and
		// stsetdtlid are direct fields.
		String allProperties[] = { 
				"storage.storageid",
				"storage.storagename",
				"storage.opcode",
				"stset.stsetid",
				"usestatus",
				"stsetdtlid"
			};
		return allProperties;
	}
	
	/**[关联属性-使用状态]*/
	@Column(name="USESTATUS")
	
	private Long usestatus;
	public Long getUsestatus() {
		return this.usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus=usestatus;
	}
	
	/**
	 * Uses flat column-named ids instead of the dotted paths in getAllProperties.
	 */
	public String[] getllPropertiesNew() {
		String allProperties[] = { 
				"storageid",
				"stsetid",
				"usestatus",
				"stsetdtlid"
			};
		return allProperties;
	}
	
	public String getDescription() {
		return null;
	}

    /**[关联属性-仓库]*/
	@Deprecated
	public Storage getStorage() {
			return this.storage;
	}
	
	@Deprecated
	public void setStorage(Storage storage) {
			this.storage = storage;
	}
	@Override
	public void setParentEntity(EOTEntity parentEntity) {
	     // The cast throws ClassCastException unless the parent is a Stset. stset is set first,
	     // and then the superclass records the same parent.
	     this.setStset((Stset)parentEntity);
		super.setParentEntity(parentEntity);
	}
    /**[关联属性-仓库]*/
	@Column
	private java.lang.Long storageid;
	
	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}
	public Long getStorageid() {
		return this.storageid;
	}
	
	/**[关联属性-仓库套]*/
	@Column
	private java.lang.Long stsetid;
	
	/**
	 * Changes only this Long; the stset object returned by getStset is not touched.
	 */
	public void setStsetid(Long stsetid) {
		this.stsetid = stsetid;
	}
	public Long getStsetid() {
		return this.stsetid;
	}
	
}
