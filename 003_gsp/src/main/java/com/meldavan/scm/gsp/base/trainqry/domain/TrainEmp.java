/*
 * Entity for a trainee, mapped to PUB_TRAINEMP_QRY, with personal, department, entry and post
 * columns keyed by bytrainmanid. It owns three transient child lists, for training info,
 * assessments and plans, each named to the EOTEntity form framework by an id from getChildsID. The
 * persistence provider never loads these lists, so they are filled only by setters or by
 * distributeChild. getChildDataByFormId gives the framework the list for a form id.
 * distributeChild merges the incoming rows that getChilds() holds for that id into the matching
 * list, then passes the form id to the superclass.
 */
package com.meldavan.scm.gsp.base.trainqry.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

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
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name="PUB_TRAINEMP_QRY")
public class TrainEmp extends EOTEntity{
		
	private static final long serialVersionUID = 1L;

	/**
	 * The trainee id doubles as the primary key and comes from PUB_TRAINEMP_QRY_seq on insert;
	 * TrainAssessQry joins to it through its BYTRAINMANID column.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="PUB_TRAINEMP_QRY_seq")
	@SequenceGenerator(name="PUB_TRAINEMP_QRY_seq",sequenceName="PUB_TRAINEMP_QRY_seq")
	private Long bytrainmanid;

	@Column(name="SPECIALTY")
	private String specialty;

	@Column(name="EDULEVEL")
	private Long edulevel;

	@Column(name="DEPTID")
	private Long deptid;

	@Column(name="DEPTNAME")
	private String deptname;

	@Column(name="BIRTHDATE")
	private Date birthdate;

	
	@Column(name="SEX")
	private Long sex;

	@Column(name="ENTRYID")
	private Long entryid;

	@Column(name="ENTRYNAME")
	private String entryname;

	@Column(name="POSTID")
	private Long postid;

	@Column(name="POSTNAME")
	private String postname;

	@Column(name="BYTRAINMANNAME")
	private String bytrainmanname;

	@Column(name="OPCODE")
	private String opcode;

	
	public Long getBytrainmanid() {
		return bytrainmanid;
	}

	public void setBytrainmanid(Long bytrainmanid) {
		this.bytrainmanid = bytrainmanid;
	}

	public TrainEmp() {
		super();
	}
	
	@SuppressWarnings("unchecked")
	public TrainEmp(EOTDefObj eotDefObj) {
		super();
		
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
		

	}
	
	
	public String getSpecialty() {
		return specialty;
	}

	public void setSpecialty(String specialty) {
		this.specialty = specialty;
	}
	
	public Long getEdulevel() {
		return edulevel;
	}

	public void setEdulevel(Long edulevel) {
		this.edulevel = edulevel;
	}
	
	public Long getDeptid() {
		return deptid;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}
	
	public String getDeptname() {
		return deptname;
	}

	public void setDeptname(String deptname) {
		this.deptname = deptname;
	}
	
	public Date getBirthdate() {
		return birthdate;
	}

	public void setBirthdate(Date birthdate) {
		this.birthdate = birthdate;
	}
	
	public Long getSex() {
		return sex;
	}

	public void setSex(Long sex) {
		this.sex = sex;
	}
	
	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	
	public String getEntryname() {
		return entryname;
	}

	public void setEntryname(String entryname) {
		this.entryname = entryname;
	}
	
	public Long getPostid() {
		return postid;
	}

	public void setPostid(Long postid) {
		this.postid = postid;
	}
	
	public String getPostname() {
		return postname;
	}

	public void setPostname(String postname) {
		this.postname = postname;
	}
	
	public String getBytrainmanname() {
		return bytrainmanname;
	}

	public void setBytrainmanname(String bytrainmanname) {
		this.bytrainmanname = bytrainmanname;
	}
	
	public String getOpcode() {
		return opcode;
	}

	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}
	
	@Transient
	@OneToMany(mappedBy="trainEmp",fetch=FetchType.LAZY)	
	private List<TrainInfoQry> trainInfoQrys = new ArrayList<TrainInfoQry>();
	
	
	
	public List<TrainInfoQry> getTrainInfoQrys() {
		return trainInfoQrys;
	}

	public void setTrainInfoQrys(List<TrainInfoQry> trainInfoQrys) {
		this.trainInfoQrys = trainInfoQrys;
	}
	
	
	
	@Transient
	@OneToMany(mappedBy="trainEmp",fetch=FetchType.LAZY)	
	private List<TrainAssessQry> trainAssessQrys = new ArrayList<TrainAssessQry>();
	
	
	
	public List<TrainAssessQry> getTrainAssessQrys() {
		return trainAssessQrys;
	}

	public void setTrainAssessQrys(List<TrainAssessQry> trainAssessQrys) {
		this.trainAssessQrys = trainAssessQrys;
	}
	
	
	
	@Transient
	@OneToMany(mappedBy="trainEmp",fetch=FetchType.LAZY)	
	private List<TrainPlanQry> trainPlanQrys = new ArrayList<TrainPlanQry>();
	
	
	
	public List<TrainPlanQry> getTrainPlanQrys() {
		return trainPlanQrys;
	}

	public void setTrainPlanQrys(List<TrainPlanQry> trainPlanQrys) {
		this.trainPlanQrys = trainPlanQrys;
	}
	
	
	
	/**
	 * Returns the live list, not a copy, so the caller's changes show up in this entity; an
	 * unknown form id yields null. The raw List lets a typed child list go out as List<EOTEntity>.
	 */
	public List<EOTEntity> getChildDataByFormId(String formId) {
		
			if("trainInfoQry".equals(formId)){
				List detailsData = null;
				detailsData = getTrainInfoQrys();
				return detailsData;
			}
			
			if("trainAssessQry".equals(formId)){
				List detailsData = null;
				detailsData = getTrainAssessQrys();
				return detailsData;
			}
			
			if("trainPlanQry".equals(formId)){
				List detailsData = null;
				detailsData = getTrainPlanQrys();
				return detailsData;
			}
			
		return null;
	}
	
