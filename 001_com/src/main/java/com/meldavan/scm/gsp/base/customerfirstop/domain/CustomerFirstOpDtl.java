/*
 * Persists one license line of a customer first-operation record in gsp_customer_first_license,
 * linking a CompanyLicenseDtl to its CustomerFirstOp header. As in the header, the @Transient
 * associations are not mapped by JPA: licenseid, checkmanid and operationid are the stored keys,
 * while the object references feed the dotted paths in getAllProperties. setParentEntity ties a
 * row to its header object. getEffectivedate works out the days left on the linked license each
 * time it is read.
 */
package com.meldavan.scm.gsp.base.customerfirstop.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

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

/**
 * 相关证照类别.
 * 
 */
@Entity
 @Table(name = "gsp_customer_first_license")
public class CustomerFirstOpDtl extends EOTEntity{

    private static final long serialVersionUID = 1L;
	/**
	 * Primary key, drawn from the database sequence gsp_customer_first_license_seq.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_customer_first_license_seq")
    @SequenceGenerator(name = "gsp_customer_first_license_seq", sequenceName = "gsp_customer_first_license_seq")
	private Long operationdtlid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="licenseid")
    private CompanyLicenseDtl companyLicenseDtl;
	@Column(name="CHECKEDFLAG")
	private Long checkedflag;                       // 审核选择标记
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="checkmanid",referencedColumnName="employeeid")
    private Employee checkMan;
	@Column(name="CHECKDATE")
	private Date checkdate;                   //检查日期

	/**
	 * Not stored in the table; it is held only in memory and listed in getAllProperties.
	 */
	@Transient
    private String isphoto;//是否翻拍
	/**
	 * Holds the last result of getEffectivedate, which overwrites it on every successful call.
	 */
	@Transient
    private String effectivedate;

	public Long getOperationdtlid() {
		return operationdtlid;
	}

	public void setOperationdtlid(Long operationdtlid) {
		this.operationdtlid = operationdtlid;
	}

	public CustomerFirstOpDtl() {
	}

	/**
	 * The EOTDefObj argument is ignored; the only effect is to reset the entity status to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public CustomerFirstOpDtl(EOTDefObj  eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	public String getIsphoto() {
		return isphoto;
	}

	public void setIsphoto(String isphoto) {
		this.isphoto = isphoto;
	}
	
	/**
	 * Counts whole days from today to the license's validenddate. Both instants are formatted and
	 * reparsed as yyyy-MM-dd to drop the time of day, and their millisecond gap is divided by
	 * 86,400,000. Example: an end date three days ahead gives 259,200,000 / 86,400,000 = 3,
	 * returned as "3". An end date of today gives "0", and any earlier date gives 已过期. A missing
	 * license or end date yields null.
	 */
	public String getEffectivedate() {
		// A new formatter is built on each call, so no SimpleDateFormat instance is shared between
		// threads.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date enddate = companyLicenseDtl == null ? null : companyLicenseDtl.getValidenddate();
		try {
			if(enddate == null){
				effectivedate = null;
			}else{
				Date smdate = sdf.parse(sdf.format(new Date()));// 当前时间
				Date bdate = sdf.parse(sdf.format(enddate));// 到期时间
				Calendar cal = Calendar.getInstance();
				cal.setTime(smdate);
				Long time1 = cal.getTimeInMillis();
				cal.setTime(bdate);
				Long time2 = cal.getTimeInMillis();
				Long between_days = (time2 - time1) / (1000 * 3600 * 24);
				if(between_days>=0){
					effectivedate =  between_days.toString();
				}else{
					effectivedate =  "已过期";
				}
			}
		} catch (Exception e) {
			// If parsing throws, the stack trace is printed and the previously stored
			// effectivedate is returned unchanged.
			e.printStackTrace();
		}
		return effectivedate;
	}

	/**
	 * A value set here is replaced on the next getEffectivedate call unless that call throws
	 * inside its try block.
	 */
	public void setEffectivedate(String effectivedate) {
		this.effectivedate = effectivedate;
	}

	/**
	 * Starts as an empty CustomerFirstOp, so getCustomerFirstOp returns an object rather than null
	 * until setParentEntity or setCustomerFirstOp assigns the real header.
	 */
	@Transient
    @ManyToOne(cascade=CascadeType.REFRESH,optional=false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="operationid",referencedColumnName="operationid")
    private CustomerFirstOp customerFirstOp = new CustomerFirstOp();

	/**
	 * customerFirstOp.
	 * @return CustomerFirstOp
	 */
	@Deprecated
	public CustomerFirstOp getCustomerFirstOp() {
        return this.customerFirstOp;
	}

	/**
	 * customerFirstOp.
	 */
	@Deprecated
	public void setCustomerFirstOp(CustomerFirstOp customerFirstOp) {
        this.customerFirstOp = customerFirstOp;
	}
		

