/*
 * Persists one difference record in the BMS_SU_HIGHMONEY_DIFF table, keyed by a sequence-generated
 * diffid. It stores the numeric IDs, amounts, dates, flags and memos as plain columns. Employee
 * and supplier objects for display sit beside those IDs but are marked transient, so the
 * persistence layer neither loads nor saves them and they hold only what a setter put there. Two
 * property-name arrays describe the record: one lists flat columns and a few nested names, the
 * other pairs each related object's ID with its name and adds workflow status names. Child data
 * and ordering methods return fixed values.
 */
package com.meldavan.scm.su.base.highmoneydiff.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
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

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 返利差额单
 */
@Entity
@Table(name="BMS_SU_HIGHMONEY_DIFF")
public class SuHighMoneyDiff  extends EOTEntity {

	

	private static final long serialVersionUID = 1L;
	
	/**返利差额单ID**/
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SU_HIGHMONEY_DIFF_seq")
	@SequenceGenerator(name = "BMS_SU_HIGHMONEY_DIFF_seq", sequenceName = "BMS_SU_HIGHMONEY_DIFF_seq")	
	private Long diffid;
	
	/**
	 * Stays null on a new instance until the entity is saved and the value is drawn from the
	 * BMS_SU_HIGHMONEY_DIFF_seq sequence.
	 */
	public Long getDiffid() {
		return diffid;
	}

	public void setDiffid(Long diffid) {
		this.diffid = diffid;
	}

