/*
 * Carries one payment line between the client and the payment service: identifiers for store,
 * cashier, shift and business day, a collection type, money amounts and a hand-in flag.
 * getAllProperties names every field, and compareTo makes all instances compare equal.
 */
package com.meldavan.scm.retail.base.resapayment.domain;

import com.meldavan.platform.base.EOTEntity;

import javax.persistence.Transient;

public class ReSaPayment extends EOTEntity   {
	private static final long serialVersionUID = 1L;
	@Transient
	private Long rsalstid;
	@Transient
	private Long rsaid;
	/**
	 * Key for the per-type sum of realmoney and for each hand-in detail row the service inserts.
	 */
	@Transient
	private Long gathertype;
	@Transient
	private java.math.BigDecimal recmoney;
	@Transient
	private java.math.BigDecimal realmoney;
	@Transient
	private java.math.BigDecimal changemoney;
	/**
	 * Amount handed in for this collection type; the service writes it as HANDINMONEY.
	 */
	@Transient
	private java.math.BigDecimal contributes;
	@Transient
	private java.util.Date credate;
	/**
	 * Business day; together with placepointid, cashierid and rsaclass it selects the sales rows
	 * being settled.
	 */
	@Transient
	private java.util.Date useday;
	@Transient
	private Long handinid;
	@Transient
	private Long cashierid;
	@Transient
	private String cashiername;
	@Transient
	private Long placepointid;
	/**
	 * The service reads null as 0; any other value makes it reject the batch as already handed in.
	 */
	@Transient
	private Long handinflag;
	@Transient
	private String placepointname;
	@Transient
	private Long rsaclass;
	@Transient
	private java.math.BigDecimal realmoneytemp;
	
	public Long getRsalstid(){
		return this.rsalstid;
	}
	
	public void setRsalstid(Long rsalstid){
		this.rsalstid = rsalstid;
	}
	
	public Long getRsaid(){
		return this.rsaid;
	}
	
	public void setRsaid(Long rsaid){
		this.rsaid = rsaid;
	}
	
	public Long getGathertype(){
		return this.gathertype;
	}
	
	public void setGathertype(Long gathertype){
		this.gathertype = gathertype;
	}
	
	public java.math.BigDecimal getRecmoney(){
		return this.recmoney;
	}
	
	public void setRecmoney(java.math.BigDecimal recmoney){
		this.recmoney = recmoney;
	}
	
	public java.math.BigDecimal getRealmoney(){
		return this.realmoney;
	}
	
	public void setRealmoney(java.math.BigDecimal realmoney){
		this.realmoney = realmoney;
	}
	
	


	public java.math.BigDecimal getChangemoney() {
		return changemoney;
	}

	public void setChangemoney(java.math.BigDecimal changemoney) {
		this.changemoney = changemoney;
	}

	public java.util.Date getCredate(){
		return this.credate;
	}
	
	public void setCredate(java.util.Date credate){
		this.credate = credate;
	}
	
	public java.util.Date getUseday(){
		return this.useday;
	}
	
	public void setUseday(java.util.Date useday){
		this.useday = useday;
	}
	
	public Long getHandinid() {
		return handinid;
	}

	public void setHandinid(Long handinid) {
		this.handinid = handinid;
	}

	public Long getCashierid(){
		return this.cashierid;
	}
	
	public void setCashierid(Long cashierid){
		this.cashierid = cashierid;
	}
	
	public String getCashiername() {
		return cashiername;
	}

	public void setCashiername(String cashiername) {
		this.cashiername = cashiername;
	}

	public Long getPlacepointid(){
		return this.placepointid;
	}
	
	public void setPlacepointid(Long placepointid){
		this.placepointid = placepointid;
	}
	
	public Long getHandinflag(){
		return this.handinflag;
	}
	
	public void setHandinflag(Long handinflag){
		this.handinflag = handinflag;
	}

	public String getPlacepointname() {
		return placepointname;
	}

	public void setPlacepointname(String placepointname) {
		this.placepointname = placepointname;
	}

	public java.math.BigDecimal getRealmoneytemp() {
		return realmoneytemp;
	}

	public void setRealmoneytemp(java.math.BigDecimal realmoneytemp) {
		this.realmoneytemp = realmoneytemp;
	}

	public Long getRsaclass() {
		return rsaclass;
	}

	public void setRsaclass(Long rsaclass) {
		this.rsaclass = rsaclass;
	}

	public java.math.BigDecimal getContributes() {
		return contributes;
	}

	public void setContributes(java.math.BigDecimal contributes) {
		this.contributes = contributes;
	}

	/**
	 * Returning 0 for any argument makes every instance equal when sorted.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Lists all 17 fields by name, so a field added to the class is missing from this array
		// unless it is added here too.
		return new String[] { "rsaid", "credate", "useday", "rsaclass",
				"handinid", "cashierid", "cashiername", "placepointid",
				"placepointname", "gathertype", "recmoney", "realmoney",
				"changemoney", "rsalstid", "realmoneytemp", "contributes", "handinflag"};
	}

	/**
	 * Returns null, so no description text is supplied.
	 */
	public String getDescription() {
		return null;
	}
	
}
