/*
 * JPA entity for rows of table BMS_FEE_REM, keyed by feeremid from sequence BMS_FEE_REM_seq. Most
 * fields map one-to-one to columns, and their accessors only get and set them. The two references
 * invnoEmp and entry are marked @Transient, so they are neither stored nor loaded and hold only
 * what a setter puts there. getAllProperties and getllPropertiesNew return property paths as
 * strings for code working through EOTEntity, including nested paths through those references.
 */
package com.meldavan.scm.pub.base.feepayrem.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;

import java.math.BigDecimal;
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
@Table(name = "BMS_FEE_REM" ) 

public class FeePayRem extends EOTEntity {
	 
	private static final long serialVersionUID = 1L; 
	/**
	 * GenerationType.AUTO with a named generator lets the provider use the declared sequence; the
	 * id stays null until the entity is persisted.
	 */
	@Id @GeneratedValue (strategy=GenerationType.AUTO ,generator = "BMS_FEE_REM_seq") 
	@SequenceGenerator(name= "BMS_FEE_REM_seq" ,sequenceName="BMS_FEE_REM_seq") 
	private Long feeremid;
	public  void setFeeremid(Long feeremid) {
	  this.feeremid=feeremid;
	}
	
	public  Long getFeeremid() {
	  return feeremid;
	}
	@Column(name = "ACCOUNTMONTH") 
	private String accountmonth;
	@Column(name = "SALERID") 
	private Long salerid;
	@Column(name = "REMMONEY") 
	private java.math.BigDecimal remmoney;
	@Column(name = "USESTATUS") 
	private Long usestatus;
	@Column(name = "ENTRYID") 
	private Long entryid;
	@Column(name = "CREDATE") 
	private java.util.Date credate;
	@Column(name = "CONFIRMDATE") 
	private java.util.Date confirmdate;
	@Column(name = "INPUTMANID") 
	private Long inputmanid;
	@Column(name = "CONFIRMMANID") 
	private Long confirmmanid;
	@Column(name = "MEMO") 
	private String memo;
	@Column(name = "REMTYPEID") 
	private Long remtypeid;
	@Column(name = "USEMONEY") 
	private java.math.BigDecimal usemoney;
	@Column(name = "BDDISCOUNT") 
	private java.math.BigDecimal bddiscount;
	@Column(name = "CANUSEMONEY") 
	private java.math.BigDecimal canusemoney;
	@Column(name = "SOURCEID") 
	private Long sourceid;
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="salerid",referencedColumnName="invnoempid")
    private InvnoEmp invnoEmp;
	/**
	 * Likewise not loaded from ENTRYID; entryid holds the stored key.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="ENTRYID")
    private Entry entry;
	/** 默认构造函数 */ 
	public FeePayRem() {} 
	/**
	 * Ignores its argument and starts the entity with status EOTSTATUS_NULL; the no-argument
	 * constructor does not set a status here.
	 */
	public FeePayRem(EOTDefObj eotDefObj){
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	public BigDecimal getCanusemoney() {
		return canusemoney;
	}
	public void setCanusemoney(BigDecimal canusemoney) {
		this.canusemoney = canusemoney;
	}
	public Entry getEntry() {
		return entry;
	}
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	public Long getSourceid() {
		return sourceid;
	}
	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}
	public BigDecimal getBddiscount() {
		return bddiscount;
	}
	public void setBddiscount(BigDecimal bddiscount) {
		this.bddiscount = bddiscount;
	}
	public BigDecimal getUsemoney() {
		return usemoney;
	}
	public void setUsemoney(BigDecimal usemoney) {
		this.usemoney = usemoney;
	}
	public Long getRemtypeid() {
		return remtypeid;
	}
	public void setRemtypeid(Long remtypeid) {
		this.remtypeid = remtypeid;
	}
	public InvnoEmp getInvnoEmp() {
		return invnoEmp;
	}
	public void setInvnoEmp(InvnoEmp invnoEmp) {
		this.invnoEmp = invnoEmp;
	}
	
	public void setAccountmonth(String accountmonth){
		this.accountmonth=accountmonth;
	}
	public String getAccountmonth(){
		return this.accountmonth;
	}
	public void setSalerid(Long salerid){
		this.salerid=salerid;
	}
	public Long getSalerid(){
		return this.salerid;
	}
	public void setRemmoney(java.math.BigDecimal remmoney){
		this.remmoney=remmoney;
	}
	public java.math.BigDecimal getRemmoney(){
		return this.remmoney;
	}
	public void setUsestatus(Long usestatus){
		this.usestatus=usestatus;
	}
	public Long getUsestatus(){
		return this.usestatus;
	}
	public void setEntryid(Long entryid){
		this.entryid=entryid;
	}
	public Long getEntryid(){
		return this.entryid;
	}
	public void setCredate(java.util.Date credate){
		this.credate=credate;
	}
	public java.util.Date getCredate(){
		return this.credate;
	}
	public void setConfirmdate(java.util.Date confirmdate){
		this.confirmdate=confirmdate;
	}
	public java.util.Date getConfirmdate(){
		return this.confirmdate;
	}
	public void setInputmanid(Long inputmanid){
		this.inputmanid=inputmanid;
	}
	public Long getInputmanid(){
		return this.inputmanid;
	}
	public void setConfirmmanid(Long confirmmanid){
		this.confirmmanid=confirmmanid;
	}
	public Long getConfirmmanid(){
		return this.confirmmanid;
	}
	public void setMemo(String memo){
		this.memo=memo;
	}
	public String getMemo(){
		return this.memo;
	}
	
	/**
	 * Returns null for every form id, so callers must handle a missing child list.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Returns an empty array because the entity declares no child forms.
	 */
	public String[] getChildsID() {
		return new String[0];
	}

	/**
	 * Returns 0 for any argument, so a stable sort keeps entities in their input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Paths with a dot, such as invnoEmp.invnoempname, are read through the transient references
	 * and resolve only when those have been set.
	 */
	public String[] getAllProperties() {
		return new String[]{
				"accountmonth",
				"salerid",
				"remmoney",
				"usestatus",
				"entryid",
				"credate",
				"confirmdate",
				"inputmanid",
				"confirmmanid",
				"memo",
				"feeremid",
				"invnoEmp.invnoempopcode",
				"invnoEmp.invnoempname",
				"remtypeid",
				"usemoney",
				"sourceid",
				"bddiscount",
				"entry.entryname",
				"canusemoney",
		};
	}
	/**
	 * A second, differently ordered property list that adds eotstatus, processinstanceid and
	 * wf_status and uses entry.entryid.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{
				"accountmonth",
				"saler.employeeName",
				"saler.employeeId",
				"remmoney",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"usestatus",
				"entry.entryname",
				"entry.entryid",
				"credate",
				"confirmdate",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"confirmMan.employeeId",
				"confirmMan.employeeName",
				"memo",
				"feeremid"
		};
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Exposes feeremid as the platform id, so it is null for an unsaved entity.
	 */
	public Long getEOTId() {
		return getFeeremid();
	}
	
}
