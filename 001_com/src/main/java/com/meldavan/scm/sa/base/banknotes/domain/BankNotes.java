/*
 * JPA entity for a bank note row in pub_notes, holding a sequence-generated seqid, face value,
 * dates, type and use status. The employee, company and bank relations are marked transient, so
 * the persisted links are the plain Long id columns. The deprecated object getters and setters
 * only hold whatever is assigned in memory. getAllProperties returns the property paths it exposes
 * as its property set, including dotted paths into those related objects.
 */
package com.meldavan.scm.sa.base.banknotes.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.bank.domain.Bank;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.math.BigDecimal;
import java.util.Date;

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
@Table (name="pub_notes")
public class BankNotes extends EOTEntity{
	private static final long serialVersionUID = 1L;

	// The key comes from the pub_notes_seq database sequence through the generator of the same
	// name and is assigned by the provider when the row is persisted.
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_notes_seq")
	@SequenceGenerator(name = "pub_notes_seq", sequenceName = "pub_notes_seq")	
	private Long seqid;
	
	public Long getSeqid()
	{
		return seqid;
	}

	public void setSeqid(Long seqid)
	{
		this.seqid = seqid;
	}

	// JPA needs this no-argument constructor to instantiate rows loaded from the table.
	public BankNotes() {
	}
	/**
	 * 构造方法
	 * @param eotDefObj
	 */
	public BankNotes(EOTDefObj eotDefObj){
		// The eotDefObj argument is not read; beyond the default construction, the only effect is
		// resetting eotstatus to EOTSTATUS_NULL.
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**
	 * 以具体的属性实现接口方法
	 */
	public int compareTo(Object o) {
		// Every instance compares equal to any other, so sorting keeps the existing order and a
		// sorted set using this ordering treats all notes as the same element.
		return 0;
	}
	
	/**
	 * 复写获取属性集方法。
	 */
	@Override
	public String[] getAllProperties(){
		// Dotted entries such as cashemp.employeeId reach into the transient relation objects, so
		// their values come only from what was set on those objects in memory. money, accdate,
		// enddate and credate are not listed.
		return new String[] {
				"cashdate",
				"notestype",
				"usestatus",
				"cashemp.employeeId",
				"cashemp.employeeName",
				"discountemp.employeeId",
				"discountemp.employeeName",
				"discountdate",
				"endorsedate",
				"endorse.companyid",
				"endorse.companyname",
				"endorse.companyopcode",
				"comedate",
				"company.companyid",
				"company.companyname",
				"company.companyopcode",
				"dept",
				"bank.bankid", 
				"bank.bankname", 
				"bank.bankopcode",
				"notesno", 
				
				"eotstatus", 
				"seqid"
		};
	}


	@Column(name="CASHDATE")
	private Date cashdate;//放款日期
	@Column(name="NOTESTYPE")
	private Long notestype;//0-银承 1-商承
	@Column(name="USESTATUS")
	private Long usestatus;//票据 2.已收进 3.已贴现 4.已背书 5.已托收 6.已解款
	
	// Transient overrides the ManyToOne join, so JPA never loads or saves this object, and
	// cashempid carries the stored key; the same holds for discountemp, endorse, company and bank.
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "cashempid", referencedColumnName = "employeeId")
	@Transient
	private Employee cashemp;//收款人员

