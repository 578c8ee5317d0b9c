/*
 * Stores one row of gsp_medicine_reject: a goods line with its quantity, line number, lot,
 * supplying company, re-check quantity, date and result, checking employee, voucher numbers and
 * the source document it came from. Each related record is held twice. The persisted link is a
 * plain Long key column (goodsid, lotid, fromcompanyid, checkmanid, entryid). A matching object
 * field is marked @Transient and has deprecated accessors. Nothing in this class copies a value
 * between the two, so code that sets one side must also set the other. getAllProperties lists the
 * readable property paths, including dotted paths into the related objects.
 */
package com.meldavan.scm.gsp.base.medicinereject.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "gsp_medicine_reject")
public class MedicineReject extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is drawn from the database sequence gsp_medicine_reject_seq when the row is first
	 * persisted, so it is null on a new instance until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_medicine_reject_seq")
	@SequenceGenerator(name = "gsp_medicine_reject_seq", sequenceName = "gsp_medicine_reject_seq")
	private Long rejectid;

	public Long getRejectid() {
		return rejectid;
	}

	public void setRejectid(Long rejectid) {
		this.rejectid = rejectid;
	}

	public MedicineReject() {
		super();
	}

	/**
	 * The EOTDefObj argument is never read. The only difference from the no-argument constructor
	 * is that the status starts as EOTConstant.EOTSTATUS_NULL.
	 */
	public MedicineReject(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	/**
	 * Always returns 0, so any two instances compare as equal and no ordering can be taken from
	 * this method.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Each plain entry, such as goodsqty, names a property of this class. Each dotted entry, such
	 * as goods.factory.factoryname, reaches through a related object. The compiler does not check
	 * these strings, so renaming a field here, in Goods or in its factory means editing the
	 * matching string. Only the object paths appear; the Long key fields goodsid, lotid,
	 * fromcompanyid, checkmanid and entryid are not listed.
	 */
	public String[] getAllProperties() {

		return new String[] { "eotstatus","goods.goodsid" ,"goods.goodsname" ,"goods.opcode" ,"goods.currencyname" ,"goods.goodsunit" ,"goods.goodstype" ,"goods.prodarea" ,"goods.medicinetype" ,"goods.importflag" ,"goods.specialdrug" ,"goods.specialcontrol" ,"goods.factory.factoryname" ,"goods.factory.factoryopcode" ,"goods.factory.factoryid","goodsqty","total_line","lotNumber.lotid" ,"lotNumber.lotno" ,"lotNumber.invaliddate" ,"lotNumber.proddate" ,"lotNumber.approvedocno" ,"fromCompany.companyid" ,"fromCompany.companyname" ,"fromCompany.companyopcode","checkqty","checkdate","sucredit","checkcondi","checkmanoption","checkMan.employeeId","checkMan.employeeName","credate","sourcetable","sourceid","printno","printline","entry.entryid","entry.entryname","rejectid"
		 };

	}

	@ManyToOne
	@Transient
	@JoinColumn(name = "goodsid")
	@Fetch(FetchMode.JOIN)
	private Goods goods;

	@Deprecated
	public  Goods getGoods(){
		return this.goods;
	}
	@Deprecated
	public  void setGoods(Goods goods){
		 this.goods=goods;
	}

	 /**
     * 数量.
     */
    @Column(name = "GOODSQTY")
	private BigDecimal goodsqty;

	/**
	 * Quantities are BigDecimal, so compare them with compareTo rather than equals when scales may
	 * differ: 5 and 5.00 are not equal by equals but compareTo returns 0.
	 */
	public BigDecimal getGoodsqty() {
	    return this.goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
	    this.goodsqty = goodsqty;
	}
	 /**
     * 行号.
     */
    @Column(name = "TOTAL_LINE")
	private BigDecimal total_line;

	public BigDecimal getTotal_line() {
	    return this.total_line;
	}

	public void setTotal_line(BigDecimal total_line) {
	    this.total_line = total_line;
	}
	/**
	 * Same pattern as goods: this object is not persisted, and the stored key is lotid.
	 */
	@ManyToOne
	@Transient
	@JoinColumn(name = "lotid")
	@Fetch(FetchMode.JOIN)
	private LotNumber lotNumber;

	@Deprecated
	public  LotNumber getLotNumber(){
		return this.lotNumber;
	}
	@Deprecated
	public  void setLotNumber(LotNumber lotNumber){
		 this.lotNumber=lotNumber;
	}

	/**
	 * Declared as joined on fromcompanyid against the company's companyid. The value actually
	 * written is the fromcompanyid Long field below.
	 */
	@ManyToOne
	@Transient
	@JoinColumn(name = "fromcompanyid", referencedColumnName = "companyid")
	@Fetch(FetchMode.JOIN)
	private Company fromCompany;

	@Deprecated
	public  Company getFromCompany(){
		return this.fromCompany;
	}
	@Deprecated
	public  void setFromCompany(Company fromCompany){
		 this.fromCompany=fromCompany;
	}

	 /**
     * 返检数量.
     */
    @Column(name = "CHECKQTY")
	private BigDecimal checkqty;

	public BigDecimal getCheckqty() {
	    return this.checkqty;
	}

	public void setCheckqty(BigDecimal checkqty) {
	    this.checkqty = checkqty;
	}
	 /**
     * 返检日期.
     */
    @Column(name = "CHECKDATE")
	private java.util.Date checkdate;

	public java.util.Date getCheckdate() {
	    return this.checkdate;
	}

	public void setCheckdate(java.util.Date checkdate) {
	    this.checkdate = checkdate;
	}
	 /**
     * 凭单号.
     */
    @Column(name = "SUCREDIT")
	private String sucredit;

	public String getSucredit() {
	    return this.sucredit;
	}

	public void setSucredit(String sucredit) {
	    this.sucredit = sucredit;
	}
	 /**
     * 返检情况.
     */
    @Column(name = "CHECKCONDI")
	private String checkcondi;

	public String getCheckcondi() {
	    return this.checkcondi;
	}

	public void setCheckcondi(String checkcondi) {
	    this.checkcondi = checkcondi;
	}
    @Column(name = "CHECKMANOPTION")
	private Long checkmanoption;

	/**
	 * Accepts any Long, including null. Nothing in this class relates it to checkmanid.
	 */
	public Long getCheckmanoption() {
	    return this.checkmanoption;
	}

	public void setCheckmanoption(Long checkmanoption) {
	    this.checkmanoption = checkmanoption;
	}
	@ManyToOne
	@Transient
	@JoinColumn(name = "checkmanid", referencedColumnName = "employeeId")
	@Fetch(FetchMode.JOIN)
	private Employee checkMan;

	@Deprecated
	public  Employee getCheckMan(){
		return this.checkMan;
	}
	@Deprecated
	public  void setCheckMan(Employee checkMan){
		 this.checkMan=checkMan;
	}

	 /**
     * 创建日期.
     */
    @Column(name = "CREDATE")
	private java.util.Date credate;

	public java.util.Date getCredate() {
	    return this.credate;
	}

	public void setCredate(java.util.Date credate) {
	    this.credate = credate;
	}
	 /**
     * 单据类别.
     */
    @Column(name = "SOURCETABLE")
	private Long sourcetable;

	/**
	 * Together with sourceid, this pair points at the originating document. Neither value is
	 * validated here, and nothing checks that the two agree.
	 */
	public Long getSourcetable() {
	    return this.sourcetable;
	}

	public void setSourcetable(Long sourcetable) {
	    this.sourcetable = sourcetable;
	}
	 /**
     * 原单id.
     */
    @Column(name = "SOURCEID")
	private Long sourceid;

	public Long getSourceid() {
	    return this.sourceid;
	}

	public void setSourceid(Long sourceid) {
	    this.sourceid = sourceid;
	}
	 /**
     * 凭证号.
     */
    @Column(name = "PRINTNO")
	private String printno;

	public String getPrintno() {
	    return this.printno;
	}

	public void setPrintno(String printno) {
	    this.printno = printno;
	}
	 /**
     * 凭证行号.
     */
    @Column(name = "PRINTLINE")
	private Long printline;

	public Long getPrintline() {
	    return this.printline;
	}

	public void setPrintline(Long printline) {
	    this.printline = printline;
	}
	/**
	 * Same pattern again: the entry object is not persisted, and the stored key is entryid.
	 */
	@ManyToOne
	@Transient
	@JoinColumn(name = "ENTRYID")
	@Fetch(FetchMode.JOIN)
	private Entry entry;

	@Deprecated
	public  Entry getEntry(){
		return this.entry;
	}
	@Deprecated
	public  void setEntry(Entry entry){
		 this.entry=entry;
	}

	/**
	 * Always returns null, so this entity supplies no description text.
	 */
	public String getDescription() {
		return null;
	}
	@Column
	private Long goodsid;
	public void setGoodsid(Long tmp){
		this.goodsid=tmp;
	}
	public Long getGoodsid(){
		return this.goodsid;
	}
	/**
	 * Persisted key for the lot, kept apart from lotNumber in the same way as goodsid.
	 */
	@Column
	private Long lotid;
	public void setLotid(Long tmp){
		this.lotid=tmp;
	}
	public Long getLotid(){
		return this.lotid;
	}
	@Column
	private Long fromcompanyid;
	public void setFromcompanyid(Long tmp){
		this.fromcompanyid=tmp;
	}
	public Long getFromcompanyid(){
		return this.fromcompanyid;
	}
	@Column
	private Long checkmanid;
	public void setCheckmanid(Long tmp){
		this.checkmanid=tmp;
	}
	public Long getCheckmanid(){
		return this.checkmanid;
	}
	@Column
	private Long entryid;
	public void setEntryid(Long tmp){
		this.entryid=tmp;
	}
	public Long getEntryid(){
		return this.entryid;
	}
}
