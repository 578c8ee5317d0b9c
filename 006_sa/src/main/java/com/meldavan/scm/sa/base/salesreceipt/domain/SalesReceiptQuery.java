/*
 * Holds one search criterion per column of a sales receipt listing, so a query screen can collect
 * header, detail-line, goods, batch, confirmation and receipt filters in a single object. Every
 * criterion is a HighQuery created inline with the Java type of its column: Long for ids and
 * flags, String for names and codes, BigDecimal for quantities, prices and amounts, and Date for
 * dates. A freshly built instance therefore already holds a non-null criterion for every column.
 * Callers read or replace each criterion through its getter and setter pair, and getAllProperties
 * returns the same names as strings. The fields, the accessors and that array have to stay in
 * step.
 */
package com.meldavan.scm.sa.base.salesreceipt.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Being an EOTEntity, it overrides compareTo, getAllProperties and getDescription at the end. The
 * criteria themselves are plain fields whose setters do no validation or copying.
 */
public class SalesReceiptQuery extends  EOTEntity {

	/**
	 * Fixed at 1L, so Java serialization treats instances written before and after a change to the
	 * criterion fields as the same class version.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Like every criterion below, it is initialised at declaration, so getSalesdtlid returns a
	 * HighQuery straight after construction. Long.class is passed as the column's value type.
	 */
	private HighQuery salesdtlid=new HighQuery(Long.class);

	/**
	 * Replaces the whole criterion object rather than filling in the existing one. A caller still
	 * holding the old HighQuery no longer affects this query, and passing null leaves a null that
	 * the getter hands back. The same holds for every setter in the class.
	 */
	public void setSalesdtlid(HighQuery salesdtlid) {
		this.salesdtlid = salesdtlid;
	}
	public HighQuery getSalesdtlid(){
		return salesdtlid;
	}
	private HighQuery salesdeptid=new HighQuery(Long.class);

	public void setSalesdeptid(HighQuery salesdeptid) {
		this.salesdeptid = salesdeptid;
	}
	public HighQuery getSalesdeptid(){
		return salesdeptid;
	}
	/**
	 * Typed Long like the id columns. Its name comes last in getAllProperties, after salesdtlid,
	 * even though the field sits here.
	 */
	private HighQuery specialcontrol=new HighQuery(Long.class);
	    public HighQuery getSpecialcontrol() {
		return specialcontrol;
	}
	public void setSpecialcontrol(HighQuery specialcontrol) {
		this.specialcontrol = specialcontrol;
	}

	private HighQuery settletypeid=new HighQuery(Long.class);

	public void setSettletypeid(HighQuery settletypeid) {
		this.settletypeid = settletypeid;
	}
	public HighQuery getSettletypeid(){
		return settletypeid;
	}
	private HighQuery salesdocid=new HighQuery(Long.class);

	public void setSalesdocid(HighQuery salesdocid) {
		this.salesdocid = salesdocid;
	}
	public HighQuery getSalesdocid(){
		return salesdocid;
	}
	/**
	 * The first of the String criteria. Codes, names, units, memos and batch or lot numbers all
	 * use String.class.
	 */
	private HighQuery opcode=new HighQuery(String.class);

	public void setOpcode(HighQuery opcode) {
		this.opcode = opcode;
	}
	public HighQuery getOpcode(){
		return opcode;
	}
	private HighQuery goodsname=new HighQuery(String.class);

	public void setGoodsname(HighQuery goodsname) {
		this.goodsname = goodsname;
	}
	public HighQuery getGoodsname(){
		return goodsname;
	}
	private HighQuery currencyname=new HighQuery(String.class);

	public void setCurrencyname(HighQuery currencyname) {
		this.currencyname = currencyname;
	}
	public HighQuery getCurrencyname(){
		return currencyname;
	}
	private HighQuery goodstype=new HighQuery(String.class);

	public void setGoodstype(HighQuery goodstype) {
		this.goodstype = goodstype;
	}
	public HighQuery getGoodstype(){
		return goodstype;
	}
	private HighQuery goodsunit=new HighQuery(String.class);

	public void setGoodsunit(HighQuery goodsunit) {
		this.goodsunit = goodsunit;
	}
	public HighQuery getGoodsunit(){
		return goodsunit;
	}
	private HighQuery prodarea=new HighQuery(String.class);

	public void setProdarea(HighQuery prodarea) {
		this.prodarea = prodarea;
	}
	public HighQuery getProdarea(){
		return prodarea;
	}
	private HighQuery factoryname=new HighQuery(String.class);

