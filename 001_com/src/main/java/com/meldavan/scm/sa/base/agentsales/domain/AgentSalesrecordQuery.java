/*
 * Holds one HighQuery search condition for each persisted column of AgentSalesrecord, each made
 * with that column's Java type. Every condition object exists from construction, so a getter
 * returns non-null unless a setter was given null. There are no conditions for the related objects
 * or for the transient recfinishflag and recmoney. getAllProperties returns the field names as
 * strings and adds eotstatus, processinstanceid and wf_status, which have no field declared here.
 */
package com.meldavan.scm.sa.base.agentsales.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class AgentSalesrecordQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Built with Long.class to match the entity's Long id; each HighQuery below likewise takes its
	 * entity field's type, e.g. Date for credate, BigDecimal for unitprice, String for memo.
	 */
	private HighQuery recordid = new HighQuery(java.lang.Long.class);

	/**
	 * Replaces the whole condition object rather than changing its value; passing null leaves
	 * getRecordid returning null.
	 */
	public void setRecordid(HighQuery recordid) {
		this.recordid = recordid;
	}

	public HighQuery getRecordid() {
		return this.recordid;
	}

	private HighQuery customid=new HighQuery(java.lang.Long.class);
	public void setCustomid(HighQuery customid){
		this.customid=customid;
	}
	public HighQuery getCustomid(){
		return this.customid;
	}
	private HighQuery goodsid=new HighQuery(java.lang.Long.class);
	public void setGoodsid(HighQuery goodsid){
		this.goodsid=goodsid;
	}
	public HighQuery getGoodsid(){
		return this.goodsid;
	}
	private HighQuery batchid=new HighQuery(java.lang.Long.class);
	public void setBatchid(HighQuery batchid){
		this.batchid=batchid;
	}
	public HighQuery getBatchid(){
		return this.batchid;
	}
	/**
	 * credate and confirmdate are the two Date-typed conditions here.
	 */
	private HighQuery credate=new HighQuery(java.util.Date.class);
	public void setCredate(HighQuery credate){
		this.credate=credate;
	}
	public HighQuery getCredate(){
		return this.credate;
	}
	/**
	 * memo is the only String-typed condition in this class.
	 */
	private HighQuery memo=new HighQuery(java.lang.String.class);
	public void setMemo(HighQuery memo){
		this.memo=memo;
	}
	public HighQuery getMemo(){
		return this.memo;
	}
	private HighQuery unitprice=new HighQuery(java.math.BigDecimal.class);
	public void setUnitprice(HighQuery unitprice){
		this.unitprice=unitprice;
	}
	public HighQuery getUnitprice(){
		return this.unitprice;
	}
	private HighQuery inputmanid=new HighQuery(java.lang.Long.class);
	public void setInputmanid(HighQuery inputmanid){
		this.inputmanid=inputmanid;
	}
	public HighQuery getInputmanid(){
		return this.inputmanid;
	}
	private HighQuery usestatus=new HighQuery(java.lang.Long.class);
	public void setUsestatus(HighQuery usestatus){
		this.usestatus=usestatus;
	}
	public HighQuery getUsestatus(){
		return this.usestatus;
	}
	private HighQuery confirmmanid=new HighQuery(java.lang.Long.class);
	public void setConfirmmanid(HighQuery confirmmanid){
		this.confirmmanid=confirmmanid;
	}
	public HighQuery getConfirmmanid(){
		return this.confirmmanid;
	}
	private HighQuery confirmdate=new HighQuery(java.util.Date.class);
	public void setConfirmdate(HighQuery confirmdate){
		this.confirmdate=confirmdate;
	}
	public HighQuery getConfirmdate(){
		return this.confirmdate;
	}
	/**
	 * The four amount conditions, total_line, goodsqty, backtotal and unitprice, are typed
	 * BigDecimal to match the entity's columns; the entity's TOTAL column has no condition here.
	 */
	private HighQuery total_line=new HighQuery(java.math.BigDecimal.class);
	public void setTotal_line(HighQuery total_line){
		this.total_line=total_line;
	}
	public HighQuery getTotal_line(){
		return this.total_line;
	}
	private HighQuery goodsqty=new HighQuery(java.math.BigDecimal.class);
	public void setGoodsqty(HighQuery goodsqty){
		this.goodsqty=goodsqty;
	}
	public HighQuery getGoodsqty(){
		return this.goodsqty;
	}
	private HighQuery backtotal=new HighQuery(java.math.BigDecimal.class);
	public void setBacktotal(HighQuery backtotal){
		this.backtotal=backtotal;
	}
	public HighQuery getBacktotal(){
		return this.backtotal;
	}
	/**
	 * Keeps the entity's spelling backfalg, so that the name is the same in both classes.
	 */
	private HighQuery backfalg=new HighQuery(java.lang.Long.class);
	public void setBackfalg(HighQuery backfalg){
		this.backfalg=backfalg;
	}
	public HighQuery getBackfalg(){
		return this.backfalg;
	}
	private HighQuery entryid=new HighQuery(java.lang.Long.class);
	public void setEntryid(HighQuery entryid){
		this.entryid=entryid;
	}
	public HighQuery getEntryid(){
		return this.entryid;
	}
	private HighQuery salesdtlid=new HighQuery(java.lang.Long.class);
	public void setSalesdtlid(HighQuery salesdtlid){
		this.salesdtlid=salesdtlid;
	}
	public HighQuery getSalesdtlid(){
		return this.salesdtlid;
	}
	private HighQuery salesid=new HighQuery(java.lang.Long.class);
	public void setSalesid(HighQuery salesid){
		this.salesid=salesid;
	}
	public HighQuery getSalesid(){
		return this.salesid;
	}
	private HighQuery agentid=new HighQuery(java.lang.Long.class);
	public void setAgentid(HighQuery agentid){
		this.agentid=agentid;
	}
	public HighQuery getAgentid(){
		return this.agentid;
	}
	/**
	 * Every query compares equal to any object; the result is always 0.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The order differs from the field declaration order: recordid comes last, and the three
	 * workflow names sit between confirmdate and total_line.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"customid","goodsid","batchid","credate","memo","unitprice","inputmanid","usestatus","confirmmanid","confirmdate","eotstatus"
			,"processinstanceid","wf_status","total_line","goodsqty","backtotal","backfalg","entryid",
			"salesdtlid","salesid","agentid","recordid"
		};
	}


	/**
	 * No description is built; always returns null.
	 */
	public String getDescription() {
		return null;
	}

}
