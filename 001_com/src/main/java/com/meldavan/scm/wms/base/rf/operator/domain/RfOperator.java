/*
 * JPA entity for the wms_rf_operator table: an RF operator with an RF password, RF number, usage
 * status, warehouse id and employee id. The employee object is marked @Transient, so JPA neither
 * loads nor stores it, and the stored link to the employee is the plain employeeid column.
 * getAllProperties lists the property paths the platform reads from this entity.
 */
package com.meldavan.scm.wms.base.rf.operator.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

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
 * 操作员表
 */
@Entity
@Table(name="wms_rf_operator")
public class RfOperator extends EOTEntity{

	/**
	 * serial
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The AUTO strategy uses the named generator, which draws ids from the database sequence
	 * wms_rf_operator_seq.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="wms_rf_operator_seq")
	@SequenceGenerator(name="wms_rf_operator_seq",sequenceName="wms_rf_operator_seq")
	private Long operatorid;
	/**
	 * 该字段用来对接公共库的操作员密码
	 */
	@Column(name="RF_PASSWORD")
	private String rf_password;
	/**
	 * RF编号
	 */
	@Column(name="RF_NO")
	private String rf_no;
	/**
	 * 员工
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
    @JoinColumn(name = "employeeid")
	private Employee employee;
	/**
	 * 启用状态
	 */
	@Column(name="USESTATUS")
	private Long usestatus;
	/**
	 * 对应所属仓库id
	 */
	@Column
	private Long warehid;
	/**
	 * 对应公共库的员工id
	 */
	@Column
	private Long employeeid;
	
	
	public Long getOperatorid() {
		return operatorid;
	}
	
	public void setOperatorid(Long operatorid) {
		this.operatorid = operatorid;
	}
	
	public String getRf_password() {
		return rf_password;
	}
	
	public void setRf_password(String rf_password) {
		this.rf_password = rf_password;
	}
	
	public String getRf_no() {
		return rf_no;
	}
	
	public void setRf_no(String rf_no) {
		this.rf_no = rf_no;
	}
	
	@Deprecated
	public Employee getEmployee() {
		return employee;
	}
	
	@Deprecated
	public void setEmployee(Employee employee) {
		this.employee = employee;
	}
	
	public Long getUsestatus() {
		return usestatus;
	}
	/**
	 * Overrides the base class setter, so when base class code sets the status it writes this
	 * entity's mapped USESTATUS column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	
	public RfOperator(){
	}
	/**
	 * Marks a new operator with EOTSTATUS_NULL as its status.
	 */
	public RfOperator(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The employee entries are paths through the employee object, while warehid and employeeid are
	 * not in the list.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { 
				"rf_password",
				"rf_no",
				"employee.employeeId",
				"employee.employeeName",
				"employee.opcode",
				"usestatus",
				"operatorid",
				 };
	}

	public String getDescription() {
		return null;
	}

	public void setWarehid(Long warehid) {
		this.warehid = warehid;
	}

	public Long getWarehid() {
		return warehid;
	}

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	public Long getEmployeeid() {
		return employeeid;
	}
	

}
