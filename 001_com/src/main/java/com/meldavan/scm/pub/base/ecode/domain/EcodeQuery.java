/*
 * Holds the filter criteria for searching Ecode records, with one HighQuery per searchable
 * property. Each HighQuery is created with the value type it filters on. The four link ids also
 * get a property path into Ecode's related objects, and these paths match names in
 * Ecode.getAllProperties. Every field is initialised at construction, so a getter returns a usable
 * criterion unless a setter has replaced it with null.
 */
package com.meldavan.scm.pub.base.ecode.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class EcodeQuery extends EOTEntity{
    private static final long serialVersionUID = 1L;
    /**
     * Always 0, so query objects never order relative to one another.
     */
    public int compareTo (Object o){
        int compareId = 0;
        return compareId;
    }
    @Override
    public String[] getAllProperties() {
        // Lists every criterion except memo, which still has accessors below.
        return new String[]{"companyid","goodsid","expmanid","expdate","inputmanid","sourceid","expflag","credate","ecode","comefrom","recordid"};
    }
    private HighQuery recordid = new HighQuery(Long.class);
    public HighQuery getRecordid() {
		return recordid;
	}
	public void setRecordid(HighQuery recordid) {
		this.recordid = recordid;
	}
	public HighQuery getMemo() {
		return memo;
	}
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	/**
	 * Declared after its accessors; all field initialisers run before any constructor body, so
	 * this position has no effect.
	 */
	private HighQuery memo = new HighQuery(String.class);
	/**
	 * The second argument is a path through Ecode's Company reference rather than its companyid
	 * column; goodsid, expmanid and inputmanid follow the same pattern.
	 */
	private HighQuery companyid = new HighQuery(Long.class,"company.companyid");
    private HighQuery goodsid = new HighQuery(Long.class,"goods.goodsid");
    private HighQuery expmanid = new HighQuery(Long.class,"expMan.employeeId");
    private HighQuery expdate = new HighQuery(Date.class);
    private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
    private HighQuery sourceid = new HighQuery(Long.class);
    private HighQuery expflag = new HighQuery(Long.class);
    private HighQuery credate = new HighQuery(Date.class);
    private HighQuery ecode = new HighQuery(String.class);
    private HighQuery comefrom = new HighQuery(Long.class);
	public HighQuery getCompanyid() {
		return companyid;
	}
	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}
	public HighQuery getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getExpmanid() {
		return expmanid;
	}
	public void setExpmanid(HighQuery expmanid) {
		this.expmanid = expmanid;
	}
	public HighQuery getExpdate() {
		return expdate;
	}
	public void setExpdate(HighQuery expdate) {
		this.expdate = expdate;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getSourceid() {
		return sourceid;
	}
	public void setSourceid(HighQuery sourceid) {
		this.sourceid = sourceid;
	}
	public HighQuery getExpflag() {
		return expflag;
	}
	public void setExpflag(HighQuery expflag) {
		this.expflag = expflag;
	}
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getEcode() {
		return ecode;
	}
	public void setEcode(HighQuery ecode) {
		this.ecode = ecode;
	}
	public HighQuery getComefrom() {
		return comefrom;
	}
	public void setComefrom(HighQuery comefrom) {
		this.comefrom = comefrom;
	}
	public String getDescription() {
		return null;
	}
}
