/*
 * Holds one search criterion for each column of a goods first-operation record. Each criterion is
 * a HighQuery built with the Java type of its value, and some also take a second string giving a
 * nested path or a differently named column. Every field starts with its own instance, so a new
 * query already has a criterion object for each column, and callers set them up through the
 * getters. getAllProperties overrides the EOTEntity method and returns the Java field names, not
 * the path strings.
 */
package com.meldavan.scm.gsp.base.goodsfirstop.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * Has no JPA annotations, so unlike GoodsFirstOpDtl it is not mapped to a table.
 */
public class GoodsFirstOpQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Built with a type only and no path string, like most of the fields below.
	 */
	private HighQuery operationid = new HighQuery(Long.class);
	/**
	 * entryid, goodsid and factoryid are Long criteria. Their path strings go through the entry,
	 * goods and factory objects instead of naming a flat id.
	 */
	private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");
	private HighQuery goodsid = new HighQuery(Long.class,"goods.goodsid");
	/**
	 * The Date-typed criteria are firstapprovedate, credate and printdate.
	 */
	private HighQuery firstapprovedate = new HighQuery(Date.class);
	private HighQuery recordno = new HighQuery(String.class);
	private HighQuery goodsname = new HighQuery(String.class);
	private HighQuery goodsunit = new HighQuery(String.class);
	private HighQuery goodstype = new HighQuery(String.class);
	private HighQuery factoryid = new HighQuery(Long.class,"factory.factoryid");
	private HighQuery prodarea = new HighQuery(String.class);
	private HighQuery medicinetype = new HighQuery(Long.class);
	private HighQuery approvedocno = new HighQuery(String.class);
	private HighQuery filegroupid = new HighQuery(Long.class);
	private HighQuery inspectconclusion = new HighQuery(String.class);
	private HighQuery qualitydepartmentadvice = new HighQuery(String.class);
	private HighQuery ownersofcompadvice = new HighQuery(String.class);
	/**
	 * Both employee criteria, inputmanid and printmanid, use paths that end in employeeId under
	 * inputMan and printMan.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery memo = new HighQuery(String.class);
	/**
	 * initflag, qfusestatus, qflevelid and printcount are Long criteria with no path string, like
	 * medicinetype and filegroupid above.
	 */
	private HighQuery initflag = new HighQuery(Long.class);
	private HighQuery qfusestatus = new HighQuery(Long.class);
	private HighQuery qfmemo = new HighQuery(String.class);
	private HighQuery qflevelid = new HighQuery(Long.class);
	private HighQuery printcount = new HighQuery(Long.class);
	private HighQuery printmanid = new HighQuery(Long.class,"printMan.employeeId");
	private HighQuery printdate = new HighQuery(Date.class);
	/**
	 * Its path string wf_status differs from the field name, while getAllProperties still lists it
	 * as wf_usestatus.
	 */
	private HighQuery wf_usestatus = new HighQuery(Long.class,"wf_status");
	/**
	 * @return the wf_usestatus
	 */
	public HighQuery getWf_usestatus() {
		// Getters return the stored object itself, so changing a returned HighQuery changes this
		// query directly.
		return wf_usestatus;
	}
	/**
	 * @param wf_usestatus the wf_usestatus to set
	 */
	public void setWf_usestatus(HighQuery wf_usestatus) {
		// Setters replace the whole criterion. After a null is passed, the getter returns null
		// instead of the default instance.
		this.wf_usestatus = wf_usestatus;
	}
	public HighQuery getOperationid() {
		return operationid;
	}
	public void setOperationid(HighQuery operationid) {
		this.operationid = operationid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getFirstapprovedate() {
		return firstapprovedate;
	}
	public void setFirstapprovedate(HighQuery firstapprovedate) {
		this.firstapprovedate = firstapprovedate;
	}
	public HighQuery getRecordno() {
		return recordno;
	}
	public void setRecordno(HighQuery recordno) {
		this.recordno = recordno;
	}
	public HighQuery getGoodsname() {
		return goodsname;
	}
	public void setGoodsname(HighQuery goodsname) {
		this.goodsname = goodsname;
	}
	public HighQuery getGoodsunit() {
		return goodsunit;
	}
	public void setGoodsunit(HighQuery goodsunit) {
		this.goodsunit = goodsunit;
	}
	public HighQuery getGoodstype() {
		return goodstype;
	}
	public void setGoodstype(HighQuery goodstype) {
		this.goodstype = goodstype;
	}
	public HighQuery getFactoryid() {
		return factoryid;
	}
	public void setFactoryid(HighQuery factoryid) {
		this.factoryid = factoryid;
	}
	public HighQuery getProdarea() {
		return prodarea;
	}
	public void setProdarea(HighQuery prodarea) {
		this.prodarea = prodarea;
	}
	public HighQuery getMedicinetype() {
		return medicinetype;
	}
	public void setMedicinetype(HighQuery medicinetype) {
		this.medicinetype = medicinetype;
	}
	public HighQuery getApprovedocno() {
		return approvedocno;
	}
	public void setApprovedocno(HighQuery approvedocno) {
		this.approvedocno = approvedocno;
	}
	public HighQuery getFilegroupid() {
		return filegroupid;
	}
	public void setFilegroupid(HighQuery filegroupid) {
		this.filegroupid = filegroupid;
	}
	public HighQuery getInspectconclusion() {
		return inspectconclusion;
	}
	public void setInspectconclusion(HighQuery inspectconclusion) {
		this.inspectconclusion = inspectconclusion;
	}
	public HighQuery getQualitydepartmentadvice() {
		return qualitydepartmentadvice;
	}
	public void setQualitydepartmentadvice(HighQuery qualitydepartmentadvice) {
		this.qualitydepartmentadvice = qualitydepartmentadvice;
	}
	public HighQuery getOwnersofcompadvice() {
		return ownersofcompadvice;
	}
	public void setOwnersofcompadvice(HighQuery ownersofcompadvice) {
		this.ownersofcompadvice = ownersofcompadvice;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getMemo() {
		return memo;
	}
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getInitflag() {
		return initflag;
	}
	public void setInitflag(HighQuery initflag) {
		this.initflag = initflag;
	}
	public HighQuery getQfusestatus() {
		return qfusestatus;
	}
	public void setQfusestatus(HighQuery qfusestatus) {
		this.qfusestatus = qfusestatus;
	}
	public HighQuery getQfmemo() {
		return qfmemo;
	}
	public void setQfmemo(HighQuery qfmemo) {
		this.qfmemo = qfmemo;
	}
	public HighQuery getQflevelid() {
		return qflevelid;
	}
	public void setQflevelid(HighQuery qflevelid) {
		this.qflevelid = qflevelid;
	}
	public HighQuery getPrintcount() {
		return printcount;
	}
	public void setPrintcount(HighQuery printcount) {
		this.printcount = printcount;
	}
	public HighQuery getPrintmanid() {
		return printmanid;
	}
	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}
	public HighQuery getPrintdate() {
		return printdate;
	}
	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}
	public int compareTo(Object o) {
		// Always returns 0, so any two queries compare as equal.
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// A new criterion must be added here as well as declared above, using its field name and
		// not its path string.
		return new String[] { "entryid", "goodsid", "firstapprovedate",
				"recordno", "goodsname", "goodsunit", "goodstype", "factoryid",
				"prodarea", "medicinetype", "approvedocno", "filegroupid",
				"inspectconclusion", "qualitydepartmentadvice",
				"ownersofcompadvice", "inputmanid", "credate", "memo",
				"initflag", "qfusestatus", "qfmemo", "qflevelid",
				"printcount", "printmanid", "printdate", "operationid","medicinetype","wf_usestatus"
				};
	}
	public String getDescription() {
		// Returns null; the query supplies no description text.
		return null;
	}
	
}
