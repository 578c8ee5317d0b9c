/*
 * Holds one HighQuery per searchable license attribute, each created with the Java type of its
 * value: Long, String or Date. Four id criteria also carry a dotted path into the linked objects
 * of GoodsLicenseMotify, such as goods.goodsid, instead of only the field name. The class is an
 * EOTEntity but has no JPA annotations. Callers read the criteria through the getters or swap
 * whole HighQuery objects through the setters.
 */
package com.meldavan.scm.gsp.base.goodslicensemotify.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class GoodsLicenseMotifyQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Every criterion is built when the object is created, so a getter returns null only after its
	 * setter was given null.
	 */
	private HighQuery pkid = new HighQuery(Long.class);
	private HighQuery licenseid = new HighQuery(Long.class);
	/**
	 * The second argument is the dotted path goods.goodsid, which runs through the Goods object
	 * rather than the goodsid column.
	 */
	private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");
	/**
	 * inputMan.employeeId is also one of the dotted paths in GoodsLicenseMotify.getAllProperties.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");
	/**
	 * Date criteria such as credate are typed Date.class, while codes and text use String.class.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");
	private HighQuery relatlotids = new HighQuery(String.class);
	private HighQuery licensetypeid = new HighQuery(Long.class, "licenseType.licensetypeid");
	private HighQuery licensecode = new HighQuery(String.class);
	private HighQuery maincontent = new HighQuery(String.class);
	private HighQuery signdate = new HighQuery(Date.class);
	
	private HighQuery signdepartment = new HighQuery(String.class);
	private HighQuery validondate = new HighQuery(Date.class);
	private HighQuery validenddate = new HighQuery(Date.class);
	private HighQuery filesopcode = new HighQuery(String.class);
	/**
	 * usestatus and stopreason are typed Long, matching the Long columns of the entity.
	 */
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery memo = new HighQuery(String.class);
	private HighQuery stopreason = new HighQuery(Long.class);
	private HighQuery filegroupid = new HighQuery(Long.class);

	
	public HighQuery getPkid() {
		return pkid;
	}

	/**
	 * Replaces the whole HighQuery, so anything held by the previous object is no longer part of
	 * this query.
	 */
	public void setPkid(HighQuery pkid) {
		this.pkid = pkid;
	}

	public HighQuery getLicenseid() {
		return licenseid;
	}
	public void setLicenseid(HighQuery licenseid) {
		this.licenseid = licenseid;
	}
	
	public HighQuery getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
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
	public HighQuery getEntryid() {
		return entryid;
	}
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getRelatlotids() {
		return relatlotids;
	}
	public void setRelatlotids(HighQuery relatlotids) {
		this.relatlotids = relatlotids;
	}
	public HighQuery getLicensetypeid() {
		return licensetypeid;
	}
	public void setLicensetypeid(HighQuery licensetypeid) {
		this.licensetypeid = licensetypeid;
	}
	public HighQuery getLicensecode() {
		return licensecode;
	}
	public void setLicensecode(HighQuery licensecode) {
		this.licensecode = licensecode;
	}
	public HighQuery getMaincontent() {
		return maincontent;
	}
	public void setMaincontent(HighQuery maincontent) {
		this.maincontent = maincontent;
	}
	public HighQuery getSigndate() {
		return signdate;
	}
	public void setSigndate(HighQuery signdate) {
		this.signdate = signdate;
	}
	public HighQuery getSigndepartment() {
		return signdepartment;
	}
	public void setSigndepartment(HighQuery signdepartment) {
		this.signdepartment = signdepartment;
	}
	public HighQuery getValidondate() {
		return validondate;
	}
	public void setValidondate(HighQuery validondate) {
		this.validondate = validondate;
	}
	public HighQuery getValidenddate() {
		return validenddate;
	}
	public void setValidenddate(HighQuery validenddate) {
		this.validenddate = validenddate;
	}
	public HighQuery getFilesopcode() {
		return filesopcode;
	}
	public void setFilesopcode(HighQuery filesopcode) {
		this.filesopcode = filesopcode;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getMemo() {
		return memo;
	}
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getStopreason() {
		return stopreason;
	}
	public void setStopreason(HighQuery stopreason) {
		this.stopreason = stopreason;
	}
	public HighQuery getFilegroupid() {
		return filegroupid;
	}
	public void setFilegroupid(HighQuery filegroupid) {
		this.filegroupid = filegroupid;
	}
	/**
	 * Returns 0 for every argument, so all instances compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists nineteen plain field names, one for each criterion, even for the four that carry
	 * dotted paths. Approval, customs-control and modreason fields have no criterion in this
	 * class.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { 
				"licenseid", "goodsid", "inputmanid", "credate", "entryid",
				"relatlotids", "licensetypeid", "licensecode", "maincontent", "signdate",
				"signdepartment", "validondate", "validenddate", "filesopcode", "usestatus",
				"memo", "stopreason", "filegroupid", "pkid"};
	}
	/**
	 * Always returns null.
	 */
	public String getDescription() {
		return null;
	}
}
