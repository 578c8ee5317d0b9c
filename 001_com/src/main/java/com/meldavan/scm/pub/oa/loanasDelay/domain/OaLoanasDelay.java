/*
 * JPA entity for table OA_LOANRECORD_DELAY. Each row holds a loan-delay entry: ids of the loan
 * record, employee, asset and input man, the loan date, original and target estimate dates, a
 * creation date, a state and a memo. The related Loanrecord and Employee objects are @Transient,
 * so Hibernate neither loads nor stores them and they stay null unless code sets them. Only the
 * plain id columns are persisted. The property-name arrays list fields by path, including dotted
 * paths through the transient employee objects.
 */
package com.meldavan.scm.pub.oa.loanasDelay.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord;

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

@SuppressWarnings("serial")
@Entity
@Table(name="OA_LOANRECORD_DELAY")
public class OaLoanasDelay extends EOTEntity{
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_LOANRECORD_DELAY_seq")
	@SequenceGenerator(name = "OA_LOANRECORD_DELAY_seq", sequenceName = "OA_LOANRECORD_DELAY_seq")
	private Long loandelayid;
	@Column(name="LOANRECORDID")
	private Long loanrecordid;
	@Column(name="EMPLOYEEID")
	private Long employeeid;
	@Column(name="ASSETSID")
	private Long assetsid;
	@Column(name="LOANDATE")
	private Date loandate;
	@Column(name="ORIGINALESTIMATE")
	private Date originalestimate;
	@Column(name="TARGETESTIMATE")
	private Date targetestimate;
	@Column(name="INPUTMANID")
	private Long inputmanid;
	@Column(name="CREDATE")
	private Date credate;
	@Column(name="USERSTATE")
	private Long userstate;
	@Column(name="MEMO")
	private String memo;
    public Long getLoandelayid(){
		return loandelayid;
	}
	public void setLoandelayid(Long loandelayid){
		this.loandelayid = loandelayid;
	}
	@Transient
	@JoinColumn( name="loanrecordid", referencedColumnName="loanrecordid")
	private Loanrecord loanrecord;
	
	@Transient
	@JoinColumn(name = "employeeid", referencedColumnName = "employeeid")
	private Employee employee;
	
	/**
	 * setInputMan does not change inputmanid, so the persisted id and this object are kept in step
	 * only by callers.
	 */
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	public OaLoanasDelay(){
		
	}
	/**
	 * The only effect of this constructor is setting eotstatus to EOTConstant.EOTSTATUS_NULL,
	 * which the no-argument constructor does not do.
	 */
	public OaLoanasDelay(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	

	
	public Employee getInputMan() {
		return inputMan;
	}
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	public	void setLoanrecordid(Long loanrecordid){
		this.loanrecordid = loanrecordid;
	}
	public	Long getLoanrecordid(){
		return loanrecordid;
	}
	public	void setEmployeeid(Long employeeid){
		this.employeeid = employeeid;
	}
	public	Long getEmployeeid(){
		return employeeid;
	}
	public	void setAssetsid(Long assetsid){
		this.assetsid = assetsid;
	}
	public	Long getAssetsid(){
		return assetsid;
	}
	public	void setLoandate(Date loandate){
		this.loandate = loandate;
	}
	public	Date getLoandate(){
		return loandate;
	}
	public	void setOriginalestimate(Date originalestimate){
		this.originalestimate = originalestimate;
	}
	public	Date getOriginalestimate(){
		return originalestimate;
	}
	public	void setTargetestimate(Date targetestimate){
		this.targetestimate = targetestimate;
	}
	public	Date getTargetestimate(){
		return targetestimate;
	}
	public	void setInputmanid(Long inputmanid){
		this.inputmanid = inputmanid;
	}
	public	Long getInputmanid(){
		return inputmanid;
	}
	public	void setCredate(Date credate){
		this.credate = credate;
	}
	public	Date getCredate(){
		return credate;
	}
	public	void setUserstate(Long userstate){
		this.userstate = userstate;
	}
	public	Long getUserstate(){
		return userstate;
	}
	public	void setMemo(String memo){
		this.memo = memo;
	}
	public	String getMemo(){
		return memo;
	} 

	public Loanrecord getLoanrecord(){
		return this.loanrecord;
	}
	public void setLoanrecord(Loanrecord loanrecord){
		this.loanrecord = loanrecord;
	}

	public Employee getEmployee(){
		return this.employee;
	}
	public void setEmployee(Employee employee){
		this.employee = employee;
	}

	public String getDescription() {
		return null;
	}
	/**
	 * A null child list and an empty id array mean the entity reports no child records.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	public String[] getChildsID() {
		return new String[]{};
	}
	/**
	 * This always returns 0, so any two instances compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Dotted paths such as "employee.employeeName" read through the transient Employee
		// objects. eotstatus, processinstanceid and wf_status are not declared in this class.
		String allProperties[] = new String[]{"loanrecordid","employeeid","assetsid","loandate","originalestimate","targetestimate","inputmanid","credate","userstate","eotstatus","processinstanceid","wf_status","memo","loandelayid","employee.employeeName","inputMan.employeeName"};
		return allProperties;
	}
	
	/**
	 * Unlike getAllProperties, this uses "inputMan.employeeId" and "inputMan.employeeName" in
	 * place of inputmanid, and leaves out the employee name.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{"loanrecordid","employeeid","assetsid","loandate","originalestimate","targetestimate","inputMan.employeeId","inputMan.employeeName","credate","userstate","eotstatus","processinstanceid","wf_status","memo","loandelayid"};
	}

}
