/*
 * Stores one BMS_SA_SALER_REC row through JPA. Each row holds plain id columns for the bank,
 * settle type, agent, department and the employees involved, plus amounts, dates, print data and a
 * memo. Each id column has a matching @Transient object field (inputMan, dept, saler and so on)
 * that JPA neither loads nor writes, so callers must fill those objects themselves when they need
 * names or codes. The two property arrays list flat column names and dotted paths into those
 * objects. The remaining methods give fixed answers: no child data, no description, and every
 * instance comparing equal.
 */
package com.meldavan.scm.sa.order.saSalerRec.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.bank.domain.Bank;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;

import java.math.BigDecimal;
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
@Table(name = "BMS_SA_SALER_REC")
public class SaSalerRec extends EOTEntity {

	private static final long serialVersionUID = 1L;

	public Long getSalerrecid() {
		return this.salerrecid;
	}

	public void setSalerrecid(Long salerrecid) {
		this.salerrecid = salerrecid;
	}

	public SaSalerRec() {
	}

	/**
	 * The EOTDefObj argument is never read. The only effect is marking the new instance with
	 * EOTConstant.EOTSTATUS_NULL, which the no-argument constructor does not do.
	 */
	public SaSalerRec(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**
	 * Returns null for every form id, not an empty list, so a caller that iterates the result must
	 * check for null first.
	 */
	public List<EOTEntity> getChildDataByFormId(String formId) {
		return null;
	}
	
	public String[] getChildsID() {
		return new String[0];
	}

	/**
	 * Every pair of instances compares as equal, so a stable sort such as Collections.sort leaves
	 * a list of these records in its original order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public String[] getAllProperties() {
		return new String[] {
				"bankid","settletypeid","agentid","deptid","dtltotal","printdate","printmanid","printcount","usestatus","dtl_lines","memo","inputmanid","confirmdate","confirmanid","credate","recmoney","salerid","salerrecid",
				"inputMan.employeeName","inputMan.opcode",
				"confirman.employeeName",
				"dept.opcode","dept.deptName",
				"saler.employeeName","saler.opcode",
				"settleType.settletype",
				"bank.bankopcode", "bank.bankname","bank.accno",
				"agent.agentopcode","agent.agentname"
		}; 
	}
	
	/**
	 * A second property list. Here the agent and employees are read through their related objects
	 * (agent.agentid, saler.employeeId) instead of only through the flat id columns, and
	 * wf_status, processinstanceid and eotstatus are added.
	 */
	public String[] getllPropertiesNew(){
		return new String[]{"bankid","settletypeid","agent.agentid", "agent.agentname","deptid","dtltotal",
				"wf_status","processinstanceid","eotstatus","printdate", "printMan.employeeId", "printMan.employeeName", "printcount","usestatus","dtl_lines",
				"memo",
				"inputMan.employeeId", "inputMan.employeeName","confirmdate", "confirmanid","credate",
				"recmoney", "saler.employeeName","saler.employeeId", "salerrecid"
				};
	}

	public String getDescription() {
		return null;
	}
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator ="BMS_SA_SALER_REC_seq")
	@SequenceGenerator(name ="BMS_SA_SALER_REC_seq", sequenceName = "BMS_SA_SALER_REC_seq")
	private Long salerrecid;
	
	@Column(name = "BANKID")
	private Long bankid;
	@Column(name = "SETTLETYPEID")
	private Long settletypeid;
	@Column(name = "AGENTID")
	private Long agentid;
	@Column(name = "DEPTID")
	private Long deptid;
	/**
	 * dtltotal and recmoney are BigDecimal, so amounts keep their exact decimal scale instead of
	 * picking up binary floating-point rounding.
	 */
	@Column(name = "DTLTOTAL")
	private BigDecimal dtltotal;
	@Column(name = "PRINTDATE")
	private Date printdate;
	@Column(name = "PRINTMANID")
	private Long printmanid;
	@Column(name = "PRINTCOUNT")
	private Long printcount;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "DTL_LINES")
	private Long dtl_lines;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;
	@Column(name = "CONFIRMANID")
	private Long confirmanid;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "RECMONEY")
	private BigDecimal recmoney;
	@Column(name = "SALERID")
	private Long salerid;

	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee  inputMan;
	@Transient
	@JoinColumn(name = "deptid", referencedColumnName = "companyid" )
	private Dept dept;
	@Transient
	@JoinColumn(name = "confirmanid", referencedColumnName = "employeeid")
	private Employee  confirman;
	@Transient
	@JoinColumn(name = "salerid", referencedColumnName = "employeeid")
	private Employee  saler;
	@Transient
	@JoinColumn(name = "settletypeid", referencedColumnName = "settletypeid")
	private SettleType  settleType;
	@Transient
	@JoinColumn(name = "bankid", referencedColumnName = "bankid" )
	private Bank bank;
	@Transient
	@JoinColumn(name = "agentid", referencedColumnName = "agentid")
	private Agent  agent;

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

	public Employee getConfirman() {
		return confirman;
	}

	public void setConfirman(Employee confirman) {
		this.confirman = confirman;
	}

	public Employee getSaler() {
		return saler;
	}

	public void setSaler(Employee saler) {
		this.saler = saler;
	}

	public SettleType getSettleType() {
		return settleType;
	}

	public void setSettleType(SettleType settleType) {
		this.settleType = settleType;
	}

	public Bank getBank() {
		return bank;
	}

	public void setBank(Bank bank) {
		this.bank = bank;
	}

	public Agent getAgent() {
		return agent;
	}

	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	/**
	 * The id setters from here on change only the persisted column. The matching related object,
	 * such as bank for bankid, keeps its old value until it is set separately.
	 */
	public void setBankid(Long bankid) {
		this.bankid = bankid;
	}

	public Long getBankid() {
		return this.bankid;
	}

	public void setSettletypeid(Long settletypeid) {
		this.settletypeid = settletypeid;
	}
	
	public Long getSettletypeid() {
		return this.settletypeid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}
	
	public Long getAgentid() {
		return this.agentid;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}
	
	public Long getDeptid() {
		return this.deptid;
	}

	public void setDtltotal(BigDecimal dtltotal) {
		this.dtltotal = dtltotal;
	}
	
	public BigDecimal getDtltotal() {
		return this.dtltotal;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}
	
	public Date getPrintdate() {
		return this.printdate;
	}

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}
	
	public Long getPrintmanid() {
		return this.printmanid;
	}

	public void setPrintcount(Long printcount) {
		this.printcount = printcount;
	}
	
	public Long getPrintcount() {
		return this.printcount;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	
	public Long getUsestatus() {
		return this.usestatus;
	}

	public void setDtl_lines(Long dtl_lines) {
		this.dtl_lines = dtl_lines;
	}
	
	public Long getDtl_lines() {
		return this.dtl_lines;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
	
	public String getMemo() {
		return this.memo;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	
	public Long getInputmanid() {
		return this.inputmanid;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}
	
	public Date getConfirmdate() {
		return this.confirmdate;
	}

	public void setConfirmanid(Long confirmanid) {
		this.confirmanid = confirmanid;
	}
	
	public Long getConfirmanid() {
		return this.confirmanid;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}
	
	public Date getCredate() {
		return this.credate;
	}

	public void setRecmoney(BigDecimal recmoney) {
		this.recmoney = recmoney;
	}
	
	public BigDecimal getRecmoney() {
		return this.recmoney;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}
	
	public Long getSalerid() {
		return this.salerid;
	}

}
