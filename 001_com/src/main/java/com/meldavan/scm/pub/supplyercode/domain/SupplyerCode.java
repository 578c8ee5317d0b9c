/*
 * Hibernate-mapped row of PUB_SUPPLYER_CODE linking a supplier, held as the plain SUPPLYID number,
 * to an ERP supplier id and a source id. The id comes from the database sequence
 * PUB_SUPPLYER_CODE_seq. The supplyer field is declared @Transient, so JPA ignores its @ManyToOne
 * and @JoinColumn and never loads or stores it. It is filled only by code that calls setSupplyer.
 * The property lists name the paths the platform reads from an instance, including supplyer.*
 * paths that depend on that field being set.
 */
package com.meldavan.scm.pub.supplyercode.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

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

@Entity
@Table(name = "PUB_SUPPLYER_CODE")
public class SupplyerCode extends EOTEntity
{
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_SUPPLYER_CODE_seq")
	@SequenceGenerator(name = "PUB_SUPPLYER_CODE_seq", sequenceName = "PUB_SUPPLYER_CODE_seq")
	private Long pubsupplyercodeid;

	@Column(name = "MEMO")
	private String memo;
	@Column(name = "ERPSUPPLYID")
	private String erpsupplyid;
	@Column(name = "SUPPLYID")
	private Long supplyid;
	@Column(name = "SOURCEID")
	private Long sourceid;

	@Transient
	@ManyToOne
	@JoinColumn(name = "supplyid")
	private Supplyer supplyer;

	public SupplyerCode()
	{

	}

	public Long getPubsupplyercodeid()
	{
		return pubsupplyercodeid;
	}

	public void setPubsupplyercodeid(Long pubsupplyercodeid)
	{
		this.pubsupplyercodeid = pubsupplyercodeid;
	}

	/**
	 * The argument is not read; the constructor only sets the platform status to EOTSTATUS_NULL.
	 */
	public SupplyerCode(EOTDefObj eotDefObj)
	{
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Supplyer getSupplyer()
	{
		return supplyer;
	}

	public void setSupplyer(Supplyer supplyer)
	{
		this.supplyer = supplyer;
	}

	public void setMemo(String memo)
	{
		this.memo = memo;
	}

	public String getMemo()
	{
		return memo;
	}

	public String getErpsupplyid()
	{
		return erpsupplyid;
	}

	public void setErpsupplyid(String erpsupplyid)
	{
		this.erpsupplyid = erpsupplyid;
	}

	public void setSupplyid(Long supplyid)
	{
		this.supplyid = supplyid;
	}

	public Long getSupplyid()
	{
		return supplyid;
	}

	public void setSourceid(Long sourceid)
	{
		this.sourceid = sourceid;
	}

	public Long getSourceid()
	{
		return sourceid;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId)
	{
		return null;
	}

	/**
	 * An empty array means the entity declares no child forms.
	 */
	public String[] getChildsID()
	{
		return new String[]
		{};
	}

	public int compareTo(Object o)
	{
		return 0;
	}

	/**
	 * Order and names here must match entity properties or nested paths; the last two reach into
	 * the transient supplyer object.
	 */
	@Override
	public String[] getAllProperties()
	{
		return new String[]
		{ "wf_status", "processinstanceid", "memo", "erpsupplyid", "supplyid", "sourceid", "pubsupplyercodeid", "supplyer.supplyopcode", "supplyer.supplyname" };
	}

	public String[] getllPropertiesNew()
	{
		return new String[]
		{ "wf_status", "processinstanceid", "memo", "erpsupplyid", "supplyer.supplyid", "supplyer.supplyname", "supplyer.supplyopcode", "sourceid", "pubsupplyercodeid" };
	}

	public String getDescription()
	{
		return null;
	}

}
