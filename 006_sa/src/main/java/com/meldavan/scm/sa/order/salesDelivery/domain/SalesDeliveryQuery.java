/*
 * Gathers one HighQuery criterion per header-level property, each in its own field with a getter
 * and a setter, alongside SalesDeliveryDtlQuery for the detail properties. Every field starts as a
 * new HighQuery built from its value class: Long for most criteria, String for text, BigDecimal
 * for exchange and total, and Date for the dates. No getter therefore returns null until a setter
 * stores null. getAllProperties returns the criterion names, which must match the accessors by the
 * JavaBeans rule.
 */
package com.meldavan.scm.sa.order.salesDelivery.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Same layout and overrides as SalesDeliveryDtlQuery. The two classes share the deliveryid,
 * invdate, invno and agentid criteria, each built with the same value class in both.
 */
public class SalesDeliveryQuery extends EOTEntity{

	/**
	 * Explicit, so adding fields or methods leaves the serialization identity unchanged.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Returns 0 for every argument, null included, so a stable sort that orders these objects by
	 * this method leaves them where they were.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Declared first here but listed last by getAllProperties, just as deliverydtlid is in the
	 * detail class.
	 */
	private HighQuery deliveryid = new HighQuery(Long.class);
	
	/**
	 * Stores the reference it is given, null included, without checking the class it was built
	 * with; the getter then returns exactly that object.
	 */
	public void setDeliveryid(HighQuery deliveryid){
		this.deliveryid = deliveryid;
	}
	
	public HighQuery getDeliveryid(){
		return this.deliveryid;
	}
	private HighQuery invtype = new HighQuery(Long.class);
	
	public void setInvtype(HighQuery invtype){
		this.invtype = invtype;
	}
	
	public HighQuery getInvtype(){
		return this.invtype;
	}
	private HighQuery initflag = new HighQuery(Long.class);
	
	public void setInitflag(HighQuery initflag){
		this.initflag = initflag;
	}
	
	public HighQuery getInitflag(){
		return this.initflag;
	}
	private HighQuery entryid = new HighQuery(Long.class);
	
	public void setEntryid(HighQuery entryid){
		this.entryid = entryid;
	}
	
	public HighQuery getEntryid(){
		return this.entryid;
	}
	private HighQuery fmid = new HighQuery(Long.class);
	
	public void setFmid(HighQuery fmid){
		this.fmid = fmid;
	}
	
	public HighQuery getFmid(){
		return this.fmid;
	}
	/**
	 * One of only two BigDecimal criteria here, with total. BigDecimal keeps decimal amounts
	 * exact: 1.1 times 3 gives 3.3, where double gives 3.3000000000000003.
	 */
	private HighQuery exchange = new HighQuery(BigDecimal.class);
	
	public void setExchange(HighQuery exchange){
		this.exchange = exchange;
	}
	
	public HighQuery getExchange(){
		return this.exchange;
	}
	private HighQuery confirmdate = new HighQuery(Date.class);
	
	public void setConfirmdate(HighQuery confirmdate){
		this.confirmdate = confirmdate;
	}
	
	public HighQuery getConfirmdate(){
		return this.confirmdate;
	}
	private HighQuery confirmmanid = new HighQuery(Long.class);
	
	public void setConfirmmanid(HighQuery confirmmanid){
		this.confirmmanid = confirmmanid;
	}
	
	public HighQuery getConfirmmanid(){
		return this.confirmmanid;
	}
	private HighQuery assessdate = new HighQuery(Date.class);
	
	public void setAssessdate(HighQuery assessdate){
		this.assessdate = assessdate;
	}
	
	public HighQuery getAssessdate(){
		return this.assessdate;
	}
	private HighQuery infoid = new HighQuery(Long.class);
	
	public void setInfoid(HighQuery infoid){
		this.infoid = infoid;
	}
	
	public HighQuery getInfoid(){
		return this.infoid;
	}
	private HighQuery printflag = new HighQuery(Long.class);
	
	public void setPrintflag(HighQuery printflag){
		this.printflag = printflag;
	}
	
	public HighQuery getPrintflag(){
		return this.printflag;
	}
	private HighQuery printmanid = new HighQuery(Long.class);
	
	public void setPrintmanid(HighQuery printmanid){
		this.printmanid = printmanid;
	}
	
