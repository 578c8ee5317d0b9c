/*
 * Maps one row of table bms_su_rebate_rec, linking an entry, company, goods item, salesman, input
 * employee and agent to a quantity, line total, status and several numeric codes. Each related
 * record is held twice: as a Long id field mapped to its column, which is what gets written, and
 * as a @Transient object reference naming the same join column, which JPA neither persists nor
 * loads. getAllProperties returns the property paths for the record, many of them dotted through
 * those references. The constructor taking EOTDefObj is the one that resets the entity status.
 */
package com.meldavan.scm.su.base.surebaterec.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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

@Entity
@Table(name = "bms_su_rebate_rec")	
public class SuRebateRec extends EOTEntity {
	private static final long serialVersionUID = 1L;
	

	
		/**
		 * Primary key drawn from the database sequence bms_su_rebate_rec_seq through the named
		 * generator, so recid stays null until the row is persisted.
		 */
		@Id
	   	@GeneratedValue(strategy=GenerationType.AUTO,generator="bms_su_rebate_rec_seq")
	   	@SequenceGenerator(name = "bms_su_rebate_rec_seq", sequenceName = "bms_su_rebate_rec_seq")
	    private Long recid;
 
	    /**
	     * The plain id columns, not the reference objects, carry the foreign keys into the row, so
	     * changing the relation means setting entryid, companyid and the like.
	     */
	    @Column(name="ENTRYID")
	    private Long entryid;
	    
	    @Column(name="COMPANYID")
	    private Long companyid;
	    
	    @Transient
	    @ManyToOne
	    @Fetch(value = FetchMode.JOIN)
	    @JoinColumn(name = "ENTRYID")
		private Entry entry;
	    
	    @Transient
	    @ManyToOne
	    @Fetch(value = FetchMode.JOIN)
	    @JoinColumn( name = "COMPANYID")
		private Company company;
	    
	    /**
	     * The reference is named saler, but its join column EMPLOYEEID is the same column held in
	     * employeeid; the dotted paths under saler use this name.
	     */
	    @Transient
	    @ManyToOne
	    @Fetch(value = FetchMode.JOIN)
	    @JoinColumn( name = "EMPLOYEEID")
		private Employee saler;
	    
	    @Transient
	    @ManyToOne
	    @Fetch(value = FetchMode.JOIN)
	    @JoinColumn(name = "GOODSID")
		private Goods goods;
	    
	    /**
	     * The join names employeeId as the referenced column, while the other references use their
	     * target's primary key by default.
	     */
	    @Transient
	    @ManyToOne
		@Fetch(value = FetchMode.JOIN)
		@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
		private Employee inputMan;
	    
		/**
		 * Joins on AGENTMANID, the column also held in agentmanid, against AGENTID on the agent
		 * side.
		 */
		@Transient
		@ManyToOne
			@Fetch(value = FetchMode.JOIN)
		@JoinColumn(name = "AGENTMANID", referencedColumnName = "AGENTID")
		private Agent agent;
		
		@Column(name="GOODSID")
		private Long goodsid;
		
		
		/**
		 * Quantity and line total use BigDecimal, so arithmetic on them needs BigDecimal methods
		 * and keeps exact decimal scale.
		 */
		@Column(name="GOODSQTY")
		private BigDecimal goodsqty;
		
		@Column(name="TOTAL_LINE")
		private BigDecimal total_line;
		
		@Column(name="USESTATUS")
		private Long usestatus;
		
		@Column(name="EMPLOYEEID")
		private Long employeeid;
		
		@Column(name="INPUTMANID")
		private Long inputmanid;
		
		@Column(name="CREDATE")
		private Date credate;
		
		@Column(name="MEMO")
		private String memo;
		
		@Column(name="SETTORECID")
		private Long settorecid;
		
		@Column(name="AGENTMANID")
		private Long agentmanid;
	    
		@Column(name="CONFIGCLASS")
		private Long configclass;
		
		@Column(name="CLUES")
		private Long clues;
		
		@Column(name="TYPE")
		private Long type;
		
		@Column(name="FREQUENCY")
		private Long frequency;
		
		@Column(name="FORM")
		private Long form;
	    
		public Long getRecid() {
			return recid;
		}

		public void setRecid(Long recid) {
			this.recid = recid;
		}

