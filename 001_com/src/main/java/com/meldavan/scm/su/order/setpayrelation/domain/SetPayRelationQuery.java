/*
 * Holds one HighQuery condition for each persisted column of SetPayRelation, so
 * settlement-to-payment links can be filtered by id, quantity or amount. All conditions are built
 * in the constructor, so none is null when the object is handed to a query screen. The property
 * list mirrors the entity's list in both content and order.
 */
package com.meldavan.scm.su.order.setpayrelation.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
 * 
 * <p/>
 * File: SetPayRelationQuery.java
 * 
 * Title: SetPayRelationQuery
 * 
 * Description: SetPayRelationQuery工程 查询对象类
 * 
 * 
 */
public class SetPayRelationQuery extends EOTEntity
{

	/** 类序列号 */
	private static final long serialVersionUID = 1L;

	/** 自定义HighQuery类对象seqid */
	private HighQuery seqid;

	/** 自定义HighQuery类对象paydtlid */
	private HighQuery paydtlid;

	/** 自定义HighQuery类对象susetdtlid */
	private HighQuery susetdtlid;

	/** 自定义HighQuery类对象total_line */
	private HighQuery total_line;

	/** 自定义HighQuery类对象goodsqty */
	private HighQuery goodsqty;

	/**
	 * 构造函数<br>
	 * 功能说明: 初始化类属性
	 */
	public SetPayRelationQuery ()
	{
		// The ids get Long conditions and the quantity and amount get BigDecimal conditions,
		// matching the entity's field types.
		super();
						/** 初始化属性seqid */
				seqid = new HighQuery(Long.class);
		
								/** 初始化属性paydtlid */
				paydtlid = new HighQuery(Long.class);
		
								/** 初始化属性susetdtlid */
				susetdtlid = new HighQuery(Long.class);
		
								/** 初始化属性total_line */
				total_line = new HighQuery(BigDecimal.class);
		
								/** 初始化属性goodsqty */
				goodsqty = new HighQuery(BigDecimal.class);
		
	}

    /**
     *
     * 功能说明: 获得该实体类的描述 
     *
     * @return String
     */
    public String getDescription() { return null; }

    /**
     *
     * 实现Comparable接口所定义的方法<br>
     * 功能说明: 比较两个对象大小
     *
     * @param o
     * @return int
     */
    public int compareTo(Object o) { return 0; }

    /**
     *
     * 获得所有配置的属性<br>
     * @return String[]
     */
    public String[] getAllProperties() {
		// Kept identical in content and order to SetPayRelation.getAllProperties, since both name
		// the same bms_settle_pay columns.
		return new String[] { 

			"total_line",

			"goodsqty",

			"paydtlid",

			"susetdtlid",

				"eotstatus", "seqid" };
	}    

}
