/*
 * Holds one sales pricing row of table BMS_SA_HIGH_PRICE, keyed by the sequence-generated
 * sahighpriceid, which getEOTId also returns as the platform id. The persisted fields store the
 * customer, goods, entry, agent, supplier, input and modifying employees and a linked
 * suhighpriceid as numeric ids, alongside price, discount, tax and invoice values. Each related
 * Agent, Employee, Goods, Customer, Supplyer and SuHighSet object is @Transient, so JPA never
 * loads it, and callers must set both the object and its id field themselves. getAllProperties and
 * getllPropertiesNew return two lists of property names; the first covers every persisted column
 * of this class plus dotted paths into those objects.
 */
package com.meldavan.scm.sa.base.high.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.su.base.high.domain.SuHighSet;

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

@Entity
@Table(name = "BMS_SA_HIGH_PRICE")
public class SaHighSet extends EOTEntity{
	private static final long serialVersionUID = 1L;//序列化
	/**
	 * Returns the generated primary key, so it is null for a record that has not yet been
	 * persisted.
	 */
	@Override
	public Long getEOTId() {
		return getSahighpriceid();
	}

	/**
	 * Assigned on persist through the generator BMS_SA_HIGH_PRICE_seq, and getEOTId depends on it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SA_HIGH_PRICE_seq")
	@SequenceGenerator(name = "BMS_SA_HIGH_PRICE_seq", sequenceName = "BMS_SA_HIGH_PRICE_seq")
	private Long sahighpriceid;


	public Long getSahighpriceid() {
		return sahighpriceid;
	}

	public void setSahighpriceid(Long sahighpriceid) {
		this.sahighpriceid = sahighpriceid;
	}

	public SaHighSet() {
		super();

	}

	/**
	 * The EOTDefObj argument is never read. The implicit super() runs first, and then eotstatus is
	 * set to EOTSTATUS_NULL.
	 */
	public SaHighSet(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**是否需要打印券标识*/
	@Column(name="REQPRINTQUFLAG")
	private Long reqprintquflag;

	public void setReqprintquflag(Long reqprintquflag) {
		this.reqprintquflag = reqprintquflag;
	}
	public Long getReqprintquflag() {
		return reqprintquflag;
	}
	/**状态*/
	@Column(name="USESTATUS")
	private Long usestatus;

	/**
	 * Overrides the superclass setter and stores the value in this class's own field, the one
	 * mapped to USESTATUS.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getUsestatus() {
		return usestatus;
	}

	@Column(name="CREDATE")
	private Date credate;

	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Date getCredate() {
		return credate;
	}
	/**INPUTMANID*/

	@Column(name="INPUTMANID")
	private Long inputmanid;
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	
	@Column(name="MEMO")
	private String memo;
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getMemo() {
		return memo;
	}
	
	@Column(name="BOND")
	private String bond;
	public void setBond(String bond) {
		this.bond = bond;
	}
	public String getBond() {
		return bond;
	}
	
	/**开票备注*/
	@Column(name="INVOICEMEMO")
	private String invoicememo;
	public void setInvoicememo(String invoicememo) {
		this.invoicememo = invoicememo;
	}
	public String getInvoicememo() {
		return invoicememo;
	}
	
	/**是否需要发票*/
	@Column(name="ISNEEDINVOICE")
	private Long	isneedinvoice;
	public void setIsneedinvoice(Long	isneedinvoice) {
		this.isneedinvoice = isneedinvoice;
	}
	public Long getIsneedinvoice() {
		return isneedinvoice;
	}
	
	/**折价比例*/
	@Column(name="BACKSCALE")
	private BigDecimal backscale;
	public void setBackscale(BigDecimal backscale) {
		this.backscale = backscale;
	}
	public BigDecimal getBackscale() {
		return backscale;
	}
	@Column(name="BACKMONEY")
	private BigDecimal backmoney;
	public void setBackmoney(BigDecimal backmoney) {
		this.backmoney = backmoney;
	}
	public BigDecimal getBackmoney() {
		return backmoney;
	}
	/**销售价*/
	@Column(name="SALESPRICE")
	private BigDecimal salesprice;
	public void setSalesprice(BigDecimal salesprice) {
		this.salesprice = salesprice;
	}
	public BigDecimal getSalesprice() {
		return salesprice;
	}
	/**标准售价*/
	@Column(name="BIDPRICE")
	private BigDecimal bidprice;
	public void setBidprice(BigDecimal bidprice) {
		this.bidprice = bidprice;
	}
	public BigDecimal getBidprice() {
		return bidprice;
	}
	@Column(name="CUSTOMID")
	private Long customid;
	public void setCustomid(Long customid) {
		this.customid = customid;
	}
	public Long getCustomid() {
		return customid;
	}
	@Column(name="GOODSID")
	private Long goodsid;
	/**商品id*/
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	/**
	 * Unlike the other id columns, this one has no transient object alongside it, so the entry is
	 * carried only as a number.
	 */
	@Column(name="Entryid")
	private Long entryid;

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	/**修改人*/
	@Column(name="MODIFYMANID")
	private Long modifymanid;
	/**
	 * Like modifymanid, this changes only through its setter. Nothing in this class stamps it when
	 * other fields change, so callers must record who changed the row and when.
	 */
	@Column(name="MODIFYDAY")
	private Date modifyday;
	
    @Transient
    @JoinColumn(name="agentid")
    private Agent  agent;
    
	public Agent getAgent() {
		return agent;
	}

	public void setAgent(Agent agent) {
		this.agent = agent;
	}
	
    public Date getModifyday() {
		return modifyday;
	}

	public void setModifyday(Date modifyday) {
		this.modifyday = modifyday;
	}

	public Long getModifymanid() {
		return modifymanid;
	}

	public void setModifymanid(Long modifymanid) {
		this.modifymanid = modifymanid;
	}
    @Transient
	@JoinColumn(name = "MODIFYMANID", referencedColumnName = "employeeId" )
    private Employee modifyMan;

    public Employee getModifyMan() {
		return modifyMan;
	}

	public void setModifyMan(Employee modifyMan) {
		this.modifyMan = modifyMan;
	}

	@Transient
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId" )
	private Employee inputMan;
	
	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}


