/*
 * Holds one HighQuery per AccDocInfo property, seqid included, each built with the Java class of
 * the matching entity field: Long for ids and counters, String for names and codes, Date for
 * busidate, and BigDecimal for money, quantity and rate. Every field starts as a fresh HighQuery,
 * so a getter returns a non-null object unless a setter has put null in its place. The class
 * extends EOTEntity but carries no JPA annotations, so it is a plain bean and is not mapped to a
 * table. Its getAllProperties array repeats the entity's flat property list.
 */
package com.meldavan.scm.zw.report.su.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * Each instance owns its own HighQuery objects, created by the field initializers when the
 * instance is built, so two query beans share a criterion only if a setter passes the same object
 * to both.
 */
public class AccDocInfoQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;
	
    /**
     * Built with Long.class to match the Long key of AccDocInfo; declared first here, though
     * getAllProperties lists seqid last.
     */
    private HighQuery seqid = new HighQuery(java.lang.Long.class);

    /**
     * Like every setter in this class, replaces the whole criterion object rather than copying
     * into it; passing null leaves the property with no HighQuery, and its getter then returns
     * null.
     */
    public void setSeqid(HighQuery seqid){
        this.seqid = seqid;
    }

    /**
     * Returns the held HighQuery itself, not a copy, so any change made through the result is seen
     * by this bean.
     */
    public HighQuery getSeqid(){
        return this.seqid;
    }

	/**
	* 对应字段: COMEFROM
	*/
	private HighQuery comefrom = new HighQuery(java.lang.Long.class);
    
	public void setComefrom(HighQuery comefrom){
		this.comefrom = comefrom;
	}
    
	public HighQuery getComefrom(){
		return this.comefrom;
	}
	/**
	* 对应字段: ACCTYPE
	*/
	private HighQuery acctype = new HighQuery(java.lang.Long.class);
    
	public void setAcctype(HighQuery acctype){
		this.acctype = acctype;
	}
    
	public HighQuery getAcctype(){
		return this.acctype;
	}
	/**
	* 对应字段: ENTRYID
	*/
	private HighQuery entryid = new HighQuery(java.lang.Long.class);
    
	public void setEntryid(HighQuery entryid){
		this.entryid = entryid;
	}
    
	/**
	 * entryid is a flat criterion here; the dotted entry.entryid path used by
	 * AccDocInfo.getllPropertiesNew has no counterpart in this class.
	 */
	public HighQuery getEntryid(){
		return this.entryid;
	}
	/**
	* 对应字段: SUMMARY
	*/
	private HighQuery summary = new HighQuery(java.lang.String.class);
    
	public void setSummary(HighQuery summary){
		this.summary = summary;
	}
    
	public HighQuery getSummary(){
		return this.summary;
	}
	/**
	* 对应字段: BUSIDATE
	*/
	private HighQuery busidate = new HighQuery(java.util.Date.class);
    
	/**
	 * The initializer builds this criterion for java.util.Date to match AccDocInfo.busidate; the
	 * setter does not check which class a replacement HighQuery was built for.
	 */
	public void setBusidate(HighQuery busidate){
		this.busidate = busidate;
	}
    
	public HighQuery getBusidate(){
		return this.busidate;
	}
	/**
	* 对应字段: SOURCEID
	*/
	private HighQuery sourceid = new HighQuery(java.lang.Long.class);
    
	public void setSourceid(HighQuery sourceid){
		this.sourceid = sourceid;
	}
    
	public HighQuery getSourceid(){
		return this.sourceid;
	}
	/**
	* 对应字段: SOURCETABLE
	*/
	private HighQuery sourcetable = new HighQuery(java.lang.String.class);
    
	public void setSourcetable(HighQuery sourcetable){
		this.sourcetable = sourcetable;
	}
    
	public HighQuery getSourcetable(){
		return this.sourcetable;
	}
	/**
	* 对应字段: SUCREDITMONEY
	*/
	private HighQuery sucreditmoney = new HighQuery(java.math.BigDecimal.class);
    
	/**
	 * The money, quantity and tax-rate criteria from here through debitqty are all built for
	 * BigDecimal, the type of the matching entity fields.
	 */
	public void setSucreditmoney(HighQuery sucreditmoney){
		this.sucreditmoney = sucreditmoney;
	}
    
	public HighQuery getSucreditmoney(){
		return this.sucreditmoney;
	}
	/**
	* 对应字段: CREDITMONEY
	*/
	private HighQuery creditmoney = new HighQuery(java.math.BigDecimal.class);
    
	public void setCreditmoney(HighQuery creditmoney){
		this.creditmoney = creditmoney;
	}
    
	public HighQuery getCreditmoney(){
		return this.creditmoney;
	}
	/**
	* 对应字段: CREDITQTY
	*/
	private HighQuery creditqty = new HighQuery(java.math.BigDecimal.class);
    
	public void setCreditqty(HighQuery creditqty){
		this.creditqty = creditqty;
	}
    
	public HighQuery getCreditqty(){
		return this.creditqty;
	}
	/**
	* 对应字段: SUDEBITMONEY
	*/
	private HighQuery sudebitmoney = new HighQuery(java.math.BigDecimal.class);
    
	public void setSudebitmoney(HighQuery sudebitmoney){
		this.sudebitmoney = sudebitmoney;
	}
    
	public HighQuery getSudebitmoney(){
		return this.sudebitmoney;
	}
	/**
	* 对应字段: SUPPLYTAXRATE
	*/
	private HighQuery supplytaxrate = new HighQuery(java.math.BigDecimal.class);
    
	public void setSupplytaxrate(HighQuery supplytaxrate){
		this.supplytaxrate = supplytaxrate;
	}
    
	public HighQuery getSupplytaxrate(){
		return this.supplytaxrate;
	}
	/**
	* 对应字段: DEBITMONEY
	*/
	private HighQuery debitmoney = new HighQuery(java.math.BigDecimal.class);
    
	public void setDebitmoney(HighQuery debitmoney){
		this.debitmoney = debitmoney;
	}
    
	public HighQuery getDebitmoney(){
		return this.debitmoney;
	}
	/**
	* 对应字段: DEBITQTY
	*/
	private HighQuery debitqty = new HighQuery(java.math.BigDecimal.class);
    
	public void setDebitqty(HighQuery debitqty){
		this.debitqty = debitqty;
	}
    
	public HighQuery getDebitqty(){
		return this.debitqty;
	}
	/**
	* 对应字段: EMPLOYEENAME
	*/
	private HighQuery employeename = new HighQuery(java.lang.String.class);
    
	/**
	 * Name criteria are String-typed and id criteria are Long-typed, each matching a separate
	 * column in AccDocInfo; filling one does not fill its partner.
	 */
	public void setEmployeename(HighQuery employeename){
		this.employeename = employeename;
	}
    
	public HighQuery getEmployeename(){
		return this.employeename;
	}
	/**
	* 对应字段: EMPLOYEEID
	*/
	private HighQuery employeeid = new HighQuery(java.lang.Long.class);
    
	public void setEmployeeid(HighQuery employeeid){
		this.employeeid = employeeid;
	}
    
	public HighQuery getEmployeeid(){
		return this.employeeid;
	}
	/**
	* 对应字段: DEPTNAME
	*/
	private HighQuery deptname = new HighQuery(java.lang.String.class);
    
	public void setDeptname(HighQuery deptname){
		this.deptname = deptname;
	}
    
	public HighQuery getDeptname(){
		return this.deptname;
	}
	/**
	* 对应字段: DEPTID
	*/
	private HighQuery deptid = new HighQuery(java.lang.Long.class);
    
	public void setDeptid(HighQuery deptid){
		this.deptid = deptid;
	}
    
	public HighQuery getDeptid(){
		return this.deptid;
	}
	/**
	* 对应字段: GOODSUNIT
	*/
	private HighQuery goodsunit = new HighQuery(java.lang.String.class);
    
	public void setGoodsunit(HighQuery goodsunit){
		this.goodsunit = goodsunit;
	}
    
	public HighQuery getGoodsunit(){
		return this.goodsunit;
	}
	/**
	* 对应字段: GOODSTYPE
	*/
	private HighQuery goodstype = new HighQuery(java.lang.String.class);
    
	public void setGoodstype(HighQuery goodstype){
		this.goodstype = goodstype;
	}
    
	public HighQuery getGoodstype(){
		return this.goodstype;
	}
	/**
	* 对应字段: GOODSNAME
	*/
	private HighQuery goodsname = new HighQuery(java.lang.String.class);
    
	public void setGoodsname(HighQuery goodsname){
		this.goodsname = goodsname;
	}
    
	public HighQuery getGoodsname(){
		return this.goodsname;
	}
	/**
	* 对应字段: OPCODE
	*/
	private HighQuery opcode = new HighQuery(java.lang.String.class);
    
	public void setOpcode(HighQuery opcode){
		this.opcode = opcode;
	}
    
	public HighQuery getOpcode(){
		return this.opcode;
	}
	/**
	* 对应字段: GOODSID
	*/
	private HighQuery goodsid = new HighQuery(java.lang.Long.class);
    
	public void setGoodsid(HighQuery goodsid){
		this.goodsid = goodsid;
	}
    
	public HighQuery getGoodsid(){
		return this.goodsid;
	}
	/**
	* 对应字段: COMPANYNAME
	*/
	private HighQuery companyname = new HighQuery(java.lang.String.class);
    
	public void setCompanyname(HighQuery companyname){
		this.companyname = companyname;
	}
    
	public HighQuery getCompanyname(){
		return this.companyname;
	}
	/**
	* 对应字段: COMPANYID
	*/
	private HighQuery companyid = new HighQuery(java.lang.Long.class);
    
	public void setCompanyid(HighQuery companyid){
		this.companyid = companyid;
	}
    
	public HighQuery getCompanyid(){
		return this.companyid;
	}
	/**
	* 对应字段: ACCNAME
	*/
	private HighQuery accname = new HighQuery(java.lang.String.class);
    
	public void setAccname(HighQuery accname){
		this.accname = accname;
	}
    
	public HighQuery getAccname(){
		return this.accname;
	}
	/**
	* 对应字段: ACCDEFID
	*/
	private HighQuery accdefid = new HighQuery(java.lang.Long.class);
    
	public void setAccdefid(HighQuery accdefid){
		this.accdefid = accdefid;
	}
    
	public HighQuery getAccdefid(){
		return this.accdefid;
	}
	/**
	* 对应字段: ACCID
	*/
	private HighQuery accid = new HighQuery(java.lang.Long.class);
    
	public void setAccid(HighQuery accid){
		this.accid = accid;
	}
    
	public HighQuery getAccid(){
		return this.accid;
	}
	/**
	* 对应字段: CERTTYPENAME
	*/
	private HighQuery certtypename = new HighQuery(java.lang.String.class);
    
	public void setCerttypename(HighQuery certtypename){
		this.certtypename = certtypename;
	}
    
	public HighQuery getCerttypename(){
		return this.certtypename;
	}
	/**
	* 对应字段: CERTTYPEID
	*/
	private HighQuery certtypeid = new HighQuery(java.lang.Long.class);
    
	public void setCerttypeid(HighQuery certtypeid){
		this.certtypeid = certtypeid;
	}
    
	public HighQuery getCerttypeid(){
		return this.certtypeid;
	}
	/**
	* 对应字段: USEMONTH
	*/
	private HighQuery usemonth = new HighQuery(java.lang.Long.class);
    
	/**
	 * usemonth, useyear and usemm are all Long criteria, matching the Long fields of the entity.
	 */
	public void setUsemonth(HighQuery usemonth){
		this.usemonth = usemonth;
	}
    
	public HighQuery getUsemonth(){
		return this.usemonth;
	}
	/**
	* 对应字段: USEYEAR
	*/
	private HighQuery useyear = new HighQuery(java.lang.Long.class);
    
	public void setUseyear(HighQuery useyear){
		this.useyear = useyear;
	}
    
	public HighQuery getUseyear(){
		return this.useyear;
	}
	/**
	* 对应字段: USEMM
	*/
	private HighQuery usemm = new HighQuery(java.lang.Long.class);
    
	public void setUsemm(HighQuery usemm){
		this.usemm = usemm;
	}
    
	public HighQuery getUsemm(){
		return this.usemm;
	}
	/**
	* 对应字段: CERTNO
	*/
	private HighQuery certno = new HighQuery(java.lang.String.class);
    
	public void setCertno(HighQuery certno){
		this.certno = certno;
	}
    
	public HighQuery getCertno(){
		return this.certno;
	}
	/**
	* 对应字段: CERTID
	*/
	private HighQuery certid = new HighQuery(java.lang.Long.class);
    
	public void setCertid(HighQuery certid){
		this.certid = certid;
	}
    
	public HighQuery getCertid(){
		return this.certid;
	}
	/**
	* 对应字段: PKID
	*/
	private HighQuery pkid = new HighQuery(java.lang.String.class);
    
	/**
	 * pkid is String-typed here, as in the entity, and is separate from the seqid criterion.
	 */
	public void setPkid(HighQuery pkid){
		this.pkid = pkid;
	}
    
	public HighQuery getPkid(){
		return this.pkid;
	}

    
	/**
	 * Returns 0 for every argument, so any ordering of query beans treats them all as equal.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
    }   

    /**
     * Holds the same 37 names in the same order as AccDocInfo.getAllProperties, so a property
     * added to one class needs its name in both arrays. seqid is last here even though its field
     * is declared first.
     */
    public String[] getAllProperties() {
        return new String[]{"comefrom","acctype","entryid","summary","busidate","sourceid","sourcetable","sucreditmoney","creditmoney","creditqty","sudebitmoney","supplytaxrate","debitmoney","debitqty","employeename","employeeid","deptname","deptid","goodsunit","goodstype","goodsname","opcode","goodsid","companyname","companyid","accname","accdefid","accid","certtypename","certtypeid","usemonth","useyear","usemm","certno","certid","pkid","seqid"};
    }

    /**
     * Returns null for every instance.
     */
    @Override
    public String getDescription() {
	return null;
    }   
	
}
