/*
 * Maps one row of the ACCDOCINFO table to a JPA entity built on the platform's EOTEntity base.
 * Every column is a nullable wrapper or String field with a plain getter and setter, and the key
 * seqid comes from the ACCDOCINFO_seq database sequence when the provider generates it. Ids such
 * as entryid, goodsid or companyid are stored as bare numbers, not as mapped associations, so the
 * mapping does no joins and no foreign-key checks. Two string arrays list the bean's property
 * names, one flat and one with dotted paths, for code that addresses the entity by name. The
 * remaining overrides return fixed values.
 */
package com.meldavan.scm.zw.report.su.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ACCDOCINFO")
public class AccDocInfo extends EOTEntity {

    /**
     * Kept at 1 so that instances serialized before a field was added or removed still
     * deserialize; fields absent from the stream come back null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The key is produced through the named generator, which reads the ACCDOCINFO_seq database
     * sequence; a new instance holds null here until the provider assigns a value on persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "ACCDOCINFO_seq")
    @SequenceGenerator(name = "ACCDOCINFO_seq", sequenceName = "ACCDOCINFO_seq")
    private Long seqid;

    /**
     * Stores the key as given without any check; setting it by hand does not draw from or advance
     * the sequence.
     */
    public void setSeqid(Long seqid) {
        this.seqid = seqid;
    }

    public Long getSeqid() {
        return this.seqid;
    }

    /**
     * No-argument constructor that JPA needs to load rows; unlike the other constructor, it leaves
     * eotstatus at whatever the base class gives it.
     */
    public AccDocInfo() {
    }

