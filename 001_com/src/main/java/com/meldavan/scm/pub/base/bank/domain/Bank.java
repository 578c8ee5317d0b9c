/*
 * JPA entity for one bank row in pub_bank, with its id drawn from pub_bank_seq. Scalar fields map
 * to columns. The inputMan, companybank and bankContacts objects are @Transient, so JPA neither
 * loads nor stores them, and the raw inputmanid and companyid columns carry the keys. Child
 * contacts move through the EOTEntity child mechanism: getChildsID names the single child form
 * "bankContact", getChildDataByFormId hands out the live list, and distributeChild merges incoming
 * rows from getChilds() into that list before passing control to the parent.
 */
package com.meldavan.scm.pub.base.bank.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "pub_bank")
public class Bank extends EOTEntity 
{
	private static final long serialVersionUID = 1L;
	/**
	 * AUTO strategy with the named generator, so new ids come from the database sequence
	 * pub_bank_seq.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_bank_seq")
    @SequenceGenerator(name = "pub_bank_seq", sequenceName = "pub_bank_seq")
	private Long bankid;

    @Column(name="ACCNO")
	private String accno;
    
    /**
     * Transient, so this object is always null after loading unless set by hand; the persisted key
     * is inputmanid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
    private Employee inputMan;
    
    /**
     * Transient as well; the persisted key is the companyid column further down.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "companyid", referencedColumnName = "companyid", insertable = false, updatable = false)
    private Company companybank;
    
    
    @Column(name="CREDATE")
	private Date credate;
	
	@Column(name="USESTATUS")
	private Long usestatus;
	
	@Column(name="BANKMEMO")
	private String bankmemo;
	
	@Column(name="ENTRYID")
	private Long entryid;
	
	@Column(name="BANKNAME")
	private String bankname;
	
	@Column(name="CORPCODE")
	private String corpcode;
	
	@Column(name="BANKPINYIN")
	private String bankpinyin;
	
	@Column(name="BANKNO")
	private String bankno;
	
	@Column(name="BANKOPCODE")
	private String bankopcode;
	
	
	
	public Long getBankid() {
		return bankid;
	}
	public void setBankid(Long bankid) {
		this.bankid = bankid;
	}
	/**
	 * JPA needs this no-argument constructor to build instances when loading rows.
	 */
	public Bank(){
		
	}
	
	/**
	 * Only sets eotstatus to EOTSTATUS_NULL; the eotDefObj argument is not read.
	 */
	public Bank(EOTDefObj eotDefObj){

		super.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}
	
	
	public String getAccno(){
		return accno;
	}
	
	public void setAccno(String accno){
		this.accno=accno;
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
	
	public Long getUsestatus(){
		return usestatus;
	}
	/**
	 * Overrides an EOTEntity setter, so base-class code that sets usestatus writes into this
	 * field.
	 */
	@Override
	public void setUsestatus(Long usestatus){
		this.usestatus=usestatus;
	}
	
	public String getBankmemo(){
		return bankmemo;
	}
	
	public void setBankmemo(String bankmemo){
		this.bankmemo=bankmemo;
	}
	
	public String getBankname(){
		return bankname;
	}
	
	public void setBankname(String bankname){
		this.bankname=bankname;
	}
	
	public String getCorpcode(){
		return corpcode;
	}
	
	public void setCorpcode(String corpcode){
		this.corpcode=corpcode;
	}
	
	public String getBankpinyin(){
		return bankpinyin;
	}
	
	public void setBankpinyin(String bankpinyin){
		this.bankpinyin=bankpinyin;
	}
	
	public String getBankno(){
		return bankno;
	}
	
	public void setBankno(String bankno){
		this.bankno=bankno;
	}
	
	public String getBankopcode(){
		return bankopcode;
	}
	
	public void setBankopcode(String bankopcode){
		this.bankopcode=bankopcode;
	}
	@Deprecated
	public Company getCompanybank() {
		return companybank;
	}
	
	@Deprecated
	public void setCompanybank(Company companybank) {
		this.companybank = companybank;
	}
	
	
	//begin bankContacts
	@Transient
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "bank", fetch = FetchType.LAZY)
	private List<BankContact> bankContacts=new ArrayList<>();
	/**
	 * The list starts as an empty ArrayList and is handed out by reference, so callers that change
	 * it change this entity's children.
	 */
	@Deprecated
	public List<BankContact> getBankContacts() {
		return bankContacts;
	}
	@Deprecated
	public void setBankContacts(List<BankContact> bankContacts) {
		this.bankContacts = bankContacts;
	}
	
