/*
 * Query form for the salesperson-to-company link. Each stored column becomes a HighQuery of
 * matching type, Long for the ids and String for memo.
 */
package com.meldavan.scm.pub.base.saler.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 客户经理关联医院
 **/
public class SalerToHospitalQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	
	/**
	 * type="Long" 
	 */
	private HighQuery seqid = new HighQuery(Long.class);

	/**
	 * 公司ID
	 */
	private HighQuery companyid = new HighQuery(Long.class);
	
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
		
		// Names the four condition fields by their plain names, since no linked objects exist in
		// this class.
		return new String[]{"companyid","salerid","memo","seqid"};
	}
	
}
