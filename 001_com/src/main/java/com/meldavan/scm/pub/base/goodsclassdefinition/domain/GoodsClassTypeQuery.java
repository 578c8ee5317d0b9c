/*
 * Holds one HighQuery condition per goods-class-type column, each built with the Java type of the
 * value it filters, for example credate with Date and classtype with String. Unlike the other
 * query holders in this package it exposes every condition through a getter and a setter, so
 * callers can read a condition or swap the whole object. getAllProperties gives the platform the
 * names to use, with the key classtypeid last.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 商品分类类型信息
 */
public class GoodsClassTypeQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;


		
    /**
     * 唯一标识ID
     */
    private HighQuery classtypeid = new HighQuery(Long.class);


		
    /**
     * 商品分类大类
     */
    private HighQuery classtype = new HighQuery(String.class);


		
    /**
     * 内部分类标识码
     */
    private HighQuery innertype = new HighQuery(String.class);


		
    /**
     * 录入者ID
     */
    private HighQuery inputmanid = new HighQuery(Long.class);


		
    /**
     * 录入日期
     */
    private HighQuery credate = new HighQuery(Date.class);


		
    /**
     * 有效标识
     */
    private HighQuery usestatus = new HighQuery(Long.class);


		
    /**
     * 工作流实例ID
     */
    private HighQuery processinstanceid = new HighQuery(String.class);


        

    public int compareTo(Object object) {
        return 0;
    }

	public HighQuery getClasstypeid() {
		return classtypeid;
	}

	/**
	 * Setters replace the whole condition object rather than its contents; passing null leaves
	 * that column with no condition object at all.
	 */
	public void setClasstypeid(HighQuery classtypeid) {
		this.classtypeid = classtypeid;
	}

	public HighQuery getClasstype() {
		return classtype;
	}

	public void setClasstype(HighQuery classtype) {
		this.classtype = classtype;
	}

	public HighQuery getInnertype() {
		return innertype;
	}

	public void setInnertype(HighQuery innertype) {
		this.innertype = innertype;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getProcessinstanceid() {
		return processinstanceid;
	}

	public void setProcessinstanceid(HighQuery processinstanceid) {
		this.processinstanceid = processinstanceid;
	}

	@Override
	public String[] getAllProperties() {
        // Lists eotstatus and wf_status alongside the declared fields, and moves classtypeid from
        // first in declaration order to last.
        return new String[]{"classtype" , "innertype" , "inputmanid" , "credate" , "usestatus" , "eotstatus" , "processinstanceid" , "wf_status" ,"classtypeid" };
    }

    public String getDescription() {
        return null;
    }

}
