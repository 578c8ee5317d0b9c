/*
 * Persistent loan record mapped to table OA_LOANRECORD, holding the borrower, asset, asset type,
 * room and receiver as plain id columns plus loan, estimate, return and creation dates. Each id
 * column has a @Transient partner object (employee, assests, oaRoom, astypeDtl, astype,
 * receiveman) that is not stored with the row. getAllProperties exposes both the columns and
 * dotted paths into those partners as one flat property list. The primary key comes from a
 * database sequence and is also what getEOTId returns.
 */
package com.meldavan.scm.pub.oa.loanrecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.assets.domain.Assests;
import com.meldavan.scm.pub.oa.astype.domain.Astype;
import com.meldavan.scm.pub.oa.astype.domain.AstypeDtl;
import com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity @Table(name = "OA_LOANRECORD")
public class Loanrecord extends EOTEntity {
	 private static final long serialVersionUID = 1L;

	/**
	 * The key is drawn from sequence OA_LOANRECORD_seq through the named generator, so it stays
	 * null until the entity is saved.
	 */
	@SequenceGenerator(name = "OA_LOANRECORD_seq", sequenceName = "OA_LOANRECORD_seq")
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_LOANRECORD_seq")
	@Id private Long loanrecordid;
	 @Column(name = "EMPLOYEEID") 
	 private Long employeeid; 
	 @Column(name = "ASSETSID") 
	 private Long assetsid;
	 @Column(name = "LOANDATE") 
	 private Date loandate; 
	 @Column(name = "RETURNDATE") 
	 private Date returndate; 
	 @Column(name = "ESTIMATE") 
	 private Date estimate; 
	 @Column(name = "INPUTMANID")
	  private Long inputmanid;
	  @Column(name = "CREDATE")
	  private Date credate; 
	  @Column(name = "USERSTATE")
	  private Long userstate;
	  @Column(name = "MEMO") 
	  private String memo; 
	  @Column(name="ASTYPEDTLID") 
	  private Long astypedtlid; 
	  @Column(name="ROOMID")
	  private Long roomid; 
	  @Column(name="ENTRYID") 
	  private Long entryid;
	  @Column(name="RECEIVEMANID") 
	  private Long receivemanid;
	 
	 
	 //--临时字段
	 @Transient
	 @JoinColumn(name = "employeeid", referencedColumnName = "employeeid")
	 private Employee employee;
	 @Transient
	 @JoinColumn(name = "assetsid", referencedColumnName = "assetsid")
	 private Assests assests;
	 @Transient
	 @JoinColumn(name = "roomid", referencedColumnName = "roomid")
	 private OaRoom oaRoom;
	 @Transient
	 @JoinColumn( name="astypedtlid", referencedColumnName = "astypedtlid" )
	 private AstypeDtl astypeDtl;
	 /**
	  * A second Employee reference, matched through receivemanid rather than employeeid.
	  */
	 @Transient
	 @JoinColumn( name="receivemanid", referencedColumnName = "employeeid" )
	 private Employee receiveman;
	 /**
	  * astypeid is a real column even though it sits among the transient fields; only astype below
	  * is transient.
	  */
	 @Column(name = "ASTYPEID") 
	 private Long astypeid;
	 @Transient
	 @JoinColumn( name="astypeid", referencedColumnName = "astypeid" )
	 private Astype astype;
	public Long getLoanrecordid() {
		return loanrecordid;
	}

	public void setLoanrecordid(Long loanrecordid) {
		this.loanrecordid = loanrecordid;
	}

	/**
	 * Returns the sequence key, so it is null for a record not yet saved.
	 */
	@Override
	public Long getEOTId() {
		 return getLoanrecordid();
	}
	
	 public Loanrecord() {
		 
	 }


	
	 /**
	  * Leaves every field null and only marks eotstatus as EOTSTATUS_NULL.
	  */
	 public Loanrecord(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	 }

	public Long getAstypedtlid() {
		return astypedtlid;
	}

	public void setAstypedtlid(Long loanasseststype) {
		this.astypedtlid = loanasseststype;
	}

	public OaRoom getOaRoom() {
		return oaRoom;
	}

	public void setOaRoom(OaRoom oaRoom) {
		this.oaRoom = oaRoom;
	}

	
	public Long getRoomid() {
		return roomid;
	}

	public void setRoomid(Long roomid) {
		this.roomid = roomid;
	}

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	public Assests getAssests() {
		return assests;
	}

	public void setAssests(Assests assests) {
		this.assests = assests;
	}

