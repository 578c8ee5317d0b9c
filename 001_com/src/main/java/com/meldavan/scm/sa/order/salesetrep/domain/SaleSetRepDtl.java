/*
 * Maps one detail row of the bms_sa_settle_dtl table as a JPA entity, with a key drawn from the
 * bms_sa_settle_dtl_seq sequence and its amounts, prices, quantities, flags, invoice and print
 * data as plain columns. Links to the bill, employees, department, goods and header SaleSetRep are
 * held twice: once as @Transient object fields that JPA neither stores nor loads, and once as
 * plain Long columns (billid, invalidmanid, salesdeptid, salerid, goodsid, sasettleid), which are
 * what actually reach the table. The two forms are independent, so code that sets one must also
 * set the other if both are read later. getAllProperties returns the flat and dotted property
 * paths for the EOTEntity contract.
 */
package com.meldavan.scm.sa.order.salesetrep.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.sa.base.sabill.domain.SaBill;

import java.math.BigDecimal;
import java.util.Date;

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
@Table(name = "bms_sa_settle_dtl")
public class SaleSetRepDtl extends EOTEntity
{
    /**
     * Serialized instances stay compatible only while this value is left unchanged.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The key stays null until the provider assigns it at persist time from bms_sa_settle_dtl_seq.
     * The named generator ties GenerationType.AUTO to that sequence.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator="bms_sa_settle_dtl_seq")	
	@SequenceGenerator(name="bms_sa_settle_dtl_seq",sequenceName="bms_sa_settle_dtl_seq")
    private Long sasettledtlid;
    
    
    public Long getSasettledtlid() {
        return sasettledtlid;
    }
    
    public void setSasettledtlid(Long sasettledtlid) {
        this.sasettledtlid = sasettledtlid;
    }
    
    /**
     * JPA needs a no-argument constructor to build instances when it loads rows. Unlike the other
     * constructor, this one leaves eotstatus as the base class sets it.
     */
    public SaleSetRepDtl( )
    {
    }
    
