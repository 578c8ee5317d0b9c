/*
 * Maps one row of gsp_qucheck_employee: a post, an entrusting party, print line and number, years,
 * competence text, the employee it concerns and the creator. Each relation is stored as a plain ID
 * column (entryid, inputmanid, employeeid). Beside each ID sits an Entry or Employee object field
 * for display, so callers set both together, as the table form's beforeNew does. getAllProperties
 * lists the property paths the platform entity exposes, including nested paths through those
 * objects.
 */
package com.meldavan.scm.gsp.base.managerinfo.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name="gsp_qucheck_employee")
public class ManagerInfo extends EOTEntity{
		private static final long serialVersionUID = 1L;
		/**唯一标识*/
		@Id
		@GeneratedValue(strategy = GenerationType.AUTO,generator = "gsp_qucheck_employee_seq")
		@SequenceGenerator(name = "gsp_qucheck_employee_seq", sequenceName = "gsp_qucheck_employee_seq")
		private Long quid;	
		/**岗位Id*/
		@Column(name="POSTID")
		private Long postid;	
		/**委托方Id*/
		@Column(name="ENTRYID")
		private Long entryid;	
		/**打印线*/
		@Column(name="PRINTLINE")
		private Long printline;	
		/**打印编号*/
		@Column(name="PRINTNO")
		private String printno;	
		/**备注*/
		@Column(name="MEMO")
		private String memo;	
		/**创建人Id*/
		@Column(name="INPUTMANID")
		private Long inputmanid;	
		/**创建日期*/
		@Column(name="CREDATE")
		private Date credate;	
		/**年限*/
		@Column(name="YEARS")
		private Long years;	
		/**能力条款*/
		@Column(name="COMPETENCE")
		private String competence;	
		/**gelrn人Id*/
		@Column(name="EMPLOYEEID")
		private Long employeeid;	
		@Transient
		@ManyToOne
		@Fetch(value = FetchMode.JOIN)
		@JoinColumn(name="entryid")
		private Entry entry;
		/**
		 * Also transient: the stored creator link is inputmanid, filled alongside this object in
		 * beforeNew.
		 */
		@Transient
		@ManyToOne
		@Fetch(value = FetchMode.JOIN)
		@JoinColumn(name="inputmanid",referencedColumnName="employeeId")
		private Employee inputMan;
		/**
		 * Transient like the other references; only employeeid reaches the table.
		 */
		@Transient
		@ManyToOne
		@Fetch(value = FetchMode.JOIN)
		@JoinColumn(name="employeeid",referencedColumnName="employeeId")
		private Employee employee;
		
		
		public Long getQuid() {
			return quid;
		}
		public void setQuid(Long quid) {
			this.quid = quid;
		}
		
		public ManagerInfo(){
					
		}
		
		/**
		 * The argument is ignored; unlike the no-argument constructor, this one marks the status
		 * as EOTSTATUS_NULL.
		 */
		public ManagerInfo(EOTDefObj eotDefObj){
					this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
		}
		
		public Long getPostid(){
			return this.postid;
		}
		
		public void setPostid(Long postid){
			this.postid = postid;
		}
		public Long getEntryid(){
			return this.entryid;
		}
		
		public void setEntryid(Long entryid){
			this.entryid = entryid;
		}
		public Long getPrintline(){
			return this.printline;
		}
		
		public void setPrintline(Long printline){
			this.printline = printline;
		}
		public String getPrintno(){
			return this.printno;
		}
		
		public void setPrintno(String printno){
			this.printno = printno;
		}
		public String getMemo(){
			return this.memo;
		}
		
		public void setMemo(String memo){
			this.memo = memo;
		}
		public Long getInputmanid(){
			return this.inputmanid;
		}
		
		public void setInputmanid(Long inputmanid){
			this.inputmanid = inputmanid;
		}
		public Date getCredate(){
			return this.credate;
		}
		
		public void setCredate(Date credate){
			this.credate = credate;
		}
		public Long getYears(){
			return this.years;
		}
		
		public void setYears(Long years){
			this.years = years;
		}
		public String getCompetence(){
			return this.competence;
		}
		
		public void setCompetence(String competence){
			this.competence = competence;
		}
		public Long getEmployeeid(){
			return this.employeeid;
		}
		
		public void setEmployeeid(Long employeeid){
			this.employeeid = employeeid;
		}
		public Entry getEntry(){
			return this.entry;
		}
		public void setEntry(Entry entry){
			this.entry = entry;
		}
		public Employee getInputMan(){
			return this.inputMan;
		}
		public void setInputMan(Employee inputMan){
			this.inputMan = inputMan;
		}
		public Employee getEmployee(){
			return this.employee;
		}
		public void setEmployee(Employee employee){
			this.employee = employee;
		}
		
		/**
		 * Every pair compares equal, so a stable sort by this ordering keeps rows in their
		 * existing order.
		 */
		@Override
		public int compareTo(Object obj) {
				return 0;
		}
		
		/**
		 * Nested paths are read through the getters, e.g. inputMan.employeeName goes through
		 * getInputMan(), so they yield values only when the transient objects are filled; a new
		 * field needs its path added here to appear in the list.
		 */
		@Override
		public String[] getAllProperties(){
			return new String[]{"postid","entry.entryname","entry.entryid","printline","printno","memo","inputMan.employeeId",
						"inputMan.employeeName","credate","years","competence","employee.employeeId","employee.employeeName","quid"};
		}
		@Override
		public String getDescription() {return null;}
}
