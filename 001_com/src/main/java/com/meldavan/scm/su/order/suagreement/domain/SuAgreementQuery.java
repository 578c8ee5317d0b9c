/*
 * Holds one HighQuery search condition for each searchable attribute of a supply agreement, so a
 * query screen can set conditions and read them back through the getters and setters. Every field
 * is created at construction and typed with the Java class of the value it filters on, so a getter
 * returns a ready instance unless a setter has stored null. Fields that point to another record
 * also pass a dotted name as a second argument. getAllProperties names every one of these fields
 * and has to be kept in step when one is added or removed.
 */
package com.meldavan.scm.su.order.suagreement.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Subclasses EOTEntity and overrides getAllProperties, but its instances hold filter conditions
 * rather than agreement values.
 */
public class SuAgreementQuery extends EOTEntity{
  /**
  * 升级版本戳
  */
  private static final long serialVersionUID = 1L;
  /**
   * Filters on Long values and passes no second argument, unlike the fields that point to other
   * records.
   */
  private HighQuery agreementid =  new HighQuery(Long.class);
  private HighQuery agreementname =  new HighQuery(String.class);
  private HighQuery startdate =  new HighQuery(Date.class);
  private HighQuery enddate =  new HighQuery(Date.class);
  /**
   * goodsid, supplyid, agreementareaid, agreementareasetid, agentid and inputmanid each pass a
   * dotted name ending in another record's id, here goods.goodsid, which differs from the bare
   * field name listed in getAllProperties.
   */
  private HighQuery goodsid =  new HighQuery(Long.class, "goods.goodsid");
  private HighQuery supplyid =  new HighQuery(Long.class, "supplyer.supplyid");
  private HighQuery agreementqty =  new HighQuery(BigDecimal.class);
  private HighQuery margin =  new HighQuery(BigDecimal.class);
  private HighQuery biddingprice =  new HighQuery(BigDecimal.class);
  private HighQuery lowestprice =  new HighQuery(BigDecimal.class);
  private HighQuery supplyerprice =  new HighQuery(BigDecimal.class);
  private HighQuery headname =  new HighQuery(String.class);
  private HighQuery headphone =  new HighQuery(String.class);
  /**
   * The dotted name ends in customid, not in an areaid matching the field's own name.
   */
  private HighQuery agreementareaid =  new HighQuery(Long.class, "agreementarea.customid");
  private HighQuery agreementcontent =  new HighQuery(String.class);
  /**
   * receivableway, receivabletime and warningdays filter on Long values, while the quantity and
   * price conditions above filter on BigDecimal.
   */
  private HighQuery receivableway =  new HighQuery(Long.class);
  private HighQuery receivabletime =  new HighQuery(Long.class);
  private HighQuery warningdays =  new HighQuery(Long.class);
  /**
  * 兼返方式
  */
  private HighQuery plantype =  new HighQuery(Long.class);
  /**
  * 兼返方式值
  */
  private HighQuery planqty =  new HighQuery(BigDecimal.class);
  private HighQuery memo =  new HighQuery(String.class);
  private HighQuery rebatefrequency = new HighQuery(Long.class);
  private HighQuery rebateclues = new HighQuery(Long.class);
  
  /**
  * 协议区域组id
  */
  private HighQuery agreementareasetid = new HighQuery(Long.class, "agreementareaset.setid");
  
  /**
  * 代理商
  */
  private HighQuery agentid = new HighQuery(Long.class, "agent.agentid");
  
  private HighQuery credate =  new HighQuery(Date.class);
  
  /**
   * The dotted name is written in camel case, inputMan.employeeId, while the field itself is the
   * all-lower-case inputmanid.
   */
  private HighQuery inputmanid =  new HighQuery(Long.class, "inputMan.employeeId");
  
  /**
   * This status condition filters on String values, while wf_usestatus below filters on Long and
   * passes wf_status as its second argument, so the two status conditions take different value
   * types.
   */
  private HighQuery usestatus =  new HighQuery(String.class);
  
  private HighQuery wf_usestatus =  new HighQuery(Long.class,"wf_status");
  
