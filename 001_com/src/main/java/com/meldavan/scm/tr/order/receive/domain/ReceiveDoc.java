/*
 * JPA entity for the bms_st_re_doc table: the header of a receive document with status flags,
 * print data and the ids of its entry, agent, print and input employees, company and storer. Only
 * the plain and id columns are stored; the related objects and the detail list are transient and
 * are filled by callers. The form framework in EOTEntity reaches the details through the child id
 * receiveDtl. getChildsID names that id, getChildDataByFormId returns the list, and
 * distributeChild merges incoming rows into it before passing on to the superclass.
 */
package com.meldavan.scm.tr.order.receive.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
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

@SuppressWarnings("unchecked")
@Entity
@Table(name = "bms_st_re_doc")
public class ReceiveDoc extends EOTEntity
{
	private static final long serialVersionUID = 1L;
	
		/**
		 * The id comes from the bms_st_re_doc_seq database sequence when the entity is saved, so
		 * it stays null until then.
		 */
		@Id
		@GeneratedValue(strategy = GenerationType.AUTO,generator = "bms_st_re_doc_seq")
		@SequenceGenerator(name="bms_st_re_doc_seq",sequenceName="bms_st_re_doc_seq")
		private Long reid;
		
		public Long getReid() {
			return reid;
		}
		public void setReid(Long reid) {
			this.reid = reid;
		}
	public ReceiveDoc()
	{
		super();
	}

