/*
 * Holds one HighQuery criterion for each SaQuality column, so conditions on quality rows can be
 * set field by field. Each criterion is created when the object is built, with the Java type of
 * its column (Long, String or Date), so a getter returns null only after a setter has stored null.
 * The class has criteria for serverpath and salesdtlid but none for printflag or iodtlid, and
 * getAllProperties lists exactly the criteria it declares.
 */
package com.meldavan.scm.sa.base.quality.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SaQualityQuery  extends EOTEntity{
	/**
	 * Fixed at 1, the same value SaQuality uses.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The key criterion is built with Long.class to match SaQuality.salesdtlid; the class passed
	 * to each HighQuery matches the type of its entity field, so if a field's type changes, the
	 * class passed here changes with it.
	 */
	private HighQuery salesdtlid=new HighQuery(Long.class);
	public void setSalesdtlid(HighQuery salesdtlid) {
		this.salesdtlid=salesdtlid;
	}	
	
	public HighQuery getSalesdtlid() {
		return this.salesdtlid;
	}
	
	/**
	 * Name columns get String criteria while their id partners get Long ones, so a condition can
	 * target either the text name or the numeric id.
	 */
	private HighQuery agentname=new HighQuery(String.class);
	
		
	/**
	 * Setters replace the whole criterion object rather than copying into it; passing null makes
	 * the getter return null, and a caller still holding the old HighQuery no longer affects this
	 * query.
	 */
	public void setAgentname(HighQuery agentname) {
		this.agentname=agentname;
	}	
	
	public HighQuery getAgentname() {
		return this.agentname;
	}
	private HighQuery agentid=new HighQuery(Long.class);
	
		
	public void setAgentid(HighQuery agentid) {
		this.agentid=agentid;
	}	
	
	public HighQuery getAgentid() {
		return this.agentid;
	}
	private HighQuery salername=new HighQuery(String.class);
	
		
	public void setSalername(HighQuery salername) {
		this.salername=salername;
	}	
	
	public HighQuery getSalername() {
		return this.salername;
	}
	private HighQuery salerid=new HighQuery(Long.class);
	
		
	public void setSalerid(HighQuery salerid) {
		this.salerid=salerid;
	}	
	
	public HighQuery getSalerid() {
		return this.salerid;
	}
	private HighQuery salesdeptname=new HighQuery(String.class);
	
		
	public void setSalesdeptname(HighQuery salesdeptname) {
		this.salesdeptname=salesdeptname;
	}	
	
	public HighQuery getSalesdeptname() {
		return this.salesdeptname;
	}
	private HighQuery salesdeptid=new HighQuery(Long.class);
	
		
	public void setSalesdeptid(HighQuery salesdeptid) {
		this.salesdeptid=salesdeptid;
	}	
	
	public HighQuery getSalesdeptid() {
		return this.salesdeptid;
	}
	private HighQuery prodarea=new HighQuery(String.class);
	
		
	public void setProdarea(HighQuery prodarea) {
		this.prodarea=prodarea;
	}	
	
	public HighQuery getProdarea() {
		return this.prodarea;
	}
	/**
	 * Flag criteria use Long.class because the entity stores every flag as a Long.
	 */
	private HighQuery importflag=new HighQuery(Long.class);
	
		
	public void setImportflag(HighQuery importflag) {
		this.importflag=importflag;
	}	
	
	public HighQuery getImportflag() {
		return this.importflag;
	}
	private HighQuery hasprintquflag=new HighQuery(Long.class);
	
		
	public void setHasprintquflag(HighQuery hasprintquflag) {
		this.hasprintquflag=hasprintquflag;
	}	
	
	public HighQuery getHasprintquflag() {
		return this.hasprintquflag;
	}
	private HighQuery reqprintquflag=new HighQuery(Long.class);
	
		
	public void setReqprintquflag(HighQuery reqprintquflag) {
		this.reqprintquflag=reqprintquflag;
	}	
	
	public HighQuery getReqprintquflag() {
		return this.reqprintquflag;
	}
	private HighQuery entryid=new HighQuery(Long.class);
	
		
	public void setEntryid(HighQuery entryid) {
		this.entryid=entryid;
	}	
	
	public HighQuery getEntryid() {
		return this.entryid;
	}
	private HighQuery approvedocno=new HighQuery(String.class);
	
		
	public void setApprovedocno(HighQuery approvedocno) {
		this.approvedocno=approvedocno;
	}	
	
	public HighQuery getApprovedocno() {
		return this.approvedocno;
	}
 
 
	/**
	 * Unlike SaQuality.getAllProperties, this class puts serverpath in its property list.
	 */
	private HighQuery serverpath=new HighQuery(String.class);
	
		
	public void setServerpath(HighQuery serverpath) {
		this.serverpath=serverpath;
	}	
	
	public HighQuery getServerpath() {
		return this.serverpath;
	}
	private HighQuery checkno=new HighQuery(String.class);
	
		
	public void setCheckno(HighQuery checkno) {
		this.checkno=checkno;
	}	
	
	public HighQuery getCheckno() {
		return this.checkno;
	}
	/**
	 * Date columns (invaliddate, proddate, credate) get Date.class criteria.
	 */
	private HighQuery invaliddate=new HighQuery(Date.class);
	
		
	public void setInvaliddate(HighQuery invaliddate) {
		this.invaliddate=invaliddate;
	}	
	
	public HighQuery getInvaliddate() {
		return this.invaliddate;
	}
	private HighQuery proddate=new HighQuery(Date.class);
	
		
	public void setProddate(HighQuery proddate) {
		this.proddate=proddate;
	}	
	
	public HighQuery getProddate() {
		return this.proddate;
	}
	private HighQuery lotno=new HighQuery(String.class);
	
		
	public void setLotno(HighQuery lotno) {
		this.lotno=lotno;
	}	
	
	public HighQuery getLotno() {
		return this.lotno;
	}
	private HighQuery lotid=new HighQuery(Long.class);
	
		
	public void setLotid(HighQuery lotid) {
		this.lotid=lotid;
	}	
	
	public HighQuery getLotid() {
		return this.lotid;
	}
	private HighQuery dtlgoodsqty=new HighQuery(Long.class);
	
		
	public void setDtlgoodsqty(HighQuery dtlgoodsqty) {
		this.dtlgoodsqty=dtlgoodsqty;
	}	
	
	public HighQuery getDtlgoodsqty() {
		return this.dtlgoodsqty;
	}
	private HighQuery goodsdtlid=new HighQuery(Long.class);
	
		
	public void setGoodsdtlid(HighQuery goodsdtlid) {
		this.goodsdtlid=goodsdtlid;
	}	
	
	public HighQuery getGoodsdtlid() {
		return this.goodsdtlid;
	}
	private HighQuery goodsunit=new HighQuery(String.class);
	
		
	public void setGoodsunit(HighQuery goodsunit) {
		this.goodsunit=goodsunit;
	}	
	
	public HighQuery getGoodsunit() {
		return this.goodsunit;
	}
	private HighQuery goodstype=new HighQuery(String.class);
	
		
	public void setGoodstype(HighQuery goodstype) {
		this.goodstype=goodstype;
	}	
	
	public HighQuery getGoodstype() {
		return this.goodstype;
	}
	private HighQuery goodsname=new HighQuery(String.class);
	
		
	public void setGoodsname(HighQuery goodsname) {
		this.goodsname=goodsname;
	}	
	
	public HighQuery getGoodsname() {
		return this.goodsname;
	}
	private HighQuery goodsopcode=new HighQuery(String.class);
	
		
	public void setGoodsopcode(HighQuery goodsopcode) {
		this.goodsopcode=goodsopcode;
	}	
	
	public HighQuery getGoodsopcode() {
		return this.goodsopcode;
	}
	private HighQuery goodsid=new HighQuery(Long.class);
	
		
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid=goodsid;
	}	
	
	public HighQuery getGoodsid() {
		return this.goodsid;
	}
	private HighQuery settletypeid=new HighQuery(Long.class);
	
		
	public void setSettletypeid(HighQuery settletypeid) {
		this.settletypeid=settletypeid;
	}	
	
	public HighQuery getSettletypeid() {
		return this.settletypeid;
	}
	private HighQuery invtype=new HighQuery(Long.class);
	
		
	public void setInvtype(HighQuery invtype) {
		this.invtype=invtype;
	}	
	
	public HighQuery getInvtype() {
		return this.invtype;
	}
	/**
	 * The underscores stay so that the criterion names match the entity's property names exactly.
	 */
	private HighQuery fix_mode=new HighQuery(Long.class);
	
		
	public void setFix_mode(HighQuery fix_mode) {
		this.fix_mode=fix_mode;
	}	
	
	public HighQuery getFix_mode() {
		return this.fix_mode;
	}
	private HighQuery sa_mode=new HighQuery(Long.class);
	
		
	public void setSa_mode(HighQuery sa_mode) {
		this.sa_mode=sa_mode;
	}	
	
	public HighQuery getSa_mode() {
		return this.sa_mode;
	}
	private HighQuery customname=new HighQuery(String.class);
	
		
	public void setCustomname(HighQuery customname) {
		this.customname=customname;
	}	
	
	public HighQuery getCustomname() {
		return this.customname;
	}
	private HighQuery customid=new HighQuery(Long.class);
	
		
	public void setCustomid(HighQuery customid) {
		this.customid=customid;
	}	
	
	public HighQuery getCustomid() {
		return this.customid;
	}
	private HighQuery credate=new HighQuery(Date.class);
	
		
	public void setCredate(HighQuery credate) {
		this.credate=credate;
	}	
	
	public HighQuery getCredate() {
		return this.credate;
	}
	/**
	 * salesid is the last criterion declared; the key salesdtlid is declared first but comes last
	 * in getAllProperties.
	 */
	private HighQuery salesid=new HighQuery(Long.class);
	
		
	public void setSalesid(HighQuery salesid) {
		this.salesid=salesid;
	}	
	
	public HighQuery getSalesid() {
		return this.salesid;
	}
	 
	/**
	 * Treats every pair as equal, the same as SaQuality.compareTo.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	
	/**
	 * Returns null, so no description is built from the criteria.
	 */
	public String getDescription() {
		
		return null;
	}

	/**
	 * Names every criterion field declared above, in entity column order with salesdtlid last; a
	 * criterion added without being listed here is left out of this list.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"agentname", "agentid", "salername", "salerid", "salesdeptname", "salesdeptid", "prodarea", "importflag", "hasprintquflag", "reqprintquflag", "entryid", "approvedocno", 
				 "serverpath", 
								"checkno", "invaliddate", "proddate", "lotno", "lotid", "dtlgoodsqty", "goodsdtlid", "goodsunit", "goodstype", "goodsname", "goodsopcode", 
								"goodsid", "settletypeid", "invtype", "fix_mode", "sa_mode", 
								"customname", "customid", "credate", "salesid",
								"salesdtlid"};
	}
}