	// Deprecated accessors for the in-memory relation objects; the stored link is read and written
	// through the matching Long id accessors instead.
	@Deprecated
	public Employee getCashemp() {
		return cashemp;
	}
	@Deprecated
	public void setCashemp(Employee cashemp) {
		this.cashemp = cashemp;
	}
	@Deprecated
	public Employee getDiscountemp() {
		return discountemp;
	}
	@Deprecated
	public void setDiscountemp(Employee discountemp) {
		this.discountemp = discountemp;
	}
	@Deprecated
	public Company getEndorse() {
		return endorse;
	}
	@Deprecated
	public void setEndorse(Company endorse) {
		this.endorse = endorse;
	}
	@Deprecated
	public Company getCompany() {
		return company;
	}
	@Deprecated
	public void setCompany(Company company) {
		this.company = company;
	}

	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "discountempid", referencedColumnName = "employeeId")
	@Transient
	private Employee discountemp;//贴现人员
	@Column(name="DISCOUNTDATE")
	private Date discountdate;//贴现日期
	@Column(name="ENDORSEDATE")
	private Date endorsedate;//背书日期
	
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ENDORSEID", referencedColumnName = "companyid")
	@Transient
	private Company endorse;//被背书企业单位
	@Column(name="COMEDATE")
	private Date comedate;//来款日期
	
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="companyid")
	@Transient
	private Company company;//票据持有单位
	
	@Column(name="DEPT")
	private String dept;//安放部门
	@ManyToOne()
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="bankid")
	@Transient
	private Bank bank;
	
	@Deprecated
	public Bank getBank() {
		return bank;
	}
	@Deprecated
	public void setBank(Bank bank) {
		this.bank = bank;
	}

	@Column(name="MONEY")
	private BigDecimal money;//票据面额
	@Column(name="ACCDATE")
	private String accdate;//账期
	@Column(name="ENDDATE")
	private Date enddate;//到期日期
	
	@Column(name="CREDATE")
	private Date credate;//创建日期
	@Column(name="NOTESNO")
	private String notesno;//票号
	
			
	// Plain key columns named after their fields that hold the relation ids written to pub_notes.
	// They are set apart from the relation objects above, so the two can hold different ids.
	@Column
	private Long cashempid;
	
	@Column
	private Long discountempid;
	
	@Column
	private Long endorseid;
	
	@Column
	private Long companyid;
	
	@Column
	private Long bankid;
	
	public Date getCashdate() {
		return cashdate;
	}

	public void setCashdate(Date cashdate) {
		this.cashdate = cashdate;
	}

	public Long getNotestype() {
		return notestype;
	}

	public void setNotestype(Long notestype) {
		this.notestype = notestype;
	}

	public Long getUsestatus() {
		return usestatus;
	}
	
	// Overrides the EOTEntity setter, so an assignment made through the base type lands in this
	// entity's own USESTATUS column.
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Date getDiscountdate() {
		return discountdate;
	}

	public void setDiscountdate(Date discountdate) {
		this.discountdate = discountdate;
	}

	public Date getEndorsedate() {
		return endorsedate;
	}

	public void setEndorsedate(Date endorsedate) {
		this.endorsedate = endorsedate;
	}

	public Date getComedate() {
		return comedate;
	}

	public void setComedate(Date comedate) {
		this.comedate = comedate;
	}

	public String getDept() {
		return dept;
	}

	public void setDept(String dept) {
		this.dept = dept;
	}

	public BigDecimal getMoney() {
		return money;
	}

	public void setMoney(BigDecimal money) {
		this.money = money;
	}

	public String getAccdate() {
		return accdate;
	}

	public void setAccdate(String accdate) {
		this.accdate = accdate;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public String getNotesno() {
		return notesno;
	}

	public void setNotesno(String notesno) {
		this.notesno = notesno;
	}

	// Returns null, so a note offers no text description.
	public String getDescription() {
		return null;
	}

	public void setCashempid(Long cashempid) {
		this.cashempid = cashempid;
	}

	public Long getCashempid() {
		return cashempid;
	}

	public void setDiscountempid(Long discountempid) {
		this.discountempid = discountempid;
	}

	public Long getDiscountempid() {
		return discountempid;
	}

	public void setEndorseid(Long endorseid) {
		this.endorseid = endorseid;
	}

	public Long getEndorseid() {
		return endorseid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public Long getCompanyid() {
		return companyid;
	}

	public void setBankid(Long bankid) {
		this.bankid = bankid;
	}

	public Long getBankid() {
		return bankid;
	}

}
