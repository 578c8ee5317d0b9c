/*
 * Holds one row of table BMS_SUORDER_IMPORT as a JPA entity. Each row keeps ERP-side codes and
 * names as strings next to the numeric ids of the matching Goods, Customer, Supplyer and Employee
 * records. Plain getters and setters carry every column. The four related objects are transient,
 * so only callers fill them, and the scalar id columns are what gets stored. getAllProperties and
 * getllPropertiesNew list the property paths, some dotted into those related objects, for the
 * platform's generic EOTEntity handling, while the child-table hooks report no children.
 */
package com.meldavan.scm.pub.generateorders.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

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

/**
 * The entity maps one imported order line. All columns are stored exactly as set: nothing here
 * derives totals, fills related objects or validates values.
 */
@Entity
@Table(name = "BMS_SUORDER_IMPORT")
public class GenOrders extends EOTEntity {
    private static final long serialVersionUID = 1L;
	/**
	 * The key comes from the database sequence BMS_SUORDER_IMPORT_seq on insert, so new rows
	 * normally leave orderid null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator ="BMS_SUORDER_IMPORT_seq")
	@SequenceGenerator(name = "BMS_SUORDER_IMPORT_seq" , sequenceName="BMS_SUORDER_IMPORT_seq")
	private Long orderid;
	public Long getOrderid()
	{         
		 return orderid;
	}
	public void setOrderid(Long orderid)
	{
		this.orderid = orderid;
	}
	
    /**
     * This no-argument constructor is the one JPA uses when it loads rows, so it must stay public
     * or protected and have no arguments.
     */
    public GenOrders()	
	{
		 super();
	}
    /**
     * The EOTDefObj argument is not read. The only effect beyond super() is to start the row with
     * eotstatus set to EOTConstant.EOTSTATUS_NULL.
     */
    public  GenOrders(EOTDefObj eotDefObj)
    {
      super();     
      this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

	@Transient
	@ManyToOne
	@JoinColumn(name = "goodsid")
	private Goods goods;

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}  
	/**
	 * Like goods, this is transient: it stays null until setCustomer is called, and customid is
	 * the column that is actually written.
	 */
	@Transient
	@ManyToOne
	@JoinColumn(name = "customid")
	private Customer customer;

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

 


	/**
	 * This field and the ERP-prefixed string fields that follow are copied in as given. Their
	 * matching Long id columns are filled separately, so an ERP code and its local id can
	 * disagree.
	 */
	@Column(name="SOURCEERPID")	
	private Long sourceerpid;
	
	@Column(name="ERPSACONID")	
	private String erpsaconid;	
	
	
	@Column(name="ERPSUCONID")	
	private String erpsuconid;	
		
	
	@Column(name="ERPGOODSID")	
	private String erpgoodsid;
	
	

	/**
	 * This column holds the key that the transient goods reference would otherwise provide.
	 * Setting goods does not update it, and setting this does not load goods.
	 */
	@Column(name="GOODSID")	
	private Long goodsid;
	
	@Column(name="ERPGOODSNAME")	
	private String erpgoodsname;
	
	@Column(name="ERPBARCODE")	
	private String erpbarcode;
	
	
	
	@Column(name="SALERNAME")	
	private String salername;
	
	
	@Column(name="ERPGOODSTYPE")	
	private String erpgoodstype;
	
	
	@Column(name="ERPGOODSUNIT")	
	private String erpgoodsunit;
	
	
	@Column(name="ERPPRODAREA")	
	private String erpprodarea;
	
	
	@Column(name="ERPFACTORYNAME")	
	private String erpfactoryname;
	
	@Column(name="ERPSUPPLYID")	
	private String erpsupplyid;
	
	@Column(name="SUPPLYID")	
	private Long supplyid;
	
	@Column(name="ERPSUPPLYNAME")	
	private String erpsupplyname;
	
	@Column(name="ERPCUSTOMID")	
	private String erpcustomid;

	@Column(name="CUSTOMID")	
	private Long customid;

	@Column(name="ERPCUSTOMNAME")	
	
	private String erpcustomname;
	
	
	/**
	 * The BigDecimal amounts and quantities are independent columns. For example, sutotal is not
	 * computed as sugoodsqty × suunitprice, so 10 × 2.50 leaves sutotal at whatever was set, or
	 * null.
	 */
	@Column(name="SUPREPAY")	
	private BigDecimal suprepay;
	
	@Column(name="SATOTAL")	
	private BigDecimal satotal;
	
	
	@Column(name="SUGOODSQTY")	
	private BigDecimal sugoodsqty;
	
	
	@Column(name="SUUNITPRICE")	
	private BigDecimal suunitprice;
	
	
	@Column(name="SUTOTAL")	
	private BigDecimal sutotal;
	
	
	@Column(name="LOTNO")	
	private String lotno;
	
	
	@Column(name="INVALIDDATE")	
	private Date invaliddate;
	
	
	@Column(name="PRODDATE")	
	private Date proddate;
	
	
	@Column(name="SALERID")	
	private Long salerid;
	
	
	@Column(name="SAGOODSQTY")	
	private BigDecimal sagoodsqty;
	
	
	@Column(name="SAUNITPRICE")	
	private BigDecimal saunitprice;
	
	
	@Column(name="MEMO")	
	private String memo;
	
