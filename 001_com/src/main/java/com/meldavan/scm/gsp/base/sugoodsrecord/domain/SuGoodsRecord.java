/*
 * Persists one record row in table gsp_su_goods_record, keyed by a sequence-generated recordid and
 * holding source fields, quantity, unit price, total amount, supplier name, dates and two status
 * codes. Links to entry, goods, lot, two employees and company appear both as @Transient objects,
 * which JPA ignores and never loads, and as Long id columns, which are what is stored. Nothing
 * here keeps the two in step. getAllProperties exposes paths through the objects, and the
 * child-form methods declare no child forms.
 */
package com.meldavan.scm.gsp.base.sugoodsrecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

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
@Table(name="gsp_su_goods_record")
public class SuGoodsRecord extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * 去向记录ID
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="gsp_su_goods_record_seq")
	@SequenceGenerator(name="gsp_su_goods_record_seq",sequenceName="gsp_su_goods_record_seq")
	private Long recordid;
	
	/**
	 * Manual key setter; a row saved with a null recordid gets one from gsp_su_goods_record_seq.
	 */
	public void setRecordid(Long recordid) {
		this.recordid = recordid;
	}

	/**
	 * No-argument constructor that JPA uses when loading rows; it leaves eotstatus untouched.
	 */
	public SuGoodsRecord()
	{
		
	}

	/**
	 * Ignores eotObj and only sets eotstatus to EOTSTATUS_NULL.
	 */
	public SuGoodsRecord(EOTDefObj eotObj)
	{
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
		
	}
	
	/**
	 * 货品来源
	 */
	@Column(name="COMEFROM")
	private Long comefrom;
	
	/**
	 * 来源ID
	 */
	@Column(name="SOURCEID")
	private Long sourceid;
	
	/**
	 * 规格
	 */
	@Column(name="PRODAREA")
	private String prodarea;
	
	/**
	 * 数量
	 */
	@Column(name="GOODSQTY")
	private BigDecimal goodsqty;
	
	/**
	 * 单价
	 */
	@Column(name="UNITPRICE")
	private BigDecimal unitprice;
	
	/**
	 * 总价
	 */
	@Column(name="TOTALAMOUNT")
	private BigDecimal totalamount;
	
	/**
	 * 供应单位
	 */
	@Column(name="COMPANYNAME")
	private String companyname;
	
	/**
	 * 发放日期
	 */
	@Column(name="SUDATE")
	private Date sudate;
	
	/**
	 * 质量状况
	 */
	@Column(name="QUALITYSTATUS")
	private Long qualitystatus;
	
	/**
	 * 登记时间
	 */
	@Column(name="CREDATE")
	private Date credate;
	
	/**
	 * 归档状态
	 */
	@Column(name="USESTATUS")
	private Long usestatus;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="entryid")
	private Entry entry;
	
	/**
	 * 货品
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private Goods goods;
	
	/**
	 * 批次
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="lotid")
	private LotNumber lotNumber;
	
	/**
	 * 供应人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="supplyerid")
	private Employee supplyerMan;
	
	/**
	 * 录入人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid")
	private Employee inputMan;
	
	/**
	 * 供应单位
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="companyid")
	private Company company;
	
	
	/**
	 * Default-named id columns for the six links; setting supplyerMan, for example, leaves
	 * supplyerid untouched, so code that saves must set these itself.
	 */
	@Column
	private Long entryid;
	@Column
	private Long goodsid;
	@Column
	private Long lotid;
	@Column
	private Long supplyerid;
	@Column
	private Long inputmanid;
	@Column
	private Long companyid;
	
	public java.lang.Long getRecordid() {
		return recordid;
	}
	public java.lang.Long getComefrom() {
		return comefrom;
	}
	public void setComefrom(java.lang.Long comefrom) {
		this.comefrom = comefrom;
	}
	public java.lang.Long getSourceid() {
		return sourceid;
	}
	public void setSourceid(java.lang.Long sourceid) {
		this.sourceid = sourceid;
	}
	public java.lang.String getProdarea() {
		return prodarea;
	}
	public void setProdarea(java.lang.String prodarea) {
		this.prodarea = prodarea;
	}
	public java.math.BigDecimal getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsqty(java.math.BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	public java.math.BigDecimal getUnitprice() {
		return unitprice;
	}
	public void setUnitprice(java.math.BigDecimal unitprice) {
		this.unitprice = unitprice;
	}
	public java.math.BigDecimal getTotalamount() {
		return totalamount;
	}
	/**
	 * Stored as given; nothing here derives it from unitprice times goodsqty, so a caller that
	 * changes either must update this too, e.g. 3 units at 2.50 needs 7.50 set here.
	 */
	public void setTotalamount(java.math.BigDecimal totalamount) {
		this.totalamount = totalamount;
	}
	public java.lang.String getCompanyname() {
		return companyname;
	}
	public void setCompanyname(java.lang.String companyname) {
		this.companyname = companyname;
	}
	public java.util.Date getSudate() {
		return sudate;
	}
	public void setSudate(java.util.Date sudate) {
		this.sudate = sudate;
	}
	public java.lang.Long getQualitystatus() {
		return qualitystatus;
	}
	public void setQualitystatus(java.lang.Long qualitystatus) {
		this.qualitystatus = qualitystatus;
	}
	public java.util.Date getCredate() {
		return credate;
	}
	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}
	public java.lang.Long getUsestatus() {
		return usestatus;
	}
	/**
	 * Overrides the EOTEntity setter, so base-class code that calls setUsestatus writes straight
	 * into this row's USESTATUS column.
	 */
	@Override
	public void setUsestatus(java.lang.Long usestatus) {
		this.usestatus = usestatus;
	}
	@Deprecated
	public Entry getEntry() {
		return entry;
	}
	@Deprecated
	public void setEntry(Entry entry){
	    this.entry = entry;
	}
	@Deprecated
	public Goods getGoods() {
		return goods;
	}
	@Deprecated
	public void setGoods(Goods goods){
	   this.goods = goods;
	}
	@Deprecated
	public LotNumber getLotNumber() {
		return lotNumber;
	}
	@Deprecated
	public void setLotNumber(LotNumber lotNumber){
	    this.lotNumber = lotNumber;
	}
	@Deprecated
	public Employee getSupplyerMan() {
		return supplyerMan;
	}
	@Deprecated
	public void setSupplyerMan(Employee supplyerMan){
	    this.supplyerMan = supplyerMan;
	}
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan){
	    this.inputMan = inputMan;
	}
	@Deprecated
	public Company getCompany() {
		return company;
	}
	@Deprecated
	public void setCompany(Company company){
	    this.company = company;
	}
	/**
	 * Returns null for every form id, so callers get null, not an empty list.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
	    return null;
	}
	/**
	 * An empty array: the record declares no child forms.
	 */
	public String[] getChildsID() {
		return new String[0];
	}
	/**
	 * The value for childFormId is cast to List before delegating, so a value that is present but
	 * not a List throws ClassCastException here, while null passes through; the distribution
	 * itself is done by EOTEntity.distributeChild.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void distributeChild(String childFormId)
	{
		List<EOTEntity> childList = (List<EOTEntity>) getChilds().get(childFormId);
		super.distributeChild(childFormId);
	}
	/**
	 * Treats all records as equal, so a sort on it keeps the input order.
	 */
	public int compareTo(Object obj)
	{
		return 0;
	}

	/**
	 * Goods, lot, employee and company values are read through the transient objects, so they
	 * depend on what was attached and not on the stored id columns; companyname, by contrast, is
	 * this row's own column, listed beside company.companyopcode.
	 */
	@Override
	public String[] getAllProperties()
	{
		return new String[]{
			"eotstatus",
			"comefrom",
			"sourceid",
			"entry.entryname","entry.entryid",
			"goods.goodsid","goods.medicinetypename","goods.goodsname","goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea","goods.factory.factoryname",
			"lotNumber.lotid","lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno",
			"goodsqty",
			"unitprice",
			"totalamount",
			"supplyerMan.employeeId","supplyerMan.employeeName",
			"company.companyid","company.companyopcode",
			"companyname",
			"sudate",
			"qualitystatus",
			"inputMan.employeeId","inputMan.employeeName",
			"credate",
			"usestatus",
			"recordid"
		};
	}

	/**
	 * Always null; the record offers no description text.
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
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getLotid() {
		return lotid;
	}
	public void setSupplyerid(Long supplyerid) {
		this.supplyerid = supplyerid;
	}

	public Long getSupplyerid() {
		return supplyerid;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}
	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public Long getCompanyid() {
		return companyid;
	}
}
