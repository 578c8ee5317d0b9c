/*
 * Maps one row of OA_CONTRACT: a contract for an employee, with salary, type, sign, start and end
 * dates, number, memo and a state in userstate that ContractService moves from 1 to 2. The
 * employee ids are stored as plain columns. The matching Employee objects are @Transient, so JPA
 * neither loads nor stores them. The property-name arrays and getEOTId tell the platform which
 * fields the entity exposes and which key identifies it.
 */
package com.meldavan.scm.pub.oa.contract.domain;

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
@Table(name="OA_CONTRACT")
public class Contract extends EOTEntity
{
	private static final long serialVersionUID = 1L;
/**
 * The key comes from the database sequence OA_CONTRACT_seq, and getEOTId returns it as the
 * platform id.
 */
@Id
@GeneratedValue(strategy = GenerationType.AUTO,generator="OA_CONTRACT_seq")
@SequenceGenerator(name="OA_CONTRACT_seq",sequenceName="OA_CONTRACT_seq")
	private Long contractid;

	/**
	 * ContractService treats 1 as confirmable and 2 as already confirmed. It leaves any other
	 * value untouched.
	 */
	@Column(name = "USERSTATE")
	private Long userstate;


	@Column(name = "CREDATE")
	private Date credate;


	@Column(name = "INPUTMANID")
	private Long inputmanid;


	@Column(name = "EMPLOYEEID")
	private Long employeeid;


	@Column(name = "SALARY")
	private BigDecimal salary;


	@Column(name = "CONTTYPE")
	private Long conttype;


	@Column(name = "SIGNDATE")
	private Date signdate;


	@Column(name = "ENDDATE")
	private Date enddate;


	@Column(name = "STARTDATE")
	private Date startdate;


	@Column(name = "CONTRACTNO")
	private String contractno;
    public void setContractid(Long contractid)
    {
    	this.contractid = contractid;
    }
    public Long getContractid()
    {
        return contractid;
    }
    public Contract()
    {
    }
	/**
	 * The argument is never read. This constructor only sets the platform status to
	 * EOTSTATUS_NULL, which the no-argument constructor does not do.
	 */
	public Contract(EOTDefObj eotDefObj)
	{
		super.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}
	/**
	 * Held in memory only. employeeid is the column that is saved, and nothing in this class keeps
	 * the two in step.
	 */
	@Transient
	@JoinColumn(name = "employeeid",referencedColumnName="employeeid")
	private Employee employee;
	
	public Employee getEmployee()
	{
		return employee;
	}
	public void setEmployee(Employee employee)
	{
		this.employee=employee;
	}
	/**
	 * Also transient, paired with the INPUTMANID column. ContractAction carries this object across
	 * resetEOTParams by hand.
	 */
	@Transient
	@JoinColumn(name = "inputmanid",referencedColumnName="employeeid")
	private Employee inputMan;
	public Employee getInputMan()
	{
		return inputMan;
	}
	public void setInputMan(Employee inputMan)
	{
		this.inputMan=inputMan;
	}
    @Column(name = "MEMO")
	private String memo;
    public String getMemo()
    {
        return memo;
    }
    public void setMemo(String memo)
    {
        this.memo = memo;
    }
	public void setUserstate(Long userstate){
		this.userstate = userstate;
	}
	public Long getUserstate(){
		return userstate;
	}
	public void setCredate(Date credate){
		this.credate = credate;
	}
	public Date getCredate(){
		return credate;
	}
	public void setInputmanid(Long inputmanid){
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid(){
		return inputmanid;
	}
	public void setEmployeeid(Long employeeid){
		this.employeeid = employeeid;
	}
	public Long getEmployeeid(){
		return employeeid;
	}
	public void setSalary(BigDecimal salary){
		this.salary = salary;
	}
	public BigDecimal getSalary(){
		return salary;
	}
	public void setConttype(Long conttype){
		this.conttype = conttype;
	}
	public Long getConttype(){
		return conttype;
	}
	public void setSigndate(Date signdate){
		this.signdate = signdate;
	}
	public Date getSigndate(){
		return signdate;
	}
	public void setEnddate(Date enddate){
		this.enddate = enddate;
	}
	public Date getEnddate(){
		return enddate;
	}
	public void setStartdate(Date startdate){
		this.startdate = startdate;
	}
	public Date getStartdate(){
		return startdate;
	}
	public void setContractno(String contractno){
		this.contractno = contractno;
	}
	public String getContractno(){
		return contractno;
	}
    /**
     * Declares no child forms: it returns null for any form id and an empty array of child ids.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId){return null;}
	public String[] getChildsID()
    {
    	return new String[]
    	{  		
    	};
    }	
    /**
     * Every pair compares equal, so a stable sort leaves contracts in their existing order.
     */
    public int compareTo(Object o){return 0;}	
	/**
	 * The dotted paths, such as inputMan.employeeName and employee.opcode, read through the
	 * transient Employee objects rather than stored columns. entryid is not listed.
	 */
	@Override
	public String[] getAllProperties()     
	{
		String[] allProperties=new String[]{
		"userstate",
		"credate",
		"inputmanid",
		"employeeid",
		"inputMan.employeeName",
		"salary",
		"conttype",
		"signdate",
		"enddate",
		"startdate",
		"contractno",
		"contractid",
		"employee.employeeName",
		"employee.opcode",
		"memo"
		};
		
		return allProperties;
	}
	/**
	 * A second list that adds processinstanceid, eotstatus and wf_status, which this class does
	 * not declare. It reads the input man's id through inputMan.employeeId instead of inputmanid,
	 * and leaves out memo and the employee paths.
	 */
	public String[] getllPropertiesNew()     
	{
		String[] allProperties=new String[]{
	"processinstanceid",
	"eotstatus",
	"userstate",
	"credate",
	"inputMan.employeeId",
	"inputMan.employeeName",
	"employeeid",
	"salary",
	"conttype",
	"signdate",
	"enddate",
	"startdate",
	"contractno",
	"wf_status",
	"contractid"
		};
		
		return allProperties;
	}
	public String getDescription() {
		return null;
	}
	/**
	 * Returns null for a contract whose key has not been assigned yet.
	 */
	@Override
	public Long getEOTId() {
		return this.getContractid();
	}	 
	/**
	 * ENTRYID is mapped and persisted but appears in neither property list.
	 */
	@Column(name = "ENTRYID")
	private Long entryid;
	public Long getEntryid()
	{
		return entryid;
	}
	public void setEntryid(Long entryid)
	{	
		this.entryid=entryid;
	}	

}
