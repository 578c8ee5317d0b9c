/*
 * Maps one salary bill row of OA_WAGES_SALARYBILL for one employee: the year, month and grant
 * date, plus the money columns basic wages, bonus, debit, total pay and actual pay. The two
 * Employee references are transient, so JPA neither loads nor saves them; callers fill them
 * through their setters, and the dotted paths in getAllProperties read through them. getChildsID
 * names two child form ids, and getChildDataByFormId answers for the same ids.
 */
package com.meldavan.scm.pub.oa.salarybill.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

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
@Table(name="OA_WAGES_SALARYBILL")
public class OaSalarybill extends EOTEntity{
	 	private static final long serialVersionUID = 1L;
		/**
		 * Primary key, assigned on insert from the OA_WAGES_SALARYBILL_seq generator; it is null
		 * on a new object until then, and getEOTId returns it.
		 */
		@Id
		@GeneratedValue(strategy=GenerationType.AUTO,generator="OA_WAGES_SALARYBILL_seq")
		@SequenceGenerator(name="OA_WAGES_SALARYBILL_seq",sequenceName="OA_WAGES_SALARYBILL_seq")
		private Long salarybillid; //薪资单据Id
		@Column(name = "CREDATE")
		private Date  credate; //录入日期
		@Column(name = "INPUTMANID") 
		private Long  inputmanid; //录入人
		@Column(name = "USESTATUS") 
		private Long  usestatus; //单据状态
		@Column(name = "MEMO") 
		private String  memo; //备注
		@Column(name = "GRANTDATE") 
		private Date  grantdate; //发放日期
		@Column(name = "MONTHS") 
		private Long  months; //月份
		@Column(name = "YEARS") 
		private Long  years; //年度
		/**
		 * Stored as given: nothing in this class derives acpayable from totalpayable, debit or
		 * bonus, so callers keep the amounts consistent themselves.
		 */
		@Column(name = "ACPAYABLE") 
		private BigDecimal  acpayable; //实发(元)
		@Column(name = "TOTALPAYABLE") 
		private BigDecimal  totalpayable; //应发
		@Column(name = "DEBIT") 
		private BigDecimal  debit; //扣款
		@Column(name = "BONUS") 
		private BigDecimal  bonus; //奖金
		@Column(name = "EMPLOYEEID") 
		private Long  employeeid; //员工id
		@Column(name = "BASICWAGES") 
		private BigDecimal  basicwages; //基本工资
		/**
		 * Mapped to ENTRYID but absent from getllPropertiesNew and from OaSalarybillQuery, so it
		 * appears only in getAllProperties.
		 */
		@Column(name = "ENTRYID")
		private Long  entryid; //分录ID
		
		public Long getSalarybillid() {
			return salarybillid;
		}
		
		public void setSalarybillid(Long salarybillid) {
			this.salarybillid = salarybillid;
		}
		
		@Override
		public Long getEOTId(){
			return getSalarybillid();
		}
		
		/**
		 * JPA needs this no-argument form to build loaded rows; unlike the EOTDefObj form, it
		 * leaves eotstatus at whatever the base class sets.
		 */
		public OaSalarybill(){
			
		}
		
		/**
		 * The argument is not read; the constructor only marks the new instance with
		 * EOTSTATUS_NULL.
		 */
		public OaSalarybill(EOTDefObj eotDefObj){
			/****** EOTEntity Follow ********/
			/*** Don't Change this Block! ****/
			this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
		}
		@Transient
		@JoinColumn(name="inputmanid",referencedColumnName="employeeid")
	    private Employee  inputMan;
		@Transient
		@JoinColumn(name="employeeid",referencedColumnName="employeeid")
		private Employee employee;
		

		public Employee getInputMan() {
			return inputMan;
		}

		public void setInputMan(Employee inputMan) {
			this.inputMan = inputMan;
		}
		
		public Employee getEmployee() {
			return employee;
		}

		public void setEmployee(Employee employee) {
			this.employee = employee;
		}


