/*
 * Search criteria for reservation classes. Every ResaClass column is mirrored by a HighQuery
 * holding a condition typed like the entity field: Long for the id and the hour and minute
 * columns, String for classname. ResaClassView hands a fresh instance to ResaClassQueryForm, which
 * edits these criteria.
 */
package com.meldavan.scm.retail.base.resaclass.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 餐位分类
 * 描述：订餐中预约时段的划分
 * 
 */

public class ResaClassQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Created eagerly so each criterion is non-null from construction; a setter may still replace
	 * it, including with null.
	 */
	private HighQuery rsaclass = new HighQuery(Long.class);

	public void setRsaclass(HighQuery rsaclass){
		this.rsaclass = rsaclass;
	}

	public HighQuery getRsaclass(){
		return rsaclass;
	}

	/**
	 * 默认构造函数
	 */
	public ResaClassQuery() {
	}


	// 实现类接口提供的比较方法
	public int compareTo(Object o) {
		return 0;
	}

	// 取得当前业务类中的所有属性
	@Override
	public String[] getAllProperties() {
		// Identical to ResaClass.getAllProperties, including the three system names that have no
		// HighQuery field in this class.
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
	private HighQuery endminute = new HighQuery(Long.class);

	public void setEndminute(HighQuery endminute){
		this.endminute = endminute;
	}

	public HighQuery getEndminute(){
		return endminute;
	}

	/**
	 * 结束时间
	 */
	private HighQuery endhour = new HighQuery(Long.class);

	public void setEndhour(HighQuery endhour){
		this.endhour = endhour;
	}

	public HighQuery getEndhour(){
		return endhour;
	}

	/**
	 * 开始分钟
	 */
	private HighQuery startminute = new HighQuery(Long.class);

	public void setStartminute(HighQuery startminute){
		this.startminute = startminute;
	}

	public HighQuery getStartminute(){
		return startminute;
	}

	/**
	 * 开始时间
	 */
	private HighQuery starthour = new HighQuery(Long.class);

	public void setStarthour(HighQuery starthour){
		this.starthour = starthour;
	}

	public HighQuery getStarthour(){
		return starthour;
	}

	/**
	 * 分类名称
	 */
	private HighQuery classname = new HighQuery(String.class);

	public void setClassname(HighQuery classname){
		this.classname = classname;
	}

	public HighQuery getClassname(){
		return classname;
	}

	public String getDescription() {
		return null;
	}

}