	@Column(name="USESTATUS")	
	private Long usestatus;
	
	@Column(name="INPUTMANID")	
	private Long inputmanid;
	
	@Column(name="ERPSALERID")	
	private String erpsalerid;
	

	@Column(name="CREDATE")	
	private Date credate;
	
	
	@Column(name="OTHERMEMO")	
	private String othermemo;
	

	/**
	 * Both supplyer and saler are transient like goods and customer. The dotted paths "supplyer.…"
	 * and "saler.…" in the property lists only resolve after the setters have been called.
	 */
	@Transient
	@ManyToOne
	@JoinColumn(name = "supplyid")
	private Supplyer supplyer;
	
	@Transient
	@ManyToOne
	@JoinColumn(name = "salerid")
	private Employee saler;
	
	public String getErpsaconid() {		
		return erpsaconid;
	}

	public void setErpsaconid(String erpsaconid) {
		this.erpsaconid = erpsaconid;
	}

	public String getErpsuconid() {
		return erpsuconid;
	}

	public void setErpsuconid(String erpsuconid) {
		this.erpsuconid = erpsuconid;
	}

	public String getErpgoodsid() {
		return erpgoodsid;
	}

	public void setErpgoodsid(String erpgoodsid) {
		this.erpgoodsid = erpgoodsid;
	}

	public String getErpsupplyid() {
		return erpsupplyid;
	}

	public void setErpsupplyid(String erpsupplyid) {
		this.erpsupplyid = erpsupplyid;
	}

	public String getErpcustomid() {
		return erpcustomid;
	}

	public void setErpcustomid(String erpcustomid) {
		this.erpcustomid = erpcustomid;
	}

	public String getErpsalerid() {
		return erpsalerid;
	}

	public void setErpsalerid(String erpsalerid) {
		this.erpsalerid = erpsalerid;
	}

	public Employee getSaler() {
		return saler;
	}

	public void setSaler(Employee saler) {
		this.saler = saler;
	}

	public Supplyer getSupplyer() {
		return supplyer;
	}

	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	/**
	 * From here on, each setter takes a parameter named field and assigns it directly, with no
	 * null check or copy. The Date and BigDecimal arguments are kept by reference.
	 */
	public void setSourceerpid(Long field) {
		this.sourceerpid = field;
	}

	public Long getSourceerpid() {
		return sourceerpid;
	}

