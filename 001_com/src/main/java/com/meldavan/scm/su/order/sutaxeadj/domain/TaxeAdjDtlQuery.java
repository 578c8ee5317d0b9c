/*
 * Holds search criteria for TaxeAdjDtl lines, with one HighQuery per entity column, each built
 * with that column's Java type. getAllProperties lists those columns plus eotstatus,
 * processinstanceid and wf_status, which this class does not declare, and no goods paths.
 */
package com.meldavan.scm.su.order.sutaxeadj.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class TaxeAdjDtlQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Criteria start non-null, so a getter returns null only after a setter is given null.
	 */
	private HighQuery dtlid = new HighQuery(Long.class);	
	public void setDtlid(HighQuery dtlid) {
		this.dtlid = dtlid;
	}
	public HighQuery getDtlid() {
		return dtlid;
	}
	/** 追补/追扣单ID **/
	private HighQuery docid = new HighQuery(Long.class);	
	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}
	public HighQuery getDocid() {
		return docid;
	}
	/** 上一单明细ID **/
	private HighQuery sudocdtlid = new HighQuery(Long.class);	
	
	public void setSudocdtlid(HighQuery sudocdtlid) {
		this.sudocdtlid = sudocdtlid;
	}
	public HighQuery getSudocdtlid() {
		return sudocdtlid;
	}
	/** 上一单ID **/
	private HighQuery sudocid = new HighQuery(Long.class);	
	public void setSudocid(HighQuery sudocid) {
		this.sudocid = sudocid;
	}
	public HighQuery getSudocid() {
		return sudocid;
	}
	/** 原关税税率 **/
	private HighQuery oldtaxe = new HighQuery(BigDecimal.class);	
	public void setOldtaxe(HighQuery oldtaxe) {
		this.oldtaxe = oldtaxe;
	}
	public HighQuery getOldtaxe() {
		return oldtaxe;
	}
	/** 新关税税率 **/
	private HighQuery newtaxe = new HighQuery(BigDecimal.class);	
	public void setNewtaxe(HighQuery newtaxe) {
		this.newtaxe = newtaxe;
	}
	public HighQuery getNewtaxe() {
		return newtaxe;
	}
	/** 商品 **/
	private HighQuery goodsid = new HighQuery(Long.class);	
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getGoodsid() {
		return goodsid;
	}
	/** 备注 **/
	private HighQuery memo = new HighQuery(String.class);	
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo() {
		return memo;
	}
	/**
	 * Treats any two query objects as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}	
	@Override
	public String[] getAllProperties() {
		// Goods filtering goes through goodsid, since no goods criterion exists here.
		return new String[]{"docid","sudocdtlid", "sudocid", "oldtaxe" , "newtaxe" , "goodsid" , "memo", "eotstatus",
				"processinstanceid", "wf_status", "dtlid"};
	}

	public String getDescription() {
		return null;
	}

}
