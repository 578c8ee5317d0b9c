/*
 * Holds one HighQuery condition for each persisted column of SaToSu, so a search screen can filter
 * link rows by id, quantity or amount. Every condition is created in the constructor, so none of
 * them is ever null. getAllProperties returns the same names, in the same order, as the entity.
 */
package com.meldavan.scm.su.order.satosu.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
 * 
 * <p/>
 * File: SaToSuQuery.java
 * 
 * Title: SaToSuQuery
 * 
 * Description: SaToSuQuery工程 查询对象类
 * 
 * 
 */
public class SaToSuQuery extends EOTEntity
{

	/** 类序列号 */
	private static final long serialVersionUID = 1L;

	/** 自定义HighQuery类对象seqid */
	private HighQuery seqid;

	/** 自定义HighQuery类对象sudocdtlid */
	private HighQuery sudocdtlid;

	/** 自定义HighQuery类对象salesdtlid */
	private HighQuery salesdtlid;

	/** 自定义HighQuery类对象goodsqty */
	private HighQuery goodsqty;

	/** 自定义HighQuery类对象total_line */
	private HighQuery total_line;

	/**
	 * 构造函数<br>
	 * 功能说明: 初始化类属性
	 */
	public SaToSuQuery ()
	{
		// Each HighQuery is given the Java type of its column: Long for the three ids and
		// BigDecimal for the quantity and the amount.
		super();
						/** 初始化属性seqid */
				seqid = new HighQuery(Long.class);
		
								/** 初始化属性sudocdtlid */
				sudocdtlid = new HighQuery(Long.class);
		
								/** 初始化属性salesdtlid */
				salesdtlid = new HighQuery(Long.class);
		
								/** 初始化属性goodsqty */
				goodsqty = new HighQuery(BigDecimal.class);
		
								/** 初始化属性total_line */
				total_line = new HighQuery(BigDecimal.class);
		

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
    	// Must stay in step with SaToSu.getAllProperties, since both describe the same
    	// bms_sa_to_su columns.
    	return new String[]{"eotstatus",    	
"sudocdtlid",    	
"salesdtlid",    	
"goodsqty",    	
"total_line",    	
"seqid",    	
};
	}
}
