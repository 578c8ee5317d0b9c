/*
 * Holds one HighQuery per searchable column of the init record. Each is built with that column's
 * Java type (Long, Date or BigDecimal), so criteria carry the same type as the stored values.
 * Relations appear only as their flat Long keys, matching the stored columns rather than the
 * entity's object fields.
 */
package com.meldavan.scm.zw.skinit.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SkInitQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 *序号 
	 */
		private HighQuery seqid = new HighQuery(Long.class);
	/**
	 *编码 
	 */
		private HighQuery initid = new HighQuery(Long.class);
	/**
	 *盘点单id 
	 */
		private HighQuery skcertid = new HighQuery(Long.class);
	/**
	 *临时盘点单ID 
	 */
		private HighQuery tmpid = new HighQuery(Long.class);
	/**
	 *使用状态 
	 */
		private HighQuery usestatus = new HighQuery(Long.class);
	/**
	 *撤销标志 
	 */
		private HighQuery creflag = new HighQuery(Long.class);
	/**
	 *仓库类别 
	 */
		private HighQuery entryid = new HighQuery(Long.class);
	/**
	 *录入人员 
	 */
		private HighQuery inputmanid = new HighQuery(Long.class);
	/**
	 *开单日期 
	 */
		private HighQuery credate = new HighQuery(Date.class);
	/**
	 *出入库标志 
	 */
		private HighQuery inoutflag = new HighQuery(Long.class);
	/**
	 *仓库 
	 */
		private HighQuery storageid = new HighQuery(Long.class);
	/**
	 *是否结算 
	 */
		private HighQuery calcflag = new HighQuery(Long.class);
	/**
	 *库存ID 
	 */
		private HighQuery stockid = new HighQuery(Long.class);
	/**
	 *成本单价 
	 */
		private HighQuery costprice = new HighQuery(BigDecimal.class);
	/**
	 *金额 
	 */
		private HighQuery money = new HighQuery(BigDecimal.class);
	/**
	 *数量 
	 */
		private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	/**
	 *批号Id 
	 */
		private HighQuery batchid = new HighQuery(Long.class);
	/**
	 *物料ID 
	 */
		private HighQuery goodsid = new HighQuery(Long.class);
	
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Returns the same names in the same order as the entity's getAllProperties, so each criterion
	 * lines up with a stored property. seqid has its own HighQuery field here, while eotstatus is
	 * inherited from the base class.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"initid","skcertid","tmpid","usestatus","creflag","entryid","inputmanid","credate","inoutflag","storageid","calcflag","stockid","costprice","money","goodsqty","batchid","goodsid","eotstatus","seqid"
		};
	}

	public String getDescription() {
		return null;
	}
}
