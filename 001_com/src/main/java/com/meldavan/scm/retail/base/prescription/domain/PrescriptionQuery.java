/*
 * Holds one HighQuery criterion for each searchable property of a prescription, and builds each
 * one with the Java type of the value it is compared against: Long, String or Date. Four criteria
 * also get a dotted path string as a second constructor argument: the two employee ones
 * (prescriptionAppMan.employeeId, prescriptionMan.employeeId), inputMan.employeeId and
 * retailStore.placepointid. Every field starts with its own instance, and the fields are private
 * to this class, so a getter returns null only after a setter has stored null. Callers read or
 * replace a criterion through its matching getter and setter, and getAllProperties names only
 * eight of the criteria.
 */
package com.meldavan.scm.retail.base.prescription.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/** 
 * @ClassName: PrescriptionQuery 
 */
public class PrescriptionQuery extends EOTEntity {

	//序列化ID
	private static final long serialVersionUID = 1L;
	//处方主键
	private HighQuery prescriptionid = new HighQuery(Long.class);
	/**
	 * 部门
	 */
	private HighQuery section = new HighQuery(Long.class);
	/**
	 * 审方人
	 */
	private HighQuery shenfangmanid=new HighQuery(Long.class,"prescriptionAppMan.employeeId");
	
	/**
	 * 配方人
	 */
	private HighQuery peifangmanid=new HighQuery(Long.class,"prescriptionMan.employeeId");
	/**
	 * 住址
	 */
	private HighQuery address = new HighQuery(String.class);
	/**
	 * 联系电话
	 */
	private HighQuery phone = new HighQuery(String.class);
	/**
	 * 出生日期
	 */
	private HighQuery birthday = new HighQuery(Date.class);
	/**
	 * 性别
	 */
	private HighQuery sex = new HighQuery(String.class);
	/**
	 * 站点码ID
	 */
	private HighQuery placepointid = new HighQuery(Long.class,"retailStore.placepointid");
	/**
	 * 录入人ID
	 */
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	/**
	 * 开方医生
	 */
	private HighQuery doctor = new HighQuery(String.class);
	/**
	 * 处方号码
	 */
	private HighQuery prescriptionnumber = new HighQuery(String.class);
	/**
	 * 开方日期
	 */
	private HighQuery credate = new HighQuery(Date.class);
	/**
	 * 诊断结果
	 */
	private HighQuery diagnosis = new HighQuery(String.class);
	/**
	 * 患者
	 */
	private HighQuery patient = new HighQuery(String.class);
	
	/**
	 * 顺序号
	 */
	private HighQuery serialnumber=new HighQuery(String.class);
	
	/**
	 * 使用日期
	 */
	private HighQuery useday=new HighQuery(Date.class);
	
	
	
	/**
	 * 处方类型
	 */
	private HighQuery medicinetype =new HighQuery(Long.class);
	/**
	 * 医疗机构
	 */
	private HighQuery medicalandhealthorganizations = new HighQuery(String.class);
	
	
	/**
	 * The use status criterion is typed Long and built without a path string. It is one of the
	 * eight names that getAllProperties returns.
	 */
	private HighQuery usestatus=new HighQuery(Long.class);
	
	/**
	 * Returns 0 for any argument, so any two query objects compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Returns the held instance itself, not a copy, so a caller that changes it changes the
	 * criterion this query object keeps.
	 */
	public HighQuery getUsestatus() {
		return usestatus;
	}

	/**
	 * Stores the argument as given, so passing null makes getUsestatus return null.
	 */
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * 获取处方类型
	 * @return
	 */
	public HighQuery getMedicinetype() {
		return medicinetype;
	}

	/**
	 * 设置处方类型
	 * @param medicinetype
	 */
	public void setMedicinetype(HighQuery medicinetype) {
		this.medicinetype = medicinetype;
	}

	/**
	 * Returns eight names, each matching a field of this class. section, peifangmanid, address,
	 * phone, birthday, sex, doctor, prescriptionnumber, credate, diagnosis, patient and
	 * medicalandhealthorganizations are not in the array.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "shenfangmanid","placepointid", "inputmanid","serialnumber","useday","prescriptionid","usestatus","medicinetype" };
	}

	/**
	 * Returns null, so no description text is built from the criteria.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * 获取处方主键
	 * @return
	 */
	public HighQuery getPrescriptionid() {
		// prescriptionid is typed Long and was built with no path string.
		return prescriptionid;
	}

	/**
	 * 设置处方主键
	 */
	public void setPrescriptionid(HighQuery prescriptionid) {
		this.prescriptionid = prescriptionid;
	}
	
	/**
	 * 获取部门id
	 * @return
	 */
	public HighQuery getSection() {
		return section;
	}

	/**
	 * 设置部门id
	 * @param section
	 */
	public void setSection(HighQuery section) {
		this.section = section;
	}
	
	/**
	 * 获取审方主键
	 * @return
	 */
	public HighQuery getShenfangmanid() {
		return shenfangmanid;
	}

