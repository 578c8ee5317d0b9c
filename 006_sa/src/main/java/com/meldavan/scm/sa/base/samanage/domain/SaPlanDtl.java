/*
 * Maps one row of BMS_SA_BUSINESS_PLAN_DTL: planned, suggested, current, previous and same-period
 * quantities plus completion rates for a product, goods item and company. Only the scalar id
 * columns persist: entryid, companyid, goodsid and inputmanid. The matching Entry, Company, Goods
 * and Employee objects are @Transient, so JPA neither stores nor loads them, and they stay null
 * unless a setter fills them. The EOTEntity child-form hooks declare no child forms, and
 * getAllProperties lists property paths, some of which reach into those transient objects.
 */
package com.meldavan.scm.sa.base.samanage.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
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
 * Extends EOTEntity, whose setUsestatus it overrides and whose getChilds map and distributeChild
 * it relies on.
 */
@Entity
@Table(name="BMS_SA_BUSINESS_PLAN_DTL")
public class SaPlanDtl extends EOTEntity{

	private static final long serialVersionUID = 1L;
	/**
	 * Null until the entity is persisted; the provider then takes the next value from the database
	 * sequence named by the generator.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_SA_BUSINESS_PLAN_DTL_seq")
	@SequenceGenerator(name="BMS_SA_BUSINESS_PLAN_DTL_seq",sequenceName="BMS_SA_BUSINESS_PLAN_DTL_seq")
	private Long busplandtlid;
	public Long getBusplandtlid() {
		return busplandtlid;
	}

	public void setBusplandtlid(Long busplandtlid) {
		this.busplandtlid = busplandtlid;
	}

	/** 计划月销量*/
	@Column(name="PALNGOODSQTY")
	private BigDecimal palngoodsqty;
	/** 完成率*/
	@Column(name="COMPLETIONRATE")
	private BigDecimal completionrate;
	/**
	 * 上次完成率
	 */
	@Column(name="LA_COMPLETIONRATE")
	private BigDecimal la_completionrate;
	public BigDecimal getLa_completionrate() {
		return la_completionrate;
	}

	public void setLa_completionrate(BigDecimal la_completionrate) {
		this.la_completionrate = la_completionrate;
	}

	/**
	 * 制单日期
	 */
	@Column(name="CREDATE")
	private Date credate;
	
	
	
