/*
 * Holds one filter criterion per column of an invoice-query row, each a HighQuery bound to the
 * Java type that column uses, so a query form can collect search conditions field by field. Every
 * criterion starts non-null, and the getter and setter pairs let form binding read or swap a whole
 * criterion object. getAllProperties supplies the names of the criterion properties, so it has to
 * stay in step with the fields declared here. The class carries criteria only, never row values.
 */
package com.meldavan.scm.pub.suinvoicequery.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Extends EOTEntity although it stores no row data; SuinvoQueryView builds a fresh instance for
 * each query form it creates.
 */
public class SuinvoQueryQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * Each criterion is created eagerly with its value class, so a getter returns a usable
	 * HighQuery without a null check unless a setter has stored null; id criteria such as this one
	 * use Long.
	 */
	private HighQuery suinvoid = new HighQuery(Long.class);
	/**
	 * Replaces the criterion object outright instead of copying its condition into the existing
	 * one, so a reference taken earlier from the getter no longer reflects this field.
	 */
	public void setSuinvoid(HighQuery suinvoid) {
		this.suinvoid = suinvoid;
	}

	public HighQuery getSuinvoid() {
		return suinvoid;
	}

	private HighQuery sudocid = new HighQuery(Long.class);
	public void setSudocid(HighQuery sudocid) {
		this.sudocid = sudocid;
	}

	public HighQuery getSudocid() {
		return sudocid;
	}

	/**
	 * Date-typed criterion; it is the only field in the class declared with Date.class.
	 */
	private HighQuery confirmdate = new HighQuery(Date.class);
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}

	public HighQuery getConfirmdate() {
		return confirmdate;
	}

	private HighQuery sudocdtlid = new HighQuery(Long.class);
	public void setSudocdtlid(HighQuery sudocdtlid) {
		this.sudocdtlid = sudocdtlid;
	}

	public HighQuery getSudocdtlid() {
		return sudocdtlid;
	}

	private HighQuery goodsname = new HighQuery(String.class);
	public void setGoodsname(HighQuery goodsname) {
		this.goodsname = goodsname;
	}

	public HighQuery getGoodsname() {
		return goodsname;
	}

	private HighQuery goodstype = new HighQuery(String.class);
	public void setGoodstype(HighQuery goodstype) {
		this.goodstype = goodstype;
	}

	public HighQuery getGoodstype() {
		return goodstype;
	}

	/**
	 * Quantities, pack sizes, prices and line totals are all declared as BigDecimal criteria.
	 */
	private HighQuery packsize = new HighQuery(BigDecimal.class);
	public void setPacksize(HighQuery packsize) {
		this.packsize = packsize;
	}

	public HighQuery getPacksize() {
		return packsize;
	}

	private HighQuery packqty = new HighQuery(BigDecimal.class);
	public void setPackqty(HighQuery packqty) {
		this.packqty = packqty;
	}

	public HighQuery getPackqty() {
		return packqty;
	}

	private HighQuery factoryname = new HighQuery(String.class);
	public void setFactoryname(HighQuery factoryname) {
		this.factoryname = factoryname;
	}

	public HighQuery getFactoryname() {
		return factoryname;
	}

	private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getGoodsqty() {
		return goodsqty;
	}

	private HighQuery goodsunit = new HighQuery(String.class);
	public void setGoodsunit(HighQuery goodsunit) {
		this.goodsunit = goodsunit;
	}

	public HighQuery getGoodsunit() {
		return goodsunit;
	}

	private HighQuery unitprice = new HighQuery(BigDecimal.class);
	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}

	public HighQuery getUnitprice() {
		return unitprice;
	}

	/**
	 * The underscore is part of the property name, so the accessors are getTotal_line and
	 * setTotal_line and the same spelling must appear in getAllProperties.
	 */
	private HighQuery total_line = new HighQuery(BigDecimal.class);
	public void setTotal_line(HighQuery total_line) {
		this.total_line = total_line;
	}

	public HighQuery getTotal_line() {
		return total_line;
	}

	private HighQuery agentid = new HighQuery(Long.class);
	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}

	public HighQuery getAgentid() {
		return agentid;
	}

	private HighQuery agentname = new HighQuery(String.class);
	public void setAgentname(HighQuery agentname) {
		this.agentname = agentname;
	}

	public HighQuery getAgentname() {
		return agentname;
	}

	private HighQuery agentopcode = new HighQuery(String.class);
	public void setAgentopcode(HighQuery agentopcode) {
		this.agentopcode = agentopcode;
	}

	public HighQuery getAgentopcode() {
		return agentopcode;
	}

	private HighQuery opcode = new HighQuery(String.class);
	public void setOpcode(HighQuery opcode) {
		this.opcode = opcode;
	}

	public HighQuery getOpcode() {
		return opcode;
	}

	private HighQuery supplyopcode = new HighQuery(String.class);
	public void setSupplyopcode(HighQuery supplyopcode) {
		this.supplyopcode = supplyopcode;
	}

	public HighQuery getSupplyopcode() {
		return supplyopcode;
	}

	/**
	 * SuinvoQueryTableForm.appendExtraWheres adds its own entryid condition from the logged-in
	 * entry on every query, whatever this criterion holds.
	 */
	private HighQuery entryid = new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	private HighQuery shphoto = new HighQuery(String.class);
	public void setShphoto(HighQuery shphoto) {
		this.shphoto = shphoto;
	}

	public HighQuery getShphoto() {
		return shphoto;
	}

	private HighQuery invphoto = new HighQuery(String.class);
	public void setInvphoto(HighQuery invphoto) {
		this.invphoto = invphoto;
	}

	public HighQuery getInvphoto() {
		return invphoto;
	}

	private HighQuery invphotoname = new HighQuery(String.class);
	public void setInvphotoname(HighQuery invphotoname) {
		this.invphotoname = invphotoname;
	}

	public HighQuery getInvphotoname() {
		return invphotoname;
	}

	private HighQuery shphotoname = new HighQuery(String.class);
	public void setShphotoname(HighQuery shphotoname) {
		this.shphotoname = shphotoname;
	}

	public HighQuery getShphotoname() {
		return shphotoname;
	}

	private HighQuery goodsid = new HighQuery(Long.class);
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	private HighQuery lotno = new HighQuery(String.class);
	public void setLotno(HighQuery lotno) {
		this.lotno = lotno;
	}

	public HighQuery getLotno() {
		return lotno;
	}

	/**
	 * Declared with String.class, like invaliddate below, not with Date.class as confirmdate is.
	 */
	private HighQuery proddate = new HighQuery(String.class);
	public void setProddate(HighQuery proddate) {
		this.proddate = proddate;
	}

	public HighQuery getProddate() {
		return proddate;
	}

	private HighQuery invaliddate = new HighQuery(String.class);
	public void setInvaliddate(HighQuery invaliddate) {
		this.invaliddate = invaliddate;
	}

	public HighQuery getInvaliddate() {
		return invaliddate;
	}

	private HighQuery supplyname = new HighQuery(String.class);
	public void setSupplyname(HighQuery supplyname) {
		this.supplyname = supplyname;
	}

	public HighQuery getSupplyname() {
		return supplyname;
	}

	private HighQuery batchid = new HighQuery(Long.class);
	public void setBatchid(HighQuery batchid) {
		this.batchid = batchid;
	}

	public HighQuery getBatchid() {
		return batchid;
	}

	/**
	 * fpfileid and shfileid are declared as BigDecimal, while the other id criteria use Long.
	 */
	private HighQuery fpfileid = new HighQuery(BigDecimal.class);
	public void setFpfileid(HighQuery fpfileid) {
		this.fpfileid = fpfileid;
	}

	public HighQuery getFpfileid() {
		return fpfileid;
	}

	private HighQuery shfileid = new HighQuery(BigDecimal.class);
	public void setShfileid(HighQuery shfileid) {
		this.shfileid = shfileid;
	}

	public HighQuery getShfileid() {
		return shfileid;
	}

	private HighQuery price = new HighQuery(BigDecimal.class);
	public void setPrice(HighQuery price) {
		this.price = price;
	}

	public HighQuery getPrice() {
		return price;
	}

	private HighQuery factoryid = new HighQuery(Long.class);
	public void setFactoryid(HighQuery factoryid) {
		this.factoryid = factoryid;
	}

	public HighQuery getFactoryid() {
		return factoryid;
	}

	/**
	 * Returns 0 for any argument, so every instance compares equal and a stable sort by this
	 * ordering leaves the elements where they were.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Builds a new array of all 33 criterion names on each call; suinvoid comes last although its
	 * field is declared first, so callers see this sequence, not declaration order. A new
	 * criterion field needs its name added here.
	 */
	public String[] getAllProperties(){
		return new String[]{"sudocid","confirmdate","sudocdtlid","goodsname","goodstype","packsize","packqty","factoryname","goodsqty","goodsunit","unitprice","total_line","agentid","agentname","agentopcode","opcode","supplyopcode","entryid","shphoto","invphoto","invphotoname","shphotoname","goodsid","lotno","proddate","invaliddate","supplyname","batchid","fpfileid","shfileid","price","factoryid","suinvoid"};
	}
	/**
	 * Returns null, so callers get no description text for this entity.
	 */
	public String getDescription(){
		return null;
	}
}
