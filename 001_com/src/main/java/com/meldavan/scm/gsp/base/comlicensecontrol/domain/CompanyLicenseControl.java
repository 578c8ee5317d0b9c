/*
 * JPA entity for gsp_license_control_doc, the header of a license-control rule: which partner
 * range and business group it covers, its enabled status, memo and creation data. The employee,
 * entry and detail associations are marked @Transient, so only the plain inputmanid and entryid
 * columns are persisted, and the detail lines are carried in a list. The platform moves detail
 * rows in through distributeChild and reads them back through getChildDataByFormId, both keyed by
 * the form id "companyLicenseControlDtl".
 */
package com.meldavan.scm.gsp.base.comlicensecontrol.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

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
 * 企业证照控制
 *
 */
@Entity
@Table(name="gsp_license_control_doc")
public class CompanyLicenseControl extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The primary key comes from the database sequence gsp_license_control_doc_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="gsp_license_control_doc_seq")  
	@SequenceGenerator(name="gsp_license_control_doc_seq",sequenceName="gsp_license_control_doc_seq")
	private Long lcdocid;
	
	/**
	 * 适用范围 0全部，1客户，2供应商,3工厂
	 */
	@Column(name="RANGEFLAG")
	private Long rangeflag;
	
	/**
	 * 业务分组 0全部，1采购，2销售
	 */
	@Column(name="TYPE")
	private Long type;
	
	@Column(name="MEMO")
	private String memo;
	
	@Column(name="CREDATE")
	private Date credate;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid", referencedColumnName="employeeid")
	private Employee inputMan;
	
	/**
	 * 启用状态 0停用，1启用
	 */
	@Column(name="OPERATIONTYPE")
	private Long operationtype;
	
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="entryid")
	private Entry entry;

	public Long getLcdocid() {
		return lcdocid;
	}
	public void setLcdocid(Long lcdocid) {
		this.lcdocid = lcdocid;
	}
	/**
	 * No-argument constructor for JPA and plain creation.
	 */
	public CompanyLicenseControl(){
		
	}
	/**
	 * The EOTDefObj argument is not used; only the status is reset to EOTSTATUS_NULL.
	 */
	public CompanyLicenseControl(EOTDefObj eotDefObj)
	{
		this.setEotstatus( EOTConstant.EOTSTATUS_NULL );
	}
	/**
	 * Starts as an empty list, so reads return an empty list rather than null until a setter puts
	 * null in.
	 */
	@Transient
	@OneToMany(mappedBy = "companyLicenseControl", fetch = FetchType.LAZY)
	private List<CompanyLicenseControlDtl> companyLicenseControlDtls = new ArrayList<CompanyLicenseControlDtl>();
	
	@Column
	private Long inputmanid;
	
	@Column
	private Long entryid;
	@Deprecated
	public List<CompanyLicenseControlDtl> getCompanyLicenseControlDtls() {
		return companyLicenseControlDtls;
	}
	@Deprecated
	public void setCompanyLicenseControlDtls(
			List<CompanyLicenseControlDtl> companyLicenseControlDtls) {
		this.companyLicenseControlDtls = companyLicenseControlDtls;
	}
	public Long getRangeflag() {
		return rangeflag;
	}
	public void setRangeflag(Long rangeflag) {
		this.rangeflag = rangeflag;
	}
	public Long getType() {
		return type;
	}
	public void setType(Long type) {
		this.type = type;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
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
	public Long getOperationtype() {
		return operationtype;
	}
	public void setOperationtype(Long operationtype) {
		this.operationtype = operationtype;
	}
	@Deprecated
	public Entry getEntry() {
		return entry;
	}
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	@SuppressWarnings("unchecked")
	public List<EOTEntity> getChildDataByFormId( String childFormId )
	{
		// Only the "companyLicenseControlDtl" form id maps to a child list; any other id gives
		// null.
		if("companyLicenseControlDtl".equals(childFormId)){
			List<CompanyLicenseControlDtl> details =this.getCompanyLicenseControlDtls();
			return (List)details;
		}
		return null;
	}
	public String[] getChildsID(){
		return new String[]{"companyLicenseControlDtl"};
	}
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void distributeChild( String childFormId )
	{
		// Incoming rows for the form come from the base class's child map; they may be null.
		List list = (List)this.getChilds().get( childFormId );
		if("companyLicenseControlDtl".equals(childFormId)){
			List<CompanyLicenseControlDtl> detailsData = this.getCompanyLicenseControlDtls();
			// The detail list is created even when no rows are coming, so later reads see an empty
			// list.
			if(detailsData == null)
			{
				detailsData = new ArrayList<CompanyLicenseControlDtl>();	
				this.setCompanyLicenseControlDtls(detailsData);
			}
			// With no incoming rows the method returns here and super.distributeChild is not
			// called.
			if(list == null || list.size() <=0 ) return ;
			for( int i=0; i< list.size() ; i++){
				// Membership uses the detail entity's equals, so a row equal to one already held
				// is swapped for its deep clone and the list keeps its size.
				if(detailsData.contains( (CompanyLicenseControlDtl)list.get( i ) )){
					// 已存在则以克隆替换；克隆失败时按新增处理
					try
					{
						EOTEntity entity = ((CompanyLicenseControlDtl)list.get(i)).deepClone();
						detailsData.remove( (CompanyLicenseControlDtl)list.get( i ) );
						detailsData.add( (CompanyLicenseControlDtl)entity );
						continue;
					}
					catch( Exception e )
					{
						e.printStackTrace();
					}
				}
				detailsData.add( (CompanyLicenseControlDtl)list.get( i ) );
			}
		}
		// The base hook runs only after the merge, so it sees the final detail list.
		super.distributeChild( childFormId );
	}
	public int compareTo(Object o)
	{
		// Returns 0 for every argument, so all instances rank as equal in any sort.
		return 0;
	}
	public String[] getAllProperties()
	{
		// Dotted entries such as "inputMan.employeeName" reach through the transient associations,
		// which therefore need to be filled for those values to exist.
		return new String[]{ "rangeflag", "type", "memo", "credate", "inputMan.employeeId", "inputMan.employeeName", "operationtype", "entry.entryname", 
                "entry.entryid", "eotstatus", "lcdocid"};
	}
	public String getDescription()
	{
		return null;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getEntryid() {
		return entryid;
	}
}