	public HighQuery getPrintmanid(){
		return this.printmanid;
	}
	private HighQuery printdate = new HighQuery(Date.class);
	
	public void setPrintdate(HighQuery printdate){
		this.printdate = printdate;
	}
	
	public HighQuery getPrintdate(){
		return this.printdate;
	}
	private HighQuery settype = new HighQuery(Long.class);
	
	public void setSettype(HighQuery settype){
		this.settype = settype;
	}
	
	public HighQuery getSettype(){
		return this.settype;
	}
	private HighQuery sacertid = new HighQuery(Long.class);
	
	public void setSacertid(HighQuery sacertid){
		this.sacertid = sacertid;
	}
	
	public HighQuery getSacertid(){
		return this.sacertid;
	}
	private HighQuery agentid = new HighQuery(Long.class);
	
	public void setAgentid(HighQuery agentid){
		this.agentid = agentid;
	}
	
	public HighQuery getAgentid(){
		return this.agentid;
	}
	private HighQuery receiptmanid = new HighQuery(Long.class);
	
	public void setReceiptmanid(HighQuery receiptmanid){
		this.receiptmanid = receiptmanid;
	}
	
	public HighQuery getReceiptmanid(){
		return this.receiptmanid;
	}
	private HighQuery receiptdate = new HighQuery(Date.class);
	
	public void setReceiptdate(HighQuery receiptdate){
		this.receiptdate = receiptdate;
	}
	
	public HighQuery getReceiptdate(){
		return this.receiptdate;
	}
	private HighQuery receiptstatus = new HighQuery(Long.class);
	
	public void setReceiptstatus(HighQuery receiptstatus){
		this.receiptstatus = receiptstatus;
	}
	
	public HighQuery getReceiptstatus(){
		return this.receiptstatus;
	}
	private HighQuery invdate = new HighQuery(Date.class);
	
	public void setInvdate(HighQuery invdate){
		this.invdate = invdate;
	}
	
	public HighQuery getInvdate(){
		return this.invdate;
	}
	private HighQuery invno = new HighQuery(String.class);
	
	public void setInvno(HighQuery invno){
		this.invno = invno;
	}
	
	public HighQuery getInvno(){
		return this.invno;
	}
	/**
	 * set_mode keeps its underscore in setSet_mode and getSet_mode, so its bean property name is
	 * set_mode, as listed in getAllProperties; sa_mode and dtl_lines follow the same rule.
	 */
	private HighQuery set_mode = new HighQuery(Long.class);
	
	public void setSet_mode(HighQuery set_mode){
		this.set_mode = set_mode;
	}
	
	public HighQuery getSet_mode(){
		return this.set_mode;
	}
	private HighQuery sendertype = new HighQuery(Long.class);
	
	public void setSendertype(HighQuery sendertype){
		this.sendertype = sendertype;
	}
	
	public HighQuery getSendertype(){
		return this.sendertype;
	}
	/**
	 * Spelled salesdetpid in the field, in both accessors and in getAllProperties, so renaming it
	 * means changing all four together.
	 */
	private HighQuery salesdetpid = new HighQuery(Long.class);
	
	public void setSalesdetpid(HighQuery salesdetpid){
		this.salesdetpid = salesdetpid;
	}
	
	public HighQuery getSalesdetpid(){
		return this.salesdetpid;
	}
	private HighQuery sasettype = new HighQuery(Long.class);
	
	public void setSasettype(HighQuery sasettype){
		this.sasettype = sasettype;
	}
	
	public HighQuery getSasettype(){
		return this.sasettype;
	}
	/**
	 * Built with String.class, unlike the Date-typed invdate, credate and other date criteria.
	 */
	private HighQuery invdatareq = new HighQuery(String.class);
	
	public void setInvdatareq(HighQuery invdatareq){
		this.invdatareq = invdatareq;
	}
	
	public HighQuery getInvdatareq(){
		return this.invdatareq;
	}
	private HighQuery invtrueinq = new HighQuery(Long.class);
	
	public void setInvtrueinq(HighQuery invtrueinq){
		this.invtrueinq = invtrueinq;
	}
	
	public HighQuery getInvtrueinq(){
		return this.invtrueinq;
	}
	private HighQuery salesinv = new HighQuery(Long.class);
	
