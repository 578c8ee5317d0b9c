/*
 * Maps one header row of table bms_st_era_doc and keeps its detail rows in an in-memory list that
 * the EOTEntity child framework reaches by the form ID "proxiesInOrderDtl". Links to employee,
 * company and storage are stored as plain Long key columns. The matching object fields are marked
 * @Transient, so JPA neither loads nor stores them, and they hold only what callers set.
 * getChildsID names the one child form, getChildDataByFormId returns that form's list, and
 * distributeChild merges rows from the inherited getChilds() map into the list before calling the
 * superclass. All three must use the same form ID string.
 */
package com.meldavan.scm.st.order.proxiesinorder.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;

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
@Table(name="bms_st_era_doc")
public class ProxiesInOrder extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
    /**
     * Key drawn from sequence bms_st_era_doc_seq. Each detail row's eraid column refers back to
     * it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_era_doc_seq")
	@SequenceGenerator(name = "bms_st_era_doc_seq", sequenceName = "bms_st_era_doc_seq")
	private Long eraid;
	
	@Column(name="CREDATE")
	private Date credate;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid" ,referencedColumnName="employeeId")
	private Employee inputMan;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="companyid")
	private Company company;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="storageid")
	private Storage storage;
	@Column(name="INOUTFLAG")
	private Long inoutflag;
	@Column(name="COMEFROM")
	private Long comefrom;
	@Column(name="GOTO")
	private Long gotos;
	@Column(name="MEMO")
	private String memo;
	@Column(name="REASON")
	private Long reason;
	@Column(name="USESTATUS")
	private Long usestatus;
	@Column(name="RGDTLID")
	private Long rgdtlid;
	
	
	public Long getEraid() {
		return eraid;
	}
	public void setEraid(Long eraid) {
		this.eraid = eraid;
	}

	public ProxiesInOrder(){
	}
	
	/**
	 * The argument is ignored. Only the entity status is set, to EOTSTATUS_NULL, which the
	 * no-argument constructor leaves at the inherited default.
	 */
	public ProxiesInOrder(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	public Long getRgdtlid() {
		return rgdtlid;
	}
	public void setRgdtlid(Long rgdtlid) {
		this.rgdtlid = rgdtlid;
	}
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	@Deprecated
	public Company getCompany() {
		return company;
	}
	@Deprecated
	public void setCompany(Company company) {
		this.company = company;
	}
	@Deprecated
	public Storage getStorage() {
		return storage;
	}
	@Deprecated
	public void setStorage(Storage storage) {
		this.storage = storage;
	}
	public Long getInoutflag() {
		return inoutflag;
	}
	public void setInoutflag(Long inoutflag) {
		this.inoutflag = inoutflag;
	}
	public Long getComefrom() {
		return comefrom;
	}
	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}
	public Long getGotos() {
		return gotos;
	}
	public void setGotos(Long gotos) {
		this.gotos = gotos;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public Long getReason() {
		return reason;
	}
	public void setReason(Long reason) {
		this.reason = reason;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	/**
	 * Overrides the EOTEntity setter, so inherited code that sets the use status writes the field
	 * mapped to the USESTATUS column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
    @Transient 
    @OneToMany(cascade = CascadeType.ALL, mappedBy="proxiesInOrder",fetch=FetchType.LAZY)
    private List<ProxiesInOrderDtl> proxiesInOrderDtls = new ArrayList<ProxiesInOrderDtl>();
    
	/**
	 * Persisted key columns paired with the transient inputMan, company and storage objects. No
	 * code here copies one into the other, so callers must set both.
	 */
	@Column
	private Long inputmanid;
    @Column
	private Long companyid;
    @Column
	private Long storageid;
    
    @Deprecated
	public List<ProxiesInOrderDtl> getProxiesInOrderDtls(){
		return this.proxiesInOrderDtls;
	}
    @Deprecated
	public void setProxiesInOrderDtls(List<ProxiesInOrderDtl> proxiesInOrderDtls){
		this.proxiesInOrderDtls = proxiesInOrderDtls;
	}
	
	/**
	 * Returns the detail list itself, not a copy, for "proxiesInOrderDtl", and returns null for
	 * any other form ID, including null.
	 */
	public List<EOTEntity> getChildDataByFormId(String formId){
			List list;
		if("proxiesInOrderDtl".equals(formId)){
			list = this.getProxiesInOrderDtls();
		}else{
			list = null;
		}
		return list;
	}
	public String[] getChildsID(){
		String[] childsID = new String[] {
					"proxiesInOrderDtl"
		} ;
		return childsID;
	}
	@Override 
	@SuppressWarnings ("unchecked")
	public void distributeChild(String formId){
		List<com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrderDtl> childList = (List<com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrderDtl>) this.getChilds().get(formId);
		if("proxiesInOrderDtl".equals(formId)){
			List<ProxiesInOrderDtl> detailsData = this.getProxiesInOrderDtls();
			// A caller may have set the list to null, so a fresh list is installed before any row
			// is added.
			if(detailsData == null){
				detailsData = new ArrayList<ProxiesInOrderDtl>();
				this.setProxiesInOrderDtls(detailsData);
			}
			
			// With no incoming rows the method returns here, so the superclass call at the end is
			// skipped for this form ID.
			if(childList == null || childList.size()<=0){
				return;
			}
			for(int i=0;i<childList.size();i++){
				// contains and remove use the rows' equals. A row already present is removed and
				// its deep clone is appended, so details [A, B] merged with incoming [A, C] become
				// [B, A', C].
				if(detailsData.contains(childList.get(i)))
				{
					try {
						com.meldavan.platform.base.EOTEntity o = (com.meldavan.platform.base.EOTEntity)childList.get(i).deepClone();
						detailsData.remove(childList.get(i));
						detailsData.add((ProxiesInOrderDtl)o);
						continue;
					}catch(Exception e){
						e.printStackTrace();
					}	
				}
				// a failed clone falls back to adding the original row
				detailsData.add(childList.get(i));
			}
		}
		super.distributeChild(formId);
	}
@SuppressWarnings("unchecked")
	public int compareTo(Object o){
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{"eotstatus","credate","inputMan.employeeId","inputMan.employeeName","company.companyid","company.companyname","company.companyopcode","storage.storageid","storage.storagename","storage.opcode","inoutflag","comefrom","memo","reason","usestatus","rgdtlid","eraid"};
	}

	public String getDescription() {
		return null;
	}
	
	public void setInputmanid(Long inputmanid){
		this.inputmanid=inputmanid;
	}
	
	public Long getInputmanid(){
		return this.inputmanid;
	}
	
	public void setCompanyid(Long companyid){
		this.companyid=companyid;
	}
	
	public Long getCompanyid(){
		return this.companyid;
	}
	
	public void setStorageid(Long storageid){
		this.storageid=storageid;
	}
	
	public Long getStorageid(){
		return this.storageid;
	}
}
