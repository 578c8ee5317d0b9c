/*
 * Customer master record mapped to pub_customer. It extends SuperCustomer with references to
 * currency, country, city, entry customer, two employees and license class, plus four child lists.
 * A generic form layer reaches the children by string id: getChildsID names the ids,
 * getChildDataByFormId hands back the matching live list, and distributeChild merges the list held
 * in getChilds() for one id into the matching field and then hands the id on to SuperCustomer. The
 * id strings must stay identical across those three methods. getAllProperties lists property
 * paths, including dotted paths into the references, and changeToCustomer builds a reduced copy.
 */
package com.meldavan.scm.pub.base.customer.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.city.domain.City;
import com.meldavan.platform.common.country.domain.Country;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClass;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;

import java.util.ArrayList;
import java.util.List;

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
@Table(name = "pub_customer")
public class Customer extends SuperCustomer {
    
	private static final long serialVersionUID = 1L;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="FMID")
	private ForMoney forMoney;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="countryid")
    private Country country;
    /**
     * In-memory selection flag; nothing here reads it except isSelected.
     */
    @Transient
    private boolean selected;
    
    @Transient
    @ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="cityid")
	private City city;
    
	@Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="cityid")
    private EntryCustomer entryCustomer;
	
	public Customer(){
	}
	
	/**
	 * Sets only the key. The other fields stay null, and the child lists start empty from their
	 * initializers.
	 */
	public Customer(Long customid){
		setCustomid(customid);
	}
	
	/**
	 * The argument is not used; the constructor only sets the platform status to EOTSTATUS_NULL.
	 */
	public Customer(EOTDefObj eotDefObj) {
    	setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

    
    /**
     * The child lists start as empty ArrayLists, so a new Customer never returns null from a child
     * getter unless a setter has stored null.
     */
    @Transient
    @OneToMany(mappedBy="customer", fetch = FetchType.LAZY)
    private List<CustomerMans> customerManss = new ArrayList<CustomerMans>();
    @Transient
    @OneToMany(mappedBy="customer", fetch = FetchType.LAZY)
    private List<CustomerTrPos> customerTrPoss = new ArrayList<CustomerTrPos>();
    @Transient
    @OneToMany(mappedBy="customer", fetch = FetchType.LAZY)
    private List<SaInvInfo> saInvInfos = new ArrayList<SaInvInfo>();
    @Transient
    @OneToMany(mappedBy="customer", fetch = FetchType.LAZY)
    private List<CustomerLicenseDtl> customerLicenseDtls = new ArrayList<CustomerLicenseDtl>();

    public EntryCustomer getEntryCustomer() {
	    return entryCustomer;
	}


	public void setEntryCustomer(EntryCustomer entryCustomer) {
		this.entryCustomer = entryCustomer;
	}


	@Deprecated
    public List<CustomerLicenseDtl> getCustomerLicenseDtls() {
        return customerLicenseDtls;
    }
	@Deprecated
    public void setCustomerLicenseDtls(List<CustomerLicenseDtl> customerLicenseDtls) {
        this.customerLicenseDtls = customerLicenseDtls;
    }
	@Deprecated
    public List<CustomerMans> getCustomerManss() {
        return customerManss;
    }
	@Deprecated
    public void setCustomerManss(List<CustomerMans> customerManss) {
        this.customerManss = customerManss;
    }
    
    
	@Deprecated
	public City getCity() {
		return city;
	}
	@Deprecated
	public void setCity(City city) {
		this.city = city;
	}
		

	/**
	 * Returns the live list for a child form id, not a copy, so a caller that adds or removes
	 * entries changes this customer. An unknown or null id yields null. The double cast through
	 * List<?> reinterprets the typed list as List<EOTEntity> without copying; the cast is
	 * unchecked, so a wrong element added through it only fails later, when it is read back as the
	 * element type.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		
		if ("customerMans".equals(childFormId)) {
			
			List<EOTEntity> details = (List<EOTEntity>) (List<?>) getCustomerManss();
			
			return details;
		}
		
		if ("customerTrPos".equals(childFormId)) {
			
			List<EOTEntity> details = (List<EOTEntity>) (List<?>) getCustomerTrPoss();
			
			return details;
		}		
		if ("saInvInfo".equals(childFormId)) {
			
			List<EOTEntity> details = (List<EOTEntity>) (List<?>) getSaInvInfos();
			
			return details;
		}		
		
		if ("customerLicenseDtl".equals(childFormId)) {
			
			List<EOTEntity> details = (List<EOTEntity>) (List<?>) getCustomerLicenseDtls();
			
			return details;
		}
		return null;
	}
	
	/**
	 * Each id here must match a branch in getChildDataByFormId and distributeChild. An id without
	 * a branch gets null from the first method and no merge from the second.
	 */
	public String[] getChildsID(){
		String[] ids = {"customerMans","customerTrPos","saInvInfo","customerLicenseDtl"};
		return ids;
	}

	/**
	 * Merges the entities stored under childFormId in getChilds() into the matching child list;
	 * the ids differ, so at most one branch runs. A null target list is replaced first, so the
	 * field is non-null after the call even when there is nothing to merge. If the incoming list
	 * is null or empty, the method returns at once and super.distributeChild is not reached.
	 */
	public void distributeChild(String childFormId) {
		// Assumes getChilds() maps each id to a list of entities; each branch then casts the
		// elements to its own child type.
		List<EOTEntity> list=(List<EOTEntity>) getChilds().get(childFormId);
		if ("customerMans".equals(childFormId)) {
			List<CustomerMans> detailsData = getCustomerManss();
			
			if (detailsData == null) {
				detailsData = new ArrayList<CustomerMans>();
				setCustomerManss(detailsData);
			}
			if(list==null || list.size()<=0){
				return ;
			}
			// contains and remove rely on the entity's equals. An element already present is
			// removed and a deepClone of it appended, so it moves to the end; new elements are
			// appended as they are. Example: target [A,B] with incoming [B,C] becomes [A,B',C].
			for(int i=0;i<list.size();i++){
				if(detailsData.contains(list.get(i))){
					try {
						EOTEntity cloneEo=((CustomerMans) list.get(i)).deepClone();					
					detailsData.remove(list.get(i));
					detailsData.add((CustomerMans) cloneEo);
					} catch (Exception e) {
						e.printStackTrace();
						// if cloning fails the original entry is added
						detailsData.add((CustomerMans) list.get(i));
					}
				}else{
					detailsData.add((CustomerMans) list.get(i));
				}
			}
		}
		if ("customerTrPos".equals(childFormId)) {
			List<CustomerTrPos> detailsData = getCustomerTrPoss();
			
			if (detailsData == null) {
				detailsData = new ArrayList<CustomerTrPos>();
				setCustomerTrPoss(detailsData);
			}
			if(list==null || list.size()<=0){
				return ;
			}
			for(int i=0;i<list.size();i++){
				if(detailsData.contains(list.get(i))){
					try {
						EOTEntity cloneEo=((CustomerTrPos) list.get(i)).deepClone();					
					detailsData.remove(list.get(i));
					detailsData.add((CustomerTrPos) cloneEo);
					} catch (Exception e) {
						e.printStackTrace();
						detailsData.add((CustomerTrPos) list.get(i));
					}
				}else{
					detailsData.add((CustomerTrPos) list.get(i));
				}
			}
		}	
		if ("saInvInfo".equals(childFormId)) {
			List<SaInvInfo> detailsData = getSaInvInfos();
			
			if (detailsData == null) {
				detailsData = new ArrayList<SaInvInfo>();
				setSaInvInfos(detailsData);
			}
			if(list==null || list.size()<=0){
				return ;
			}
			for(int i=0;i<list.size();i++){
				if(detailsData.contains(list.get(i))){
					try {
						EOTEntity cloneEo=((SaInvInfo) list.get(i)).deepClone();					
					detailsData.remove(list.get(i));
					detailsData.add((SaInvInfo) cloneEo);
					} catch (Exception e) {
						e.printStackTrace();
						detailsData.add((SaInvInfo) list.get(i));
					}
				}else{
					detailsData.add((SaInvInfo) list.get(i));
				}
			}
		}	
		if ("customerLicenseDtl".equals(childFormId)) {
			List<CustomerLicenseDtl> detailsData = getCustomerLicenseDtls();
			
			if (detailsData == null) {
				detailsData = new ArrayList<CustomerLicenseDtl>();
				setCustomerLicenseDtls(detailsData);
			}
			if(list==null || list.size()<=0){
				return ;
			}
			for(int i=0;i<list.size();i++){
				if(detailsData.contains(list.get(i))){
					try {
						EOTEntity cloneEo=((CustomerLicenseDtl) list.get(i)).deepClone();					
					detailsData.remove(list.get(i));
					detailsData.add((CustomerLicenseDtl) cloneEo);
					} catch (Exception e) {
						e.printStackTrace();
						detailsData.add((CustomerLicenseDtl) list.get(i));
					}
				}else{
					detailsData.add((CustomerLicenseDtl) list.get(i));
				}
			}
		}		
		// Runs for any id, known or not, as long as no branch returned early, so SuperCustomer
		// also gets to distribute the id.
		super.distributeChild(childFormId);
	}
	
	@Deprecated
	public ForMoney getForMoney() {
		return forMoney;
	}

	@Deprecated
	public void setForMoney(ForMoney forMoney) {
		this.forMoney = forMoney;
	}
	
	@Deprecated
	public Country getCountry() {
		return country;
	}
	@Deprecated
	public void setCountry(Country country) {
		this.country = country;
	}
	
	/**
	 * Joins CONFIRMMANID against Employee's employeeId column.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="CONFIRMMANID" ,referencedColumnName="employeeId")
	private Employee confirmMan;
	
	@Deprecated
	public Employee getConfirmMan() {
		return confirmMan;
	}
	@Deprecated
	public void setConfirmMan(Employee confirmMan) {
		this.confirmMan = confirmMan;
	}
	
	/**
	 * Joins INPUTMANID against Employee's employeeId column.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="INPUTMANID" ,referencedColumnName="employeeId")
	private Employee inputMan;
	
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	
	@Deprecated
    public List<CustomerTrPos> getCustomerTrPoss() {
		return customerTrPoss;
	}
	@Deprecated
	public void setCustomerTrPoss(List<CustomerTrPos> customerTrPoss) {
		this.customerTrPoss = customerTrPoss;
	}
	
	@Deprecated
	public List<SaInvInfo> getSaInvInfos() {
		return saInvInfos;
	}
	@Deprecated
	public void setSaInvInfos(List<SaInvInfo> saInvInfos) {
		this.saInvInfos = saInvInfos;
	}

	/**
	 * Joins LICENSECLASSID against LicenseClass's docid column. changeToCustomer copies both this
	 * reference and licenseclassid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="LICENSECLASSID" ,referencedColumnName="docid")
	private LicenseClass licenseClass;
	
	@Deprecated
	public LicenseClass getLicenseClass() {
		return licenseClass;
	}
	@Deprecated
	public void setLicenseClass(LicenseClass licenseClass) {
		this.licenseClass = licenseClass;
	}

	/**
	 * Always returns 0, so every customer ranks equal to any object. A stable sort such as
	 * Collections.sort therefore leaves the order unchanged.
	 */
	public int compareTo(Object o){
    	return 0;
    }
	
	/**
	 * Plain names are single fields. Dotted names walk through a reference, e.g.
	 * city.province.provincename goes from the city to its province and reads the province name. A
	 * new array is built on every call, so a caller may change it.
	 */
	public String[] getAllProperties(){
        String[] propertys = { "fmid", "forMoney.fmid", "forMoney.fmopcode", 
        				"forMoney.fmname", "forMoney.fmrate", "forMoney.fmsign","confirmdate",
        				"confirmmanid","confirmMan.employeeId","confirmMan.employeeName", 
        				"initflag","medicode","gspcategoryid","legalperson","zone","taxnumber",
        				"gspflag","address","registadd","customertype","countryid","country.countryid",
        				"country.countryname","country.countryopcode","cityid","city.cityid",
        				"city.cityname","city.cityopcode","city.province.provinceid","city.province.provincename",
        				"usestatus","inputmanid","inputMan.employeeId","inputMan.employeeName", 
        				"credate","memo","customname","corpcode", "custompinyin","customno", 
        				"customopcode","customid","licenseclassid","licenseClass.classopcode", 
        				"licenseClass.classname", "licenseClass.docid","sortport","entryCustomer.gspusestatus",
        				"entryCustomer.sausestatus","comperson","quaperson","reportno","customlevel",
        				"wzcbflag" };
        return propertys;
    }
    

    /**
     * Returns a new Customer that copies the key plus the naming, code, status, tax, address, init
     * and license fields. The licenseClass reference is shared, not cloned. Currency, country,
     * city, employees, dates and memo stay unset. The copy's child lists are its own empty lists,
     * so changes to them never reach this customer.
     */
    public Customer changeToCustomer(){
    	Customer cus = new Customer();
    	cus.setCustomid(this.getCustomid());
    	cus.setCustomname(this.getCustomname());
    	cus.setCustomno(this.getCustomno());
    	cus.setCustomertype(this.getCustomertype());
    	cus.setCustomopcode(this.getCustomopcode());
    	cus.setCustompinyin(this.getCustompinyin());
    	cus.setUsestatus(this.getUsestatus());
    	cus.setGspflag(this.getGspflag());
    	cus.setLicenseClass(this.getLicenseClass());
    	cus.setZone(this.getZone());
    	cus.setTaxnumber(this.getTaxnumber());
    	cus.setCorpcode(this.getCorpcode());
    	cus.setLegalperson(this.getLegalperson());
    	cus.setMedicode(this.getMedicode());
    	cus.setRegistadd(this.getRegistadd());
    	cus.setAddress(this.getAddress());
    	cus.setInitflag(this.getInitflag());
    	cus.setLicenseclassid(this.getLicenseclassid());
    	return cus;
    }

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
}
