/*
 * Maps one row of the EOT_SUBSYSTEM_PARAM table: a key/value parameter with a memo and an owning
 * subsystem id, identified by a sequence-generated seqid. Plain getters and setters carry the
 * columns. The other methods answer the platform's entity contract with fixed values: no children,
 * every comparison equal, no description, and the same property-name list from both
 * getAllProperties and getllPropertiesNew.
 */
package com.meldavan.scm.pub.eotsubsystem.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "EOT_SUBSYSTEM_PARAM")
public class EotSubsystem extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The JPA provider assigns the id from the EOT_SUBSYSTEM_PARAM_seq sequence when the row is
	 * persisted, so a newly built instance has a null seqid.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="EOT_SUBSYSTEM_PARAM_seq")
	@SequenceGenerator(name = "EOT_SUBSYSTEM_PARAM_seq", sequenceName = "EOT_SUBSYSTEM_PARAM_seq")
	private Long seqid;
	
	@Column(name = "MEMO")
	private String memo;

	@Column(name = "VALUE")
	private String value;

	@Column(name = "KEY")
	private String key;

	@Column(name = "SUBSYSTEMID")
	private Long subsystemid;

	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public EotSubsystem() {
	
	}
	
	/**
	 * The EOTDefObj argument is never read. This constructor only marks the entity EOTSTATUS_NULL,
	 * whereas beforeNew in the table form marks new rows EOTSTATUS_NEW.
	 */
	public EotSubsystem(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getMemo() {
		return this.memo;
	}

	public void setValue(String value) {
		this.value = value;
	}
	public String getValue() {
		return this.value;
	}

	public void setKey(String key) {
		this.key = key;
	}
	public String getKey() {
		return this.key;
	}

	public void setSubsystemid(Long subsystemid) {
		this.subsystemid = subsystemid;
	}
	public Long getSubsystemid() {
		return this.subsystemid;
	}

	/**
	 * Returns null for every childFormId, because this entity has no child forms.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		List<EOTEntity> list = null;
		return list;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Besides this class's own columns, the list names wf_status and processinstanceid, which are
	 * not declared in this class.
	 */
	public String[] getAllProperties() {
		return new String[] { "wf_status", "processinstanceid","memo","value","key","subsystemid","seqid"};
	}
	
	
	public String[] getllPropertiesNew() {
		return new String[] { "wf_status", "processinstanceid","memo","value","key","subsystemid","seqid"};
	}
	public String getDescription() {
		return null;
	}

}
