/*
 * JPA entity on table pub_employee that extends the platform employee with columns such as ISKQ,
 * RZDATE, emergency contact, phones, picture, station and place point. Fields marked @Transient
 * (station, dept, retail store, the saler lists and ourage) are not persisted and hold only what
 * is set on them. ourage is the exception: its getter ignores the field and recomputes a service
 * length from rzdate and the current clock. getAllProperties lists the property paths exposed for
 * this entity, including nested paths into the transient associations.
 */
package com.meldavan.scm.pub.base.employee.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.orgstructure.employee.domain.SuperEmployee;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.Station.domain.Station;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.saler.domain.SalerToGoods;
import com.meldavan.scm.pub.base.saler.domain.SalerToHospital;
import com.meldavan.scm.retail.base.retailstore.domain.RetailStore;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "pub_employee")
public class Employee extends SuperEmployee {

	private static final long serialVersionUID = 1L;

	@Column(name = "ISKQ")
	private Long iskq;

	@Column(name = "RZDATE")
	private Date rzdate;

	@Column(name = "EMERGENCYPERSON")
	private String emergencyperson;

	@Column(name = "EMERGENCYPHONE")
	private Long emergencyphone;

	@Column(name = "PICTURE")
	private String picture;// 头像地址

	@Column(name = "INSIDEPHONE")
	private String insidephone;
	
	@Column(name = "GROUPPHONE")
	private Long groupphone;// 工作电话

	@Column(name = "YINYANG")
	private Long yinyang;// 阴阳历

	@Column(name = "GROUPPHMEALS")
	private Long groupphmeals;

	public Long getGroupphmeals() {
		return groupphmeals;
	}

	public void setGroupphmeals(Long groupphmeals) {
		this.groupphmeals = groupphmeals;
	}

	@Column(name = "STATIONID")
	private Long stationid;

	/**
	 * Only written by setOurage; getOurage never reads it.
	 */
	@Transient
	private String ourage;

	@Transient
	@JoinColumn(name = "stationid", referencedColumnName = "stationid")
	private Station empstation;// 关联岗位对象

	public Employee() {
	}

