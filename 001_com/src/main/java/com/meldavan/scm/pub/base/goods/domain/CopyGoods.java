/*
 * Carries a few goods text fields, the two document numbers, and the match id and name as a plain
 * value object; it has no @Entity or @Table annotation, so it is not mapped to a table.
 */
package com.meldavan.scm.pub.base.goods.domain;

import com.meldavan.platform.base.EOTEntity;

public class CopyGoods extends EOTEntity{
	private static final long serialVersionUID = 1L;
		
	 private String goodstype;//品名			 
	 private String approvedocno;//批准文号			 
	 private String registdocno;//进口注册证号	
	 
	 private Long matchid;//关联品名id
	 private String matchname;//关联型号
	public Long getMatchid() {
		return matchid;
	}
	public void setMatchid(Long matchid) {
		this.matchid = matchid;
	}
	public String getMatchname() {
		return matchname;
	}
	public void setMatchname(String matchname) {
		this.matchname = matchname;
	}
	public String getRegistdocno() {
		return registdocno;
	}
	public void setRegistdocno(String registdocno) {
		this.registdocno = registdocno;
	}
	public String getGoodstype() {
		return goodstype;
	}
	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}
	public String getApprovedocno() {
		return approvedocno;
	}
	public void setApprovedocno(String approvedocno) {
		this.approvedocno = approvedocno;
	}
	public int compareTo(Object arg0) {
		return 0;
	}
	
	/**
	 * Names all five fields and no dotted paths, since this class holds no related objects.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"goodstype","approvedocno","registdocno","matchname","matchid"};
	}

	public String getDescription() {
		return null;
	}


}
