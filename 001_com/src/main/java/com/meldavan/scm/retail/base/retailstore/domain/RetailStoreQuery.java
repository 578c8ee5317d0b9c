/*
 * Holds search criteria for retail stores: one HighQuery per searchable column, each created in
 * the constructor with the Java type of that column's values. The object is not mapped to a table;
 * getAllProperties names the same six fields, while compareTo and getDescription return fixed
 * values.
 */
package com.meldavan.scm.retail.base.retailstore.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * Define the entity
 *
 */
public class RetailStoreQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/** 零售点Id*  */
	private HighQuery placepointid;

	/** 零售点名称*  */
	private HighQuery placepointname;

	/** 零售点编号*  */
	private HighQuery placepointno;

	/** 条形码*  */
	private HighQuery placepointopcode;

	/** 零售店类型*  */
	private HighQuery placepointtype;

	/** 工作类型*  */
	private HighQuery workingtype;

	/**
	 * 默认构造函数
	 */
	public RetailStoreQuery() {

		// The id, type and working-type criteria are typed Long, and the name, number and code
		// criteria String. A setter can replace a criterion with one of another type, or with
		// null, after which its getter returns null.
		this.placepointid  = new HighQuery(Long.class);
		this.placepointname  = new HighQuery(String.class);
		this.placepointno  = new HighQuery(String.class);
		this.placepointopcode  = new HighQuery(String.class);
		this.placepointtype  = new HighQuery(Long.class);
		this.workingtype  = new HighQuery(Long.class);
	}
		public HighQuery getPlacepointid() {
		return placepointid;
	}
		
	public void setPlacepointid(HighQuery placepointid) {
		
		this.placepointid = placepointid;
	}
	public HighQuery getPlacepointname() {
		return placepointname;
	}
		
	public void setPlacepointname(HighQuery placepointname) {
		
		this.placepointname = placepointname;
	}
	public HighQuery getPlacepointno() {
		return placepointno;
	}
		
	public void setPlacepointno(HighQuery placepointno) {
		
		this.placepointno = placepointno;
	}
	public HighQuery getPlacepointopcode() {
		return placepointopcode;
	}
		
	public void setPlacepointopcode(HighQuery placepointopcode) {
		
		this.placepointopcode = placepointopcode;
	}
	public HighQuery getPlacepointtype() {
		return placepointtype;
	}
		
	public void setPlacepointtype(HighQuery placepointtype) {
		
		this.placepointtype = placepointtype;
	}
	public HighQuery getWorkingtype() {
		return workingtype;
	}
		
	public void setWorkingtype(HighQuery workingtype) {
		
		this.workingtype = workingtype;
	}
    

    /**
     * Always 0, so no criteria object orders before another.
     */
    @Override
    public int compareTo(Object arg0) {
    	//比较方法
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Same six names as the HighQuery fields, but placepointid comes last here although it is
        // declared first.
        return new String[] { "placepointname", "placepointno", "placepointopcode", "placepointtype", "workingtype", "placepointid" };
    }

    @Override
    public String getDescription() {
    	//编码规则中使用到的方法
        return null;
    }

}
