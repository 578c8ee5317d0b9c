/*
 * Maps one row of bms_cost_set_dtl: cost settings for a customer, a goods item and a salesman over
 * a start and end date. Each row carries cumulative and single amounts with their scales, several
 * unit prices, a discount, a profit rate and approval flags. Customer, goods and the modifying
 * employee are referenced by plain id columns. The customer, goods and inputMan objects beside
 * them are @Transient, so JPA neither stores nor loads them, and they hold whatever their setters
 * were given. getAllProperties exposes the scalar fields plus dotted paths into those three
 * objects, getllPropertiesNew only the first fifteen plain properties, and getEOTId makes
 * costdtlid the platform's record id.
 */
package com.meldavan.scm.sa.base.setupcost.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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

/**
 * 设置费用细单
 * An object representing a row of the table '<code>'BMS_COST_SET_DTL'</code>'
 * 
 */
@Entity
@Table(name = "bms_cost_set_dtl")
public class CostSetDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Filled on persist from the database sequence bms_cost_set_dtl_seq; getEOTId returns it, so
	 * it stays null on a new row until saved or set.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,
	generator = "bms_cost_set_dtl_seq")
	@SequenceGenerator(name = "bms_cost_set_dtl_seq", sequenceName = "bms_cost_set_dtl_seq")
	private Long costdtlid;// 费用细单ID(主键)

	public Long getCostdtlid() {
		return costdtlid;
	}

	public void setCostdtlid(Long costdtlid) {
		this.costdtlid = costdtlid;
	}

	
	
	/**
	 * 有效状态
	 * 
	 */
	@Column(name = "USESTATUS")
	private Long usestatus; // 有效状态
	/**
	 * 结束时间
	 * 
	 */
	@Column(name = "ENDDATE")
	private Date enddate; // 结束时间

	/**
	 * 开始时间
	 * 
	 */
	@Column(name = "STARDATE")
	private Date stardate; // 开始时间

	/**
	 * 累计货币缩放精度
	 * 
	 */
	@Column(name = "SUNSCALE")
	private BigDecimal sunscale; // 累计货币缩放精度

	/**
	 * 单货币缩放精度
	 * 
	 */
	@Column(name = "ONESCALE")
	private BigDecimal onescale; // 单货币缩放精度

	/**
	 * 累计货币
	 * 
	 */
	@Column(name = "SUMDIVIDEND")
	private BigDecimal sumdividend; // 累计货币

	/**
	 * 单货币
	 * 
	 */
	@Column(name = "ONEDIVIDEND")
	private BigDecimal onedividend; // 单货币

	/**
	 * 累计数量
	 * 
	 */
	@Column(name = "SELECTTOTAL")
	private BigDecimal selecttotal; // 累计数量

	/**
	 * 累计数量精度
	 * 
	 */
	@Column(name = "SELECTQTL")
	private BigDecimal selectqtl; // 累计精度
	
	/**
	 * 费用名称
	 * 
	 */
	@Column(name = "COSTNAME")
	private Long costname; // 费用名称
	
	/**
	 * "一单对一单（一对一） <BR>
	 * 一单对多单（一对多） <BR>
	 * 多单对一单（多对一）"
	 * 
	 */
	@Column(name = "TYPE")
	private Long type;
	
	/**
	 * 客户信息
	 * 
	 */
	@Column(name = "CUSTOMID")
	private Long customid; // 客户信息
	
	/**
	 * 货品信息
	 * 
	 */
	@Column(name = "GOODSID")
	private Long goodsid; // 货品信息
	

	
	/**
	 * 业务员
	 * 
	 */
	@Column(name = "AREASALERID")
	private Long areasalerid; // 业务员
	
	/**
	 * 折扣
	 * 
	 */
	@Column(name = "DISCOUNT")
	private BigDecimal discount;
	
	/**
	 * 修改人
	 * 
	 */
	@Column(name = "MODIFYMANID")
	private Long modifymanid; // 修改人
	
	/**
	 * 修改时间
	 * 
	 */
	@Column(name = "MODIFYDATE")
	private Date modifydate; // 修改时间
	
	/**
	 * "参考价格规则 <BR>
	 * 新建客户物料 <BR>
	 * 基本市场价格 <BR>
	 * 客户服务水平 "
	 * 
	 */
	@Column(name = "NEWTYPE")
	private Long newtype; // 新类型
	
	/**
	 * 基本单价
	 * 
	 */
	@Column(name = "PRIVATEUNITPRICE1")
	private BigDecimal privateunitprice1; // 基本单价
	
	/**
	 * 返点单价
	 * 
	 */
	@Column(name = "BACKPRICE")
	private BigDecimal backprice; // 返点单价
	
	/**
	 * 基准价格
	 * 
	 */
	@Column(name = "BASEPRICE")
	private BigDecimal baseprice; // 基准价格
	
	/**
	 * 税金单价
	 * 
	 */
	@Column(name = "TAXESUNIT")
	private BigDecimal taxesunit; // 税金单价
	
	/**
	 * 高单价金额
	 * 
	 */
	@Column(name = "HIGHMONEY")
	private BigDecimal highmoney; // 高单价金额
	
	/**
	 * 原发货运价（元）
	 * 
	 */
	@Column(name = "SYSFHUNITPRICE")
	private BigDecimal sysfhunitprice; // 原发货运价（元）
	
	/**
	 * 利润率（%）
	 * 
	 */
	@Column(name = "LRL")
	private BigDecimal lrl; // 利润率（%）
	
	/**
	 * 客户报价
	 * 
	 */
	@Column(name = "SALESPRICE")
	private BigDecimal salesprice; // 客户报价
	
	/**
	 * 审批高单价
	 * 
	 */
	@Column(name = "SA_HIGHID")
	private Long sa_highid; // 高单价ID
	
	/**
	 * 是否分批固定金额
	 * 
	 */
	@Column(name = "HALFHIGH")
	private Long halfhigh; // 是否分批固定金额
	
	@Column(name = "MANGERAPPROVE")
	private Long mangerapprove;
	
	/**
	 * 录入日期
	 * 
	 */
	@Column(name = "CREDATE")
	private Date credate; // 录入日期
	
	
	/**
	 * 修改历史
	 * 
	 */
	@Column(name = "OLDONEDIVIDEND")
	private BigDecimal oldonedividend; // 修改历史
	
	/**
	 * 返利兑现天数
	 * 
	 */
	@Column(name = "BACKMONEYDAYS")
	private Long backmoneydays; // 返利兑现天数
	
	/**
	 * 是否检查库存
	 * 
	 */
	@Column(name = "NEEDINV")
	private Long needinv; // 是否检查库存
	
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "MODIFYMANID", referencedColumnName = "employeeId")
	private Employee inputMan;
	
	/**
	 * A plain id number; the class holds no object for the record it names.
	 */
	public Long getSa_highid() {
		return sa_highid;
	}

	public void setSa_highid(Long sa_highid) {
		this.sa_highid = sa_highid;
	}

	public Long getBackmoneydays() {
		return backmoneydays;
	}

	public void setBackmoneydays(Long backmoneydays) {
		this.backmoneydays = backmoneydays;
	}

	public Long getNeedinv() {
		return needinv;
	}

	public void setNeedinv(Long needinv) {
		this.needinv = needinv;
	}

	
	public Long getMangerapprove() {
		return mangerapprove;
	}

	public void setMangerapprove(Long mangerapprove) {
		this.mangerapprove = mangerapprove;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * Nothing in this class copies onedividend here; the previous value is kept only if a caller
	 * stores it.
	 */
	public BigDecimal getOldonedividend() {
		return oldonedividend;
	}

	public void setOldonedividend(BigDecimal oldonedividend) {
		this.oldonedividend = oldonedividend;
	}
	
	

	public Long getHalfhigh() {
		return halfhigh;
	}

	public void setHalfhigh(Long halfhigh) {
		this.halfhigh = halfhigh;
	}

	public Long getModifymanid() {
		return modifymanid;
	}

	/**
	 * Does not touch inputMan; the id and the employee object are set separately and can disagree.
	 */
	public void setModifymanid(Long modifymanid) {
		this.modifymanid = modifymanid;
	}

	public Long getNewtype() {
		return newtype;
	}

	public void setNewtype(Long newtype) {
		this.newtype = newtype;
	}

	public BigDecimal getPrivateunitprice1() {
		return privateunitprice1;
	}

	public void setPrivateunitprice1(BigDecimal privateunitprice1) {
		this.privateunitprice1 = privateunitprice1;
	}

	public BigDecimal getBackprice() {
		return backprice;
	}

	public void setBackprice(BigDecimal backprice) {
		this.backprice = backprice;
	}

	public BigDecimal getBaseprice() {
		return baseprice;
	}

	public void setBaseprice(BigDecimal baseprice) {
		this.baseprice = baseprice;
	}

	public BigDecimal getTaxesunit() {
		return taxesunit;
	}

	public void setTaxesunit(BigDecimal taxesunit) {
		this.taxesunit = taxesunit;
	}

	public BigDecimal getHighmoney() {
		return highmoney;
	}

	public void setHighmoney(BigDecimal highmoney) {
		this.highmoney = highmoney;
	}

	public BigDecimal getSysfhunitprice() {
		return sysfhunitprice;
	}

	public void setSysfhunitprice(BigDecimal sysfhunitprice) {
		this.sysfhunitprice = sysfhunitprice;
	}

	public BigDecimal getLrl() {
		return lrl;
	}

	public void setLrl(BigDecimal lrl) {
		this.lrl = lrl;
	}

	public Date getModifydate() {
		return modifydate;
	}

	public void setModifydate(Date modifydate) {
		this.modifydate = modifydate;
	}

	/**
	 * Returns what setInputMan stored, which may be null even when modifymanid is set.
	 */
	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public BigDecimal getDiscount() {
		return discount;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public Long getCustomid() {
		return customid;
	}

	/**
	 * Does not touch the customer object; set customid and customer together to keep them
	 * matching.
	 */
	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getGoodsid() {
		return goodsid;
	}
	
	/**
	 * 客户档案
	 * 
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer customer;


	/**
	 * 货品信息
	 * 
	 */
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;
	

	/**
	 * Does not touch the goods object; the goodsid column and goods are set separately.
	 */
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getAreasalerid() {
		return areasalerid;
	}

	public void setAreasalerid(Long areasalerid) {
		this.areasalerid = areasalerid;
	}



	/**
	 * The argument is never read; the constructor only marks the new object with EOTSTATUS_NULL.
	 */
	public CostSetDtl(EOTDefObj eotdefobj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	
	
	/**
	 * JPA needs this no-argument constructor to create loaded rows; it leaves the platform status
	 * as the superclass sets it.
	 */
	public CostSetDtl(){
		
	}

	/**
	 * Returns what setCustomer stored; the customid column is not looked up.
	 */
	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	
	
	/**
	 * Returns what setGoods stored; because the field is transient, loading a row leaves it null.
	 */
	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/**
	 * Gives the primary key costdtlid as the platform's generic record id.
	 */
	@Override
	public Long getEOTId() {
		return getCostdtlid();
	}

	/**
	 * Overrides the inherited setter so the value goes into this class's mapped USESTATUS field,
	 * the one getUsestatus returns.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * No check here that enddate falls after stardate; both dates are stored as given.
	 */
	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setStardate(Date stardate) {
		this.stardate = stardate;
	}

	public Date getStardate() {
		return stardate;
	}

	public void setSunscale(BigDecimal sunscale) {
		this.sunscale = sunscale;
	}

	public BigDecimal getSunscale() {
		return sunscale;
	}

	public void setOnescale(BigDecimal onescale) {
		this.onescale = onescale;
	}

	public BigDecimal getOnescale() {
		return onescale;
	}

	/**
	 * Each amount, its scale and the quantity fields are stored as given; no setter here rounds
	 * them to sunscale or onescale.
	 */
	public void setSumdividend(BigDecimal sumdividend) {
		this.sumdividend = sumdividend;
	}

	public BigDecimal getSumdividend() {
		return sumdividend;
	}

	public void setOnedividend(BigDecimal onedividend) {
		this.onedividend = onedividend;
	}

	public BigDecimal getOnedividend() {
		return onedividend;
	}

	public void setSelecttotal(BigDecimal selecttotal) {
		this.selecttotal = selecttotal;
	}

	public BigDecimal getSelecttotal() {
		return selecttotal;
	}

	public void setSelectqtl(BigDecimal selectqtl) {
		this.selectqtl = selectqtl;
	}

	public BigDecimal getSelectqtl() {
		return selectqtl;
	}




	public BigDecimal getSalesprice() {
		return salesprice;
	}

	public void setSalesprice(BigDecimal salesprice) {
		this.salesprice = salesprice;
	}

	public Long getCostname() {
		return costname;
	}

	public void setCostname(Long costname) {
		this.costname = costname;
	}

	/**
	 * Stored as given; the class does not check it against the three kinds listed on the field.
	 */
	public void setType(Long type) {
		this.type = type;
	}

	public Long getType() {
		return type;
	}












	/**
	 * Returns null for every refFormId, so a caller must handle a null list: this entity lists no
	 * child rows.
	 */
	public List<EOTEntity> getChildDataByFormId(String refFormId) {
		return null;
	}

	
	/**
	 * Returns a new empty array on each call: the entity declares no child ids.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Reports every pair as equal; Java's list and array sorts are stable, so sorting by this
	 * keeps the given order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public String getDescription() {
		return null;
	}


	/**
	 * Lists property names in a fixed order: workflow and status names, then the mapped fields,
	 * then dotted paths that read through inputMan, customer and goods, with
	 * goods.factory.factoryname going two objects deep. Those paths have values only where the
	 * transient objects were set, since loading a row leaves them null.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "wf_status","processinstanceid","eotstatus", "usestatus","enddate", "stardate", "sunscale", "onescale", "sumdividend", "onedividend", "selecttotal", "selectqtl", "costname", "type","costdtlid","discount","modifydate","midifymanid","inputMan.employeeName","newtype","privateunitprice1","backprice","baseprice","taxesunit","highmoney","sysfhunitprice","lrl","salesprice","sa_highid","halfhigh","mangerapprove","credate","oldonedividend","backmoneydays","needinv","customer.customopcode", "customer.customname","goods.goodsname","goods.opcode","goods.goodstype","goods.goodsunit","goods.factory.factoryname"};
	}
	/**
	 * Returns the same first fifteen names as getAllProperties, through costdtlid, leaving out the
	 * prices, approval flags and association paths.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "wf_status","processinstanceid","eotstatus", "usestatus","enddate", "stardate", "sunscale", "onescale", "sumdividend", "onedividend", "selecttotal", "selectqtl", "costname", "type","costdtlid"};
	}
	

}
