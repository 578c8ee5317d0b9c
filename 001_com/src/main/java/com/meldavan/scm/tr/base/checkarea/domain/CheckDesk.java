/*
 * Describes one check desk as a row of bms_check_desk_mgr, keyed by a sequence-generated deskid.
 * The row holds the owning area id, a desk number, an order sequence, a use status, the last check
 * date and the assigned employee id. The CheckArea and Employee objects are both transient, so
 * persistence uses only checkareasid and employeeid, and the objects hold whatever code last set.
 * getAllProperties lists the desk columns plus the employee name and opcode read through the
 * employee object, but not checkareasid.
 */
package com.meldavan.scm.tr.base.checkarea.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.Date;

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

/**
 * 验货台/工作台
 */
@Entity()
@Table(name = "bms_check_desk_mgr")
public class CheckDesk extends EOTEntity{

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy= GenerationType.AUTO, generator="bms_check_desk_mgr_seq")
	@SequenceGenerator(name = "bms_check_desk_mgr_seq", sequenceName = "bms_check_desk_mgr_seq")	
	private Long   deskid;
	public Long getDeskid() {
		return deskid;
	}

	public void setDeskid(Long deskid) {
		this.deskid = deskid;
	}

	
	public CheckDesk() {
		super();
	}
	
	/**
	 * The argument is never read; eotstatus starts as EOTSTATUS_NULL.
	 */
	public CheckDesk(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Defaults to an empty CheckArea, so the deprecated getter returns non-null until the value is
	 * replaced. checkareasid is the stored link to the area.
	 */
	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name="checkareasid", referencedColumnName="checkareasid")
	private CheckArea checkArea = new CheckArea();
	
	@Column
	private Long checkareasid;
	
    @Column(name="LASTCHECKDATE")
	private Date   lastcheckdate;

    @Column(name="USESTATUS")
	private Long   usestatus;
	
    @Column(name="ORDERSEQ")
	private String orderseq;
	
	@Column(name="DESKNO")
	private String   deskno;
	
	@Column(name="EMPLOYEEID")
	private Long   employeeid;
	
	 

	/**
	 * Transient and without a relation annotation, so the join column has no effect. The employee
	 * is filled only through setEmployee and is null on a new desk.
	 */
	@Transient
	@JoinColumn(name="employeeid", referencedColumnName="employeeid")
	private Employee   employee;
	
	
	public Date getLastcheckdate() {
		return lastcheckdate;
	}

	public void setLastcheckdate(Date lastcheckdate) {
		this.lastcheckdate = lastcheckdate;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides an EOTEntity setter but stores the value in this class's own USESTATUS column
	 * field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public String getOrderseq() {
		return orderseq;
	}

	public void setOrderseq(String orderseq) {
		this.orderseq = orderseq;
	}

	public String getDeskno() {
		return deskno;
	}

	public void setDeskno(String deskno) {
		this.deskno = deskno;
	}

	@Deprecated
	public CheckArea getCheckArea() {
		return checkArea;
	}
	@Deprecated
	public void setCheckArea(CheckArea checkArea) {
		this.checkArea = checkArea;
	}




	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The two employee paths go through employee, which is null until setEmployee is called.
		return new String[]{"lastcheckdate","usestatus","orderseq","deskno","deskid","employeeid","employee.employeeName","employee.opcode"};
	}

	public String getDescription() {
		return null;
	}

	public void setCheckareasid(Long checkareasid) {
		this.checkareasid = checkareasid;
	}

	public Long getCheckareasid() {
		return checkareasid;
	}

	public Long getEmployeeid() {
		return employeeid;
	}

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}
	
}
