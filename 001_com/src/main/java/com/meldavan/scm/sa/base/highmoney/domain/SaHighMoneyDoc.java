/*
 * Maps one row of BMS_SA_HIGHMONEY_DOC as a JPA entity. The row is a header holding the customer,
 * purchasing-unit, department, company and project keys, the money totals, the print and invoice
 * flags, and who entered and confirmed it and when. Each key to another record is stored as a
 * plain Long column next to an @Transient object of the referenced type (Employee, Agent,
 * Customer, InvnoCom). JPA neither loads nor saves those objects, so they hold data only after
 * their setters are called. getChildsID names the saHighMoneyDtl relation for the detail lines,
 * and getAllProperties lists the property paths, plain or dotted into those objects, that the
 * header exposes.
 */
package com.meldavan.scm.sa.base.highmoney.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;

import java.math.BigDecimal;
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

/**
 *	[持久类，Hibernate]
 */
@SuppressWarnings({ "serial", "unused" })
@Entity
@Table(name="BMS_SA_HIGHMONEY_DOC")

public class SaHighMoneyDoc extends EOTEntity {
    
    private static final long serialVersionUID = 1L;
    // Primary key drawn from the BMS_SA_HIGHMONEY_DOC_seq database sequence when the entity is
    // persisted; no allocation size is given, so JPA's default applies, and the value stays null
    // on a new object until then.
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_SA_HIGHMONEY_DOC_seq")
    @SequenceGenerator(name="BMS_SA_HIGHMONEY_DOC_seq",sequenceName="BMS_SA_HIGHMONEY_DOC_seq")
    private Long docid;
    public void setDocid(Long docid) {
        this.docid = docid;
    }

    public Long getDocid() {
        return docid;
    }

    // Leaves eotstatus at whatever EOTEntity's constructor sets; only the other constructor
    // assigns EOTSTATUS_NULL.
    public SaHighMoneyDoc() {
                super();
    }
    
    
   
    
    // The eotDefObj argument is never read; the only difference from the no-argument constructor
    // is that eotstatus is set to EOTConstant.EOTSTATUS_NULL.
    public SaHighMoneyDoc(EOTDefObj eotDefObj) {
          super();
          this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    // Project key kept as a bare Long column, with no project object held beside it.
    @Column(name="PROJECT")
    private Long project;
    
    public Long getProject() {
        return project;
    }

    public void setProject(Long project) {
        this.project = project;
    }
    /**
     *打印日期
     */
    @Column(name="PRINTDATE")
    private Date printdate;
    
    public Date getPrintdate() {
        return printdate;
    }

    public void setPrintdate(Date printdate) {
        this.printdate = printdate;
    }
    /**
     * 打印人
     */
    @Column(name="PRINTMANID")
    private Long printmanid;
    
    public Long getPrintmanid() {
        return printmanid;
    }

    public void setPrintmanid(Long printmanid) {
        this.printmanid = printmanid;
    }
    
    // JPA skips @Transient fields, so the @ManyToOne, join and fetch annotations never load this
    // Employee; it stays null unless setPrintMan is called, and the only stored link is
    // printmanid. The path printMan.employeeName in getAllProperties reads through this field.
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="printmanid", referencedColumnName="employeeId")
    private Employee printMan;
    public Employee getPrintMan() {
        return printMan;
    }

    // Does not touch printmanid; the key and the object are set independently, so code that
    // changes one must change the other to keep them in step.
    public void setPrintMan(Employee printMan) {
        this.printMan = printMan;
    }
    /**
     * 打印标识
     */
    @Column(name="PRINTFLAG")
    private Long printflag;
    
    public Long getPrintflag() {
        return printflag;
    }

    public void setPrintflag(Long printflag) {
        this.printflag = printflag;
    }
    /**
     * 开票标识
     */
    @Column(name="ISHASP")
    private Long ishasp;
    
    public Long getIshasp() {
        return ishasp;
    }

