/*
 * Holds one HighQuery condition for each persisted column of ZsChoicePlan. Each condition is
 * created up front with the Java type of the matching entity field (Long, BigDecimal, Date or
 * String), so a getter returns null only if a setter has replaced the condition with null.
 * getAllProperties names the same properties as the entity, without the dotted paths into related
 * objects.
 */
package com.meldavan.scm.sa.base.choiceplan.zschoiceplan.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class ZsChoicePlanQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Typed Long to match the entity's generated key.
	 */
	private HighQuery choiceid = new HighQuery(Long.class);
	public void setChoiceid(HighQuery choiceid) {
		this.choiceid = choiceid;
	}
	public HighQuery getChoiceid() {
		return choiceid;
	}


	private HighQuery customid = new HighQuery(Long.class);
	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}
	public HighQuery getCustomid() {
		return customid;
	}
	
	private HighQuery area = new HighQuery(Long.class);
	public void setArea(HighQuery area) {
		this.area = area;
	}
	public HighQuery getArea() {
		return area;
	}
	
	private HighQuery salerid = new HighQuery(Long.class);
	public void setSalerid(HighQuery salerid) {
		this.salerid = salerid;
	}
	public HighQuery getSalerid() {
		return salerid;
	}
	
	private HighQuery agentid = new HighQuery(Long.class);
	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}
	public HighQuery getAgentid() {
		return agentid;
	}
	
	private HighQuery goodsid = new HighQuery(Long.class);
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getGoodsid() {
		return goodsid;
	}
	
	private HighQuery goodsqty = new HighQuery(Long.class);
	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}
	public HighQuery getGoodsqty() {
		return goodsqty;
	}
	
	/**
	 * BigDecimal, matching the type of the entity's UNITPRICE column.
	 */
	private HighQuery unitprice = new HighQuery(BigDecimal.class);
	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}
	public HighQuery getUnitprice() {
		return unitprice;
	}
	
	/**
	 * BigDecimal like unitprice, matching TOTAL_LINE.
	 */
	private HighQuery total_line = new HighQuery(BigDecimal.class);
	public void setTotal_line(HighQuery total_line) {
		this.total_line = total_line;
	}
	public HighQuery getTotal_line() {
		return total_line;
	}
	
	/**
	 * Date-typed, as are credate, senddate and confrimdate below.
	 */
	private HighQuery backdate = new HighQuery(Date.class);
	public void setBackdate(HighQuery backdate) {
		this.backdate = backdate;
	}
	public HighQuery getBackdate() {
		return backdate;
	}
	
	private HighQuery sendsu = new HighQuery(Long.class);
	public void setSendsu(HighQuery sendsu) {
		this.sendsu = sendsu;
	}
	public HighQuery getSendsu() {
		return sendsu;
	}
	
	private HighQuery newflag = new HighQuery(Long.class);
	public void setNewflag(HighQuery newflag) {
		this.newflag = newflag;
	}
	public HighQuery getNewflag() {
		return newflag;
	}
	
	private HighQuery entryid = new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	
	private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	
	private HighQuery confirmmanid = new HighQuery(Long.class);
	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	public HighQuery getConfirmmanid() {
		return confirmmanid;
	}
	
	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return credate;
	}
	
	private HighQuery senddate = new HighQuery(Date.class);
	public void setSenddate(HighQuery senddate) {
		this.senddate = senddate;
	}
	public HighQuery getSenddate() {
		return senddate;
	}
	
	/**
	 * Keeps the confrimdate spelling so the name matches the entity property.
	 */
	private HighQuery confrimdate = new HighQuery(Date.class);
	public void setConfrimdate(HighQuery confrimdate) {
		this.confrimdate = confrimdate;
	}
	public HighQuery getConfrimdate() {
		return confrimdate;
	}
	
	/**
	 * The only String-typed condition.
	 */
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo() {
		return memo;
	}
	
	private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	@Override
	public int compareTo(Object o) {
		// Returns 0 for any argument, so every pair compares as equal.
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Same names as ZsChoicePlan.getAllProperties up to choiceid, which is listed last even
		// though its field is declared first. eotstatus, processinstanceid and wf_status have no
		// HighQuery field in this class.
		return new String[] {"customid",
				"area",
				"salerid",
				"agentid",
				"goodsid",
				"goodsqty",
				"unitprice",
				"total_line",
				"backdate",
				"sendsu",
				"newflag",
				"entryid",
				"inputmanid",
				"confirmmanid",
				"credate",
				"senddate",
				"confrimdate",
				"memo",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"usestatus",
				"choiceid"};
	}
	@Override
	public String getDescription() {
		// Always returns null.
		return null;
	}


}