	/**
	 * The EOTDefObj argument is not read; this constructor only sets the new entity's eotstatus to
	 * EOTSTATUS_NULL.
	 */
	public ReceiveDoc(EOTDefObj eotDefObj)
	{
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	
	@Transient
	@OneToMany(mappedBy = "receiveDoc", fetch = FetchType.LAZY)
	private List<ReceiveDtl> receiveDtls = new ArrayList();
	
	@Deprecated
	public List<ReceiveDtl> getReceiveDtls()
	{
		return receiveDtls;
	}
	@Deprecated
	public void setReceiveDtls(List<ReceiveDtl> stockDtls)
	{
		this.receiveDtls = stockDtls;
	}

	
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "RETYPE")
	private Long retype;
	@Column(name = "NEARFLAG")
	private Long nearflag;
	/**
	 * Like the other transient associations below, this object is not persisted. The stored link
	 * is the plain entryid column, and this class never copies one into the other.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="ENTRYID")
	private Entry   entry;
	@Column(name = "GSPUNCONFIRMFLAG")
	private Long gspunconfirmflag;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "AGENTID")
	private Agent agent;
	@Column(name = "FREIGHTBILLNO")
	private String freightbillno;
	@Column(name = "PRINTCOUNT")
	private Long printcount;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PRINTMANID", referencedColumnName = "employeeId")
	private Employee printMan;
	@Column(name = "PRINTDATE")
	private Date printdate;
	@Column(name = "CREDATE")
	private Date credate;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
	private Employee inputMan;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "COMPANYID", referencedColumnName = "COMPANYID")
	private Company company;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "STORERID")
	private Storer storer;
	@Column(name = "MEMO")
	private String memo;
	@Column
	private Long entryid;
	public void setEntryid(Long entryid) {
		this.entryid=entryid;
	}
	public Long getEntryid(){
		return entryid;
	}
	@Column
	private Long agentid;
	public void setAgentid(Long agentid) {
		this.agentid=agentid;
	}
	public Long getAgentid(){
		return agentid;
	}
	@Column
	private Long printmanid;
	public void setPrintmanid(Long printmanid) {
		this.printmanid=printmanid;
	}
	public Long getPrintmanid(){
		return printmanid;
	}
	@Column
	private Long inputmanid;
	public void setInputmanid(Long inputmanid) {
		this.inputmanid=inputmanid;
	}
	public Long getInputmanid(){
		return inputmanid;
	}
	@Column
	private Long companyid;
	public void setCompanyid(Long companyid) {
		this.companyid=companyid;
	}
	public Long getCompanyid(){
		return companyid;
	}
	@Column
	private Long storerid;
	public void setStorerid(Long storerid) {
		this.storerid=storerid;
	}
	public Long getStorerid(){
		return storerid;
	}
	
	public Long getUsestatus()
	{
		return usestatus;
	}
	public void setUsestatus(Long usestatus)
	{
		this.usestatus = usestatus;
	}
	public Long getRetype()
	{
		return retype;
	}
	public void setRetype(Long retype)
	{
		this.retype = retype;
	}
	@Deprecated
	public Entry getEntry()
	{
		return entry;
	}
	@Deprecated
	public void setEntry(Entry entry)
	{
		this.entry = entry;
	}
	public Long getGspunconfirmflag()
	{
		return gspunconfirmflag;
	}
	public void setGspunconfirmflag(Long gspunconfirmflag)
	{
		this.gspunconfirmflag = gspunconfirmflag;
	}
	@Deprecated
	public Agent getAgent()
	{
		return agent;
	}
	@Deprecated
	public void setAgent(Agent agent)
	{
		this.agent = agent;
	}
	public String getFreightbillno()
	{
		return freightbillno;
	}
	public void setFreightbillno(String freightbillno)
	{
		this.freightbillno = freightbillno;
	}
	public Long getPrintcount()
	{
		return printcount;
	}
	public void setPrintcount(Long printcount)
	{
		this.printcount = printcount;
	}
	@Deprecated
	public Employee getPrintMan()
	{
		return printMan;
	}
	@Deprecated
	public void setPrintMan(Employee printMan)
	{
		this.printMan = printMan;
	}
	public Date getPrintdate()
	{
		return printdate;
	}
	public void setPrintdate(Date printdate)
	{
		this.printdate = printdate;
	}
	public Date getCredate()
	{
		return credate;
	}
	public void setCredate(Date credate)
	{
		this.credate = credate;
	}
	@Deprecated
	public Employee getInputMan()
	{
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan)
	{
		this.inputMan = inputMan;
	}
	@Deprecated
	public Company getCompany()
	{
		return company;
	}
	@Deprecated
	public void setCompany(Company company)
	{
		this.company = company;
	}
	@Deprecated
	public Storer getStorer()
	{
		return storer;
	}
	@Deprecated 
	public void setStorer(Storer storer)
	{
		this.storer = storer;
	}
	public String getMemo()
	{
		return memo;
	}
	public void setMemo(String memo)
	{
		this.memo = memo;
	}
	/**
	 * Only receiveDtl is known; any other id returns null rather than an empty list.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("receiveDtl".equals(childFormId)) {
			List details = getReceiveDtls();		
			return details;
		} 		
		return null;
	}
	public String[] getChildsID() {		
		return new String[] { "receiveDtl" };
	}

	/**
	 * getChilds comes from EOTEntity and is looked up by the same form id, and the incoming list
	 * may be null.
	 */
	public void distributeChild(String childFormId) {
		List list = (List) getChilds().get(childFormId);
		if ("receiveDtl".equals(childFormId)) {
			List<ReceiveDtl> detailsData = getReceiveDtls();
			// Guarantees a non-null detail list even when nothing arrives.
			if (detailsData == null) {
				detailsData = new ArrayList<ReceiveDtl>();
				setReceiveDtls(detailsData);
			}
			// An empty or missing incoming list returns here, so super.distributeChild is skipped
			// in that case.
			if (list == null || list.size() <= 0) {
				return;				
			}
			// Matching uses equals. For example, with detailsData [A, B] and incoming [B2, C]
			// where B2 equals B, B is removed and a clone of B2 appended, then C is appended,
			// giving [A, clone of B2, C].
			for(int i =0 ;i<list.size();i++){
				if(detailsData.contains(list.get(i))){
					// replace an already contained detail with a deep clone; on failure the detail is added as is
					EOTEntity detailsDataEntity;
					try
					{
						detailsDataEntity = ((ReceiveDtl)list.get(i)).deepClone() ;
						// Removal happens only after the clone succeeds. If deepClone throws, the
						// existing equal entry stays and the incoming one is appended as well.
						detailsData.remove(list.get(i));
						detailsData.add((ReceiveDtl) detailsDataEntity);
						continue;
					}
					catch (Exception e)
					{
						e.printStackTrace(); 
					}					
				}
				detailsData.add((ReceiveDtl)list.get(i));
			}
		}
		super.distributeChild(childFormId);
	}
	
	/**
	 * Always 0, so any ordering treats all documents as equal.
	 */
	public int compareTo(Object o)
	{
		return 0;
	}

	/**
	 * The dotted paths read through the transient association objects, so values such as
	 * entry.entryname depend on those objects having been set, not on the stored id columns.
	 */
	public String[] getAllProperties()
	{
		return new String[] { "usestatus", "retype", "entry.entryname", "entry.entryid", "gspunconfirmflag",
				"agent.agentid", "agent.agentopcode", "agent.agentname", "freightbillno", "printcount", "printMan.employeeId",
				"printMan.employeeName", "printdate", "credate", "inputMan.employeeId", "inputMan.employeeName", "company.companyid", "company.companyname",
				"company.companyopcode", "storer.storerid", "storer.storerno", "storer.storeropcode", "memo", "reid", "nearflag"};
	}

	public String getDescription()
	{
		return null;
	}

	public Long getNearflag() {
		return nearflag;
	}

	public void setNearflag(Long nearflag) {
		this.nearflag = nearflag;
	}

	/**
	 * The framework id is reid, which is null until the entity is saved.
	 */
	public Long getEOTId()
	{
		return this.getReid();
	}
	

}