    public void setIshasp(Long ishasp) {
        this.ishasp = ishasp;
    }
    
    
    /**
     *采购单位
     */
    @Column(name="AGENTID")
    private Long agentid;
    public Long getAgentid() {
        return agentid;
    }

    public void setAgentid(Long agentid) {
        this.agentid = agentid;
    }

    // Same pattern as printMan: agentid is the persisted key and this Agent is filled only by
    // setAgent. The agent.* paths in getAllProperties read its name, code and bank details from
    // it.
    @Transient
    @JoinColumn(name="agentid")
    private Agent agent;
    
    public Agent getAgent() {
        return agent;
    }

    public void setAgent(Agent agent) {
        this.agent = agent;
    }

    
    // Transient counterpart of the customid column; getAllProperties reads customer.customopcode
    // and customer.customname through it.
    @Transient
    @JoinColumn(name="customid")
    private Customer customer;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

   
    
   
    // Holds the Employee for inputmanid and is read as inputMan.employeeName; setting it does not
    // change inputmanid.
    @Transient
    @JoinColumn(name="INPUTMANID", referencedColumnName="employeeId")
    private Employee inputMan; 
    
    public Employee getInputMan() {
        return inputMan;
    }

    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }
    
    // Paired with the confirmanid column; as with the other transient objects, neither setter
    // updates the other value.
    @Transient
    @JoinColumn(name="CONFIRMANID", referencedColumnName="employeeId")
    private Employee confirmman; 
   
    
    
    public Employee getConfirmman() {
        return confirmman;
    }

    public void setConfirmman(Employee confirmman) {
        this.confirmman = confirmman;
    }
    
    /**
       * 部门ID*/
  
        @Column(name="DEPTID")
    	private Long deptid;
                
    
       
    public void setDeptid(Long deptid) {
           this.deptid = deptid;
    }
    
    public Long getDeptid() {
           return deptid;
    }
          	/**
       * 分录ID*/
  
        @Column(name="ENTRYID")
    	private Long entryid;
                
    
       
    public void setEntryid(Long entryid) {
           this.entryid = entryid;
    }
    
    public Long getEntryid() {
           return entryid;
    }
          
    	/**
       * 生效日*/
  
        @Column(name="CONFIRMDATE")
    	private Date confirmdate;
                
    
       
    public void setConfirmdate(Date confirmdate) {
           this.confirmdate = confirmdate;
    }
    
    public Date getConfirmdate() {
           return confirmdate;
    }
          
    	/**
       * 生效人*/
  
        @Column(name="CONFIRMANID")
    	private Long confirmanid;
                
    
       
    public void setConfirmanid(Long confirmanid) {
           this.confirmanid = confirmanid;
    }
    
    public Long getConfirmanid() {
           return confirmanid;
    }
          
    	/**
       * 使用状态*/
  
        @Column(name="USESTATUS")
    	private Long usestatus;
                
    
       
    // Overrides the base-class setter, so a call through an EOTEntity reference stores the value
    // in this entity's mapped USESTATUS field.
    @Override
    public void setUsestatus(Long usestatus) {
           this.usestatus = usestatus;
    }
    
    public Long getUsestatus() {
           return usestatus;
    }
          
    	/**
       * 备注*/
  
        @Column(name="MEMO")
    	private String memo;
                
    
       
    public void setMemo(String memo) {
           this.memo = memo;
    }
    
    public String getMemo() {
           return memo;
    }
          
    	/**
       * 制单人*/
  
        @Column(name="INPUTMANID")
    	private Long inputmanid;
                
    
       
    public void setInputmanid(Long inputmanid) {
           this.inputmanid = inputmanid;
    }
    
    public Long getInputmanid() {
           return inputmanid;
    }
          
    	/**
       * 应收金额*/
       
        @Column(name = "TOTAL_IN")
    	private java.math.BigDecimal total_in;
       
    public void setTotal_in(java.math.BigDecimal total_in) {
           this.total_in = total_in;
    }
    
    public java.math.BigDecimal getTotal_in() {
           return total_in;
    }
          	/**
       * 制单日期*/
  
        @Column(name="CREDATE")
    	private Date credate;
                
    
       
    public void setCredate(Date credate) {
           this.credate = credate;
    }
    
    public Date getCredate() {
           return credate;
    }
          
    	/**
       * 客户ID*/
  
        @Column(name="CUSTOMID")
    	private Long customid;
                
    
       
    public void setCustomid(Long customid) {
           this.customid = customid;
    }
    
    public Long getCustomid() {
           return customid;
    }
          
