/*
 * Maps one row of table insiprom_insiday to a JPA entity with a sequence-generated Long id and
 * five mapped columns, of which cycle_type is Long and the rest are String. Besides its accessors
 * it overrides getAllProperties, which returns the field names with the id placed last, and it
 * offers a constructor that starts the record with EOTSTATUS_NULL as its status.
 */
package com.meldavan.scm.retail.base.memberdays.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="insiprom_insiday")
public class MemberDays extends EOTEntity{

	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="insiprom_insiday_seq")
	@SequenceGenerator(name="insiprom_insiday_seq", sequenceName="insiprom_insiday_seq") 
	private Long insiday_id;
	
	@Column(name="INSIDAY_OPCODE")
	private String insiday_opcode;
	
	@Column(name="INSIDAY_DESC")
	private String  insiday_desc;
	
	@Column(name="CYCLE_TYPE")
	private Long cycle_type;
	
	@Column(name="CYCLE_VALUE")
	private String cycle_value ;
	
	@Column(name="INSIDAY_NAME")
	private String insiday_name;
	
	
	public Long getInsiday_id() {
		return insiday_id;
	}

	public void setInsiday_id(Long insiday_id) {
		this.insiday_id = insiday_id;
	}

	
	
	/**
	 * Leaves eotstatus as EOTEntity sets it. Only the EOTDefObj constructor forces EOTSTATUS_NULL.
	 */
	public MemberDays() {

		
	}

	public MemberDays(EOTDefObj eotDefObj) {
		super();
		// 默认设置记录状态为空
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
		
	}
	
	
	
	public String getInsiday_opcode() {
		return insiday_opcode;
	}

	public void setInsiday_opcode(String insiday_opcode) {
		this.insiday_opcode = insiday_opcode;
	}

	public String getInsiday_desc() {
		return insiday_desc;
	}

	public void setInsiday_desc(String insiday_desc) {
		this.insiday_desc = insiday_desc;
	}

	public Long getCycle_type() {
		return cycle_type;
	}

	public void setCycle_type(Long cycle_type) {
		this.cycle_type = cycle_type;
	}

	public String getCycle_value() {
		return cycle_value;
	}

	public void setCycle_value(String cycle_value) {
		this.cycle_value = cycle_value;
	}

	public String getInsiday_name() {
		return insiday_name;
	}

	public void setInsiday_name(String insiday_name) {
		this.insiday_name = insiday_name;
	}

	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Entries are Java field names, not the upper-case column names, so renaming a field means
	 * editing this array too.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"insiday_opcode","insiday_desc","cycle_type","cycle_value","insiday_name","insiday_id"};
	}

	public String getDescription() {
		return null;
	}


}
