/*
 * Maps one row of BMS_SA_HIGH_DTL to a JPA entity. It has a sequence-generated dtlid key, a DOCID
 * column with the same name as SahighDoc's key, and the price, tax, back-payment, margin, staff
 * and audit columns as plain values. Customer, Agent and two InvnoEmp objects sit beside their id
 * columns but are transient, so the caller must set each one, and none is kept in step with
 * customid, agentid, busiid or developid. getAllProperties exposes both the raw columns and dotted
 * paths through those objects, and the class declares no child forms.
 */
package com.meldavan.scm.sa.base.sahighqx.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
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

@Entity
@Table(name="BMS_SA_HIGH_DTL")
public class SahighDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;

	
    /**
     * Drawn from BMS_SA_HIGH_DTL_seq on insert and also returned by getEOTId, so it is null on a
     * new instance until the row is saved or setDtlid is called.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO, generator="BMS_SA_HIGH_DTL_seq")
    @SequenceGenerator(name="BMS_SA_HIGH_DTL_seq", sequenceName="BMS_SA_HIGH_DTL_seq")
	private Long dtlid;

	/**
	 * Stored as a bare number, with no mapped relation object for it in this class.
	 */
	@Column(name = "DOCID")
	private Long docid;
	@Column(name = "CUSTOMID")
	private Long customid;
	@Column(name = "GOODSID")
	private Long goodsid;
	@Column(name = "PROJECT")
	private Long project;
	/**
	 * BigDecimal keeps exact decimal values for this and the following amount columns, and nothing
	 * here checks their scale, sign or null.
	 */
	@Column(name = "SALESPRICE")
	private BigDecimal salesprice;
	@Column(name = "SUPRICE")
	private BigDecimal suprice;
	@Column(name = "PSD")
	private BigDecimal psd;
	@Column(name = "TAXE")
	private BigDecimal taxe;
	@Column(name = "BACKPRICE")
	private BigDecimal backprice;
	@Column(name = "BACKTYPE")
	private Long backtype;
	@Column(name = "BACKMONTH")
	private Long backmonth;
	@Column(name = "BACKREQ")
	private String backreq;
	@Column(name = "MARGINTYPE")
	private Long margintype;
	@Column(name = "MEMO")
	private String memo;

	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "MODMANID")
	private Long modmanid;
	@Column(name = "MODDATE")
	private Date moddate;
	@Column(name = "ENTRYID")
	private Long entryid;
	
	@Column(name = "HIGHFLAG")
	private Long highflag;
	@Column(name = "AGENTID")
	private Long agentid;
	@Column(name = "BUSIID")
	private Long busiid;
	@Column(name = "DEVELOPID")
	private Long developid;
    
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "PRICETYPE")
	private Long pricetype;
	
	/**
	 * Gives dtlid as the platform's generic id, so code working through EOTEntity sees the detail
	 * key, not docid.
	 */
	@Override
	public Long getEOTId() {
		return getDtlid();
	}
	public Long getDtlid() {
		return dtlid;
	}

	public void setDtlid(Long dtlid) {
		this.dtlid = dtlid;
	}
	
	public SahighDtl() {
		super();
	}
	/**
	 * Sets eotstatus to EOTSTATUS_NULL, which the no-argument constructor leaves at whatever
	 * EOTEntity sets.
	 */
	public SahighDtl(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	public Long getPricetype() {
		return pricetype;
	}
	public void setPricetype(Long pricetype) {
		this.pricetype = pricetype;
	}
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	/**
	 * Transient, so JPA does not load or store it, and it holds whatever setInvnoEmp supplied. Its
	 * code and name feed the invnoEmp.* paths in getAllProperties, paired with developid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
    @JoinColumn(name = "developid", referencedColumnName = "invnoempid")
	private InvnoEmp invnoEmp;
	public InvnoEmp getInvnoEmp() {
		return invnoEmp;
	}

	public void setInvnoEmp(InvnoEmp invnoEmp) {
		this.invnoEmp = invnoEmp;
	}
	/**
	 * Has the same type as invnoEmp but pairs with busiid, and getAllProperties reads shEmp.* and
	 * invnoEmp.* separately, so swapping the two objects would swap the shown people.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
    @JoinColumn(name = "busiid", referencedColumnName = "invnoempid")
	private InvnoEmp shEmp;
	public InvnoEmp getShEmp() {
		return shEmp;
	}

	public void setShEmp(InvnoEmp shEmp) {
		this.shEmp = shEmp;
	}
	/**
	 * Transient like the employee objects, so the agent.agentname and agent.agentopcode paths
	 * depend on setAgent having been called, and agentid alone fills nothing here.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
    @JoinColumn(name = "agentid")
	private Agent agent;
	public Agent getAgent() {
		return agent;
	}

	public void setAgent(Agent agent) {
		this.agent = agent;
	}
	public Long getHighflag() {
		return highflag;
	}

	public void setHighflag(Long highflag) {
		this.highflag = highflag;
	}

	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Long getBusiid() {
		return busiid;
	}

	public void setBusiid(Long busiid) {
		this.busiid = busiid;
	}

	public Long getDevelopid() {
		return developid;
	}

	public void setDevelopid(Long developid) {
		this.developid = developid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getModmanid() {
		return modmanid;
	}

	public void setModmanid(Long modmanid) {
		this.modmanid = modmanid;
	}

	public Date getModdate() {
		return moddate;
	}

	public void setModdate(Date moddate) {
		this.moddate = moddate;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter so the value goes into this class's USESTATUS column field.
	 */
	@Override
	public void setUsestatus(Long usestatus){
		this.usestatus =  usestatus;
	}
	
	/**
	 * Transient, so customer.customopcode and customer.customname resolve only through an object
	 * passed to setCustomer, and changing customid does not replace it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
    @JoinColumn(name = "customid")
	private Customer customer;
	public Customer getCustomer() {
		return customer;
	}
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	public void setDocid(Long docid){
		this.docid =  docid;
	}
	public Long getDocid(){
		return this.docid;
	}
	public void setCustomid(Long customid){
		this.customid =  customid;
	}
	public Long getCustomid(){
		return this.customid;
	}
	public void setProject(Long project){
		this.project =  project;
	}
	public Long getProject(){
		return this.project;
	}
	public void setSalesprice(BigDecimal salesprice){
		this.salesprice =  salesprice;
	}
	public BigDecimal getSalesprice(){
		return this.salesprice;
	}
	public void setSuprice(BigDecimal suprice){
		this.suprice =  suprice;
	}
	public BigDecimal getSuprice(){
		return this.suprice;
	}
	public void setPsd(BigDecimal psd){
		this.psd =  psd;
	}
	public BigDecimal getPsd(){
		return this.psd;
	}
	public void setTaxe(BigDecimal taxe){
		this.taxe =  taxe;
	}
	public BigDecimal getTaxe(){
		return this.taxe;
	}
	public void setBackprice(BigDecimal backprice){
		this.backprice =  backprice;
	}
	public BigDecimal getBackprice(){
		return this.backprice;
	}
	public void setBacktype(Long backtype){
		this.backtype =  backtype;
	}
	public Long getBacktype(){
		return this.backtype;
	}
	public void setBackmonth(Long backmonth){
		this.backmonth =  backmonth;
	}
	public Long getBackmonth(){
		return this.backmonth;
	}
	public void setBackreq(String backreq){
		this.backreq =  backreq;
	}
	public String getBackreq(){
		return this.backreq;
	}
	public void setMargintype(Long margintype){
		this.margintype =  margintype;
	}
	public Long getMargintype(){
		return this.margintype;
	}
	public void setMemo(String memo){
		this.memo =  memo;
	}
	public String getMemo(){
		return this.memo;
	}




	/**
	 * This detail level has no children, so every form id, null included, gives null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	
	/**
	 * Empty rather than null, so callers can loop over it without a check.
	 */
	public String[] getChildsID() {
		return new String[0];
	}
	
	/**
	 * Treats any two instances as equal, so a stable sort keeps them in input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Mixes own columns with dotted paths into customer, agent, shEmp and invnoEmp, and wf_status
	 * is not a field declared in this class.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "docid", "customid", "project", "salesprice", "suprice", "psd", "taxe", "backprice", "backtype", "backmonth", "backreq", "margintype", "memo", "dtlid","customer.customopcode","customer.customname","wf_status","usestatus","modmanid","moddate","entryid","goodsid","developid","busiid","agentid","highflag" ,"agent.agentname","agent.agentopcode","shEmp.invnoempopcode","shEmp.invnoempname","invnoEmp.invnoempopcode","invnoEmp.invnoempname","credate","pricetype"};
	}

	/**
	 * A second, shorter list, which reads customer.customid through the customer object instead of
	 * the customid column.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "docid", "customer.customopcode", "customer.customname","customer.customid" , "project", "salesprice", "suprice", "psd", "taxe", "backprice", "backtype", "backmonth", "backreq", "margintype", "eotstatus", "processinstanceid" , "wf_status" , "memo", "dtlid" };
	}

	public String getDescription() {
		return null;
	}
}
