/*
 * JPA entity for table bms_busi_to_storage: each row links one Busiacc header to one Storage
 * through the busiaccid and storageid columns, keyed by a sequence-generated seqid. The busiacc
 * and storage object fields are @Transient, so only the two Long columns persist. setParentEntity
 * stores the Busiacc passed by the parent entity logic in busiacc before handing it to EOTEntity.
 */
package com.meldavan.scm.pub.base.busiacc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;

import javax.persistence.CascadeType;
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
@Table(name = "bms_busi_to_storage")
public class BusiaccDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_busi_to_storage_seq")
	@SequenceGenerator(name = "bms_busi_to_storage_seq", sequenceName = "bms_busi_to_storage_seq")
	private java.lang.Long seqid;

	/**
	 * @return the seqid
	 */
	public Long getSeqid() {
		return seqid;
	}

	/**
	 * @param seqid
	 *            the seqid to set
	 */
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	/** default constructor */
	public BusiaccDtl() {
	}

	/**
	 * Sets eotstatus to EOTConstant.EOTSTATUS_NULL; busiacc still starts as a new empty Busiacc
	 * from its initializer.
	 */
	public BusiaccDtl(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	// busiacc 别名：busiacc
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "busiaccid", referencedColumnName = "busiaccid")
	@ManyToOne(cascade = CascadeType.REFRESH, optional = false)
	private Busiacc busiacc = new Busiacc();

	/**
	 * @return the busiacc
	 */
	@Deprecated
	public Busiacc getBusiacc() {
		return busiacc;
	}

	/**
	 * @param busiacc
	 *            the busiacc to set
	 */
	@Deprecated
	public void setBusiacc(Busiacc busiacc) {
		this.busiacc = busiacc;
	}

	/**
	 * Every comparison yields 0, so all details count as equal in this ordering.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Paths through the busiacc and storage objects; storage fields resolve only when a Storage
	 * has been set, since that field starts null.
	 */
	@Override
	public String[] getAllProperties() {
		String[] propertyNames = { "seqid", "busiacc.busiaccid",
				"storage.storageid", "storage.storagename",
				"storage.opcode", "storage.storageno"

		};
		return propertyNames;
	}

	// storage 别名：内容
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "storageid")
	@ManyToOne(optional = false)
	private Storage storage;

	/**
	 * @return the storage
	 */
	@Deprecated
	public Storage getStorage() {
		return storage;
	}

	/**
	 * @param storage
	 *            the storage to set
	 */
	@Deprecated
	public void setStorage(Storage storage) {
		this.storage = storage;
	}

	/**
	 * Lists just the two key columns busiaccid and storageid; the trailing comma in the
	 * initializer adds no third element.
	 */
	public String[] getllPropertiesNew() {
		String[] propertyNames = { "busiaccid",
				"storageid",};
		return propertyNames;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * The cast happens first, so a parent that is not a Busiacc throws ClassCastException before
	 * super.setParentEntity runs; this sets the object reference only, not the busiaccid column.
	 */
	public void setParentEntity(EOTEntity parentEntity) {
		this.setBusiacc((Busiacc) parentEntity);
		super.setParentEntity(parentEntity);
	}

	/**
	 * Defaults to column storageid; this Long is what persists the link to Storage.
	 */
	@Column
	private Long storageid;

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public Long getStorageid() {
		return this.storageid;
	}

	/**
	 * Holds the header key in column busiaccid, separate from the busiacc object reference.
	 */
	@Column
	private Long busiaccid;

	public void setBusiaccid(Long busiaccid) {
		this.busiaccid = busiaccid;
	}

	public Long getBusiaccid() {
		return this.busiaccid;
	}

}