    /**
     * The EOTDefObj argument is never read; the only effect is to mark the new instance with
     * EOTConstant.EOTSTATUS_NULL, so instances built here and by the no-argument constructor can
     * differ in eotstatus.
     */
    public AccDocInfo(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    
    /**
    * 对应字段: ACCDOCINFO.COMEFROM
    */
    @Column(name = "COMEFROM")
    private java.lang.Long comefrom;
    
    /**
     * Like every setter in this class, assigns without validation or conversion; a null is kept
     * and written to the column as SQL NULL.
     */
    public void setComefrom(java.lang.Long comefrom){
        this.comefrom = comefrom;
    }
    
    public  java.lang.Long getComefrom(){
        return this.comefrom;
    }
    
    /**
    * 对应字段: ACCDOCINFO.ACCTYPE
    */
    @Column(name = "ACCTYPE")
    private java.lang.Long acctype;
    
    public void setAcctype(java.lang.Long acctype){
        this.acctype = acctype;
    }
    
    public  java.lang.Long getAcctype(){
        return this.acctype;
    }
    
    /**
    * 对应字段: ACCDOCINFO.ENTRYID
    */
    @Column(name = "ENTRYID")
    private java.lang.Long entryid;
    
    /**
     * entryid is a plain number column and not a mapped relation, so setting it neither loads nor
     * checks a referenced row; getllPropertiesNew exposes it only as the dotted path
     * entry.entryid.
     */
    public void setEntryid(java.lang.Long entryid){
        this.entryid = entryid;
    }
    
    public  java.lang.Long getEntryid(){
        return this.entryid;
    }
    
    /**
    * 对应字段: ACCDOCINFO.SUMMARY
    */
    @Column(name = "SUMMARY")
    private java.lang.String summary;
    
    public void setSummary(java.lang.String summary){
        this.summary = summary;
    }
    
    public  java.lang.String getSummary(){
        return this.summary;
    }
    
    /**
    * 对应字段: ACCDOCINFO.BUSIDATE
    */
    @Column(name = "BUSIDATE")
    private java.util.Date busidate;
    
    /**
     * Keeps the caller's Date object itself, so later changes the caller makes to that Date also
     * change this entity's value.
     */
    public void setBusidate(java.util.Date busidate){
        this.busidate = busidate;
    }
    
    /**
     * Returns the held Date instance, not a copy, so mutating the result alters the entity.
     */
    public  java.util.Date getBusidate(){
        return this.busidate;
    }
    
    /**
    * 对应字段: ACCDOCINFO.SOURCEID
    */
    @Column(name = "SOURCEID")
    private java.lang.Long sourceid;
    
    /**
     * sourceid and sourcetable are two independent columns; nothing here keeps them consistent or
     * resolves them to a row.
     */
    public void setSourceid(java.lang.Long sourceid){
        this.sourceid = sourceid;
    }
    
    public  java.lang.Long getSourceid(){
        return this.sourceid;
    }
    
    /**
    * 对应字段: ACCDOCINFO.SOURCETABLE
    */
    @Column(name = "SOURCETABLE")
    private java.lang.String sourcetable;
    
    public void setSourcetable(java.lang.String sourcetable){
        this.sourcetable = sourcetable;
    }
    
    public  java.lang.String getSourcetable(){
        return this.sourcetable;
    }
    
    /**
    * 对应字段: ACCDOCINFO.SUCREDITMONEY
    */
    @Column(name = "SUCREDITMONEY")
    private java.math.BigDecimal sucreditmoney;
    
    /**
     * The money, quantity and rate fields are BigDecimal with no precision or scale given on the
     * mapping; compare them with compareTo, because equals treats 1.0 and 1.00 as different.
     */
    public void setSucreditmoney(java.math.BigDecimal sucreditmoney){
        this.sucreditmoney = sucreditmoney;
    }
    
    public  java.math.BigDecimal getSucreditmoney(){
        return this.sucreditmoney;
    }
    
    /**
    * 对应字段: ACCDOCINFO.CREDITMONEY
    */
    @Column(name = "CREDITMONEY")
    private java.math.BigDecimal creditmoney;
    
    public void setCreditmoney(java.math.BigDecimal creditmoney){
        this.creditmoney = creditmoney;
    }
    
    public  java.math.BigDecimal getCreditmoney(){
        return this.creditmoney;
    }
    
    /**
    * 对应字段: ACCDOCINFO.CREDITQTY
    */
    @Column(name = "CREDITQTY")
    private java.math.BigDecimal creditqty;
    
    public void setCreditqty(java.math.BigDecimal creditqty){
        this.creditqty = creditqty;
    }
    
    public  java.math.BigDecimal getCreditqty(){
        return this.creditqty;
    }
    
    /**
    * 对应字段: ACCDOCINFO.SUDEBITMONEY
    */
    @Column(name = "SUDEBITMONEY")
    private java.math.BigDecimal sudebitmoney;
    
    public void setSudebitmoney(java.math.BigDecimal sudebitmoney){
        this.sudebitmoney = sudebitmoney;
    }
    
    public  java.math.BigDecimal getSudebitmoney(){
        return this.sudebitmoney;
    }
    
    /**
    * 对应字段: ACCDOCINFO.SUPPLYTAXRATE
    */
    @Column(name = "SUPPLYTAXRATE")
    private java.math.BigDecimal supplytaxrate;
    
    public void setSupplytaxrate(java.math.BigDecimal supplytaxrate){
        this.supplytaxrate = supplytaxrate;
    }
    
    public  java.math.BigDecimal getSupplytaxrate(){
        return this.supplytaxrate;
    }
    
    /**
    * 对应字段: ACCDOCINFO.DEBITMONEY
    */
    @Column(name = "DEBITMONEY")
    private java.math.BigDecimal debitmoney;
    
    public void setDebitmoney(java.math.BigDecimal debitmoney){
        this.debitmoney = debitmoney;
    }
    
    public  java.math.BigDecimal getDebitmoney(){
        return this.debitmoney;
    }
    
    /**
    * 对应字段: ACCDOCINFO.DEBITQTY
    */
    @Column(name = "DEBITQTY")
    private java.math.BigDecimal debitqty;
    
    public void setDebitqty(java.math.BigDecimal debitqty){
        this.debitqty = debitqty;
    }
    
    public  java.math.BigDecimal getDebitqty(){
        return this.debitqty;
    }
    
    /**
    * 对应字段: ACCDOCINFO.EMPLOYEENAME
    */
    @Column(name = "EMPLOYEENAME")
    private java.lang.String employeename;
    
    /**
     * Name and id pairs such as employeename and employeeid, deptname and deptid, companyname and
     * companyid, accname and accid, and certtypename and certtypeid are stored separately, so
     * setting one never updates the other.
     */
    public void setEmployeename(java.lang.String employeename){
        this.employeename = employeename;
    }
    
    public  java.lang.String getEmployeename(){
        return this.employeename;
    }
    
    /**
    * 对应字段: ACCDOCINFO.EMPLOYEEID
    */
    @Column(name = "EMPLOYEEID")
    private java.lang.Long employeeid;
    
    public void setEmployeeid(java.lang.Long employeeid){
        this.employeeid = employeeid;
    }
    
    public  java.lang.Long getEmployeeid(){
        return this.employeeid;
    }
    
    /**
    * 对应字段: ACCDOCINFO.DEPTNAME
    */
    @Column(name = "DEPTNAME")
    private java.lang.String deptname;
    
    public void setDeptname(java.lang.String deptname){
        this.deptname = deptname;
    }
    
    public  java.lang.String getDeptname(){
        return this.deptname;
    }
    
    /**
    * 对应字段: ACCDOCINFO.DEPTID
    */
    @Column(name = "DEPTID")
    private java.lang.Long deptid;
    
    public void setDeptid(java.lang.Long deptid){
        this.deptid = deptid;
    }
    
    public  java.lang.Long getDeptid(){
        return this.deptid;
    }
    
    /**
    * 对应字段: ACCDOCINFO.GOODSUNIT
    */
    @Column(name = "GOODSUNIT")
    private java.lang.String goodsunit;
    
    public void setGoodsunit(java.lang.String goodsunit){
        this.goodsunit = goodsunit;
    }
    
    public  java.lang.String getGoodsunit(){
        return this.goodsunit;
    }
    
    /**
    * 对应字段: ACCDOCINFO.GOODSTYPE
    */
    @Column(name = "GOODSTYPE")
    private java.lang.String goodstype;
    
    public void setGoodstype(java.lang.String goodstype){
        this.goodstype = goodstype;
    }
    
    public  java.lang.String getGoodstype(){
        return this.goodstype;
    }
    
    /**
    * 对应字段: ACCDOCINFO.GOODSNAME
    */
    @Column(name = "GOODSNAME")
    private java.lang.String goodsname;
    
    public void setGoodsname(java.lang.String goodsname){
        this.goodsname = goodsname;
    }
    
    public  java.lang.String getGoodsname(){
        return this.goodsname;
    }
    
    /**
    * 对应字段: ACCDOCINFO.OPCODE
    */
    @Column(name = "OPCODE")
    private java.lang.String opcode;
    
    public void setOpcode(java.lang.String opcode){
        this.opcode = opcode;
    }
    
    public  java.lang.String getOpcode(){
        return this.opcode;
    }
    
    /**
    * 对应字段: ACCDOCINFO.GOODSID
    */
    @Column(name = "GOODSID")
    private java.lang.Long goodsid;
    
    /**
     * goodsid appears flat in getAllProperties but only as goods.goodsid in getllPropertiesNew, so
     * renaming this field means editing both arrays, each in its own form.
     */
    public void setGoodsid(java.lang.Long goodsid){
        this.goodsid = goodsid;
    }
    
    public  java.lang.Long getGoodsid(){
        return this.goodsid;
    }
    
    /**
    * 对应字段: ACCDOCINFO.COMPANYNAME
    */
    @Column(name = "COMPANYNAME")
    private java.lang.String companyname;
    
    public void setCompanyname(java.lang.String companyname){
        this.companyname = companyname;
    }
    
    public  java.lang.String getCompanyname(){
        return this.companyname;
    }
    
    /**
    * 对应字段: ACCDOCINFO.COMPANYID
    */
    @Column(name = "COMPANYID")
    private java.lang.Long companyid;
    
    public void setCompanyid(java.lang.Long companyid){
        this.companyid = companyid;
    }
    
    public  java.lang.Long getCompanyid(){
        return this.companyid;
    }
    
    /**
    * 对应字段: ACCDOCINFO.ACCNAME
    */
    @Column(name = "ACCNAME")
    private java.lang.String accname;
    
    public void setAccname(java.lang.String accname){
        this.accname = accname;
    }
    
    public  java.lang.String getAccname(){
        return this.accname;
    }
    
    /**
    * 对应字段: ACCDOCINFO.ACCDEFID
    */
    @Column(name = "ACCDEFID")
    private java.lang.Long accdefid;
    
    public void setAccdefid(java.lang.Long accdefid){
        this.accdefid = accdefid;
    }
    
    public  java.lang.Long getAccdefid(){
        return this.accdefid;
    }
    
    /**
    * 对应字段: ACCDOCINFO.ACCID
    */
    @Column(name = "ACCID")
    private java.lang.Long accid;
    
    public void setAccid(java.lang.Long accid){
        this.accid = accid;
    }
    
    public  java.lang.Long getAccid(){
        return this.accid;
    }
    
    /**
    * 对应字段: ACCDOCINFO.CERTTYPENAME
    */
    @Column(name = "CERTTYPENAME")
    private java.lang.String certtypename;
    
    public void setCerttypename(java.lang.String certtypename){
        this.certtypename = certtypename;
    }
    
    public  java.lang.String getCerttypename(){
        return this.certtypename;
    }
    
    /**
    * 对应字段: ACCDOCINFO.CERTTYPEID
    */
    @Column(name = "CERTTYPEID")
    private java.lang.Long certtypeid;
    
    public void setCerttypeid(java.lang.Long certtypeid){
        this.certtypeid = certtypeid;
    }
    
    public  java.lang.Long getCerttypeid(){
        return this.certtypeid;
    }
    
    /**
    * 对应字段: ACCDOCINFO.USEMONTH
    */
    @Column(name = "USEMONTH")
    private java.lang.Long usemonth;
    
    public void setUsemonth(java.lang.Long usemonth){
        this.usemonth = usemonth;
    }
    
    public  java.lang.Long getUsemonth(){
        return this.usemonth;
    }
    
    /**
    * 对应字段: ACCDOCINFO.USEYEAR
    */
    @Column(name = "USEYEAR")
    private java.lang.Long useyear;
    
    public void setUseyear(java.lang.Long useyear){
        this.useyear = useyear;
    }
    
    public  java.lang.Long getUseyear(){
        return this.useyear;
    }
    
    /**
    * 对应字段: ACCDOCINFO.USEMM
    */
    @Column(name = "USEMM")
    private java.lang.Long usemm;
    
    public void setUsemm(java.lang.Long usemm){
        this.usemm = usemm;
    }
    
    public  java.lang.Long getUsemm(){
        return this.usemm;
    }
    
    /**
    * 对应字段: ACCDOCINFO.CERTNO
    */
    @Column(name = "CERTNO")
    private java.lang.String certno;
    
    public void setCertno(java.lang.String certno){
        this.certno = certno;
    }
    
    public  java.lang.String getCertno(){
        return this.certno;
    }
    
    /**
    * 对应字段: ACCDOCINFO.CERTID
    */
    @Column(name = "CERTID")
    private java.lang.Long certid;
    
    public void setCertid(java.lang.Long certid){
        this.certid = certid;
    }
    
    public  java.lang.Long getCertid(){
        return this.certid;
    }
    
    /**
    * 对应字段: ACCDOCINFO.PKID
    */
    @Column(name = "PKID")
    private java.lang.String pkid;
    
    /**
     * pkid is an ordinary String column and not the JPA identity; lookups by key go through seqid.
     */
    public void setPkid(java.lang.String pkid){
        this.pkid = pkid;
    }
    
    public  java.lang.String getPkid(){
        return this.pkid;
    }


    /**
     * Returns null for every form id, so callers get null rather than an empty list.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId){
        return null;
    }
    
	/**
	 * Returns 0 for every argument, so all instances, and any other object, compare as equal; a
	 * stable sort keeps their input order, and a sorted set would hold only one of them.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

    /**
     * Returns a fresh empty array on each call, so this entity reports no child forms and callers
     * may modify the result.
     */
    public String[] getChildsID() {
        return new String[]{};
    }

    /**
     * Names follow the Java field names in declaration order, with seqid last: 37 entries for 36
     * columns plus the key. A field added to the class appears here only if its name is added by
     * hand.
     */
    public String[] getAllProperties() {
        return new String[]{"comefrom","acctype","entryid","summary","busidate","sourceid","sourcetable","sucreditmoney","creditmoney","creditqty","sudebitmoney","supplytaxrate","debitmoney","debitqty","employeename","employeeid","deptname","deptid","goodsunit","goodstype","goodsname","opcode","goodsid","companyname","companyid","accname","accdefid","accid","certtypename","certtypeid","usemonth","useyear","usemm","certno","certid","pkid","seqid"};
    }
    /**
     * Lists 43 names. It takes the flat names of getAllProperties except entryid, goodsid,
     * companyid and certtypeid, which become entry.entryid, goods.goodsid, company.companyid and
     * certType.certtypeid. It also adds entry.entryname, goods.goodsname, goods.opcode,
     * company.companyname, company.companyopcode and certType.certtypename. The prefixes entry,
     * goods, company and certType are not fields declared in this class.
     */
    public  String[] getllPropertiesNew(){
		return new String[]{"comefrom","acctype","entry.entryname","entry.entryid","summary","busidate","sourceid","sourcetable","sucreditmoney","creditmoney","creditqty","sudebitmoney","supplytaxrate","debitmoney","debitqty","employeename","employeeid","deptname","deptid","goodsunit","goodstype","goodsname","opcode","goods.goodsid","goods.goodsname","goods.opcode","companyname","company.companyid","company.companyname","company.companyopcode","accname","accdefid","accid","certtypename","certType.certtypeid","certType.certtypename","usemonth","useyear","usemm","certno","certid","pkid","seqid"};
	}

	/**
	 * Returns null, so anything that shows or logs the description gets null for every instance.
	 */
	@Override
	public String getDescription() {
		return null;
	}

		
}
