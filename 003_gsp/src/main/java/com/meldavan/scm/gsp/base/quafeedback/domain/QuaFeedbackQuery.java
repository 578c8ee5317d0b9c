/*
 * Holds one HighQuery criterion for each quality-feedback field, and each criterion is tagged with
 * the Java type of value it filters. Criteria that point into a related record also carry a dotted
 * path, such as entry.entryid or goods.goodsid. QuaFeedbackView passes a fresh instance to
 * QuaFeedbackQueryForm, which builds its query inputs from these criteria through the getters and
 * setters. Every field starts with a ready-made criterion, so a getter returns a usable object
 * unless a setter has replaced it with null. getAllProperties gives a fixed subset of the field
 * names.
 */
package com.meldavan.scm.gsp.base.quafeedback.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class QuaFeedbackQuery extends EOTEntity
{
	/**
	 * Kept at 1 so serialized instances stay compatible with each other.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * Long-typed criterion that has no path, so it applies to the field directly.
     */
    private HighQuery feedbackid = new HighQuery(Long.class);
	
    private HighQuery feedbackno = new HighQuery(String.class);
	
    /**
     * The second argument gives the path through the associated entry object instead of a flat
     * column name.
     */
    private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");
	
    private HighQuery printline = new HighQuery(Long.class);
	
    private HighQuery printno = new HighQuery(String.class);
	
    /**
     * Date-typed criterion, so its input values are Date objects rather than strings.
     */
    private HighQuery credate = new HighQuery(Date.class);
	
    /**
     * The path goes through the inputMan association to its employeeId, the same id that beforeNew
     * in the table form copies into inputmanid.
     */
    private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	
    private HighQuery dealresult = new HighQuery(String.class);
	
    private HighQuery relatedeptdate = new HighQuery(Date.class);
	
    private HighQuery relatedeptmanid = new HighQuery(Long.class,"relatedeptMan.employeeId");
	
    private HighQuery relatedeptidea = new HighQuery(String.class);
	
    private HighQuery qualitydeptidea = new HighQuery(String.class);
	
    private HighQuery deptfeedbackdate = new HighQuery(Date.class);
	
    private HighQuery deptfeedbackmanid = new HighQuery(Long.class,"deptfeedbackMan.employeeId");
	
    private HighQuery deptidea = new HighQuery(String.class);
	
    private HighQuery groupfeedbackdate = new HighQuery(Date.class);
	
    private HighQuery groupfeedbackmanid = new HighQuery(Long.class,"groupfeedbackMan.employeeId");
	
    private HighQuery groupidea = new HighQuery(String.class);
	
    private HighQuery infolevel = new HighQuery(Long.class);
	
    private HighQuery deptid = new HighQuery(Long.class,"dept.deptId");
	
    private HighQuery fromcompanyid = new HighQuery(Long.class,"fromcompany.companyid");
	
    private HighQuery lotid = new HighQuery(Long.class,"lotNumber.lotid");
	
    /**
     * BigDecimal keeps quantity comparisons exact, with no floating-point rounding.
     */
    private HighQuery goodsqty = new HighQuery(java.math.BigDecimal.class);
	
    private HighQuery goodsid = new HighQuery(Long.class,"goods.goodsid");
	
	public HighQuery getFeedbackid() {

        return feedbackid;
    }

    /**
     * Replaces the whole criterion, including its value type and path; passing null makes
     * getFeedbackid return null afterwards.
     */
    public void setFeedbackid(HighQuery feedbackid) {
        this.feedbackid = feedbackid;
    }
	
	public HighQuery getFeedbackno() {

        return feedbackno;
    }

    public void setFeedbackno(HighQuery feedbackno) {
        this.feedbackno = feedbackno;
    }
	
	public HighQuery getEntryid() {

        return entryid;
    }

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }
	
	public HighQuery getPrintline() {

        return printline;
    }

    public void setPrintline(HighQuery printline) {
        this.printline = printline;
    }
	
	public HighQuery getPrintno() {

        return printno;
    }

    public void setPrintno(HighQuery printno) {
        this.printno = printno;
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
	
	public HighQuery getDealresult() {

        return dealresult;
    }

    public void setDealresult(HighQuery dealresult) {
        this.dealresult = dealresult;
    }
	
	public HighQuery getRelatedeptdate() {

        return relatedeptdate;
    }

    public void setRelatedeptdate(HighQuery relatedeptdate) {
        this.relatedeptdate = relatedeptdate;
    }
	
	public HighQuery getRelatedeptmanid() {

        return relatedeptmanid;
    }

    public void setRelatedeptmanid(HighQuery relatedeptmanid) {
        this.relatedeptmanid = relatedeptmanid;
    }
	
	public HighQuery getRelatedeptidea() {

        return relatedeptidea;
    }

    public void setRelatedeptidea(HighQuery relatedeptidea) {
        this.relatedeptidea = relatedeptidea;
    }
	
	public HighQuery getQualitydeptidea() {

        return qualitydeptidea;
    }

    public void setQualitydeptidea(HighQuery qualitydeptidea) {
        this.qualitydeptidea = qualitydeptidea;
    }
	
	public HighQuery getDeptfeedbackdate() {

        return deptfeedbackdate;
    }

    public void setDeptfeedbackdate(HighQuery deptfeedbackdate) {
        this.deptfeedbackdate = deptfeedbackdate;
    }
	
	public HighQuery getDeptfeedbackmanid() {

        return deptfeedbackmanid;
    }

    public void setDeptfeedbackmanid(HighQuery deptfeedbackmanid) {
        this.deptfeedbackmanid = deptfeedbackmanid;
    }
	
	public HighQuery getDeptidea() {

        return deptidea;
    }

    public void setDeptidea(HighQuery deptidea) {
        this.deptidea = deptidea;
    }
	
	public HighQuery getGroupfeedbackdate() {

        return groupfeedbackdate;
    }

    public void setGroupfeedbackdate(HighQuery groupfeedbackdate) {
        this.groupfeedbackdate = groupfeedbackdate;
    }
	
	public HighQuery getGroupfeedbackmanid() {

        return groupfeedbackmanid;
    }

    public void setGroupfeedbackmanid(HighQuery groupfeedbackmanid) {
        this.groupfeedbackmanid = groupfeedbackmanid;
    }
	
	public HighQuery getGroupidea() {

        return groupidea;
    }

    public void setGroupidea(HighQuery groupidea) {
        this.groupidea = groupidea;
    }
	
	public HighQuery getInfolevel() {

        return infolevel;
    }

    public void setInfolevel(HighQuery infolevel) {
        this.infolevel = infolevel;
    }
	
	public HighQuery getDeptid() {

        return deptid;
    }

    public void setDeptid(HighQuery deptid) {
        this.deptid = deptid;
    }
	
	public HighQuery getFromcompanyid() {

        return fromcompanyid;
    }

    public void setFromcompanyid(HighQuery fromcompanyid) {
        this.fromcompanyid = fromcompanyid;
    }
	
	public HighQuery getLotid() {

        return lotid;
    }

    public void setLotid(HighQuery lotid) {
        this.lotid = lotid;
    }
	
	public HighQuery getGoodsqty() {

        return goodsqty;
    }

    public void setGoodsqty(HighQuery goodsqty) {
        this.goodsqty = goodsqty;
    }
	
	public HighQuery getGoodsid() {

        return goodsid;
    }

    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }
	

	
	public int compareTo(Object o) {
        return 0;
    }

    /**
     * Returns 13 of the 24 declared criteria: the four dates, every path-bound id except entryid,
     * and feedbackid. Text fields, printline, printno, infolevel, goodsqty and entryid are left
     * out, so a new criterion must be added here by hand to appear in this list.
     */
    public String[] getAllProperties() {
        return new String[]{
			        "credate",
        	        "inputmanid",
			        "relatedeptdate",
        	        "relatedeptmanid",
			        "deptfeedbackdate",
        	        "deptfeedbackmanid",
			        "groupfeedbackdate",
        	        "groupfeedbackmanid",
			        "deptid",
        	        "fromcompanyid",
			        "lotid",
        	        "goodsid",
			"feedbackid"
        };
    }

    public String getDescription() {
        return null;
    }

}
