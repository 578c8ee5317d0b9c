/*
 * Holds the search filters for recover applications: one HighQuery each for goods, lot, usage
 * status and creation date. Its setters replace a whole HighQuery object rather than its contents.
 */
package com.meldavan.scm.gsp.base.gsprecover.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class GspRecoverQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/* Fields */

	/** 商品基础信息 */
	private HighQuery goodsid= new HighQuery(Long.class, "goods.goodsid");
	

	/** 商品批次信息 */
	private HighQuery lotid= new HighQuery(Long.class, "lotNumber.lotid");
	

	/** 使用状态 */
	private HighQuery usestatus= new HighQuery(Long.class);
	

	/** 创建日期 */
	private HighQuery credate= new HighQuery(Date.class);
	

	public int compareTo(Object arg0) {
		return 0;
	}

	
	public HighQuery getGoodsid() {
		return goodsid;
	}

	
	public void setGoodsid(HighQuery f) {
		this.goodsid = f;
	}
	

	
	public HighQuery getLotid() {
		return lotid;
	}

	
	public void setLotid(HighQuery f) {
		this.lotid = f;
	}
	


	
	public HighQuery getUsestatus() {
		return usestatus;
	}

	
	public void setUsestatus(HighQuery f) {
		this.usestatus = f;
	}
	




	
	public HighQuery getCredate() {
		return credate;
	}

	
	public void setCredate(HighQuery f) {
		this.credate = f;
	}
	


	@Override
	public String[] getAllProperties() {
		// Lists the four filter field names in declaration order.
		return new String[] {"goodsid","lotid","usestatus","credate"};
	}


	public String getDescription() {
		return null;
	}

	}