	public void setGoodsid(Long field) {
		this.goodsid = field;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setErpgoodsname(String field) {
		this.erpgoodsname = field;
	}

	public String getErpgoodsname() {
		return erpgoodsname;
	}

	public void setErpbarcode(String field) {
		this.erpbarcode = field;
	}

	public String getErpbarcode() {
		return erpbarcode;
	}

	public void setErpgoodstype(String field) {
		this.erpgoodstype = field;
	}

	public String getErpgoodstype() {
		return erpgoodstype;
	}

	public void setErpgoodsunit(String field) {
		this.erpgoodsunit = field;
	}

	public String getErpgoodsunit() {
		return erpgoodsunit;
	}

	public void setErpprodarea(String field) {
		this.erpprodarea = field;
	}

	public String getErpprodarea() {
		return erpprodarea;
	}

	public void setErpfactoryname(String field) {
		this.erpfactoryname = field;
	}

	public String getErpfactoryname() {
		return erpfactoryname;
	}

	public void setSupplyid(Long field) {
		this.supplyid = field;
	}

	public Long getSupplyid() {
		return supplyid;
	}

	public void setErpsupplyname(String field) {
		this.erpsupplyname = field;
	}

	public String getErpsupplyname() {
		return erpsupplyname;
	}

	public void setCustomid(Long field) {
		this.customid = field;
	}

	public Long getCustomid() {
		return customid;
	}

	public void setErpcustomname(String field) {
		this.erpcustomname = field;
	}

	public String getErpcustomname() {
		return erpcustomname;
	}

	public void setSuprepay(BigDecimal field) {
		this.suprepay = field;
	}

	public BigDecimal getSuprepay() {
		return suprepay;
	}

	public void setSugoodsqty(BigDecimal field) {
		this.sugoodsqty = field;
	}

	public BigDecimal getSugoodsqty() {
		return sugoodsqty;
	}

	public void setSuunitprice(BigDecimal field) {
		this.suunitprice = field;
	}

	public BigDecimal getSuunitprice() {
		return suunitprice;
	}

	public void setSutotal(BigDecimal field) {
		this.sutotal = field;
	}

	public BigDecimal getSutotal() {
		return sutotal;
	}

	public void setLotno(String field) {
		this.lotno = field;
	}

	public String getLotno() {
		return lotno;
	}

	public void setInvaliddate(Date field) {
		this.invaliddate = field;
	}

	public Date getInvaliddate() {
		return invaliddate;
	}

	public void setProddate(Date field) {
		this.proddate = field;
	}

	public Date getProddate() {
		return proddate;
	}

	public void setSalerid(Long field) {
		this.salerid = field;
	}

	public Long getSalerid() {
		return salerid;
	}

	public void setSagoodsqty(BigDecimal field) {
		this.sagoodsqty = field;
	}

	public BigDecimal getSagoodsqty() {
		return sagoodsqty;
	}

	public void setSaunitprice(BigDecimal field) {
		this.saunitprice = field;
	}

	public BigDecimal getSaunitprice() {
		return saunitprice;
	}

	public void setMemo(String field) {
		this.memo = field;
	}

	public String getMemo() {
		return memo;
	}

	/**
	 * This overrides setUsestatus from EOTEntity, so platform code that calls it through the base
	 * type writes this entity's own USESTATUS column.
	 */
	@Override
	public void setUsestatus(Long field) {
		this.usestatus = field;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setInputmanid(Long field) {
		this.inputmanid = field;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setCredate(Date field) {
		this.credate = field;
	}

	public Date getCredate() {
		return credate;
	}

	public void setOthermemo(String field) {
		this.othermemo = field;
	}

	public String getOthermemo() {
		return othermemo;
	}


	/*
	 * 返回指定子表
	 */

	public List<EOTEntity> getChildDataByFormId(String formId) {
		// A null is returned for every formId, so callers must check for null before iterating the
		// result.
		return null;
	}

	/*
	 * 返回子表主类
	 */
	public String[] getChildsID() {

		// The empty array signals that this entity has no child tables, which fits
		// getChildDataByFormId returning nothing.
		return new String[] {};
	}
	
	
	    /**
	     * Every instance compares as equal to any object. Stable sorts therefore keep the input
	     * order, and sorted sets would hold at most one of these.
	     */
	    public int compareTo(Object o) {
	        return 0;
	    }

	/**
	 * The order here is the order that property-driven platform code sees. Scalar columns come
	 * first, then the base fields eotstatus, processinstanceid and wf_status, then orderid. After
	 * that come dotted paths into goods, customer and supplyer, the later-added columns, and the
	 * saler paths. The dotted paths read the transient objects, so they are only usable once those
	 * objects are set.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"sourceerpid",
				"erpgoodsid",
				"goodsid",
				"erpgoodsname",
				"erpbarcode",
				"erpgoodstype",
				"erpgoodsunit",
				"erpprodarea",
				"erpfactoryname",
				"erpsupplyid",
				"supplyid",
				"erpsupplyname",
				"erpcustomid",
				"customid",
				"erpcustomname",
				"suprepay",
				"sugoodsqty",
				"suunitprice",
				"sutotal",
				"lotno",
				"invaliddate",
				"proddate",
				"salerid",
				"sagoodsqty",
				"saunitprice",
				"memo",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"usestatus",
				"inputmanid",
				"credate",
				"othermemo",
				"orderid",
		
		
				"goods.opcode",
				"goods.goodsname",
				"customer.customopcode",
				"customer.customname",
				"supplyer.supplyopcode",
				"supplyer.supplyname",		
				
				"satotal",
				"erpsuconid",		
				"erpsaconid",
				"erpsalerid",	
				
				"saler.opcode",
				
				"saler.employeeName",
				"salername"
				
		};
	}
	
	
	/**
	 * This alternative list swaps the scalar ids for paths into the related objects, for example
	 * "goods.goodsid" instead of "goodsid". It also adds "inputMan.…" paths and leaves out
	 * satotal, erpsuconid, erpsaconid, erpsalerid and salername.
	 */
	public String[] getllPropertiesNew() {
		return new String[] {
				"sourceerpid",
				"erpgoodsid",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"erpgoodsname",
				"erpbarcode",
				"erpgoodstype",
				"erpgoodsunit",
				"erpprodarea",
				"erpfactoryname",
				"erpsupplyid",
				"supplyer.supplyid",
				"supplyer.supplyname",
				"supplyer.supplyopcode",
				"erpsupplyname",
				"erpcustomid",
				"customer.customopcode",
				"customer.customname",
				"customer.customid",
				"erpcustomname",
				"suprepay",
				"sugoodsqty",
				"suunitprice",
				"sutotal",
				"lotno",
				"invaliddate",
				"proddate",
				"saler.employeeName",
				"saler.employeeId",
				"sagoodsqty",
				"saunitprice",
				"memo",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"usestatus",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"credate",
				"othermemo",
				"orderid"
	
};
	}

	/**
	 * No description text is given for this entity; null is always returned.
	 */
	public String getDescription() {		
		return null;
	}
	/**
	 * satotal is mapped but stays null unless set, since nothing here sums sagoodsqty ×
	 * saunitprice.
	 */
	public BigDecimal getSatotal() {
		return satotal;
	}

	public void setSatotal(BigDecimal satotal) {
		this.satotal = satotal;
	}

	public String getSalername() {
		return salername;
	}

	public void setSalername(String salername) {
		this.salername = salername;
	}
}