	public Astype getAstype() {
		return astype;
	}

	public void setAstype(Astype astype) {
		this.astype = astype;
	}

	public AstypeDtl getAstypeDtl() {
		return astypeDtl;
	}

	public void setAstypeDtl(AstypeDtl astypeDtl) {
		this.astypeDtl = astypeDtl;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * Setting an id column does not touch its transient partner object, nor the reverse:
	 * setEmployeeid leaves employee as it was, so whoever sets one must keep the other in step.
	 */
	public void setEmployeeid(Long employeeid) {
		 this.employeeid = employeeid;
	}
	 public Long getEmployeeid() {
		 return employeeid;
	}

	 public void setAssetsid(Long assetsid) {
		 this.assetsid = assetsid;
	}
	 public Long getAssetsid() {
		 return assetsid;
	}

	 public void setLoandate(Date loandate) {
		 this.loandate = loandate;
	}
	 public Date getLoandate() {
		 return loandate;
	}

	 public void setReturndate(Date returndate) {
		 this.returndate = returndate;
	}
	 public Date getReturndate() {
		 return returndate;
	}

	 public void setEstimate(Date estimate) {
		 this.estimate = estimate;
	}
	 public Date getEstimate() {
		 return estimate;
	}

 	public void setInputmanid(Long inputmanid) {
		 this.inputmanid = inputmanid;
	}
 	public Long getInputmanid() {
		 return inputmanid;
	}

	 public void setCredate(Date credate) {
		 this.credate = credate;
	}
	 public Date getCredate() {
		 return credate;
	}

	
	
	 
	public Long getAstypeid() {
		return astypeid;
	}

	public void setAstypeid(Long astypeid) {
		this.astypeid = astypeid;
	}

	public void setUserstate(Long userstate) {
		 this.userstate = userstate;
	}
	 public Long getUserstate() {
		 return userstate;
	}

	 
	 public List<EOTEntity> getChildDataByFormId(String childFormId) {
		 return null;
	 }

	 public String[] getChildsID() {
		 return new String[] {};
	 }

	public int compareTo(Object o) {
		 return 0;
	}

	/**
	 * Plain names are columns of this entity, while dotted names are paths through the transient
	 * objects. For example, "assests.holddept.deptName" goes from assests to its holddept and then
	 * to deptName, and "receiveman.employeeName" reads the receiver's name. A path reaches no
	 * value while its object is null.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"employeeid",
			"assetsid",
			 "loandate",
			  "returndate",
			  "estimate",
			  "inputmanid",
			  "credate",
			  "userstate",
			  "loanrecordid",
			  "employee.employeeName",
			  "assests.assetsname",
			  "employee.opcode",
			  "astypedtlid",
			  "assests.assetsopcode",
			  "memo",
			  "astypeDtl.astydtlname",
			  "astypeid",
			  "astype.astypename",
			  "astypeDtl.asdtlopcode",
			  "roomid",
			  "oaRoom.roomname",
			  "oaRoom.roomno",
			  "assests.holddeptid",
			  "assests.holddept.deptName",
			  "receivemanid",//--领用人编号
			  "receiveman.employeeName" //领用人
		};
	}

	/**
	 * Unlike getAllProperties, this list holds "inputMan.employeeId", "inputMan.employeeName",
	 * eotstatus, processinstanceid and wf_status, none of which is a field declared in this class;
	 * LoanrecordQuery.getAllProperties has the same names, with inputmanid in place of the two
	 * inputMan paths.
	 */
	public String[] getllPropertiesNew() {
		 return new String[] {"employeeid",
		"assetsid",
		 "loandate",
		  "returndate",
		  "estimate",
		  "inputMan.employeeId",
		  "inputMan.employeeName",
		  "credate",
		  "userstate",
		  "eotstatus",
		  "processinstanceid",
		  "wf_status",
		  "loanrecordid"};
	 }
	 
	 public String getDescription() {
		 return null;
	 }

	 
	 public Long getEntryid() {
			return entryid;
		}

	 public void setEntryid(Long entryid) {
			this.entryid = entryid;
		}

	 public Long getReceivemanid() {
		return receivemanid;
	}



	 /**
	  * As with employeeid, this leaves the receiveman object unchanged.
	  */
	 public void setReceivemanid(Long receivemanid) {
		this.receivemanid = receivemanid;
	}


	 public Employee getReceiveman() {
		 return receiveman;
	 }

	 public void setReceiveman(Employee receiveman) {
		 this.receiveman = receiveman;
	 }
}
