/*
 * Query criteria for GoodsMans, holding one HighQuery per entity column. Each HighQuery is created
 * up front with the Java type of the matching entity field: Long for ids and flags, String for
 * text columns and Date for credate. Because of this, every getter returns an object until a
 * setter replaces it, possibly with null. It extends EOTEntity and repeats the entity's property
 * list, so the two classes describe the same column set.
 */
package com.meldavan.scm.pub.base.goods.goodsmans.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class GoodsMansQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;
	/**
	 * Typed Long to match the sequence-generated goodsinfoid key on GoodsMans.
	 */
	private HighQuery goodsinfoid = new HighQuery(Long.class);

	public void setGoodsinfoid(HighQuery goodsinfoid){
		this.goodsinfoid = goodsinfoid;
	}
	public HighQuery getGoodsinfoid(){
		return goodsinfoid;
	}
	private HighQuery goodsid = new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid){
		this.goodsid = goodsid;
	}
	public HighQuery getGoodsid(){
		return goodsid;
	}
	private HighQuery contactman = new HighQuery(java.lang.String.class);

	public void setContactman(HighQuery contactman){
		this.contactman = contactman;
	}
	public HighQuery getContactman(){
		return contactman;
	}
	private HighQuery telephone = new HighQuery(java.lang.String.class);

	public void setTelephone(HighQuery telephone){
		this.telephone = telephone;
	}
	public HighQuery getTelephone(){
		return telephone;
	}
	private HighQuery mobile = new HighQuery(java.lang.String.class);

	public void setMobile(HighQuery mobile){
		this.mobile = mobile;
	}
	public HighQuery getMobile(){
		return mobile;
	}
	private HighQuery email = new HighQuery(java.lang.String.class);

	public void setEmail(HighQuery email){
		this.email = email;
	}
	public HighQuery getEmail(){
		return email;
	}
	private HighQuery fax = new HighQuery(java.lang.String.class);

	public void setFax(HighQuery fax){
		this.fax = fax;
	}
	public HighQuery getFax(){
		return fax;
	}
	private HighQuery addr = new HighQuery(java.lang.String.class);

	public void setAddr(HighQuery addr){
		this.addr = addr;
	}
	public HighQuery getAddr(){
		return addr;
	}
	private HighQuery postcode = new HighQuery(java.lang.String.class);

	public void setPostcode(HighQuery postcode){
		this.postcode = postcode;
	}
	public HighQuery getPostcode(){
		return postcode;
	}
	private HighQuery zonecode = new HighQuery(java.lang.String.class);

	public void setZonecode(HighQuery zonecode){
		this.zonecode = zonecode;
	}
	public HighQuery getZonecode(){
		return zonecode;
	}
	private HighQuery memo = new HighQuery(java.lang.String.class);

	public void setMemo(HighQuery memo){
		this.memo = memo;
	}
	public HighQuery getMemo(){
		return memo;
	}
	/**
	 * Built with java.util.Date, matching the entity's credate field, unlike the String-typed text
	 * columns around it.
	 */
	private HighQuery credate = new HighQuery(java.util.Date.class);

	public void setCredate(HighQuery credate){
		this.credate = credate;
	}
	public HighQuery getCredate(){
		return credate;
	}
	/**
	 * Long, like the entity's inputmanid, so criteria compare against the stored number, not a
	 * person's name.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid){
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid(){
		return inputmanid;
	}
	private HighQuery personno = new HighQuery(java.lang.String.class);

	public void setPersonno(HighQuery personno){
		this.personno = personno;
	}
	public HighQuery getPersonno(){
		return personno;
	}
	/**
	 * Long, as in the entity; the meaning of the flag values is not set here.
	 */
	private HighQuery managerflag = new HighQuery(Long.class);

	public void setManagerflag(HighQuery managerflag){
		this.managerflag = managerflag;
	}
	public HighQuery getManagerflag(){
		return managerflag;
	}

	/**
	 * All query objects compare equal, so ordering a collection of them has no effect.
	 */
	public int compareTo(Object other) {
		return 0;
	}

	public String[] getAllProperties(){
		// Identical to GoodsMans.getAllProperties, including eotstatus, processinstanceid and
		// wf_status, which have no HighQuery field in this class.
		String[] allProperties=new String[] { "goodsid", "contactman", "telephone", "mobile", "email", "fax", "addr", "postcode", "zonecode", "memo", "credate", "inputmanid", "personno", "eotstatus", "processinstanceid", "wf_status", "managerflag", "goodsinfoid"  };
		return allProperties;
	}

	/**
	 * Returns null, so no description is offered for a query object.
	 */
	public String getDescription() {
		return null;
	}
}
