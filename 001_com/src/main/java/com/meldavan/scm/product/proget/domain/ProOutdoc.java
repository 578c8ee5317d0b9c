/*
 * Maps one row of PRO_OUT_ORDER_DOC as a JPA entity built on EOTEntity, with a sequence-generated
 * Long key, plain columns for ids, dates, amounts and flags, and object fields for a related
 * Entry, Storage and four Employee records. The object fields are @Transient and so are not part
 * of the persisted state. Each one sits beside a raw id column (entryid, stsetid, inputmanid,
 * confirmmanid, modmanid, getmanid) that holds the stored link, and no setter copies one into the
 * other. The string arrays at the end give property paths, including dotted ones into the related
 * objects, and getChildsID names the single child form "proOutdtl".
 */
package com.meldavan.scm.product.proget.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;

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
@Table(name="PRO_OUT_ORDER_DOC")
public class ProOutdoc extends EOTEntity{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key comes from the database sequence PRO_OUT_ORDER_DOC_seq, through the generator of the
	 * same name. With no allocationSize given, JPA's default of 50 applies. The property is named
	 * getid, so its accessors are getGetid and setGetid, and "getid" is the name used in the
	 * property lists.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="PRO_OUT_ORDER_DOC_seq")
	@SequenceGenerator(name="PRO_OUT_ORDER_DOC_seq", sequenceName="PRO_OUT_ORDER_DOC_seq")
	private Long getid;
	
	public Long getGetid() {
		return getid;
	}

	public void setGetid(Long getid) {
		this.getid = getid;
	}
  
	public ProOutdoc(){

	}
	/**
	 * The EOTDefObj argument is not read. This constructor only marks the new record with
	 * eotstatus EOTConstant.EOTSTATUS_NULL, through the setter inherited from EOTEntity.
	 */
	public ProOutdoc(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="entryid", referencedColumnName="entryid")
	private Entry entry;

	public Entry  getEntry() {
		return entry;
	}

	public void setEntry(Entry entry ) {
		this.entry = entry;
	}
	
	/**
	 * Joined on stsetid against Storage's storageid. As with entry, the value that is stored is
	 * stsetid, not this object.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="stsetid", referencedColumnName="storageid")
	private Storage  storage;
	
	public Storage  getStorage() {
		return storage;
	}

	public void setStorage(Storage storage) {
		 this.storage = storage;
	 }
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid", referencedColumnName="employeeId")
	private Employee  inputMan;
	
	public Employee  getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		 this.inputMan = inputMan;
	 }
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="confirmmanid", referencedColumnName="employeeId")
	private Employee  confirmMan;
	
	public Employee  getConfirmMan() {
		return confirmMan;
	}

	public void setConfirmMan(Employee confirmMan) {
		 this.confirmMan = confirmMan;
	 }
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="modmanid", referencedColumnName="employeeId")
	private Employee  modMan;
	
	public Employee  getModMan() {
		return modMan;
	}

	public void setModMan(Employee modMan) {
		 this.modMan = modMan;
	 }
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="getmanid", referencedColumnName="employeeId")
	private Employee  getMan;
	
	public Employee  getGetMan() {
		return getMan;
	}

	public void setGetMan(Employee getMan) {
		 this.getMan = getMan;
	 }
	/**
	 * This is the raw storage id. getAllProperties also lists storage.storageid, which is taken
	 * from the storage object, so the two can differ when only one of them has been set.
	 */
	@Column(name="STSETID")
	private Long  stsetid; 
	public void setStsetid(Long stsetid){
		this.stsetid = stsetid;
	}
	public Long getStsetid(){
		return this.stsetid;
	}	

	@Column(name="ENTRYID")
	private Long  entryid; 
	public void setEntryid(Long entryid){
		this.entryid = entryid;
	}
	public Long getEntryid(){
		return this.entryid;
	}	

	@Column(name="TEMP15")
	private java.util.Date temp15; 
	public void setTemp15(java.util.Date temp15){
		this.temp15 = temp15;
	}
	public java.util.Date getTemp15(){
		return this.temp15;
	}	

	@Column(name="TEMP14")
	private java.util.Date temp14; 
	public void setTemp14(java.util.Date temp14){
		this.temp14 = temp14;
	}
	public java.util.Date getTemp14(){
		return this.temp14;
	}	

	@Column(name="TEMP13")
	private java.util.Date temp13; 
	public void setTemp13(java.util.Date temp13){
		this.temp13 = temp13;
	}
	public java.util.Date getTemp13(){
		return this.temp13;
	}	

	@Column(name="TEMP12")
	private String  temp12; 
	public void setTemp12(String temp12){
		this.temp12 = temp12;
	}
	public String getTemp12(){
		return this.temp12;
	}	

	@Column(name="TEMP11")
	private String  temp11; 
	public void setTemp11(String temp11){
		this.temp11 = temp11;
	}
	public String getTemp11(){
		return this.temp11;
	}	

	@Column(name="TEMP10")
	private String  temp10; 
	public void setTemp10(String temp10){
		this.temp10 = temp10;
	}
	public String getTemp10(){
		return this.temp10;
	}	

	@Column(name="TEMP9")
	private String  temp9; 
	public void setTemp9(String temp9){
		this.temp9 = temp9;
	}
	public String getTemp9(){
		return this.temp9;
	}	

	@Column(name="TEMP8")
	private Long  temp8; 
	public void setTemp8(Long temp8){
		this.temp8 = temp8;
	}
	public Long getTemp8(){
		return this.temp8;
	}	

	@Column(name="TEMP7")
	private Long  temp7; 
	public void setTemp7(Long temp7){
		this.temp7 = temp7;
	}
	public Long getTemp7(){
		return this.temp7;
	}	

	@Column(name="TEMP6")
	private Long  temp6; 
	public void setTemp6(Long temp6){
		this.temp6 = temp6;
	}
	public Long getTemp6(){
		return this.temp6;
	}	

	@Column(name="TEMP5")
	private Long  temp5; 
	public void setTemp5(Long temp5){
		this.temp5 = temp5;
	}
	public Long getTemp5(){
		return this.temp5;
	}	

	@Column(name="TEMP4")
	private Long  temp4; 
	public void setTemp4(Long temp4){
		this.temp4 = temp4;
	}
	public Long getTemp4(){
		return this.temp4;
	}	

	/**
	 * totalcost and total use BigDecimal, so stored decimal amounts keep their exact scale.
	 */
	@Column(name="TOTALCOST")
	private java.math.BigDecimal  totalcost; 
	public void setTotalcost(java.math.BigDecimal totalcost){
		this.totalcost = totalcost;
	}
	public java.math.BigDecimal getTotalcost(){
		return this.totalcost;
	}	

	@Column(name="MODIFYFLAG")
	private Long  modifyflag; 
	public void setModifyflag(Long modifyflag){
		this.modifyflag = modifyflag;
	}
	public Long getModifyflag(){
		return this.modifyflag;
	}	

	@Column(name="TOTAL")
	private java.math.BigDecimal  total; 
	public void setTotal(java.math.BigDecimal total){
		this.total = total;
	}
	public java.math.BigDecimal getTotal(){
		return this.total;
	}	

	@Column(name="PUTID")
	private String  putid; 
	public void setPutid(String putid){
		this.putid = putid;
	}
	public String getPutid(){
		return this.putid;
	}	

	@Column(name="PRINTFLAG")
	private Long  printflag; 
	public void setPrintflag(Long printflag){
		this.printflag = printflag;
	}
	public Long getPrintflag(){
		return this.printflag;
	}	

	@Column(name="MODMANID")
	private Long  modmanid; 
	public void setModmanid(Long modmanid){
		this.modmanid = modmanid;
	}
	public Long getModmanid(){
		return this.modmanid;
	}	

	@Column(name="MODIFYDATE")
	private java.util.Date modifydate; 
	public void setModifydate(java.util.Date modifydate){
		this.modifydate = modifydate;
	}
	public java.util.Date getModifydate(){
		return this.modifydate;
	}	

	@Column(name="USESTATUS")
	private Long  usestatus; 
	/**
	 * EOTEntity declares setUsestatus, so a call made through the base type stores into this
	 * column.
	 */
	@Override
	public void setUsestatus(Long usestatus){
		this.usestatus = usestatus;
	}
	public Long getUsestatus(){
		return this.usestatus;
	}	

	@Column(name="CONFIRMDATE")
	private java.util.Date confirmdate; 
	public void setConfirmdate(java.util.Date confirmdate){
		this.confirmdate = confirmdate;
	}
	public java.util.Date getConfirmdate(){
		return this.confirmdate;
	}	

	@Column(name="CONFIRMMANID")
	private Long  confirmmanid; 
	public void setConfirmmanid(Long confirmmanid){
		this.confirmmanid = confirmmanid;
	}
	public Long getConfirmmanid(){
		return this.confirmmanid;
	}	

	@Column(name="INPUTMANID")
	private Long  inputmanid; 
	public void setInputmanid(Long inputmanid){
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid(){
		return this.inputmanid;
	}	

	@Column(name="GETSTATUS")
	private Long  getstatus; 
	public void setGetstatus(Long getstatus){
		this.getstatus = getstatus;
	}
	public Long getGetstatus(){
		return this.getstatus;
	}	

	@Column(name="GETDATE")
	private java.util.Date getdate; 
	public void setGetdate(java.util.Date getdate){
		this.getdate = getdate;
	}
	public java.util.Date getGetdate(){
		return this.getdate;
	}	

	@Column(name="GETMANID")
	private Long  getmanid; 
	public void setGetmanid(Long getmanid){
		this.getmanid = getmanid;
	}
	public Long getGetmanid(){
		return this.getmanid;
	}	

	@Column(name="PROSHOPID")
	private Long  proshopid; 
	public void setProshopid(Long proshopid){
		this.proshopid = proshopid;
	}
	public Long getProshopid(){
		return this.proshopid;
	}	

	@Column(name="GOODSTYPEID")
	private Long  goodstypeid; 
	public void setGoodstypeid(Long goodstypeid){
		this.goodstypeid = goodstypeid;
	}
	public Long getGoodstypeid(){
		return this.goodstypeid;
	}	

	@Column(name="OUTTYPEID")
	private Long  outtypeid; 
	public void setOuttypeid(Long outtypeid){
		this.outtypeid = outtypeid;
	}
	public Long getOuttypeid(){
		return this.outtypeid;
	}	

	@Column(name="CREDATE")
	private java.util.Date credate; 
	public void setCredate(java.util.Date credate){
		this.credate = credate;
	}
	public java.util.Date getCredate(){
		return this.credate;
	}	


		/**
		 * Only the id "proOutdtl", the one listed by getChildsID, is matched. The literal is on
		 * the left of equals, so a null id falls through to the final return instead of throwing.
		 */
		public List<EOTEntity> getChildDataByFormId(String childFormId) {
			if ("proOutdtl".equals(childFormId)) {
				List details = this.getProOutdtls();
				return details;
			}
			return null;
		}

		private List getProOutdtls() {
		return null;
	}
		/**
		 * The single entry here must match the literal tested in getChildDataByFormId.
		 */
		public String[] getChildsID() {
			return new String[] {"proOutdtl"};
		}	

		public int compareTo(Object obj){
			return 0;
		}
		
		public String getDescription(){
		 	return null;
		} 

		/**
		 * Plain names are columns and dotted names reach into entry, storage and the four Employee
		 * fields. Plain names follow the accessors of this class, so getid goes with getGetid and
		 * getMan.employeeName starts from getGetMan. eotstatus, processinstanceid and wf_status
		 * are not declared in this class. stsetid sits near the end of the list, apart from the
		 * other raw ids.
		 */
		@Override
		public String[] getAllProperties(){
			return new String[] { 
				"entryid","temp15","temp14","temp13","temp12","temp11","temp10","temp9","temp8","temp7","temp6","temp5","temp4","totalcost","modifyflag","total","eotstatus","processinstanceid","wf_status","putid","printflag","modmanid","modifydate","usestatus","confirmdate","confirmmanid",
				"entry.entryname","storage.storageid","storage.storagename","storage.opcode",
				"confirmMan.employeeName","confirmMan.opcode","inputMan.employeeName","inputMan.opcode","modMan.employeeName","modMan.opcode","inputmanid","getstatus","getdate","getmanid","proshopid","goodstypeid","outtypeid","credate","stsetid",
				"getid",
				 "getMan.employeeName","getMan.opcode"
			};
		}

	/**
	 * This is a shorter list. It keeps the temp, amount, flag and workflow names plus modmanid,
	 * modifydate, stsetid and usestatus. It leaves out getid, entryid, the other person, date and
	 * type ids, and every dotted path. The order also differs, with stsetid placed before
	 * usestatus here.
	 */
	public String[] getllPropertiesNew(){
		return new String[] { 
			"temp15","temp14","temp13","temp12","temp11","temp10","temp9","temp8","temp7","temp6","temp5","temp4","totalcost","modifyflag","total","eotstatus","processinstanceid","wf_status","putid","printflag","modmanid","modifydate","stsetid",
			"usestatus"
		};
	}
}
