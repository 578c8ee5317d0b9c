/*
 * Search-criteria holder for IORecordTmp headers, with one HighQuery per filterable field, each
 * typed with the Java class of the value it compares. Plain columns such as upstatus or credate
 * carry no path. Keys held on associated objects name the path instead, for example
 * storage.storageid or company.companyid. getAllProperties returns every criterion except
 * goodsweight and goodsunit.
 */
package com.meldavan.scm.st.iotmp.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class IORecordTmpQuery extends EOTEntity  {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Status and flag criteria such as upstatus, gspunconfirmflag, preparestatus and usestatus are
	 * plain Long fields with no path.
	 */
	private HighQuery inoutid = new HighQuery(Long.class);
	private HighQuery upstatus = new HighQuery(Long.class);
	private HighQuery gspunconfirmflag = new HighQuery(Long.class);
	private HighQuery preparestatus = new HighQuery(Long.class);
	/**
	 * entryid, storageid, goodsid and companyid go through the header's associations.
	 * IORecordDetailTmp reaches the same storage, goods and company objects as
	 * iORecordTmp.storage, iORecordTmp.goods and iORecordTmp.company.
	 */
	private HighQuery entryid = new HighQuery(Long.class,
			"entry.entryid");
	private HighQuery usestatus = new HighQuery(Long.class);
	/**
	 * goodsweight is the only BigDecimal criterion and goodsunit the only String one;
	 * getAllProperties returns neither.
	 */
	private HighQuery goodsweight = new HighQuery(BigDecimal.class);
	private HighQuery goodsunit = new HighQuery(String.class);
	private HighQuery storageid = new HighQuery(Long.class, "storage.storageid");
	private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");
	private HighQuery companyid = new HighQuery(Long.class, "company.companyid");
	/**
	 * sourceid, sourcetable and comefrom are all typed Long, sourcetable included, and carry no
	 * path.
	 */
	private HighQuery sourceid = new HighQuery(Long.class);
	private HighQuery sourcetable = new HighQuery(Long.class);
	private HighQuery comefrom = new HighQuery(Long.class);
	/**
	 * credate is the only Date-typed criterion here.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery trdtlid = new HighQuery(Long.class);
	
	public HighQuery getInoutid() {
		return inoutid;
	}
	public void setInoutid(HighQuery inoutid) {
		this.inoutid = inoutid;
	}
	public HighQuery getUpstatus() {
		return upstatus;
	}
	public void setUpstatus(HighQuery upstatus) {
		this.upstatus = upstatus;
	}
	public HighQuery getGspunconfirmflag() {
		return gspunconfirmflag;
	}
	public void setGspunconfirmflag(HighQuery gspunconfirmflag) {
		this.gspunconfirmflag = gspunconfirmflag;
	}
	public HighQuery getPreparestatus() {
		return preparestatus;
	}
	public void setPreparestatus(HighQuery preparestatus) {
		this.preparestatus = preparestatus;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getGoodsweight() {
		return goodsweight;
	}
	public void setGoodsweight(HighQuery goodsweight) {
		this.goodsweight = goodsweight;
	}
	public HighQuery getGoodsunit() {
		return goodsunit;
	}
	public void setGoodsunit(HighQuery goodsunit) {
		this.goodsunit = goodsunit;
	}
	public HighQuery getStorageid() {
		return storageid;
	}
	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}
	public HighQuery getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getCompanyid() {
		return companyid;
	}
	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}
	public HighQuery getSourceid() {
		return sourceid;
	}
	public void setSourceid(HighQuery sourceid) {
		this.sourceid = sourceid;
	}
	public HighQuery getSourcetable() {
		return sourcetable;
	}
	public void setSourcetable(HighQuery sourcetable) {
		this.sourcetable = sourcetable;
	}
	public HighQuery getComefrom() {
		return comefrom;
	}
	public void setComefrom(HighQuery comefrom) {
		this.comefrom = comefrom;
	}
	
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getTrdtlid() {
		return trdtlid;
	}
	public void setTrdtlid(HighQuery trdtlid) {
		this.trdtlid = trdtlid;
	}
	public int compareTo(Object o) {
      return 0;
	}  
    /**
     * Fourteen names in field order, minus goodsweight and goodsunit; a newly added criterion is
     * absent from what this returns until its name is added here too.
     */
    @Override
    public  String[] getAllProperties(){
	      return new String[]{"inoutid","upstatus","gspunconfirmflag",
			"preparestatus","entryid","usestatus","storageid","goodsid",
			"companyid","sourceid","sourcetable","comefrom","credate",
			"trdtlid"
	      };
    }
    public String getDescription() {
	      return null;
	}
}
