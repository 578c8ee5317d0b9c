/*
 * JPA entity for a bank contact, stored in table pub_company_info with ids from
 * pub_company_info_seq. Contact details such as address, phone, fax, email and contact person map
 * to columns. The inputMan and bank objects are @Transient, so the stored links are the raw
 * inputmanid and companyid columns. Bank holds these as its "bankContact" children, and
 * BankContactDao reads and writes them.
 */
package com.meldavan.scm.pub.base.bank.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.Date;

import javax.persistence.CascadeType;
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
@Table(name = "pub_company_info")
public class BankContact extends EOTEntity 
{
	private static final long serialVersionUID = 1L;
	/**
	 * New ids come from the sequence pub_company_info_seq.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_company_info_seq")
    @SequenceGenerator(name = "pub_company_info_seq", sequenceName = "pub_company_info_seq")
	private Long companyinfoid;

    @Column(name="PERSONNO")
	private String personno;
	
	
    /**
     * Transient, so it is null after loading; inputmanid is the stored key.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
    private Employee inputMan;
    
    
    @Column(name="CREDATE")
	private Date credate;
	
	@Column(name="MEMO")
	private String memo;
	
	@Column(name="ZONECODE")
	private String zonecode;
	
	@Column(name="POSTCODE")
	private String postcode;
	
	@Column(name="ADDR")
	private String addr;
	
	@Column(name="FAX")
	private String fax;
	
	@Column(name="EMAIL")
	private String email;
	
	@Column(name="MOBILE")
	private String mobile;
	
	@Column(name="TELEPHONE")
	private String telephone;
	
	@Column(name="CONTACTMAN")
	private String contactman;
	
    @Column(name="COMPANYFUNCTION")
	private Long companyfunction;
	
	
	public Long getCompanyinfoid() {
		return companyinfoid;
	}
	public void setCompanyinfoid(Long companyinfoid) {
		this.companyinfoid = companyinfoid;
	}
	public BankContact(){
		
	}
	
	/**
	 * Only sets eotstatus to EOTSTATUS_NULL; the argument is not read.
	 */
	public BankContact(EOTDefObj eotDefObj){

		super.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}
	
	
	public String getPersonno(){
		return personno;
	}
	
	public void setPersonno(String personno){
		this.personno=personno;
	}
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Date getCredate(){
		return credate;
	}
	
	public void setCredate(Date credate){
		this.credate=credate;
	}
	
	public String getMemo(){
		return memo;
	}
	
	public void setMemo(String memo){
		this.memo=memo;
	}
	
	public String getZonecode(){
		return zonecode;
	}
	
	public void setZonecode(String zonecode){
		this.zonecode=zonecode;
	}
	
	public String getPostcode(){
		return postcode;
	}
	
	public void setPostcode(String postcode){
		this.postcode=postcode;
	}
	
	public String getAddr(){
		return addr;
	}
	
	public void setAddr(String addr){
		this.addr=addr;
	}
	
	public String getFax(){
		return fax;
	}
	
	public void setFax(String fax){
		this.fax=fax;
	}
	
	public String getEmail(){
		return email;
	}
	
	public void setEmail(String email){
		this.email=email;
	}
	
	public String getMobile(){
		return mobile;
	}
	
	public void setMobile(String mobile){
		this.mobile=mobile;
	}
	
	public String getTelephone(){
		return telephone;
	}
	
	public void setTelephone(String telephone){
		this.telephone=telephone;
	}
	
	public String getContactman(){
		return contactman;
	}
	
	public void setContactman(String contactman){
		this.contactman=contactman;
	}
	
    public Long getCompanyfunction(){
		return companyfunction;
	}
	
	public void setCompanyfunction(Long companyfunction){
		this.companyfunction=companyfunction;
	}
	
	
	//begin banks
	@Transient
	@ManyToOne(cascade = CascadeType.REFRESH, optional = false)
	@Fetch(FetchMode.JOIN)
    @JoinColumn(name = "companyid", referencedColumnName = "bankid")
	private Bank bank=new Bank();
	/**
	 * The field starts as a new empty Bank, so this getter returns a Bank with a null bankid until
	 * setBank replaces it.
	 */
	@Deprecated
	public Bank getBank() {
		return bank;
	}
	/**
	 * Only replaces the object; companyid is not changed, so the stored link must be set
	 * separately.
	 */
	@Deprecated
	public void setBank(Bank bank) {
		this.bank = bank;
	}
	//end banks
	
	@Column
	private Long inputmanid;
	public void setInputmanid(Long inputmanid) 
	{
		this.inputmanid=inputmanid;
	}
	public Long getInputmanid() 
	{
		return inputmanid;
	}
	@Column
	private Long companyid;
	/**
	 * This column is the one the bank join names against Bank.bankid; it is the persisted link to
	 * the owning bank.
	 */
	public void setCompanyid(Long companyid) 
	{
		this.companyid=companyid;
	}
	public Long getCompanyid() 
	{
		return companyid;
	}
	
	/**
	 * Every contact compares equal to every other.
	 */
	public int compareTo(Object o) {

		return 0;

	}
	/**
	 * The bank.bankid and bank.bankname paths read the bank field, which by default is the empty
	 * Bank built at construction.
	 */
	@Override
	public String[] getAllProperties() {

		return new String[]{"personno","inputMan.employeeId","inputMan.employeeName","credate","memo","zonecode","postcode","addr","fax","email","mobile","telephone","contactman","companyfunction","bank.bankid","bank.bankname","companyinfoid"};

	}

	
	/**
	 * Always null.
	 */
	public String getDescription() {

		return null;

	}
	
}