	/**
	 * Returns the held condition object itself, so conditions set on the returned instance are
	 * seen by this query; every getter here works the same way.
	 */
	public HighQuery getWf_usestatus() {
		return wf_usestatus;
	}
	/**
	 * Replaces the whole condition object, dropping any conditions held by the instance created at
	 * construction; every setter here does the same.
	 */
	public void setWf_usestatus(HighQuery wf_usestatus) {
		this.wf_usestatus = wf_usestatus;
	}
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getRebatefrequency() {
		return rebatefrequency;
	}
	public void setRebatefrequency(HighQuery rebatefrequency) {
		this.rebatefrequency = rebatefrequency;
	}
	public HighQuery getRebateclues() {
		return rebateclues;
	}
	public void setRebateclues(HighQuery rebateclues) {
		this.rebateclues = rebateclues;
	}
	public HighQuery getAgreementid(){
	  return agreementid;
	}
	public void setAgreementid(HighQuery value){
	  this.agreementid = value;
	}
	public HighQuery getAgreementname(){
	  return agreementname;
	}
	public void setAgreementname(HighQuery value){
	  this.agreementname = value;
	}
	public HighQuery getStartdate(){
	  return startdate;
	}
	public void setStartdate(HighQuery value){
	  this.startdate = value;
	}
	public HighQuery getEnddate(){
	  return enddate;
	}
	public void setEnddate(HighQuery value){
	  this.enddate = value;
	}
	public HighQuery getGoodsid(){
	  return goodsid;
	}
	public void setGoodsid(HighQuery value){
	  this.goodsid = value;
	}
	public HighQuery getSupplyid(){
	  return supplyid;
	}
	public void setSupplyid(HighQuery value){
	  this.supplyid = value;
	}
	public HighQuery getAgreementqty(){
	  return agreementqty;
	}
	public void setAgreementqty(HighQuery value){
	  this.agreementqty = value;
	}
	public HighQuery getMargin(){
	  return margin;
	}
	public void setMargin(HighQuery value){
	  this.margin = value;
	}
	public HighQuery getBiddingprice(){
	  return biddingprice;
	}
	public void setBiddingprice(HighQuery value){
	  this.biddingprice = value;
	}
	public HighQuery getLowestprice(){
	  return lowestprice;
	}
	public void setLowestprice(HighQuery value){
	  this.lowestprice = value;
	}
	public HighQuery getSupplyerprice(){
	  return supplyerprice;
	}
	public void setSupplyerprice(HighQuery value){
	  this.supplyerprice = value;
	}
	public HighQuery getHeadname(){
	  return headname;
	}
	public void setHeadname(HighQuery value){
	  this.headname = value;
	}
	public HighQuery getHeadphone(){
	  return headphone;
	}
	public void setHeadphone(HighQuery value){
	  this.headphone = value;
	}
	public HighQuery getAgreementcontent(){
	  return agreementcontent;
	}
	public void setAgreementcontent(HighQuery value){
	  this.agreementcontent = value;
	}
	public HighQuery getReceivableway(){
	  return receivableway;
	}
	public void setReceivableway(HighQuery value){
	  this.receivableway = value;
	}
	public HighQuery getReceivabletime(){
	  return receivabletime;
	}
	public void setReceivabletime(HighQuery value){
	  this.receivabletime = value;
	}
	public HighQuery getWarningdays(){
	  return warningdays;
	}
	public void setWarningdays(HighQuery value){
	  this.warningdays = value;
	}
	public HighQuery getPlantype(){
	  return plantype;
	}
	public void setPlantype(HighQuery value){
	  this.plantype = value;
	}
	public HighQuery getPlanqty(){
	  return planqty;
	}
	public void setPlanqty(HighQuery value){
	  this.planqty = value;
	}
	public HighQuery getMemo(){
	  return memo;
	}
	public void setMemo(HighQuery value){
	  this.memo = value;
	}
  

	public HighQuery getAgreementareaid() {
		return agreementareaid;
	}
	public void setAgreementareaid(HighQuery value) {
		this.agreementareaid = value;
	}
    /**
     * Always returns 0, so any two query objects compare as equal.
     */
    public int compareTo(Object obj) {
            return 0;
    }
    /*
   * 获取此业务实体所有属性名称集合
   */
    @Override
    public String[] getAllProperties() {
      // Names all 29 condition fields in an order that differs from their declaration order, with
      // agreementid near the end. The trailing comma after wf_usestatus is allowed in a Java array
      // initializer and adds no element.
      return new String[]{"agreementname",
			"startdate",
			"enddate",
			"goodsid",
			"supplyid",
			"agreementqty",
			"margin",
			"biddingprice",
			"lowestprice",
			"supplyerprice",
			"headname",
			"headphone",
			"agreementareaid",
			"agreementcontent",
			"agreementareasetid",
			"receivableway",
			"receivabletime",
			"warningdays",
			"plantype",
			"planqty",
			"memo",
			"agreementid",
			"rebateclues",
			"rebatefrequency",
			"agentid",
			"inputmanid",
			"credate",
			"usestatus",
			"wf_usestatus",
		};}
    /*
   * 获取引用名称
   */
    public String getDescription() {
          // Always returns null, so this query object supplies no reference name.
          return null;
    }
	/**
	 * 协议区域组id
	 */
	public HighQuery getAgreementareasetid() {
		return agreementareasetid;
	}
	/**
	 * 协议区域组id
	 * @param agreementareasetid
	 */
	public void setAgreementareasetid(HighQuery agreementareasetid) {
		this.agreementareasetid = agreementareasetid;
	}
	/**
	 * 代理商
	 */
	public HighQuery getAgentid() {
		return agentid;
	}
	/**
	 * 代理商
	 * @param agentid
	 */
	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}

}
