/*
 * Persistent detail line of a sales bill, stored in the bms_bill_dtl table with its key drawn from
 * the bms_bill_dtl_seq sequence. Quantity, unit price, tax, money and settlement ids are kept as
 * plain columns. Each link to goods, sales department, seller and parent bill is held twice. One
 * copy is a @Transient object that is never loaded or saved with the row. The other is a Long id
 * column (goodsid, salesdeptid, salerid, billid), and that column is what reaches the database. To
 * store a link, set the id, not only the object.
 */
package com.meldavan.scm.sa.base.sabill.domain;

import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;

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
public class SaBillDtl extends com.meldavan.platform.base.EOTEntity{
	private static final long serialVersionUID = 1L;
	
		
		/**
		 * The key is filled from the bms_bill_dtl_seq database sequence when the row is first
		 * persisted, unless setBilldtlid has already put a value there.
		 */
		@Id
	    @GeneratedValue(strategy=GenerationType.AUTO,generator="bms_bill_dtl_seq")
	    @SequenceGenerator(name="bms_bill_dtl_seq",sequenceName="bms_bill_dtl_seq")
	    
	private Long billdtlid;
	
	@Transient
    @ManyToOne()
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="goodsid")
    private Goods goods;
    @Column(name="TAXFLAG")
    private Long taxflag;
    @Column(name="GOODSQTY")
    private BigDecimal goodsqty;
    
    
    
    
    @Column(name="NOTAXMONEY")
    private BigDecimal notaxmoney;
    @Column(name="TAXMONEY")
    private BigDecimal taxmoney;
    @Column(name="TAXRATE")
    private BigDecimal taxrate;
    @Column(name="SASETTLEDTLID")
    private Long sasettledtlid;
    @Column(name="SASETTLEID")
    private Long sasettleid;
    @Column(name="TOTAL_LINE")
    private BigDecimal total_line;
    
    
    /**
     * In memory only, like goods; the department reaches the row through the salesdeptid column.
     */
    @Transient
    @ManyToOne()    
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="salesdeptid",referencedColumnName="companyid")
    private Dept salesDept;
    /**
     * In memory only; the seller is stored through the salerid column.
     */
    @Transient
    @ManyToOne()    
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="salerid",referencedColumnName="employeeId")
    private Employee saler;
    @Column(name="UNITPRICE")
    private BigDecimal unitprice;
    
    public Long getBilldtlid() {
        return billdtlid;
    }
    
    public void setBilldtlid(Long id) {
        this.billdtlid = id;
    }
    public SaBillDtl(){
    	
    }
    /**
     * The argument is never read; this constructor only sets the inherited status to
     * EOTSTATUS_NULL, which the no-argument constructor leaves untouched.
     */
    public SaBillDtl(com.meldavan.platform.richclient.EOTDefObj eotDefObj){
    	setEotstatus(com.meldavan.platform.base.EOTConstant.EOTSTATUS_NULL);
    }
    @Deprecated
    public Goods getGoods(){
    	return goods;
    }
    @Deprecated
    public void setGoods(Goods goods){
    	this.goods = goods;
    }
 
    public Long getTaxflag(){
    	return taxflag;
    }
    
    public void setTaxflag(Long taxflag){
    	this.taxflag = taxflag;
    }
    
    public BigDecimal getGoodsqty(){
    	return goodsqty;
    }
    public void setGoodsqty(BigDecimal goodsqty){
    	this.goodsqty = goodsqty;
    }
    public BigDecimal getNotaxmoney(){
    	return notaxmoney;
    }
    public void setNotaxmoney(BigDecimal notaxmoney){
    	this.notaxmoney = notaxmoney;
    }
    public BigDecimal getTaxmoney(){
    	return taxmoney;
    }
    public void setTaxmoney(BigDecimal taxmoney){
    	this.taxmoney = taxmoney;
    }
    public BigDecimal getTaxrate(){
    	return taxrate;
    }
    public void setTaxrate(BigDecimal taxrate){
    	this.taxrate = taxrate;
    }
    public Long getSasettledtlid(){
    	return sasettledtlid;
    }
    public void setSasettledtlid(Long sasettledtlid){
    	this.sasettledtlid = sasettledtlid;
    }
    public Long getSasettleid(){
    	return sasettleid;
    }
    public void setSasettleid(Long sasettleid){
    	this.sasettleid = sasettleid;
    }
    public BigDecimal getTotal_line(){
    	return total_line;
    }
    public void setTotal_line(BigDecimal total_line){
    	this.total_line = total_line;
    }
    @Deprecated
    public Dept getSalesDept(){
    	return salesDept;
    }
    @Deprecated
    public void setSalesDept(Dept salesDept){
    	this.salesDept = salesDept;
    }
    @Deprecated
    public Employee getSaler(){
    	return saler;
    }
    @Deprecated
    public void setSaler(Employee saler){
    	this.saler = saler;
    }
    public BigDecimal getUnitprice(){
    	return unitprice;
    }
    public void setUnitprice(BigDecimal unitprice){
    	this.unitprice = unitprice;
    }
	/**
	 * Starts as a fresh SaBill, so getSaBill returns a non-null object until someone passes null
	 * to setSaBill; being transient, it does not tie the row to its bill, the billid column does.
	 */
	@Transient
	@ManyToOne(cascade={CascadeType.REFRESH},optional=false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="billid",referencedColumnName="billid")
	private SaBill saBill = new SaBill();     //［必须］不能为空
	@Column
	private Long goodsid;
	@Column
	private Long salesdeptid;
	@Column
	private Long salerid;
	@Column
	private Long billid;
	
	
	@Deprecated
	public SaBill getSaBill() {
		return this.saBill ;
	}
	@Deprecated
	public void setSaBill(SaBill saBill) {
		this.saBill = saBill;
	}

    /**
     * Returns 0 for any argument, so every line compares equal to every other and sorting by this
     * method imposes no order.
     */
    public int compareTo(Object o){
        return 0;
    }

    
    /**
     * Names the exposed properties in this order; dotted paths such as goods.goodsname reach into
     * the transient goods, salesDept and saler objects rather than into columns of this table.
     */
    @Override
    public String[] getAllProperties(){
        return new String[]{"goods.goodsid","goods.goodsname","goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea","taxflag","goodsqty","notaxmoney","taxmoney","taxrate","sasettledtlid","sasettleid","total_line","salesDept.deptId","salesDept.deptName","saler.employeeName","saler.employeeId","unitprice","billid","eotstatus","billdtlid"};
    }
    /**
     * Always null; no description text is built for a detail line.
     */
    public String getDescription() {
        return null;
    }
    
    public void setGoodsid(Long goodsid){
		this.goodsid=goodsid;
	}
	public Long getGoodsid(){
		return goodsid;
	}
    
    public void setSalesdeptid(Long salesdeptid){
		this.salesdeptid=salesdeptid;
	}
	public Long getSalesdeptid(){
		return salesdeptid;
	}
    
    public void setSalerid(Long salerid){
		this.salerid=salerid;
	}
	public Long getSalerid(){
		return salerid;
	}
    
    public void setBillid(Long billid){
		this.billid=billid;
	}
	public Long getBillid(){
		return billid;
	}
	
}
