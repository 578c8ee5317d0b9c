/*
 * Defines a JPA mapped superclass for a pharmacist or sales-clerk record: a sequence-generated ID
 * plus licence, education, status, date and memo columns, each exposed through a plain getter and
 * setter. Because it is a @MappedSuperclass, it has no table of its own, and subclass entities
 * inherit these column mappings. It also answers the EOTEntity hooks: it names one child form,
 * lists the property paths the client binds to, ranks every instance as equal, and supplies no
 * description.
 */
package com.meldavan.scm.retail.base.pharmacist.domain;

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

@MappedSuperclass
public class SuperPharmacist extends EOTEntity {
	/**
	 * 药师/营业员（Pharmacist）
	 */
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "resa_pharmacist_seq")
	@SequenceGenerator(name = "resa_pharmacist_seq", sequenceName = "resa_pharmacist_seq")
	private Long                     pharmacistid;                              // 药师ID
	@Column(name = "OPCODE")
	private String                   opcode;                                    // 药师代码
	@Column(name = "EMPLOYEENAME")
	private String                   employeename;                              // 姓名
	@Column(name = "SEX")
	private String                   sex;                                       // 性别
	@Column(name = "BIRTHDATE")
	private Date                     birthdate;                                 // 出生日期
	@Column(name = "ADDRESS")
	private String                   address;                                   // 家庭住址
	/**
	 * Education level, use status and the treating flag are stored as Long codes, not text; this
	 * class does not check which values are allowed.
	 */
	@Column(name = "EDULEVEL")
	private Long                     edulevel;                                  // 学历
	@Column(name = "SPECIALTY")
	private String                   specialty;                                 // 特长
	@Column(name = "JOBEDU")
	private String                   jobedu;                                    // 职称
	@Column(name = "CERTIFINO")
	private String                   certifino;                                 // 职业证书号码
	@Column(name = "APPROVEDATE")
	private Date                     approvedate;                               // 批准时间
	@Column(name = "SIGNDEPT")
	private String                   signdept;                                  // 签发机关
	@Column(name = "SIGNDATE")
	private Date                     signdate;                                  // 执业起始日期
	@Column(name = "USESTATUS")
	private Long                     usestatus;                                 // 使用状态
	@Column(name = "CREDATE")
	private Date                     credate;                                   // 输入日期
	@Column(name = "MODIFYDATE")
	private Date                     modifydate;                                // 变更日期
	@Column(name = "MEMO")
	private String                   memo;                                      // 备注
	@Column(name = "ISTREATING")
	private Long                     istreating;                                // 是否主治药师
	@Column(name="medicinetype")
	private Long					 medicinetype;							    // 药品类型
	
	public Long getPharmacistid() {
		return pharmacistid;
	}
	public void setPharmacistid(Long pharmacistid) {
		this.pharmacistid = pharmacistid;
	}
	
	public SuperPharmacist() {
	}

	/**
	 * The EOTDefObj argument is ignored; this constructor only sets the inherited status to
	 * EOTSTATUS_NULL, while the no-arg constructor leaves that status as the superclass sets it.
	 */
	public SuperPharmacist(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public String getOpcode() {
		return opcode;
	}

	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}

	public String getEmployeename() {
		return employeename;
	}

	public void setEmployeename(String employeename) {
		this.employeename = employeename;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public Date getBirthdate() {
		return birthdate;
	}

	public void setBirthdate(Date birthdate) {
		this.birthdate = birthdate;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Long getEdulevel() {
		return edulevel;
	}

	public void setEdulevel(Long edulevel) {
		this.edulevel = edulevel;
	}

	public String getSpecialty() {
		return specialty;
	}

	public void setSpecialty(String specialty) {
		this.specialty = specialty;
	}

	public String getJobedu() {
		return jobedu;
	}

	public void setJobedu(String jobedu) {
		this.jobedu = jobedu;
	}

	public String getCertifino() {
		return certifino;
	}

	public void setCertifino(String certifino) {
		this.certifino = certifino;
	}

	public Date getApprovedate() {
		return approvedate;
	}

	public void setApprovedate(Date approvedate) {
		this.approvedate = approvedate;
	}

	public String getSigndept() {
		return signdept;
	}

	public void setSigndept(String signdept) {
		this.signdept = signdept;
	}

	public Date getSigndate() {
		return signdate;
	}

	public void setSigndate(Date signdate) {
		this.signdate = signdate;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter so the value lands in this class's own USESTATUS column
	 * field, which getUsestatus reads back.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getModifydate() {
		return modifydate;
	}

	public void setModifydate(Date modifydate) {
		this.modifydate = modifydate;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getIstreating() {
		return istreating;
	}

	public void setIstreating(Long istreating) {
		this.istreating = istreating;
	}
	
	public Long getMedicinetype() {
		return medicinetype;
	}

	public void setMedicinetype(Long medicinetype) {
		this.medicinetype = medicinetype;
	}

	/**
	 * Declares "storeOfPharmacist" as the only child form ID; no field in this class holds that
	 * child data.
	 */
	public String[] getChildsID() {
		return new String[]{"storeOfPharmacist"};
	}

	/**
	 * Always returns 0, so every pharmacist compares equal to any object, and a stable sort keeps
	 * the input order unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Property paths for the client: the "employee.*" and "inputMan.*" entries reach into objects
	 * not declared in this class, while the rest match fields here. opcode and employeename are
	 * reached only through employee, not listed directly.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "employee.employeeId","employee.opcode", "employee.employeeName", "sex",
				"birthdate","address","edulevel","specialty","jobedu","certifino","approvedate",
				"signdept","signdate","usestatus","inputMan.employeeId", "inputMan.employeeName","credate",
				"modifydate","memo","pharmacistid","medicinetype"};
	}
	
	/**
	 * Returns null, so no display text is produced for a pharmacist.
	 */
	public String getDescription() {
		return null;
	}
	
}
