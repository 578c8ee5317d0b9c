/*
 * Maps one row of BMS_FEE_RESULT, a sales-fee result tied to a fee run, sales line, goods,
 * customer, department and staff, onto a JPA entity for the platform's EOTEntity framework. Scalar
 * columns are plain fields with getters and setters. The Entry, Goods, Customer and two InvnoEmp
 * references are marked @Transient, so JPA neither loads nor stores them and they hold only what a
 * caller sets. The framework reads properties by name through getAllProperties and
 * getllPropertiesNew, so those string lists must stay in step with the field names.
 */
package com.meldavan.scm.pub.base.feeresult.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;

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

/*
*对于表：BMS_FEE_RESULT
BMS_FEE_RESULT.BIGAREAID       大区主键
BMS_FEE_RESULT.ENTRYID         部门主键
BMS_FEE_RESULT.MEMO    
BMS_FEE_RESULT.USESTATUS       单据状态
BMS_FEE_RESULT.FEETOTAL        费用总值
BMS_FEE_RESULT.FEEVALUE        基本点值
BMS_FEE_RESULT.FEETYPE         费用类别
BMS_FEE_RESULT.FEEID           月费用核算问题主表主键
BMS_FEE_RESULT.MODDATE         修改日期
BMS_FEE_RESULT.CREDATE         录入日期
BMS_FEE_RESULT.SALESDATE       销售日期
BMS_FEE_RESULT.GOODSQTY        数量
BMS_FEE_RESULT.UNITPRICE       单价
BMS_FEE_RESULT.SALESDTLID      销售明细表主键
BMS_FEE_RESULT.SALERNAME       业务员名称
BMS_FEE_RESULT.GOODSID         商品
BMS_FEE_RESULT.CUSTOMID        客户
BMS_FEE_RESULT.FEERESULTID     评分结果
*/
@Entity
@Table(name = "BMS_FEE_RESULT")
public class FeeResult extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * The key comes from the BMS_FEE_RESULT_seq sequence under the AUTO strategy, so it stays null
	 * on a new instance until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO ,generator = "BMS_FEE_RESULT_seq")
	@SequenceGenerator(name = "BMS_FEE_RESULT_seq",sequenceName = "BMS_FEE_RESULT_seq")
	private Long feeresultid;
	
	public Long getFeeresultid() {
		return feeresultid;
	}

	public void setFeeresultid(Long feeresultid) {
		this.feeresultid = feeresultid;
	}

	/**
	 * The JPA no-argument constructor sets nothing, so eotstatus and every column start as null.
	 */
	public FeeResult() {
		
	}
	/**
	 * The EOTDefObj argument is never read, and eotstatus is the only field this constructor sets.
	 */
	public FeeResult(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);// 伪删除标志
		
	}
	
	
	
	@Column(name = "DEVELOPER")
	private Long developer;
	
	

	public Long getDeveloper() {
		return developer;
	}

	public void setDeveloper(Long developer) {
		this.developer = developer;
	}
	
	

	@Column(name = "OLDFHR")
	private Long oldfhr;
	

	public Long getOldfhr() {
		return oldfhr;
	}

	public void setOldfhr(Long oldfhr) {
		this.oldfhr = oldfhr;
	}
	
	
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="ENTRYID")
	private Entry entry;
	
	public Entry getEntry() {
		return entry;
	}
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	/**
	 * These seven Long columns, yz through sw, are plain values with no join, and the framework
	 * sees them only through getAllProperties, not getllPropertiesNew.
	 */
	@Column(name = "YZ")
	private Long yz;//营总

	@Column(name = "ZGYZ")
	private Long zgyz;//直营营总

	@Column(name = "YJK")
	private Long yjk;//一级经理

	@Column(name = "LC")
	private Long lc;

	@Column(name = "SH")
	private Long sh;
	
	@Column(name = "HK")
	private Long hk;//财务还款
	
	@Column(name = "SW")
	private Long sw;//市务

	
	public Long getYz() {
		return yz;
	}
	public void setYz(Long yz) {
		this.yz = yz;
	}
	public Long getZgyz() {
		return zgyz;
	}
	public void setZgyz(Long zgyz) {
		this.zgyz = zgyz;
	}
	public Long getYjk() {
		return yjk;
	}
	public void setYjk(Long yjk) {
		this.yjk = yjk;
	}
	public Long getLc() {
		return lc;
	}
	public void setLc(Long lc) {
		this.lc = lc;
	}
	public Long getSh() {
		return sh;
	}
	public void setSh(Long sh) {
		this.sh = sh;
	}
	public Long getHk() {
		return hk;
	}
	public void setHk(Long hk) {
		this.hk = hk;
	}
	public Long getSw() {
		return sw;
	}
	public void setSw(Long sw) {
		this.sw = sw;
	}

	/**
	 * Raw staff ids, with salerid pointing to the saler and areamanager to the area manager, are
	 * what get stored, while the two InvnoEmp fields below name these same columns and match them
	 * to invnoempid.
	 */
	@Column(name="SALERID")
	private Long salerid;

	@Column(name="AREAMANAGER")
	private Long areamanager;
	
	/**
	 * tcinvnoEmp is paired with salerid, so the "tcinvnoEmp.*" paths in getAllProperties describe
	 * the saler's record.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "salerid", referencedColumnName = "invnoempid")
	private InvnoEmp tcinvnoEmp;

	/**
	 * invnoEmp is paired with areamanager, not salerid, so the "invnoEmp.*" paths describe the
	 * area manager's record even though the list places them after "salerid".
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "areamanager", referencedColumnName = "invnoempid")
	private InvnoEmp invnoEmp;

	public Long getSalerid() {
		return salerid;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	public Long getAreamanager() {
		return areamanager;
	}

	public void setAreamanager(Long areamanager) {
		this.areamanager = areamanager;
	}

	public InvnoEmp getTcinvnoEmp() {
		return tcinvnoEmp;
	}

	public void setTcinvnoEmp(InvnoEmp tcinvnoEmp) {
		this.tcinvnoEmp = tcinvnoEmp;
	}

	public InvnoEmp getInvnoEmp() {
		return invnoEmp;
	}

	public void setInvnoEmp(InvnoEmp invnoEmp) {
		this.invnoEmp = invnoEmp;
	}

	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="GOODSID")
	private Goods goods;
	
	public Goods getGoods() {
		return goods;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="customid")
	private Customer customer;
	
	public Customer getCustomer() {
		return customer;
	}
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	
	
	
	@Column(name="MEMO")
	private String memo;

	public void setMemo(String memo)
	{
		this.memo=memo;
	}
	public String getMemo()
	{ 
		return memo;
	}
	
	/**
	 * ENTRYID is also the column named by entry's join, and only this field writes it.
	 */
	@Column(name="ENTRYID")
	private Long entryid;

	public void setEntryid(Long entryid)
	{
		this.entryid=entryid;
	}
	public Long getEntryid()
	{ 
		return entryid;
	}
	
	@Column(name="USESTATUS")
	private Long usestatus;

	/**
	 * The override writes only this class's field and does not call the superclass setter.
	 */
	@Override
	public void setUsestatus(Long usestatus)
	{
		this.usestatus=usestatus;
	}
	public Long getUsestatus()
	{ 
		return usestatus;
	}
	
	@Column(name="FEETOTAL")
	private BigDecimal feetotal;

	public void setFeetotal(BigDecimal feetotal)
	{
		this.feetotal=feetotal;
	}
	public BigDecimal getFeetotal()
	{ 
		return feetotal;
	}
	
	@Column(name="FEEVALUE")
	private BigDecimal feevalue;

	public void setFeevalue(BigDecimal feevalue)
	{
		this.feevalue=feevalue;
	}
	public BigDecimal getFeevalue()
	{ 
		return feevalue;
	}
	
	@Column(name="FEETYPE")
	private Long feetype;

	public void setFeetype(Long feetype)
	{
		this.feetype=feetype;
	}
	public Long getFeetype()
	{ 
		return feetype;
	}
	
	@Column(name="FEEID")
	private Long feeid;

	public void setFeeid(Long feeid)
	{
		this.feeid=feeid;
	}
	public Long getFeeid()
	{ 
		return feeid;
	}
	
	@Column(name="MODDATE")
	private Date moddate;

	public void setModdate(Date moddate)
	{
		this.moddate=moddate;
	}
	public Date getModdate()
	{ 
		return moddate;
	}
	
	@Column(name="CREDATE")
	private Date credate;

	public void setCredate(Date credate)
	{
		this.credate=credate;
	}
	public Date getCredate()
	{ 
		return credate;
	}
	
	@Column(name="SALESDATE")
	private Date salesdate;

	public void setSalesdate(Date salesdate)
	{
		this.salesdate=salesdate;
	}
	public Date getSalesdate()
	{ 
		return salesdate;
	}
	
	@Column(name="GOODSQTY")
	private BigDecimal goodsqty;

	public void setGoodsqty(BigDecimal goodsqty)
	{
		this.goodsqty=goodsqty;
	}
	public BigDecimal getGoodsqty()
	{ 
		return goodsqty;
	}
	
	/**
	 * The underscore in the name matters because getAllProperties refers to this property by the
	 * exact string "total_line".
	 */
	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;// 销售费用(行)

	public BigDecimal getTotal_line() {
		return total_line;
	}

	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}
	
	
	@Column(name="UNITPRICE")
	private BigDecimal unitprice;

	public void setUnitprice(BigDecimal unitprice)
	{
		this.unitprice=unitprice;
	}
	public BigDecimal getUnitprice()
	{ 
		return unitprice;
	}
	
	
	@Column(name="SALESDTLID")
	private Long salesdtlid;

	public void setSalesdtlid(Long salesdtlid)
	{
		this.salesdtlid=salesdtlid;
	}
	public Long getSalesdtlid()
	{ 
		return salesdtlid;
	}
	
	/**
	 * getllPropertiesNew lists salername, but getAllProperties does not.
	 */
	@Column(name="SALERNAME")
	private String salername;

	public void setSalername(String salername)
	{
		this.salername=salername;
	}
	public String getSalername()
	{ 
		return salername;
	}
	
	@Column(name="BIGAREAID")
	private Long bigareaid;

	public void setBigareaid(Long bigareaid)
	{
		this.bigareaid=bigareaid;
	}
	public Long getBigareaid()
	{ 
		return bigareaid;
	}
	
	
	
	@Column(name="GOODSID")
	private Long goodsid;

	public void setGoodsid(Long goodsid)
	{
		this.goodsid=goodsid;
	}
	public Long getGoodsid()
	{ 
		return goodsid;
	}
	
	@Column(name="CUSTOMID")
	private Long customid;

	public void setCustomid(Long customid)
	{
		this.customid=customid;
	}
	public Long getCustomid()
	{ 
		return customid;
	}
	
	
	

	/**
	 * Returns 0 for any argument, so every pair of instances compares as equal under this method.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Returns null for any form id, so a caller must check for null before iterating.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Returns an empty array rather than null, so a caller can loop over it without a null check.
	 */
	public String[] getChildsID() {
		return new String[0];
	}

	/**
	 * The returned paths mix this entity's own column fields with dotted paths into goods,
	 * goods.factory, customer, invnoEmp, tcinvnoEmp and entry. A new persisted field stays
	 * invisible to the framework until its name is added here. For example,
	 * "goods.factory.factoryname" walks two references, so it reaches a value only when goods and
	 * its factory are both set.
	 */
	@Override
	public String[] getAllProperties(){
		String[] allPersistProperties = {"memo","entryid","usestatus","feetotal","feevalue","feetype","feeid","moddate","credate","salesdate","goodsqty","unitprice","salesdtlid","bigareaid","goodsid","customid","feeresultid",
				"goods.goodsname","goods.opcode","goods.goodstype","goods.goodsunit","goods.factory.factoryname",
				"customer.customopcode","customer.customname","salerid","invnoEmp.invnoempopcode","invnoEmp.invnoempname","invnoEmp.bigareaid",
				"areamanager","tcinvnoEmp.invnoempopcode","tcinvnoEmp.invnoempname","tcinvnoEmp.bigareaid","yz","zgyz","yjk","lc","sh","hk","sw",
				"entry.entryname","goods.matchname","total_line","developer","oldfhr"};
		
		return allPersistProperties;
	}
	
	
	/**
	 * Unlike getAllProperties, this list adds wf_status, processinstanceid and eotstatus, which
	 * are not declared in this class. It reaches ids through their references ("entry.entryid",
	 * "goods.goodsid", "customer.customid") instead of the flat id columns. It also leaves out the
	 * role columns, salerid, areamanager, total_line, developer and oldfhr.
	 */
	public String[] getllPropertiesNew(){
		String[] allPersistProperties = {"memo", "entry.entryname","entry.entryid", "wf_status", "processinstanceid", "eotstatus",
			"usestatus","feetotal","feevalue","feetype","feeid","moddate","credate","salesdate","goodsqty","unitprice","salesdtlid","salername","bigareaid","goods.goodsid","goods.goodsname","goods.opcode",
			"customer.customopcode","customer.customname","customer.customid","feeresultid"
		};
		return allPersistProperties;
	}
	
	
	/**
	 * Always returns null, so callers get no text description of a row.
	 */
	public String getDescription() {
		return null;
	}
}
