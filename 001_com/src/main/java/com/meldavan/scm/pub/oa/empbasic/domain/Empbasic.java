/*
 * Maps a PUB_EMPLOYEE row to an employee profile. The profile covers identity, contact details,
 * department and station, attendance device ids, warehouse scope, login passwords and leaving
 * status. Ids come from the PUB_EMPLOYEE_seq sequence. The Dept and Station objects and the
 * service length are not persisted: dept and empstation hold only what their setters were given,
 * and getOurage recomputes service length from rzdate and the current clock on every call.
 * getAllProperties and getllPropertiesNew give the platform two different property lists, and
 * getEOTId exposes the primary key as the record's id.
 */
package com.meldavan.scm.pub.oa.empbasic.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.Station.domain.Station;
import com.meldavan.scm.pub.base.dept.domain.Dept;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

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

@Entity
@Table(name = "PUB_EMPLOYEE")
public class Empbasic extends EOTEntity
{
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key from PUB_EMPLOYEE_seq, and the value getEOTId returns; it is null until the row
	 * is saved or the id is set.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_EMPLOYEE_seq")
	@SequenceGenerator(name = "PUB_EMPLOYEE_seq", sequenceName = "PUB_EMPLOYEE_seq")
	private Long employeeid;
	
	
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "deptid", referencedColumnName = "companyid")
	@Transient
	private Dept dept;//部门
	
	
	/**
	 * Transient, so never stored; getOurage builds its result from rzdate rather than from this
	 * field.
	 */
	@Transient
	private String ourage;// 本公司工龄
	
	/**
	 * Transient like dept: stationid is the stored column, and this Station is set only by
	 * setEmpstation. getAllProperties reads stationopcode and stationname through it.
	 */
	@Transient
	@JoinColumn(name = "stationid", referencedColumnName = "stationid")
	private Station empstation;// 岗位

	/**
	 * 员工工号
	 */
	@Column(name = "OPCODE")
	private String opcode;

	/**
	 * 入职时间
	 */
	@Column(name = "RZDATE")
	private Date rzdate;

	/**
	 * 是否考勤
	 */
	@Column(name = "ISKQ")
	private Long iskq;

	/**
	 * 考勤卡ID
	 */
	@Column(name = "KQKID")
	private Long kqkid;

	/**
	 * 考勤机编号
	 */
	@Column(name = "KQID")
	private Long kqid;

	/**
	 * 最后一次更新的操作时间
	 */
	@Column(name = "OPERATETIMEFORHIS")
	private Date operatetimeforhis;

	/**
	 * 最后一次插入的操作时间
	 */
	@Column(name = "INSERTTIMEFORHIS")
	private Date inserttimeforhis;

	/**
	 * 指纹特征值信息在考勤机上的ID编号
	 */
	@Column(name = "FINGERPOINTID")
	private Long fingerpointid;

	@Column(name = "PLACEPOINTID")
	private Long placepointid;

	/**
	 * 指纹的个数
	 */
	@Column(name = "MD5COUNT")
	private Long md5count;

	/**
	 * 离职状态
	 */
	@Column(name = "LEAVEJOBSTATUS")
	private Long leavejobstatus;

	/**
	 * 离职日期
	 */
	@Column(name = "LEAVEJOBDATE")
	private Date leavejobdate;

	/**
	 * 入职时间
	 */
	@Column(name = "ENTRYTIME")
	private Date entrytime;

	/**
	 * 员工工号
	 */
	@Column(name = "EMPLOYEENO")
	private String employeeno;

	/**
	 * 岗位
	 */
	@Column(name = "POSTID")
	private Long postid;


	/**
	 * 类别
	 */
	@Column(name = "DTYPE")
	private String dtype;

	/**
	 * 联系地址
	 */
	@Column(name = "ADRESS")
	private String adress;

	/**
	 * 仓库IDs
	 */
	@Column(name = "WAREHIDS")
	private String warehids;

	/**
	 * RDA登陆密码
	 */
	@Column(name = "PDAPASS")
	private String pdapass;

	/**
	 * 司销售提成
	 */
	@Column(name = "BP")
	private String bp;

	/**
	 * 入职公司
	 */
	@Column(name = "HISCOMPANYID")
	private Long hiscompanyid;

	/**
	 * 仓库（仅限仓管人员）
	 */
	@Column(name = "WAREHID")
	private Long warehid;

	/**
	 * 货主 （仓管专用，货主的业务其他仓管人员不可看）
	 */
	@Column(name = "GOODSOWNERID")
	private Long goodsownerid;

	/**
	 * 财务编号
	 */
	@Column(name = "FINANCENO")
	private String financeno;

	/**
	 * 员工类型
	 */
	@Column(name = "SELFFLAG")
	private Long selfflag;

	/**
	 * 学历
	 */
	@Column(name = "JOBEDU")
	private String jobedu;

	/**
	 * 资格证书
	 */
	@Column(name = "SPECIALTY")
	private String specialty;
	
	/**
	 * 学历等级
	 */
	@Column(name = "edulevel")
	private Integer edulevel;

	/**
	 * 通讯地址
	 */
	@Column(name = "ADDRESS")
	private String address;

	/**
	 * 手机
	 */
	@Column(name = "MOBILENO")
	private String mobileno;

	/**
	 * 固定电话
	 */
	@Column(name = "PHONE")
	private String phone;

	/**
	 * E-mail
	 */
	@Column(name = "EMAIL")
	private String email;

	/**
	 * 使用状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private String memo;

	/**
	 * 部门ID
	 */
	@Column(name = "DEPTID")
	private Long deptid;

	/**
	 * 身份证号
	 */
	@Column(name = "IDCARD")
	private String idcard;

	/**
	 * 生日
	 */
	@Column(name = "BIRTHDATE")
	private Date birthdate;

	/**
	 * 性别
	 */
	@Column(name = "SEX")
	private Long sex;

	/**
	 * 网页登陆密码
	 */
	@Column(name = "WEBPASS")
	private String webpass;

	/**
	 * 快捷输入
	 */
	@Column(name = "PINYIN")
	private String pinyin;

	/**
	 * 员工姓名
	 */
	@Column(name = "EMPLOYEENAME")
	private String employeename;

	/**
	 * 集团电话号码
	 * 
	 */
	@Column(name = "GROUPPHONE")
	private Long groupphone;

	/**
	 * 图片名称
	 * 
	 */
	@Column(name = "PICTURE")
	private String picture;

	/**
	 * 紧急联系电话
	 * 
	 */
	@Column(name = "EMERGENCYPHONE")
	private Long emergencyphone;

	/**
	 * 紧急联系人
	 * 
	 */
	@Column(name = "EMERGENCYPERSON")
	private String emergencyperson;

	/**
	 * 岗位名称
	 */
	@Column(name = "STATION")
	private String station;
	
	/**
	 * 岗位
	 */
	@Column(name = "STATIONID")
	private Long stationid;
	
	/**
	 * 阴阳历：0:阴历；1：阳历
	 */
	@Column(name = "YINYANG")
	private Long yinyang;
	
	/**
	 * 集团餐补
	 * 
	 */
	@Column(name = "GROUPPHMEALS")
	private Long groupphmeals;
	
	/**
	 * 内线电话
	 */
	@Column(name = "INSIDEPHONE")
	private String insidephone;

	public Long getEmployeeid()
	{
		return employeeid;
	}

	public void setEmployeeid(Long employeeid)
	{
		this.employeeid = employeeid;
	}

	/**
	 * 默认构造器
	 */
	public Empbasic()
	{
	}

	/**
	 * 带缺省信息流程实体初始化构造器
	 * 
	 * @param eotDefObj
	 */
	public Empbasic(EOTDefObj eotDefObj)
	{
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	

	/**
	 * 部门
	 * @return
	 */
	public Dept getDept() {
		// Nothing here loads the department from deptid, so this can be null while deptid has a
		// value.
		return dept;
	}

	/**
	 * 部门
	 * @param dept
	 */
	public void setDept(Dept dept) {
		// Setting dept leaves deptid unchanged; the two are kept apart and must be set separately.
		this.dept = dept;
	}
	
	
	/**
	 * 岗位
	 * @return
	 */
	public Station getEmpstation() {
		// Returns only what setEmpstation stored; stationid and station are not consulted.
		return empstation;
	}

	public void setEmpstation(Station empstation) {
		this.empstation = empstation;
	}

	/**
	 * 本公司工龄
	 */
	public String getOurage() throws ParseException {
		// Service length counts from rzdate, not from entrytime, and runs to the moment of the
		// call, so the result changes over time with no field changing.
		Date rzdate = this.getRzdate();
		Date dqdate = new Date();
		// A missing join date gives an empty string, unlike the null returned further down when
		// the span is not positive.
		if (rzdate == null) {
			return "";
		} else {
			Calendar rz = Calendar.getInstance();
			rz.setTime(rzdate);
			Calendar dq = Calendar.getInstance();
			dq.setTime(dqdate);
			Long xcmonth = Long.valueOf(0);
			// The day is read before the adjustment below, because setting DATE changes it.
			int rzday = rz.get(Calendar.DAY_OF_MONTH);// 日
			int rzmonth = rz.get(Calendar.MONTH) + 1;// 月
			// Calendar is lenient by default, so DATE -1 rolls back to two days before the 1st,
			// which falls in the previous month. Joining before the 15th therefore counts the join
			// month as one extra month. For a January join this also moves the year back, and the
			// year term below picks that up.
			if (rzday < 15) {
				rz.set(Calendar.DATE, -1);// 工龄月份差值加1
			}
			// From the 15th onward, the date moves to the 1st of the same month, so the join month
			// itself is not counted.
			if (rzday >= 15) {
				rz.set(Calendar.DATE, 1);
			}
			// Whole-month difference between today and the adjusted join date, with days ignored.
			// Joining on day 10 of month 3 moves rz into month 2; with today in month 6 three
			// years later this gives 3*12 + 6 - 2 = 40. Joining on day 20 instead gives 39.
			xcmonth = Long.valueOf((dq.get(Calendar.YEAR) - rz
					.get(Calendar.YEAR))
					* 12 + dq.get(Calendar.MONTH) - rz.get(Calendar.MONTH));
			Long years = xcmonth / 12;
			Long months = xcmonth % 12;
			// Joining from the 15th of the current month, or any future date, gives zero or fewer
			// months and yields null. Joining on the 5th of this month gives 1 month.
			if (xcmonth <= 0) {
				return null;
			} else {
				// Years and leftover months joined with the unit characters; 40 months becomes
				// 3年4月 and 39 becomes 3年3月.
				String ourage = years + "年" + months + "月";
				return ourage;
			}
		}
	}

	/**
	 * Writes only the transient field; what getOurage returns is unaffected.
	 */
	public void setOurage(String ourage) {
		this.ourage = ourage;
	}

	/**
	 * desc:设置员工工号
	 * 
	 * @param opcode
	 */
	public void setOpcode(String opcode)
	{

		this.opcode = opcode;
	}

	/**
	 * desc:获取员工工号
	 * 
	 * @return
	 */
	public String getOpcode()
	{
		return opcode;
	}

	/**
	 * desc:设置入职时间
	 * 
	 * @param rzdate
	 */
	public void setRzdate(Date rzdate)
	{

		// Changing the join date changes the next getOurage result.
		this.rzdate = rzdate;
	}

	/**
	 * desc:获取入职时间
	 * 
	 * @return
	 */
	public Date getRzdate()
	{
		return rzdate;
	}

	/**
	 * desc:设置是否考勤
	 * 
	 * @param iskq
	 */
	public void setIskq(Long iskq)
	{

		this.iskq = iskq;
	}

	/**
	 * desc:获取是否考勤
	 * 
	 * @return
	 */
	public Long getIskq()
	{
		return iskq;
	}

	/**
	 * desc:设置考勤卡ID
	 * 
	 * @param kqkid
	 */
	public void setKqkid(Long kqkid)
	{

		this.kqkid = kqkid;
	}

	/**
	 * desc:获取考勤卡ID
	 * 
	 * @return
	 */
	public Long getKqkid()
	{
		return kqkid;
	}

	/**
	 * desc:设置考勤机编号
	 * 
	 * @param kqid
	 */
	public void setKqid(Long kqid)
	{

		this.kqid = kqid;
	}

	/**
	 * desc:获取考勤机编号
	 * 
	 * @return
	 */
	public Long getKqid()
	{
		return kqid;
	}

	/**
	 * desc:设置最后一次更新的操作时间
	 * 
	 * @param operatetimeforhis
	 */
	public void setOperatetimeforhis(Date operatetimeforhis)
	{

		this.operatetimeforhis = operatetimeforhis;
	}

	/**
	 * desc:获取最后一次更新的操作时间
	 * 
	 * @return
	 */
	public Date getOperatetimeforhis()
	{
		return operatetimeforhis;
	}

	/**
	 * desc:设置最后一次插入的操作时间
	 * 
	 * @param inserttimeforhis
	 */
	public void setInserttimeforhis(Date inserttimeforhis)
	{

		this.inserttimeforhis = inserttimeforhis;
	}

	/**
	 * desc:获取最后一次插入的操作时间
	 * 
	 * @return
	 */
	public Date getInserttimeforhis()
	{
		return inserttimeforhis;
	}

	/**
	 * desc:设置指纹特征值信息在考勤机上的ID编号
	 * 
	 * @param fingerpointid
	 */
	public void setFingerpointid(Long fingerpointid)
	{

		this.fingerpointid = fingerpointid;
	}

	/**
	 * desc:获取指纹特征值信息在考勤机上的ID编号
	 * 
	 * @return
	 */
	public Long getFingerpointid()
	{
		return fingerpointid;
	}

	public void setPlacepointid(Long placepointid)
	{

		this.placepointid = placepointid;
	}

	public Long getPlacepointid()
	{
		return placepointid;
	}

	/**
	 * desc:设置指纹的个数
	 * 
	 * @param md5count
	 */
	public void setMd5count(Long md5count)
	{

		this.md5count = md5count;
	}

	/**
	 * desc:获取指纹的个数
	 * 
	 * @return
	 */
	public Long getMd5count()
	{
		return md5count;
	}

	/**
	 * desc:设置离职状态
	 * 
	 * @param leavejobstatus
	 */
	public void setLeavejobstatus(Long leavejobstatus)
	{

		this.leavejobstatus = leavejobstatus;
	}

	/**
	 * desc:获取离职状态
	 * 
	 * @return
	 */
	public Long getLeavejobstatus()
	{
		return leavejobstatus;
	}

	/**
	 * desc:设置离职日期
	 * 
	 * @param leavejobdate
	 */
	public void setLeavejobdate(Date leavejobdate)
	{

		this.leavejobdate = leavejobdate;
	}

	/**
	 * desc:获取离职日期
	 * 
	 * @return
	 */
	public Date getLeavejobdate()
	{
		return leavejobdate;
	}

	/**
	 * desc:设置入职时间
	 * 
	 * @param entrytime
	 */
	public void setEntrytime(Date entrytime)
	{

		// A second join-date column beside rzdate; only rzdate feeds getOurage.
		this.entrytime = entrytime;
	}

	/**
	 * desc:获取入职时间
	 * 
	 * @return
	 */
	public Date getEntrytime()
	{
		return entrytime;
	}

	/**
	 * desc:设置员工工号
	 * 
	 * @param employeeno
	 */
	public void setEmployeeno(String employeeno)
	{

		// Stored in EMPLOYEENO, separate from opcode, which carries the same description;
		// getAllProperties lists both.
		this.employeeno = employeeno;
	}

	/**
	 * desc:获取员工工号
	 * 
	 * @return
	 */
	public String getEmployeeno()
	{
		return employeeno;
	}

	
	

	/**
	 * desc:设置岗位
	 * 
	 * @param postid
	 */
	public void setPostid(Long postid)
	{

		this.postid = postid;
	}

	/**
	 * desc:获取岗位
	 * 
	 * @return
	 */
	public Long getPostid()
	{
		return postid;
	}

	/**
	 * desc:设置类别
	 * 
	 * @param dtype
	 */
	public void setDtype(String dtype)
	{

		this.dtype = dtype;
	}

	/**
	 * desc:获取类别
	 * 
	 * @return
	 */
	public String getDtype()
	{
		return dtype;
	}

	/**
	 * desc:设置联系地址
	 * 
	 * @param adress
	 */
	public void setAdress(String adress)
	{

		this.adress = adress;
	}

	/**
	 * desc:获取联系地址
	 * 
	 * @return
	 */
	public String getAdress()
	{
		return adress;
	}

	/**
	 * desc:设置仓库ID
	 * 
	 * @param warehids
	 */
	public void setWarehids(String warehids)
	{

		// A String column separate from the single Long warehid; nothing here parses or checks its
		// contents.
		this.warehids = warehids;
	}

	/**
	 * desc:获取仓库ID
	 * 
	 * @return
	 */
	public String getWarehids()
	{
		return warehids;
	}

	/**
	 * desc:设置RDA登陆密码
	 * 
	 * @param pdapass
	 */
	public void setPdapass(String pdapass)
	{

		this.pdapass = pdapass;
	}

	/**
	 * desc:获取RDA登陆密码
	 * 
	 * @return
	 */
	public String getPdapass()
	{
		return pdapass;
	}

	/**
	 * desc:设置司销售提成
	 * 
	 * @param bp
	 */
	public void setBp(String bp)
	{

		this.bp = bp;
	}

	/**
	 * desc:获取司销售提成
	 * 
	 * @return
	 */
	public String getBp()
	{
		return bp;
	}

	/**
	 * desc:设置入职公司
	 * 
	 * @param hiscompanyid
	 */
	public void setHiscompanyid(Long hiscompanyid)
	{

		this.hiscompanyid = hiscompanyid;
	}

	/**
	 * desc:获取入职公司
	 * 
	 * @return
	 */
	public Long getHiscompanyid()
	{
		return hiscompanyid;
	}

	/**
	 * desc:设置仓库（仅限仓管人员）
	 * 
	 * @param warehid
	 */
	public void setWarehid(Long warehid)
	{

		this.warehid = warehid;
	}

	/**
	 * desc:获取仓库（仅限仓管人员）
	 * 
	 * @return
	 */
	public Long getWarehid()
	{
		return warehid;
	}

	/**
	 * desc:设置货主 （仓管专用，货主的业务其他仓管人员不可看）
	 * 
	 * @param goodsownerid
	 */
	public void setGoodsownerid(Long goodsownerid)
	{

		this.goodsownerid = goodsownerid;
	}

	/**
	 * desc:获取货主 （仓管专用，货主的业务其他仓管人员不可看）
	 * 
	 * @return
	 */
	public Long getGoodsownerid()
	{
		return goodsownerid;
	}

	/**
	 * desc:设置财务编号
	 * 
	 * @param financeno
	 */
	public void setFinanceno(String financeno)
	{

		this.financeno = financeno;
	}

	/**
	 * desc:获取财务编号
	 * 
	 * @return
	 */
	public String getFinanceno()
	{
		return financeno;
	}

	/**
	 * desc:设置员工类型
	 * 
	 * @param selfflag
	 */
	public void setSelfflag(Long selfflag)
	{

		this.selfflag = selfflag;
	}

	/**
	 * desc:获取员工类型
	 * 
	 * @return
	 */
	public Long getSelfflag()
	{
		return selfflag;
	}

	/**
	 * desc:设置学历
	 * 
	 * @param jobedu
	 */
	public void setJobedu(String jobedu)
	{

		this.jobedu = jobedu;
	}

	/**
	 * desc:获取学历
	 * 
	 * @return
	 */
	public String getJobedu()
	{
		return jobedu;
	}

	/**
	 * desc:设置资格证书
	 * 
	 * @param specialty
	 */
	public void setSpecialty(String specialty)
	{

		this.specialty = specialty;
	}

	/**
	 * desc:获取资格证书
	 * 
	 * @return
	 */
	public String getSpecialty()
	{
		return specialty;
	}

	/**
	 * desc:设置通讯地址
	 * 
	 * @param address
	 */
	public void setAddress(String address)
	{

		this.address = address;
	}

	/**
	 * desc:获取通讯地址
	 * 
	 * @return
	 */
	public String getAddress()
	{
		return address;
	}

	/**
	 * desc:设置手机
	 * 
	 * @param mobileno
	 */
	public void setMobileno(String mobileno)
	{

		this.mobileno = mobileno;
	}

	/**
	 * desc:获取手机
	 * 
	 * @return
	 */
	public String getMobileno()
	{
		return mobileno;
	}

	/**
	 * desc:设置固定电话
	 * 
	 * @param phone
	 */
	public void setPhone(String phone)
	{

		this.phone = phone;
	}

	/**
	 * desc:获取固定电话
	 * 
	 * @return
	 */
	public String getPhone()
	{
		return phone;
	}

	/**
	 * desc:设置E-mail
	 * 
	 * @param email
	 */
	public void setEmail(String email)
	{

		this.email = email;
	}

	/**
	 * desc:获取E-mail
	 * 
	 * @return
	 */
	public String getEmail()
	{
		return email;
	}

	/**
	 * desc:设置使用状态
	 * 
	 * @param usestatus
	 */
	@Override
	public void setUsestatus(Long usestatus)
	{

		// This setter overrides one declared on EOTEntity and writes this class's own usestatus
		// field, which getUsestatus returns.
		this.usestatus = usestatus;
	}

	/**
	 * desc:获取使用状态
	 * 
	 * @return
	 */
	public Long getUsestatus()
	{
		return usestatus;
	}

	/**
	 * desc:设置备注
	 * 
	 * @param memo
	 */
	public void setMemo(String memo)
	{

		this.memo = memo;
	}

	/**
	 * desc:获取备注
	 * 
	 * @return
	 */
	public String getMemo()
	{
		return memo;
	}

	/**
	 * desc:设置部门ID
	 * 
	 * @param deptid
	 */
	public void setDeptid(Long deptid)
	{

		// Changing deptid does not refresh the dept object; callers that show dept.deptName must
		// set dept too.
		this.deptid = deptid;
	}

	/**
	 * desc:获取部门ID
	 * 
	 * @return
	 */
	public Long getDeptid()
	{
		return deptid;
	}

	/**
	 * desc:设置身份证号
	 * 
	 * @param idcard
	 */
	public void setIdcard(String idcard)
	{

		this.idcard = idcard;
	}

	/**
	 * desc:获取身份证号
	 * 
	 * @return
	 */
	public String getIdcard()
	{
		return idcard;
	}

	/**
	 * desc:设置生日
	 * 
	 * @param birthdate
	 */
	public void setBirthdate(Date birthdate)
	{

		this.birthdate = birthdate;
	}

	/**
	 * desc:获取生日
	 * 
	 * @return
	 */
	public Date getBirthdate()
	{
		return birthdate;
	}

	/**
	 * desc:设置性别
	 * 
	 * @param sex
	 */
	public void setSex(Long sex)
	{

		this.sex = sex;
	}

	/**
	 * desc:获取性别
	 * 
	 * @return
	 */
	public Long getSex()
	{
		return sex;
	}

	/**
	 * desc:设置网页登陆密码
	 * 
	 * @param webpass
	 */
	public void setWebpass(String webpass)
	{

		this.webpass = webpass;
	}

	/**
	 * desc:获取网页登陆密码
	 * 
	 * @return
	 */
	public String getWebpass()
	{
		return webpass;
	}

	/**
	 * desc:设置快捷输入
	 * 
	 * @param pinyin
	 */
	public void setPinyin(String pinyin)
	{

		this.pinyin = pinyin;
	}

	/**
	 * desc:获取快捷输入
	 * 
	 * @return
	 */
	public String getPinyin()
	{
		return pinyin;
	}

	/**
	 * desc:设置员工姓名
	 * 
	 * @param employeename
	 */
	public void setEmployeename(String employeename)
	{

		this.employeename = employeename;
	}

	/**
	 * desc:获取员工姓名
	 * 
	 * @return
	 */
	public String getEmployeename()
	{
		return employeename;
	}

	/**
	 * desc:设置集团电话号码
	 * 
	 * @param groupphone
	 */
	public void setGroupphone(Long groupphone)
	{

		this.groupphone = groupphone;
	}

	/**
	 * desc:获取集团电话号码
	 * 
	 * @return
	 */
	public Long getGroupphone()
	{
		return groupphone;
	}

	/**
	 * desc:设置图片名称
	 * 
	 * @param picture
	 */
	public void setPicture(String picture)
	{

		this.picture = picture;
	}

	/**
	 * desc:获取图片名称
	 * 
	 * @return
	 */
	public String getPicture()
	{
		return picture;
	}

	/**
	 * desc:设置紧急联系电话
	 * 
	 * @param emergencyphone
	 */
	public void setEmergencyphone(Long emergencyphone)
	{

		this.emergencyphone = emergencyphone;
	}

	/**
	 * desc:获取紧急联系电话
	 * 
	 * @return
	 */
	public Long getEmergencyphone()
	{
		return emergencyphone;
	}

	/**
	 * desc:设置紧急联系人
	 * 
	 * @param emergencyperson
	 */
	public void setEmergencyperson(String emergencyperson)
	{

		this.emergencyperson = emergencyperson;
	}

	/**
	 * desc:获取紧急联系人
	 * 
	 * @return
	 */
	public String getEmergencyperson()
	{
		return emergencyperson;
	}

	/**
	 * 岗位名称
	 * @return
	 */
	public String getStation() {
		return station;
	}

	public void setStation(String station) {
		// The free-text station name column is stored apart from stationid and from the empstation
		// object; nothing here keeps the three in step.
		this.station = station;
	}

	public Long getStationid() {
		return stationid;
	}

	public void setStationid(Long stationid) {
		// Sets only the stored id; empstation and station keep their old values.
		this.stationid = stationid;
	}

	/**
	 * 阴阳历：0:阴历；1：阳历
	 * @param yinyang
	 */
	public void setYinyang(Long yinyang)
	{

		this.yinyang = yinyang;
	}

	/**
	 * 阴阳历：0:阴历；1：阳历
	 * @return
	 */
	public Long getYinyang() {
		return yinyang;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId)
	{
		// Employees have no child forms: this returns null for any form id, and getChildsID
		// returns an empty array.
		return null;
	}

	public String[] getChildsID()
	{
		return new String[] {};
	}

	public int compareTo(Object o)
	{
		// Every pair compares equal, so this gives no ordering at all.
		return 0;
	}

	@Override
	public String[] getAllProperties()
	{

		// Includes eotstatus from EOTEntity. The dotted paths dept.deptName, dept.opcode,
		// empstation.stationopcode and empstation.stationname resolve only when the transient
		// objects are set. ourage is also listed, and its getter computes the value on each read.
		return new String[] { "opcode", "rzdate", "iskq", "kqkid", "kqid",
				"operatetimeforhis", "inserttimeforhis", "fingerpointid",
				"placepointid", "eotstatus", "md5count", "leavejobstatus",
				"leavejobdate", "entrytime", "employeeno", "dtype",
				"adress", "warehids", "pdapass", "bp", "hiscompanyid",
				"warehid", "goodsownerid", "financeno", "selfflag", "jobedu",
				"specialty", "edulevel", "address", "mobileno", "phone", "email",
				"usestatus", "memo", "deptid", "dept.deptName","dept.opcode", "idcard",
				"birthdate", "sex", "webpass", "pinyin", "employeename", "groupphone",
				"picture", "emergencyphone", "emergencyperson", "stationid", "yinyang", 
				"employeeid" ,"empstation.stationopcode" ,"empstation.stationname","ourage",
				"groupphmeals","insidephone"};

	}
	
	
	public String[] getllPropertiesNew()
	{
		
		// Differs from getAllProperties: it adds postid, station, wf_status, processinstanceid and
		// empstationid. It leaves out stationid, every dotted path, ourage, groupphmeals and
		// insidephone.
		return new String[] { "opcode", "rzdate", "iskq", "kqkid", "kqid",
				"operatetimeforhis", "inserttimeforhis","wf_status" ,"processinstanceid","fingerpointid",
				"placepointid", "eotstatus", "md5count", "leavejobstatus",
				"leavejobdate", "entrytime", "employeeno", "postid", "dtype",
				"adress", "warehids", "pdapass", "bp", "hiscompanyid",
				"warehid", "goodsownerid", "financeno", "selfflag", "jobedu",
				"specialty", "edulevel", "address", "mobileno", "phone", "email",
				"usestatus", "memo", "deptid", "idcard",
				"birthdate", "sex", "webpass", "pinyin", "employeename", "groupphone",
				"picture", "emergencyphone", "emergencyperson", "station","empstationid","yinyang", 
				"employeeid"};
		
	}

	public String getDescription()
	{
		// No description text is provided for an employee; callers always get null.
		return null;
	}

	/**
	 * 流程对象id
	 * 
	 * @see com.meldavan.platform.base.EOTEntity#getEOTId
	 */
	@Override
	public Long getEOTId()
	{
		// The employee's platform id is its primary key, so it is null before the first save.
		return getEmployeeid();
	}

	public Long getGroupphmeals() {
		return groupphmeals;
	}

	public void setGroupphmeals(Long groupphmeals) {
		this.groupphmeals = groupphmeals;
	}

	public Integer getEdulevel() {
		// Held as Integer, while the other numeric columns in this class use Long.
		return edulevel;
	}

	public void setEdulevel(Integer edulevel) {
		this.edulevel = edulevel;
	}

	public String getInsidephone() {
		return insidephone;
	}

	public void setInsidephone(String insidephone) {
		this.insidephone = insidephone;
	}
	
	
}
