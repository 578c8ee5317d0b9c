/*
 * Maps one training-record header to gsp_employee_train_info_doc, with a sequence-generated key
 * and detail rows held as TrainInfoDtl children. Each department, employee or post link is kept
 * twice: a Long id column that is persisted, and a @Transient Dept, Employee or Entry object that
 * is not. getAllProperties reports the links through dotted paths into those objects. The
 * platform's child handling goes through three methods that share the key "trainInfoDtl":
 * getChildsID names it, getChildDataByFormId returns the detail list for it, and distributeChild
 * merges incoming rows into that list.
 */
package com.meldavan.scm.gsp.base.traininfo.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.math.BigDecimal;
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
@Table(name = "gsp_employee_train_info_doc")
public class TrainInfo extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Filled from sequence gsp_trainfo_doc_seq; detail rows point back to this value through their
	 * INFODOCID column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_trainfo_doc_seq")
	@SequenceGenerator(name = "gsp_trainfo_doc_seq", sequenceName = "gsp_trainfo_doc_seq")
	private Long infodocid;


	public Long getInfodocid() {
		return infodocid;
	}
	public void setInfodocid(Long infodocid) {
		this.infodocid = infodocid;
	}
	
	


	//培训准考证号
	@Column(name = "TRAINNO")
	private String trainno;
	//所属部门
	@Column(name = "ORGANIZDEPTID")
	private Long organizdeptid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ORGANIZDEPTID", referencedColumnName = "companyid")
	private Dept organizdept;
	//培训方式
	@Column(name = "TRAINMETHOD")
	private Long trainmethod;
	//培训内容
	@Column(name = "TRAINCONTEXT")
	private Long traincontext;
	//开始日期
	@Column(name = "STARTDATE")
	private Date startdate;
	//结束日期
	@Column(name = "ENDDATE")
	private Date enddate;
	
	//授权人
	@Column(name = "AUTHORIZERID")
	private Long authorizerid;
	
	/**
	 * Like the other Employee links below, this object is not persisted; authorizerid carries the
	 * stored value, so the id and the object have to be set together to stay in step.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "authorizerid", referencedColumnName = "employeeId")
	private Employee authorizer;
	
	//批准人
	@Column(name = "APPROVEMANID")
	private Long approvemanid;
	
	/**
	 * Paired with approvemanid in the same way: only the id is stored.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "approvemanid", referencedColumnName = "employeeId")
	private Employee approveMan;
	
	//记录人
	@Column(name = "RECORDERID")
	private Long recorderid;

	/**
	 * Paired with recorderid; getAllProperties reads recorder.employeeId and recorder.employeeName
	 * from this object, not from the id column.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "recorderid", referencedColumnName = "employeeId")
	private Employee recorder;
	// 状态
	@Column(name = "USESTATUS")
	private Long usestatus;
	//确认日期
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;

	/**
	 * Declared before its id field confirmmanid, but otherwise paired the same way as the other
	 * Employee links.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "confirmmanid", referencedColumnName = "employeeId")
	private Employee confirmMan;
	//确认人	
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;
	
	//作废日期
	@Column(name = "INVALIDDATE")
	private Date invaliddate;

	// 作废人	
	@Column(name = "INVALIDMANID")
	private Long invalidmanid;
	/**
	 * Paired with invalidmanid; it is set apart from the id, so a record can carry an id with no
	 * object, or the reverse.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "invalidmanid", referencedColumnName = "employeeId")
	private Employee invalidMan;
	
	
	//授权日期
	@Column(name = "AUTHORIZEDATE")
	private Date authorizedate;
	//记录日期
	@Column(name = "RECORDERDATE")
	private Date recorderdate;
	//批准日期
	@Column(name = "APPROVEMANDATE")
	private Date approvemandate;
	
	//最后编辑人	
	@Column(name = "MODIFYMANID")
	private Long modifymanid;
	/**
	 * Paired with modifymanid; only the id reaches MODIFYMANID.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "modifymanid", referencedColumnName = "employeeId")
	private Employee modifyMan;
	
	//最后编辑日期
	@Column(name = "MODIFYDATE")
	private Date modifydate;
	
	
	
//	岗位
	@Column(name = "ENTRYID")
	private Long entryid;
	
	
	/**
	 * Entry object for entryid; getAllProperties reads entry.entryid and entry.entryname from it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;
	
	
	// 培训时间（天）
	@Column(name = "PERIOD")
	private BigDecimal period;
	
	
	//培训年度
	@Column(name = "TRAINYEAR")
	private Long trainyear;
	
	
	//培训计划单id
	@Column(name = "PLANDOCID")
	private Long plandocid;
	
	//培训部门名称
	@Column(name = "TRAINDEPTNAME")
	private String traindeptname;
	
	//培训讲师
	@Column(name = "INSTRUCTOR")
	private String instructor;
	
	

	//构造函数
	
	public TrainInfo() {
		
	}
	/**
	 * Ignores its argument and only marks the new record's eotstatus as EOTSTATUS_NULL; the no-arg
	 * constructor does not set eotstatus.
	 */
	public TrainInfo(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	//构造明细
		@Transient
		@OneToMany(mappedBy="trainInfo", fetch=FetchType.LAZY)
		private List<TrainInfoDtl> trainInfoDtls = new ArrayList<TrainInfoDtl>();

		/**
		 * Not null on a fresh instance, since the field starts as an empty ArrayList, but
		 * setTrainInfoDtls can store null, which distributeChild then replaces.
		 */
		public List<TrainInfoDtl> getTrainInfoDtls() {
			return trainInfoDtls;
		}
		public void setTrainInfoDtls(List<TrainInfoDtl> trainInfoDtls) {
			this.trainInfoDtls = trainInfoDtls;
		}
		
		
		/**
		 * Returns the live detail list rather than a copy for "trainInfoDtl", and null for any
		 * other id, so callers must handle null for an unknown id.
		 */
		public List<EOTEntity> getChildDataByFormId(String childFormId) {
			if ("trainInfoDtl".equals(childFormId)) {
				List details = this.getTrainInfoDtls();
				return details;

		}
		return null;
	}
	
	/**
	 * The only child id; it must match the string tested in getChildDataByFormId and
	 * distributeChild.
	 */
	public String[] getChildsID() {
		return new String[]{"trainInfoDtl"};
	}
	
	/**
	 * 	按键名取出子项清单，重新分配到明细列表中；列表中已有的子项以其深拷贝替换。
	 * @param childFormId	String 通过该参数，可以区分具体的子实体，而拿到相关的数据。
	 */
	@SuppressWarnings("unchecked")
	@Override
    public void distributeChild(String childFormId)
	{

			// getChilds() comes from EOTEntity and holds incoming rows keyed by child id; it is
			// read before the id check, but only the "trainInfoDtl" branch uses it.
			List list = (List)this.getChilds().get(childFormId);
			
			if("trainInfoDtl".equals(childFormId))
			{
				List<TrainInfoDtl> detailsData = this.getTrainInfoDtls();
				// The list is created even when no rows arrive, so the detail list is non-null
				// after any "trainInfoDtl" distribution.
				if(detailsData==null)
				{
					detailsData = new ArrayList<TrainInfoDtl>();
					this.setTrainInfoDtls(detailsData);
				}
		 		
					// Early return: with no incoming rows, super.distributeChild is skipped for
					// this id, while other ids always reach it.
					if(list == null || list.size() <= 0){
						return;
					}
						for(int i=0;i<list.size();i++){
							// contains relies on TrainInfoDtl equality as EOTEntity defines it.
							// For example, details [A, B] and incoming [B2, C], with B2 equal to
							// B, end as [A, copy of B2, C], so a replaced row moves to the end.
							if(detailsData.contains((TrainInfoDtl)list.get(i))){
								try
								{
									//以子项的深拷贝替换明细列表中已有的实体
									EOTEntity jobDetail = ((TrainInfoDtl)list.get(i)).deepClone();
									// remove drops the first element equal to the incoming row,
									// which is the existing entry that contains matched.
									detailsData.remove((TrainInfoDtl)list.get(i));
									detailsData.add((TrainInfoDtl)jobDetail);
									continue;
								}catch(Exception e)
								{
									// If deepClone throws, nothing has been removed yet, so the
									// loop falls through and appends the incoming row beside the
									// existing equal entry.
									e.printStackTrace();
								}
							}
							// Rows with no equal entry are appended as they are, in incoming
							// order.
							detailsData.add((TrainInfoDtl)list.get(i));
						}			
					

			}
			// Runs after the local merge for "trainInfoDtl", and directly for any other child id.
			super.distributeChild(childFormId);
	}
	
	
	/**
	 * Accessors for the transient related objects; they leave the matching id fields untouched, so
	 * setApproveMan does not update approvemanid.
	 */
	public Employee getApproveMan() {
		return approveMan;
	}
	public void setApproveMan(Employee approveMan) {
		this.approveMan = approveMan;
	}
	public Employee getConfirmMan() {
		return confirmMan;
	}
	public void setConfirmMan(Employee confirmMan) {
		this.confirmMan = confirmMan;
	}
	public Employee getInvalidMan() {
		return invalidMan;
	}
	public void setInvalidMan(Employee invalidMan) {
		this.invalidMan = invalidMan;
	}
	public Dept getOrganizdept() {
		return organizdept;
	}
	public void setOrganizdept(Dept organizdept) {
		this.organizdept = organizdept;
	}
	public Employee getRecorder() {
		return recorder;
	}
	public void setRecorder(Employee recorder) {
		this.recorder = recorder;
	}
	public String getTrainno() {
		return trainno;
	}
	public void setTrainno(String trainno) {
		this.trainno = trainno;
	}
	/**
	 * Accessors for the persisted id and value columns, which are what the table actually stores.
	 */
	public Long getOrganizdeptid() {
		return organizdeptid;
	}
	public void setOrganizdeptid(Long organizdeptid) {
		this.organizdeptid = organizdeptid;
	}
	public Long getTrainmethod() {
		return trainmethod;
	}
	public void setTrainmethod(Long trainmethod) {
		this.trainmethod = trainmethod;
	}
	public Long getTraincontext() {
		return traincontext;
	}
	public void setTraincontext(Long traincontext) {
		this.traincontext = traincontext;
	}
	public Date getStartdate() {
		return startdate;
	}
	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}
	public Date getEnddate() {
		return enddate;
	}
	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}
	public Long getAuthorizerid() {
		return authorizerid;
	}
	public void setAuthorizerid(Long authorizerid) {
		this.authorizerid = authorizerid;
	}
	public Employee getAuthorizer() {
		return authorizer;
	}
	public void setAuthorizer(Employee authorizer) {
		this.authorizer = authorizer;
	}
	public Long getApprovemanid() {
		return approvemanid;
	}
	public void setApprovemanid(Long approvemanid) {
		this.approvemanid = approvemanid;
	}
	public Long getRecorderid() {
		return recorderid;
	}
	public void setRecorderid(Long recorderid) {
		this.recorderid = recorderid;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	/**
	 * Overrides the EOTEntity setter so the value is kept in this class's usestatus field, which
	 * maps to USESTATUS.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Date getConfirmdate() {
		return confirmdate;
	}
	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}
	public Long getConfirmmanid() {
		return confirmmanid;
	}
	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	public Date getInvaliddate() {
		return invaliddate;
	}
	public void setInvaliddate(Date invaliddate) {
		this.invaliddate = invaliddate;
	}
	public Long getInvalidmanid() {
		return invalidmanid;
	}
	public void setInvalidmanid(Long invalidmanid) {
		this.invalidmanid = invalidmanid;
	}
	public Date getAuthorizedate() {
		return authorizedate;
	}
	public void setAuthorizedate(Date authorizedate) {
		this.authorizedate = authorizedate;
	}
	public Date getRecorderdate() {
		return recorderdate;
	}
	public void setRecorderdate(Date recorderdate) {
		this.recorderdate = recorderdate;
	}
	public Date getApprovemandate() {
		return approvemandate;
	}
	public void setApprovemandate(Date approvemandate) {
		this.approvemandate = approvemandate;
	}
	public Long getModifymanid() {
		return modifymanid;
	}
	public void setModifymanid(Long modifymanid) {
		this.modifymanid = modifymanid;
	}
	public Employee getModifyMan() {
		return modifyMan;
	}
	public void setModifyMan(Employee modifyMan) {
		this.modifyMan = modifyMan;
	}
	public Date getModifydate() {
		return modifydate;
	}
	public void setModifydate(Date modifydate) {
		this.modifydate = modifydate;
	}
	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Entry getEntry() {
		return entry;
	}
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	public BigDecimal getPeriod() {
		return period;
	}
	public void setPeriod(BigDecimal period) {
		this.period = period;
	}
	public Long getTrainyear() {
		return trainyear;
	}
	public void setTrainyear(Long trainyear) {
		this.trainyear = trainyear;
	}
	public Long getPlandocid() {
		return plandocid;
	}
	public void setPlandocid(Long plandocid) {
		this.plandocid = plandocid;
	}
	public String getTraindeptname() {
		return traindeptname;
	}
	public void setTraindeptname(String traindeptname) {
		this.traindeptname = traindeptname;
	}
	public String getInstructor() {
		return instructor;
	}
	public void setInstructor(String instructor) {
		this.instructor = instructor;
	}
	/**
	 * Every instance compares equal to any object, so a stable sort by natural order leaves
	 * records in their current order.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The link entries are paths into the related objects (organizdept.deptId, not organizdeptid),
	 * so they reflect the transient objects, not the id columns. trainInfoDtls is not listed,
	 * since it is reached through getChildDataByFormId.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { 
				
				"trainno",
				"organizdept.deptId",
				"organizdept.deptName",
				"organizdept.opcode",
				"trainmethod",
				"traincontext",
				"startdate",
				"enddate",
				"authorizer.employeeId",
		
				"authorizer.employeeName",
				"approveMan.employeeId",
				"approveMan.employeeName",
				"recorder.employeeId",
				"recorder.employeeName",
				"usestatus",
				"confirmdate",
				"confirmMan.employeeId",
				"confirmMan.employeeName",
				"invaliddate",
				
				"invalidMan.employeeId",
				"invalidMan.employeeName",
				
				"authorizedate",
				"recorderdate",
				"approvemandate",
				"modifyMan.employeeId",
				"modifyMan.employeeName",
				"modifydate",
				
				"entry.entryname",
				"entry.entryid",
				
				"period",
				"trainyear",
				"plandocid",
				"traindeptname",
				"instructor",
				
				"infodocid"
				
	
				
				
				};
	}
	/**
	 * Returns null; no text description is built for a record.
	 */
	@Override
	public String getDescription() {
		return null;
	}
	
	
	
	
	

}
