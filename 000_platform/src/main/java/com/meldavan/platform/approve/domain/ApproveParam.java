/*
 * Maps one row of EOT_APPROVE_PARAM: a string key/value pair attached to an approval term through
 * termid. Key and value are both plain strings, so any typed value is stored as text and must be
 * parsed by whoever reads it. As with the other entities, paramid is the EOT id and the four
 * properties are listed explicitly.
 */
package com.meldavan.platform.approve.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import com.meldavan.platform.base.EOTEntity;

/**
 * 审批条件的参数（key/value 传给实现类）（表 EOT_APPROVE_PARAM）
 */
@Entity
@Table(name = "EOT_APPROVE_PARAM")
public class ApproveParam extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Sequence-generated primary key, null before the first save.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "EOT_APPROVE_PARAM_seq")
	@SequenceGenerator(name = "EOT_APPROVE_PARAM_seq", sequenceName = "EOT_APPROVE_PARAM_seq")
	private Long paramid;

	/** 所属审批条件 */
	@Column(name = "TERMID")
	private Long termid;

	/** 参数名 */
	@Column(name = "KEY")
	private String key;

	/** 参数值 */
	@Column(name = "VALUE")
	private String value;

	public Long getParamid() {
		return paramid;
	}

	public void setParamid(Long paramid) {
		this.paramid = paramid;
	}

	public Long getTermid() {
		return termid;
	}

	/**
	 * Holds the termid of the owning ApproveTerm row.
	 */
	public void setTermid(Long termid) {
		this.termid = termid;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public Long getEOTId() {
		return getParamid();
	}

	/**
	 * This explicit list replaces the reflective default in EOTEntity, so it must be kept in step
	 * with the fields.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "paramid", "termid", "key", "value" };
	}
}
