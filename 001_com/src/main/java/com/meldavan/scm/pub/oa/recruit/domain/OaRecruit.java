/*
 * Maps one row of OA_RECRUIT, with scalar columns plus the ids of the input man, department and
 * station. The Employee, Dept and Station objects are transient: JPA neither loads nor stores
 * them, so they stay null unless code sets them. OaRecruitAction copies the input man onto its
 * results for this reason. The id comes from the OA_RECRUIT_seq sequence and also serves as the
 * EOT id. Two name arrays list the properties to expose, with dotted paths into those transient
 * objects.
 */
package com.meldavan.scm.pub.oa.recruit.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.Station.domain.Station;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;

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
@Table(name = "OA_RECRUIT")
public class OaRecruit extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * AUTO with the named sequence generator draws ids from the OA_RECRUIT_seq database sequence;
	 * the field stays null until the entity is saved or set by hand.
	 */
	@Id
    @GeneratedValue(strategy= GenerationType.AUTO,generator="OA_RECRUIT_seq")
    @SequenceGenerator(name="OA_RECRUIT_seq",sequenceName="OA_RECRUIT_seq")
    private Long recruitid;
	public Long getRecruitid() {
		return recruitid;
	}

	public void setRecruitid(Long recruitid) {
		this.recruitid = recruitid;
	}
	@Override
	public Long getEOTId() {
		return getRecruitid();
	}

	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "INPUTMANID")
    private Long inputmanid;
	@Column(name = "USESTATUS")
	private Long usestatus ;
	@Column(name = "MEMO")
	private String memo ;
	@Column(name = "HRRECORD")
	private String hrrecord ;
	@Column(name = "INSTRUCTION")
	private String instruction ;
	@Column(name = "HRADVICE")
	private String hradvice ;
	@Column(name = "MAGEADVICE")
	private String mageadvice ;
	@Column(name = "RECRUITREASON")
	private String recruitreason ;
	@Column(name = "EXPERIENCE")
	private String experience ;
	@Column(name = "ENGLISHLEVEL")
	private String englishlevel ;
	@Column(name = "COMPUTERLEVEL")
	private String computerlevel ;
	@Column(name = "MAJOR")
	private String major ;
	@Column(name = "EDUCATION")
	private String education ;
	@Column(name = "AGE")
	private Long age ;
	@Column(name = "SEX")
	private Long sex ;
	@Column(name = "DESCRIBE")
	private String describe ;
	@Column(name = "RECRUITNATURE")
	private Long recruitnature ;
	@Column(name = "STATIONID")
	private Long stationid ;
	@Column(name = "RECRUITNUMBER")
	private Long recruitnumber ;
	@Column(name = "ARRIVALTIME")
	private Date arrivaltime ;
	@Column(name = "RECRUITDATE")
	private Date recruitdate ;
	@Column(name = "DEPTID")
	private Long deptid;
	
	// 申请人信息
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	// 归属部门
	@Transient
	@JoinColumn(name = "deptid", referencedColumnName = "companyid")
	private Dept dept;
	// 归属职位
	@Transient
	@JoinColumn(name = "stationid", referencedColumnName = "stationid")
	private Station station;


	// Constructors
	public OaRecruit() {

	}

	/**
	 * The definition object is not used; this only sets the EOT status to EOTSTATUS_NULL, which
	 * the no-argument constructor leaves unset.
	 */
	public OaRecruit(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Holds only what code set, since JPA never fills the transient field.
	 */
	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

	public Station getStation() {
		return station;
	}

	public void setStation(Station station) {
		this.station = station;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * @return the credate
	 */
	public Date getCredate() {
		return credate;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	/**
	 * @return the inputmanid
	 */
	public Long getInputmanid() {
		return inputmanid;
	}
	/**
	 * Overrides the inherited setter and stores into this class's own field, which is what gets
	 * written to USESTATUS.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * @return the usestatus
	 */
	public Long getUsestatus() {
		return usestatus;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * @return the memo
	 */
	public String getMemo() {
		return memo;
	}

	public void setHrrecord(String hrrecord) {
		this.hrrecord = hrrecord;
	}

	/**
	 * @return the hrrecord
	 */
	public String getHrrecord() {
		return hrrecord;
	}

	public void setInstruction(String instruction) {
		this.instruction = instruction;
	}

	/**
	 * @return the instruction
	 */
	public String getInstruction() {
		return instruction;
	}

	public void setHradvice(String hradvice) {
		this.hradvice = hradvice;
	}

	/**
	 * @return the hradvice
	 */
	public String getHradvice() {
		return hradvice;
	}

	public void setMageadvice(String mageadvice) {
		this.mageadvice = mageadvice;
	}

	/**
	 * @return the mageadvice
	 */
	public String getMageadvice() {
		return mageadvice;
	}

	public void setRecruitreason(String recruitreason) {
		this.recruitreason = recruitreason;
	}

	/**
	 * @return the recruitreason
	 */
	public String getRecruitreason() {
		return recruitreason;
	}

	public void setExperience(String experience) {
		this.experience = experience;
	}

	/**
	 * @return the experience
	 */
	public String getExperience() {
		return experience;
	}

	public void setEnglishlevel(String englishlevel) {
		this.englishlevel = englishlevel;
	}

	/**
	 * @return the englishlevel
	 */
	public String getEnglishlevel() {
		return englishlevel;
	}

	public void setComputerlevel(String computerlevel) {
		this.computerlevel = computerlevel;
	}

	/**
	 * @return the computerlevel
	 */
	public String getComputerlevel() {
		return computerlevel;
	}

	public void setMajor(String major) {
		this.major = major;
	}

	/**
	 * @return the major
	 */
	public String getMajor() {
		return major;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	/**
	 * @return the education
	 */
	public String getEducation() {
		return education;
	}

	public void setAge(Long age) {
		this.age = age;
	}

	/**
	 * @return the age
	 */
	public Long getAge() {
		return age;
	}

	public void setSex(Long sex) {
		this.sex = sex;
	}

	/**
	 * @return the sex
	 */
	public Long getSex() {
		return sex;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	/**
	 * @return the describe
	 */
	public String getDescribe() {
		return describe;
	}

	public void setRecruitnature(Long recruitnature) {
		this.recruitnature = recruitnature;
	}

	/**
	 * @return the recruitnature
	 */
	public Long getRecruitnature() {
		return recruitnature;
	}

	public void setStationid(Long stationid) {
		this.stationid = stationid;
	}

	/**
	 * @return the stationid
	 */
	public Long getStationid() {
		return stationid;
	}

	public void setRecruitnumber(Long recruitnumber) {
		this.recruitnumber = recruitnumber;
	}

	/**
	 * @return the recruitnumber
	 */
	public Long getRecruitnumber() {
		return recruitnumber;
	}

	public void setArrivaltime(Date arrivaltime) {
		this.arrivaltime = arrivaltime;
	}

	/**
	 * @return the arrivaltime
	 */
	public Date getArrivaltime() {
		return arrivaltime;
	}

	public void setRecruitdate(Date recruitdate) {
		this.recruitdate = recruitdate;
	}

	/**
	 * @return the recruitdate
	 */
	public Date getRecruitdate() {
		return recruitdate;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	/**
	 * @return the deptid
	 */
	public Long getDeptid() {
		return deptid;
	}

	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	@Override
	public String[] getChildsID() {
		return new String[0];
	}

	@Override
	public int compareTo(Object o) {
		// Every pair compares equal, so a stable sort leaves the order unchanged, and a sorted set
		// keeps only the first entity added.
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Lists the exposed properties in this order. The dotted entries read through the
		// transient dept, station and inputMan objects, which are null unless set.
		return new String[] { "credate", "inputmanid", "usestatus",
				"memo", "hrrecord", "instruction",
				"hradvice", "mageadvice", "recruitreason",
				"experience", "englishlevel", "computerlevel",
				"major", "education", "age",
				"sex", "describe", "recruitnature",
				"stationid", "recruitnumber", "arrivaltime",
				"recruitdate", "deptid","recruitid",
                "dept.deptName", "dept.opcode",
				"station.stationopcode", "station.stationname", "inputMan.employeeName" };
	}

	public String[] getllPropertiesNew() {
		// A second list that adds inputMan.employeeId and inputMan.employeeName and drops
		// inputmanid and the dept and station paths. It also adds wf_status, processinstanceid and
		// eotstatus, which are not declared in this class.
		return new String[] { "credate", "inputMan.employeeId", "inputMan.employeeName",
				"usestatus", "wf_status",
				"processinstanceid", "eotstatus","memo", "hrrecord", "instruction",
				"hradvice", "mageadvice", "recruitreason",
				"experience", "englishlevel", "computerlevel",
				"major", "education", "age",
				"sex", "describe", "recruitnature",
				"stationid", "recruitnumber", "arrivaltime",
				"recruitdate", "deptid","recruitid" };
	}
	@Override
	public String getDescription() {
		return null;
	}

}
