/*
 * Maps one training plan document to the gsp_train_plan_doc table and holds its TrainPlanDtl rows
 * as a child list. Each referenced employee, department and entry is kept twice: a persisted
 * numeric id column and a @Transient object beside it, which JPA never writes or loads, so the
 * object is only present when a caller sets it. The child-form hooks work together: getChildsID
 * names the one child form "trainPlanDtl", getChildDataByFormId hands out the live detail list for
 * it, and distributeChild merges incoming rows for that form into the same list. getAllProperties
 * lists the flat and dotted property paths of a plan.
 */
package com.meldavan.scm.gsp.base.trainplan.domain;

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
@Table(name = "gsp_train_plan_doc")
public class TrainPlan extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Primary key drawn from the gsp_train_plan_doc_seq sequence; it stays null until the entity
	 * is persisted or set explicitly, and it is the value TrainPlanDtl stores in its PLANDOCID
	 * column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_train_plan_doc_seq")
	@SequenceGenerator(name = "gsp_train_plan_doc_seq", sequenceName = "gsp_train_plan_doc_seq")
	private Long plandocid;
	@Column(name = "TRAINYEAR")
	private Long trainyear;
	@Column(name = "PLANNO")
	private String planno;
	@Column(name = "TRAINDEPTNAME")
	private String traindeptname;
	@Column(name = "TRAINGOAL")
	private String traingoal;
	@Column(name = "TRAINCONTEXT")
	private Long traincontext;
	@Column(name = "TRAINREQUIRE")
	private String trainrequire;
	@Column(name = "STARTDATE")
	private Date startdate;
	@Column(name = "ENDATE")
	private Date endate;
	@Column(name = "PLACE")
	private String place;
	@Column(name = "INSTRUCTOR")
	private String instructor;
	@Column(name = "TRAINMETHOD")
	private Long trainmethod;
	@Column(name = "ASSESMETHOD")
	private String assesmethod;
	/**
	 * Only this id reaches the AUTHORIZERID column; the authorizer object below is not persisted,
	 * so changing it without updating this id stores nothing.
	 */
	@Column(name = "AUTHORIZERID")
	private Long authorizerid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "authorizerid", referencedColumnName = "employeeId")
	private Employee authorizer;
	
	@Column(name = "AUTHORIZDATE")
	private Date authorizdate;
	@Column(name = "APPROVEMANID")
	private Long approvemanid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "approvemanid", referencedColumnName = "employeeId")
	private Employee approveMan;
	
	@Column(name = "APPROVEDTAE")
	private Date approvedtae;
	@Column(name = "INTENDMANID")
	private Long intendmanid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "intendmanid", referencedColumnName = "employeeId")
	private Employee intendMan;
	
	@Column(name = "INTENDATE")
	private Date intendate;
	@Column(name = "ORGANIZDEPTID")
	private Long organizdeptid;
	
	/**
	 * Department link joined on the companyid key, while getAllProperties reads it through deptId,
	 * deptName and opcode.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "organizdeptid", referencedColumnName = "companyid")
	private Dept organizdept;
	@Column(name = "ENTRYID")
	private Long entryid;
	
	/**
	 * With no referencedColumnName, the join on entryid defaults to Entry's primary key under JPA
	 * rules.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;
	
	/**
	 * Declared ahead of its INPUTDEPTID column; field order has no effect on the mapping.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputdeptid", referencedColumnName = "companyid")
	private Dept inputdept;
	@Column(name = "INPUTDEPTID")
	private Long inputdeptid;
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;
	
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "MODIFYMANID")
	private Long modifymanid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "modifymanid", referencedColumnName = "employeeId")
	private Employee modifyMan;
	
	@Column(name = "MODIFYDATE")
	private Date modifydate;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "confirmmanid", referencedColumnName = "employeeId")
	private Employee confirmMan;
	
	@Column(name = "INVALIDDATE")
	private Date invaliddate;
	@Column(name = "INVALIDMANID")
	private Long invalidmanid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "invalidmanid", referencedColumnName = "employeeId")
	private Employee invalidMan;
	
	@Column(name = "MEMO")
	private String memo;
	/**
	 * @return the plandocid
	 */
	public Long getPlandocid() {
		return plandocid;
	}


	/**
	 * @param plandocid the plandocid to set
	 */
	public void setPlandocid(Long plandocid) {
		this.plandocid = plandocid;
	}
	

	/**
	 * JPA requires a no-argument constructor to instantiate loaded rows; this one leaves the
	 * platform status as the base class sets it.
	 */
	public TrainPlan() {
	}

	/**
	 * Starts the entity with platform status EOTSTATUS_NULL, unlike the no-argument constructor.
	 */
	public TrainPlan(EOTDefObj eotDefObj) {
			this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
	@OneToMany(mappedBy = "trainPlan", fetch = FetchType.LAZY)
	private List<TrainPlanDtl> trainPlanDtls = new ArrayList<TrainPlanDtl>();

	public List<TrainPlanDtl> getTrainPlanDtls() {
		return trainPlanDtls;
	}

	/**
	 * Stores the caller's list itself, so later changes through either reference are seen by both.
	 */
	public void setTrainPlanDtls(List<TrainPlanDtl> trainPlanDtls) {
		this.trainPlanDtls = trainPlanDtls;
	}
	
	/**
	 * Returns the live detail list for the form id "trainPlanDtl" and null for any other id; the
	 * raw List lets a List<TrainPlanDtl> be returned as List<EOTEntity>.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("trainPlanDtl".equals(childFormId)) {
			List details = getTrainPlanDtls();
			return details;
		}
		return null;
	}
	
	/**
	 * The only child form id; it must match the literal tested in getChildDataByFormId and
	 * distributeChild.
	 */
	public String[] getChildsID() {
		return new String[] { "trainPlanDtl" };
	}

	/**
	 * Merges the rows that getChilds holds under childFormId into trainPlanDtls: new rows are
	 * appended, and a row already present is replaced by a deep clone of the incoming row. Any
	 * other form id skips the merge and goes straight to the base class.
	 */
	@Override
	public void distributeChild(String childFormId) {
		// Read before the form id check, so it is fetched even for ids this method does not merge.
		List list = (List) this.getChilds().get(childFormId);
		if ("trainPlanDtl".equals(childFormId)) {
			List<TrainPlanDtl> detailsData = this.getTrainPlanDtls();
			// Runs before the empty check, so even an empty or missing incoming list leaves
			// trainPlanDtls non-null.
			if (detailsData == null) {
				detailsData = new ArrayList<TrainPlanDtl>();
				this.setTrainPlanDtls(detailsData);
			}
			// nothing to distribute: skip the parent handling as well
			if (list == null || list.size() <= 0) {
				return;
			}
			for (int i = 0; i < list.size(); i++) {
				// Membership uses the equals of TrainPlanDtl; with details [x, b'] where b' equals
				// incoming b, and incoming [a, b], a is appended, giving [x, b', a].
				if (!detailsData.contains((TrainPlanDtl) list.get(i))) {
					detailsData.add((TrainPlanDtl) list.get(i));
				} else {
					// Continuing the example, b' is removed and the clone of b is appended, giving
					// [x, a, clone(b)]; a replaced row always moves to the end.
					try {
						EOTEntity entity = ((TrainPlanDtl) list.get(i)).deepClone();
						detailsData.remove((TrainPlanDtl) list.get(i));
						detailsData.add((TrainPlanDtl) entity);
					} catch (Exception e) {
						e.printStackTrace();
						detailsData.add((TrainPlanDtl) list.get(i));
					}
				}
			}
			
		}
		// Reached for every form id except when the trainPlanDtl list was null or empty.
		super.distributeChild(childFormId);
	}

	/**
	 * @return the trainyear
	 */
	public Long getTrainyear() {
		return trainyear;
	}
	
	/**
	 * @param trainyear the trainyear to set
	 */
	public void setTrainyear(Long trainyear) {
		this.trainyear = trainyear;
	}

	/**
	 * @return the planno
	 */
	public String getPlanno() {
		return planno;
	}
	
	/**
	 * @param planno the planno to set
	 */
	public void setPlanno(String planno) {
		this.planno = planno;
	}

	/**
	 * @return the traindeptname
	 */
	public String getTraindeptname() {
		return traindeptname;
	}
	
	/**
	 * @param traindeptname the traindeptname to set
	 */
	public void setTraindeptname(String traindeptname) {
		this.traindeptname = traindeptname;
	}

	/**
	 * @return the traingoal
	 */
	public String getTraingoal() {
		return traingoal;
	}
	
	/**
	 * @param traingoal the traingoal to set
	 */
	public void setTraingoal(String traingoal) {
		this.traingoal = traingoal;
	}

	/**
	 * @return the traincontext
	 */
	public Long getTraincontext() {
		return traincontext;
	}
	
	/**
	 * @param traincontext the traincontext to set
	 */
	public void setTraincontext(Long traincontext) {
		this.traincontext = traincontext;
	}

	/**
	 * @return the trainrequire
	 */
	public String getTrainrequire() {
		return trainrequire;
	}
	
	/**
	 * @param trainrequire the trainrequire to set
	 */
	public void setTrainrequire(String trainrequire) {
		this.trainrequire = trainrequire;
	}

	/**
	 * @return the startdate
	 */
	public Date getStartdate() {
		return startdate;
	}

	/**
	 * @param startdate the startdate to set
	 */
	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}
	/**
	 * @return the endate
	 */
	public Date getEndate() {
		return endate;
	}

	/**
	 * @param endate the endate to set
	 */
	public void setEndate(Date endate) {
		this.endate = endate;
	}

	/**
	 * @return the place
	 */
	public String getPlace() {
		return place;
	}
	
	/**
	 * @param place the place to set
	 */
	public void setPlace(String place) {
		this.place = place;
	}

	/**
	 * @return the instructor
	 */
	public String getInstructor() {
		return instructor;
	}
	
	/**
	 * @param instructor the instructor to set
	 */
	public void setInstructor(String instructor) {
		this.instructor = instructor;
	}

	/**
	 * @return the trainmethod
	 */
	public Long getTrainmethod() {
		return trainmethod;
	}
	
	/**
	 * @param trainmethod the trainmethod to set
	 */
	public void setTrainmethod(Long trainmethod) {
		this.trainmethod = trainmethod;
	}

	/**
	 * @return the assesmethod
	 */
	public String getAssesmethod() {
		return assesmethod;
	}
	
	/**
	 * @param assesmethod the assesmethod to set
	 */
	public void setAssesmethod(String assesmethod) {
		this.assesmethod = assesmethod;
	}

	/**
	 * @return the authorizerid
	 */
	public Long getAuthorizerid() {
		return authorizerid;
	}
	
	/**
	 * @param authorizerid the authorizerid to set
	 */
	public void setAuthorizerid(Long authorizerid) {
		this.authorizerid = authorizerid;
	}

	/**
	 * @return the authorizdate
	 */
	public Date getAuthorizdate() {
		return authorizdate;
	}
	
	/**
	 * @param authorizdate the authorizdate to set
	 */
	public void setAuthorizdate(Date authorizdate) {
		this.authorizdate = authorizdate;
	}

	/**
	 * @return the approvemanid
	 */
	public Long getApprovemanid() {
		return approvemanid;
	}
	
	/**
	 * @param approvemanid the approvemanid to set
	 */
	public void setApprovemanid(Long approvemanid) {
		this.approvemanid = approvemanid;
	}
	
	/**
	 * @return the approveMan
	 */
	public Employee getApproveMan() {
		return approveMan;
	}
	
	/**
	 * @param approveMan the approveMan to set
	 */
	public void setApproveMan(Employee approveMan) {
		this.approveMan = approveMan;
	}

	/**
	 * @return the approvedtae
	 */
	public Date getApprovedtae() {
		return approvedtae;
	}
	
	/**
	 * @param approvedtae the approvedtae to set
	 */
	public void setApprovedtae(Date approvedtae) {
		this.approvedtae = approvedtae;
	}

	/**
	 * @return the intendmanid
	 */
	public Long getIntendmanid() {
		return intendmanid;
	}
	
	/**
	 * @param intendmanid the intendmanid to set
	 */
	public void setIntendmanid(Long intendmanid) {
		this.intendmanid = intendmanid;
	}

	/**
	 * @return the intendMan
	 */
	public Employee getIntendMan() {
		return intendMan;
	}
	
	/**
	 * @param intendMan the intendMan to set
	 */
	public void setIntendMan(Employee intendMan) {
		this.intendMan = intendMan;
	}
	/**
	 * @return the intendate
	 */
	public Date getIntendate() {
		return intendate;
	}
	
	/**
	 * @param intendate the intendate to set
	 */
	public void setIntendate(Date intendate) {
		this.intendate = intendate;
	}

	/**
	 * @return the organizdeptid
	 */
	public Long getOrganizdeptid() {
		return organizdeptid;
	}
	
	/**
	 * @param organizdeptid the organizdeptid to set
	 */
	public void setOrganizdeptid(Long organizdeptid) {
		this.organizdeptid = organizdeptid;
	}

	/**
	 * @return the organizdept
	 */
	public Dept getOrganizdept() {
		return organizdept;
	}
	
	/**
	 * @param organizdept the organizdept to set
	 */
	public void setOrganizdept(Dept organizdept) {
		this.organizdept = organizdept;
	}

	/**
	 * @return the entryid
	 */
	public Long getEntryid() {
		return entryid;
	}
	
	/**
	 * @param entryid the entryid to set
	 */
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	/**
	 * @return the entry
	 */
	public Entry getEntry() {
		return entry;
	}
	
	/**
	 * @param entry the entry to set
	 */
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	/**
	 * @return the inputdept
	 */
	public Dept getInputdept() {
		return inputdept;
	}
	
	/**
	 * @param inputdept the inputdept to set
	 */
	public void setInputdept(Dept inputdept) {
		this.inputdept = inputdept;
	}
	/**
	 * @return the inputdeptid
	 */
	public Long getInputdeptid() {
		return inputdeptid;
	}
	
	/**
	 * @param inputdeptid the inputdeptid to set
	 */
	public void setInputdeptid(Long inputdeptid) {
		this.inputdeptid = inputdeptid;
	}

	/**
	 * @return the inputmanid
	 */
	public Long getInputmanid() {
		return inputmanid;
	}
	
	/**
	 * @param inputmanid the inputmanid to set
	 */
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	
	/**
	 * @return the inputMan
	 */
	public Employee getInputMan() {
		return inputMan;
	}
	
	/**
	 * @param inputMan the inputMan to set
	 */
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * @return the credate
	 */
	public Date getCredate() {
		return credate;
	}
	
	/**
	 * @param credate the credate to set
	 */
	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * @return the modifymanid
	 */
	public Long getModifymanid() {
		return modifymanid;
	}
	
	/**
	 * @param modifymanid the modifymanid to set
	 */
	public void setModifymanid(Long modifymanid) {
		this.modifymanid = modifymanid;
	}
	
	public Employee getModifyMan() {
		return modifyMan;
	}

	public void setModifyMan(Employee modifyMan) {
		this.modifyMan = modifyMan;
	}

	/**
	 * @return the modifydate
	 */
	public Date getModifydate() {
		return modifydate;
	}
	
	/**
	 * @param modifydate the modifydate to set
	 */
	public void setModifydate(Date modifydate) {
		this.modifydate = modifydate;
	}

	/**
	 * @return the usestatus
	 */
	public Long getUsestatus() {
		return usestatus;
	}
	
	/**
	 * @param usestatus the usestatus to set
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * @return the confirmdate
	 */
	public Date getConfirmdate() {
		return confirmdate;
	}
	
	/**
	 * @param confirmdate the confirmdate to set
	 */
	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	/**
	 * @return the confirmmanid
	 */
	public Long getConfirmmanid() {
		return confirmmanid;
	}
	
	/**
	 * @param confirmmanid the confirmmanid to set
	 */
	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	/**
	 * @return the confirmMan
	 */
	public Employee getConfirmMan() {
		return confirmMan;
	}
	
	/**
	 * @param confirmMan the confirmMan to set
	 */
	public void setConfirmMan(Employee confirmMan) {
		this.confirmMan = confirmMan;
	}

	/**
	 * @return the invaliddate
	 */
	public Date getInvaliddate() {
		return invaliddate;
	}
	
	/**
	 * @param invaliddate the invaliddate to set
	 */
	public void setInvaliddate(Date invaliddate) {
		this.invaliddate = invaliddate;
	}

	/**
	 * @return the invalidmanid
	 */
	public Long getInvalidmanid() {
		return invalidmanid;
	}
	
	/**
	 * @param invalidmanid the invalidmanid to set
	 */
	public void setInvalidmanid(Long invalidmanid) {
		this.invalidmanid = invalidmanid;
	}

	/**
	 * @return the invalidMan
	 */
	public Employee getInvalidMan() {
		return invalidMan;
	}
	
	/**
	 * @param invalidMan the invalidMan to set
	 */
	public void setInvalidMan(Employee invalidMan) {
		this.invalidMan = invalidMan;
	}

	/**
	 * @return the memo
	 */
	public String getMemo() {
		return memo;
	}
	
	/**
	 * @param memo the memo to set
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Employee getAuthorizer() {
		return authorizer;
	}

	public void setAuthorizer(Employee authorizer) {
		this.authorizer = authorizer;
	}
	
	/**
	 * Returns 0 for any argument, so every plan compares equal to anything it is compared with.
	 */
	public int compareTo(Object p) {
		return 0;
	}
	
	/**
	 * Property paths of a plan; dotted entries read through the transient authorizer, approveMan,
	 * intendMan, organizdept, entry, inputdept, inputMan, modifyMan, confirmMan and invalidMan
	 * objects, so they reach data only where those objects were set.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
		"trainyear",
		"planno",
		"traindeptname",
		"traingoal",
		"traincontext",
		"trainrequire",
		"startdate",
		"endate",
		"place",
		"instructor",
		"trainmethod",
		"assesmethod",
		"authorizer.employeeId",
		"authorizer.employeeName",
		"authorizdate",
		"approveMan.employeeId",
		"approveMan.employeeName",
		"approvedtae",
		"intendMan.employeeId",
		"intendMan.employeeName",
		"intendate",
		"organizdept.deptId",
		"organizdept.deptName",
		"organizdept.opcode",
		"entry.entryname",
		"entry.entryid",
		"inputdept.deptId",
		"inputdept.deptName",
		"inputdept.opcode",
		"inputMan.employeeId",
		"inputMan.employeeName",
		"credate",
		"modifyMan.employeeId",
		"modifyMan.employeeName",
		"modifydate",
		"usestatus",
		"confirmdate",
		"confirmMan.employeeId",
		"confirmMan.employeeName",
		"invaliddate",
		"invalidMan.employeeId",
		"invalidMan.employeeName",
		"memo",
		"plandocid"};}
	
	/**
	 * Always returns null.
	 */
	public String getDescription() {
		return null;
	}
}