	public void setSalesinv(HighQuery salesinv){
		this.salesinv = salesinv;
	}
	
	public HighQuery getSalesinv(){
		return this.salesinv;
	}
	private HighQuery certid = new HighQuery(Long.class);
	
	public void setCertid(HighQuery certid){
		this.certid = certid;
	}
	
	public HighQuery getCertid(){
		return this.certid;
	}
	private HighQuery usestatus = new HighQuery(Long.class);
	
	public void setUsestatus(HighQuery usestatus){
		this.usestatus = usestatus;
	}
	
	public HighQuery getUsestatus(){
		return this.usestatus;
	}
	private HighQuery credate = new HighQuery(Date.class);
	
	public void setCredate(HighQuery credate){
		this.credate = credate;
	}
	
	public HighQuery getCredate(){
		return this.credate;
	}
	private HighQuery sa_mode = new HighQuery(Long.class);
	
	public void setSa_mode(HighQuery sa_mode){
		this.sa_mode = sa_mode;
	}
	
	public HighQuery getSa_mode(){
		return this.sa_mode;
	}
	private HighQuery customid = new HighQuery(Long.class);
	
	public void setCustomid(HighQuery customid){
		this.customid = customid;
	}
	
	public HighQuery getCustomid(){
		return this.customid;
	}
	private HighQuery customname = new HighQuery(String.class);
	
	public void setCustomname(HighQuery customname){
		this.customname = customname;
	}
	
	public HighQuery getCustomname(){
		return this.customname;
	}
	private HighQuery total = new HighQuery(BigDecimal.class);
	
	public void setTotal(HighQuery total){
		this.total = total;
	}
	
	public HighQuery getTotal(){
		return this.total;
	}
	private HighQuery inputmanid = new HighQuery(Long.class);
	
	public void setInputmanid(HighQuery inputmanid){
		this.inputmanid = inputmanid;
	}
	
	public HighQuery getInputmanid(){
		return this.inputmanid;
	}
	private HighQuery dtl_lines = new HighQuery(Long.class);
	
	public void setDtl_lines(HighQuery dtl_lines){
		this.dtl_lines = dtl_lines;
	}
	
	public HighQuery getDtl_lines(){
		return this.dtl_lines;
	}
	private HighQuery memo = new HighQuery(String.class);
	
	public void setMemo(HighQuery memo){
		this.memo = memo;
	}
	
	public HighQuery getMemo(){
		return this.memo;
	}
	/**
	 * Last declared criterion; like the rest, it is created with the instance, before any setter
	 * can run.
	 */
	private HighQuery settletypeid = new HighQuery(Long.class);
	
	public void setSettletypeid(HighQuery settletypeid){
		this.settletypeid = settletypeid;
	}
	
	public HighQuery getSettletypeid(){
		return this.settletypeid;
	}
	
	/**
	 * Returns a fresh array of 42 names on each call: the 39 declared criteria with deliveryid
	 * moved last, plus eotstatus, processinstanceid and wf_status, which no field or accessor here
	 * declares.
	 */
	@Override
	public String[] getAllProperties() {
		// Apart from the three extra names, which sit after receiptstatus here but after impdtlid
		// in the detail class, the order follows field declaration. A new criterion must be added
		// here by hand.
		return new String[]{
	
										"invtype",
							"initflag",
							"entryid",
							"fmid",
							"exchange",
							"confirmdate",
							"confirmmanid",
							"assessdate",
							"infoid",
							"printflag",
							"printmanid",
							"printdate",
							"settype",
							"sacertid",
							"agentid",
							"receiptmanid",
							"receiptdate",
							"receiptstatus",
		                    "eotstatus",
		                    "processinstanceid",
		                    "wf_status",
							"invdate",
							"invno",
							"set_mode",
							"sendertype",
							"salesdetpid",
							"sasettype",
							"invdatareq",
							"invtrueinq",
							"salesinv",
							"certid",
							"usestatus",
							"credate",
							"sa_mode",
							"customid",
							"customname",
							"total",
							"inputmanid",
							"dtl_lines",
							"memo",
							"settletypeid",
		    "deliveryid"};
	}

	/**
	 * Returns null, so any caller that shows or joins the description needs a null check.
	 */
	@Override
	public String getDescription() {
		return null;
	}

}
