/*
 * Holds one HighQuery condition per searchable doctor attribute. Each is created with the object,
 * so every getter returns a ready condition until a setter replaces it. Every HighQuery is built
 * with the Java type of its value: Long, String or Date. The conditions on linked records also
 * carry a dotted path into the Employee, Dept and Entry associations that Doctor declares, such as
 * "employee.employeeId" or "dept.companyid".
 */
package com.meldavan.scm.retail.base.doctor.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class DoctorQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 医生ID
	 */
	private HighQuery doctorid = new HighQuery(Long.class);
	/**
	 * 员工
	 */
	private HighQuery employeeid = new HighQuery(Long.class,
			"employee.employeeId");
	/**
	 * 员工代码
	 */
	private HighQuery opcode = new HighQuery(String.class, "employee.opcode");
	/**
	 * 员工姓名
	 */
	private HighQuery employeename = new HighQuery(String.class,
			"employee.employeeName");
	/**
	 * 性别
	 */
	private HighQuery sex = new HighQuery(String.class);
	/**
	 * 出生日期
	 */
	private HighQuery birthdate = new HighQuery(Date.class);
	/**
	 * 住址
	 */
	private HighQuery address = new HighQuery(String.class);
	/**
	 * 学历
	 */
	private HighQuery edulevel = new HighQuery(Long.class);
	/**
	 * 专业
	 */
	private HighQuery specialty = new HighQuery(String.class);
	/**
	 * 职务学位
	 */
	private HighQuery jobedu = new HighQuery(String.class);
	/**
	 * 执业证号
	 */
	private HighQuery certifino = new HighQuery(String.class);
	/**
	 * 批准日期
	 */
	private HighQuery approvedate = new HighQuery(Date.class);
	/**
	 * 签章机构
	 */
	private HighQuery signdept = new HighQuery(String.class);
	/**
	 * 签章日期
	 */
	private HighQuery signdate = new HighQuery(Date.class);
	/**
	 * 使用状态
	 */
	private HighQuery usestatus = new HighQuery(Long.class);
	/**
	 * 所属机构
	 */
	private HighQuery deptid = new HighQuery(Long.class, "dept.companyid");
	/**
	 * 所属岗位
	 */
	private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");
	/**
	 * 填表人员
	 */
	private HighQuery inputmanid = new HighQuery(Long.class,
			"inputMan.employeeId");
	/**
	 * 填表日期
	 */
	private HighQuery credate = new HighQuery(Date.class);
	/**
	 * 修改人员
	 */
	private HighQuery modifymanid = new HighQuery(Long.class,
			"modifyMan.employeeId");
	/**
	 * 修改时间
	 */
	private HighQuery modifydate = new HighQuery(Date.class);
	/**
	 * 备注
	 */
	private HighQuery memo = new HighQuery(String.class);

	/**
	 * Typed Long to match the sequence-generated doctorid key in SuperDoctor; it carries no path,
	 * unlike the conditions on linked records.
	 */
	public HighQuery getDoctorid() {
		return doctorid;
	}

	/**
	 * A setter swaps in the given instance; passing null leaves the matching getter returning
	 * null, so the field is no longer a ready condition.
	 */
	public void setDoctorid(HighQuery doctorid) {
		this.doctorid = doctorid;
	}

	/**
	 * Aimed at the path employee.employeeId through the employee association, not at Doctor's
	 * plain employeeid column.
	 */
	public HighQuery getEmployeeid() {
		return employeeid;
	}

	public void setEmployeeid(HighQuery employeeid) {
		this.employeeid = employeeid;
	}

	/**
	 * opcode and employeename also point through employee, not at the OPCODE and EMPLOYEENAME
	 * columns that SuperDoctor stores directly.
	 */
	public HighQuery getOpcode() {
		return opcode;
	}

	public void setOpcode(HighQuery opcode) {
		this.opcode = opcode;
	}

	public HighQuery getEmployeename() {
		return employeename;
	}

	public void setEmployeename(HighQuery employeename) {
		this.employeename = employeename;
	}

	public HighQuery getSex() {
		return sex;
	}

	public void setSex(HighQuery sex) {
		this.sex = sex;
	}

	/**
	 * birthdate, approvedate, signdate, credate and modifydate are the Date-typed conditions; the
	 * rest take Long or String values.
	 */
	public HighQuery getBirthdate() {
		return birthdate;
	}

	public void setBirthdate(HighQuery birthdate) {
		this.birthdate = birthdate;
	}

	public HighQuery getAddress() {
		return address;
	}

	public void setAddress(HighQuery address) {
		this.address = address;
	}

	/**
	 * edulevel and usestatus are typed Long, matching the Long columns of the same names in
	 * SuperDoctor.
	 */
	public HighQuery getEdulevel() {
		return edulevel;
	}

	public void setEdulevel(HighQuery edulevel) {
		this.edulevel = edulevel;
	}

	public HighQuery getSpecialty() {
		return specialty;
	}

	public void setSpecialty(HighQuery specialty) {
		this.specialty = specialty;
	}

	public HighQuery getJobedu() {
		return jobedu;
	}

	public void setJobedu(HighQuery jobedu) {
		this.jobedu = jobedu;
	}

	public HighQuery getCertifino() {
		return certifino;
	}

	public void setCertifino(HighQuery certifino) {
		this.certifino = certifino;
	}

	public HighQuery getApprovedate() {
		return approvedate;
	}

	public void setApprovedate(HighQuery approvedate) {
		this.approvedate = approvedate;
	}

	public HighQuery getSigndept() {
		return signdept;
	}

	public void setSigndept(HighQuery signdept) {
		this.signdept = signdept;
	}

	public HighQuery getSigndate() {
		return signdate;
	}

	public void setSigndate(HighQuery signdate) {
		this.signdate = signdate;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * Targets dept.companyid, the column that the Dept join in Doctor references, rather than
	 * Doctor's deptid column.
	 */
	public HighQuery getDeptid() {
		return deptid;
	}

	public void setDeptid(HighQuery deptid) {
		this.deptid = deptid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	/**
	 * inputmanid and modifymanid both resolve through Employee objects, inputMan and modifyMan, by
	 * employeeId.
	 */
	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getModifymanid() {
		return modifymanid;
	}

	public void setModifymanid(HighQuery modifymanid) {
		this.modifymanid = modifymanid;
	}

	public HighQuery getModifydate() {
		return modifydate;
	}

	public void setModifydate(HighQuery modifydate) {
		this.modifydate = modifydate;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	/**
	 * Returns 0 for any argument, so all query objects compare as equal.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Names only employeeid, employeename and certifino, a subset of the conditions above, by
	 * field name.
	 */
	public String[] getAllProperties() {
		return new String[] { "employeeid", "employeename", "certifino" };
	}

	/**
	 * Always null.
	 */
	public String getDescription() {
		return null;
	}

}
