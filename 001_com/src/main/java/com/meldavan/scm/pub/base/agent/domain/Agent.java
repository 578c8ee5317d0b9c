/*
 * Maps one row of bms_agent_def, holding an agent's identity, contact and bank details, the keys
 * of its owning dept and employee, and margin settings. Three detail lists of goods, customer
 * salers and consignees are kept in memory only and are not stored with the row. distributeChild
 * fills these lists by merging incoming rows from the base class's child map. getChildDataByFormId
 * reads them back by form ID. The form IDs agentToGoods, customSaler and agentToConsignee are
 * matched as literal strings in getChildsID, getChildDataByFormId and distributeChild, so they
 * must stay identical in all three.
 */
package com.meldavan.scm.pub.base.agent.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;

import java.math.BigDecimal;
import java.util.ArrayList;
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
@Table(name = "bms_agent_def")
public class Agent extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Primary key, filled from the bms_agent_def_seq sequence when JPA persists the entity, so it
	 * is null on an instance that has not been saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_agent_def_seq")
	@SequenceGenerator(name = "bms_agent_def_seq", sequenceName = "bms_agent_def_seq")
	private Long agentid;// 代理商主键
	@Column(name = "AGENTOPCODE")
	private String agentopcode;// 代理商编号
	@Column(name = "AGENTNAME")
	private String agentname;// 代理商名称
	@Column(name = "PINYIN")
	private String pinyin;// 拼音码
	@Column(name = "SEX")
	private String sex;// 性别
	@Column(name = "BIRTHDATE")
	private Date birthdate;// 出生年月
	@Column(name = "IDCARD")
	private String idcard;// 身份证
	@Column(name = "MEMO")
	private String memo;// 备注
	@Column(name = "USESTATUS")
	private Long usestatus;// 禁用状态
	@Column(name = "EMAIL")
	private String email;// 电子邮件
	@Column(name = "PHONE")
	private String phone;// 电话
	@Column(name = "MOBILENO")
	private String mobileno;// 手机号码
	@Column(name = "ADDRESS")
	private String address;// 地址
	@Column(name = "agenttype")
	private Long agenttype;// 代理类型
	@Column(name = "ACCNO")
	private String accno;// 银行卡号
	@Column(name = "BANKNAME")
	private String bankname;// 开户行
	@Column(name = "OPENNAME")
	private String openname;//开户名
	/**
	 * Stored dept key. The dept reference below is set separately, and this class never copies one
	 * into the other.
	 */
	@Column(name="DEPTID")
	private Long deptid;//经营公司
	@Column(name="EMPLOYEEID")
	private Long employeeid;//业务总监
	@Column(name="BUSINESSOWNER")
	private String businessowner;			//事业部
	
	@Transient
	@JoinColumn(name="deptid",referencedColumnName="companyid")
	private Dept dept;
	/**
	 * Same arrangement as dept: not loaded by JPA, and null until setEmployee is called. The
	 * stored key is employeeid.
	 */
	@Transient
	@JoinColumn(name="employeeid",referencedColumnName="employeeid")
	private Employee employee;
	@Column(name = "project")
	private String project;//事业部名称
	@Column(name = "project1")
	private String project1;//代理事业部编号
	
	/**
	 * Held as a whole Long, unlike the two BigDecimal margin amounts that follow.
	 */
	@Column(name = "CONMARGIN")
	private Long conmargin;//保证金比例
	@Column(name = "MARGINMONEY")
	private BigDecimal marginmoney;//保证金文本
	@Column(name = "SYSMARGINMONEY")
	private BigDecimal sysmarginmoney;//保证金金额
	

	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	/** <li>构造方法：</li> */
	public Agent() {
		

	}

	/**
	 * <li>构造方法：</li> 
	 * @param eotDefObj
	 *            传输对象
	 */
	public Agent(EOTDefObj eotDefObj) {
		// Leaves every field at its default and only marks the platform status as EOTSTATUS_NULL.
		// The no-argument constructor does not set this status.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
		
	}

	
	public Long getConmargin() {
		return conmargin;
	}

	public void setConmargin(Long conmargin) {
		this.conmargin = conmargin;
	}

	public BigDecimal getMarginmoney() {
		return marginmoney;
	}

	public void setMarginmoney(BigDecimal marginmoney) {
		this.marginmoney = marginmoney;
	}

	public BigDecimal getSysmarginmoney() {
		return sysmarginmoney;
	}

	public void setSysmarginmoney(BigDecimal sysmarginmoney) {
		this.sysmarginmoney = sysmarginmoney;
	}

	public String getProject() {
		return project;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public String getProject1() {
		return project1;
	}

	public void setProject1(String project1) {
		this.project1 = project1;
	}

	public String getBusinessowner() {
		return businessowner;
	}

	public void setBusinessowner(String businessowner) {
		this.businessowner = businessowner;
	}

	public Long getDeptid() {
		return deptid;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	public Long getEmployeeid() {
		return employeeid;
	}

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	/**
	 * The detail lists start empty rather than null, but their setters accept null, which is why
	 * distributeChild checks for null before merging.
	 */
	@Transient
	private List<AgentToGoods> agentToGoodss= new ArrayList<AgentToGoods>();
	@Transient
	private List<CustomSaler> customSaler= new ArrayList<CustomSaler>();
	@Transient
	private List<AgentToConsignee> agentToConsignee= new ArrayList<AgentToConsignee>();

	

	public String getAccno() {
		return accno;
	}

	public void setAccno(String accno) {
		this.accno = accno;
	}

	public String getBankname() {
		return bankname;
	}

	public void setBankname(String bankname) {
		this.bankname = bankname;
	}

	public String getOpenname() {
		return openname;
	}

	public void setOpenname(String openname) {
		this.openname = openname;
	}

	public String getAgentopcode() {
		return agentopcode;
	}

	public String getAgentname() {
		return agentname;
	}

	public String getPinyin() {
		return pinyin;
	}

	public String getSex() {
		return sex;
	}

	public Date getBirthdate() {
		return birthdate;
	}

	public String getIdcard() {
		return idcard;
	}

	public String getMemo() {
		return memo;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public String getEmail() {
		return email;
	}

	public String getPhone() {
		return phone;
	}

	public String getMobileno() {
		return mobileno;
	}

	public String getAddress() {
		return address;
	}

	public void setAgentopcode(String agentopcode) {
		this.agentopcode = agentopcode;
	}

	public void setAgentname(String agentname) {
		this.agentname = agentname;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setBirthdate(Date birthdate) {
		this.birthdate = birthdate;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * Overrides the base-class setter, so setting usestatus through an EOTEntity reference writes
	 * this USESTATUS field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setMobileno(String mobileno) {
		this.mobileno = mobileno;
	}

	public void setAddress(String address) {
		this.address = address;
	}
	/**
	 * 表单中的明细
	 * @return List<AgentToGoods>
	 */
	@Deprecated
	public List<AgentToGoods> getAgentToGoodss() {
		// Returns the field itself, so a caller that adds to the list changes this agent's details
		// directly.
		return this.agentToGoodss;
	}

	/** 表单中的明细 */
	@Deprecated
	public void setAgentToGoodss(List<AgentToGoods> agentToGoodss) {
		this.agentToGoodss = agentToGoodss;
	}
	/**
	 * 表单中的明细
	 * @return List<CustomSaler>
	 */
	@Deprecated
	public List<CustomSaler> getCustomSaler() {
		return this.customSaler;
	}

	/** 表单中的明细 */
	@Deprecated
	public void setCustomSaler(List<CustomSaler> customSaler) {
		this.customSaler = customSaler;
	}
	/**
	 * 表单中的明细
	 * @return List<AgentToConsignee>
	 */
	@Deprecated
	public List<AgentToConsignee> getAgentToConsignee() {
		return this.agentToConsignee;
	}

	/** 表单中的明细 */
	@Deprecated
	public void setAgentToConsignee(List<AgentToConsignee> agentToConsignee) {
		this.agentToConsignee = agentToConsignee;
	}

	public Long getAgenttype() {
		return agenttype;
	}

	public void setAgenttype(Long agenttype) {
		this.agenttype = agenttype;
	}

	/**
	 * Returns the live detail list for a known form ID through an unchecked cast to the raw type.
	 * Any other ID, null included, yields null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("agentToGoods".equals(childFormId)) {
			List<EOTEntity> details =(List)this.getAgentToGoodss();
			return details;
		}
		if ("customSaler".equals(childFormId)) {
			List<EOTEntity> details =(List)this.getCustomSaler();
			return details;
		}
		if ("agentToConsignee".equals(childFormId)) {
			List<EOTEntity> details =(List)this.getAgentToConsignee();
			return details;
		}
		return null;
	}

	/**
	 * Order and spelling must match the literals tested in getChildDataByFormId and
	 * distributeChild.
	 */
	public String[] getChildsID() {
		return new String[] { "agentToGoods","customSaler","agentToConsignee" };
	}

	@Override
	public void distributeChild(String childFormId) {
		// The raw cast lets one lookup serve all three branches. Each branch then casts elements
		// to its own type, so a row of another type stored under that ID throws
		// ClassCastException.
		List list=(List) this.getChilds().get(childFormId);
		if ("agentToGoods".equals(childFormId)) {
			List<AgentToGoods> detailsData = this.getAgentToGoodss();
			// Recreates a nulled-out detail list even when there turns out to be nothing to merge.
			if (detailsData == null) {
				detailsData = new ArrayList<AgentToGoods>();
				this.setAgentToGoodss(detailsData);
			}
			// A missing or empty incoming list returns here, before super.distributeChild runs.
			if (list == null || list.size() <= 0) {
				return;
			}
			// An incoming row that equals an existing one replaces it: the first equal entry is
			// removed and a deep clone of the incoming row is appended at the end. Any other row
			// is appended as it is. For example, [A, B] merged with [B2, C], where B2 equals B,
			// becomes [A, clone of B2, C].
			for (int i = 0; i < list.size(); i++) {
				// 保证存对象不重复，可以修改值更新对象
				if (detailsData.contains((AgentToGoods) list.get(i))) {
					EOTEntity entity;
					try {
						entity = ((AgentToGoods) list.get(i)).deepClone();
						detailsData.remove(((AgentToGoods) list.get(i)));
						detailsData.add((AgentToGoods) entity);
						continue;
					} catch (Exception e) {
						// If cloning or removal throws, the trace is printed and control falls
						// through to append the incoming row itself.
						e.printStackTrace();
					}
				}
				detailsData.add(((AgentToGoods) list.get(i)));
			}
		}
		// Same merge as above, applied to customer saler rows.
		if ("customSaler".equals(childFormId)) {
			List<CustomSaler> detailsData = this.getCustomSaler();
			if (detailsData == null) {
				detailsData = new ArrayList<CustomSaler>();
				this.setCustomSaler(detailsData);
			}
			if (list == null || list.size() <= 0) {
				return;
			}
			for (int i = 0; i < list.size(); i++) {
				// 保证存对象不重复，可以修改值更新对象
				if (detailsData.contains((CustomSaler) list.get(i))) {
					EOTEntity entity;
					try {
						entity = ((CustomSaler) list.get(i)).deepClone();
						detailsData.remove(((CustomSaler) list.get(i)));
						detailsData.add((CustomSaler) entity);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				detailsData.add(((CustomSaler) list.get(i)));
			}
		}
		// Same merge, applied to consignee rows.
		if ("agentToConsignee".equals(childFormId)) {
			List<AgentToConsignee> detailsData = this.getAgentToConsignee();
			if (detailsData == null) {
				detailsData = new ArrayList<AgentToConsignee>();
				this.setAgentToConsignee(detailsData);
			}
			if (list == null || list.size() <= 0) {
				return;
			}
			for (int i = 0; i < list.size(); i++) {
				// 保证存对象不重复，可以修改值更新对象
				if (detailsData.contains((AgentToConsignee) list.get(i))) {
					EOTEntity entity;
					try {
						entity = ((AgentToConsignee) list.get(i)).deepClone();
						detailsData.remove(((AgentToConsignee) list.get(i)));
						detailsData.add((AgentToConsignee) entity);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				detailsData.add(((AgentToConsignee) list.get(i)));
			}
		}
		// Reached for any form ID, including ones that none of the branches recognise.
		super.distributeChild(childFormId);
	}

	/**
	 * Treats every pair as equal, so a stable sort keeps the existing order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Plain names refer to this entity's fields. Dotted paths read through the dept and
		// employee references, which stay null unless a caller sets them.
		return new String[] { "agentopcode", "agentname", "pinyin", "sex",
				"birthdate", "idcard", "memo", "usestatus", "email", "phone",
				"mobileno", "address","agentid","agenttype","accno","bankname","openname","deptid","dept.deptName","dept.opcode","employeeid","employee.employeeName","employee.opcode","businessowner","project","project1","conmargin","marginmoney","sysmarginmoney" };
	}
	 
	/**
	 * Always null, since no description text is built for an agent.
	 */
	public String getDescription() {
		return null;
	}

}
