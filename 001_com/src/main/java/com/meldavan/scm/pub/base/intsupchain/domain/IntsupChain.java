/*
 * JPA entity mapped to table bms_intsup_chain. It holds a chain's opcode, name, use status,
 * creator id, creation date, description, memo and an autocalc flag, and is keyed by a
 * sequence-generated chainid. Every field is a plain column read and written through its getter
 * and setter, while the inputMan Employee is not persisted and has to be filled in separately.
 * getAllProperties returns the fixed list of property paths for this entity, including nested
 * paths into inputMan.
 */
package com.meldavan.scm.pub.base.intsupchain.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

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
 * IntsupChain entity.
 */
@Entity
@Table(name = "bms_intsup_chain")
public class IntsupChain extends EOTEntity {

	// Fields

	private static final long serialVersionUID = 1L;
	/**
	 * The AUTO strategy with this named generator draws chainid from the database sequence
	 * bms_intsup_chain_seq when the row is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_intsup_chain_seq")
	@SequenceGenerator(name = "bms_intsup_chain_seq", sequenceName = "bms_intsup_chain_seq")
	private Long chainid;
	@Column(name = "CHAINOPCODE")
	private String chainopcode;
	@Column(name = "CHAINNAME")
	private String chainname;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	@Column(name = "AUTOCALC_HIGHFLAG")
	private Long autocalc_highflag;

	
	public Long getChainid() {
		return chainid;
	}
	public void setChainid(Long chainid) {
		this.chainid = chainid;
	}


	/** default constructor */
	public IntsupChain() {
	}

	/**
	 * Builds an instance marked with EOTSTATUS_NULL; every field declared here stays null.
	 */
	public IntsupChain(EOTDefObj eotDefObj ) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
	@ManyToOne
	@JoinColumn(name = "INPUTMANID" , referencedColumnName = "employeeId")
	@Fetch(FetchMode.JOIN)
	private Employee inputMan ;
	
	@Column(name = "CREDATE")
	private Date credate;
	
	public Employee getInputMan() {
		return inputMan;
	}
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	@Column (name = "DESCRIPTION")
	private String description;
	@Column (name = "MEMO")
	private String memo;

	public Long getAutocalc_highflag() {
		return autocalc_highflag;
	}
	public void setAutocalc_highflag(Long autocalcHighflag) {
		autocalc_highflag = autocalcHighflag;
	}

	public String getChainopcode() {
		return chainopcode;
	}

	public void setChainopcode(String chainopcode) {
		this.chainopcode = chainopcode;
	}

	public String getChainname() {
		return chainname;
	}

	public void setChainname(String chainname) {
		this.chainname = chainname;
	}

	

	public Long getUsestatus() {
		return usestatus;
	}
	/**
	 * Overrides the EOTEntity setter so the status is stored in this entity's USESTATUS column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	
	
	
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	
	public String getDescription() {
		return description;
	}




	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public void setDescription(String description) {
		this.description = description;
	}

	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Builds a new array on every call; nested entries such as inputMan.employeeId reach into the
	 * Employee reference, which stays null unless setInputMan was called.
	 */
	@Override
	public String[] getAllProperties() {
		 return new String[] {"chainopcode","chainname","usestatus",
				 				"inputMan.employeeId","inputMan.employeeName",
				 				"credate","description","memo","chainid","autocalc_highflag"} ;
	}

}
