/*
 * Maps the PUB_FACTORY_TO_SUPPLY table, which links a factory id and a supplier id, plus entry,
 * confirm and input metadata. seqid comes from a database sequence. The supplyer and factory
 * objects are not persisted. The relation is stored only in the Long columns supplyid and
 * factoryid. The property-name arrays list the flat and dotted paths that the EOT base class
 * exposes.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.factosupply.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

import java.util.Date;
import java.util.List;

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

/** * 工厂与供应商对应关系 */
@Entity
@Table(name="PUB_FACTORY_TO_SUPPLY"
)
public class FactoSupply extends EOTEntity {


	private static final long serialVersionUID = 1L;
	/**
	 * seqid is filled from the sequence PUB_FACTORY_TO_SUPPLY_seq when the entity is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_FACTORY_TO_SUPPLY_seq")
	@SequenceGenerator(name = "PUB_FACTORY_TO_SUPPLY_seq", sequenceName = "PUB_FACTORY_TO_SUPPLY_seq")
	private Long seqid;

	/**
	 * 单据ID
	 */
	@Column(name="ENTRYID")
	private Long entryid;

	/**
	 * 确认日期
	 */
	@Column(name="CONFIRMDATE")
	private Date confirmdate;

	/**
	 * 创建时间
	 */
	@Column(name="CREDATE")
	private Date credate;
	
	/**
	 * 确认人
	 */
	@Column(name="CONFIRMMANID")
	private Long confirmmanid;

	/**
	 * 录入人
	 */
	@Column(name="INPUTMANID")
	private Long inputmanid;

	/**
	 * 使用状态
	 */
	@Column(name="USESTATUS")
	private Long usestatus;
	

	/**
	 * 供应商
	 */
	@Column(name="SUPPLYID")
	private Long supplyid;

	/**
	 * 工厂
	 */
	@Column(name="FACTORYID")
	private Long factoryid;

	@Transient
	@ManyToOne()
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "SUPPLYID")
	private Supplyer supplyer;

	@Transient
	@ManyToOne()
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "FACTORYID")
	private Factory factory;


	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

    /**
     * The no-argument constructor is required by JPA for loading rows.
     */
    public FactoSupply(){
    }

    /**
     * The EOTDefObj argument is not used; this constructor only sets eotstatus to EOTSTATUS_NULL.
     */
    public FactoSupply(EOTDefObj eotDefObj){
		this();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

	public Supplyer getSupplyer() {
		return supplyer;
	}

	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	public Factory getFactory() {
		return factory;
	}

	public void setFactory(Factory factory) {
		this.factory = factory;
	}

	public void setEntryid(Long paramEntryid) {
		entryid = paramEntryid;
	}


	public Long getEntryid() {
		return entryid;
	}


	public void setConfirmdate(Date paramConfirmdate) {
		this.confirmdate = paramConfirmdate;
	}


	public Date getConfirmdate() {
		return confirmdate;
	}


	public void setCredate(Date paramCredate) {
		this.credate = paramCredate;
	}


	public Date getCredate() {
		return credate;
	}


	public void setConfirmmanid(Long paramConfirmmanid) {
		this.confirmmanid = paramConfirmmanid;
	}


	public Long getConfirmmanid() {
		return confirmmanid;
	}


	public void setInputmanid(Long paramInputmanid) {
		this.inputmanid = paramInputmanid;
	}


	public Long getInputmanid() {
		return inputmanid;
	}


	public void setSupplyid(Long paramSupplyid) {
		this.supplyid = paramSupplyid;
	}


	public Long getSupplyid() {
		return supplyid;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public void setFactoryid(Long factoryid) {
		this.factoryid = factoryid;
	}


	public Long getFactoryid() {
		return factoryid;
	}


	/**
	 * This entity has no child forms: there is no child data and the child-id array is empty.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}


	public String[] getChildsID() {
		return new String [0];
	}


	/**
	 * Always 0, so every instance ranks equal and sorting leaves the order unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The dotted supplyer.* and factory.* paths resolve only when those transient objects have
	 * been set.
	 */
	public String[] getAllProperties(){ 
    	return new String[] {"entryid","wf_status","processinstanceid","eotstatus"
    	,"confirmdate","credate","confirmmanid","inputmanid","usestatus","supplyid","factoryid"
		,"seqid","supplyer.supplyname", "supplyer.supplyopcode","factory.factoryname", "factory.factoryopcode"		
       }; 
    }

	/**
	 * This list differs from getAllProperties: it uses nested id and name pairs, such as
	 * supplyer.supplyid or factory.factoryid, in place of the flat supplyid and factoryid columns.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{				
				"entry.entryname", "entry.entryid"
				,"wf_status","processinstanceid","eotstatus"
				,"confirmdate","credate"
				,"confirmMan.employeeId", "confirmMan.employeeName","inputMan.employeeId", "inputMan.employeeName"
				,"usestatus"			
				,"supplyer.supplyid","supplyer.supplyname", "supplyer.supplyopcode"
				,"factory.factoryid","factory.factoryopcode","factory.factoryname"
				,"seqid"
		};
	}

	public String getDescription() {
		return null;
	}

	
}
