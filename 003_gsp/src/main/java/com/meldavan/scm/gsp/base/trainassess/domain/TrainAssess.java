/*
 * JPA entity for one training assessment document row in gsp_train_assess_doc, with a
 * sequence-generated id and detail rows of type TrainAssessDtl. Linked people, the department and
 * the entry are stored only as id columns. The matching Employee, Dept and Entry objects and the
 * detail list are @Transient, so JPA neither loads nor saves them, and any ManyToOne, JoinColumn
 * or Fetch annotation beside them has no mapping effect. The string "trainAssessDtl" ties
 * getChildsID, getChildDataByFormId and distributeChild together as the only child form id.
 */
package com.meldavan.scm.gsp.base.trainassess.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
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

@Entity
@Table(name = "gsp_train_assess_doc")
public class TrainAssess extends EOTEntity {
	
	private static final long serialVersionUID = 1L;

	/**
	 * The id comes from database sequence gsp_trasess_doc_seq; details point back at it through
	 * their own assessdocid column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_trasess_doc_seq")
	@SequenceGenerator(name = "gsp_trasess_doc_seq", sequenceName = "gsp_trasess_doc_seq")
	private Long assessdocid;
	
	public Long getAssessdocid() {
		return assessdocid;
	}

	public void setAssessdocid(Long assessdocid) {
		this.assessdocid = assessdocid;
	}
	
	public TrainAssess() {
	}

	/**
	 * The EOTDefObj argument is not read; the only effect is to start the entity with eotstatus
	 * EOTSTATUS_NULL.
	 */
	public TrainAssess(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 年份
	 */
	@Column(name = "TRAINYEAR")
	private Long trainyear;
	/**
	 * 考评单号
	 */
	@Column(name = "ASSESSNO")
	private String assessno;
	/**
	 * 培训部门
	 */
	@Column(name = "TRAINDEPTNAME")
	private String  traindeptname;
	/**
	 * 培训内容
	 */
	@Column(name = "TRAINCONTEXT")
	private Long traincontext;
	/**
	 * 考评方法
	 */
	@Column(name = "ASSESMETHOD")
	private String assesmethod;
	/**
	 * 考评项目
	 */
	@Column(name = "ASSESSITEM")
	private String assessitem; 
	/**
	 * 考评日期
	 */
	@Column(name = "ASSESSDATE")
	private java.util.Date assessdate;
	/**
	 * 授权人ID
	 */
	@Column(name = "AUTHORIZERID")
	private Long authorizerid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "authorizerid", referencedColumnName = "employeeId")
	private  Employee authorizer;
	/**
	 * 审核人ID
	 */
	@Column(name = "APPROVEMANID")
	private Long approvemanid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "approvemanid", referencedColumnName = "employeeId")
	private  Employee approveMan;
	/**
	 * 制单人ID
	 */
	@Column(name = "INTENDMANID")
	private Long intendmanid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "intendmanid", referencedColumnName = "employeeId")
	private  Employee intendMan;
	/**
	 * 申请部门
	 */
	@Column(name = "ORGANIZDEPTID")
	private Long organizdeptid;
	/**
	 * Unlike the Employee links, this join names companyid as the referenced column.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "organizdeptid", referencedColumnName = "companyid")
	private  Dept organizdept;
	/**
	 * 入网信息
	 */
	@Column(name = "ENTRYID")
	private Long entryid;
	/**
	 * No referencedColumnName is given here, unlike the other links.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;
	/**
	 * 录入人
	 */
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private  Employee inputMan;
	/**
	 * 录入日期
	 */
	@Column(name = "CREDATE")
	private java.util.Date credate;
	/**
	 * 修改人
	 */
	@Column(name = "MODIFYMANID")
	private Long modifymanid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "modifymanid", referencedColumnName = "employeeId")
	private  Employee modifyMan;
	/**
	 * 修改日期
	 */
	@Column(name = "MODIFYDATE")
	private java.util.Date modifydate;
	/**
	 * 单据状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;
	/**
	 * Overrides the EOTEntity setter so the value lands in this class's own usestatus field,
	 * mapped to USESTATUS.
	 */
	@Override
	public void setUsestatus(Long usestatus_) {
		this.usestatus = usestatus_;
	}
	/**
	 * 确认时间
	 */
	@Column(name = "CONFIRMDATE")
	private java.util.Date confirmdate;
	/**
	 * 确认人
	 */
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "confirmmanid", referencedColumnName = "employeeId")
	private  Employee confirmMan;
	/**
	 * 作废日期
	 */
	@Column(name = "INVALIDDATE")
	private java.util.Date invaliddate;
	/**
	 * 作废人
	 */
	@Column(name = "INVALIDMANID")
	private Long invalidmanid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "invalidmanid", referencedColumnName = "employeeId")
	private  Employee invalidMan;
	
	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private String memo;
	/**
	 * 授权日期
	 */
	@Column(name = "AUTHORDATE")
	private java.util.Date authordate;
	/**
	 * 审核日期
	 */
	@Column(name = "APPROVEDATE")
	private java.util.Date approvedate;
	/**
	 * 制单日期
	 */
	@Column(name = "INTENDDATE")
	private java.util.Date intenddate;
	/**
	 * 培训计划单ID
	 */
	@Column(name = "PLANDOCID")
	private Long plandocid;
	
	public Long getTrainyear() {
		return trainyear;
	}

	public void setTrainyear(Long trainyear) {
		this.trainyear = trainyear;
	}

	public String getAssessno() {
		return assessno;
	}

	public void setAssessno(String assessno) {
		this.assessno = assessno;
	}

	public String getTraindeptname() {
		return traindeptname;
	}

	public void setTraindeptname(String traindeptname) {
		this.traindeptname = traindeptname;
	}

	public Long getTraincontext() {
		return traincontext;
	}

	public void setTraincontext(Long traincontext) {
		this.traincontext = traincontext;
	}

	public String getAssesmethod() {
		return assesmethod;
	}

	public void setAssesmethod(String assesmethod) {
		this.assesmethod = assesmethod;
	}

	public String getAssessitem() {
		return assessitem;
	}

	public void setAssessitem(String assessitem) {
		this.assessitem = assessitem;
	}

	public java.util.Date getAssessdate() {
		return assessdate;
	}

	public void setAssessdate(java.util.Date assessdate) {
		this.assessdate = assessdate;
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

	public Employee getApproveMan() {
		return approveMan;
	}

	public void setApproveMan(Employee approveMan) {
		this.approveMan = approveMan;
	}

	public Long getIntendmanid() {
		return intendmanid;
	}

	public void setIntendmanid(Long intendmanid) {
		this.intendmanid = intendmanid;
	}

	public Employee getIntendMan() {
		return intendMan;
	}

	public void setIntendMan(Employee intendMan) {
		this.intendMan = intendMan;
	}

	public Long getOrganizdeptid() {
		return organizdeptid;
	}

	public void setOrganizdeptid(Long organizdeptid) {
		this.organizdeptid = organizdeptid;
	}

	public Dept getOrganizdept() {
		return organizdept;
	}

	public void setOrganizdept(Dept organizdept) {
		this.organizdept = organizdept;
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

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public java.util.Date getCredate() {
		return credate;
	}

	public void setCredate(java.util.Date credate) {
		this.credate = credate;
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

	public java.util.Date getModifydate() {
		return modifydate;
	}

	public void setModifydate(java.util.Date modifydate) {
		this.modifydate = modifydate;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public java.util.Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(java.util.Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public Long getConfirmmanid() {
		return confirmmanid;
	}

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public Employee getConfirmMan() {
		return confirmMan;
	}

	public void setConfirmMan(Employee confirmMan) {
		this.confirmMan = confirmMan;
	}

	public java.util.Date getInvaliddate() {
		return invaliddate;
	}

	public void setInvaliddate(java.util.Date invaliddate) {
		this.invaliddate = invaliddate;
	}

	public Long getInvalidmanid() {
		return invalidmanid;
	}

	public void setInvalidmanid(Long invalidmanid) {
		this.invalidmanid = invalidmanid;
	}

	public Employee getInvalidMan() {
		return invalidMan;
	}

	public void setInvalidMan(Employee invalidMan) {
		this.invalidMan = invalidMan;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public java.util.Date getAuthordate() {
		return authordate;
	}

	public void setAuthordate(java.util.Date authordate) {
		this.authordate = authordate;
	}

	public java.util.Date getApprovedate() {
		return approvedate;
	}

	public void setApprovedate(java.util.Date approvedate) {
		this.approvedate = approvedate;
	}

	public java.util.Date getIntenddate() {
		return intenddate;
	}

	public void setIntenddate(java.util.Date intenddate) {
		this.intenddate = intenddate;
	}

	public Long getPlandocid() {
		return plandocid;
	}

	public void setPlandocid(Long plandocid) {
		this.plandocid = plandocid;
	}

	/**
	 * Starts as an empty list, so getTrainAssessDtls is non-null unless setTrainAssessDtls is
	 * given null; mappedBy names the trainAssess field of TrainAssessDtl.
	 */
	@Transient
	@OneToMany(mappedBy = "trainAssess", fetch = FetchType.LAZY)
	private List<TrainAssessDtl> trainAssessDtls = new ArrayList<TrainAssessDtl>();
	
	public List<TrainAssessDtl> getTrainAssessDtls() {
		return trainAssessDtls;
	}

	public void setTrainAssessDtls(List<TrainAssessDtl> trainAssessDtls) {
		this.trainAssessDtls = trainAssessDtls;
	}
	
	/**
	 * For "trainAssessDtl" this returns the live detail list, not a copy; any other form id, or
	 * null, gives null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("trainAssessDtl".equals(childFormId)) {
			List details=this.getTrainAssessDtls();
			return details;
		}
		return null;
	}
	
	/**
	 * Must list the same form id that getChildDataByFormId and distributeChild test for.
	 */
	public String[] getChildsID() {
		return new String[] { "trainAssessDtl" };
	}
	
	/**
	 * Merges the rows the base class holds for a child form into this document's detail list, then
	 * hands the same form id to the base implementation.
	 */
	@Override
	public void distributeChild(String childFormId) {
		// Child rows come from the base class map keyed by form id; the entry may be missing.
		List list = (List) getChilds().get(childFormId);
		if ("trainAssessDtl".equals(childFormId)) {
			List<TrainAssessDtl> detailsData = this.getTrainAssessDtls();
			// Restores a list if setTrainAssessDtls was given null, so the merge below always has
			// a target.
			if (detailsData == null) {
				detailsData = new ArrayList<TrainAssessDtl>();
				this.setTrainAssessDtls(detailsData);
			}
			// An empty or missing child list returns here, which also skips super.distributeChild.
			if (list == null || list.size() <= 0)
				return;
			// Membership uses TrainAssessDtl equality. An incoming row equal to one already held
			// is swapped for its deep clone, which moves it to the end; other rows are appended.
			// For example, held [A,B] and incoming [B,C] give [A,B',C].
			for (int i = 0; i < list.size(); i++) {
				// an already present detail is replaced by a deep copy
				if (detailsData.contains((TrainAssessDtl) list.get(i)))
					try {
						EOTEntity entity = ((TrainAssessDtl) list.get(i))
								.deepClone();
						// The remove runs only after deepClone succeeds, so a failed clone leaves
						// the held row in place.
						detailsData.remove((TrainAssessDtl) list.get(i));
						detailsData.add((TrainAssessDtl) entity);
					} catch (Exception e) {
						// A clone failure is only printed, and the loop goes on to the next row.
						e.printStackTrace();
					}
				else
					detailsData.add((TrainAssessDtl) list.get(i));
			}
		}
		// Also reached for form ids other than "trainAssessDtl", which skip the merge.
		super.distributeChild(childFormId);
	}

	/**
	 * Every pair compares as equal, so a stable sort keeps documents in their current order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Property paths of the document: scalar fields by name and linked objects by dotted paths
	 * such as authorizer.employeeId, with the id last. The raw id columns such as authorizerid are
	 * not listed.
	 */
	public String[] getAllProperties() {
		String[] allProperties = { "trainyear","assessno","traindeptname","traincontext",
				"assesmethod","assessitem","assessdate","authorizer.employeeId",
				"authorizer.employeeName","approveMan.employeeId","approveMan.employeeName",
				"intendMan.employeeId","intendMan.employeeName","organizdept.deptId",
				"organizdept.deptName","organizdept.opcode","entry.entryname","entry.entryid",
				"inputMan.employeeId","inputMan.employeeName","credate","modifyMan.employeeId",
				"modifyMan.employeeName","modifydate",
				"usestatus","confirmdate","confirmMan.employeeId","confirmMan.employeeName",
				"invaliddate","invalidMan.employeeId",	"invalidMan.employeeName","memo",
				"authordate",	"approvedate", "intenddate",
				"plandocid", "assessdocid"};
		return allProperties;
	}

	/**
	 * No description text is supplied; callers receive null.
	 */
	public String getDescription() {
		return null;
	}

}