		/**
		 * No-argument constructor for JPA and plain creation; it leaves eotstatus at whatever
		 * EOTEntity sets.
		 */
		public SuRebateRec(){}
		
		
		/**
		 * The eotDefObj argument is never read; the only effect beyond super() is setting
		 * eotstatus to EOTSTATUS_NULL.
		 */
		public SuRebateRec(EOTDefObj eotDefObj) 
		{
			super();
			this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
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
		
		 public Long getCompanyid() {
		    return companyid;
		}
		
		public void setCompanyid(Long companyid) {
		    this.companyid = companyid;
		}
		
		public Company getCompany() {
			return company;
		}
		public void setCompany(Company company) {
			this.company = company;
		}
		
		public Long getGoodsid() {
			return goodsid;
		}

		public void setGoodsid(Long goodsid) {
			this.goodsid = goodsid;
		}
		
		public Goods getGoods() {
			return goods;
		}

		public void setGoods(Goods goods) {
			this.goods = goods;
		}
		
		
		 public BigDecimal getGoodsqty() {
		    return goodsqty;
		}
		
		public void setGoodsqty(BigDecimal goodsqty) {
		    this.goodsqty = goodsqty;
		}
		
		
		 public BigDecimal getTotal_line() {
		    return total_line;
		}
		
		public void setTotal_line(BigDecimal total_line) {
		    this.total_line = total_line;
		}
	    
		
		public Long getUsestatus() {
			return usestatus;
		}

		/**
		 * Overrides a setter declared in a supertype, so callers typed as that supertype store
		 * into this class's own usestatus field.
		 */
		@Override
		public void setUsestatus(Long usestatus) {
			this.usestatus = usestatus;
		}
		
		
		 public Long getEmployeeid() {
		    return employeeid;
		}
		
		public void setEmployeeid(Long employeeid) {
		    this.employeeid = employeeid;
		}
		
		 public Employee getSaler() {
			 return saler;
		}

		public void setSaler(Employee saler) {
			this.saler = saler;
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
		
		
		 public Long getSettorecid() {
		    return settorecid;
		}
		
		public void setSettorecid(Long settorecid) {
		    this.settorecid = settorecid;
		}
		
		 public Long getAgentmanid() {
		    return agentmanid;
		}
		
		public void setAgentmanid(Long agentmanid) {
		    this.agentmanid = agentmanid;
		}
		
		
		public Agent getAgent() {
			return agent;
		}

		public void setAgent(Agent agent) {
			this.agent = agent;
		}
		
		  public Long getConfigclass() {
			    return configclass;
		  }
			
			public void setConfigclass(Long configclass) {
			    this.configclass = configclass;
		  }
			
		  public Long getClues() {
			    return clues;
		  }
			
			public void setClues(Long clues) {
			   this.clues = clues;
		  }
			
			  public Long getType() {
				    return type;
			  }
				
				public void setType(Long type) {
				    this.type = type;
			  }
				
				  public Long getFrequency() {
					    return frequency;
				  }
					
					public void setFrequency(Long frequency) {
					   this.frequency = frequency;
				  }
					
					  public Long getForm() {
						    return form;
					  }
						
						public void setForm(Long form) {
						   this.form = form;
					  }
		/**
		 * Returns 0 for every argument, so any two records compare as equal and give no ordering.
		 */
		public int compareTo(Object object) 
		{
			return 0;
		}
		
		/**
		 * Paths such as goods.factory.factoryname reach two levels through references, and they
		 * use the reference names saler and inputMan rather than the id field names; recid comes
		 * last.
		 */
		public String[] getAllProperties()
		{
			return new String[]{"entry.entryname","entry.entryid",
					"company.companyid","company.companyname","company.companyopcode",
					"goods.currencyname",
					"goods.goodsid","goods.goodsname","goods.opcode","goods.prodarea",
					"goods.isinfusion","goods.factory.factoryid","goods.factory.factoryname",
					"goodsqty","total_line",
					"usestatus",
					"saler.employeeId","saler.employeeName","saler.opcode",
					"inputMan.employeeId","inputMan.employeeName",
					"credate","memo","settorecid",
					"agent.agentid","agent.agentname",	"agent.agentopcode",
					"configclass","clues","type","frequency","form",
					"recid"
					};
		}

		/**
		 * Always returns null, so no text description is available for a record.
		 */
		public String getDescription() 
		{
			return null;
		}

}
