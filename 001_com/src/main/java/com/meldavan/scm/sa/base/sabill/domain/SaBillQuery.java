/*
 * Search form for sales bills that holds one HighQuery per filterable bill attribute. Each is
 * built with the Java type of its value and, for the person, entry and customer filters, with a
 * dotted property path on a related object. Every field is created along with the object, so a
 * getter returns a ready HighQuery unless a setter has replaced it. getAllProperties names the
 * criteria the framework is given. The class carries no JPA mapping and maps to no table.
 */
package com.meldavan.scm.sa.base.sabill.domain;

import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class SaBillQuery extends com.meldavan.platform.base.EOTEntity{
	private static final long serialVersionUID = 1L;
	
    /**
     * Each criterion is paired with the class of values it accepts: ids and flags use Long, codes
     * and memo use String, dates use java.util.Date and total uses BigDecimal.
     */
    private HighQuery billid = new HighQuery(Long.class);
    private HighQuery billcode = new HighQuery(String.class);
    private HighQuery printdate = new HighQuery(java.util.Date.class);
    /**
     * The second argument gives the dotted path printMan.employeeId in place of the field name;
     * invalidmanid, inputmanid, entryid and customid follow the same pattern with their own paths.
     */
    private HighQuery printmanid = new HighQuery(Long.class,"printMan.employeeId");
    private HighQuery printflag = new HighQuery(Long.class);
    private HighQuery backflag = new HighQuery(Long.class);
    private HighQuery invaliddate = new HighQuery(java.util.Date.class);
    private HighQuery invalidmanid = new HighQuery(Long.class,"invalidMan.employeeId");
    private HighQuery usestatus = new HighQuery(Long.class);
    private HighQuery taxflag = new HighQuery(Long.class);
    private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
    private HighQuery infoid = new HighQuery(Long.class);
    private HighQuery billnoflag = new HighQuery(Long.class);
    private HighQuery memo = new HighQuery(String.class);
    private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");
    private HighQuery invtype = new HighQuery(Long.class);
    private HighQuery total = new HighQuery(BigDecimal.class);
    private HighQuery customid = new HighQuery(Long.class,"customer.customid");
    private HighQuery billno = new HighQuery(String.class);
    private HighQuery credate = new HighQuery(java.util.Date.class);

    

    
    public HighQuery getBillid(){
    	return billid;
    }
    
    /**
     * Passing null here leaves getBillid returning null, because nothing rebuilds the default
     * HighQuery.
     */
    public void setBillid(HighQuery billid){
    	this.billid = billid;
    }
    
    public HighQuery getBillcode(){
    	return billcode;
    }
    
    public void setBillcode(HighQuery billcode){
    	this.billcode = billcode;
    }
    
    public HighQuery getPrintdate(){
    	return printdate;
    }
    
    public void setPrintdate(HighQuery printdate){
    	this.printdate = printdate;
    }
    
    public HighQuery getPrintmanid(){
    	return printmanid;
    }
    
    public void setPrintmanid(HighQuery printmanid){
    	this.printmanid = printmanid;
    }
    
    public HighQuery getPrintflag(){
    	return printflag;
    }
    
    public void setPrintflag(HighQuery printflag){
    	this.printflag = printflag;
    }
    
    public HighQuery getBackflag(){
    	return backflag;
    }
    
    public void setBackflag(HighQuery backflag){
    	this.backflag = backflag;
    }
    
    public HighQuery getInvaliddate(){
    	return invaliddate;
    }
    
    public void setInvaliddate(HighQuery invaliddate){
    	this.invaliddate = invaliddate;
    }
    
    public HighQuery getInvalidmanid(){
    	return invalidmanid;
    }
    
    public void setInvalidmanid(HighQuery invalidmanid){
    	this.invalidmanid = invalidmanid;
    }
    
    public HighQuery getUsestatus(){
    	return usestatus;
    }
    
    public void setUsestatus(HighQuery usestatus){
    	this.usestatus = usestatus;
    }
    
    public HighQuery getTaxflag(){
    	return taxflag;
    }
    
    public void setTaxflag(HighQuery taxflag){
    	this.taxflag = taxflag;
    }
    
    public HighQuery getInputmanid(){
    	return inputmanid;
    }
    
    public void setInputmanid(HighQuery inputmanid){
    	this.inputmanid = inputmanid;
    }
    
    public HighQuery getInfoid(){
    	return infoid;
    }
    
    public void setInfoid(HighQuery infoid){
    	this.infoid = infoid;
    }
    
    public HighQuery getBillnoflag(){
    	return billnoflag;
    }
    
    public void setBillnoflag(HighQuery billnoflag){
    	this.billnoflag = billnoflag;
    }
    
    public HighQuery getMemo(){
    	return memo;
    }
    
    public void setMemo(HighQuery memo){
    	this.memo = memo;
    }
    
    public HighQuery getEntryid(){
    	return entryid;
    }
    
    public void setEntryid(HighQuery entryid){
    	this.entryid = entryid;
    }
    
    public HighQuery getInvtype(){
    	return invtype;
    }
    
    public void setInvtype(HighQuery invtype){
    	this.invtype = invtype;
    }
    
    public HighQuery getTotal(){
    	return total;
    }
    
    public void setTotal(HighQuery total){
    	this.total = total;
    }
    
    public HighQuery getCustomid(){
    	return customid;
    }
    
    public void setCustomid(HighQuery customid){
    	this.customid = customid;
    }
    
    public HighQuery getBillno(){
    	return billno;
    }
    
    public void setBillno(HighQuery billno){
    	this.billno = billno;
    }
    
    public HighQuery getCredate(){
    	return credate;
    }
    
    public void setCredate(HighQuery credate){
    	this.credate = credate;
    }
    
    
    /**
     * Always 0, so no two query objects are ordered relative to each other.
     */
    public int compareTo(Object o){
        return 0;
    }
    
    /**
     * Names thirteen of the twenty criteria, in this order; billcode, usestatus, taxflag, infoid,
     * billnoflag, memo and entryid are held on the object but not listed.
     */
    @Override
    public String[] getAllProperties(){
        return new String[]{"printdate","printmanid","printflag","backflag","invaliddate","invalidmanid","inputmanid","invtype","total","customid","billno","credate","billid"};
    }
    /**
     * Returns null; the query carries no description.
     */
    public String getDescription() {
        return null;
    }
}
