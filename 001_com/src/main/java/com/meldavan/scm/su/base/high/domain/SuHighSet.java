/*
 * Maps one row of the BMS_SU_HIGH_PRICE table as a JPA entity whose key comes from a database
 * sequence. Most fields are plain columns for prices, scales, flags, memos and the ids of the
 * related employees, goods, supplier, agent and agreement. The object fields that sit beside those
 * ids are @Transient, so JPA never loads or saves them. A caller must fill them through their
 * setters, and the dotted paths from getAllProperties, such as goods.goodsname, read into them.
 * The EOTEntity hooks at the end declare no child forms, no description and no ordering.
 */
package com.meldavan.scm.su.base.high.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;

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
 * SuHighSet entity.
 */
@Entity
@Table(name = "BMS_SU_HIGH_PRICE")
public class SuHighSet extends EOTEntity {

	// Fields
	private static final long serialVersionUID = 1L;
	/**
	 * The generator names the BMS_SU_HIGH_PRICE_seq sequence. The key stays null until the
	 * provider assigns it on persist, and getEOTId returns this same value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SU_HIGH_PRICE_seq")
	@SequenceGenerator(name = "BMS_SU_HIGH_PRICE_seq", sequenceName = "BMS_SU_HIGH_PRICE_seq")
	private java.lang.Long suhighpriceid;
	/**
	 * Flag-like columns such as this one, USESTATUS and ISNEEDINVOICE are Long rather than
	 * Boolean, so null, 0 or any other number can be stored. This class does not restrict the
	 * values.
	 */
	@Column(name = "REQPRINTQUFLAG")
	private java.lang.Long reqprintquflag;
	@Column(name = "USESTATUS")
	private java.lang.Long usestatus;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "INPUTMANID")
	private java.lang.Long inputmanid;
	@Column(name = "MEMO")
	private java.lang.String memo;
	/**
	 * PRIVATEUNITPRICE is held as text, while PRIVATEUNITPRICE1 holds a BigDecimal. They are
	 * separate columns, and nothing here keeps them in step.
	 */
	@Column(name = "PRIVATEUNITPRICE")
	private java.lang.String privateunitprice;
	@Column(name = "PUBLICORPRIVATE")
	private java.lang.String publicorprivate;
	@Column(name = "INVOICEMEMO")
	private java.lang.String invoicememo;
	@Column(name = "ISNEEDINVOICE")
	private java.lang.Long isneedinvoice;
	@Column(name = "BACKDATES")
	private java.lang.Long backdates;
	/**
	 * Money and ratio columns are BigDecimal, so decimal values keep their exact scale. This class
	 * does no arithmetic on them, and any of them may be null.
	 */
	@Column(name = "BACKPRICE")
	private java.math.BigDecimal backprice;
	@Column(name = "TAXESUNIT")
	private java.math.BigDecimal taxesunit;
	@Column(name = "HIGHMONEY")
	private java.math.BigDecimal highmoney;
	@Column(name = "BASEPRICE")
	private java.math.BigDecimal baseprice;
	@Column(name = "SALESPRICE")
	private java.math.BigDecimal salesprice;
	/**
	 * SUPPLYID and GOODSID are the persisted links to the supplier and the goods. Changing them
	 * does not touch the supplyer or goods objects, which callers set separately.
	 */
	@Column(name = "SUPPLYID")
	private java.lang.Long supplyid;
	@Column(name = "GOODSID")
	private java.lang.Long goodsid;
	@Column(name = "ENTRYID")
	private java.lang.Long entryid;
	/**
	 * MODIFYMANID and MODIFYDAY are ordinary columns that nothing in this class stamps, so the
	 * code saving a change must set both.
	 */
	@Column(name = "MODIFYMANID")
	private Long modifymanid;
	@Column(name = "MODIFYDAY")
	private Date modifyday;
	@Column(name = "BIDPRICE")
	private java.math.BigDecimal bidprice;
	@Column(name = "MARGINSCALE")
	private java.math.BigDecimal marginscale;
	@Column(name = "ADJPRICEWHY")
	private java.lang.String adjpricewhy;
	@Column(name = "PRIVATEMAN")
	private java.lang.String privateman;
	@Column(name = "INTERALINVOICE")
	private java.lang.String interalinvoice;
	@Column(name = "FACCONTACTS")
	private java.lang.String faccontacts;
	@Column(name = "PAYMANNAME")
	private java.lang.String paymanname;
	@Column(name = "ORTHERMEMO")
	private java.lang.String orthermemo;
	/**
	 * CHARGEMANID, AGREEMENTID and AGENTID are the stored ids behind the transient chargeman,
	 * suAgreement and agent fields. Setting one id does not update the matching object.
	 */
	@Column(name = "CHARGEMANID")
	private Long chargemanid;
	@Column(name = "AGREEMENTID")
	private Long agreementid;
	@Column(name = "AGENTID")
	private Long agentid;
	@Column(name = "PRIVATEUNITPRICE1")
	private BigDecimal privateunitprice1;
	@Column(name = "HALFHIGH")
	private Long halfhigh;
	/**
	 * These later columns (SUHIGHTYPE through INVREQ) are listed at the very end of
	 * getAllProperties, after all the older names.
	 */
	@Column(name = "SUHIGHTYPE")
	private Long suhightype;
	@Column(name = "SUHIGHSCALE")
	private BigDecimal suhighscale;
	@Column(name = "SUBACKSCALE")
	private BigDecimal subackscale;
	@Column(name = "ADDTYPE")
	private Long addtype;
	@Column(name = "SPMEMO")
	private String spmemo;
	@Column(name = "INVREQ")
	private String invreq;
	@Transient
	@JoinColumn(name = "MODIFYMANID", referencedColumnName = "employeeId")
	private Employee modifyMan;
	/**
	 * Like modifyMan, chargeman is filled only by callers, independently of chargemanid. The paths
	 * chargeman.employeeName and chargeman.opcode read from it.
	 */
	@Transient
	@JoinColumn(name = "chargemanid", referencedColumnName = "employeeId")
	private Employee chargeman;
	/**
	 * No getAllProperties path starts with suAgreement, so this object is reached only through its
	 * getter.
	 */
	@Transient
	@JoinColumn(name = "agreementid", referencedColumnName = "agreementid")
	private SuAgreement suAgreement;
	@Transient
	@JoinColumn(name="agentid", referencedColumnName="agentid")
	private Agent agent;
	/**
	 * The paths supplyer.supplyopcode and supplyer.supplyname read from this object, so it must be
	 * set for them to give values.
	 */
	@Transient
	@JoinColumn(name = "supplyid")
	private Supplyer supplyer;
	@Transient
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
	private Employee inputMan;
	/**
	 * goods feeds the deepest paths. goods.factory.factoryname and goods.factory.factoryopcode
	 * also need the goods' factory to be non-null.
	 */
	@Transient
	@JoinColumn(name = "GOODSID")
	private Goods goods;

	/**
	 * Identity hook for the platform. It returns the sequence key, so it gives null for an entity
	 * that has not been persisted.
	 */
	public Long getEOTId() {
		return this.getSuhighpriceid();
	}

	public java.lang.Long getSuhighpriceid() {
		return suhighpriceid;
	}

	public void setSuhighpriceid(java.lang.Long suhighpriceid) {
		this.suhighpriceid = suhighpriceid;
	}

	/**
	 * No-argument constructor that JPA uses to create instances for the rows it loads. It sets no
	 * status.
	 */
	public SuHighSet() {
	}

	/**
	 * The EOTDefObj argument is never read. The constructor only marks the entity status as
	 * EOTConstant.EOTSTATUS_NULL, which the no-argument constructor does not do.
	 */
	public SuHighSet(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public String getSpmemo() {
		return spmemo;
	}

	public void setSpmemo(String spmemo) {
		this.spmemo = spmemo;
	}

	public Long getAddtype() {
		return addtype;
	}

	public void setAddtype(Long addtype) {
		this.addtype = addtype;
	}

	public String getInvreq() {
		return invreq;
	}

	public void setInvreq(String invreq) {
		this.invreq = invreq;
	}

	public BigDecimal getSubackscale() {
		return subackscale;
	}

	public void setSubackscale(BigDecimal subackscale) {
		this.subackscale = subackscale;
	}

	public BigDecimal getSuhighscale() {
		return suhighscale;
	}

	public void setSuhighscale(BigDecimal suhighscale) {
		this.suhighscale = suhighscale;
	}

	public Long getSuhightype() {
		return suhightype;
	}

	public void setSuhightype(Long suhightype) {
		this.suhightype = suhightype;
	}

	public java.lang.String getPrivateman() {
		return privateman;
	}

	public void setPrivateman(java.lang.String privateman) {
		this.privateman = privateman;
	}

	public java.lang.String getInteralinvoice() {
		return interalinvoice;
	}

	public void setInteralinvoice(java.lang.String interalinvoice) {
		this.interalinvoice = interalinvoice;
	}

	public java.lang.String getFaccontacts() {
		return faccontacts;
	}

	public void setFaccontacts(java.lang.String faccontacts) {
		this.faccontacts = faccontacts;
	}

	public java.lang.String getPaymanname() {
		return paymanname;
	}

	public void setPaymanname(java.lang.String paymanname) {
		this.paymanname = paymanname;
	}

	public java.lang.String getOrthermemo() {
		return orthermemo;
	}

	public void setOrthermemo(java.lang.String orthermemo) {
		this.orthermemo = orthermemo;
	}

	public java.lang.String getAdjpricewhy() {
		return adjpricewhy;
	}

	public void setAdjpricewhy(java.lang.String adjpricewhy) {
		this.adjpricewhy = adjpricewhy;
	}

	public Long getChargemanid() {
		return chargemanid;
	}

	public void setChargemanid(Long chargemanid) {
		this.chargemanid = chargemanid;
	}

	public java.math.BigDecimal getBidprice() {
		return bidprice;
	}

	public void setBidprice(java.math.BigDecimal bidprice) {
		this.bidprice = bidprice;
	}

	public java.math.BigDecimal getMarginscale() {
		return marginscale;
	}

	public void setMarginscale(java.math.BigDecimal marginscale) {
		this.marginscale = marginscale;
	}

	public Long getModifymanid() {
		return modifymanid;
	}

	public void setModifymanid(Long modifymanid) {
		this.modifymanid = modifymanid;
	}

	public Date getModifyday() {
		return modifyday;
	}

	public void setModifyday(Date modifyday) {
		this.modifyday = modifyday;
	}

	/**
	 * Returns null unless setModifyMan was called, even when modifymanid holds an id, because this
	 * field is never loaded from the table.
	 */
	public Employee getModifyMan() {
		return modifyMan;
	}

	public void setModifyMan(Employee modifyMan) {
		this.modifyMan = modifyMan;
	}

	public java.lang.Long getEntryid() {
		return entryid;
	}

	public void setEntryid(java.lang.Long entryid) {
		this.entryid = entryid;
	}

	public Supplyer getSupplyer() {
		return supplyer;
	}

	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public java.lang.Long getReqprintquflag() {
		return this.reqprintquflag;
	}

	public void setReqprintquflag(java.lang.Long reqprintquflag) {
		this.reqprintquflag = reqprintquflag;
	}

	public java.lang.Long getUsestatus() {
		return this.usestatus;
	}

	public void setUsestatus(java.lang.Long usestatus) {
		this.usestatus = usestatus;
	}

	public Date getCredate() {
		return this.credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public java.lang.Long getInputmanid() {
		return this.inputmanid;
	}

	public void setInputmanid(java.lang.Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public java.lang.String getMemo() {
		return this.memo;
	}

	public void setMemo(java.lang.String memo) {
		this.memo = memo;
	}

	public java.lang.String getPublicorprivate() {
		return this.publicorprivate;
	}

	public void setPublicorprivate(java.lang.String publicorprivate) {
		this.publicorprivate = publicorprivate;
	}

	public java.lang.String getInvoicememo() {
		return this.invoicememo;
	}

	public void setInvoicememo(java.lang.String invoicememo) {
		this.invoicememo = invoicememo;
	}

	public java.lang.Long getIsneedinvoice() {
		return this.isneedinvoice;
	}

	public void setIsneedinvoice(java.lang.Long isneedinvoice) {
		this.isneedinvoice = isneedinvoice;
	}

	public java.lang.Long getBackdates() {
		return this.backdates;
	}

	public void setBackdates(java.lang.Long backdates) {
		this.backdates = backdates;
	}

	public java.math.BigDecimal getBackprice() {
		return this.backprice;
	}

	public void setBackprice(java.math.BigDecimal backprice) {
		this.backprice = backprice;
	}

	public java.math.BigDecimal getTaxesunit() {
		return this.taxesunit;
	}

	public void setTaxesunit(java.math.BigDecimal taxesunit) {
		this.taxesunit = taxesunit;
	}

	public java.math.BigDecimal getHighmoney() {
		return this.highmoney;
	}

	public void setHighmoney(java.math.BigDecimal highmoney) {
		this.highmoney = highmoney;
	}

	public BigDecimal getPrivateunitprice1() {
		return privateunitprice1;
	}

	public void setPrivateunitprice1(BigDecimal privateunitprice1) {
		this.privateunitprice1 = privateunitprice1;
	}

	public java.math.BigDecimal getBaseprice() {
		return this.baseprice;
	}

	public void setBaseprice(java.math.BigDecimal baseprice) {
		this.baseprice = baseprice;
	}

	public java.math.BigDecimal getSalesprice() {
		return this.salesprice;
	}

	public void setSalesprice(java.math.BigDecimal salesprice) {
		this.salesprice = salesprice;
	}

	public java.lang.Long getSupplyid() {
		return this.supplyid;
	}

	public void setSupplyid(java.lang.Long supplyid) {
		this.supplyid = supplyid;
	}

	public java.lang.Long getGoodsid() {
		return this.goodsid;
	}

	public void setGoodsid(java.lang.Long goodsid) {
		this.goodsid = goodsid;
	}

	public java.lang.Long getHalfhigh() {
		return halfhigh;
	}

	public void setHalfhigh(java.lang.Long halfhigh) {
		this.halfhigh = halfhigh;
	}

	/**
	 * Declares no child forms. Every form id yields null rather than an empty list, so a caller
	 * iterating the result has to test for null first.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Returns an empty array, consistent with getChildDataByFormId: this entity has no child data.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Reports every pair as equal. A stable sort of these entities therefore keeps them in their
	 * input order.
	 */
	public int compareTo(Object oo) {
		return 0;
	}

	/**
	 * Names the exposed properties in a fixed order. Plain names match fields here, and eotstatus
	 * is the status set by the EOTDefObj constructor. Dotted names walk into the transient
	 * objects; for example, goods.factory.factoryname needs goods, and then its factory, to be
	 * non-null. agentid and agent.* are inserted mid-list, between the chargeman and
	 * privateunitprice entries.
	 */
	public String[] getAllProperties() {
		return new String[] { "reqprintquflag", "eotstatus", "usestatus",
				"credate", "inputmanid", "memo", "publicorprivate",
				"invoicememo", "isneedinvoice", "backdates", "backprice",
				"taxesunit", "highmoney", "baseprice", "salesprice", "supplyid",
				"goodsid", "modifymanid", "modifyday", "modifyMan.employeeName",
				"suhighpriceid", "entryid", "goods.opcode", "goods.goodsname",
				"goods.goodsunit", "goods.goodstype", "goods.prodarea",
				"goods.factory.factoryname", "inputMan.employeeName",
				"supplyer.supplyopcode", "supplyer.supplyname", "bidprice",
				"privateman", "interalinvoice", "faccontacts", "paymanname",
				"orthermemo", "chargemanid", "chargeman.employeeName",
				"chargeman.opcode", "goods.factory.factoryopcode", "agentid","agent.agentopcode","agent.agentname","privateunitprice", "agreementid",
				"marginscale", "adjpricewhy", "privateunitprice1","halfhigh",
				"suhightype","suhighscale","subackscale","invreq","addtype","spmemo"};
	}

	/**
	 * A shorter list in a different order. It includes wf_status and processinstanceid, for which
	 * this class declares no field. It reaches the supplier and goods through supplyer.supplyid
	 * and goods.goodsid rather than the supplyid and goodsid columns.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "wf_status", "reqprintquflag",
				"processinstanceid", "eotstatus", "usestatus", "credate",
				"inputMan.employeeId", "inputMan.employeeName", "memo",
				"publicorprivate", "invoicememo", "isneedinvoice", "backdates",
				"backprice", "taxesunit", "highmoney", "baseprice",
				"salesprice", "supplyer.supplyid", "supplyer.supplyname",
				"supplyer.supplyopcode", "goods.goodsid", "goods.goodsname",
				"goods.opcode", "suhighpriceid" };
	}

	/**
	 * No description text is supplied; the result is always null.
	 */
	public String getDescription() {
		return null;
	}

	public Employee getChargeman() {
		return chargeman;
	}

	public void setChargeman(Employee chargeman) {
		this.chargeman = chargeman;
	}

	public Long getAgreementid() {
		return agreementid;
	}

	public void setAgreementid(Long agreementid) {
		this.agreementid = agreementid;
	}

	public SuAgreement getSuAgreement() {
		return suAgreement;
	}

	public void setSuAgreement(SuAgreement suAgreement) {
		this.suAgreement = suAgreement;
	}

	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Agent getAgent() {
		return agent;
	}

	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	/**
	 * Returns the text column PRIVATEUNITPRICE, not the decimal PRIVATEUNITPRICE1 returned by
	 * getPrivateunitprice1.
	 */
	public String getPrivateunitprice() {
		return privateunitprice;
	}

	public void setPrivateunitprice(String privateunitprice) {
		this.privateunitprice = privateunitprice;
	}

}