	/**
	 * These ids must match, in spelling, the form ids tested in getChildDataByFormId and
	 * distributeChild.
	 */
	public String[] getChildsID() {
		String[] childs = new String[]{
				"trainInfoQry","trainAssessQry","trainPlanQry"};
		return childs;
	}
	
	// An entry already present is replaced by a deep copy; otherwise (or if copying fails) it is appended.
	@Override
	public void distributeChild(String formId){
		// Incoming rows for the form id are read once here, then merged by whichever branch below
		// matches formId.
		List<EOTEntity> childData = this.getChilds().get(formId);
		
		if("trainInfoQry".equals(formId)){
			List<TrainInfoQry> detailsData = getTrainInfoQrys();
			// Installs an empty list if a setter left null, so the contains and add calls below
			// work and the entity keeps the new list.
			if(detailsData == null){
				detailsData = new ArrayList<TrainInfoQry>();
				setTrainInfoQrys(detailsData);
			}
			
			// Returning here also skips super.distributeChild, so an absent or empty incoming list
			// leaves this form id untouched altogether.
			if(childData == null || childData.size() <= 0){
				return;
			}
			for(int j = 0; j < childData.size(); j++){
				// contains relies on the child type's equals. On a match, the first equal entry is
				// removed and a deep clone of the incoming row is appended, so the replaced row
				// moves to the end: list [A, B] with incoming [B'], where B' equals B, becomes [A,
				// clone of B'].
				if(detailsData.contains((TrainInfoQry)childData.get(j))){
					try {
						EOTEntity seObj = (EOTEntity)((TrainInfoQry)childData.get(j)).deepClone();
						detailsData.remove((TrainInfoQry)childData.get(j));
						detailsData.add((TrainInfoQry)seObj);
						continue;
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				detailsData.add((TrainInfoQry)childData.get(j));
			}
		}
		
		// Same merge as for trainInfoQry, applied to the assessment list.
		if("trainAssessQry".equals(formId)){
			List<TrainAssessQry> detailsData = getTrainAssessQrys();
			if(detailsData == null){
				detailsData = new ArrayList<TrainAssessQry>();
				setTrainAssessQrys(detailsData);
			}
			
			if(childData == null || childData.size() <= 0){
				return;
			}
			for(int j = 0; j < childData.size(); j++){
				if(detailsData.contains((TrainAssessQry)childData.get(j))){
					try {
						EOTEntity seObj = (EOTEntity)((TrainAssessQry)childData.get(j)).deepClone();
						detailsData.remove((TrainAssessQry)childData.get(j));
						detailsData.add((TrainAssessQry)seObj);
						continue;
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				detailsData.add((TrainAssessQry)childData.get(j));
			}
		}
		
		// Same merge again, applied to the plan list.
		if("trainPlanQry".equals(formId)){
			List<TrainPlanQry> detailsData = getTrainPlanQrys();
			if(detailsData == null){
				detailsData = new ArrayList<TrainPlanQry>();
				setTrainPlanQrys(detailsData);
			}
			
			if(childData == null || childData.size() <= 0){
				return;
			}
			for(int j = 0; j < childData.size(); j++){
				if(detailsData.contains((TrainPlanQry)childData.get(j))){
					try {
						EOTEntity seObj = (EOTEntity)((TrainPlanQry)childData.get(j)).deepClone();
						detailsData.remove((TrainPlanQry)childData.get(j));
						detailsData.add((TrainPlanQry)seObj);
						continue;
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				detailsData.add((TrainPlanQry)childData.get(j));
			}
		}
		
		// Reached only when the matching branch had incoming rows or formId matched no branch.
		super.distributeChild(formId);
	}

	@Override
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String getDescription() {
		return null;
	}
	
	/**
	 * Only flat property names backed by this table's columns are listed; the three child lists
	 * are left out.
	 */
	@Override
	public String[] getAllProperties() {
		String[] array = { 
				"bytrainmanid",
		  		"bytrainmanname"
		 ,"opcode" ,
		"sex" ,
		"birthdate" ,
		"deptid" ,
		"deptname" ,
		"specialty" ,
		"edulevel" ,
		"entryid" ,
		"entryname" ,
		"postid" ,
		"postname" 
		};
		return array;
	}
	
	
}
