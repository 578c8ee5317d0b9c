/*
 * Maps one deduction line of OA_WAGES_DEBIT, attached to a salary bill by its SALARYBILLID value.
 * It holds the deducted amount, a debit type code, the entry date, entry person, status and memo.
 * Its layout matches OaWagebonus field for field, with wagedebit and debittype in place of the
 * bonus columns. Only callers fill the transient inputMan and oaSalarybill references, and the
 * class declares no child forms.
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
@Table(name="OA_WAGES_DEBIT")
public class OaWagedebit extends EOTEntity{
	 	private static final long serialVersionUID = 1L;
		/**
		 * Filled from the OA_WAGES_DEBIT_seq generator when the row is inserted; getEOTId hands it
		 * to the base class as the generic id.
		 */
		@Id
		@GeneratedValue(strategy=GenerationType.AUTO,generator="OA_WAGES_DEBIT_seq")
		@SequenceGenerator(name="OA_WAGES_DEBIT_seq",sequenceName="OA_WAGES_DEBIT_seq")
		private Long wagesdebitid; //薪资扣款Id
		/**
		 * Only the raw id is persisted; the oaSalarybill object is separate from it and this class
		 * does not keep the two in sync.
		 */
		@Column(name = "SALARYBILLID")
		private Long  salarybillid; //SalarybillId
		@Column(name = "CREDATE")
		private Date  credate; //录入日期
		@Column(name = "INPUTMANID") 
		private Long  inputmanid; //录入人
		@Column(name = "USESTATUS") 
		private Long  usestatus; //单据状态
		@Column(name = "MEMO") 
		private String  memo; //备注
		@Column(name = "WAGEDEBIT") 
		private BigDecimal  wagedebit; //扣款
		/**
		 * Numeric type code; nothing in this class interprets its values.
		 */
		@Column(name = "DEBITTYPE") 
		private Long  debittype; //扣款类型
		
		public Long getWagesdebitid() {
			return wagesdebitid;
		}
		
		public void setWagesdebitid(Long wagesdebitid) {
			this.wagesdebitid = wagesdebitid;
		}
		
		@Override
		public Long getEOTId(){
			return getWagesdebitid();
		}
		
		public OaWagedebit(){
			
		}
		
		/**
		 * Ignores the definition object and sets eotstatus to EOTSTATUS_NULL, which the
		 * no-argument constructor does not do.
		 */
		public OaWagedebit(EOTDefObj eotDefObj){
			/****** EOTEntity Follow ********/
			/*** Don't Change this Block! ****/
			this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
		}

		/**
		 * JPA skips this field, so after a load it stays null until set, and the
		 * inputMan.employeeName path in getAllProperties depends on it.
		 */
		@Transient
		@JoinColumn(name="inputmanid",referencedColumnName="employeeid")
	    private Employee  inputMan;
		
		public Employee getInputMan() {
			return inputMan;
		}

		public void setInputMan(Employee inputMan) {
			this.inputMan = inputMan;
		}

		@Transient
		@JoinColumn(name = "salarybillid", referencedColumnName = "salarybillid")
	    private OaSalarybill oaSalarybill;
	    
	 	public OaSalarybill getOaSalarybill() {
			return oaSalarybill;
		}

		public void setOaSalarybill(OaSalarybill oaSalarybill) {
			this.oaSalarybill = oaSalarybill;
		}

		public void setSalarybillid(Long salarybillid){
			this.salarybillid=salarybillid;
		}
		public Long getSalarybillid(){
			return this.salarybillid;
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
		/**
		 * Overrides the base-class setter so the value is kept in this entity's mapped USESTATUS
		 * field.
		 */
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
		public void setWagedebit(BigDecimal wagedebit){
			this.wagedebit=wagedebit;
		}
		public BigDecimal getWagedebit(){
			return this.wagedebit;
		}
		public void setDebittype(Long debittype){
			this.debittype=debittype;
		}
		public Long getDebittype(){
			return this.debittype;
		}
		
		/********* Implement EOTEntity *****/
		/*** Don't Change this Block! ****/
		public int compareTo(Object arg0) {
			return 0;
		}

		@Override
		public String[] getAllProperties() {
			return new String[] { "salarybillid" , "credate" , "inputmanid" , "usestatus" , "memo" , "wagedebit" , "debittype" , "wagesdebitid",  "inputMan.employeeName" };
		}

		/**
		 * Swaps inputmanid for the inputMan.employeeId and inputMan.employeeName paths, and adds
		 * wf_status, processinstanceid and eotstatus, which are not declared here.
		 */
		public String[] getllPropertiesNew() {
			return new String[] { "salarybillid" , "credate" , "inputMan.employeeId" , "inputMan.employeeName" , "usestatus" , "wf_status" , "processinstanceid" , "eotstatus" , "memo" , "wagedebit" , "debittype" , "wagesdebitid"};
		}

		public String getDescription() {
			return null;
		}
		
		/**
		 * Returns null for every form id, consistent with the empty getChildsID array.
		 */
		public List<EOTEntity> getChildDataByFormId(String childFormId) {
			return null;
		}
		
		public String[] getChildsID() {
			return new String[]{};
		}

		
}
