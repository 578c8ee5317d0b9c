/*
 * Maps one bonus line of OA_WAGES_BONUS that belongs to a salary bill through its SALARYBILLID
 * column. It carries an amount, a bonus type code and the entry date, entry person and status. The
 * oaSalarybill and inputMan references are transient, so JPA never fills them; they stay null
 * until a caller sets them, and the inputMan.employeeName path in getAllProperties depends on
 * that. The entity reports no children of its own.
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
@Table(name="OA_WAGES_BONUS")
public class OaWagebonus extends EOTEntity{
	 	private static final long serialVersionUID = 1L;
		/**
		 * Key drawn from the OA_WAGES_BONUS_seq generator on insert and returned by getEOTId,
		 * which makes it the id the base class sees.
		 */
		@Id
		@GeneratedValue(strategy=GenerationType.AUTO,generator="OA_WAGES_BONUS_seq")
		@SequenceGenerator(name="OA_WAGES_BONUS_seq",sequenceName="OA_WAGES_BONUS_seq")
		private Long wagesbonusid; //薪资奖金Id
		/**
		 * Plain foreign-key value. Setting it does not update oaSalarybill, and setting
		 * oaSalarybill does not change it, so the caller must keep the two in step.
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
		@Column(name = "WAGEBONUS") 
		private BigDecimal  wagebonus; //奖金
		/**
		 * A numeric code whose meanings are not defined in this class.
		 */
		@Column(name = "BONUSTYPE") 
		private Long  bonustype; //奖金类型
		
		public Long getWagesbonusid() {
			return wagesbonusid;
		}
		
		public void setWagesbonusid(Long wagesbonusid) {
			this.wagesbonusid = wagesbonusid;
		}
		
		@Override
		public Long getEOTId(){
			return getWagesbonusid();
		}
		
		public OaWagebonus(){
			
		}
		
		/**
		 * The definition object is ignored; only eotstatus is set, to EOTSTATUS_NULL.
		 */
		public OaWagebonus(EOTDefObj eotDefObj){
			/****** EOTEntity Follow ********/
			/*** Don't Change this Block! ****/
			this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
		}

		public Long getSalarybillid() {
			return salarybillid;
		}

		public void setSalarybillid(Long salarybillid) {
			this.salarybillid = salarybillid;
		}

		public Date getCredate() {
			return credate;
		}

		public void setCredate(Date credate) {
			this.credate = credate;
		}

		public Long getInputmanid() {
			return inputmanid;
		}

		public void setInputmanid(Long inputmanid) {
			this.inputmanid = inputmanid;
		}

		public Long getUsestatus() {
			return usestatus;
		}

		@Override
		public void setUsestatus(Long usestatus) {
			this.usestatus = usestatus;
		}

		public String getMemo() {
			return memo;
		}

		public void setMemo(String memo) {
			this.memo = memo;
		}

		public BigDecimal getWagebonus() {
			return wagebonus;
		}

		public void setWagebonus(BigDecimal wagebonus) {
			this.wagebonus = wagebonus;
		}

		public Long getBonustype() {
			return bonustype;
		}

		public void setBonustype(Long bonustype) {
			this.bonustype = bonustype;
		}
		
		@Transient
		@JoinColumn(name="inputmanid",referencedColumnName="employeeid")
	    private Employee  inputMan;
		public Employee getInputMan() {
			return inputMan;
		}

		public void setInputMan(Employee inputMan) {
			this.inputMan = inputMan;
		}

		/**
		 * Transient, so the JoinColumn is descriptive only and no join runs when the row is
		 * loaded.
		 */
		@Transient
		@JoinColumn(name = "salarybillid", referencedColumnName = "salarybillid")
	    private OaSalarybill oaSalarybill;
	    
	 	public OaSalarybill getOaSalarybill() {
			return oaSalarybill;
		}

		public void setOaSalarybill(OaSalarybill oaSalarybill) {
			this.oaSalarybill = oaSalarybill;
		}
	 	
		/********* Implement EOTEntity *****/
		/*** Don't Change this Block! ****/
		public int compareTo(Object arg0) {
			return 0;
		}

		@Override
		public String[] getAllProperties() {
			return new String[] { "salarybillid" , "credate" , "inputmanid" , "usestatus" , "memo" , "wagebonus" , "bonustype" , "wagesbonusid",  "inputMan.employeeName" };
		}

		/**
		 * Compared with getAllProperties, this adds inputMan.employeeId and the keys wf_status,
		 * processinstanceid and eotstatus, none of which is a field declared here.
		 */
		public String[] getllPropertiesNew() {
			return new String[] { "salarybillid" , "credate" ,"inputMan.employeeId" ,"inputMan.employeeName" , "usestatus" , "wf_status" , "processinstanceid" , "eotstatus" , "memo" , "wagebonus" , "bonustype" , "wagesbonusid"};
		}

		public String getDescription() {
			return null;
		}
		
		/**
		 * Always returns null, consistent with the empty array from getChildsID.
		 */
		public List<EOTEntity> getChildDataByFormId(String childFormId) {
			return null;
		}
		
		public String[] getChildsID() {
			return new String[]{};
		}

		
}