    public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}
	/**
	 * 逻辑删除时间
	 */
	@Column(name="LOGICMM")
	private Long logicmm;
	
	/**
	 * Logical-delete time is held as a Long, not a Date, so callers must agree on its encoding.
	 */
	public Long getLogicmm() {
		return logicmm;
	}

	public void setLogicmm(Long logicmm) {
		this.logicmm = logicmm;
	}

	/**产品编号*/
	@Column(name="ENTRYID")
	private Long entryid;
	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	/**产品*/
	@Transient
	@ManyToOne
	@JoinColumn(name="entryid")
	@Fetch(FetchMode.JOIN)
    private Entry entry;
	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	@Column(name="MANAGEID")
	private Long manageid;
	public Long getManageid() {
		return manageid;
	}

	public void setManageid(Long manageid) {
		this.manageid = manageid;
	}

	@Transient
	private SaManage saManage;
	public SaManage getSaManage() {
		return saManage;
	}

	public void setSaManage(SaManage saManage) {
		this.saManage = saManage;
	}
	
	//计划月销量
	public BigDecimal getPalngoodsqty() {
		return palngoodsqty;
	}
	public void setPalngoodsqty(BigDecimal palngoodsqty) {
		this.palngoodsqty = palngoodsqty;
	}

	//完成率
     public BigDecimal getCompletionrate() {
		return completionrate;
	}

	public void setCompletionrate(BigDecimal completionrate) {
		this.completionrate = completionrate;
	}

	//备注说明
	@Column(name="MEMO")
	private String memo;

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
	
	//建议订单量
	@Column(name="SUGGESTQTY")
	private BigDecimal suggestqty;

	public BigDecimal getSuggestqty() {
		return suggestqty;
	}

	public void setSuggestqty(BigDecimal suggestqty) {
		this.suggestqty = suggestqty;
	}

	//上次月销量
	@Column(name="LASTPLANGOODSQTY")
	private BigDecimal lastplangoodsqty;

	public BigDecimal getLastplangoodsqty() {
		return lastplangoodsqty;
	}

	public void setLastplangoodsqty(BigDecimal lastplangoodsqty) {
		this.lastplangoodsqty = lastplangoodsqty;
	}

	/** 本期销量*/
	@Column(name="SALESQTY")
	private BigDecimal salesqty;
	public BigDecimal getSalesqty() {
		return salesqty;
	}

	public void setSalesqty(BigDecimal salesqty) {
		this.salesqty = salesqty;
	}

	/** 上期销量*/
	@Column(name="LASTSALESQTY")
	private BigDecimal lastsalesqty;

	public BigDecimal getLastsalesqty() {
		return lastsalesqty;
	}

	public void setLastsalesqty(BigDecimal lastsalesqty) {
		this.lastsalesqty = lastsalesqty;
	}
	
	/** 所属单位*/
	@Column(name="COMPANYID")
	private Long companyid;

    @Transient
	@ManyToOne
	@JoinColumn(name="COMPANYID",referencedColumnName = "companyid")
	@Fetch(FetchMode.JOIN)
	private Company company;
	
	public Long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}
    /**
     * Setting the Company object leaves companyid unchanged, so code that must persist the company
     * link has to call setCompanyid as well.
     */
    @Deprecated
	public Company getCompany() {
		return company;
	}
    @Deprecated
	public void setCompany(Company company) {
		this.company = company;
	}
	

	/** 同期销量*/
	@Column(name="COMPANYSALESQTY")
	private BigDecimal companysalesqty;
	public BigDecimal getCompanysalesqty() {
		return companysalesqty;
	}

	public void setCompanysalesqty(BigDecimal companysalesqty) {
		this.companysalesqty = companysalesqty;
	}

	/**  同期底量*/
	@Column(name="COMPANYBUSIQTY")
	private BigDecimal companybusiqty;
	public BigDecimal getCompanybusiqty() {
		return companybusiqty;
	}
	public void setCompanybusiqty(BigDecimal companybusiqty) {
		this.companybusiqty = companybusiqty;
	}
	
	/** 商品*/
	@Column(name="GOODSID")
	private Long goodsid;

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	@Deprecated
	public Goods getGoods() {
		return goods;
	}
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	@Transient
	@ManyToOne
	@JoinColumn(name="goodsid",referencedColumnName="goodsid")
	@Fetch(FetchMode.JOIN)
	private Goods goods;

	/**  使用状态*/
	@Column(name="USESTATUS")
	private Long usestatus;


	public Long getUsestatus() {
		return usestatus;
	}
	/**
	 * Overrides the EOTEntity setter so the value is kept in this class's USESTATUS field, which
	 * getUsestatus reads.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	//开始日期
	@Column(name="STARTDATE")
	private Date startdate;

	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}
	//到期日期
	@Column(name="ENDDATE")
	private Date enddate;

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}
	//使用的年度
	@Column(name="USEYEAR")
	private Long useyear;
	//使用的月份
	@Column(name="USEMONTH")
	private Long usemonth;

	//是否已生成周供货计划
	@Column(name="GENSUPLANFLAG")
	private Long gensuplanflag;


	// 录入人
	@Column(name="inputmanid")
	private Long inputmanid;
	@Transient
	@ManyToOne
	@JoinColumn(name="inputmanid",referencedColumnName = "employeeid")
	@Fetch(FetchMode.JOIN)
	private Employee inputMan;
	

    public Long getUseyear() {
		return useyear;
	}




	public void setUseyear(Long useyear) {
		this.useyear = useyear;
	}




	public Long getUsemonth() {
		return usemonth;
	}




	public void setUsemonth(Long usemonth) {
		this.usemonth = usemonth;
	}




	public Long getGensuplanflag() {
		return gensuplanflag;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
    @Deprecated
	public Employee getInputMan() {
		return inputMan;
	}


	public void setGensuplanflag(Long gensuplanflag) {
		this.gensuplanflag = gensuplanflag;
	}
    public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

    /**
     * Does not touch inputmanid, so the stored author id only changes through setInputmanid.
     */
    @Deprecated
    public void setInputMan(Employee inputMan) {
    	this.inputMan = inputMan;
    }


	/**
	 * Leaves eotstatus as the superclass sets it, unlike the designer constructor below.
	 */
	public SaPlanDtl() {
	
    }




	/**
	 * 通过设计器创建的单据前置设置
	 * @param eotDefObj
	 */
	public SaPlanDtl(EOTDefObj eotDefObj){
	// eotDefObj is not read; the only setup is marking the status as EOTSTATUS_NULL.
	setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 方法说明： 获取指定表单类型的子单据
	 *
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId){
		// Always returns null whatever the form id, since this record has no child forms.
		List<EOTEntity> childs = null;
	
		return childs;
	}

	/**
	 * 方法说明： 所有子单据ID
	 *
	 */
	public String[] getChildsID(){
		// Empty array: no child form ids, consistent with getChildDataByFormId returning null for
		// every id.
		String[] formIds = {};
		return formIds;
	}

	/**
	 * 方法说明：从Session的VO到HibernateVO的子单据的分发
	 *
	 */
	@Override
	public void distributeChild(String childFormId){
		List child = (List) getChilds().get(childFormId);
		
		// No child list is merged here; distribution goes straight to EOTEntity.
		super.distributeChild(childFormId);
	}

	/**
	 * Every pair compares equal, so a stable sort keeps the existing order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	public String[] getAllProperties(){
		// A new array is built on each call, so callers may modify it. Dotted entries such as
		// company.companyname walk into transient objects that are null unless set.
		String[] strings = {
				"saManage.manageid",
				
				"entry.entryname",

				"entry.entryid",
				
				"credate",
				"palngoodsqty",
				"completionrate",
				"la_completionrate",
				"memo",
				
				"suggestqty",		
				"lastplangoodsqty",
				"salesqty",
				"lastsalesqty",
				"company.companyid",
				"company.companyname",
				"company.companyopcode",
				"companysalesqty",
				"companybusiqty",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"usestatus",
				"startdate",
				"enddate",
				"useyear",
				"usemonth",
				"gensuplanflag",
				"inputMan.employeeId",
				"inputMan.employeeName",				
				"logicmm",
				"busplandtlid"
		};
		return strings;
	}

	/**
	 * Returns null; no description text is built for this record.
	 */
	public String getDescription() {
		return null;
	}
}
