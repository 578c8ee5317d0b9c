/*
 * Maps one row of OA_JOBREFER onto a JPA entity for the platform's EOTEntity machinery: a referred
 * matter with its employee, department, type, dates, advice, feedback, state and reference number.
 * The primary key comes from a database sequence and also serves as the platform id. The employee
 * and department objects sit beside their plain id columns but are never persisted.
 * JobreferService reads userstate and writes userstate and referno when a record is confirmed or
 * voided. The property-name arrays give the platform the paths to show or query, including nested
 * employee and department names.
 */
package com.meldavan.scm.pub.oa.jobrefer.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;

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

@Entity
@Table(name = "OA_JOBREFER") 
public class Jobrefer extends EOTEntity{
	   
	   private static final long serialVersionUID = 1L;
	   
	    /**
	     * Ids come from the database sequence OA_JOBREFER_seq, so a new instance has a null id
	     * until it is persisted.
	     */
	    @Id 
	    @GeneratedValue(strategy = GenerationType.AUTO, generator="OA_JOBREFER_seq")
	    @SequenceGenerator(name="OA_JOBREFER_seq", sequenceName="OA_JOBREFER_seq")
	 	private Long jobreferid;
	    
	    public Long getJobreferid() {
		return jobreferid;
	}

	public void setJobreferid(Long jobreferid) {
		this.jobreferid = jobreferid;
	}

	/**
	 * The platform's generic id is the same value as jobreferid, so both are null together before
	 * the insert.
	 */
	@Override
	public Long getEOTId() {
		return getJobreferid();
	}


//       关联关系
		@Transient
		@JoinColumn(name="employeeid", referencedColumnName="employeeid")
		private Employee employee;
		

		/**
		 * Also transient; the join pairs deptid with the department's companyid column, not a
		 * deptid column.
		 */
		@Transient
		@JoinColumn(name="deptid", referencedColumnName="companyid")
		private Dept dept;
		
		

		  @Column(name="EMPLOYEEID")
		  private Long employeeid;

		  @Column(name="DEPTID")
	      private Long deptid;
	   

		  @Column(name="REFERTYPE")
		  private Long refertype;
	
		  @Column(name="REFERMATTER")
		  private String refermatter;
	
		  /**
		   * JobreferService selects the records to number by this date falling inside the current
		   * calendar year.
		   */
		  @Column(name="REFERDATE")
		  private Date referdate;

		  @Column(name="MAGEADVICE")
		  private String mageadvice;

		  @Column(name="INSTRUCTION")
		  private String instruction;

		  @Column(name="FEEDBACK")
		  private String feedback;

		  @Column(name="INPUTMANID")
		  private Long inputmanid;

		  @Column(name="CREDATE")
		  private Date credate;

		  /**
		   * JobreferService treats 1 as the open state that may be confirmed or voided, 2 as
		   * confirmed and 3 as voided.
		   */
		  @Column(name="USERSTATE")
		  private Long userstate;
		  
		  /**
		   * Set only by JobreferService when state 1 becomes 2, as "QS-", the year, a dash and a
		   * number padded to at least three digits.
		   */
		  @Column(name="REFERNO")
		  private String referno;
		  
		  @Column(name="MEMO")
		  private String memo;
		  @Column(name="ENTRYID")
		private Long entryid;
		  
		public String getMemo() {
			return memo;
		}
		public void setMemo(String memo) {
			this.memo = memo;
		}
		public String getReferno() {
			return referno;
		}
		public void setReferno(String referno) {
			this.referno = referno;
		}
		public Employee getEmployee() {
			return employee;
		}
		public Dept getDept() {
			return dept;
		}
		public void setDept(Dept dept) {
			this.dept = dept;
		}
		public void setEmployee(Employee employee) {
			this.employee = employee;
		}
		public void setEmployeeid(Long employeeid) {
			this.employeeid = employeeid;
		}
		public Long getEmployeeid() {
			return employeeid;
		}
		public void setDeptid(Long deptid) {
			this.deptid = deptid;
		}
		public Long getDeptid() {
			return deptid;
		}
		public void setRefertype(Long refertype) {
			this.refertype = refertype;
		}
		public Long getRefertype() {
			return refertype;
		}
		public void setRefermatter(String refermatter) {
			this.refermatter = refermatter;
		}
		public String getRefermatter() {
			return refermatter;
		}
		public void setReferdate(Date referdate) {
			this.referdate = referdate;
		}
		public Date getReferdate() {
			return referdate;
		}
		public void setMageadvice(String mageadvice) {
			this.mageadvice = mageadvice;
		}
		public String getMageadvice() {
			return mageadvice;
		}
		public void setInstruction(String instruction) {
			this.instruction = instruction;
		}
		public String getInstruction() {
			return instruction;
		}
		public void setFeedback(String feedback) {
			this.feedback = feedback;
		}
		public String getFeedback() {
			return feedback;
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
		public void setUserstate(Long userstate) {
			this.userstate = userstate;
		}
		public Long getUserstate() {
			return userstate;
		}
	
	    /**
	     * No child forms: null is returned for any form id.
	     */
	    public List<EOTEntity> getChildDataByFormId(String childFormId) {
	        return null;
	    }

	         public String[] getChildsID(){
		
		 return new String[0] ;  }
	
	     
	       /**
	        * Always returns 0, so every instance compares equal to any object and ordering by this
	        * comparison never separates two records.
	        */
	       public int compareTo(Object object) {
		   return 0;
	      }
	      public Jobrefer() {
	}

	
	      /**
	       * The definition argument is ignored; the only effect is marking eotstatus as
	       * EOTSTATUS_NULL.
	       */
	      public Jobrefer(EOTDefObj def) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
		
	}
	    
	          public String[] getAllProperties() {
	     
	    	// Dotted entries are paths into the employee and dept objects rather than columns of
	    	// this table.
	    	return new String[] {"employeeid","deptid","refertype","refermatter","referdate","mageadvice","instruction","feedback","inputmanid","credate","userstate","jobreferid","employee.employeeName","dept.deptName","referno","memo"  };
	          }
	          /**
	           * This list adds eotstatus, processinstanceid and wf_status and reaches the input
	           * person through inputMan paths; unlike getAllProperties it has no referno or memo.
	           */
	          public String[] getllPropertiesNew() {
	          	    	return new String[] {"employeeid","deptid","refertype","refermatter","referdate","mageadvice","instruction","feedback",
	        	    			"inputMan.employeeId","inputMan.employeeName","credate","userstate",
	        	    			"eotstatus","processinstanceid","wf_status","jobreferid"};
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
	    
}