    /**
     * The EOTDefObj argument is never read. The only effect of this constructor is the status
     * assignment below.
     */
    @SuppressWarnings("deprecation")
	public SaleSetRepDtl(EOTDefObj eotDefObj)
    {
        // This runs after the field initializers, so a detail built this way already holds its own
        // fresh SaleSetRep header object.
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
	
    @Column(name = "INVCODE")
    private  String invcode;   
    @Column(name = "INVPRICE")
    private  BigDecimal invprice;
    @Column(name = "DISCOUNTCOST")
    private  BigDecimal discountcost;
    @Transient
    @ManyToOne( )
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "billid" )
    private  SaBill saBill;
    @Column(name = "OLDMONEY")
    private  BigDecimal  oldmoney;
    /**
     * 銷售結算調整標誌
     */
    @Column(name = "ADJSTFLAG")
    private  Long  adjstflag;
    /**
     * 原銷售結算明細編號
     */
    @Column(name = "OLDSASETTLEDTLID")
    private  Long  oldsasettledtlid;
    /**
     * No relation between price, quantity and money is enforced here. For example, costingprice
     * 2.5 with goodsqty 4 does not set costingmoney to 10; callers store each value separately.
     */
    @Column(name = "COSTINGPRICE")
    private  BigDecimal  costingprice;
    /**
     * invalidtime, invalidflag and invalidmanid are separate columns. None of their setters
     * changes the others.
     */
    @Column(name = "INVALIDTIME")
    private  Date  invalidtime;
    /**
     * (作废人)
     */
    @Transient
    @ManyToOne( )
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "invalidmanid", referencedColumnName = "employeeid")
    private  Employee invalidMan;
    @Column(name = "INVALIDFLAG")
    private  Long  invalidflag;
    @Column(name = "TAXFLAG")
    private  Long taxflag;
    /**
     * 出口單證信息
     */
    @Column(name = "SKCERTID")
    private  Long skcertid;
    /**
     * 更正發票標誌
     */
    @Column(name = "CORRECTFLAG")
    private  Long correctflag;
    /**
     * 已收欵總金額
     */
    @Column(name = "TOTALRECMONEY")
    private  BigDecimal totalrecmoney;
    /**
     * 已收欵總數量
     */
    @Column(name = "TOTALRECQTY")
    private  BigDecimal totalrecqty;  
    /**
     * 发票号
     */
    @Column(name = "INVNO")
    private String invno;
    @Column(name = "INVDATE")
    private  Date invdate;
    /**
     * The field name, the column name and the getAllProperties entry all use this spelling, and
     * the property path must match the field name exactly.
     */
    @Column(name = "SHOULESETTLEMONEY")
    private  BigDecimal shoulesettlemoney;
    /**
     * 收欵標誌
     */
    @Column(name = "RECFINFLAG")
    private  Long recfinflag;
    /**
     * 备注
     */
    @Column(name = "DTLMEMO")
    private String dtlmemo;
    /**
     * 結算成本金額
     */
    @Column(name = "COSTINGMONEY")
    private  BigDecimal costingmoney;
    /**
     * 销售部门
     */
    @Transient
    @ManyToOne( )
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "salesdeptid", referencedColumnName = "companyid")
    private Dept salesDept;
    /**
     * 销售员
     */
    @Transient
    @ManyToOne( )
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "salerid", referencedColumnName = "employeeId")
    private Employee saler;  
    /**
     * 未稅金額
     */
    @Column(name = "NOTAXMONEY")
    private BigDecimal notaxmoney;
    /**
     * 稅額
     */
    @Column(name = "TAXMONEY")
    private BigDecimal taxmoney;
    
    /**
     * 稅率
     */
    @Column(name = "TAXRATE")
    private BigDecimal taxrate;
    
    /**
     * 含稅總價
     */
    @Column(name = "TOTAL_LINE")
    private BigDecimal total_line;
    
    /**
     * 未稅單價
     */
    @Column(name = "UNITPRICE")
    private BigDecimal unitprice;
    
    /**
     * 物料數量
     */
    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;
    
    /**
     * 物料編碼
     */
    @Transient
    @ManyToOne()
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;
    
    /**
     * 印花稅列印行號
     */
    @Column(name = "PRINTLINE")
    private Long printline;
    
    /**
     * 印花稅單據號
     */
    @Column(name = "PRINTNO")
    private String printno;
    
    /**
     * 轉入時暫存的明細id(供Validation用)
     */
    @Column(name = "IMPDTLID")
    private Long impdtlid;
    
    public String getInvcode() {
        return invcode;
    }
    
    public void setInvcode(String invcode) {
        this.invcode = invcode;
    }
    
    public BigDecimal getInvprice() {
        return invprice;
    }
    
    public void setInvprice(BigDecimal invprice) {
        this.invprice = invprice;
    }
    
    public BigDecimal getDiscountcost() {
        return discountcost;
    }
    
    public void setDiscountcost(BigDecimal discountcost) {
        this.discountcost = discountcost;
    }
    
    /**
     * The field is transient, so this returns only the bill last set in memory, never one loaded
     * with the row. getBillid gives the stored key.
     */
    @Deprecated
    public SaBill getSaBill() {
        return saBill;
    }
    
    /**
     * Leaves billid unchanged. If only this setter is called, the saved row keeps its old bill
     * key.
     */
    @Deprecated
    public void setSaBill(SaBill saBill) {
        this.saBill = saBill;
    }
    
    public BigDecimal getOldmoney() {
        return oldmoney;
    }
    
    public void setOldmoney(BigDecimal oldmoney) {
        this.oldmoney = oldmoney;
    }
    
    public Long getAdjstflag() {
        return adjstflag;
    }
    
    public void setAdjstflag(Long adjstflag) {
        this.adjstflag = adjstflag;
    }
    
    public Long getOldsasettledtlid() {
        return oldsasettledtlid;
    }
    
    public void setOldsasettledtlid(Long oldsasettledtlid) {
        this.oldsasettledtlid = oldsasettledtlid;
    }
    
    public BigDecimal getCostingprice() {
        return costingprice;
    }
    
    public void setCostingprice(BigDecimal costingprice) {
        this.costingprice = costingprice;
    }
    
    public Date getInvalidtime() {
        return invalidtime;
    }
    
    public void setInvalidtime(Date invalidtime) {
        this.invalidtime = invalidtime;
    }
    
    /**
     * Returns only an in-memory value and is not filled from the invalidmanid column.
     * getInvalidmanid gives the stored id.
     */
    @Deprecated
    public Employee getInvalidMan() {
        return invalidMan;
    }
    
    /**
     * Leaves invalidmanid unchanged, so the persisted id must be set separately.
     */
    @Deprecated
    public void setInvalidMan(Employee invalidMan) {
        this.invalidMan = invalidMan;
    }
    
    public Long getInvalidflag() {
        return invalidflag;
    }
    
    public void setInvalidflag(Long invalidflag) {
        this.invalidflag = invalidflag;
    }
    
    public Long getTaxflag() {
        return taxflag;
    }
    
    public void setTaxflag(Long taxflag) {
        this.taxflag = taxflag;
    }
    
    public Long getSkcertid() {
        return skcertid;
    }
    
    public void setSkcertid(Long skcertid) {
        this.skcertid = skcertid;
    }
    
    public Long getCorrectflag() {
        return correctflag;
    }
    
    public void setCorrectflag(Long correctflag) {
        this.correctflag = correctflag;
    }
    
    public BigDecimal getTotalrecmoney() {
        return totalrecmoney;
    }
    
    public void setTotalrecmoney(BigDecimal totalrecmoney) {
        this.totalrecmoney = totalrecmoney;
    }
    
    public BigDecimal getTotalrecqty() {
        return totalrecqty;
    }
    
    public void setTotalrecqty(BigDecimal totalrecqty) {
        this.totalrecqty = totalrecqty;
    }
    
    public String getInvno() {
        return invno;
    }
    
    public void setInvno(String invno) {
        this.invno = invno;
    }
    
    public Date getInvdate() {
        return invdate;
    }
    
    public void setInvdate(Date invdate) {
        this.invdate = invdate;
    }
    
    public BigDecimal getShoulesettlemoney() {
        return shoulesettlemoney;
    }
    
    public void setShoulesettlemoney(BigDecimal shoulesettlemoney) {
        this.shoulesettlemoney = shoulesettlemoney;
    }
    
    public Long getRecfinflag() {
        return recfinflag;
    }
    
    public void setRecfinflag(Long recfinflag) {
        this.recfinflag = recfinflag;
    }
    
    public String getDtlmemo() {
        return dtlmemo;
    }
    
    public void setDtlmemo(String dtlmemo) {
        this.dtlmemo = dtlmemo;
    }
    
    public BigDecimal getCostingmoney() {
        return costingmoney;
    }
    
    public void setCostingmoney(BigDecimal costingmoney) {
        this.costingmoney = costingmoney;
    }
    
    /**
     * Returns only an in-memory value. The stored department key is read through getSalesdeptid.
     */
    @Deprecated
    public Dept getSalesDept() {
        return salesDept;
    }
    
    /**
     * Leaves salesdeptid unchanged.
     */
    @Deprecated
    public void setSalesDept(Dept salesDept) {
        this.salesDept = salesDept;
    }
    
    /**
     * Returns only an in-memory value. The stored saler key is read through getSalerid.
     */
    @Deprecated
    public Employee getSaler() {
        return saler;
    }
    
    /**
     * Leaves salerid unchanged.
     */
    @Deprecated
    public void setSaler(Employee saler) {
        this.saler = saler;
    }
    
    public BigDecimal getNotaxmoney() {
        return notaxmoney;
    }
    
    public void setNotaxmoney(BigDecimal notaxmoney) {
        this.notaxmoney = notaxmoney;
    }
    
    /**
     * taxmoney, notaxmoney, taxrate and total_line are stored independently. For example, setting
     * taxrate to 0.05 on a line with notaxmoney 100 leaves taxmoney as it was until a caller sets
     * it to 5.
     */
    public BigDecimal getTaxmoney() {
        return taxmoney;
    }
    
    public void setTaxmoney(BigDecimal taxmoney) {
        this.taxmoney = taxmoney;
    }
    
    public BigDecimal getTaxrate() {
        return taxrate;
    }
    
    public void setTaxrate(BigDecimal taxrate) {
        this.taxrate = taxrate;
    }
    
    public BigDecimal getTotal_line() {
        return total_line;
    }
    
    public void setTotal_line(BigDecimal total_line) {
        this.total_line = total_line;
    }
    
    public BigDecimal getUnitprice() {
        return unitprice;
    }
    
    public void setUnitprice(BigDecimal unitprice) {
        this.unitprice = unitprice;
    }
    
    public BigDecimal getGoodsqty() {
        return goodsqty;
    }
    
    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }
    
    /**
     * Returns only an in-memory value. The stored goods key is read through getGoodsid.
     */
    @Deprecated
    public Goods getGoods() {
        return goods;
    }
    
    /**
     * Leaves goodsid unchanged, so the goods key saved with the row comes only from setGoodsid.
     */
    @Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }
    
    public Long getPrintline() {
        return printline;
    }
    
    public void setPrintline(Long printline) {
        this.printline = printline;
    }
    
    public String getPrintno() {
        return printno;
    }
    
    public void setPrintno(String printno) {
        this.printno = printno;
    }
    
    public Long getImpdtlid() {
        return impdtlid;
    }
    
    public void setImpdtlid(Long impdtlid) {
        this.impdtlid = impdtlid;
    }
    
    /**
     * 主表編號
     */
    @Transient
    @ManyToOne(cascade = CascadeType.REFRESH, optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "sasettleid", referencedColumnName = "sasettleid")
    private SaleSetRep saleSetRep = new SaleSetRep();
    
    /*
     * (non-Javadoc)
     * 
     * @see com.meldavan.platform.base.EOTEntity#compareTo(java.lang.Object)
     */
    public int compareTo(Object arg0)
    {
        // Every detail compares equal to any argument, so a stable sort such as Collections.sort
        // leaves details in their original order.
        return 0;
    }
    
    /**
     * Never null unless null was passed to the setter, because the field starts as a fresh
     * SaleSetRep per instance. That default header is an empty object, not one loaded from the
     * table.
     */
    @Deprecated
    public SaleSetRep getSaleSetRep()
    {
        return saleSetRep;
    }
    
    /**
     * Leaves sasettleid unchanged, so the header key stored with the row comes only from
     * setSasettleid.
     */
    @Deprecated
    public void setSaleSetRep(SaleSetRep saleSetRep)
    {
        this.saleSetRep = saleSetRep;
    }
	/**
	 * Builds a new array on every call, so changes to one result do not affect another. Entries
	 * are field names or dotted paths through the transient objects; for example,
	 * goods.factory.factoryname walks goods, then factory, then factoryname. The Long key fields
	 * such as billid and goodsid are not listed; their values appear only through object paths
	 * like saBill.billid.
	 */
	@Override
	public  String[] getAllProperties(){
		return new String[]{
				"invcode" , 
				"invprice" , 
				"discountcost" , 
				"saBill.billid", 
				"oldmoney" , 
				"adjstflag" , 
				"oldsasettledtlid",
                "costingprice" , 
                "invalidMan.employeeId",
                "invalidMan.employeeName",
                "invalidflag" ,
                "taxflag" , 
                "skcertid" , 
                "correctflag" , 
                "totalrecmoney" , 
                "totalrecqty" , 
                "invno" ,
                "invdate",
                "shoulesettlemoney" , 
                "recfinflag" , 
                "dtlmemo" ,
                "costingmoney" , 
                "salesDept.deptId", "salesDept.deptName", "salesDept.opcode", "saler.employeeId", "saler.employeeName", "notaxmoney", "notaxmoney",
                "taxmoney", "taxrate", "total_line", "unitprice", "goodsqty", 
                "goods.goodsid", "goods.goodsname", "goods.opcode", "goods.currencyname", "goods.goodsunit", "goods.goodstype", "goods.prodarea", "goods.factory.factoryname",
                "printline", "printno", "salesSettlement.sasettleid", "impdtlid", "eotstatus", "sasettledtlid", "saler.opcode"};
	}
	
    /*
     * (non-Javadoc)
     * 
     * @see com.meldavan.platform.base.EOTEntity#getDescription()
     */
    public String getDescription()
    {
        // No text is built, so callers always receive null.
        return null;
    }
   
    public void setBillid(Long billid) {
        this.billid = billid;
    }
    
    public Long getBillid() {
        return this.billid;
    }
    

    @Column
    private Long billid;
       
    public void setInvalidmanid(Long invalidmanid) {
        this.invalidmanid = invalidmanid;
    }
      
    public Long getInvalidmanid() {
        return this.invalidmanid;
    }
    

    /**
     * Persisted counterpart of invalidMan, using the invalidmanid column that field's join names.
     */
    @Column
    private Long invalidmanid;
       
    public void setSalesdeptid(Long salesdeptid) {
        this.salesdeptid = salesdeptid;
    }
      
    public Long getSalesdeptid() {
        return this.salesdeptid;
    }
    

    /**
     * Persisted counterpart of salesDept, using the salesdeptid column.
     */
    @Column
    private Long salesdeptid;
       
    public void setSalerid(Long salerid) {
        this.salerid = salerid;
    }
      
    public Long getSalerid() {
        return this.salerid;
    }
    

    /**
     * Persisted counterpart of saler, using the salerid column.
     */
    @Column
    private Long salerid;
       
    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }
      
    public Long getGoodsid() {
        return this.goodsid;
    }
    

    /**
     * Persisted counterpart of goods, using the goodsid column.
     */
    @Column
    private Long goodsid;
       
    public void setSasettleid(Long sasettleid) {
        this.sasettleid = sasettleid;
    }
      
    public Long getSasettleid() {
        return this.sasettleid;
    }
    

    /**
     * Links the detail to its header row. It is never filled from the saleSetRep object, even
     * though that object is created for every instance.
     */
    @Column
    private Long sasettleid;

}
