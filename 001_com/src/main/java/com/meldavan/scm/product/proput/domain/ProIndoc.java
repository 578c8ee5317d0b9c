/*
 * Maps one row of table PRO_IN_ORDER_DOC, an inbound (入库) document header, to fields with one
 * getter and setter per column. Next to each numeric foreign key it keeps a transient object
 * reference: the outbound document, the entry, the storage, and the input and confirm employees.
 * JPA never loads or stores these references, so calling code must fill them and keep them
 * consistent with the id columns. The EOTEntity methods at the end give the platform two lists of
 * property paths and declare "proIndtl" as the only child form id.
 */
package com.meldavan.scm.product.proput.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.product.proget.domain.ProOutdoc;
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
@Table(name = "PRO_IN_ORDER_DOC")
public class ProIndoc extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Key values come from database sequence PRO_IN_ORDER_DOC_seq through the named generator. On
	 * a new instance putid stays null until the provider assigns it on persist, so code that needs
	 * the id must run after saving.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="PRO_IN_ORDER_DOC_seq")
	@SequenceGenerator(name="PRO_IN_ORDER_DOC_seq",sequenceName="PRO_IN_ORDER_DOC_seq")
	private Long putid;

	public Long getPutid() {
		return putid;
	}

	public void setPutid(Long putid) {
		this.putid = putid;
	}
    
    /**
     * JPA needs this no-argument constructor to build instances for rows it reads from the table.
     */
    public ProIndoc() {}

    /**
     * The EOTDefObj argument is never read. The only effect is setting the inherited eotstatus to
     * EOTConstant.EOTSTATUS_NULL, so every mapped column starts as null.
     */
    public ProIndoc(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);		
	}
	
	@Transient
    @ManyToOne
    @Fetch(value=FetchMode.JOIN)
    @JoinColumn(name="getid", referencedColumnName="getid")
    private ProOutdoc proOutdoc;

	public ProOutdoc getProOutdoc() {
		return proOutdoc;
	}

	public void setProOutdoc(ProOutdoc proOutdoc) {
		this.proOutdoc = proOutdoc;
	}
	
	/**
	 * Follows the same transient pattern as proOutdoc, for the entry whose id is stored in
	 * entryid. getAllProperties reads entry.entryid and entry.entryname through this object, so
	 * those paths have no value until a caller sets it.
	 */
	@Transient
    @ManyToOne
    @Fetch(value=FetchMode.JOIN)
    @JoinColumn(name="entryid", referencedColumnName="entryid")
    private Entry entry;

	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	
	/**
	 * Transient Storage that matches the stsetid column through storageid. The paths
	 * storage.storageid, storage.storagename and storage.opcode appear only in getAllProperties,
	 * not in getllPropertiesNew.
	 */
	@Transient
    @ManyToOne
    @Fetch(value=FetchMode.JOIN)
    @JoinColumn(name="stsetid", referencedColumnName="storageid")
    private Storage storage;

	public Storage getStorage() {
		return storage;
	}

	public void setStorage(Storage storage) {
		this.storage = storage;
	}
	
	/**
	 * Transient Employee for the document's creator, joined on employeeId to INPUTMANID.
	 * setInputMan never touches inputmanid, and setInputmanid never touches this object.
	 */
	@Transient
    @ManyToOne
    @Fetch(value=FetchMode.JOIN)
    @JoinColumn(name="inputmanid", referencedColumnName="employeeId")
    private Employee inputMan;

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	
	/**
	 * Transient Employee for the reviewer, matching confirmmanid. Like inputMan, the caller must
	 * assign it and keep it in step with the id column.
	 */
	@Transient
    @ManyToOne
    @Fetch(value=FetchMode.JOIN)
    @JoinColumn(name="confirmmanid", referencedColumnName="employeeId")
    private Employee confirmMan;

	public Employee getConfirmMan() {
		return confirmMan;
	}

	public void setConfirmMan(Employee confirmMan) {
		this.confirmMan = confirmMan;
	}
    
    /**
    * 产品对帐金额
    */
    @Column(name = "REPROOUTDOCTOTAL")
	private java.math.BigDecimal reprooutdoctotal;

	/**
	 * The stored value comes back with no rounding or scale change. BigDecimal.equals also
	 * compares scale, so compare amounts with compareTo: 1.0 and 1.00 are not equal under equals.
	 */
	public java.math.BigDecimal getReprooutdoctotal() {
		return reprooutdoctotal;
	}

	public void setReprooutdoctotal(java.math.BigDecimal reprooutdoctotal) {
		this.reprooutdoctotal = reprooutdoctotal;
	}
	
	

    /**
    * 入库单据日期
    *
    */
   @Column(name = "CREDATE")
	private java.util.Date credate;
    /**
    * 设置：入库单据日期 
    */
   public void setCredate(java.util.Date credate){
	   this.credate=credate;
   }
   /**
   * 获取：入库单据日期
   */
   public java.util.Date getCredate(){
	   return credate;
   }	
   /**
    *  单据类型
    *
    */
   @Column(name = "INTYPEID")
	private Long intypeid;
    /**
    * 设置：单据类型 
    */
   public void setIntypeid(Long intypeid){
	   this.intypeid=intypeid;
   }
   /**
   * 获取：单据类型
   */
   public Long getIntypeid(){
	   return intypeid;
   }	
   /**
    *  合格率类型
    *
    */
   @Column(name = "GOODSTYPEID")
	private Long goodstypeid;
    /**
    * 设置：合格率类型 
    */
   public void setGoodstypeid(Long goodstypeid){
	   this.goodstypeid=goodstypeid;
   }
   /**
   * 获取：合格率类型
   */
   public Long getGoodstypeid(){
	   return goodstypeid;
   }	
   /**
    *加工车间ID
    *
    */
   @Column(name = "PROSHOPID")
	private Long proshopid;
    /**
    * 设置：加工车间ID 
    */
   public void setProshopid(Long proshopid){
	   this.proshopid=proshopid;
   }
   /**
   * 获取：加工车间ID
   */
   public Long getProshopid(){
	   return proshopid;
   }	
   /**
    * 制单人ID
    *
    */
   @Column(name = "INPUTMANID")
	private Long inputmanid;
    /**
    * 设置：制单人ID 
    */
   public void setInputmanid(Long inputmanid){
	   this.inputmanid=inputmanid;
   }
   /**
   * 获取：制单人ID
   */
   public Long getInputmanid(){
	   return inputmanid;
   }	
   /**
    * 审核人
    *
    */
   @Column(name = "CONFIRMMANID")
	private Long confirmmanid;
    /**
    * 设置：审核人 
    */
   public void setConfirmmanid(Long confirmmanid){
	   this.confirmmanid=confirmmanid;
   }
   /**
   * 获取：审核人
   */
   public Long getConfirmmanid(){
	   return confirmmanid;
   }	
   /**
    * 审核日期
    *
    */
   @Column(name = "CONFIRMDATE")
	private java.util.Date confirmdate;
    /**
    * 设置：审核日期 
    */
   public void setConfirmdate(java.util.Date confirmdate){
	   this.confirmdate=confirmdate;
   }
   /**
   * 获取：审核日期
   */
   public java.util.Date getConfirmdate(){
	   return confirmdate;
   }	
   /**
    * 单据状态
    * 0:无效
    * 1：有效
    * 2：已删除
    *
    */
   @Column(name = "USESTATUS")
	private Long usestatus;
    /**
    * 设置：单据状态 
    */
   @Override
   public void setUsestatus(Long usestatus){
	   // @Override means a call through an EOTEntity reference reaches this setter and writes the
	   // mapped USESTATUS column directly.
	   this.usestatus=usestatus;
   }
   /**
   * 获取：单据状态
   */
   public Long getUsestatus(){
	   return usestatus;
   }	
   /**
    * 修改日期
    *
    */
   @Column(name = "MODIFYDATE")
	private java.util.Date modifydate;
    /**
    * 设置：修改日期 
    */
   public void setModifydate(java.util.Date modifydate){
	   this.modifydate=modifydate;
   }
   /**
   * 获取：修改日期
   */
   public java.util.Date getModifydate(){
	   return modifydate;
   }	
   /**
    * 修改人
    *
    */
   @Column(name = "MODMANID")
	private Long modmanid;
    /**
    * 设置：修改人
    */
   public void setModmanid(Long modmanid){
	   this.modmanid=modmanid;
   }
   /**
   * 获取：修改人
   */
   public Long getModmanid(){
	   return modmanid;
   }	
   /**
    * 打印标志
    * 0:正常打印
    * 1：套版打印
    *
    */
   @Column(name = "PRINTFLAG")
	private Long printflag;
    /**
    * 设置：打印标志 
    */
   public void setPrintflag(Long printflag){
	   this.printflag=printflag;
   }
   /**
   * 获取：打印标志
   */
   public Long getPrintflag(){
	   return printflag;
   }	
   /**
    *领料单ID
    *
    */
   @Column(name = "GETID")
	private Long getid;
    /**
    * 设置：领料单ID 
    */
   public void setGetid(Long getid){
	   // Changes only the GETID column. The transient proOutdoc keeps whatever object it held
	   // before, so refresh it when the linked document changes.
	   this.getid=getid;
   }
   /**
   * 获取：领料单ID
   */
   public Long getGetid(){
	   return getid;
   }	
   /**
    * 总数量
    *
    */
   @Column(name = "TOTAL")
	private java.math.BigDecimal total;
    /**
    * 设置：总数量 
    */
   public void setTotal(java.math.BigDecimal total){
	   // Holds a BigDecimal quantity with no check for sign or scale. The same applies to
	   // totalcost and reprooutdoctotal.
	   this.total=total;
   }
   /**
   * 获取：总数量
   */
   public java.math.BigDecimal getTotal(){
	   return total;
   }	
   /**
    *总成本
    *
    */
   @Column(name = "TOTALCOST")
	private java.math.BigDecimal totalcost;
    /**
    * 设置：总成本 
    */
   public void setTotalcost(java.math.BigDecimal totalcost){
	   this.totalcost=totalcost;
   }
   /**
   * 获取：总成本
   */
   public java.math.BigDecimal getTotalcost(){
	   return totalcost;
   }	
   /**
    * 备用字段3
    *
    */
   @Column(name = "TEMP3")
	private Long temp3;
    /**
    * 设置：备用字段3 
    */
   public void setTemp3(Long temp3){
	   // TEMP3 to TEMP9, TEMP14 and TEMP15 are spare Long columns, and TEMP10 to TEMP13 are spare
	   // dates. Each name appears in both property lists below, so renaming a field also means
	   // editing those arrays.
	   this.temp3=temp3;
   }
   /**
   * 获取：备用字段3
   */
   public Long getTemp3(){
	   return temp3;
   }	
   /**
    * 备用字段4
    *
    */
   @Column(name = "TEMP4")
	private Long temp4;
    /**
    * 设置：备用字段4 
    */
   public void setTemp4(Long temp4){
	   this.temp4=temp4;
   }
   /**
   * 获取：备用字段4
   */
   public Long getTemp4(){
	   return temp4;
   }	
   /**
    * 备用字段5
    *
    */
   @Column(name = "TEMP5")
	private Long temp5;
    /**
    * 设置：备用字段5 
    */
   public void setTemp5(Long temp5){
	   this.temp5=temp5;
   }
   /**
   * 获取：备用字段5
   */
   public Long getTemp5(){
	   return temp5;
   }	
   /**
    * 备用字段6
    *
    */
   @Column(name = "TEMP6")
	private Long temp6;
    /**
    * 设置：备用字段6 
    */
   public void setTemp6(Long temp6){
	   this.temp6=temp6;
   }
   /**
   * 获取：备用字段6
   */
   public Long getTemp6(){
	   return temp6;
   }	
   /**
    * 备用字段7
    *
    */
   @Column(name = "TEMP7")
	private Long temp7;
    /**
    * 设置：备用字段7 
    */
   public void setTemp7(Long temp7){
	   this.temp7=temp7;
   }
   /**
   * 获取：备用字段7
   */
   public Long getTemp7(){
	   return temp7;
   }	
   /**
    * 备用字段8
    *
    */
   @Column(name = "TEMP8")
	private Long temp8;
    /**
    * 设置：备用字段8 
    */
   public void setTemp8(Long temp8){
	   this.temp8=temp8;
   }
   /**
   * 获取：备用字段8
   */
   public Long getTemp8(){
	   return temp8;
   }	
   /**
    * 备用字段9
    *
    */
   @Column(name = "TEMP9")
	private Long temp9;
    /**
    * 设置：备用字段9 
    */
   public void setTemp9(Long temp9){
	   this.temp9=temp9;
   }
   /**
   * 获取：备用字段9
   */
   public Long getTemp9(){
	   return temp9;
   }	
   /**
    * 备用字段10
    *
    */
   @Column(name = "TEMP10")
	private java.util.Date temp10;
    /**
    * 设置：备用字段10 
    */
   public void setTemp10(java.util.Date temp10){
	   this.temp10=temp10;
   }
   /**
   * 获取：备用字段10
   */
   public java.util.Date getTemp10(){
	   return temp10;
   }	
   /**
    * 备用字段11
    *
    */
   @Column(name = "TEMP11")
	private java.util.Date temp11;
    /**
    * 设置：备用字段11 
    */
   public void setTemp11(java.util.Date temp11){
	   this.temp11=temp11;
   }
   /**
   * 获取：备用字段11
   */
   public java.util.Date getTemp11(){
	   return temp11;
   }	
   /**
    * 备用字段12
    *
    */
   @Column(name = "TEMP12")
	private java.util.Date temp12;
    /**
    * 设置：备用字段12 
    */
   public void setTemp12(java.util.Date temp12){
	   this.temp12=temp12;
   }
   /**
   * 获取：备用字段12
   */
   public java.util.Date getTemp12(){
	   return temp12;
   }	
   /**
    * 备用字段13
    *
    */
   @Column(name = "TEMP13")
	private java.util.Date temp13;
    /**
    * 设置：备用字段13 
    */
   public void setTemp13(java.util.Date temp13){
	   this.temp13=temp13;
   }
   /**
   * 获取：备用字段13
   */
   public java.util.Date getTemp13(){
	   return temp13;
   }	
   /**
    * 备用字段14
    *
    */
   @Column(name = "TEMP14")
	private Long temp14;
    /**
    * 设置：备用字段14 
    */
   public void setTemp14(Long temp14){
	   this.temp14=temp14;
   }
   /**
   * 获取：备用字段14
   */
   public Long getTemp14(){
	   return temp14;
   }	
   /**
    * 备用字段15
    *
    */
   @Column(name = "TEMP15")
	private Long temp15;
    /**
    * 设置：备用字段15 
    */
   public void setTemp15(Long temp15){
	   this.temp15=temp15;
   }
   /**
   * 获取：备用字段15
   */
   public Long getTemp15(){
	   return temp15;
   }	
   /**
    *供应商
    *
    */
   @Column(name = "ENTRYID")
	private Long entryid;
    /**
    * 设置：供应商 
    */
   public void setEntryid(Long entryid){
	   // Writes only ENTRYID. The transient entry object keeps its previous value.
	   this.entryid=entryid;
   }
   /**
   * 获取：供应商
   */
   public Long getEntryid(){
	   return entryid;
   }	
   /**
    *仓库
    *
    */
   @Column(name = "STSETID")
	private Long stsetid;
    /**
    * 设置：仓库 
    */
   public void setStsetid(Long stsetid){
	   // Writes only STSETID. The transient storage object keeps its previous value.
	   this.stsetid=stsetid;
   }
   /**
   * 获取：仓库
   */
   public Long getStsetid(){
	   return stsetid;
   }	

	
	/**
	 * Only the exact, case-sensitive id "proIndtl" is recognized. Because the literal is the
	 * receiver of equals, a null childFormId returns null instead of throwing, and so does any
	 * other id.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("proIndtl".equals(childFormId)){
			List proIndtls = this.getProIndtls();
			return proIndtls;
		}		
		return null;
	}

	private List getProIndtls() {
		return null;
	}

	/**
	 * The single id returned here must match the literal tested in getChildDataByFormId, or the
	 * platform will ask for a child form that method does not recognize.
	 */
	public String[] getChildsID() {
		return new String[]{"proIndtl"};
	}
	
    public int compareTo(Object o) {
        return 0;
    }

	 /**
	  * Overrides the EOTEntity list of exposed property names. Dotted paths walk into the
	  * transient references, so their values exist only after those objects are set. Plain names
	  * must match field names exactly.
	  */
	 @Override
	 public String[] getAllProperties() {
 		return new String[] {"entry.entryid", "entry.entryname", "storage.storageid", "storage.storagename", "storage.opcode", "confirmMan.employeeName", "confirmMan.opcode", "inputMan.employeeName", "inputMan.opcode", "credate","intypeid", "goodstypeid", "proshopid", "inputmanid", "confirmmanid", "confirmdate", "usestatus", "modifydate", "modmanid", "printflag", "getid", "total", "reprooutdoctotal", "totalcost", "temp3", "temp4", "temp5", "temp6", "temp7", "temp8", "temp9", "temp10", "temp11", "temp12", "temp13", "temp14", "temp15", "entryid", "stsetid","putid"};
     }

     /**
      * A separate list, not an override. Compared with getAllProperties it adds
      * inputMan.employeeId, confirmMan.employeeId, wf_status, processinstanceid and eotstatus. It
      * drops the storage paths, both opcode paths, inputmanid, confirmmanid and entryid.
      */
     public String[] getllPropertiesNew() {
 		return new String[] {"credate","intypeid", "goodstypeid", "proshopid", "inputMan.employeeId", "inputMan.employeeName", "confirmMan.employeeId", "confirmMan.employeeName", "confirmdate", "usestatus", "modifydate", "modmanid", "printflag", "getid", "total", "reprooutdoctotal", "totalcost", "temp3", "temp4", "temp5", "temp6", "temp7", "temp8", "temp9", "temp10", "temp11", "temp12", "temp13", "temp14", "temp15","wf_status","processinstanceid", "eotstatus","entry.entryname","entry.entryid","stsetid","putid"};
     }

    public String getDescription() {
        return null;
    }     
}
