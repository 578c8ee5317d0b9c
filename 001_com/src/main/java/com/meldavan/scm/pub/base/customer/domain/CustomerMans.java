/*
 * Contact record for one customer, mapped to pub_company_info. It holds address, phone, fax, mail
 * and contact person, a company function code, an employee id and input audit fields. The numeric
 * columns companyid and inputmanid store the keys. The customer and inputMan references over the
 * same columns are transient and set through their accessors, the customer also through
 * setParentEntity. getAllProperties exposes the plain fields and dotted paths through those
 * references.
 */
package com.meldavan.scm.pub.base.customer.domain;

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
public class CustomerMans extends EOTEntity {

	private static final long serialVersionUID = 1L;

    /**
     * Key drawn through the pub_company_info_seq generator. GenerationType.AUTO leaves the
     * strategy to the provider, and the named generator points it at that sequence.
     */
    @Id    
    @GeneratedValue(strategy = GenerationType.AUTO ,generator="pub_company_info_seq")
    @SequenceGenerator(name="pub_company_info_seq", sequenceName="pub_company_info_seq")
    private Long companyinfoid;
     
     @Column(name="PERSONNO")
     private String personno;
     /**
      * This is the stored key. The inputMan reference below shares the column but is transient, so
      * setting inputMan never changes inputmanid; callers keep the two in step.
      */
     @Column(name="inputmanid")
    private Long inputmanid;
     
 	@Transient
	@ManyToOne
 	@Fetch(FetchMode.JOIN)
 	@JoinColumn(name="INPUTMANID" ,referencedColumnName="employeeId")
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
     
     /**
      * Stored key of the owning customer. setParentEntity sets only the customer reference, not
      * this column, so the two can differ until a caller copies customid here.
      */
     @Column(name="companyid")
     private Long companyid;
   



    public Long getCompanyinfoid() {
        return companyinfoid;
    }


    public void setCompanyinfoid(Long companyinfoid) {
        this.companyinfoid = companyinfoid;
    }
	public CustomerMans() {
		
	}

	/**
	 * The argument is ignored; only the platform status is set to EOTSTATUS_NULL.
	 */
	public CustomerMans(EOTDefObj eotDefObj) {
    	setEotstatus(EOTConstant.EOTSTATUS_NULL);   
	}

	@Deprecated
    public Customer getCustomer() {
		return customer;
	}
	@Deprecated
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	@Transient
	@ManyToOne(cascade=CascadeType.REFRESH,optional=false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn( name = "companyid",referencedColumnName="customid") // 定义外键名称
    private Customer customer;
	
    @Column(name="EMPLOYEEID")
    private Long employeeid;
    
    public Long getEmployeeid() {
		return employeeid;
	}


	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}


	/**
	 * Always 0: every record ranks equal to any object.
	 */
	public int compareTo(Object o){
    	return 0;
    }
    
	public String getPersonno() {
		return personno;
	}

	public void setPersonno(String personno) {
		this.personno = personno;
	}

	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	 

	public String getZonecode() {
		return zonecode;
	}

	public void setZonecode(String zonecode) {
		this.zonecode = zonecode;
	}

	public String getPostcode() {
		return postcode;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getContactman() {
		return contactman;
	}

	public void setContactman(String contactman) {
		this.contactman = contactman;
	}

	public Long getCompanyfunction() {
		return companyfunction;
	}

	public void setCompanyfunction(Long companyfunction) {
		this.companyfunction = companyfunction;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}


	public Long getCompanyid() {
		return companyid;
	}


	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}


	/**
	 * customer.customid and the inputMan paths read through the transient references, so their
	 * values depend on those references being set, not on companyid or inputmanid.
	 */
	public String[] getAllProperties(){
        String[] propertys = { 
        		"personno", "inputMan.employeeId", "inputMan.employeeName", 
        		"credate", "memo",  
        		"zonecode", "postcode", "addr", 
        		"fax", "email", "mobile", "telephone",
        		"contactman", "companyfunction","customer.customid","companyinfoid","employeeid"
                };
        
        return propertys;
    }


	/**
	 * Always null; no description is built for this record.
	 */
	public String getDescription() {
		return null;
	}
	
	/**
	 * Casts the parent to Customer, so a parent of another type throws ClassCastException before
	 * the superclass is told. A null parent clears the customer.
	 */
	@Override
    public void setParentEntity(EOTEntity parentEntity){
		setCustomer((Customer)parentEntity);
		super.setParentEntity(parentEntity);
    	
    }
}
