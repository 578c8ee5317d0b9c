/*
 * Maps one row of bms_bill_dtl, a detail line tied to a SaBillOrder header through the BILLID
 * column. It holds goods, quantity, price, tax and amount values plus settlement and
 * sales-department ids. As in the header, each id column has a @Transient object beside it that
 * supplies the dotted paths in getAllProperties and is not kept in step with the id. The detail
 * has no child forms, so its child hooks return nothing, and distributeChild only delegates to the
 * base class.
 */
package com.meldavan.scm.sa.base.sabillorder.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.CascadeType;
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
@Table(name="bms_bill_dtl")  
public class SaBillOrderDtl extends EOTEntity{
	
	private static final long serialVersionUID = 1L; 
	
	/**
	 * Uses its own sequence, bms_bill_dtl_seq, separate from the header's. Detail and header keys
	 * are therefore drawn independently.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="bms_bill_dtl_seq")
	@SequenceGenerator(
		name = "bms_bill_dtl_seq",
		sequenceName = "bms_bill_dtl_seq" )
	private Long billdtlid;
	
	public Long getBilldtlid() { return billdtlid; }
	public void setBilldtlid(Long billdtlid) { this.billdtlid = billdtlid; }
	
	public SaBillOrderDtl() { }
	/**
	 * The EOTDefObj argument is never read. Only eotstatus is set, to EOTSTATUS_NULL, matching the
	 * header's constructor.
	 */
	public SaBillOrderDtl(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
    @Column(name="GOODSID")
	private Long goodsid;// 物料
	
	public Long getGoodsid() { return goodsid; }
	public void setGoodsid(Long goodsid) { this.goodsid = goodsid; }
	
	/**
	 * With no referencedColumnName, GOODSID joins to Goods' primary key. Setting goods does not
	 * change goodsid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="GOODSID")
	private Goods goods;
	public  Goods getGoods() { return goods; } 
	public  void setGoods(Goods goods) { this.goods = goods; } 

    @Column(name="TAXFLAG")
	private Long taxflag;// 含税标志
	
	public Long getTaxflag() { return taxflag; }
	public void setTaxflag(Long taxflag) { this.taxflag = taxflag; }
	
    @Column(name="GOODSQTY")
	private BigDecimal goodsqty;// 数量
	
	public BigDecimal getGoodsqty() { return goodsqty; }
	public void setGoodsqty(BigDecimal goodsqty) { this.goodsqty = goodsqty; }
	
    /**
     * This class stores goodsqty, unitprice, notaxmoney, taxmoney, taxrate and total_line exactly
     * as set. It never derives one from another, so consistency among them depends on whoever
     * fills them in.
     */
    @Column(name="NOTAXMONEY")
	private BigDecimal notaxmoney;
	
	public BigDecimal getNotaxmoney() { return notaxmoney; }
	public void setNotaxmoney(BigDecimal notaxmoney) { this.notaxmoney = notaxmoney; }
	
    @Column(name="TAXMONEY")
	private BigDecimal taxmoney;
	
	public BigDecimal getTaxmoney() { return taxmoney; }
	public void setTaxmoney(BigDecimal taxmoney) { this.taxmoney = taxmoney; }
	
    @Column(name="TAXRATE")
	private BigDecimal taxrate;// 税率
	
	public BigDecimal getTaxrate() { return taxrate; }
	public void setTaxrate(BigDecimal taxrate) { this.taxrate = taxrate; }
	
    @Column(name="SASETTLEDTLID")
	private Long sasettledtlid;// 结算明细
	
	public Long getSasettledtlid() { return sasettledtlid; }
	public void setSasettledtlid(Long sasettledtlid) { this.sasettledtlid = sasettledtlid; }
	
    @Column(name="SASETTLEID")
	private Long sasettleid;// 结算单
	
	public Long getSasettleid() { return sasettleid; }
	public void setSasettleid(Long sasettleid) { this.sasettleid = sasettleid; }
	
    @Column(name="TOTAL_LINE")
	private BigDecimal total_line;// 总金额
	
	public BigDecimal getTotal_line() { return total_line; }
	public void setTotal_line(BigDecimal total_line) { this.total_line = total_line; }
	
    @Column(name="SALESDEPTID")
	private Long salesdeptid;
	
	public Long getSalesdeptid() { return salesdeptid; }
	public void setSalesdeptid(Long salesdeptid) { this.salesdeptid = salesdeptid; }
	
	/**
	 * SALESDEPTID joins to Dept's companyid column rather than to Dept's primary key.
	 */
	@Transient
	@ManyToOne 
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="SALESDEPTID",referencedColumnName="companyid")
    private Dept salesdept;
	
	public  Dept getSalesdept() { return salesdept; }
	public  void setSalesdept(Dept salesdept) { this.salesdept = salesdept; }

    @Column(name="SALERID")
	private Long salerid;// 业务员
	
	public Long getSalerid() { return salerid; }
	public void setSalerid(Long salerid) { this.salerid = salerid; }
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="SALERID",referencedColumnName="employeeId")
    private Employee saler;
	
	public  Employee getSaler() { return saler; }
	public  void setSaler(Employee saler) { this.saler = saler; }

    @Column(name="UNITPRICE")
	private BigDecimal unitprice;
	
	public BigDecimal getUnitprice() { return unitprice; }
	public void setUnitprice(BigDecimal unitprice) { this.unitprice = unitprice; }
	
    /**
     * Holds the header key in the same BILLID column that the saBillOrder association names.
     * Calling setSaBillOrder does not update this value, so both must be set when a detail is
     * moved to another header.
     */
    @Column(name="BILLID")
	private Long billid;
	
	public Long getBillid() { return billid; }
	public void setBillid(Long billid) { this.billid = billid; }
	
	
	public int compareTo(Object compObj) {
		return 0;
	}
	 
	public String getDescription() {
		return null;
	}
	
	/**
	 * Dotted paths reach into goods, salesdept and saler. wf_status, processinstanceid and
	 * eotstatus are not declared in this class.
	 */
	public String[] getAllProperties() {
		return new String[]{"wf_status","processinstanceid","eotstatus","goods.goodsid","goods.goodsname","goods.opcode",
			"taxflag","goodsqty","notaxmoney",
	        "taxmoney","taxrate","sasettledtlid","sasettleid",
	        "total_line","salesdept.deptId","salesdept.deptName","saler.employeeName","saler.employeeId",
	        "unitprice","billid","billdtlid",
		};
	}
	
	public String[]  getllPropertiesNew() {
		return new String[]{
			
		};
	}
	
	/**
	 * Returns null for every id, matching the empty array from getChildsID: a detail has no
	 * children.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {
			
		};
	}
	/**
	 * No rows are merged here; all handling of childFormId is left to the base class.
	 */
	@Override
	public void distributeChild(String childFormId) {
		List childBillData = (List)getChilds().get(childFormId);
			super.distributeChild(childFormId);
	}

	/** 主表 */
	@ManyToOne(cascade={CascadeType.REFRESH},optional=false)
	@JoinColumn(name="BILLID", referencedColumnName="BILLID")
	@Transient
	private SaBillOrder saBillOrder = new SaBillOrder();
	
	/**
	 * The field starts as a fresh, empty SaBillOrder, so this getter returns non-null until null
	 * is set. A newly built detail points at that blank header, not at the header whose list holds
	 * it, until setSaBillOrder is called. The header's mappedBy="saBillOrder" names this field.
	 */
	public SaBillOrder getSaBillOrder() { return this.saBillOrder; }
	public void setSaBillOrder(SaBillOrder saBillOrder) { this.saBillOrder = saBillOrder; }
	}