/**
     * 1对n关联
     */
    @SuppressWarnings("finally")
    public String[] getChildsID(){
        String[] childsID = {"saHighMoneyDtl"};
        try{
        }finally{
            return childsID;
        }
    }
    

    // Every pair of headers compares equal, so a stable sort by this ordering keeps the input
    // order unchanged.
    public int compareTo(Object obj) {
        return 0;
    }
    // Returns a fixed, ordered list that mixes this class's columns with dotted paths into the
    // transient inputMan, confirmman, printMan, customer, agent and invnocom objects. It also
    // names wf_status, which is not declared in this class, and builds a new array on each call.
    @Override
    public String[] getAllProperties() {
		return new String[] { "deptid", "entryid", "confirmdate", "confirmanid" , "ishasp"
				, "usestatus", "memo", "inputmanid", "total_in", "credate", "customid" , "docid"
				,"inputMan.employeeName" , "confirmman.employeeName" ,"customer.customopcode",
				"customer.customname" , "agent.agentname" , "agent.agentopcode" , "agentid" ,
				"agent.accno" ,"agent.bankname" ,"agent.openname"
				,"wf_status" ,"printdate" ,"printmanid"
				,"printMan.employeeName" ,"printflag","actotal","diffmoney",
				"project", "compid","invnocom.invnocomname","invnocom.invnocomopcode" };
    }
    public Long getCompid() {
        return compid;
    }

    public void setCompid(Long compid) {
        this.compid = compid;
    }

    // Company key from the COMPID column; the invnocom object below is a separate transient field
    // and is not derived from this value.
    @Column(name="COMPID")
    private Long compid;

    public InvnoCom getInvnocom() {
        return invnocom;
    }

    public void setInvnocom(InvnoCom invnocom) {
        this.invnocom = invnocom;
    }
    // Read through invnocom.invnocomname and invnocom.invnocomopcode in getAllProperties; as an
    // @Transient field it is never loaded through the invnocomid join named here.
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="invnocomid", referencedColumnName="invnocomid")
    private InvnoCom invnocom;
    
    // A shorter list than getAllProperties. It adds the paths entry.entryname, entry.entryid,
    // inputMan.employeeId and customer.customid plus processinstanceid and eotstatus, and leaves
    // out the print, agent, project, company, invoice and money-difference entries.
    public String[] getllPropertiesNew() {
		return new String[] { "deptid", "entry.entryname", "entry.entryid", "confirmdate",
				"confirmanid","wf_status","processinstanceid","eotstatus", "usestatus", 
				"memo",
				"inputMan.employeeId","inputMan.employeeName", 
				"total_in", "credate", 
				"customer.customopcode","customer.customname", "customer.customid" ,
				"docid"};
     }
     public String getDescription(){return null;}
    // Exposes docid as the platform-level identifier, so it is null until the sequence assigns a
    // key on persist.
    @Override
    public Long getEOTId() {
    	return this.getDocid();
    }
    // ACTOTAL and DIFFMONEY are listed in getAllProperties but not in getllPropertiesNew.
    @Column(name = "ACTOTAL")
    private java.math.BigDecimal actotal;
    
    public java.math.BigDecimal getActotal() {
        return actotal;
    }

    public void setActotal(java.math.BigDecimal actotal) {
        this.actotal = actotal;
    }
    @Column(name="DIFFMONEY")
    private BigDecimal diffmoney;

    public BigDecimal getDiffmoney() {
        return diffmoney;
    }

    public void setDiffmoney(BigDecimal diffmoney) {
        this.diffmoney = diffmoney;
    }
    
}
