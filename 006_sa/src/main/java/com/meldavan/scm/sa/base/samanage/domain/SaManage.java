/*
 * Master record of a sales area in BMS_SA_MANAGE, storing customer, sales manager, creator,
 * department, creation date and memo as id and value columns. It owns three in-memory child lists
 * of surveys, goods changes and plan details, each tied to a form id string. The framework asks
 * getChildsID for those ids, reads a list with getChildDataByFormId, and merges incoming rows with
 * distributeChild, which takes them from getChilds() under the same id. The id strings in all
 * three methods must match exactly; an id missing from a method makes that method ignore the list.
 */
package com.meldavan.scm.sa.base.samanage.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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

/**
 *  区域主WPO 
 */
@Entity
@Table(name="BMS_SA_MANAGE")
public class SaManage extends EOTEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * Primary key taken from the BMS_SA_MANAGE_seq database sequence; child rows such as
	 * HosGoodsChange refer to it through their manageid column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SA_MANAGE_seq")
	@SequenceGenerator(name = "BMS_SA_MANAGE_seq", sequenceName = "BMS_SA_MANAGE_seq")
	private Long manageid;//区域ID
	
	public Long getManageid() {
		return manageid;
	}
	public void setManageid(Long manageid) {
		this.manageid = manageid;
	}


	@Column(name="COMPANYID")
	private Long companyid;//客户ID   
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name="companyid") 
	private Company company;//客户
	
	@Column(name="SALERID")
	private Long salerid;//销售经理 
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name="salerid",referencedColumnName="employeeId") 
	private Employee saler;//销售经理
	
	@Column(name="INPUTMANID")
	private Long inputmanid;//建单人
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name="inputmanid",referencedColumnName="employeeId") 
	private Employee inputMan;//建单人
	
	@Column(name="ENTRYID")
	private Long entryid;//部门ID   
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name="entryid") 
	private Entry entry;//部门
	
	@Column(name="CREDATE")
	private Date credate;//建单日期
	
	@Column(name="MEMO")
	private String memo;

	public SaManage(){super();}
	
	public SaManage(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	@Deprecated
	public Company getCompany() {
		return company;
	}
	@Deprecated
	public void setCompany(Company company) {
		this.company = company;
	}

	public Long getSalerid() {
		return salerid;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	@Deprecated
	public Employee getSaler() {
		return saler;
	}
	@Deprecated
	public void setSaler(Employee saler) {
		this.saler = saler;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	@Deprecated
	public Entry getEntry() {
		return entry;
	}
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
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
	
	/**
	 * Starts as an empty list, so the null checks in distributeChild only take effect after
	 * setSaResearchs(null) has been called.
	 */
	@Transient
	@OneToMany(mappedBy="saManage",fetch=FetchType.LAZY)
	private List<SaResearch> saResearchs=new ArrayList<SaResearch>();
	@Deprecated
	public List<SaResearch> getSaResearchs() {
		return saResearchs;
	}

	@Deprecated
	public void setSaResearchs(List<SaResearch> saResearchs) {
		this.saResearchs = saResearchs;
	}
	
	@Transient
	@OneToMany(mappedBy="saManage",fetch=FetchType.LAZY)
	private List<HosGoodsChange> hosGoodsChanges=new ArrayList<HosGoodsChange>();
	@Deprecated
	public List<HosGoodsChange> getHosGoodsChanges() {
		return hosGoodsChanges;
	}

	@Deprecated
	public void setHosGoodsChanges(List<HosGoodsChange> hosGoodsChanges) {
		this.hosGoodsChanges = hosGoodsChanges;
	}
	
	@Transient
	@OneToMany(mappedBy="saManage",fetch=FetchType.LAZY)
	private List<SaPlanDtl> saPlanDtls=new ArrayList<SaPlanDtl>();
	@Deprecated
	public List<SaPlanDtl> getSaPlanDtls() {
		return saPlanDtls;
	}

	@Deprecated
	public void setSaPlanDtls(List<SaPlanDtl> saPlanDtls) {
		this.saPlanDtls = saPlanDtls;
	}

	/**
	 * Hands back the held list itself, not a copy, so a caller that adds or removes items changes
	 * this master's children directly. A form id other than the three known ones gives null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("saResearch".equals(childFormId)){
			List details = this.getSaResearchs();
			return details;
		}
		if ("hosGoodsChange".equals(childFormId)){
			List details = this.getHosGoodsChanges();
			return details;
		}
		if ("saPlanDtl".equals(childFormId)){
			List details = this.getSaPlanDtls();
			return details;
		}
		return null;
	}

	/**
	 * These ids must match, in spelling, the strings tested in getChildDataByFormId and
	 * distributeChild.
	 */
	public String[] getChildsID() {
		return new String[]{"saResearch","hosGoodsChange","saPlanDtl",};
	}

	/**
	 * Merges the incoming rows for one child form into the matching list. An incoming row that
	 * equals one already held replaces it with a deep copy of the incoming row, appended at the
	 * end; other rows are simply appended. For example, held [A, B] and incoming [B2, C], where B2
	 * equals B, gives [A, copy of B2, C].
	 */
	@Override
	public void distributeChild(String childFormId) {
		List<EOTEntity> childsParam = (List<EOTEntity>) this.getChilds().get(childFormId);
		if ("saResearch".equals(childFormId)){
			 List<SaResearch> detailsData = (List<SaResearch>) this.getSaResearchs();
			if (detailsData == null) { 
				detailsData = new ArrayList<SaResearch>(); 
				this.setSaResearchs(detailsData);
			} 
			// An empty or missing incoming list returns here and skips super.distributeChild. A
			// form id matching none of the three branches still reaches the superclass call.
			if (childsParam==null||childsParam.size()<=0){ return;}
			for(int i=0;i<childsParam.size();i++){
				 if(detailsData.contains((SaResearch)childsParam.get(i))){ 
			    		try { 
							 // The clone is made before the remove, so if deepClone throws, the
							 // held row stays and the incoming row is appended after the catch as
							 // well.
							 SaResearch detailData=(SaResearch)childsParam.get(i).deepClone();
							 detailsData.remove((SaResearch)childsParam.get(i));
							 detailsData.add(detailData);
							continue;
						} catch (ClassNotFoundException | IOException e) {
							e.printStackTrace();
						} 
			    	} 
				 detailsData.add((SaResearch)childsParam.get(i));
			} 
		}
		// Same merge as the survey branch, applied to hosGoodsChanges.
		if ("hosGoodsChange".equals(childFormId)){
			 List<HosGoodsChange> detailsData = (List<HosGoodsChange>) this.getHosGoodsChanges();
			if (detailsData == null) { 
				detailsData = new ArrayList<HosGoodsChange>(); 
				this.setHosGoodsChanges(detailsData);
			} 
			if (childsParam==null||childsParam.size()<=0){ return;}
			for(int i=0;i<childsParam.size();i++){
				 if(detailsData.contains((HosGoodsChange)childsParam.get(i))){ 
			    		try { 
							 HosGoodsChange detailData=(HosGoodsChange)childsParam.get(i).deepClone();
							 detailsData.remove((HosGoodsChange)childsParam.get(i));
							 detailsData.add(detailData);
							continue;
						} catch (ClassNotFoundException | IOException e) {
							e.printStackTrace();
						} 
			    	} 
				 detailsData.add((HosGoodsChange)childsParam.get(i));
			} 
		}
		// Same merge again, applied to saPlanDtls.
		if ("saPlanDtl".equals(childFormId)){
			 List<SaPlanDtl> detailsData = (List<SaPlanDtl>) this.getSaPlanDtls();
			if (detailsData == null) { 
				detailsData = new ArrayList<SaPlanDtl>(); 
				this.setSaPlanDtls(detailsData);
			} 
			if (childsParam==null||childsParam.size()<=0){ return;}
			for(int i=0;i<childsParam.size();i++){
				 if(detailsData.contains((SaPlanDtl)childsParam.get(i))){ 
			    		try { 
							 SaPlanDtl detailData=(SaPlanDtl)childsParam.get(i).deepClone();
							 detailsData.remove((SaPlanDtl)childsParam.get(i));
							 detailsData.add(detailData);
							continue;
						} catch (ClassNotFoundException | IOException e) {
							e.printStackTrace();
						} 
			    	} 
				 detailsData.add((SaPlanDtl)childsParam.get(i));
			} 
		}
		super.distributeChild(childFormId);
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Unlike the child classes, this list includes eotstatus, and it reaches related records
	 * through nested paths such as saler.employeeName and entry.entryname.
	 */
	public String[] getAllProperties() {
		return new String[]{
 "company.companyid","company.companyname","company.companyopcode","saler.employeeName","saler.employeeId","inputMan.employeeId","inputMan.employeeName","entry.entryname","entry.entryid","credate","memo","eotstatus","manageid"
		};
	}
	public String getDescription() {
		return null;
	}
}