	/**
	 * Leaves eotstatus at whatever the superclass starts it with, unlike the constructor below.
	 */
	public SuHighMoneyDiff() {
	}
	/**
	 * The argument is never read; the only effect is setting eotstatus to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public SuHighMoneyDiff(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	/**打印人**/
	@Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "printmanid", referencedColumnName = "employeeId")
	private Employee printMan;
	
	
	/**
	 * Because printMan is transient, its join annotations do not cause it to be loaded; the stored
	 * value is printmanid, and this object is null unless set in code.
	 */
	public Employee getPrintMan() {
		return printMan;
	}

	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}
	
	/**供应商**/
	@Transient
    @JoinColumn(name = "supplyid")
	private Supplyer supplyer;

	/**
	 * Transient like printMan; the persisted supplier reference is the supplyid column, which this
	 * object does not update.
	 */
	public Supplyer getSupplyer() {
		return supplyer;
	}

	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}
	
	/**操作人**/
	@Transient
    @JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
	private Employee inputMan;
	
	/**
	 * Shares the INPUTMANID column name with the inputmanid field, but only inputmanid is written,
	 * since this field is transient.
	 */
	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**确认人**/
	@Transient
	@JoinColumn(name = "CONFIRMANID", referencedColumnName = "employeeId")

	private Employee confirmman;
	
	/**
	 * Transient; the confirmer ID actually stored is confirmanid.
	 */
	public Employee getConfirmman() {
		return confirmman;
	}

	public void setConfirmman(Employee confirmman) {
		this.confirmman = confirmman;
	}
	
	/**差额类型**/
	@Column(name="DIFFTYPE")
	private Long difftype;
	
	public Long getDifftype() {
		return difftype;
	}

	public void setDifftype(Long difftype) {
		this.difftype = difftype;
	}

	/**差额备注**/
	@Column(name="DIFFMEMO")
	private String diffmemo;
	
	public String getDiffmemo() {
		return diffmemo;
	}

	public void setDiffmemo(String diffmemo) {
		this.diffmemo = diffmemo;
	}

	/**建表人**/
	@Column(name="INPUTMANID")
	private Long inputmanid;

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}
	
	/**备注**/
	@Column(name="MEMO")
	private String memo;

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}
	
	/**使用状态**/
	@Column(name="USESTATUS")
	private Long usestatus;

	/**
	 * Overrides the superclass setter, so a call through an EOTEntity reference stores the value
	 * in this entity's USESTATUS column field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}
	
	/**确认人**/
	@Column(name="CONFIRMANID")
	private Long confirmanid;

	public void setConfirmanid(Long confirmanid) {
		this.confirmanid = confirmanid;
	}

	public Long getConfirmanid() {
		return confirmanid;
	}
	
	/**确认时间**/
	@Column(name="CONFIRMDATE")
	private Date confirmdate;

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}
	
	/**账套ID**/
	@Column(name="ENTRYID")
	private Long entryid;


	/**
	 * Kept as a bare ID; getllPropertiesNew refers to entry.entryname and entry.entryid, which are
	 * not fields declared in this class.
	 */
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}
	
	/**部门ID**/
	@Column(name="DEPTID")
	private Long deptid;

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	public Long getDeptid() {
		return deptid;
	}
	
	/**打印标志**/
	@Column(name="PRINTFLAG")
	private Long printflag;

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}

	public Long getPrintflag() {
		return printflag;
	}
	
	/**打印人**/
	@Column(name="PRINTMANID")
	private Long printmanid;

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Long getPrintmanid() {
		return printmanid;
	}
	
	/**打印日期**/
	@Column(name="PRINTDATE")
	private Date printdate;

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	public Date getPrintdate() {
		return printdate;
	}
	
	/**付款方式**/
	@Column(name="PAYTYPE")
	private Long paytype;

	public void setPaytype(Long paytype) {
		this.paytype = paytype;
	}

	public Long getPaytype() {
		return paytype;
	}
	
	/**实际现金**/
	@Column(name="ACTOTAL")
	private BigDecimal actotal;

	/**
	 * Money columns here (actotal, diffmoney, total_in) are BigDecimal, so amounts keep their
	 * exact decimal scale rather than binary floating values.
	 */
	public void setActotal(BigDecimal actotal) {
		this.actotal = actotal;
	}

	public BigDecimal getActotal() {
		return actotal;
	}
	
	/**开始时间**/
	@Column(name="BACKDATE")
	private Date backdate;

	public void setBackdate(Date backdate) {
		this.backdate = backdate;
	}

	public Date getBackdate() {
		return backdate;
	}
	
	/**返利差额**/
	@Column(name="DIFFMONEY")
	private BigDecimal diffmoney;

	public void setDiffmoney(BigDecimal diffmoney) {
		this.diffmoney = diffmoney;
	}

	public BigDecimal getDiffmoney() {
		return diffmoney;
	}
	
	/**返利单ID**/
	@Column(name="HIGHMONEYDOCID")
	private Long highmoneydocid;

	public void setHighmoneydocid(Long highmoneydocid) {
		this.highmoneydocid = highmoneydocid;
	}

	public Long getHighmoneydocid() {
		return highmoneydocid;
	}
	
	/**供应商**/
	@Column(name="SUPPLYID")
	private Long supplyid;

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public Long getSupplyid() {
		return supplyid;
	}
	
	/**创建时间**/
	@Column(name="CREDATE")
	private Date credate;

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return credate;
	}
	
	/**总金额**/
	@Column(name="TOTAL_IN")
	private BigDecimal total_in;

	public void setTotal_in(BigDecimal total_in) {
		this.total_in = total_in;
	}

	public BigDecimal getTotal_in() {
		return total_in;
	}

	/**
	 * Always returns null whatever the form ID, so callers must check for null before iterating.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Returns a new empty array on each call, so the record reports no child forms.
	 */
	public String[] getChildsID() {
		return new String[]{};
	}

	/**
	 * Always returns 0, treating every record as equal to any object, so sorting by this ordering
	 * never reorders records.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Mixes flat column names with dotted paths into the transient objects, for example
	 * inputMan.employeeName and supplyer.supplyname, which resolve only if those objects were set.
	 */
	@Override
	public String[] getAllProperties() {
		return new  String[] {
			              				  "inputmanid",
			              				  "memo",
			              				  "usestatus",
			              				  "confirmanid",
			              				  "confirmdate",
			              				  "entryid",
			              				  "deptid",
			              				  "printflag",
			              				  "printmanid",
			              				  "printdate",
			              				  "paytype",
			              				  "actotal",
			              				  "backdate",
			              				  "diffmoney",
			              				  "highmoneydocid",
			              				  "supplyid",
			              				  "credate",
			              				  "total_in",
			              				  "diffid",    
			              				  "inputMan.employeeName",
			              				  "confirmman.employeeName",
			              				  "supplyer.supplyopcode",
			              				  "supplyer.supplyname",
			              				  "printMan.employeeName",
			              				  "difftype",
			              				  "diffmemo",
			              				 }		      		;
	}

	/**
	 * Unlike getAllProperties, this list carries eotstatus, processinstanceid and wf_status, pairs
	 * each related object's ID with its name (for example printMan.employeeId and
	 * printMan.employeeName), and omits diffmemo and the bare supplyid and inputmanid.
	 */
	public String[] getllPropertiesNew() {
		return new  String[] {
	                         				  "inputMan.employeeId",
	                         				  "inputMan.employeeName",
	 			              				  "memo",
	 			              				  "usestatus",
	 			              				  "eotstatus",
	 			              				  "processinstanceid",
	 			              				  "wf_status",
	 			              				  "confirmanid",
	 			              				  "confirmdate",
	 			              				  "entry.entryname",
	 			              				  "entry.entryid",
	 			              				  "deptid",
	 			              				  "printflag",
	 			              				  "printMan.employeeId",
	 			              				  "printMan.employeeName",
	 			              				  "printdate",
	 			              				  "paytype",
	 			              				  "actotal",
	 			              				  "backdate",
	 			              				  "diffmoney",
	 			              				  "highmoneydocid",
	 			              				  "supplyer.supplyid",
	 			              				  "supplyer.supplyname",
	 			              				  "supplyer.supplyopcode",
	 			              				  "credate",
	 			              				  "total_in",
	 			              				  "diffid",
	 			              				  "difftype"
		};
	}

	/**
	 * Always returns null, so no description text is available from this entity.
	 */
	public String getDescription() {
		return null;
	}

}
