/*
 * Maps one row of BMS_DEVELOP_DTL, keyed by dtlid from a database sequence. Plain columns cover
 * the source, customer, goods, entry, quantity, price, line total, sales and confirm dates,
 * developer data, status, memo, lpcustomid and contact. The Customer, Goods and LpCustomer
 * references and the customopcode and customname strings are @Transient, so they are never read
 * from or written to the table and hold only what their setters put there. getAllProperties and
 * getllPropertiesNew publish property-name lists, including dotted paths into related objects, for
 * generic EOTEntity code. The other EOTEntity hooks return null, an empty array or 0.
 */
package com.meldavan.scm.pub.develop.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.lp.lpcustomer.domain.LpCustomer;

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
 * Entity for the <code>BMS_DEVELOP_DTL</code> table.
 */
 
@Entity
@Table(name = "BMS_DEVELOP_DTL")
public class ZsDevelopDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Filled from the sequence BMS_DEVELOP_DTL_seq on save, so a new row starts with dtlid null.
	 * Hibernate treats a non-null id as an existing row in saveOrUpdate.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_DEVELOP_DTL_seq")
	@SequenceGenerator(name = "BMS_DEVELOP_DTL_seq", sequenceName = "BMS_DEVELOP_DTL_seq")
	private Long dtlid;

	public Long getDtlid() {
		return dtlid;
	}

	public void setDtlid(Long dtlid) {
		this.dtlid = dtlid;
	}

	// 构造器
	public ZsDevelopDtl() {
		super();
	}

	/**
	 * Sets eotstatus to EOTConstant.EOTSTATUS_NULL, which the no-argument constructor does not do.
	 */
	public ZsDevelopDtl(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	@Column(name="SOURCEID") 
	private Long sourceid;
	@Column(name="SOURCETYPE") 
	private Long sourcetype;
	/**
	 * A plain id column; nothing in this class keeps it in step with the customer object below.
	 */
	@Column(name="CUSTOMID") 
	private Long customid;
	@Column(name="GOODSID") 
	private Long goodsid;
	@Column(name="ENTRYID") 
	private Long entryid;
	@Column(name="GOODSQTY") 
	private BigDecimal goodsqty;
	@Column(name="UNITPRICE") 
	private BigDecimal unitprice;
	/**
	 * Stored on its own. Nothing here computes it from goodsqty and unitprice, so the three values
	 * agree only if whoever writes them keeps them consistent.
	 */
	@Column(name="TOTAL_LINE") 
	private BigDecimal total_line;
	@Column(name="SALESDATE") 
	private Date salesdate;
	@Column(name="DEVELOPER") 
	private String developer;
	@Column(name="NEWDEVELOPFLAG") 
	private Long newdevelopflag;
	@Column(name="DEVELOPCUSTOM") 
	private String developcustom;
	@Column(name="CONFIRMDATE") 
	private Date confirmdate;
	@Column(name="CONFIRMMANID") 
	private Long confirmmanid;
	@Column(name="USESTATUS") 
	private Long usestatus;
	@Column(name="MEMO") 
	private String memo;
	@Column(name = "LPCUSTOMID")
	private Long lpcustomid;
	@Column(name = "LXR")
	private String lxr;

	/**
	 * Not backed by a column; it holds only what setCustomopcode stored, and getAllProperties
	 * lists it so generic readers can reach it.
	 */
	@Transient
	private String customopcode;

	@Transient
	private String customname;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer customer;

	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lpcustomid", referencedColumnName = "customid")
	private LpCustomer lpcustomer;

	public String getLxr() {
		return lxr;
	}

	public void setLxr(String lxr) {
		this.lxr = lxr;
	}

	public String getCustomopcode() {
		return customopcode;
	}

	public void setCustomopcode(String customopcode) {
		this.customopcode = customopcode;
	}

	public String getCustomname() {
		return customname;
	}

	public void setCustomname(String customname) {
		this.customname = customname;
	}

	public Long getLpcustomid() {
		return lpcustomid;
	}

	public void setLpcustomid(Long lpcustomid) {
		this.lpcustomid = lpcustomid;
	}

	public LpCustomer getLpcustomer() {
		return lpcustomer;
	}

	public void setLpcustomer(LpCustomer lpcustomer) {
		this.lpcustomer = lpcustomer;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public void setSourceid(Long sourceid){
		this.sourceid = sourceid ;
	}
	public Long getSourceid(){
		return this.sourceid ;
	}
	public void setSourcetype(Long sourcetype){
		this.sourcetype = sourcetype ;
	}
	public Long getSourcetype(){
		return this.sourcetype ;
	}
	public void setCustomid(Long customid){
		this.customid = customid ;
	}
	public Long getCustomid(){
		return this.customid ;
	}
	public void setGoodsid(Long goodsid){
		this.goodsid = goodsid ;
	}
	public Long getGoodsid(){
		return this.goodsid ;
	}
	public void setEntryid(Long entryid){
		this.entryid = entryid ;
	}
	public Long getEntryid(){
		return this.entryid ;
	}
	public void setGoodsqty(BigDecimal goodsqty){
		this.goodsqty = goodsqty ;
	}
	public BigDecimal getGoodsqty(){
		return this.goodsqty ;
	}
	public void setUnitprice(BigDecimal unitprice){
		this.unitprice = unitprice ;
	}
	public BigDecimal getUnitprice(){
		return this.unitprice ;
	}
	public void setTotal_line(BigDecimal total_line){
		this.total_line = total_line ;
	}
	public BigDecimal getTotal_line(){
		return this.total_line ;
	}
	public void setSalesdate(Date salesdate){
		this.salesdate = salesdate ;
	}
	public Date getSalesdate(){
		return this.salesdate ;
	}
	public void setDeveloper(String developer){
		this.developer = developer ;
	}
	public String getDeveloper(){
		return this.developer ;
	}
	public void setNewdevelopflag(Long newdevelopflag){
		this.newdevelopflag = newdevelopflag ;
	}
	public Long getNewdevelopflag(){
		return this.newdevelopflag ;
	}
	public void setDevelopcustom(String developcustom){
		this.developcustom = developcustom ;
	}
	public String getDevelopcustom(){
		return this.developcustom ;
	}
	public void setConfirmdate(Date confirmdate){
		this.confirmdate = confirmdate ;
	}
	public Date getConfirmdate(){
		return this.confirmdate ;
	}
	public void setConfirmmanid(Long confirmmanid){
		this.confirmmanid = confirmmanid ;
	}
	public Long getConfirmmanid(){
		return this.confirmmanid ;
	}
	/**
	 * Overrides the EOTEntity setter, so a call made through an EOTEntity reference writes this
	 * USESTATUS column.
	 */
	@Override
	public void setUsestatus(Long usestatus){
		this.usestatus = usestatus ;
	}
	public Long getUsestatus(){
		return this.usestatus ;
	}
	public void setMemo(String memo){
		this.memo = memo ;
	}
	public String getMemo(){
		return this.memo ;
	}
/**
 * Returns null, not an empty list, so callers must check for null before iterating.
 */
public List<EOTEntity> getChildDataByFormId(String childFormId){
		return null;
	}
	/**
	 * An empty array, so this entity reports no child ids.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}
	/**
	 * Every instance compares equal to every object: a stable sort leaves the order unchanged, and
	 * a TreeSet would keep only the first of several details.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Lists the readable paths: all columns, the key, the two transient strings and dotted paths
	 * through goods. Adding a mapped field without adding its name here leaves it out of whatever
	 * consumes this list.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"sourceid","sourcetype","customid","goodsid","entryid","goodsqty","unitprice","total_line","salesdate","developer","newdevelopflag","developcustom","confirmdate","confirmmanid","usestatus","memo","dtlid","customopcode","customname","goods.goodsname","goods.opcode","goods.goodstype","goods.goodsunit","goods.factory.factoryname","lpcustomid","lxr"};
	}
	/**
	 * A second list that reaches related data through customer, entry and confirmMan paths and
	 * adds eotstatus, processinstanceid and wf_status, but leaves out lpcustomid and lxr.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{"sourceid","sourcetype","customer.customopcode","customer.customname","customer.customid","goods.goodsid","goods.goodsname","goods.opcode","entry.entryname","entry.entryid","goodsqty","unitprice","total_line","salesdate","developer","newdevelopflag","developcustom","confirmdate","confirmMan.employeeId","confirmMan.employeeName","usestatus","eotstatus","processinstanceid","wf_status","memo","dtlid"};
	}

	/**
	 * No description text is given; this returns null.
	 */
	public String getDescription() {
		return null;
	}
	
}
