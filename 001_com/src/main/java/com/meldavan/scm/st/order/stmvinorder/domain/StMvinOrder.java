/*
 * JPA entity for a stock-move document stored in table bms_mv_doc. Each related party is held
 * twice: as a @Transient object (storage, storer, company, transport position or employee) and as
 * a plain Long id column. JPA ignores the object fields, so only the id columns are stored. Detail
 * lines live in a transient list that the framework fills through distributeChild and reads back
 * through getChildDataByFormId, keyed by the single child form id from getChildsID.
 * getAllProperties lists the property paths, including nested object paths, that the framework
 * reads from this entity.
 */
package com.meldavan.scm.st.order.stmvinorder.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.Storer;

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

@Entity
@Table(name = "bms_mv_doc")
public class StMvinOrder extends EOTEntity
{
	private static final long serialVersionUID = 1L;
	/**
	 * The primary key is generated from the database sequence bms_mv_doc_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator="bms_mv_doc_seq")
	@SequenceGenerator(name="bms_mv_doc_seq", sequenceName="bms_mv_doc_seq")
	private java.lang.Long moveid;

	@Column(name = "CREDATE")
	private java.util.Date credate;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "fromstorageid", referencedColumnName = "storageid")
	private Storage fromstorage;

	
	/**
	 * Although named a company, this is a Storer matched on storerid. It is transient like the
	 * other related objects, so fromcompanyid is the stored value.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "fromcompanyid", referencedColumnName = "storerid")
	private Storer fromcompany;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "tostorageid", referencedColumnName = "storageid")
	private Storage tostorage;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "tocompanyid", referencedColumnName = "storerid")
	private Storer tocompany;
	
	//开单公司
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "companyid")
	private Company company;

	@Column(name = "MVDIR")
	private java.lang.Long mvdir;
	
	@Column(name = "DELIVERMETHOD")
	private java.lang.Long delivermethod;
	
	@Column(name = "TRANMETHOD")
	private java.lang.Long tranmethod;
	
	/**
	 * Transport positions are matched on tranposid. The stored keys are midposid and targetposid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "midposid", referencedColumnName = "tranposid")
	private CustomerTrPos midpos;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "targetposid", referencedColumnName = "tranposid")
	private CustomerTrPos targetpos;
	
	@Column(name = "URGENTFLAG")
	private java.lang.Long urgentflag;
	
	@Column(name = "TRANPRIORITY")
	private java.lang.Long tranpriority;
	
	@Column(name = "TARGETDATE")
	private java.util.Date targetdate;
	
	@Column(name = "PLACEMOVEFLAG")
	private java.lang.Long placemoveflag;
	
	
	/**
	 * The employee objects for input, print and confirm are transient; only inputmanid, printmanid
	 * and confirmmanid reach the table.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;
	
	@Column(name = "MEMO")
	private java.lang.String memo;
	
	/**
	 * Stored in column DTL_LINES. No code in this class keeps it in step with the size of the
	 * detail list.
	 */
	@Column(name = "DTL_LINES")
	private java.lang.Long dtl_lines;
	
