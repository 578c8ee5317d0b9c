/*
 * JPA entity for a price adjustment document in table ngpcs_pr_alter_doc, keyed by pralterid,
 * which is drawn from the sequence of the same name. The approver, executor, input person, area
 * and site are each held twice. One copy is a transient object reference that getAllProperties
 * exposes through nested paths such as approveMan.employeeId. The other is a plain Long
 * foreign-key field mapped to a column. Detail lines live in a transient priceAlterDtls list that
 * the form framework reaches through the child id "priceAlterDtl": getChildsID names it,
 * getChildDataByFormId reads it, and distributeChild merges edited child rows into it before
 * passing on to the base class.
 */
package com.meldavan.scm.retail.base.pricealter.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.retailarea.domain.RetailArea;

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
 * 价格调整单
 */
@Entity
@Table(name = "ngpcs_pr_alter_doc")
public class PriceAlter extends EOTEntity{
	private static final long serialVersionUID = 1L;
	//价格调整单主表id
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator = "ngpcs_pr_alter_doc_seq")
	@SequenceGenerator(name="ngpcs_pr_alter_doc_seq", sequenceName="ngpcs_pr_alter_doc_seq")
	private Long pralterid;
	//单据编号
	@Column(name = "APPROVEDOCNO")
	private String approvedocno;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="APPROVEMANID" , referencedColumnName="employeeId")
	//批准人
	private Employee approveMan;
	//批准日期
	@Column(name = "APPROVEDATE")
	private Date approvedate;
	//计划执行日期
	@Column(name = "PLANEXECDATE")
	private Date planexecdate;
	//执行人
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="EXECMANID" , referencedColumnName="employeeId")
	private Employee execMan;
	@Column(name = "EXECDATE")
	//执行日期
	private Date execdate;
	//使用状态
	@Column(name = "USESTATUS")
	private Long usestatus;
	//级次
	@Column(name = "ALTERLEVEL")
	private Long alterlevel;
	//适用区域
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="AREADOCID" , referencedColumnName="areadocid")
	private RetailArea retailArea;
	//录入人
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="INPUTMANID" , referencedColumnName="employeeId")
	private Employee inputMan;
	//适用站点
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="PLACEPOINTID",referencedColumnName="placepointid")
	private PlacepointDtl placepointDtl;
	//创建日期
	@Column(name = "CREDATE")
	private Date credate;
	//备注
	@Column(name = "MEMO")
	private String memo;
	//是否自动执行
	@Column(name = "AUTOEXECFLAG")
	private Long autoexecflag;
	//导入id
	@Column(name = "IMPORTID")
	private Long importid;
	
	public Long getPralterid() {
		return pralterid;
	}
	public void setPralterid(Long pralterid) {
		this.pralterid = pralterid;
	}
	
	/**
	 * JPA needs a no-argument constructor to create instances when loading rows.
	 */
	public PriceAlter(){
		
	}
	/**
	 * Unlike the no-argument constructor, this one leaves the entity flagged with the null EOT
	 * status.
	 */
	public PriceAlter(EOTDefObj eotDefObj) {
		
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	
	//单据编号
	public String getApprovedocno() {
		return approvedocno;
	}
	public void setApprovedocno(String approvedocno) {
		this.approvedocno = approvedocno;
	}
	//批准人
	@Deprecated
	public Employee getApproveMan() {
		return approveMan;
	}
	@Deprecated
	public void setApproveMan(Employee approveMan) {
		this.approveMan = approveMan;
	}
	//批准日期
	public Date getApprovedate() {
		return approvedate;
	}
	public void setApprovedate(Date approvedate) {
		this.approvedate = approvedate;
	}
	//计划执行日期
	public Date getPlanexecdate() {
		return planexecdate;
	}
	public void setPlanexecdate(Date planexecdate) {
		this.planexecdate = planexecdate;
	}
	//执行人
	@Deprecated
	public Employee getExecMan() {
		return execMan;
	}
	@Deprecated
	public void setExecMan(Employee execMan) {
		this.execMan = execMan;
	}
	//执行日期
	public Date getExecdate() {
		return execdate;
	}
	public void setExecdate(Date execdate) {
		this.execdate = execdate;
	}
	//使用状态
	public Long getUsestatus() {
		return usestatus;
	}
	/**
	 * Overrides the base setter so the value lands in this entity's own field, which is mapped to
	 * USESTATUS.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	//级次
	public Long getAlterlevel() {
		return alterlevel;
	}
	public void setAlterlevel(Long alterlevel) {
		this.alterlevel = alterlevel;
	}
	//适用区域
	@Deprecated
	public RetailArea getRetailArea() {
		return retailArea;
	}
	@Deprecated
	public void setRetailArea(RetailArea retailArea) {
		this.retailArea = retailArea;
	}
	//录入人
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	//适用站点
	@Deprecated
	public PlacepointDtl getPlacepointDtl() {
		return placepointDtl;
	}
	@Deprecated
	public void setPlacepointDtl(PlacepointDtl placepointDtl) {
		this.placepointDtl = placepointDtl;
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

	public Long getAutoexecflag() {
		return autoexecflag;
	}
	public void setAutoexecflag(Long autoexecflag) {
		this.autoexecflag = autoexecflag;
	}
	
	public Long getImportid() {
		return importid;
	}
	public void setImportid(Long importid) {
		this.importid = importid;
	}
	
	//价格调整单明细
	@Transient
	@OneToMany(mappedBy = "priceAlter", fetch = FetchType.LAZY)
	 private List<PriceAlterDtl> priceAlterDtls = new ArrayList<PriceAlterDtl>(); 	
	 @Deprecated
	 public List<PriceAlterDtl> getPriceAlterDtls(){
		 return this.priceAlterDtls;
	 }

	  @Deprecated
	 public void  setPriceAlterDtls(List<PriceAlterDtl> priceAlterDtls){
		 this.priceAlterDtls=priceAlterDtls;
	 }
	
	 public List<EOTEntity> getChildDataByFormId(String childFormId){
			// Only "priceAlterDtl" is a known child id; any other id returns null, not an empty
			// list.
			if("priceAlterDtl".equals(childFormId)) {
				List details = this.getPriceAlterDtls();
				return details;
			}	
	        return null;
	 }
	
	 public String[] getChildsID() {
		 return new String[]{"priceAlterDtl"}; 
	}
	
	@Override
	public void distributeChild(String childFormId){
       	// Takes the edited rows for this child id from the base class's child map before they are
       	// merged into the detail list.
       	List list = (List)getChilds().get(childFormId);	
		if("priceAlterDtl".equals(childFormId)) {
			List<PriceAlterDtl> detailsData = this.getPriceAlterDtls();
			// A list cleared with setPriceAlterDtls(null) is replaced by a fresh one so that rows
			// can be appended.
			if(detailsData == null) {
				detailsData = new ArrayList<PriceAlterDtl>();
				this.setPriceAlterDtls(detailsData);
			}
		 	// With no incoming rows the method returns here and never reaches
		 	// super.distributeChild.
		 	if(list == null || list.size() <= 0) return;
			for(int i=0;i<list.size();i++) {
				// contains uses PriceAlterDtl.equals. A matching row is removed and a deep clone
				// of the incoming row is appended, and unmatched rows are appended as they are.
				// Example: existing [A] and incoming [A2, B], with A2 equal to A, give [clone of
				// A2, B].
				if(detailsData.contains(((PriceAlterDtl)list.get(i)))){
					try {
					 EOTEntity	entity = ((PriceAlterDtl)list.get(i)).deepClone();
					 detailsData.remove((PriceAlterDtl)list.get(i));
					 detailsData.add((PriceAlterDtl)entity);
					 continue;
					}catch(Exception e) {
						e.printStackTrace();
					}
				}
				detailsData.add((PriceAlterDtl)list.get(i));
			}	
		}
		super.distributeChild(childFormId);
	}

	public int compareTo(Object o) {
		return 0;
	}
	
	@Override
	public String[] getAllProperties() {
		// These are the property paths exposed for this entity. Links go through the transient
		// references, for example retailArea.areadocid; the Long foreign-key fields such as
		// approvemanid and inputmanid are not listed.
		return new String[] {"approvedocno","approveMan.employeeId", "approveMan.employeeName"
				,"approvedate","planexecdate","execMan.employeeId","execMan.employeeName"
				,"execdate","usestatus","alterlevel","retailArea.areadocid"
				,"placepointDtl.placepointid","placepointDtl.placepointopcode" ,"placepointDtl.placepointname",
				"credate","inputMan.employeeId","inputMan.employeeName"
				,"memo","autoexecflag","importid","pralterid"};				
	}
	public String getDescription() {
		return null;
	}
	//审核人 外码
	@Column
	private Long approvemanid;	
	public void setApprovemanid(Long approvemanid)
	{
		this.approvemanid = approvemanid;
	}
	public Long getApprovemanid() 
	{
			return approvemanid;
	}
	
	//执行人 外码
	@Column
	private Long execmanid;	
	/**
	 * Persisted executor key; the transient execMan reference is not written.
	 */
	public void setExecmanid(Long execmanid)
	{
		this.execmanid = execmanid;
	}
	public Long getExecmanid() 
	{
			return execmanid;
	}
	
	//适用区域 外码
	@Column
	private Long areadocid;	
	/**
	 * Persisted area key; retailArea only carries it for the property path retailArea.areadocid.
	 */
	public void setAreadocid(Long areadocid)
	{
		this.areadocid = areadocid;
	}
	public Long getAreadocid() 
	{
			return areadocid;
	}
	
	//录入人 外码
	@Column
	private Long inputmanid;	
	public void setInputmanid(Long inputmanid)
	{
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() 
	{
			return inputmanid;
	}
	
	//适用站点 外码
	@Column
	private Long placepointid;	
	/**
	 * Persisted site key; placepointDtl is transient and holds the site's display fields.
	 */
	public void setPlacepointid(Long placepointid)
	{
		this.placepointid = placepointid;
	}
	public Long getPlacepointid() 
	{
			return placepointid;
	}
}
