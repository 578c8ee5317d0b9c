/*
 * Persists one registration row in table gsp_chkshp_type, keyed by a sequence-generated checkid
 * and holding dates, print data, goods text, a quantity and a memo. Each link to an entry,
 * employee, lot and goods exists twice: once as a @Transient object field, which JPA ignores so it
 * lives only in memory, and once as a plain Long id column, which is what gets stored. Nothing
 * here keeps the two sides in step, so code that saves a row must set the id fields itself.
 * getAllProperties returns the property paths exposed for the entity, and many of them reach
 * through the object fields.
 */
package com.meldavan.scm.gsp.base.staysamregist.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

import java.math.BigDecimal;
import java.util.Date;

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
@Table(name="gsp_chkshp_type")
public class StaysamRegist extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * 登记ID
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="gsp_chkshp_type_seq")
	@SequenceGenerator(name="gsp_chkshp_type_seq",sequenceName="gsp_chkshp_type_seq")
	private Long checkid;
	
	/**
	 * Lets callers set the key by hand; a new row saved with a null checkid gets one from
	 * gsp_chkshp_type_seq.
	 */
	public void setCheckid(Long checkid) {
		this.checkid = checkid;
	}

	/**
	 * No-argument constructor that JPA needs to build rows when loading; unlike the other
	 * constructor it does not touch eotstatus.
	 */
	public StaysamRegist()
	{
		
	}

	/**
	 * The EOTDefObj argument is never read; the only effect is marking eotstatus as
	 * EOTSTATUS_NULL.
	 */
	public StaysamRegist(EOTDefObj eotObj)
	{
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
		
	}
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="entryid")
	private Entry entry;
	
	/**
	 * 报废日期
	 */
	@Column(name="INVALIDDATE")
	private Date invaliddate;
	
	/**
	 * 印单行数
	 */
	@Column(name="PRINTLINE")
	private Long printline;
	
	/**
	 * 印单编号
	 */
	@Column(name="PRINTNO")
	private String printno;
	
	/**
	 * 批号
	 */
	@Column(name="LOTNO")
	private String lotno;
	
	/**
	 * 类型
	 */
	@Column(name="GOODSTYPE")
	private String goodstype;
	
	/**
	 * 规格
	 */
	@Column(name="PRODAREA")
	private String prodarea;
	
	/**
	 * 单位
	 */
	@Column(name="GOODSUNIT")
	private String goodsunit;
	
	/**
	 * 存储位置
	 */
	@Column(name="OPCODE")
	private String opcode;
	
	/**
	 * 药品名
	 */
	@Column(name="GOODSNAME")
	private String goodsname;
	
	/**
	 * 简述
	 */
	@Column(name="MEMO")
	private String memo;
	
	/**
	 * 登记人ID
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="checkmanid", referencedColumnName = "employeeId")
	private Employee checkMan;
	
	/**
	 * 登记时间
	 */
	@Column(name="CREDATE")
	private Date credate;
	
	/**
	 * 批次
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="lotid")
	private LotNumber lotNumber;
	
	/**
	 * 数量
	 */
	@Column(name="GOODSQTY")
	private BigDecimal goodsqty;
	
	/**
	 * 货品
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private Goods goods;
	
	
	/**
	 * Default-named columns, one per related object, and the only persisted form of each link;
	 * they are independent of the entry, checkMan, lotNumber and goods fields, so setGoods(g)
	 * leaves goodsid null until setGoodsid is called.
	 */
	@Column
	private Long entryid;
	@Column
	private Long checkmanid;
	@Column
	private Long lotid;
	@Column
	private Long goodsid;
	
	public java.lang.Long getCheckid() {
		return checkid;
	}
	
    /**
     * Reads only the in-memory Entry; for what is stored use getEntryid and setEntryid.
     */
    @Deprecated
	public Entry getEntry() {
		return entry;
	}
	@Deprecated
	public void setEntry(Entry entry){
	    this.entry = entry;
	}
	public java.util.Date getInvaliddate() {
		return invaliddate;
	}
	public void setInvaliddate(java.util.Date invaliddate) {
		this.invaliddate = invaliddate;
	}
	public java.lang.Long getPrintline() {
		return printline;
	}
	public void setPrintline(java.lang.Long printline) {
		this.printline = printline;
	}
	public java.lang.String getPrintno() {
		return printno;
	}
	public void setPrintno(java.lang.String printno) {
		this.printno = printno;
	}
	public java.lang.String getLotno() {
		return lotno;
	}
	public void setLotno(java.lang.String lotno) {
		this.lotno = lotno;
	}
	public java.lang.String getGoodstype() {
		return goodstype;
	}
	public void setGoodstype(java.lang.String goodstype) {
		this.goodstype = goodstype;
	}
	public java.lang.String getProdarea() {
		return prodarea;
	}
	public void setProdarea(java.lang.String prodarea) {
		this.prodarea = prodarea;
	}
	public java.lang.String getGoodsunit() {
		return goodsunit;
	}
	public void setGoodsunit(java.lang.String goodsunit) {
		this.goodsunit = goodsunit;
	}
	public java.lang.String getOpcode() {
		return opcode;
	}
	public void setOpcode(java.lang.String opcode) {
		this.opcode = opcode;
	}
	public java.lang.String getGoodsname() {
		return goodsname;
	}
	public void setGoodsname(java.lang.String goodsname) {
		this.goodsname = goodsname;
	}
	public java.lang.String getMemo() {
		return memo;
	}
	public void setMemo(java.lang.String memo) {
		this.memo = memo;
	}
	@Deprecated
	public Employee getCheckMan() {
		return checkMan;
	}
	@Deprecated
	public void setCheckMan(Employee checkMan){
	    this.checkMan = checkMan;
	}
	public java.util.Date getCredate() {
		return credate;
	}
	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}
	@Deprecated
	public LotNumber getLotNumber() {
		return lotNumber;
	}
	@Deprecated
	public void setLotNumber(LotNumber lotNumber){
	    this.lotNumber = lotNumber;
	}
	public java.math.BigDecimal getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsqty(java.math.BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	@Deprecated
	public Goods getGoods() {
		return goods;
	}
	@Deprecated
	public void setGoods(Goods goods){
	   this.goods = goods;
	}
	/**
	 * Reports every pair of instances as equal, so a sort by this order keeps the existing
	 * sequence.
	 */
	public int compareTo(Object obj)
	{
		return 0;
	}

	/**
	 * Paths under entry, goods, checkMan and lotNumber read through the transient objects, so
	 * goods.goodsname, for example, comes from the attached Goods and not from this row's own
	 * goodsname column; eotstatus and checkid come from this object.
	 */
	@Override
	public String[] getAllProperties()
	{
		return new String[]{
			"entry.entryname","entry.entryid",
			"invaliddate",
			"printline",
			"printno",
			"lotno",
			"goods.goodstype",
			"goods.prodarea",
			"goods.goodsunit",
			"goods.opcode",
			"goods.goodsname",
			"memo",
			"checkMan.employeeId","checkMan.employeeName",
			"credate",
			"lotNumber.lotid","lotNumber.proddate","lotNumber.lotno","lotNumber.invaliddate",
			"goodsqty",
			"goods.goodsid",
			"goods.factory.factoryname","goods.factory.factoryid",
			"eotstatus","checkid"
		};
	}

	/**
	 * Always null; the entity offers no description text.
	 */
	public String getDescription()
	{
		return null;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}
	public void setCheckmanid(Long checkmanid) {
		this.checkmanid = checkmanid;
	}

	public Long getCheckmanid() {
		return checkmanid;
	}
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getLotid() {
		return lotid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}
}