	/**
	 * 设置审方人ID
	 * @param shenfangmanid
	 */
	public void setShenfangmanid(HighQuery shenfangmanid) {
		// The replacement is stored as given. The prescriptionAppMan.employeeId path that the
		// initial instance was built with is not carried over to it.
		this.shenfangmanid = shenfangmanid;
	}
	
	/**
	 * 获取配方主键
	 * @return
	 */
	public HighQuery getPeifangmanid() {
		return peifangmanid;
	}

	/**
	 * 设置配方id
	 * @param peifangmanid
	 */
	public void setPeifangmanid(HighQuery peifangmanid) {
		// The prescriptionMan.employeeId path of the initial criterion is not copied onto the
		// replacement either.
		this.peifangmanid = peifangmanid;
	}
	
	
	/**
	 * 获取住址
	 * @return
	 */
	public HighQuery getAddress() {
		return address;
	}

	/**
	 * 设置住址
	 * @param address
	 */
	public void setAddress(HighQuery address) {
		this.address = address;
	}

	/**
	 * 获取联系电话
	 * @return
	 */
	public HighQuery getPhone() {
		return phone;
	}

	/**
	 * 设置联系电话
	 * @param phone
	 */
	public void setPhone(HighQuery phone) {
		this.phone = phone;
	}

	/**
	 * 获取出生日期
	 * @return
	 */
	public HighQuery getBirthday() {
		return birthday;
	}

	/**
	 * 设置出生日期
	 * @param birthday
	 */
	public void setBirthday(HighQuery birthday) {
		this.birthday = birthday;
	}

	/**
	 * 获取性别
	 * @return
	 */
	public HighQuery getSex() {
		return sex;
	}

	/**
	 * 设置性别
	 * @param sex
	 */
	public void setSex(HighQuery sex) {
		this.sex = sex;
	}

	/**
	 * 获取站点码ID
	 * @return
	 */
	public HighQuery getPlacepointid() {
		return placepointid;
	}

	/**
	 * 设置站点码id
	 * @param placepointid
	 */
	public void setPlacepointid(HighQuery placepointid) {
		// A replacement criterion does not inherit the retailStore.placepointid path that the
		// initial instance was constructed with.
		this.placepointid = placepointid;
	}

	/**
	 * 获取录入人ID
	 * @return
	 */
	public HighQuery getInputmanid() {
		return inputmanid;
	}

	/**
	 * 设置录入人ID
	 * @param inputmanid
	 */
	public void setInputmanid(HighQuery inputmanid) {
		// A replacement criterion does not inherit the inputMan.employeeId path that the initial
		// instance was constructed with.
		this.inputmanid = inputmanid;
	}

	/**
	 * 获取开方医生
	 * @return
	 */
	public HighQuery getDoctor() {
		return doctor;
	}

	/**
	 * 设置开方医生
	 * @param doctor
	 */
	public void setDoctor(HighQuery doctor) {
		this.doctor = doctor;
	}

	/**
	 * 获取处方号码
	 * @return
	 */
	public HighQuery getPrescriptionnumber() {
		return prescriptionnumber;
	}

	/**
	 * 设置处方号码
	 * @param prescriptionnumber
	 */
	public void setPrescriptionnumber(HighQuery prescriptionnumber) {
		this.prescriptionnumber = prescriptionnumber;
	}

	/**
	 * 获取开方日期
	 * @return
	 */
	public HighQuery getCredate() {
		return credate;
	}

	/**
	 * 设置开方日期
	 * @param credate
	 */
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	/**
	 * 获取诊断结果
	 * @return
	 */
	public HighQuery getDiagnosis() {
		return diagnosis;
	}

	/**
	 * 设置诊断结果
	 * @param diagnosis
	 */
	public void setDiagnosis(HighQuery diagnosis) {
		this.diagnosis = diagnosis;
	}

	/**
	 * 获取患者
	 * @return
	 */
	public HighQuery getPatient() {
		return patient;
	}

	/**
	 * 设置患者
	 * @param patient
	 */
	public void setPatient(HighQuery patient) {
		this.patient = patient;
	}

	/**
	 * 获取医疗机构
	 * @return
	 */
	public HighQuery getMedicalandhealthorganizations() {
		return medicalandhealthorganizations;
	}

	/**
	 * 设置医疗机构
	 * @param medicalandhealthorganizations
	 */
	public void setMedicalandhealthorganizations(
			HighQuery medicalandhealthorganizations) {
		this.medicalandhealthorganizations = medicalandhealthorganizations;
	}

	public HighQuery getSerialnumber() {
		return serialnumber;
	}

	public void setSerialnumber(HighQuery serialnumber) {
		this.serialnumber = serialnumber;
	}

	/**
	 * useday is typed Date, like birthday and credate, while serialnumber is typed String.
	 */
	public HighQuery getUseday() {
		return useday;
	}

	public void setUseday(HighQuery useday) {
		this.useday = useday;
	}
	
}