    /**
     * Never loaded by JPA, yet getAllProperties lists paths into it as deep as
     * goods.factory.factoryname. Those values exist only when a caller sets this object and its
     * factory.
     */
    @Transient
	@JoinColumn(name = "GOODSID")
	private Goods goods;
	
	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	@Transient
	@JoinColumn(name = "customid" )
	private Customer customer;
	
	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	/**
	 * Returns null for every form id, and getChildsID returns an empty array, so callers must
	 * handle the null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		
		return null;
	}
	public String[] getChildsID() {
		
		return new String[]{};
	}

	/**
	 * Returns 0 for any argument, so all instances compare as equal.
	 */
	public int compareTo(Object obj) {
		return 0;
	}
	@Column(name="AGENTID")
	private Long agentid;

	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}
	
	
	/**供应商*/
	@Transient
	@JoinColumn(name = "supplyid")
	private Supplyer supplyer;

	public Supplyer getSupplyer() {
		return supplyer;
	}

	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}
	
	/**销售折扣*/
	@Column(name="DISCOUNT")
	private BigDecimal discount;

	public BigDecimal getDiscount() {
		return discount;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}
	
	/**基准价*/
	@Column(name="BASEPRICE")
	private BigDecimal baseprice;

	public BigDecimal getBaseprice() {
		return baseprice;
	}

	public void setBaseprice(BigDecimal baseprice) {
		this.baseprice = baseprice;
	}
	
	/**税率比例*/
	@Column(name="TAXSCALE")
	private BigDecimal  taxscale;

	public BigDecimal  getTaxscale() {
		return taxscale;
	}

	public void setTaxscale(BigDecimal taxscale) {
		this.taxscale = taxscale;
	}

	/**税率价*/
	@Column(name="TAXPRICE")
	private BigDecimal  taxprice;
	
	public BigDecimal  getTaxprice() {
		return taxprice;
	}

	public void setTaxprice(BigDecimal taxprice) {
		this.taxprice = taxprice;
	}

	/**（促销）税率比例*/
	@Column(name="TAXRATEZ")
	private BigDecimal  taxratez;
	
	public BigDecimal  getTaxratez() {
		return taxratez;
	}
	
	public void setTaxratez(BigDecimal taxratez) {
		this.taxratez = taxratez;
	}

	/**（促销）税率价*/
	@Column(name="TAXPRICEZ")
	private BigDecimal  taxpricez;
	
	public BigDecimal  getTaxpricez() {
		return taxpricez;
	}

	public void setTaxpricez(BigDecimal taxpricez) {
		this.taxpricez = taxpricez;
	}

	/**（促销）折扣金额*/
	@Column(name="BACKMONEYZ")
	private BigDecimal  backmoneyz;

	public BigDecimal  getBackmoneyz() {
		return backmoneyz;
	}

	public void setBackmoneyz(BigDecimal backmoneyz) {
		this.backmoneyz = backmoneyz;
	}

	/**（促销）折扣比例*/
	@Column(name="BACKSCALEZ")
	private BigDecimal  backscalez;

	public BigDecimal  getBackscalez() {
		return backscalez;
	}

	public void setBackscalez(BigDecimal backscalez) {
		this.backscalez = backscalez;
	}
	
	/**立项*/
	@Column(name="PROJECT")
	private Long project;

	public Long getProject() {
		return project;
	}

	public void setProject(Long project) {
		this.project = project;
	}
	
	/**首笔销售*/
	@Column(name="FIRSTSALES")
	private Long firstsales;

	public Long getFirstsales() {
		return firstsales;
	}

	public void setFirstsales(Long firstsales) {
		this.firstsales = firstsales;
	}

    /**
     * Builds a new array on each call. It covers all 34 persisted columns of this class, plus
     * eotstatus-free dotted paths into the transient goods, customer, inputMan, modifyMan, agent
     * and supplyer objects, so a new column only appears in this list if it is added here.
     */
    @Override
    public String[] getAllProperties() {
        String []custBase={
               "reqprintquflag",
        		"usestatus",
        		"credate",
        		"inputmanid","memo","bond","invoicememo","isneedinvoice","backscale","backmoney"
        		,"salesprice","bidprice","customid","goodsid","sahighpriceid",
        		"entryid","modifymanid","modifyday",
                "modifyMan.employeeName","goods.opcode","goods.goodsname",
        		"goods.goodstype","goods.prodarea","goods.factory.factoryname",
        		"customer.customid","customer.customopcode","customer.customname",
        		"inputMan.employeeName","agent.agentname","agent.agentopcode","agentid"
        		,"discount","baseprice","taxscale","taxprice","taxratez","taxpricez"
        		,"backmoneyz","backscalez",
        		"goods.goodsunit","suhighpriceid","supplyid","supplyer.supplyopcode"
                ,"supplyer.supplyname","project","firstsales","projectdtlid",
                "fhunitprice","psfbl"
        		};
    	return custBase;
    }

    /**
     * A narrower list, also rebuilt on each call, that adds wf_status, processinstanceid,
     * eotstatus, inputMan.employeeId and goods.goodsid. It leaves out the flat customid, goodsid
     * and inputmanid, and all entry, modify, agent, supplier, tax, discount and project fields.
     */
    public String[] getllPropertiesNew() {
    	String [] custBase={
        		"wf_status","reqprintquflag","processinstanceid","eotstatus",
        		"usestatus","credate","inputMan.employeeId",
        		"inputMan.employeeName","memo","bond","invoicememo","isneedinvoice","backscale","backmoney",
        		"salesprice","bidprice","customer.customopcode","customer.customname","customer.customid","goods.goodsid","goods.goodsname"
        		,"goods.opcode","sahighpriceid"};
    	return custBase;
    }
    @Transient
    @JoinColumn(name="suhighpriceid",referencedColumnName="suhighpriceid")
    private SuHighSet suHighSet;

	public SuHighSet getSuHighSet() {
		return suHighSet;
	}

	public void setSuHighSet(SuHighSet suHighSet) {
		this.suHighSet = suHighSet;
	}

	public String getDescription() {
		return null;
	}

	@Column(name = "SUHIGHPRICEID")
	private Long suhighpriceid;
	public Long getSuhighpriceid() {
		return suhighpriceid;
	}

	public void setSuhighpriceid(Long suhighpriceid) {
		this.suhighpriceid = suhighpriceid;
	}

	/**
	 * The id behind the transient supplyer object. It is the only part of the supplier link that
	 * is stored.
	 */
	@Column(name = "SUPPLYID")
	private Long supplyid;
	public Long getSupplyid() {
		return supplyid;
	}

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}
	
	
	/**项目主档ID*/
	@Column(name = "PROJECTDTLID")
	private Long projectdtlid;

	public Long getProjectdtlid() {
		return projectdtlid;
	}

	public void setProjectdtlid(Long projectdtlid) {
		this.projectdtlid = projectdtlid;
	}
	
	
	/**F01（减税后）*/
	@Column(name = "FHUNITPRICE")
	private BigDecimal fhunitprice;

	public BigDecimal getFhunitprice() {
		return fhunitprice;
	}

	public void setFhunitprice(BigDecimal fhunitprice) {
		this.fhunitprice = fhunitprice;
	}
    
	/**职能保留比率*/
	@Column(name = "PSFBL")
	private BigDecimal  psfbl;

	public BigDecimal getPsfbl() {
		return psfbl;
	}

	public void setPsfbl(BigDecimal psfbl) {
		this.psfbl = psfbl;
	}
}