	public void setFactoryname(HighQuery factoryname) {
		this.factoryname = factoryname;
	}
	public HighQuery getFactoryname(){
		return factoryname;
	}
	/**
	 * The first of the BigDecimal criteria. goodsuseqty, packsize, taxrate, goodsqty, unitprice,
	 * total_line, notaxmoney and total use the same type, while packname, placed between them, is
	 * a String.
	 */
	private HighQuery usepacksize=new HighQuery(BigDecimal.class);

	public void setUsepacksize(HighQuery usepacksize) {
		this.usepacksize = usepacksize;
	}
	public HighQuery getUsepacksize(){
		return usepacksize;
	}
	private HighQuery goodsuseqty=new HighQuery(BigDecimal.class);

	public void setGoodsuseqty(HighQuery goodsuseqty) {
		this.goodsuseqty = goodsuseqty;
	}
	public HighQuery getGoodsuseqty(){
		return goodsuseqty;
	}
	private HighQuery packname=new HighQuery(String.class);

	public void setPackname(HighQuery packname) {
		this.packname = packname;
	}
	public HighQuery getPackname(){
		return packname;
	}
	private HighQuery packsize=new HighQuery(BigDecimal.class);

	public void setPacksize(HighQuery packsize) {
		this.packsize = packsize;
	}
	public HighQuery getPacksize(){
		return packsize;
	}
	private HighQuery taxrate=new HighQuery(BigDecimal.class);