	/**
	 * The EOTDefObj argument is not read; the constructor only marks the entity status as
	 * EOTSTATUS_NULL.
	 */
	public Employee(EOTDefObj obj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Employee(Long employeeId) {
		this.setEmployeeId(employeeId);
	}

	public Long getYinyang() {
		return yinyang;
	}

	public void setYinyang(Long yinyang) {
		this.yinyang = yinyang;
	}

	public Long getStationid() {
		return stationid;
	}

	public void setStationid(Long stationid) {
		this.stationid = stationid;
	}

	public Station getEmpstation() {
		return empstation;
	}

	public void setEmpstation(Station empstation) {
		this.empstation = empstation;
	}

	/**
	 * Counts months from rzdate to now, ignoring the current day of month, and formats them as
	 * years 年 and months 月. Returns "" when rzdate is null and null when the count is zero or
	 * negative, as with a future rzdate.
	 */
	public String getOurage() throws ParseException {
		Date rzdate = getRzdate();
		Date dqdate = new Date();
		if (rzdate == null)
			return "";

		Calendar rz = Calendar.getInstance();
		rz.setTime(rzdate);

		Calendar dq = Calendar.getInstance();
		dq.setTime(dqdate);

		Long xcmonth = 0l;

		int rzday = rz.get(Calendar.DAY_OF_MONTH);
		int rzmonth = rz.get(Calendar.MONTH) + 1;
		// 15日前入职的当月按整月计入工龄
		if (rzday < 15) {
			// Calendar is lenient by default, so DATE -1 rolls back into the previous month and
			// the joining month counts in full. Example: joining on day 10 and reading 14 calendar
			// months later gives 15 months, "1年3月"; joining on day 20 gives 14, "1年2月".
			rz.set(Calendar.DATE, -1);
		}
		if (rzday >= 15) {
			rz.set(Calendar.DATE, 1);
		}
		// Year difference times 12 plus month difference; Calendar.MONTH is zero-based, which
		// cancels out in the subtraction.
		xcmonth = (long) (((dq.get(Calendar.YEAR)) - (rz.get(Calendar.YEAR))) * 12
				+ (dq.get(Calendar.MONTH) - rz.get(Calendar.MONTH)));
		Long years = xcmonth / 12;
		Long months = xcmonth % 12;
		if (xcmonth <= 0) {
			return null;
		}
		String ourage = "" + years + "年" + months + "月";
		return ourage;
	}

	public void setOurage(String ourage) {
		this.ourage = ourage;
	}

	public Long getGroupphone() {
		return groupphone;
	}

	public void setGroupphone(Long groupphone) {
		this.groupphone = groupphone;
	}

	/**
	 * @return the picture
	 */
	public String getPicture() {
		return picture;
	}

	/**
	 * @param picture
	 *            the picture to set
	 */
	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getEmergencyperson() {
		return emergencyperson;
	}

	public void setEmergencyperson(String emergencyperson) {
		this.emergencyperson = emergencyperson;
	}

	public Long getEmergencyphone() {
		return emergencyphone;
	}

	public void setEmergencyphone(Long emergencyphone) {
		this.emergencyphone = emergencyphone;
	}

	@Transient
	@OneToMany(mappedBy = "employee", fetch = FetchType.LAZY)
	private List<SalerToGoods> salerToGoods = new ArrayList<SalerToGoods>();

	@Transient
	@OneToMany(mappedBy = "employee", fetch = FetchType.LAZY)
	private List<SalerToHospital> salerToHospital = new ArrayList<SalerToHospital>();

	public List<SalerToGoods> getSalerToGoods() {
		return salerToGoods;
	}

	public void setSalerToGoods(List<SalerToGoods> salerToGoods) {
		this.salerToGoods = salerToGoods;
	}

	public List<SalerToHospital> getSalerToHospital() {
		return salerToHospital;
	}

	public void setSalerToHospital(List<SalerToHospital> salerToHospital) {
		this.salerToHospital = salerToHospital;
	}

	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "deptid", referencedColumnName = "companyid")
	@Transient
	private Dept dept;

	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "placepointid", referencedColumnName = "placepointid")
	@Transient
	private RetailStore retailStore;

	@Deprecated
	public Dept getDept() {
		return dept;
	}

	@Deprecated
	public void setDept(Dept dept) {
		this.dept = dept;
	}

	@Deprecated
	public RetailStore getRetailStore() {
		return retailStore;
	}

	@Deprecated
	public void setRetailStore(RetailStore retailStore) {
		this.retailStore = retailStore;
	}

	/**
	 * No column name is given, so the default naming maps it from the field name.
	 */
	@Column
	private Long placepointid;

	public Long getPlacepointid() {
		return placepointid;
	}

	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}

	public Long getIskq() {
		return iskq;
	}

	public void setIskq(Long iskq) {
		this.iskq = iskq;
	}

	public Date getRzdate() {
		return rzdate;
	}

	public void setRzdate(Date rzdate) {
		this.rzdate = rzdate;
	}

	@Override
	public String[] getAllProperties() {
		// "ourage" is listed so the computed service length is exposed. The dept, retailStore and
		// empstation paths read through fields that are null unless set.
		return new String[] { "employeeId", "employeeName", "pinyin", "opcode", "sex", "birthdate", "idCard",
				// 部门
				"dept.deptId", "dept.deptName", "dept.opcode",
				// 邮箱/电话/手机
				"email", "phone", "mobileno",
				// 联系地址/备注
				"address", "memo",
				// 使用状态/学历
				"usestatus", "edulevel", "selfflag", "employeeno",
				// 营业部
				"retailStore.placepointid", "retailStore.placepointname", "retailStore.placepointopcode", "rzdate",
				"iskq", "emergencyperson", "emergencyphone", "picture", "groupphone", "ourage", "empstation.stationopcode",
				"empstation.stationname", "yinyang", "stationid", "groupphmeals", "insidephone", "webpass" };
	}

	@Override
	public Object getObj() {
		// Returns null; this entity supplies no wrapped object.
		return null;
	}

	public String getInsidephone() {
		return insidephone;
	}

	public void setInsidephone(String insidephone) {
		this.insidephone = insidephone;
	}

}
