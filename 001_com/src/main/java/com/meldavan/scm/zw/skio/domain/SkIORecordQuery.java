/*
 * Holds one HighQuery per searchable column of the IO record, each built with that column's Java
 * type. Keys and flags use Long, and companyname, summary and sourcetable use String. busidate
 * uses Date, and price, quantities and amounts use BigDecimal. Related records appear only through
 * their flat Long keys, never as object fields.
 */
package com.meldavan.scm.zw.skio.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A fresh HighQuery is created for every field of every instance, so criteria set on one query
 * object are never shared with another.
 */
public class SkIORecordQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 *序号 
	 */
		private HighQuery seqid = new HighQuery(Long.class);
	/**
	 *成本对象ID 
	 */
		private HighQuery costobjid = new HighQuery(Long.class);
	/**
	 *主体编码 
	 */
		private HighQuery agentid = new HighQuery(Long.class);
	/**
	 *录入部门 
	 */
		private HighQuery entryid = new HighQuery(Long.class);
	/**
	 *过账状态 
	 */
		private HighQuery logicmm = new HighQuery(Long.class);
	/**
	 *公司名称 
	 */
		private HighQuery companyname = new HighQuery(String.class);
	/**
	 *公司编码 
	 */
		private HighQuery companyid = new HighQuery(Long.class);
	/**
	 *库存ID 
	 */
		private HighQuery stockid = new HighQuery(Long.class);
	/**
	 *期初标志 
	 */
		private HighQuery suadjflag = new HighQuery(Long.class);
	/**
	 *出入库标志 
	 */
		private HighQuery inoutid = new HighQuery(Long.class);
	/**
	 *凭证来源 
	 */
		private HighQuery comefrom = new HighQuery(Long.class);
	/**
	 *交易类型Id 
	 */
		private HighQuery transactionid = new HighQuery(Long.class);
	/**
	 *成本单价 
	 */
		private HighQuery costprice = new HighQuery(BigDecimal.class);
	/**
	 *是否结算 
	 */
		private HighQuery needcalc = new HighQuery(Long.class);
	/**
	 *摘要 
	 */
		private HighQuery summary = new HighQuery(String.class);
	/**
	 *业务日期 
	 */
		private HighQuery busidate = new HighQuery(Date.class);
	/**
	 *来源单据 
	 */
		private HighQuery sourcetable = new HighQuery(String.class);
	/**
	 *来源单据编号 
	 */
		private HighQuery sourceid = new HighQuery(Long.class);
	/**
	 *贷方金额 
	 */
		private HighQuery creditmoney = new HighQuery(BigDecimal.class);
	/**
	 *贷方数量 
	 */
		private HighQuery creditqty = new HighQuery(BigDecimal.class);
	/**
	 *借方金额 
	 */
		private HighQuery debitmoney = new HighQuery(BigDecimal.class);
	/**
	 *借方数量 
	 */
		private HighQuery debitqty = new HighQuery(BigDecimal.class);
	/**
	 *批号Id 
	 */
		private HighQuery batchid = new HighQuery(Long.class);
	/**
	 *物料ID 
	 */
		private HighQuery goodsid = new HighQuery(Long.class);
	/**
	 *仓库ID 
	 */
		private HighQuery storageid = new HighQuery(Long.class);
	/**
	 *记录编码 
	 */
		private HighQuery certid = new HighQuery(Long.class);
	
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Returns the entity's stored property list in the same order, so each criterion lines up with
	 * its column. seqid has its own HighQuery field here, while eotstatus comes from the base
	 * class.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"costobjid","agentid","entryid","logicmm","companyname","companyid","stockid","suadjflag","inoutid","comefrom","transactionid","costprice","needcalc","summary","busidate","sourcetable","sourceid","creditmoney","creditqty","debitmoney","debitqty","batchid","goodsid","storageid","certid","eotstatus","seqid"
		};
	}

	public String getDescription() {
		return null;
	}
}
