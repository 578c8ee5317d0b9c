/*
 * Holds the query conditions for the salesperson-to-goods link. Each column gets a HighQuery typed
 * to Long or String.
 */
package com.meldavan.scm.pub.base.saler.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 客户经理关联产品表
 **/
public class SalerToGoodsQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	
	/**
	 * type="Long" 
	 */
	private HighQuery seqid = new HighQuery(Long.class);

	/**
	 * 货品ID
	 */
	private HighQuery goodsid = new HighQuery(Long.class);
	
	/**
	 * 业务员ID
	 */
	private HighQuery salerid = new HighQuery(Long.class);
	
	/**
	 * 备注
	 */
	private HighQuery memo = new HighQuery(String.class);
	
	public int compareTo(Object arg0) {
		return 0;
	}

	public String getDescription() {
		return null;
	}
	
	@Override
	public String[] getAllProperties() {
		
		// Plain field names with no dotted paths, because this class has no linked objects to read
		// through.
		return new String[]{"goodsid","salerid","memo","seqid"};
	}
	
}