	@Column(name = "PRINTCOUNT")
	private java.lang.Long printcount;
	
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "printmanid", referencedColumnName = "employeeId")
	private Employee printMan;
	
	@Column(name = "PRINTDATE")
	private java.util.Date printdate;
	
	@Column(name = "USESTATUS")
	private java.lang.Long usestatus;
	
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "confirmmanid", referencedColumnName = "employeeId")
	private Employee confirmMan;
	
	
	@Column(name = "CONFIRMDATE")
	private java.util.Date confirmdate;
	
	
	@Column(name = "INOUTREASON")
	private java.lang.Long inoutreason;
	
	
	@Column(name = "PLACESUPPLYID")
	private java.lang.Long placesupplyid;
	
	
	@Column(name = "MOREMFLAG")
	private java.lang.Long moremflag;
	
	
	@Column(name = "MOTYPE")
	private java.lang.Long motype;
	
	
	@Column(name = "PROJECTID")
	private java.lang.Long projectid;
	
	
	@Column(name = "DEALMANID")
	private java.lang.Long dealmanid;
	
	
	@Column(name = "NOWMSFLAG")
	private java.lang.Long nowmsflag;
	public java.lang.Long getMoveid()
	{
		return moveid;
	}

	
	public void setMoveid(java.lang.Long moveid){
		this.moveid = moveid;
	}
	

	/**
	 * No-argument constructor that JPA uses to create instances.
	 */
	public StMvinOrder()
	{

	}

	/**
	 * The EOTDefObj argument is not used. The constructor only marks the new instance with the
	 * EOTSTATUS_NULL status.
	 */
	public StMvinOrder(EOTDefObj eotDefObj)
	{
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	
	}

	/**
	 * Transient, so JPA does not load this list through mappedBy. It starts as an empty list and
	 * changes only through the setter or distributeChild.
	 */
	@Transient
	@OneToMany(mappedBy = "stMvinOrder", fetch = FetchType.LAZY)
	private List<StMvinOrderDtl> stMvinOrderDtls = new ArrayList<StMvinOrderDtl>();
	
	
	@Column
	private Long fromstorageid;
	@Column
	private Long fromcompanyid;
	@Column
	private Long tostorageid;
	@Column
	private Long tocompanyid;
	@Column
	private Long companyid;
	@Column
	private Long midposid;
	@Column
	private Long targetposid;
	@Column
	private Long inputmanid;
	@Column
	private Long printmanid;
	@Column
	private Long confirmmanid;
	@Deprecated
	public List<StMvinOrderDtl> getStMvinOrderDtls()
	{
		return stMvinOrderDtls;
	}

	@Deprecated
	public void setStMvinOrderDtls(List<StMvinOrderDtl> stMvinOrderDtls)
	{
		this.stMvinOrderDtls = stMvinOrderDtls;
	}

	/**
	 * Returns the detail list only for the id stMvinOrderDtl and null for any other id. The
	 * unchecked cast returns the same list object, so callers that change the result change this
	 * entity's details.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		
		if("stMvinOrderDtl".equals(childFormId))
		{
			List<? extends EOTEntity> details = getStMvinOrderDtls();
			return (List<EOTEntity>)details;
		}
		
		
		return null;

	}
	
	/**
	 * The id returned here must match the literal checked in getChildDataByFormId and
	 * distributeChild, or the details will not be exchanged.
	 */
	public String[] getChildsID()
	{
		return new String[]{	"stMvinOrderDtl"};
	}
	
	
	/**
	 * Merges the incoming list stored under childFormId into the detail list. Each incoming line
	 * that equals an existing line (by equals, through contains) replaces that line with a deep
	 * clone of the incoming one; any other incoming line is appended.
	 */
	@Override
	public void distributeChild(String childFormId) {
		List list = (List)this.getChilds().get(childFormId);
		
		if("stMvinOrderDtl".equals(childFormId))
		{
		
			List<StMvinOrderDtl> detailsData = (List<StMvinOrderDtl>) this.getStMvinOrderDtls();
			// A null detail list is replaced with an empty one before the empty-input check, so
			// after any call for this child id the list is not null.
			if(detailsData == null)
			{
				detailsData = new ArrayList<StMvinOrderDtl>();
				this.setStMvinOrderDtls(detailsData);
			}
			// An empty or null incoming list returns here, so super.distributeChild is not called
			// in that case.
			if(list == null || list.size() <= 0)
			{
				return;
			}
			for (int i = 0; i < list.size(); i++)
			{
				// Example: the details hold A and the incoming list holds A2 (equal to A) and B. A
				// is removed, a clone of A2 is appended, and then B is appended, giving [clone of
				// A2, B].
				if (detailsData.contains((StMvinOrderDtl) list.get(i)))
				{
					try
					{
						EOTEntity entity = (StMvinOrderDtl) (((StMvinOrderDtl) list.get(i))).deepClone();
						detailsData.remove((StMvinOrderDtl) list.get(i));
						detailsData.add(((StMvinOrderDtl) entity));
						continue;
					} catch (Exception e)
					{
						// If cloning fails, the trace is printed and control falls through to the
						// plain add below, so the incoming line is appended while the equal
						// existing line stays.
						e.printStackTrace();
					}
				}
				detailsData.add((StMvinOrderDtl) list.get(i));
			}
		}
		
		// Runs for every child id, including ids this class does not handle.
		super.distributeChild(childFormId);
	}

	/**
	 * Returns 0 for every argument, so any two instances compare as equal.
	 */
	public int compareTo(Object o)
	{
		return 0;
	}

	public java.util.Date getCredate() {
		return credate;
	}

	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}
	/**
	 * The deprecated accessors cover only the transient object fields. The stored key for each one
	 * has its own getter and setter further down.
	 */
	@Deprecated
	public Storage getFromstorage() {
		return fromstorage;
	}
	@Deprecated
	public void setFromstorage(Storage fromstorage) {
		this.fromstorage = fromstorage;
	}
	@Deprecated
	public Storer getFromcompany() {
		return fromcompany;
	}
	@Deprecated
	public void setFromcompany(Storer fromcompany) {
		this.fromcompany = fromcompany;
	}
	@Deprecated
	public Storer getTocompany() {
		return tocompany;
	}
	@Deprecated
	public void setTocompany(Storer tocompany) {
		this.tocompany = tocompany;
	}
	@Deprecated
	public Storage getTostorage() {
		return tostorage;
	}
	@Deprecated
	public void setTostorage(Storage tostorage) {
		this.tostorage = tostorage;
	}
	@Deprecated
	public Company getCompany() {
		return company;
	}
	@Deprecated
	public void setCompany(Company company) {
		this.company = company;
	}
	public java.lang.Long getMvdir() {
		return mvdir;
	}

	public void setMvdir(java.lang.Long mvdir) {
		this.mvdir = mvdir;
	}

	public java.lang.Long getDelivermethod() {
		return delivermethod;
	}

	public void setDelivermethod(java.lang.Long delivermethod) {
		this.delivermethod = delivermethod;
	}

	public java.lang.Long getTranmethod() {
		return tranmethod;
	}

	public void setTranmethod(java.lang.Long tranmethod) {
		this.tranmethod = tranmethod;
	}
	@Deprecated
	public CustomerTrPos getMidpos() {
		return midpos;
	}
	@Deprecated
	public void setMidpos(CustomerTrPos midpos) {
		this.midpos = midpos;
	}
	@Deprecated
	public CustomerTrPos getTargetpos() {
		return targetpos;
	}
	@Deprecated
	public void setTargetpos(CustomerTrPos targetpos) {
		this.targetpos = targetpos;
	}

	public java.lang.Long getUrgentflag() {
		return urgentflag;
	}

	public void setUrgentflag(java.lang.Long urgentflag) {
		this.urgentflag = urgentflag;
	}

	public java.lang.Long getTranpriority() {
		return tranpriority;
	}

	public void setTranpriority(java.lang.Long tranpriority) {
		this.tranpriority = tranpriority;
	}

	public java.util.Date getTargetdate() {
		return targetdate;
	}

	public void setTargetdate(java.util.Date targetdate) {
		this.targetdate = targetdate;
	}

	public java.lang.Long getPlacemoveflag() {
		return placemoveflag;
	}

	public void setPlacemoveflag(java.lang.Long placemoveflag) {
		this.placemoveflag = placemoveflag;
	}
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public java.lang.String getMemo() {
		return memo;
	}

	public void setMemo(java.lang.String memo) {
		this.memo = memo;
	}

	public java.lang.Long getDtl_lines() {
		return dtl_lines;
	}

	public void setDtl_lines(java.lang.Long dtl_lines) {
		this.dtl_lines = dtl_lines;
	}

	public java.lang.Long getPrintcount() {
		return printcount;
	}

	public void setPrintcount(java.lang.Long printcount) {
		this.printcount = printcount;
	}
	@Deprecated
	public Employee getPrintMan() {
		return printMan;
	}
	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	public java.util.Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(java.util.Date printdate) {
		this.printdate = printdate;
	}

	public java.lang.Long getUsestatus() {
		return usestatus;
	}
	
	public void setUsestatus(java.lang.Long usestatus)
	{
		this.usestatus = usestatus;
	}
	
	@Deprecated
	public Employee getConfirmMan() {
		return confirmMan;
	}
	@Deprecated
	public void setConfirmMan(Employee confirmMan) {
		this.confirmMan = confirmMan;
	}

	public java.util.Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(java.util.Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public java.lang.Long getInoutreason() {
		return inoutreason;
	}

	public void setInoutreason(java.lang.Long inoutreason) {
		this.inoutreason = inoutreason;
	}

	public java.lang.Long getPlacesupplyid() {
		return placesupplyid;
	}

	public void setPlacesupplyid(java.lang.Long placesupplyid) {
		this.placesupplyid = placesupplyid;
	}

	public java.lang.Long getMoremflag() {
		return moremflag;
	}

	public void setMoremflag(java.lang.Long moremflag) {
		this.moremflag = moremflag;
	}

	public java.lang.Long getMotype() {
		return motype;
	}

	public void setMotype(java.lang.Long motype) {
		this.motype = motype;
	}

	public java.lang.Long getProjectid() {
		return projectid;
	}

	public void setProjectid(java.lang.Long projectid) {
		this.projectid = projectid;
	}

	public java.lang.Long getDealmanid() {
		return dealmanid;
	}

	public void setDealmanid(java.lang.Long dealmanid) {
		this.dealmanid = dealmanid;
	}

	public java.lang.Long getNowmsflag() {
		return nowmsflag;
	}

	public void setNowmsflag(java.lang.Long nowmsflag) {
		this.nowmsflag = nowmsflag;
	}

	/**
	 * Dotted entries reach into the transient objects, for example fromstorage.storagename.
	 * tostorage, tocompany, placesupplyid, moremflag, motype, projectid, dealmanid and the plain
	 * id columns are not listed, so a new field needs an entry here if it must appear in this
	 * list. eotstatus comes from EOTEntity.
	 */
	public String[] getAllProperties()
	{

		
		return new String[] {

"moveid","credate","fromstorage.storageid","fromstorage.opcode","fromstorage.storagename","fromstorage.posflag","fromcompany.storeropcode","fromcompany.storerid","fromcompany.storeDept.deptName","company.companyid","company.companyname","company.companyopcode","mvdir","delivermethod","tranmethod","midpos.tranposid","midpos.tranposname","midpos.opcode","targetpos.tranposid","targetpos.tranposname","targetpos.opcode","urgentflag","tranpriority","targetdate","placemoveflag","inputMan.employeeId","inputMan.employeeName","memo","dtl_lines","printcount","printMan.employeeId","printMan.employeeName","printdate","usestatus","confirmMan.employeeId","confirmMan.employeeName","confirmdate","inoutreason","nowmsflag","eotstatus"

		};
	}
	
	/**
	 * Always returns null; this entity gives no description text.
	 */
	public String getDescription()
	{
		return null;
	}

	/**
	 * These id setters change the stored columns directly, and none of them touch the matching
	 * transient object, which can therefore hold a different party.
	 */
	public void setFromstorageid(Long fromstorageid) {
		this.fromstorageid = fromstorageid;
	}

	public Long getFromstorageid() {
		return fromstorageid;
	}

	public void setFromcompanyid(Long fromcompanyid) {
		this.fromcompanyid = fromcompanyid;
	}

	public Long getFromcompanyid() {
		return fromcompanyid;
	}

	public void setTostorageid(Long tostorageid) {
		this.tostorageid = tostorageid;
	}

	public Long getTostorageid() {
		return tostorageid;
	}

	public void setTocompanyid(Long tocompanyid) {
		this.tocompanyid = tocompanyid;
	}

	public Long getTocompanyid() {
		return tocompanyid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public Long getCompanyid() {
		return companyid;
	}
	public void setMidposid(Long midposid) {
		this.midposid = midposid;
	}

	public Long getMidposid() {
		return midposid;
	}

	public void setTargetposid(Long targetposid) {
		this.targetposid = targetposid;
	}

	public Long getTargetposid() {
		return targetposid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Long getPrintmanid() {
		return printmanid;
	}

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	public Long getConfirmmanid() {
		return confirmmanid;
	}
}
