/*
 * Builds search criteria for member card types, with one HighQuery field per column of the card
 * type entity. Each field is created for its column's Java type: String for the code and name,
 * BigDecimal for rates and limits, Date for the creation date, and Long for ids, flags and counts.
 * Fields start non-null, so a caller can read and fill any criterion without creating it first,
 * and a setter replaces the whole criterion. getAllProperties repeats the entity's column-backed
 * names but has no dotted paths, since this class holds no related objects.
 */
package com.meldavan.scm.retail.base.memberCardType.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

 
 
public class MemberCardTypeQuery  extends EOTEntity {

	private static final long serialVersionUID = 1L;

    /**
     * Long, matching the entity's id field.
     */
    private HighQuery inscardtypeid = new HighQuery(Long.class);
    public void setInscardtypeid(HighQuery inscardtypeid) {
		this.inscardtypeid = inscardtypeid;
	}
	public HighQuery getInscardtypeid(){
		return inscardtypeid;
	}

    /**
     * String criteria cover the code and the name, the only text columns of the entity.
     */
    private HighQuery cardopcode = new HighQuery(String.class);
	public void setCardopcode(HighQuery cardopcode) {
		this.cardopcode = cardopcode;
	}
	public HighQuery getCardopcode(){
		return cardopcode;
	}

    private HighQuery cardtypename = new HighQuery(String.class);
	public void setCardtypename(HighQuery cardtypename) {
		this.cardtypename = cardtypename;
	}
	public HighQuery getCardtypename(){
		return cardtypename;
	}

    /**
     * BigDecimal, like rebate, integralrate, offsetrate, upgratelimit and integrebaterate on the
     * entity.
     */
    private HighQuery rebate = new HighQuery(java.math.BigDecimal.class);
	public void setRebate(HighQuery rebate) {
		this.rebate = rebate;
	}
	public HighQuery getRebate(){
		return rebate;
	}

    /**
     * The only Date criterion, for the creation date column.
     */
    private HighQuery credate = new HighQuery(java.util.Date.class);
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate(){
		return credate;
	}

    private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus(){
		return usestatus;
	}

    /**
     * Filters on the raw employee id. There is no criterion on the employee name, because this
     * class holds no Employee.
     */
    private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid(){
		return inputmanid;
	}

    /**
     * Filters on the raw price type id, not on the price type's code or name.
     */
    private HighQuery priceid = new HighQuery(Long.class);
	public void setPriceid(HighQuery priceid) {
		this.priceid = priceid;
	}
	public HighQuery getPriceid(){
		return priceid;
	}

    private HighQuery intprecision = new HighQuery(Long.class);
	public void setIntprecision(HighQuery intprecision) {
		this.intprecision = intprecision;
	}
	public HighQuery getIntprecision(){
		return intprecision;
	}

    private HighQuery roundmethod = new HighQuery(Long.class);
	public void setRoundmethod(HighQuery roundmethod) {
		this.roundmethod = roundmethod;
	}
	public HighQuery getRoundmethod(){
		return roundmethod;
	}

    private HighQuery validperiod = new HighQuery(Long.class);
	public void setValidperiod(HighQuery validperiod) {
		this.validperiod = validperiod;
	}
	public HighQuery getValidperiod(){
		return validperiod;
	}

    private HighQuery integralrate = new HighQuery(java.math.BigDecimal.class);
	public void setIntegralrate(HighQuery integralrate) {
		this.integralrate = integralrate;
	}
	public HighQuery getIntegralrate(){
		return integralrate;
	}

    private HighQuery len = new HighQuery(Long.class);
	public void setLen(HighQuery len) {
		this.len = len;
	}
	public HighQuery getLen(){
		return len;
	}

    private HighQuery offsetrate = new HighQuery(java.math.BigDecimal.class);
	public void setOffsetrate(HighQuery offsetrate) {
		this.offsetrate = offsetrate;
	}
	public HighQuery getOffsetrate(){
		return offsetrate;
	}

    private HighQuery upgratelimit = new HighQuery(java.math.BigDecimal.class);
	public void setUpgratelimit(HighQuery upgratelimit) {
		this.upgratelimit = upgratelimit;
	}
	public HighQuery getUpgratelimit(){
		return upgratelimit;
	}

    private HighQuery cardlevel = new HighQuery(Long.class);
	public void setCardlevel(HighQuery cardlevel) {
		this.cardlevel = cardlevel;
	}
	public HighQuery getCardlevel(){
		return cardlevel;
	}

    private HighQuery autolocklimit = new HighQuery(Long.class);
	public void setAutolocklimit(HighQuery autolocklimit) {
		this.autolocklimit = autolocklimit;
	}
	public HighQuery getAutolocklimit(){
		return autolocklimit;
	}

    private HighQuery autolockflag = new HighQuery(Long.class);
	public void setAutolockflag(HighQuery autolockflag) {
		this.autolockflag = autolockflag;
	}
	public HighQuery getAutolockflag(){
		return autolockflag;
	}

    private HighQuery integrebaterate = new HighQuery(java.math.BigDecimal.class);
	public void setIntegrebaterate(HighQuery integrebaterate) {
		this.integrebaterate = integrebaterate;
	}
	public HighQuery getIntegrebaterate(){
		return integrebaterate;
	}

    /**
     * Long like the entity field, so flag values are matched as numbers.
     */
    private HighQuery svcardflag = new HighQuery(Long.class);
	public void setSvcardflag(HighQuery svcardflag) {
		this.svcardflag = svcardflag;
	}
	public HighQuery getSvcardflag(){
		return svcardflag;
	}

    private HighQuery svcardtypeid = new HighQuery(Long.class);
	public void setSvcardtypeid(HighQuery svcardtypeid) {
		this.svcardtypeid = svcardtypeid;
	}
	public HighQuery getSvcardtypeid(){
		return svcardtypeid;
	}

	
	/**
	 * Always 0, so any two query objects compare equal.
	 */
	public int compareTo(Object obj) {
		//需要实现的比较逻辑
		int flag = 0;
		return flag;
	}

	
	/**
	 * Same names and order as the entity's getAllProperties up to inscardtypeid, without the
	 * inputMan and priceType paths.
	 */
	@Override
	public String[] getAllProperties(){
	        return new String[]{
            "cardopcode",

            "cardtypename",

            "rebate",

            "credate",

            "usestatus",

            "inputmanid",

            "priceid",

            "intprecision",

            "roundmethod",

            "validperiod",

            "integralrate",

            "len",

            "offsetrate",

            "upgratelimit",

            "cardlevel",

            "autolocklimit",

            "autolockflag",

            "integrebaterate",

            "svcardflag",

            "svcardtypeid",

            "eotstatus",
		"processinstanceid",
		"wf_status",
		"inscardtypeid"
};
	}
	
	/**
	 * Returns null, so query objects offer no description text.
	 */
	public String getDescription() {
		return null;
	}

}