	public void setTaxrate(HighQuery taxrate) {
		this.taxrate = taxrate;
	}
	public HighQuery getTaxrate(){
		return taxrate;
	}
	private HighQuery goodsqty=new HighQuery(BigDecimal.class);

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}
	public HighQuery getGoodsqty(){
		return goodsqty;
	}
	private HighQuery unitprice=new HighQuery(BigDecimal.class);

	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}
	public HighQuery getUnitprice(){
		return unitprice;
	}
	/**
	 * The underscore is carried through the field, the accessors and the listed property name
	 * alike (getTotal_line, "total_line"). Renaming any one of them without the others breaks the
	 * match between the array and the getters.
	 */
	private HighQuery total_line=new HighQuery(BigDecimal.class);

	public void setTotal_line(HighQuery total_line) {
		this.total_line = total_line;
	}
	public HighQuery getTotal_line(){
		return total_line;
	}
	private HighQuery notaxmoney=new HighQuery(BigDecimal.class);

	public void setNotaxmoney(HighQuery notaxmoney) {
		this.notaxmoney = notaxmoney;
	}
	public HighQuery getNotaxmoney(){
		return notaxmoney;
	}
	/**
	 * Flag columns such as this one, isbigcustomer, settleflag, isbuscustomer, usestatus and
	 * receiveflag are declared with Long.class, not Boolean, so their criteria take numeric
	 * values.
	 */
	private HighQuery stioflag=new HighQuery(Long.class);

	public void setStioflag(HighQuery stioflag) {
		this.stioflag = stioflag;
	}
	public HighQuery getStioflag(){
		return stioflag;
	}
	/**
	 * Date columns (stiodate, invaliddate, proddate, targetdate, confirmdate, credate,
	 * receivedate) all use java.util.Date as the value type.
	 */
	private HighQuery stiodate=new HighQuery(Date.class);

	public void setStiodate(HighQuery stiodate) {
		this.stiodate = stiodate;
	}
	public HighQuery getStiodate(){
		return stiodate;
	}
	private HighQuery lotno=new HighQuery(String.class);

	public void setLotno(HighQuery lotno) {
		this.lotno = lotno;
	}
	public HighQuery getLotno(){
		return lotno;
	}
	private HighQuery invaliddate=new HighQuery(Date.class);

	public void setInvaliddate(HighQuery invaliddate) {
		this.invaliddate = invaliddate;
	}
	public HighQuery getInvaliddate(){
		return invaliddate;
	}
	private HighQuery proddate=new HighQuery(Date.class);

	public void setProddate(HighQuery proddate) {
		this.proddate = proddate;
	}
	public HighQuery getProddate(){
		return proddate;
	}
	private HighQuery batchno=new HighQuery(String.class);

	public void setBatchno(HighQuery batchno) {
		this.batchno = batchno;
	}
	public HighQuery getBatchno(){
		return batchno;
	}
	private HighQuery goodsstatus=new HighQuery(String.class);

	public void setGoodsstatus(HighQuery goodsstatus) {
		this.goodsstatus = goodsstatus;
	}
	public HighQuery getGoodsstatus(){
		return goodsstatus;
	}
	private HighQuery isbigcustomer=new HighQuery(Long.class);

	public void setIsbigcustomer(HighQuery isbigcustomer) {
		this.isbigcustomer = isbigcustomer;
	}
	public HighQuery getIsbigcustomer(){
		return isbigcustomer;
	}
	private HighQuery settleflag=new HighQuery(Long.class);

	public void setSettleflag(HighQuery settleflag) {
		this.settleflag = settleflag;
	}
	public HighQuery getSettleflag(){
		return settleflag;
	}
	private HighQuery isbuscustomer=new HighQuery(Long.class);

	public void setIsbuscustomer(HighQuery isbuscustomer) {
		this.isbuscustomer = isbuscustomer;
	}
	public HighQuery getIsbuscustomer(){
		return isbuscustomer;
	}
	/**
	 * Kept separate from memo further down, so the detail-line memo and the header memo are
	 * filtered independently.
	 */
	private HighQuery dtlmemo=new HighQuery(String.class);

	public void setDtlmemo(HighQuery dtlmemo) {
		this.dtlmemo = dtlmemo;
	}
	public HighQuery getDtlmemo(){
		return dtlmemo;
	}
	/**
	 * The goods, batch, lot, status and price ids that follow are all Long criteria. Each is
	 * independent of the matching name criterion, such as goodsname or goodsstatus.
	 */
	private HighQuery goodsid=new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getGoodsid(){
		return goodsid;
	}
	private HighQuery batchid=new HighQuery(Long.class);

	public void setBatchid(HighQuery batchid) {
		this.batchid = batchid;
	}
	public HighQuery getBatchid(){
		return batchid;
	}
	private HighQuery goodsdtlid=new HighQuery(Long.class);

	public void setGoodsdtlid(HighQuery goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}
	public HighQuery getGoodsdtlid(){
		return goodsdtlid;
	}
	private HighQuery goodsstatusid=new HighQuery(Long.class);

	public void setGoodsstatusid(HighQuery goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}
	public HighQuery getGoodsstatusid(){
		return goodsstatusid;
	}
	private HighQuery lotid=new HighQuery(Long.class);

	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}
	public HighQuery getLotid(){
		return lotid;
	}
	private HighQuery priceid=new HighQuery(Long.class);

	public void setPriceid(HighQuery priceid) {
		this.priceid = priceid;
	}
	public HighQuery getPriceid(){
		return priceid;
	}
	/**
	 * Several people and departments appear both as an id criterion (Long) and as a name criterion
	 * (String): confirmid and confirmname, inputid and inputmanname, customid and customname,
	 * salernameid and salername, salesdeptid and salesdeptname, and settletypeid and settletype.
	 * Nothing here keeps the twins consistent, so both can be set to conflicting values.
	 */
	private HighQuery confirmname=new HighQuery(String.class);

	public void setConfirmname(HighQuery confirmname) {
		this.confirmname = confirmname;
	}
	public HighQuery getConfirmname(){
		return confirmname;
	}
	private HighQuery confirmid=new HighQuery(Long.class);

	public void setConfirmid(HighQuery confirmid) {
		this.confirmid = confirmid;
	}
	public HighQuery getConfirmid(){
		return confirmid;
	}
	private HighQuery inputmanname=new HighQuery(String.class);

	public void setInputmanname(HighQuery inputmanname) {
		this.inputmanname = inputmanname;
	}
	public HighQuery getInputmanname(){
		return inputmanname;
	}
	private HighQuery inputid=new HighQuery(Long.class);

	public void setInputid(HighQuery inputid) {
		this.inputid = inputid;
	}
	public HighQuery getInputid(){
		return inputid;
	}
	private HighQuery customid=new HighQuery(Long.class);

	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}
	public HighQuery getCustomid(){
		return customid;
	}
	private HighQuery targetdate=new HighQuery(Date.class);

	public void setTargetdate(HighQuery targetdate) {
		this.targetdate = targetdate;
	}
	public HighQuery getTargetdate(){
		return targetdate;
	}
	/**
	 * Delivery and transport method are Long criteria, so they filter by numeric code rather than
	 * by text.
	 */
	private HighQuery delivermethod=new HighQuery(Long.class);

	public void setDelivermethod(HighQuery delivermethod) {
		this.delivermethod = delivermethod;
	}
	public HighQuery getDelivermethod(){
		return delivermethod;
	}
	private HighQuery tranmethod=new HighQuery(Long.class);

	public void setTranmethod(HighQuery tranmethod) {
		this.tranmethod = tranmethod;
	}
	public HighQuery getTranmethod(){
		return tranmethod;
	}
	private HighQuery usestatus=new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus(){
		return usestatus;
	}
	private HighQuery memo=new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo(){
		return memo;
	}
	private HighQuery confirmdate=new HighQuery(Date.class);

	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}
	public HighQuery getConfirmdate(){
		return confirmdate;
	}
	/**
	 * Typed Long even though the name ends in "name", matching the other id criteria. The text
	 * criterion for the same column is salername.
	 */
	private HighQuery salernameid=new HighQuery(Long.class);

	public void setSalernameid(HighQuery salernameid) {
		this.salernameid = salernameid;
	}
	public HighQuery getSalernameid(){
		return salernameid;
	}
	private HighQuery salesid=new HighQuery(Long.class);

	public void setSalesid(HighQuery salesid) {
		this.salesid = salesid;
	}
	public HighQuery getSalesid(){
		return salesid;
	}
	private HighQuery credate=new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate(){
		return credate;
	}
	private HighQuery customname=new HighQuery(String.class);

	public void setCustomname(HighQuery customname) {
		this.customname = customname;
	}
	public HighQuery getCustomname(){
		return customname;
	}
	private HighQuery agentname=new HighQuery(String.class);

	public void setAgentname(HighQuery agentname) {
		this.agentname = agentname;
	}
	public HighQuery getAgentname(){
		return agentname;
	}
	private HighQuery salername=new HighQuery(String.class);

	public void setSalername(HighQuery salername) {
		this.salername = salername;
	}
	public HighQuery getSalername(){
		return salername;
	}
	private HighQuery salesdeptname=new HighQuery(String.class);

	public void setSalesdeptname(HighQuery salesdeptname) {
		this.salesdeptname = salesdeptname;
	}
	public HighQuery getSalesdeptname(){
		return salesdeptname;
	}
	private HighQuery settletype=new HighQuery(String.class);

	public void setSettletype(HighQuery settletype) {
		this.settletype = settletype;
	}
	public HighQuery getSettletype(){
		return settletype;
	}
	/**
	 * Same underscore rule as total_line: the field, getDtl_lines and the listed "dtl_lines" must
	 * keep the identical spelling.
	 */
	private HighQuery dtl_lines=new HighQuery(Long.class);

	public void setDtl_lines(HighQuery dtl_lines) {
		this.dtl_lines = dtl_lines;
	}
	public HighQuery getDtl_lines(){
		return dtl_lines;
	}
	private HighQuery receiveflag=new HighQuery(Long.class);

	public void setReceiveflag(HighQuery receiveflag) {
		this.receiveflag = receiveflag;
	}
	public HighQuery getReceiveflag(){
		return receiveflag;
	}
	private HighQuery receivedate=new HighQuery(Date.class);

	public void setReceivedate(HighQuery receivedate) {
		this.receivedate = receivedate;
	}
	public HighQuery getReceivedate(){
		return receivedate;
	}
	/**
	 * The last declared criterion. In getAllProperties its name is followed by salesdtlid and
	 * specialcontrol, which were declared earlier in the class.
	 */
	private HighQuery total=new HighQuery(BigDecimal.class);

	public void setTotal(HighQuery total) {
		this.total = total;
	}
	public HighQuery getTotal(){
		return total;
	}
	
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// A new array is built on every call, so a caller can alter the returned array without
		// affecting later calls. It lists all 61 criterion names, one per field, with no
		// duplicates. The order follows the declarations except that salesdtlid and specialcontrol
		// are moved to the end. Each entry is spelled as the bean property derived from its
		// getter; for example, getSalesdeptid gives "salesdeptid" and getTotal_line gives
		// "total_line". A new criterion field must be added here too, or it will not appear in
		// this list.
		String[] properties = new String[]{
		"salesdeptid","settletypeid","salesdocid","opcode","goodsname","currencyname","goodstype","goodsunit",
		"prodarea","factoryname","usepacksize","goodsuseqty","packname","packsize","taxrate","goodsqty",
		"unitprice","total_line","notaxmoney","stioflag","stiodate","lotno","invaliddate","proddate",
		"batchno","goodsstatus","isbigcustomer","settleflag","isbuscustomer","dtlmemo","goodsid","batchid",
		"goodsdtlid","goodsstatusid","lotid","priceid","confirmname","confirmid","inputmanname","inputid",
        "customid","targetdate","delivermethod","tranmethod","usestatus","memo","confirmdate","salernameid",
        "salesid","credate","customname","agentname","salername","salesdeptname","settletype","dtl_lines",
        "receiveflag","receivedate","total","salesdtlid","specialcontrol"};
		 return properties;
	}
	@Override
	public String getDescription() {
		String description = null;
		return description;
	}
}
