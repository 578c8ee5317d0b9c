/*
 * JPA entity mapped to table EOT_FLOW_QUERY. Each row holds billing and import dates, company and
 * goods text, lot and date fields, the quantity, price and total amounts, and the ids of the
 * linked company, goods and lot. Only the scalar columns are persisted; the Company, Goods and
 * LotNumber objects are transient and hold a value only when a caller sets them. The two
 * property-name arrays at the end list the names readable from an instance, and the second swaps
 * the link ids for dotted paths into those linked objects.
 */
package com.meldavan.scm.sa.base.flowQuery.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * FlowQuery entity 
 */
@Entity
@Table(name = "EOT_FLOW_QUERY")
public class FlowQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The key is assigned from the database sequence EOT_FLOW_QUERY_seq when the row is first
	 * saved.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="EOT_FLOW_QUERY_seq")
	@SequenceGenerator(name="EOT_FLOW_QUERY_seq",sequenceName="EOT_FLOW_QUERY_seq")
    private Long queryid;

	/* 寫入Query編號 */
    public void setQueryid(Long queryid) {
		this.queryid = queryid;
	}

    /* 取得Query編號 */
    public Long getQueryid() {
		return queryid;
	}
	
    @Column(name="BILLINGDATE")
    private Date billingdate;  //開單日期
    
    @Column(name="IMPORTDATE")
    private Date importdate;  //進貨日期

    @Column(name="BUSINESSCOMPANY")
    private String businesscompany;  //表單內廠商

    @Column(name="SALESCOMPANY")
    private String salescompany;  //銷售方廠商

    @Column(name="GOODSNAME")
    private String goodsname;  //表單內品號

    @Column(name="GOODSTYPE")
    private String goodstype;  //規格

    @Column(name="GOODSSUNIT")
    private String goodssunit;  //銷售單位

    @Column(name="PRODARER")
    private String prodarer;  //產地

    @Column(name="LOTNO")
    private String lotno;  //批號
    
    @Column(name="PRODUCTDATE")
    private Date productdate;  //製造日期
    
    @Column(name="VALIDPERIOD")
    private Date validperiod;  //有效期限
    
    @Column(name="GOODSQTY")
    private BigDecimal goodsqty;  //進貨數量

    @Column(name="UNITPRICE")
    private BigDecimal unitprice;  //單價

    /**
     * Stored as given; nothing in this class derives it from goodsqty and unitprice.
     */
    @Column(name="TOTAL_LINE")
    private BigDecimal total_line;  //總金額
    
    @Column(name="FLOWID")
    private Long flowid;  //查詢ID

    /**
     * The persisted company link is this plain id; the company object below is never loaded from
     * it.
     */
    @Column(name="COMPANYID")
    private Long companyid;  //公司ID
    
	@Transient
	@JoinColumn(name = "customid")
	private Company company;

	@Column(name="GOODSID")
 	private Long goodsid;  //品號ID
    
	/**
	 * Transient as well: goodsid is what gets stored, and goods is only what a caller attaches.
	 */
	@Transient
	@JoinColumn(name = "goodsid")
	private Goods goods;

	@Column(name="LOTID")
 	private Long lotid;  //批號ID
    
	/**
	 * Transient too; lotid holds the stored lot link.
	 */
	@Transient
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;

    @Column(name="MEMO")
    private String memo;  //嚴重等級

    /* 客戶 */
	public Company getCompany() {
		return company;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

    /* 品號 */
	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/* 批號 */
	public LotNumber getLotNumber() {
		return lotNumber;
	}

	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}
	
    /* 寫入開單日期 */
    public void setBillingdate(Date billingdate) {
		this.billingdate = billingdate;
	}
    
    /* 取得開單日期 */
	public Date getBillingdate() {
		return billingdate;
	}
	
    /* 寫入進貨日期 */
    public void setImportdate(Date importdate) {
		this.importdate = importdate;
	}
    
    /* 取得進貨日期 */
	public Date getImportdate() {
		return importdate;
	}
	
	/* 寫入表單內廠商 */
    public void setBusinesscompany(String businesscompany) {
		this.businesscompany = businesscompany;
	}
    
	/* 取得表單內廠商 */
	public String getBusinesscompany() {
		return businesscompany;
	}
	
	/* 寫入銷售方廠商 */
    public void setSalescompany(String salescompany) {
		this.salescompany = salescompany;
	}
    
	/* 取得銷售方廠商 */
	public String getSalescompany() {
		return salescompany;
	}

	/* 寫入表單內品號 */
    public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}
    
	/* 取得表單內品號 */
	public String getGoodsname() {
		return goodsname;
	}

    /* 寫入規格 */
    public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}
    
	/* 取得規格 */
	public String getGoodstype() {
		return goodstype;
	}
	
    /* 寫入銷售單位 */
    public void setGoodssunit(String goodssunit) {
		this.goodssunit = goodssunit;
	}
    
	/* 取得銷售單位 */
	public String getGoodssunit() {
		return goodssunit;
	}

    /* 寫入產地 */
    public void setProdarer(String prodarer) {
		this.prodarer = prodarer;
	}
    
	/* 取得產地 */
	public String getProdarer() {
		return prodarer;
	}

    /* 寫入批號 */
    public void setLotno(String lotno) {
		this.lotno = lotno;
	}
    
	/* 取得批號 */
	public String getLotno() {
		return lotno;
	}
	
    /* 寫入製造日期 */
    public void setProductdate(Date productdate) {
		this.productdate = productdate;
	}
    
	/* 取得製造日期 */
	public Date getProductdate() {
		return productdate;
	}
	
    /* 寫入有效期限 */
    public void setValidperiod(Date validperiod) {
		this.validperiod = validperiod;
	}
    
	/* 取得有效期限 */
	public Date getValidperiod() {
		return validperiod;
	}
	
    /* 取得進貨數量 */
    public BigDecimal getGoodsqty() {
		return goodsqty;
	}
    
	/* 寫入進貨數量 */
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

    /* 寫入單價 */
    public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}
    
	/* 取得單價 */
	public BigDecimal getUnitprice() {
		return unitprice;
	}
	
    /* 寫入總金額 */
    public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}
    
	/* 取得總金額 */
	public BigDecimal getTotal_line() {
		return total_line;
	}
	
    /* 寫入查詢ID */
    public void setFlowid(Long flowid) {
		this.flowid = flowid;
	}
    
	/* 取得查詢ID */
	public Long getFlowid() {
		return flowid;
	}

    /* 寫入公司ID */
    public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}
    
	/* 取得公司ID */
	public Long getCompanyid() {
		return companyid;
	}
	
	/* 寫入品號ID */
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
    
	/* 取得品號ID */
	public Long getGoodsid() {
		return goodsid;
	}
	
	/* 寫入批號ID */
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}
    
	/* 取得批號ID */
	public Long getLotid() {
		return lotid;
	}
	
	/* 嚴重等級 */
	public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }

	/**
	 * No-argument constructor that Hibernate uses when it builds instances from query results.
	 */
	public FlowQuery() {
	}

	/**
	 * The EOTDefObj argument is not read. The only effect is to start the entity with eotstatus
	 * set to EOTSTATUS_NULL, unlike the no-argument constructor, which leaves the inherited status
	 * as it is.
	 */
	public FlowQuery(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	@Override
	public String getDescription() {
		return null;
	}

	/**
	 * This entity has no child forms: child data is null for any form id, and the child id list
	 * below is empty.
	 */
	@Override
	public List<EOTEntity> getChildDataByFormId(final String childFormId) {
		return null;
	}

	@Override
	public String[] getChildsID() {
		return new String[]{};
	}

	/**
	 * Every pair compares as equal, so a stable sort such as Collections.sort leaves a list in its
	 * original order.
	 */
	@Override
	public int compareTo(final Object o) {
		return 0;
	}

	/**
	 * Bare property names in a fixed order that matches FlowQueryQuery.getAllProperties entry for
	 * entry, so a change here has to be made there as well.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "billingdate", "importdate", "businesscompany", "salescompany", "goodsname", 
				              "goodstype", "goodssunit", "prodarer", "lotno", "productdate",               
				              "validperiod", "goodsqty", "unitprice", "total_line", "flowid", 
				              "companyid", "goodsid", "lotid", "memo", "processinstanceid", 
				              "wf_status", "queryid"};

	}

	/** for GUI query use */
	public String[] getllPropertiesNew()
	{
		// Same order as getAllProperties, except that companyid, goodsid and lotid are replaced by
		// dotted paths such as company.companyname. Those values come from the transient Company,
		// Goods and LotNumber objects rather than from the stored id columns.
		return new String[] { "billingdate", "importdate", "businesscompany", "salescompany", "goodsname", 
                              "goodstype", "goodssunit", "prodarer", "lotno", "productdate",               
                              "validperiod", "goodsqty", "unitprice", "total_line", "flowid", 
                              "company.companyid", "company.companyname", "company.companyopcode",
                              "goods.goodsid", "goods.goodsname", "goods.opcode", 
                              "lotNumber.lotid", "lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate", "lotNumber.approvedocno",  
                              "memo", "processinstanceid", 
                              "wf_status", "queryid"};
				               
	}

}
