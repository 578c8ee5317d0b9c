/*
 * Query-form counterpart of CardManage. Each card column has its own HighQuery, built with that
 * column's Java type (Long, BigDecimal, Date or String). Every field starts with a new instance,
 * so getters return an object until a setter replaces it, possibly with null. The property list
 * repeats the flat names from CardManage.getllPropertiesNew, which keeps query fields and entity
 * columns aligned by name. Member and card type appear only as their id fields.
 */
package com.meldavan.scm.retail.base.cardmanage.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class   CardManageQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	//Fields
	private HighQuery  svcardid =new  HighQuery(Long.class);
	public void  setSvcardid(HighQuery  svcardid){
	this.svcardid=svcardid;}
	public HighQuery  getSvcardid(){
	return this.svcardid;}

	private HighQuery  insiderid =new  HighQuery(Long.class);
	public void  setInsiderid(HighQuery  insiderid){
	this.insiderid=insiderid;}
	public HighQuery  getInsiderid(){
	return this.insiderid;}

	private HighQuery  inputmethod =new  HighQuery(Long.class);
	public void  setInputmethod(HighQuery  inputmethod){
	this.inputmethod=inputmethod;}
	public HighQuery  getInputmethod(){
	return this.inputmethod;}

	private HighQuery  lastopid =new  HighQuery(Long.class);
	public void  setLastopid(HighQuery  lastopid){
	this.lastopid=lastopid;}
	public HighQuery  getLastopid(){
	return this.lastopid;}

	private HighQuery  usestatus =new  HighQuery(Long.class);
	public void  setUsestatus(HighQuery  usestatus){
	this.usestatus=usestatus;}
	public HighQuery  getUsestatus(){
	return this.usestatus;}

	/**
	 * BigDecimal matches the entity's exact decimal money fields.
	 */
	private HighQuery  foregift =new  HighQuery(BigDecimal.class);
	public void  setForegift(HighQuery  foregift){
	this.foregift=foregift;}
	public HighQuery  getForegift(){
	return this.foregift;}

	private HighQuery  virtualmoney =new  HighQuery(BigDecimal.class);
	public void  setVirtualmoney(HighQuery  virtualmoney){
	this.virtualmoney=virtualmoney;}
	public HighQuery  getVirtualmoney(){
	return this.virtualmoney;}

	private HighQuery  actualmoney =new  HighQuery(BigDecimal.class);
	public void  setActualmoney(HighQuery  actualmoney){
	this.actualmoney=actualmoney;}
	public HighQuery  getActualmoney(){
	return this.actualmoney;}

	/**
	 * Date matches the java.util.Date invaliddate field in the entity.
	 */
	private HighQuery  invaliddate =new  HighQuery(Date.class);
	public void  setInvaliddate(HighQuery  invaliddate){
	this.invaliddate=invaliddate;}
	public HighQuery  getInvaliddate(){
	return this.invaliddate;}

	private HighQuery  memo =new  HighQuery(String.class);
	public void  setMemo(HighQuery  memo){
	this.memo=memo;}
	public HighQuery  getMemo(){
	return this.memo;}

	private HighQuery  address =new  HighQuery(String.class);
	public void  setAddress(HighQuery  address){
	this.address=address;}
	public HighQuery  getAddress(){
	return this.address;}

	private HighQuery  telphone =new  HighQuery(String.class);
	public void  setTelphone(HighQuery  telphone){
	this.telphone=telphone;}
	public HighQuery  getTelphone(){
	return this.telphone;}

	private HighQuery  idcardno =new  HighQuery(String.class);
	public void  setIdcardno(HighQuery  idcardno){
	this.idcardno=idcardno;}
	public HighQuery  getIdcardno(){
	return this.idcardno;}

	private HighQuery  idcardtype =new  HighQuery(Long.class);
	public void  setIdcardtype(HighQuery  idcardtype){
	this.idcardtype=idcardtype;}
	public HighQuery  getIdcardtype(){
	return this.idcardtype;}

	private HighQuery  usersexes =new  HighQuery(String.class);
	public void  setUsersexes(HighQuery  usersexes){
	this.usersexes=usersexes;}
	public HighQuery  getUsersexes(){
	return this.usersexes;}

	private HighQuery  username =new  HighQuery(String.class);
	public void  setUsername(HighQuery  username){
	this.username=username;}
	public HighQuery  getUsername(){
	return this.username;}

	private HighQuery  cardpwd =new  HighQuery(String.class);
	public void  setCardpwd(HighQuery  cardpwd){
	this.cardpwd=cardpwd;}
	public HighQuery  getCardpwd(){
	return this.cardpwd;}

	private HighQuery  cardno =new  HighQuery(String.class);
	public void  setCardno(HighQuery  cardno){
	this.cardno=cardno;}
	public HighQuery  getCardno(){
	return this.cardno;}

	/**
	 * Card type and member are queried by id because the entity's CardType and MemberInfo objects
	 * are transient.
	 */
	private HighQuery  cardtypeid =new  HighQuery(Long.class);
	public void  setCardtypeid(HighQuery  cardtypeid){
	this.cardtypeid=cardtypeid;}
	public HighQuery  getCardtypeid(){
	return this.cardtypeid;}



	/**
	 * All instances compare equal, so sorting query objects leaves their order unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Names must match the getters above and the entity's flat property names. wf_status,
		// processinstanceid and eotstatus have no fields declared in this class.
		return new String[] { 
				"wf_status", "processinstanceid", "eotstatus",
				"insiderid", "inputmethod", "lastopid", "usestatus",
				"foregift", "virtualmoney", "actualmoney", "invaliddate",
				"memo", "address", "telphone", "idcardno", "idcardtype",
				"usersexes", "username", "cardpwd", "cardno", "cardtypeid",
				"svcardid" 
				};
	}


	public String getDescription() {
		// No description text; always returns null.
		return null;
	}

}
