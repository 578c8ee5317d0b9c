/*
 * JPA entity for the RESA_CLASS table, holding one reservation time band: a name plus start and
 * end hour and minute as separate Long columns, keyed by a generated rsaclass id. The name arrays
 * returned here list both system properties and the columns declared below. The ranges for the
 * time fields are kept by ResaClassForm, which resets out-of-range input, not by this class.
 */
package com.meldavan.scm.retail.base.resaclass.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 餐位分类
 * 描述：订餐中预约时段的划分
 * 
 */
@Entity
@Table(name = "RESA_CLASS")
public class ResaClass extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The id is taken from the database sequence RESA_CLASS_seq under the AUTO strategy, so it
	 * stays null until the entity is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "RESA_CLASS_seq")
	@SequenceGenerator(name = "RESA_CLASS_seq", sequenceName = "RESA_CLASS_seq")
	private Long rsaclass;

	public Long getRsaclass() {
		return rsaclass;
	}

	public void setRsaclass(Long rsaclass) {
		this.rsaclass = rsaclass;
	}

	/**
	 * 默认构造函数
	 */
	public ResaClass() {
	}


	/**
	 * 带有DefObj的构造函数
	 * 
	 * @param eotDefObj
	 *            对象所在的defObj
	 */
	public ResaClass(EOTDefObj eotDefObj) {
		// Starts the entity in the EOTSTATUS_NULL state; ResaClassTableForm.beforeNew instead uses
		// the no-argument constructor and sets EOTSTATUS_NEW.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	// 实现类接口提供的比较方法
	public int compareTo(Object o) {
		return 0;
	}

	// 取得当前业务类中的所有属性
	@Override
	public String[] getAllProperties() {
		// The first three names are not fields of this class; the rest match the columns below,
		// and rsaclass, the id, comes last.
		final String[] properties = new String[] { 
/**
 * @业务目的: 系统属性
 */
"wf_status", "processinstanceid", "eotstatus", 
/**
 * @业务目的: 结束分钟
 */
"endminute", 
/**
 * @业务目的: 结束时间
 */
"endhour", 
/**
 * @业务目的: 开始分钟
 */
"startminute", 
/**
 * @业务目的: 开始时间
 */
"starthour", 
/**
 * @业务目的: 分类名称
 */
"classname", 
/**
 * @业务目的: 餐位分类
 */
"rsaclass", 
};
		return properties;
	}

	/**
	 * 结束分钟
	 */
	@Column(name = "ENDMINUTE")
	private Long endminute;

	/**
	 * Minutes 0 to 59 and hours 0 to 23 are enforced only by ResaClassForm; this setter and the
	 * others accept any Long, including null.
	 */
	public void setEndminute(Long endminute) {
		this.endminute = endminute;
	}

	public Long getEndminute() {
		return endminute;
	}

	/**
	 * 结束时间
	 */
	@Column(name = "ENDHOUR")
	private Long endhour;

	public void setEndhour(Long endhour) {
		this.endhour = endhour;
	}

	public Long getEndhour() {
		return endhour;
	}

	/**
	 * 开始分钟
	 */
	@Column(name = "STARTMINUTE")
	private Long startminute;

	public void setStartminute(Long startminute) {
		this.startminute = startminute;
	}

	public Long getStartminute() {
		return startminute;
	}

	/**
	 * 开始时间
	 */
	@Column(name = "STARTHOUR")
	private Long starthour;

	public void setStarthour(Long starthour) {
		this.starthour = starthour;
	}

	public Long getStarthour() {
		return starthour;
	}

	/**
	 * 分类名称
	 */
	@Column(name = "CLASSNAME")
	private String classname;

	public void setClassname(String classname) {
		this.classname = classname;
	}

	public String getClassname() {
		return classname;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	// 获取子业务类定义
	public String[] getChildsID() {
		return new String[] {};
	}

	public String[] getllPropertiesNew() {
		// Same names in the same order as getAllProperties, but kept as a separate literal, so a
		// new column has to be added to both.
		final String[] properties = new String[] {
				"wf_status",
				"processinstanceid",
				"eotstatus",
				"endminute", 
				"endhour", 
				"startminute", 
				"starthour", 
				"classname", 
				"rsaclass" };

		return properties;
	}

	public String getDescription() {
		return null;
	}

}
