/*
 * Declares the doctor columns shared by subclasses. As a @MappedSuperclass it has no table of its
 * own; its fields are stored in each subclass entity's table, such as resa_doctor for Doctor. It
 * holds the sequence-generated key doctorid, personal and certificate data, status values, and
 * creation and change dates. Each has plain accessors that store and return the given reference,
 * Dates included, without copying. Its getChildsID and getAllProperties give defaults that Doctor
 * overrides.
 */
package com.meldavan.scm.retail.base.doctor.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;

/**
 * 医生
 */
@MappedSuperclass
public class SuperDoctor extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Assigned from the database sequence resa_doctor_seq when the entity is persisted, and null
	 * on a new object until then; DoctorQuery and both property lists refer to it as doctorid.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="resa_doctor_seq")
	@SequenceGenerator(name="resa_doctor_seq",sequenceName="resa_doctor_seq")
	private Long doctorid;

	/**
	 * 员工代码
	 */
	@Column(name = "OPCODE")
	private String opcode;
	/**
	 * 员工姓名
	 */
	@Column(name = "EMPLOYEENAME")
	private String employeename;
	/**
	 * 性别
	 */
	@Column(name = "SEX")
	private String sex;
	/**
	 * 出生日期
	 */
	@Column(name = "BIRTHDATE")
	private Date birthdate;
	/**
	 * 住址
	 */
	@Column(name = "ADDRESS")
	private String address;
	/**
	 * 学历
	 */
	@Column(name = "EDULEVEL")
	private Long edulevel;
	/**
	 * 专业
	 */
	@Column(name = "SPECIALTY")
	private String specialty;
	/**
	 * 职务学位
	 */
	@Column(name = "JOBEDU")
	private String jobedu;
	/**
	 * 执业证号
	 */
	@Column(name = "CERTIFINO")
	private String certifino;
	/**
	 * 批准日期
	 */
	@Column(name = "APPROVEDATE")
	private Date approvedate;
	/**
	 * 签章机构
	 */
	@Column(name = "SIGNDEPT")
	private String signdept;
	/**
	 * 签章日期
	 */
	@Column(name = "SIGNDATE")
	private Date signdate;
	/**
	 * 使用状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;
	/**
	 * 填表日期
	 */
	@Column(name = "CREDATE")
	private Date credate;
	/**
	 * 修改时间
	 */
	@Column(name = "MODIFYDATE")
	private Date modifydate;
	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private String memo;
	/**
	 * 是否在岗
	 */
	@Column(name = "ISTREATING")
	private Long istreating;
	/**
	 * 用药类型
	 */
	@Column(name = "medicinetype")
	private Long medicinetype;

	/**
	 * Despite the lower-case d, JavaBeans naming still derives the property name doctorid from
	 * getdoctorid, the name the property lists use.
	 */
	public Long getdoctorid() {
		return doctorid;
	}

	public void setdoctorid(Long doctorid) {
		this.doctorid = doctorid;
	}

	public SuperDoctor() {
	}

	/**
	 * Ignores its argument and sets eotstatus to EOTSTATUS_NULL; Doctor's constructors run the
	 * no-argument form, not this one.
	 */
	public SuperDoctor(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 获取员工代码
	 */
	public String getOpcode() {
		return opcode;
	}

	/**
	 * 设置员工代码
	 */
	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}

	/**
	 * 获取员工姓名
	 */
	public String getEmployeename() {
		return employeename;
	}

	/**
	 * 设置员工姓名
	 */
	public void setEmployeename(String employeename) {
		this.employeename = employeename;
	}

	/**
	 * 获取性别
	 */
	public String getSex() {
		return sex;
	}

	/**
	 * 设置性别
	 */
	public void setSex(String sex) {
		this.sex = sex;
	}

	/**
	 * 获取出生日期
	 */
	public Date getBirthdate() {
		return birthdate;
	}

	/**
	 * 设置出生日期
	 */
	public void setBirthdate(Date birthdate) {
		this.birthdate = birthdate;
	}

	/**
	 * 获取住址
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * 设置住址
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * 获取学历
	 */
	public Long getEdulevel() {
		return edulevel;
	}

	/**
	 * 设置学历
	 */
	public void setEdulevel(Long edulevel) {
		this.edulevel = edulevel;
	}

	/**
	 * 获取专业
	 */
	public String getSpecialty() {
		return specialty;
	}

	/**
	 * 设置专业
	 */
	public void setSpecialty(String specialty) {
		this.specialty = specialty;
	}

	/**
	 * 获取职务学位
	 */
	public String getJobedu() {
		return jobedu;
	}

	/**
	 * 设置职务学位
	 */
	public void setJobedu(String jobedu) {
		this.jobedu = jobedu;
	}

	/**
	 * 获取执业证号
	 */
	public String getCertifino() {
		return certifino;
	}

	/**
	 * 设置执业证号
	 */
	public void setCertifino(String certifino) {
		this.certifino = certifino;
	}

	/**
	 * 获取批准日期
	 */
	public Date getApprovedate() {
		return approvedate;
	}

	/**
	 * 设置批准日期
	 */
	public void setApprovedate(Date approvedate) {
		this.approvedate = approvedate;
	}

	/**
	 * 获取签章机构
	 */
	public String getSigndept() {
		return signdept;
	}

	/**
	 * 设置签章机构
	 */
	public void setSigndept(String signdept) {
		this.signdept = signdept;
	}

	/**
	 * 获取签章日期
	 */
	public Date getSigndate() {
		return signdate;
	}

	/**
	 * 设置签章日期
	 */
	public void setSigndate(Date signdate) {
		this.signdate = signdate;
	}

	/**
	 * 获取使用状态
	 */
	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * 设置使用状态
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		// The @Override shows that EOTEntity declares setUsestatus, so a status set through an
		// EOTEntity reference lands in this USESTATUS column.
		this.usestatus = usestatus;
	}

	/**
	 * 获取填表日期
	 */
	public Date getCredate() {
		return credate;
	}

	/**
	 * 设置填表日期
	 */
	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * 获取修改时间
	 */
	public Date getModifydate() {
		return modifydate;
	}

	/**
	 * 设置修改时间
	 */
	public void setModifydate(Date modifydate) {
		this.modifydate = modifydate;
	}

	/**
	 * 获取备注
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 * 设置备注
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * 获取是否在岗
	 */
	public Long getIstreating() {
		return istreating;
	}

	/**
	 * 设置是否在岗
	 */
	public void setIstreating(Long istreating) {
		this.istreating = istreating;
	}

	/**
	 * 获取用药类型
	 */
	public Long getMedicinetype() {
		return medicinetype;
	}

	/**
	 * 设置用药类型
	 */
	public void setMedicinetype(Long medicinetype) {
		this.medicinetype = medicinetype;
	}

	/**
	 * Default child form id; Doctor overrides it with "storeOfDoctor".
	 */
	public String[] getChildsID() {
		return new String[] { "storeOfPharmacist" };
	}

	/**
	 * Returns 0 for every argument, so no instance orders before another.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Includes employee and inputMan paths, which name associations declared on Doctor, not here.
	 * Doctor's version copies this list rather than calling it and appends six entries, so a
	 * change here must be repeated there.
	 */
	public String[] getAllProperties() {
		return new String[] { "employee.employeeId", "employee.opcode",
				"employee.employeeName", "sex", "birthdate", "address",
				"edulevel", "specialty", "jobedu", "certifino", "approvedate",
				"signdept", "signdate", "usestatus", "inputMan.employeeId",
				"inputMan.employeeName", "credate", "modifydate", "memo",
				"doctorid", "medicinetype" };
	}

	/**
	 * Always null.
	 */
	public String getDescription() {
		return null;
	}
}