	/**
	 * Returns the live contact list for "bankContact" and null for any other form id; the raw List
	 * lets the BankContact list pass as List<EOTEntity>.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {

		if("bankContact".equals(childFormId)){

			List details=getBankContacts();
			return details;
			
		}
		
		return null;

	}
	
	/**
	 * The only child form id; it must match the string tested in getChildDataByFormId and
	 * distributeChild.
	 */
	public String[] getChildsID() {

		return new String[]{"bankContact"};

	}
	//end bankContacts
	
	@Column
	private Long inputmanid;
	/**
	 * Key column behind the transient inputMan; setInputMan does not update it.
	 */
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
	 * Key column behind the transient companybank; setting companybank does not change it.
	 */
	public void setCompanyid(Long companyid) 
	{
		this.companyid=companyid;
	}
	public Long getCompanyid() 
	{
		return companyid;
	}

	public Long getEntryid()
	{
		return entryid;
	}
	public void setEntryid(Long entryid)
	{
		this.entryid=entryid;
	}
	
	/**
	 * For "bankContact", merges the incoming list into bankContacts. A contact already present (by
	 * equals) is replaced by its deepClone at the end of the list, and a new contact is appended.
	 * For example, existing [A] and incoming [A, B] become [A', B], where A' is a clone of A.
	 */
	@Override
	public void distributeChild(String childFormId) 
	{		
		// This is null when getChilds() has no entry for the form id, which the null check below
		// handles.
		List list=(List)this.getChilds().get(childFormId);
		
		if("bankContact".equals(childFormId))
		{
			List<BankContact> detailsData=(List<BankContact>)this.getBankContacts();
			// Needed because setBankContacts can store null, and the loop below adds to this list.
			if(detailsData==null)
			{
				detailsData=new ArrayList<BankContact>();
				this.setBankContacts(detailsData);
			}
			
			// with no incoming contacts the parent distribution is skipped as well
			if (list == null || list.size() <= 0)
			{
				return;
			}
			for (int i = 0; i < list.size(); i++)
			{
				if(detailsData.contains((BankContact)list.get(i)))
				{
					try 
					{
						// The clone is taken before the removal, so if deepClone throws, the
						// matching element stays and the incoming object is appended beside it.
						EOTEntity entity=((BankContact)list.get(i)).deepClone();
						detailsData.remove((BankContact)list.get(i));
						detailsData.add((BankContact)entity);
					} 
					catch (Exception e) 
					{
						e.printStackTrace();
						detailsData.add((BankContact)list.get(i));
					}
				}
				else
				{
					detailsData.add((BankContact)list.get(i));   
				}
			}
		}
		// Form ids other than "bankContact" go straight to the parent.
		super.distributeChild(childFormId);
	}
	
	/**
	 * Every bank compares equal, so a stable sort leaves banks in their input order.
	 */
	public int compareTo(Object o) {

		return 0;

	}
	/**
	 * The inputMan.* paths go through the transient inputMan, which holds a value only after
	 * setInputMan is called.
	 */
	@Override
	public String[] getAllProperties() {

		return new String[]{"accno","inputMan.employeeId","entryid","inputMan.employeeName","credate","usestatus","bankmemo","bankname","corpcode","bankpinyin","bankno","bankopcode","bankid"};

	}

	/**
	 * Same paths as getAllProperties except entryid.
	 */
	public String[] getllPropertiesNew(){
		return new String[]{"accno","inputMan.employeeId","inputMan.employeeName","credate","usestatus","bankmemo","bankname","corpcode","bankpinyin","bankno","bankopcode","bankid"};
	}
	
	/**
	 * Always null.
	 */
	public String getDescription() {

		return null;

	}
	
}
