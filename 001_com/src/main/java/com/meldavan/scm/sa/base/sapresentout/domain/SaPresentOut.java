/*
 * Maps one header row of bms_pres_out_doc, keyed from the bms_pres_out_doc_seq sequence, and keeps
 * its SaPresentOutDtl lines as a child collection. Links to employees, the customer and the entry
 * are stored only as Long id columns, while the matching Employee, Customer and Entry objects are
 * transient. Child handling runs through the base class in three steps: getChildsID names the
 * single child form, getChildDataByFormId returns the line list for it, and distributeChild merges
 * lines from the base class's child map into that list before handing on to the superclass.
 */
package com.meldavan.scm.sa.base.sapresentout.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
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
@Table(name = "bms_pres_out_doc")
public class SaPresentOut extends EOTEntity {
	    private static final long serialVersionUID = 1L;
	    
		/**
		 * The key is drawn from the named sequence on insert, and SaPresentOutDtl's header join
		 * names this column by name.
		 */
		@Id
		@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_pres_out_doc_seq")
		@SequenceGenerator(name = "bms_pres_out_doc_seq", sequenceName = "bms_pres_out_doc_seq")
	    private Long presoutid ;           /*领用单标识*/	
	    public Long getPresoutid() {
			return presoutid;
		}

		public void setPresoutid(Long presoutid) {
			this.presoutid = presoutid;
		}

		/** default constructor */
	    public SaPresentOut() {
	    }
		
	    /**
	     * The eotDefObj argument is never read: this constructor only sets eotstatus to
	     * EOTSTATUS_NULL, which the no-argument constructor leaves unset.
	     */
	    public SaPresentOut(EOTDefObj eotDefObj) {
			setEotstatus(EOTConstant.EOTSTATUS_NULL);
		}
			