	/**
	 * companyLicenseDtl.
	 * @return CompanyLicenseDtl
	 */
	@Deprecated
	public CompanyLicenseDtl getCompanyLicenseDtl() {
		return companyLicenseDtl;
	}


	/**
	 * companyLicenseDtl.
	 */
	@Deprecated
	public void setCompanyLicenseDtl(CompanyLicenseDtl companyLicenseDtl) {
		this.companyLicenseDtl = companyLicenseDtl;
	}


	public Long getCheckedflag() {
		return checkedflag;
	}

	public void setCheckedflag(Long checkedflag) {
		this.checkedflag = checkedflag;
	}			

	/**
	 * checkMan.
	 * @return Employee
	 */
	@Deprecated
	public Employee getCheckMan() {
		return checkMan;
	}


	/**
	 * checkMan.
	 */
	@Deprecated
	public void setCheckMan(Employee checkMan) {
		this.checkMan = checkMan;
	}


	public Date getCheckdate() {
		return checkdate;
	}

	public void setCheckdate(Date checkdate) {
		this.checkdate = checkdate;
	}			

    /**
     * Reports every pair as equal, so no detail row orders before another.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * The companyLicenseDtl.* paths, including those through licenseType, read from the linked
     * license object. They give values only when companyLicenseDtl has been set, since JPA does
     * not load it.
     */
    @Override
    public String[] getAllProperties() {
    	List<String> stringList=new ArrayList<String>();
    	stringList.add("companyLicenseDtl.licenseType.licensename");
    	stringList.add("companyLicenseDtl.licenseType.licensetypeid");
    	stringList.add("companyLicenseDtl.licensecode");
    	stringList.add("companyLicenseDtl.stopreason");
    	stringList.add("companyLicenseDtl.goodsclasscopeids"); 
    	stringList.add("companyLicenseDtl.goodsbusiscopeids"); 
    	stringList.add("companyLicenseDtl.goodsclasscope"); 
    	stringList.add("companyLicenseDtl.goodsbusiscope"); 
    	stringList.add("companyLicenseDtl.usestatus");
    	stringList.add("companyLicenseDtl.filesopcode");

    	
    	stringList.add("companyLicenseDtl.validenddate"); 
    	stringList.add("companyLicenseDtl.validondate"); 
    	stringList.add("companyLicenseDtl.signdepartment");
    	stringList.add("companyLicenseDtl.signdate"); 
    	stringList.add("companyLicenseDtl.maincontent"); 
    	stringList.add("companyLicenseDtl.employeeentrustids"); 
    	stringList.add("companyLicenseDtl.employeeentrust"); 
    	stringList.add("companyLicenseDtl.goodsentrustids");
    	stringList.add("companyLicenseDtl.goodsentrust"); 
    	stringList.add("companyLicenseDtl.year"); 
    	
    	stringList.add("companyLicenseDtl.bankname");
    	stringList.add("companyLicenseDtl.noincludecode");
    	stringList.add("companyLicenseDtl.accno"); 
    	stringList.add("companyLicenseDtl.licenseflag");
    	stringList.add("companyLicenseDtl.entrusttype"); 
    	stringList.add("companyLicenseDtl.licenseid"); 

    	
    	stringList.add("checkedflag");
    	stringList.add("checkMan.employeeId");
    	stringList.add("checkMan.employeeName");
    	stringList.add("checkdate");
    	stringList.add("eotstatus");
        stringList.add("operationdtlid");              	
        stringList.add("customerFirstOp.operationid");
        stringList.add("effectivedate");
        stringList.add("isphoto");

		return stringList.toArray(new String[]{});
	            
	}

    public String getDescription() {
        return null;
    }

    /**
     * The header reference is set first, then the superclass records the parent. A parent that is
     * not a CustomerFirstOp makes the cast throw ClassCastException before super is reached.
     */
    @Override
    public void setParentEntity(EOTEntity parentEntity) {
        this.setCustomerFirstOp((CustomerFirstOp)parentEntity);
        super.setParentEntity(parentEntity);
    }	
			
	/**
	 * Persisted key for companyLicenseDtl, set independently of that object.
	 */
	@Column
	private Long licenseid;

	public  void setLicenseid(Long licenseid){
		this.licenseid=licenseid;
	}

	public Long getLicenseid(){
		return licenseid;
	}		
	/**
	 * Persisted key for checkMan, set independently of that Employee object.
	 */
	@Column
	private Long checkmanid;

	public  void setCheckmanid(Long checkmanid){
		this.checkmanid=checkmanid;
	}

	public Long getCheckmanid(){
		return checkmanid;
	}		
	/**
	 * Stored link to the header's operationid. setParentEntity fills only the customerFirstOp
	 * object, so this column has to be set on its own.
	 */
	@Column
	private Long operationid;
	
	public  void setOperationid(Long operationid){
		this.operationid=operationid;
	}
	
	public Long getOperationid(){
		return operationid;
	}

}
