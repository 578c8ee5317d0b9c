/*
 * Holds one row of GRESA_TREATRECORD as a JPA entity. Each field maps to the column named in its
 * @Column, and the key comes from the GRESA_TREATRECORD_seq database sequence. No method checks or
 * derives a value, so callers own every rule about which fields must be set and how they relate.
 * getAllProperties and getllPropertiesNew give the property names the EOTEntity layer works with.
 * Both also name eotstatus, processinstanceid and wf_status, which this class does not declare.
 */
package com.meldavan.scm.retail.base.onlinetreat.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "GRESA_TREATRECORD")
public class OnlineTreat extends EOTEntity {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GRESA_TREATRECORD_seq")
	@SequenceGenerator(name = "GRESA_TREATRECORD_seq", sequenceName = "GRESA_TREATRECORD_seq")
	 
	private Long treadrecordid;
	
	
	@Column(name="ORGANIZATIONS")
	private String organizations;   //机构
    
	@Column(name="PATIENT")
	private String patient;		//患者
	
	@Column(name="DIAGNOSIS")
	private String diagnosis;	//诊断
	
	@Column(name="CREDATE")
	private Date credate;		//日期

	@Column(name="TREATRECORDNUMBER")
	private String treatrecordnumber;  //处方笺编号
	 
	@Column(name="DOCTORID")
	private String doctorid;    //开方医师
	
	@Column(name="INPUTMANID")
	private Long inputmanid;    //录入人
	
	@Column(name="COMPANYID")
	private Long companyid;		//录入人所属部门
		
	@Column(name="SEX")
	private String sex;		//性别
	
	@Column(name="BIRTHDAY")
	private Date birthday;		//出生日期
	
	@Column(name="PHONE")
	private String phone;		//电话
	
	@Column(name="ADDRESS") 
	private String address;		//地址
	
	@Column(name="PEIFANGMANID")
	private Long peifangmanid;		//配方人员
	
	@Column(name="SHENFANGMANID")
	private Long shenfangmanid;		//审方人员
	
	@Column(name="SECTION")
	private Long section;
	
	@Column(name="USESTATUS")
	private Long usestatus;		//使用状态
	
	@Column(name="STARTDATE")
	private Date startdate;		//日结开始时间
	
	@Column(name="ENDDATE")
	private Date enddate;		//日结结束时间
	
	@Column(name="IDCODE")
	private String idcode;		//身份证号码
	
	@Column(name="REASON")
	private String reason;		//作废原因
	
	@Column(name="SERIALNUMBER")
	private String serialnumber;		//流水号
	
	@Column(name="USEDAY")
	private Date useday;		//用药日期
	
	@Column(name="MEDICINETYPE")
	private Long medicinetype;		//处方类型
	
	@Column(name="EXECUTEFLAG")
	private Long executeflag;		//是否执行
	
	@Column(name="TRANS_RESULT")
	private Long trans_result;		//订单同步结果
	
	/**
	 * Stored as given; nothing in this class derives it from the OnlineTreatDtl rows or their
	 * total_line values.
	 */
	@Column(name="TOTAL")
	private BigDecimal total;
	
	@Column(name="DOUBLESIGNFLAG")
	private Long doublesignflag;    //是否双签
	
	@Column(name="XSHYID")
	private String xshyid;		//行销活动id
	
	@Column(name="XSHY")
	private String xshy;		//行销活动
    
	 /**
	  * Null until the JPA provider assigns an id from the sequence.
	  */
	 public Long getTreadrecordid() {
		return treadrecordid;
	}

	public void setTreadrecordid(Long treadrecordid) {
		this.treadrecordid = treadrecordid;
	}
    
    /**
     * JPA needs a no-argument constructor to load rows; unlike the EOTDefObj constructor, it does
     * not touch eotstatus.
     */
    public OnlineTreat() {
    	
    }
    
