/*
 * Holds search criteria for SuGdsres records, one HighQuery per searchable column, each built with
 * the Java type of the value it compares. Criteria for linked records also carry the property path
 * they apply to on SuGdsres, such as "goods.goodsid" or "agent.agentid". This matches the entity,
 * which reaches those ids through its related objects. getAllProperties names the eight criteria
 * this query exposes, and the plain getters and setters hand the HighQuery objects themselves to
 * whatever fills or reads them.
 */
package com.meldavan.scm.su.base.sugdsres.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SuGdsresQuery extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Built with a type only, unlike the link criteria below, which also pass a path into
	 * SuGdsres.
	 */
	private HighQuery gdsresid = new HighQuery(Long.class);
	/**
	 * The path "goods.goodsid" matches the entry of that name in SuGdsres.getAllProperties, so
	 * this criterion targets the goods link rather than a flat id property.
	 */
	private HighQuery goodsid = new HighQuery(Long.class,"goods.goodsid");
	/**
	 * The path targets the supplier link's supplyid, again matching a path listed by the entity.
	 */
	private HighQuery supplyid = new HighQuery(Long.class,"supplyer.supplyid");
	private HighQuery orderperiod = new HighQuery(Long.class); 
	private HighQuery priority = new HighQuery(Long.class);
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery agreedocflag = new HighQuery(Long.class);
	private HighQuery discountrate = new HighQuery(BigDecimal.class);
	private HighQuery agtflag = new HighQuery(Long.class);
	private HighQuery credate = new HighQuery(Date.class);
	/**
	 * The path is "entry.entryid", the id inside the entity's entry object.
	 */
	private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");
	private HighQuery goodsprice = new HighQuery(BigDecimal.class);
	private HighQuery agentid = new HighQuery(Long.class,"agent.agentid");
	private HighQuery paymode = new HighQuery(Long.class);
	private HighQuery paylimit = new HighQuery(BigDecimal.class);
	private HighQuery unitprice = new HighQuery(BigDecimal.class);
	private HighQuery costingprice = new HighQuery(BigDecimal.class);
	private HighQuery lowestprice = new HighQuery(BigDecimal.class);
	private HighQuery highestprice = new HighQuery(BigDecimal.class);
	private HighQuery lastdate = new HighQuery(Date.class);
	private HighQuery lowestdate = new HighQuery(Date.class);
	private HighQuery highestdate = new HighQuery(Date.class);
	private HighQuery direction = new HighQuery(String.class);
	private HighQuery appraisal = new HighQuery(String.class);
	private HighQuery lastsutaxrate = new HighQuery(BigDecimal.class);
	/**
	 * The path ends in employeeId, the same Employee column the entity's supplyerMan join refers
	 * to.
	 */
	private HighQuery supplyermanid = new HighQuery(Long.class,"supplyerMan.employeeId");
	
	/**
	 * Every instance compares as equal to any argument.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * No description text is provided; callers receive null.
	 */
	public String getDescription() {
		return null;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{
				"goodsid",
				"supplyid",
				"agreedocflag",
				"credate",
				"entryid",
				"agentid",
				"supplyermanid",
				"gdsresid"
		};
	}

	/**
	 * @return the gdsresid
	 */
	public HighQuery getGdsresid() {
		return gdsresid;
	}

	/**
	 * @param gdsresid the gdsresid to set
	 */
	public void setGdsresid(HighQuery gdsresid) {
		// Setters replace the whole HighQuery, including the type and path it was constructed
		// with, so a replacement object decides what the criterion compares against.
		this.gdsresid = gdsresid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		// Replacing this criterion also replaces its "goods.goodsid" path with whatever the new
		// object carries.
		this.goodsid = goodsid;
	}

	public HighQuery getSupplyid() {
		return supplyid;
	}

	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}

	public HighQuery getOrderperiod() {
		return orderperiod;
	}

	public void setOrderperiod(HighQuery orderperiod) {
		this.orderperiod = orderperiod;
	}

	public HighQuery getPriority() {
		return priority;
	}

	public void setPriority(HighQuery priority) {
		this.priority = priority;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getAgreedocflag() {
		return agreedocflag;
	}

	public void setAgreedocflag(HighQuery agreedocflag) {
		this.agreedocflag = agreedocflag;
	}

	public HighQuery getDiscountrate() {
		return discountrate;
	}

	public void setDiscountrate(HighQuery discountrate) {
		this.discountrate = discountrate;
	}

	public HighQuery getAgtflag() {
		return agtflag;
	}

	public void setAgtflag(HighQuery agtflag) {
		this.agtflag = agtflag;
	}
	
	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		// Replacing this criterion also replaces its "entry.entryid" path with whatever the new
		// object carries.
		this.entryid = entryid;
	}

	public HighQuery getGoodsprice() {
		return goodsprice;
	}

	public void setGoodsprice(HighQuery goodsprice) {
		this.goodsprice = goodsprice;
	}

	public HighQuery getAgentid() {
		return agentid;
	}

	public void setAgentid(HighQuery agentid) {
		// Replacing this criterion also replaces its "agent.agentid" path with whatever the new
		// object carries.
		this.agentid = agentid;
	}

	public HighQuery getPaymode() {
		return paymode;
	}

	public void setPaymode(HighQuery paymode) {
		this.paymode = paymode;
	}

	public HighQuery getPaylimit() {
		return paylimit;
	}

	public void setPaylimit(HighQuery paylimit) {
		this.paylimit = paylimit;
	}

	public HighQuery getUnitprice() {
		return unitprice;
	}

	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}

	public HighQuery getCostingprice() {
		return costingprice;
	}

	public void setCostingprice(HighQuery costingprice) {
		this.costingprice = costingprice;
	}

	public HighQuery getLowestprice() {
		return lowestprice;
	}

	public void setLowestprice(HighQuery lowestprice) {
		this.lowestprice = lowestprice;
	}

	public HighQuery getHighestprice() {
		return highestprice;
	}

	public void setHighestprice(HighQuery highestprice) {
		this.highestprice = highestprice;
	}

	public HighQuery getLastdate() {
		return lastdate;
	}

	public void setLastdate(HighQuery lastdate) {
		this.lastdate = lastdate;
	}

	public HighQuery getLowestdate() {
		return lowestdate;
	}

	public void setLowestdate(HighQuery lowestdate) {
		this.lowestdate = lowestdate;
	}

	public HighQuery getHighestdate() {
		return highestdate;
	}

	public void setHighestdate(HighQuery highestdate) {
		this.highestdate = highestdate;
	}

	public HighQuery getDirection() {
		return direction;
	}

	public void setDirection(HighQuery direction) {
		this.direction = direction;
	}

	public HighQuery getAppraisal() {
		return appraisal;
	}

	public void setAppraisal(HighQuery appraisal) {
		this.appraisal = appraisal;
	}

	public HighQuery getLastsutaxrate() {
		return lastsutaxrate;
	}

	public void setLastsutaxrate(HighQuery lastsutaxrate) {
		this.lastsutaxrate = lastsutaxrate;
	}

	public HighQuery getSupplyermanid() {
		return supplyermanid;
	}

	public void setSupplyermanid(HighQuery supplyermanid) {
		// Replacing this criterion also replaces its "supplyerMan.employeeId" path with whatever
		// the new object carries.
		this.supplyermanid = supplyermanid;
	}

	
}
