/*
 * Holds one HighQuery search criterion per searchable DsyInfo column. Each criterion is created
 * with that column's Java type: Long for ids and status, BigDecimal for amounts, Date for the
 * dates and String for memo. Like the record it searches, it extends EOTEntity. getAllProperties
 * names the properties this query exposes.
 */
package com.meldavan.scm.pub.base.dsyinfo.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class DsyInfoQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Every criterion is created eagerly, so a getter returns a non-null HighQuery unless a setter
	 * has replaced it.
	 */
	private HighQuery dsyinfoid=new HighQuery(Long.class);
	public void setDsyinfoid(HighQuery dsyinfoid) {
		this.dsyinfoid = dsyinfoid;
	}
	public HighQuery getDsyinfoid() {
		return dsyinfoid;
	}
	private HighQuery customid=new HighQuery(Long.class);
	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}
	public HighQuery getCustomid() {
		return customid;
	}
	/**
	 * Typed BigDecimal to match the price and amount columns of DsyInfo; percentage and
	 * staticmoney below use the same type.
	 */
	private HighQuery carryprice=new HighQuery(BigDecimal.class);
	public void setCarryprice(HighQuery carryprice) {
		this.carryprice = carryprice;
	}
	public HighQuery getCarryprice() {
		return carryprice;
	}
	private HighQuery percentage=new HighQuery(BigDecimal.class);
	public void setPercentage(HighQuery percentage) {
		this.percentage = percentage;
	}
	public HighQuery getPercentage() {
		return percentage;
	}
	private HighQuery staticmoney=new HighQuery(BigDecimal.class);
	public void setStaticmoney(HighQuery staticmoney) {
		this.staticmoney = staticmoney;
	}
	public HighQuery getStaticmoney() {
		return staticmoney;
	}
	/**
	 * Typed Date to match DsyInfo.credate; confirmdate below is typed the same way.
	 */
	private HighQuery credate=new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return credate;
	}
	private HighQuery inputmanid=new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	private HighQuery confirmmanid=new HighQuery(Long.class);
	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	public HighQuery getConfirmmanid() {
		return confirmmanid;
	}
	private HighQuery confirmdate=new HighQuery(Date.class);
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}
	public HighQuery getConfirmdate() {
		return confirmdate;
	}
	/**
	 * Typed Long, matching the Long usestatus column rather than a text status.
	 */
	private HighQuery usestatus=new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	private HighQuery entryid=new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	/**
	 * The only String-typed criterion, matching the free-text memo column.
	 */
	private HighQuery memo=new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo() {
		return memo;
	}
	private HighQuery goodsid=new HighQuery(Long.class);
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getGoodsid() {
		return goodsid;
	}
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties(){
		return new String[] { "customid", "carryprice", "percentage",
				"staticmoney", "credate", "inputmanid", "confirmmanid",
				"confirmdate", "usestatus", "entryid", "memo", "goodsid", "eotstatus",
		          "processinstanceid", "wf_status","dsyinfoid"};
	}
	public String getDescription(){
		return null;	
	}
}
