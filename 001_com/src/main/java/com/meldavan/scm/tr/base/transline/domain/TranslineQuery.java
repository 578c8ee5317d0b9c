/*
 * Holds search criteria for Transline, with one HighQuery per field, typed Long or String to match
 * the entity column. It is not persisted itself. Each setter swaps the whole criterion object, so
 * values set on the previous object are lost.
 */
package com.meldavan.scm.tr.base.transline.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
*
* 类名称：TranslineQuery.java
* 类描述：交接线基础信息 TranslineQuery domain class
*/
public class TranslineQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**[主键- 交接线]*/
	
	private HighQuery translineid = new HighQuery(Long.class);
	/**
	 * Typed Long, matching the type of Transline's sequence-generated id.
	 */
	public HighQuery getTranslineid() {
		return this.translineid;
	}

	public void setTranslineid(HighQuery translineid) {
		this.translineid=translineid;
	}

	/**[备注]*/
	
	private HighQuery memo = new HighQuery(String.class);
	public HighQuery getMemo() {
		return this.memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo=memo;
	}

	/**[交接线名称]*/
	
	private HighQuery translinename = new HighQuery(String.class);
	public HighQuery getTranslinename() {
		return this.translinename;
	}

	public void setTranslinename(HighQuery translinename) {
		this.translinename=translinename;
	}

	/**[交接线编码]*/
	
	private HighQuery translineopcode = new HighQuery(String.class);
	public HighQuery getTranslineopcode() {
		return this.translineopcode;
	}

	public void setTranslineopcode(HighQuery translineopcode) {
		this.translineopcode=translineopcode;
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
	 * @return
	 * @see com.meldavan.platform.base.EOTEntity#getAllProperties()
	 */
	public String[] getAllProperties() {
		// Leaves out memo and translineopcode even though both have criterion fields; only the
		// name and id are listed.
		String allProperties[] = { 
				"translinename",
				"translineid"
			};
		return allProperties;
	}

	public String getDescription() {
		return null;
	}

}
