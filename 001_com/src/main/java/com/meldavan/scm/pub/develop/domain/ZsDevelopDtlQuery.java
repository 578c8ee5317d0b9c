/*
 * Holds search criteria for ZsDevelopDtl as one HighQuery per searchable column. Each one is
 * created up front with the Java type of the matching entity column (Long, BigDecimal, Date or
 * String), so a getter returns null only after a setter stores null. Field names repeat the
 * entity's property names, including forms such as total_line and lxr. getAllProperties names
 * these fields plus eotstatus, processinstanceid and wf_status. As an EOTEntity it also implements
 * compareTo and getDescription, both trivially.
 */
package com.meldavan.scm.pub.develop.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Query conditions for <code>ZsDevelopDtl</code>.
 */
public class ZsDevelopDtlQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Long.class matches the entity's Long dtlid. Each field below passes the class of its entity
	 * counterpart in the same way.
	 */
	private HighQuery dtlid=new HighQuery(Long.class);

	public void setDtlid(HighQuery dtlid){
		this.dtlid = dtlid ;
	}
	public HighQuery getDtlid(){
		return this.dtlid ;
	}
	private HighQuery sourceid=new HighQuery(Long.class);

	public void setSourceid(HighQuery sourceid){
		this.sourceid = sourceid ;
	}
	public HighQuery getSourceid(){
		return this.sourceid ;
	}
	private HighQuery sourcetype=new HighQuery(Long.class);

	public void setSourcetype(HighQuery sourcetype){
		this.sourcetype = sourcetype ;
	}
	public HighQuery getSourcetype(){
		return this.sourcetype ;
	}
	private HighQuery customid=new HighQuery(Long.class);

	public void setCustomid(HighQuery customid){
		this.customid = customid ;
	}
	public HighQuery getCustomid(){
		return this.customid ;
	}
	private HighQuery goodsid=new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid){
		this.goodsid = goodsid ;
	}
	public HighQuery getGoodsid(){
		return this.goodsid ;
	}
	private HighQuery entryid=new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid){
		this.entryid = entryid ;
	}
	public HighQuery getEntryid(){
		return this.entryid ;
	}
	/**
	 * BigDecimal, as in the entity's goodsqty, unitprice and total_line columns.
	 */
	private HighQuery goodsqty=new HighQuery(BigDecimal.class);

	public void setGoodsqty(HighQuery goodsqty){
		this.goodsqty = goodsqty ;
	}
	public HighQuery getGoodsqty(){
		return this.goodsqty ;
	}
	private HighQuery unitprice=new HighQuery(BigDecimal.class);

	public void setUnitprice(HighQuery unitprice){
		this.unitprice = unitprice ;
	}
	public HighQuery getUnitprice(){
		return this.unitprice ;
	}
	private HighQuery total_line=new HighQuery(BigDecimal.class);

	public void setTotal_line(HighQuery total_line){
		this.total_line = total_line ;
	}
	public HighQuery getTotal_line(){
		return this.total_line ;
	}
	/**
	 * Date, matching the java.util.Date the entity keeps for salesdate and confirmdate.
	 */
	private HighQuery salesdate=new HighQuery(Date.class);

	public void setSalesdate(HighQuery salesdate){
		this.salesdate = salesdate ;
	}
	public HighQuery getSalesdate(){
		return this.salesdate ;
	}
	/**
	 * String criteria cover developer, developcustom, memo and lxr, the entity's text columns.
	 */
	private HighQuery developer=new HighQuery(String.class);

	public void setDeveloper(HighQuery developer){
		this.developer = developer ;
	}
	public HighQuery getDeveloper(){
		return this.developer ;
	}
	private HighQuery newdevelopflag=new HighQuery(Long.class);

	public void setNewdevelopflag(HighQuery newdevelopflag){
		this.newdevelopflag = newdevelopflag ;
	}
	public HighQuery getNewdevelopflag(){
		return this.newdevelopflag ;
	}
	private HighQuery developcustom=new HighQuery(String.class);

	public void setDevelopcustom(HighQuery developcustom){
		this.developcustom = developcustom ;
	}
	public HighQuery getDevelopcustom(){
		return this.developcustom ;
	}
	private HighQuery confirmdate=new HighQuery(Date.class);

	public void setConfirmdate(HighQuery confirmdate){
		this.confirmdate = confirmdate ;
	}
	public HighQuery getConfirmdate(){
		return this.confirmdate ;
	}
	private HighQuery confirmmanid=new HighQuery(Long.class);

	public void setConfirmmanid(HighQuery confirmmanid){
		this.confirmmanid = confirmmanid ;
	}
	public HighQuery getConfirmmanid(){
		return this.confirmmanid ;
	}
	private HighQuery usestatus=new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus){
		this.usestatus = usestatus ;
	}
	public HighQuery getUsestatus(){
		return this.usestatus ;
	}
	private HighQuery memo=new HighQuery(String.class);

	public void setMemo(HighQuery memo){
		this.memo = memo ;
	}
	public HighQuery getMemo(){
		return this.memo ;
	}

	/**
	 * The contact criterion; unlike the entity, this class has no criterion for lpcustomid,
	 * customopcode or customname.
	 */
	private HighQuery lxr=new HighQuery(String.class);

	public HighQuery getLxr() {
		return lxr;
	}

	public void setLxr(HighQuery lxr) {
		this.lxr = lxr;
	}
  /**
   * 构造器
   */
	public ZsDevelopDtlQuery () {
		super();
	}

	/**
	 * Always 0, so all query objects compare equal and keep their order in a stable sort.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Lists each criterion field plus eotstatus, processinstanceid and wf_status, which are not
	 * declared in this class. Unlike the entity's list, it has no transient or goods.* paths.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"sourceid","sourcetype","customid","goodsid","entryid","goodsqty","unitprice","total_line","salesdate","developer","newdevelopflag","developcustom","confirmdate","confirmmanid","usestatus","eotstatus","processinstanceid","wf_status","memo","dtlid","lxr"};
	}

	/**
	 * Returns null; there is no description text.
	 */
	public String getDescription() {
		return null;
	}
}