		public void setCredate(Date credate){
			this.credate=credate;
		}
		public Date getCredate(){
			return this.credate;
		}
		public void setInputmanid(Long inputmanid){
			this.inputmanid=inputmanid;
		}
		public Long getInputmanid(){
			return this.inputmanid;
		}
		@Override
		public void setUsestatus(Long usestatus){
			this.usestatus=usestatus;
		}
		public Long getUsestatus(){
			return this.usestatus;
		}
		public void setMemo(String memo){
			this.memo=memo;
		}
		public String getMemo(){
			return this.memo;
		}
		public void setGrantdate(Date grantdate){
			this.grantdate=grantdate;
		}
		public Date getGrantdate(){
			return this.grantdate;
		}
		public void setMonths(Long months){
			this.months=months;
		}
		public Long getMonths(){
			return this.months;
		}
		public void setYears(Long years){
			this.years=years;
		}
		public Long getYears(){
			return this.years;
		}
		public void setAcpayable(BigDecimal acpayable){
			this.acpayable=acpayable;
		}
		public BigDecimal getAcpayable(){
			return this.acpayable;
		}
		public void setTotalpayable(BigDecimal totalpayable){
			this.totalpayable=totalpayable;
		}
		public BigDecimal getTotalpayable(){
			return this.totalpayable;
		}
		public void setDebit(BigDecimal debit){
			this.debit=debit;
		}
		public BigDecimal getDebit(){
			return this.debit;
		}
		public void setBonus(BigDecimal bonus){
			this.bonus=bonus;
		}
		public BigDecimal getBonus(){
			return this.bonus;
		}
		public void setEmployeeid(Long employeeid){
			this.employeeid=employeeid;
		}
		public Long getEmployeeid(){
			return this.employeeid;
		}
		public void setBasicwages(BigDecimal basicwages){
			this.basicwages=basicwages;
		}
		public BigDecimal getBasicwages(){
			return this.basicwages;
		}
		
		/********* Implement EOTEntity *****/
		/*** Don't Change this Block! ****/
		public int compareTo(Object arg0) {
			return 0;
		}

		@Override
		public String[] getAllProperties() {
			// Dotted paths such as inputMan.employeeName and employee.opcode read from the
			// transient Employee objects, so they resolve only after those objects have been set.
			return new String[] { "credate" , "inputmanid" , "usestatus" , "memo" , "grantdate" , "months" , "years" , "acpayable" , "totalpayable" , "debit" , "bonus" , "employeeid" , "basicwages" , "salarybillid" ,"inputMan.employeeName" ,"employee.opcode" , "employee.employeeName" , "entryid" };
		}
		
		/**
		 * Unlike getAllProperties, this list drops entryid and the employee paths and adds
		 * inputMan.employeeId. It also includes wf_status, processinstanceid and eotstatus, which
		 * are not fields declared in this class.
		 */
		public String[] getllPropertiesNew() {
			return new String[] { "credate","inputMan.employeeId","inputMan.employeeName","usestatus","wf_status","processinstanceid","eotstatus","memo","grantdate","months","years","acpayable","totalpayable","debit","bonus","employeeid","basicwages","salarybillid"};
		}

		public String getDescription() {
			return null;
		}
		
		public Long getEntryid() {
			return entryid;
		}

		public void setEntryid(Long entryid) {
			this.entryid = entryid;
		}
		
	/**
	 * Matches ids by calling equals on the literal, so a null id falls through without an
	 * exception. Both helpers return null here, so oaWagedebit, oaWagebonus and any unknown id all
	 * yield null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("oaWagebonus".equals(childFormId)) {
			final List details = this.getOaWagebonuss();
			return details;
		}
		if ("oaWagedebit".equals(childFormId)) {
			final List details = this.getOaWagedebits();
			return details;
		}
		return null;
	}
	private List getOaWagedebits() {
		return null;
	}

	private List getOaWagebonuss() {
		return null;
	}
	
	/**
	 * Order and spelling must match the branches in getChildDataByFormId.
	 */
	public String[] getChildsID() {
		return new String[]{"oaWagebonus" , "oaWagedebit"};
	}

		
}
