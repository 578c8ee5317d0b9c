/*
 * Maps one row of OA_EV_EVALUATION to a bean, binding each stored field to its column by name; the
 * key evaluationid comes from the OA_EV_EVALUATION_seq sequence. Links to people and the
 * department are stored only as the ids inputmanid, employeeid and deptid. The Employee and Dept
 * fields beside those ids are transient, so they are neither loaded nor saved and stay null until
 * their setters are called. The methods after the accessors fill in the EOTEntity contract: lists
 * of property names for querying, no child data and no ordering.
 */
package com.meldavan.scm.pub.oa.evaluation.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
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

/**
 * <dl>
 * <dt/><dd/>
 * </dl>
 * <p>表描述：OA_EV_EVALUATION 基础绩效奖扣表</p>
 *
 */

@Entity
@Table(name = "OA_EV_EVALUATION")
public class OaEvalua extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * GenerationType.AUTO with the named generator takes ids from OA_EV_EVALUATION_seq, so
	 * evaluationid is null on a new entity until it is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_EV_EVALUATION_seq")
	@SequenceGenerator(name = "OA_EV_EVALUATION_seq", sequenceName="OA_EV_EVALUATION_seq")
	private Long evaluationid;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "ENTRYID")
	private Long entryid;
	@Column(name = "OCCURDATE")
	private Date occurdate;
	@Column(name = "DESCRIBE")
	private String describe;
	@Column(name = "EMPLOYEEID")
	private Long employeeid;
	/**
	 * BigDecimal keeps the amount exact, with no binary floating-point rounding.
	 */
	@Column(name = "MONEY")
	private BigDecimal money;
	@Column(name = "DEPTID")
	private Long deptid;
	@Column(name = "INTENSITY")
	private Long intensity;
	@Column(name = "EVALUATIONTPE")
	private Long evaluationtpe;
	@Column(name = "EVSOURCE")
	private Long evsource;
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan; //关联制单人

	@Transient
	@JoinColumn(name = "employeeid", referencedColumnName = "employeeid")
	private Employee employee;//关联奖扣人

	/**
	 * The same rule holds here: deptid is the stored value, and this Dept holds a value only after
	 * setDept is called.
	 */
	@Transient
	@JoinColumn(name = "deptid", referencedColumnName = "companyid")
	private Dept dept; //关联部门

	public Long getEvaluationid() {
		return evaluationid;
	}

	public void setEvaluationid(Long evaluationid) {
		this.evaluationid = evaluationid;
	}
	/**
	 * Leaves every field declared in this class null.
	 */
	public OaEvalua() {

	}

	/**
	 * The eotDefObj argument is never read; the only value set is eotstatus, to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public OaEvalua(EOTDefObj eotDefObj) {

		//构造方法主要是设定默认值
		setEotstatus(EOTConstant.EOTSTATUS_NULL);//默认创建状态为空白
	}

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





	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return credate;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setOccurdate(Date occurdate) {
		this.occurdate = occurdate;
	}

	public Date getOccurdate() {
		return occurdate;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public String getDescribe() {
		return describe;
	}

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	public Long getEmployeeid() {
		return employeeid;
	}

	public void setMoney(BigDecimal money) {
		this.money = money;
	}

	public BigDecimal getMoney() {
		return money;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	public Long getDeptid() {
		return deptid;
	}

	public void setIntensity(Long intensity) {
		this.intensity = intensity;
	}

	public Long getIntensity() {
		return intensity;
	}

	public void setEvaluationtpe(Long evaluationtpe) {
		this.evaluationtpe = evaluationtpe;
	}

	public Long getEvaluationtpe() {
		return evaluationtpe;
	}

	public void setEvsource(Long evsource) {
		this.evsource = evsource;
	}

	public Long getEvsource() {
		return evsource;
	}


	/**
	 * Always null, so callers that show a description must handle null.
	 */
	public String getDescription() {
		return null;
	}



	/**
	 * This entity has no child forms; always returns null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}



	/**
	 * This entity has no child ids; returns an empty array.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}


	/**
	 * Every pair compares equal, so a stable sort such as Collections.sort leaves a list of these
	 * entities in its existing order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	//返回所有property供后台查询使用.注意参照表实体引用property有两种,一种是pojo 内部引用属性如dept, opcode.
	//另外一种是property为实体的编号,如inputmanid,opcode.
	/**
	 * Returns all the properties (field) of this entity
	 *
	 * @return The array of string for all the properties
	 */
	@Override
	public String[] getAllProperties() {
		// Besides the fields stored on the row, the list holds dotted paths such as
		// employee.opcode and dept.deptName. These read through the transient Employee and Dept
		// fields, which hold values only after their setters are called.
		String[] allProperty = new String[] {
			"memo",
			"usestatus",
			"inputmanid",
			"credate",
			"entryid",
			"occurdate",
			"describe",
			"employeeid",
			"money",
			"deptid",
			"intensity",
			"evaluationtpe",
			"evsource","evaluationid","inputMan.employeeName", "employee.employeeName", "employee.opcode","dept.deptName"};		return allProperty;
	}
	/**
	 * A second list under the name getllPropertiesNew. It adds eotstatus, processinstanceid,
	 * wf_status and entry paths, none of them fields of this class, and uses inputMan.employeeId.
	 * It also drops the employee and dept paths that getAllProperties lists.
	 */
	public String[] getllPropertiesNew() {
		String[] allProperty = new String[] { "memo", "eotstatus",
				"processinstanceid", "wf_status", "usestatus",
				"inputMan.employeeId", "inputMan.employeeName", "credate",
				"entry.entryname", "entry.entryid", "occurdate", "describe",
				"employeeid", "money", "deptid", "intensity", "evaluationtpe",
				"evsource", "evaluationid" };

		return allProperty;
	}

	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

}