    /**
     * The EOTDefObj argument is never read; the only effect is to set eotstatus to
     * EOTConstant.EOTSTATUS_NULL.
     */
    public OnlineTreat(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	/**
	 * 机构
	 */
	public void setOrganizations(String organizations)
	{
		this.organizations = organizations;
	}

	public String getOrganizations()
	{
		return organizations;
	}
	/**
	 * 患者
	 */
	public void setPatient(String patient)
	{
		this.patient = patient;
	}

	public String getPatient()
	{
		return patient;
	}
	/**
	 * 诊断
	 */
	public void setDiagnosis(String diagnosis)
	{
		this.diagnosis= diagnosis;
	}

	public String getDiagnosis()
	{
		return diagnosis;
	}
	/**
	 * 日期
	 */
	public void setCredate(Date credate)
	{
		this.credate= credate;
	}

	public Date getCredate()
	{
		return credate;
	}

	public void setTreatrecordnumber(String treatrecordnumber)
	{
		this.treatrecordnumber= treatrecordnumber;
	}

	public String getTreatrecordnumber()
	{
		return treatrecordnumber;
	}

	public void setDoctorid(String doctorid)
	{
		this.doctorid = doctorid;
	}

	public String getDoctorid()
	{
		return doctorid;
	}
	
	public void setInputmanid(Long inputmanid)
	{
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid()
	{
		return inputmanid;
	}
	
	public void setCompanyid(Long companyid)
	{
		this.companyid = companyid;
	}

	public Long getCompanyid()
	{
		return companyid;
	}
	
	
	public void setSex(String sex)
	{
		this.sex = sex;
	}

	public String getSex()
	{
		return sex;
	}
	
	public void setBirthday(Date birthday)
	{
		this.birthday = birthday;
	}

	public Date getBirthday()
	{
		return birthday;
	}
	
	public void setPhone(String phone)
	{
		this.phone = phone;
	}

	public String getPhone()
	{
		return phone;
	}
	
	public void setAddress(String address)
	{
		this.address = address;
	}

	public String getAddress()
	{
		return address;
	}
	
	public void setPeifangmanid(Long peifangmanid)
	{
		this.peifangmanid = peifangmanid;
	}

	public Long getPeifangmanid()
	{
		return peifangmanid;
	}
	
	public void setShenfangmanid(Long shenfangmanid)
	{
		this.shenfangmanid = shenfangmanid;
	}

	public Long getShenfangmanid()
	{
		return shenfangmanid;
	}
	public void setSection(Long section)
	{
		this.section = section;
	}

	public Long getSection()
	{
		return section;
	}


	@Override
	public void setUsestatus(Long usestatus)
	{
		this.usestatus = usestatus;
	}

	public Long getUsestatus()
	{
		return usestatus;
	}
	public void setStartdate(Date startdate)
	{
		this.startdate = startdate;
	}

	public Date getStartdate()
	{
		return startdate;
	}
	public void setEnddate(Date enddate)
	{
		this.enddate = enddate;
	}
	public Date getEnddate()
	{
		return enddate;
	}
	public void setIdcode(String idcode)
	{
		this.idcode = idcode;
	}

	public String getIdcode()
	{
		return idcode;
	}
	public void setReason(String rewason)
	{
		this.reason= rewason;
	}

	public String getReason()
	{
		return reason;
	}
	public void setSerialnumber(String serialnumber)
	{
		this.serialnumber = serialnumber;
	}

	public String getSerialnumber()
	{
		return serialnumber;
	}
	public void setUseday(Date useday)
	{
		this.useday = useday;
	}

	public Date getUseday()
	{
		return useday;
	}
	public void setMedicinetype(Long medicinetype)
	{
		this.medicinetype = medicinetype;
	}

	public Long getMedicinetype()
	{
		return medicinetype;
	}
	public void setExecuteflag(Long executeflag)
	{
		this.executeflag = executeflag;
	}

	public Long getExecuteflag()
	{
		return executeflag;
	}
	public void setTrans_result(Long trans_result)
	{
		this.trans_result= trans_result;
	}

	public Long getTrans_result()
	{
		return trans_result;
	}
	
	public void setTotal(BigDecimal total)
	{
		this.total = total;
	}

	public BigDecimal getTotal()
	{
		return total;
	}
	public void setDoublesignflag(Long doublesignflag) 
	{
		this.doublesignflag= doublesignflag;
	}

	public Long getDoublesignflag()
	{
		return doublesignflag;
	}
	public void setXshyid(String xshyid)
	{
		this.xshyid = xshyid;
	}

	public String getXshyid()
	{
		return xshyid;
	}
	public void setXshy(String xshy)
	{
		this.xshy = xshy;
	}

	public String getXshy()
	{
		return xshy;
	}
	
	/**
	 * Returns 0 for every argument, null included, so any two OnlineTreat objects compare as
	 * equal.
	 */
	public int compareTo(Object obj)
	{
		return 0;
	}
	/**
	 * Always null, so callers get no description text for this entity.
	 */
	public String getDescription()
	{
		return null;
	}
	
	/**
	 * 
	 * 定义业务属性集合
	 * 
	 */
	 	
	@Override
	public String[] getAllProperties()
	{
		// Returns a new array on each call, so a caller may change it freely. Entries are Java
		// property names, not column names: for example, trans_result for TRANS_RESULT and
		// treadrecordid for the key.
		return new String[]
		{
				"organizations","patient","diagnosis","credate","treatrecordnumber","doctorid","inputmanid","companyid"
				,"sex","birthday","phone","address","peifangmanid","shenfangmanid","section","eotstatus","usestatus","startdate","enddate"
				,"idcode","reason","serialnumber","useday","medicinetype","executeflag","trans_result","processinstanceid","wf_status","total"
				,"doublesignflag","xshyid","xshy","treadrecordid"
		 };
	}
	public String[] getllPropertiesNew()
	{
		return new String[]
		{
				"organizations","patient","diagnosis","credate","treatrecordnumber","doctorid","inputMan.employeeId","inputMan.employeeName","company.companyid","company.companyname"
				,"company.companyopcode","sex","birthday","phone","address","peifangmanid","shenfangmanid","section","eotstatus","usestatus","startdate","enddate"
				,"idcode","reason","serialnumber","useday","medicinetype","executeflag","trans_result","processinstanceid","wf_status","total"
				,"doublesignflag","xshyid","xshy","treadrecordid"
		 };
	}
}