	    /**
	     * With no name given, the column defaults to the field name inputmanid, the same column
	     * the inputMan join names, and this Long is the value that gets stored.
	     */
	    @Column
	    private Long inputmanid;           /*填写岗位id*/
	    @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name="inputmanid",referencedColumnName="employeeId")	
	    private Employee  inputMan;           /*填写岗位*/	
	    @Column(name="CREDATE")
	    private Date  credate;           /*填写日期*/	
	    @Column(name="POLICYID")
	    private Long  policyid;           /*领用政策*/	
	    @Column(name="SOURCEID")
	    private Long  sourceid;           /*来源标识*/	
	    @Column(name="SOURCETABLE")
	    private Long  sourcetable;           /*来源表名*/	
	    @Column(name="MEMO")
	    private String  memo;           /*备注*/	
	    @Column(name="USESTATUS")
	    private Long  usestatus;           /*领入状态*/	
	    @Column(name="CONFIRMDATE")
	    private Date  confirmdate;           /*确认日期*/	
	    
	    @Column
	    private Long confirmmanid;		
	    @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name="confirmmanid",referencedColumnName="employeeId")	
	    private Employee  confirmMan;           /*确认岗位*/	
	    @Column(name="PRINTDATE")
	    private Date  printdate;           /*打印日期*/	
	    
	    @Column
	    private Long printmanid;		
	    @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name="printmanid",referencedColumnName="employeeId")	
	    private Employee  printMan;           /*打印岗位*/	
	    @Column(name="PRINTFLAG")
	    private Long  printflag;           /*打印标志*/	
	    @Column(name="TARGETDATE")
	    private Date  targetdate;           /*领用日期*/	
	    @Column(name="DTL_LINES")
	    private Long  dtl_lines;           /*明细总行数*/	
	    @Column(name="COMEFROM")
	    private Long  comefrom;           /*物资来源*/	
	    @Column(name="POLICYTYPE")
	    private Long  policytype;           /*领用政策*/	
	    	
	    
	    @Column
	    private Long customid;		
	    @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name="customid")	
	    private Customer  customer;           /*客户*/	
	    
	    @Column
	    private Long entryid;		
	    @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name="entryid")	
	    private Entry  entry;           /*用途*/	
		
	    public Long getInputmanid() {
			return inputmanid;
		}

		public void setInputmanid(Long inputmanid) {
			this.inputmanid = inputmanid;
		}

		public Long getConfirmmanid() {
			return confirmmanid;
		}

		public void setConfirmmanid(Long confirmmanid) {
			this.confirmmanid = confirmmanid;
		}

		public Long getPrintmanid() {
			return printmanid;
		}

		public void setPrintmanid(Long printmanid) {
			this.printmanid = printmanid;
		}

		public Long getCustomid() {
			return customid;
		}

		public void setCustomid(Long customid) {
			this.customid = customid;
		}

		public Long getEntryid() {
			return entryid;
		}

		public void setEntryid(Long entryid) {
			this.entryid = entryid;
		}

		@Deprecated
		public Employee getInputMan() {
			return inputMan;
		}

		@Deprecated
		public void setInputMan(Employee inputMan) {
			this.inputMan = inputMan;
		}

		public Date getCredate() {
			return credate;
		}

		public void setCredate(Date credate) {
			this.credate = credate;
		}

		public Long getPolicyid() {
			return policyid;
		}

		public void setPolicyid(Long policyid) {
			this.policyid = policyid;
		}

		public Long getSourceid() {
			return sourceid;
		}

		public void setSourceid(Long sourceid) {
			this.sourceid = sourceid;
		}

		public Long getSourcetable() {
			return sourcetable;
		}

		public void setSourcetable(Long sourcetable) {
			this.sourcetable = sourcetable;
		}

		public String getMemo() {
			return memo;
		}

		public void setMemo(String memo) {
			this.memo = memo;
		}

		public Long getUsestatus() {
			return usestatus;
		}

		public void setUsestatus(Long usestatus) {
			this.usestatus = usestatus;
		}

		public Date getConfirmdate() {
			return confirmdate;
		}

		public void setConfirmdate(Date confirmdate) {
			this.confirmdate = confirmdate;
		}

		@Deprecated
		public Employee getConfirmMan() {
			return confirmMan;
		}

		@Deprecated
		public void setConfirmMan(Employee confirmMan) {
			this.confirmMan = confirmMan;
		}

		public Date getPrintdate() {
			return printdate;
		}

		public void setPrintdate(Date printdate) {
			this.printdate = printdate;
		}

		@Deprecated
		public Employee getPrintMan() {
			return printMan;
		}

		@Deprecated
		public void setPrintMan(Employee printMan) {
			this.printMan = printMan;
		}

		public Long getPrintflag() {
			return printflag;
		}

		public void setPrintflag(Long printflag) {
			this.printflag = printflag;
		}

		public Date getTargetdate() {
			return targetdate;
		}

		public void setTargetdate(Date targetdate) {
			this.targetdate = targetdate;
		}

		public Long getDtl_lines() {
			return dtl_lines;
		}

		public void setDtl_lines(Long dtl_lines) {
			this.dtl_lines = dtl_lines;
		}

		public Long getComefrom() {
			return comefrom;
		}

		public void setComefrom(Long comefrom) {
			this.comefrom = comefrom;
		}

		public Long getPolicytype() {
			return policytype;
		}

		public void setPolicytype(Long policytype) {
			this.policytype = policytype;
		}

		@Deprecated
		public Customer getCustomer() {
			return customer;
		}

		@Deprecated
		public void setCustomer(Customer customer) {
			this.customer = customer;
		}

		@Deprecated
		public Entry getEntry() {
			return entry;
		}

		@Deprecated
		public void setEntry(Entry entry) {
			this.entry = entry;
		}

		/*领用单明细列表*/
	    @Transient
		@OneToMany(mappedBy = "saPresentOut" ,fetch = FetchType.LAZY)
		private List<SaPresentOutDtl> saPresentOutDtls = new ArrayList<SaPresentOutDtl>();
		
		/**
		 * Returns the live list rather than a copy, so callers and distributeChild edit the same
		 * object. It starts as an empty ArrayList and is null only after
		 * setSaPresentOutDtls(null).
		 */
		@Deprecated
		public List<SaPresentOutDtl> getSaPresentOutDtls() {
			return this.saPresentOutDtls;
		}
		
		@Deprecated
		public void setSaPresentOutDtls(List<SaPresentOutDtl> saPresentOutDtls) {
			this.saPresentOutDtls = saPresentOutDtls;
		}		
		/**
		 * Only "saPresentOutDtl" is recognized and returns the detail list itself, cast without a
		 * check to List<EOTEntity>. Any other id, including null, returns null.
		 */
		public List<EOTEntity> getChildDataByFormId(String childFormId){
			if("saPresentOutDtl".equals(childFormId)){
				List<SaPresentOutDtl> details = getSaPresentOutDtls();
				return (List)details;
			}
			return null;
		}
		/**
		 * This is the only child form id, and getChildDataByFormId and distributeChild use the
		 * same literal, so a rename must change all three.
		 */
		public String[] getChildsID(){
			return new String[]{"saPresentOutDtl"};
		}

		
		@Override
		public void distributeChild(String childFormId) {
			// The incoming list is looked up before branching. For any other form id it goes
			// unused here, and control passes straight to super.
			List list = (List) getChilds().get(childFormId);
			if ("saPresentOutDtl".equals(childFormId)) {
				List<SaPresentOutDtl> detailsData = getSaPresentOutDtls();
				// Installs a fresh list if one was nulled through the setter, so the merge below
				// has a target.
				if (detailsData == null) {
					detailsData = new ArrayList<SaPresentOutDtl>();
					setSaPresentOutDtls(detailsData);
				}

				// With a null or empty incoming list the method returns at once, so
				// super.distributeChild is skipped for this form id.
				if (list != null && list.size() > 0) {
					for (int i = 0; i < list.size(); i++) {
						// an already contained detail is replaced by a deep copy of itself
						if (detailsData.contains((SaPresentOutDtl) list.get(i))) {
							// Removing and re-adding moves the replaced line to the end. For
							// example, details [A, B] merged with incoming [B, C] become [A, B',
							// C], where B' is the deep copy.
							try {
								EOTEntity t = ((SaPresentOutDtl) list.get(i))
										.deepClone();
								detailsData
										.remove((SaPresentOutDtl) list.get(i));
								detailsData.add((SaPresentOutDtl) t);
							} catch (Exception e) {
								// If deepClone throws, the stack trace is printed and the incoming
								// object itself is appended instead of a copy.
								e.printStackTrace();
								detailsData.add((SaPresentOutDtl) list.get(i));
							}
						} else {
							detailsData.add((SaPresentOutDtl) list.get(i));
						}
					}
				} else
					return;
			}
			// Reached for every other form id, and for saPresentOutDtl only when the incoming list
			// had at least one element.
			super.distributeChild(childFormId);
		}


		/**
		 * Every instance compares equal to anything, so a stable sort leaves headers in their
		 * current order.
		 */
		public int compareTo(Object o) {
			return 0;
		}


		public String[] getAllProperties(){
			// The dotted paths read the transient inputMan, confirmMan, printMan, customer and
			// entry objects rather than their id columns, and eotstatus comes from the inherited
			// status setter.
			return new String[]{"eotstatus","inputMan.employeeId","inputMan.employeeName","credate","policyid","sourceid","sourcetable","memo","usestatus","confirmdate","confirmMan.employeeId","confirmMan.employeeName","printdate","printMan.employeeId","printMan.employeeName","printflag","targetdate","dtl_lines","comefrom","policytype","customer.customopcode","customer.customname","customer.customid","entry.entryname","entry.entryid","presoutid"};
		}	

	    public String getDescription(){
			return null;
		}
}
