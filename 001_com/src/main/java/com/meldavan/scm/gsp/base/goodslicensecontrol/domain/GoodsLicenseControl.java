/*
 * Maps a license control document to the gsp_license_control_doc table and holds its detail rows
 * for the client framework. The links to the detail list, the employee and the entry are marked
 * @Transient, so JPA stores only the plain columns, including the raw inputmanid and entryid ids.
 * The framework reaches the details through the child form id "goodsLicenseControlDtl":
 * getChildsID names it, getChildDataByFormId returns the list for it, and distributeChild merges
 * incoming rows into that list before calling the superclass.
 */
package com.meldavan.scm.gsp.base.goodslicensecontrol.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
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
@Table(name = "gsp_license_control_doc")
public class GoodsLicenseControl
	extends EOTEntity
{
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key drawn from the gsp_license_control_doc_seq database sequence through the named
	 * generator.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_license_control_doc_seq")
	@SequenceGenerator(name = "gsp_license_control_doc_seq", sequenceName = "gsp_license_control_doc_seq")
	private Long lcdocid;

	public Long getLcdocid()
	{
		return lcdocid;
	}

	public void setLcdocid(Long lcdocid)
	{
		this.lcdocid = lcdocid;
	}

	public GoodsLicenseControl()
	{
	}

	/**
	 * The EOTDefObj argument is not used; this constructor only sets the status to EOTSTATUS_NULL,
	 * which the no-argument constructor leaves untouched.
	 */
	public GoodsLicenseControl(EOTDefObj eotDefObj)
	{
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Starts as an empty ArrayList, so the getter returns a non-null list until
	 * setGoodsLicenseControlDtls replaces it, possibly with null.
	 */
	@Transient
	@OneToMany(mappedBy = "goodsLicenseControl", fetch = FetchType.LAZY)
	private List<GoodsLicenseControlDtl> goodsLicenseControlDtls = new ArrayList();

	@Column(name = "RANGEFLAG")
	private Long rangeflag;
	@Column(name = "TYPE")
	private Long type;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "CREDATE")
	private Date credate;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	@Column(name = "OPERATIONTYPE")
	private Long operationtype;
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	@Deprecated
	public List<GoodsLicenseControlDtl> getGoodsLicenseControlDtls()
	{
		return this.goodsLicenseControlDtls;
	}

	@Deprecated
	public void setGoodsLicenseControlDtls(List<GoodsLicenseControlDtl> goodsLicenseControlDtls)
	{
		this.goodsLicenseControlDtls = goodsLicenseControlDtls;
	}

	public Long getRangeflag()
	{
		return this.rangeflag;
	}

	public void setRangeflag(Long rangeflag)
	{
		this.rangeflag = rangeflag;
	}

	public Long getType()
	{
		return this.type;
	}

	public void setType(Long type)
	{
		this.type = type;
	}

	public String getMemo()
	{
		return this.memo;
	}

	public void setMemo(String memo)
	{
		this.memo = memo;
	}

	public Date getCredate()
	{
		return this.credate;
	}

	public void setCredate(Date credate)
	{
		this.credate = credate;
	}

	@Deprecated
	public Employee getInputMan()
	{
		return this.inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan)
	{
		this.inputMan = inputMan;
	}

	public Long getOperationtype()
	{
		return this.operationtype;
	}

	public void setOperationtype(Long operationtype)
	{
		this.operationtype = operationtype;
	}

	@Deprecated
	public Entry getEntry()
	{
		return this.entry;
	}

	@Deprecated
	public void setEntry(Entry entry)
	{
		this.entry = entry;
	}

	/**
	 * Returns the live detail list, not a copy, so a caller's changes alter this document's
	 * details; any other form id yields null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId)
	{
		if ("goodsLicenseControlDtl".equals(childFormId))
		{
			List details = getGoodsLicenseControlDtls();

			return details;
		}
		return null;
	}

	/**
	 * The only child form id; it must match the string tested in getChildDataByFormId and
	 * distributeChild.
	 */
	public String[] getChildsID()
	{
		return new String[] { "goodsLicenseControlDtl" };
	}

	@Override
	public void distributeChild(String childFormId)
	{
		// Incoming rows for this form id come from the superclass's getChilds map; when that list
		// is null or empty nothing is merged.
		List list = (List)getChilds().get(childFormId);
		if ("goodsLicenseControlDtl".equals(childFormId))
		{
			List<GoodsLicenseControlDtl> detailsData = getGoodsLicenseControlDtls();
			// Guards against a null set through setGoodsLicenseControlDtls, so the merge always
			// has a list to add to.
			if (detailsData == null)
			{
				detailsData = new ArrayList();
				setGoodsLicenseControlDtls(detailsData);
			}
			if ((list != null) && (list.size() > 0))
			{
				for (int i = 0; i < list.size(); i++) {
					// Matching uses contains, and so the equals of GoodsLicenseControlDtl; a
					// matched row is swapped for a deep clone of the incoming one.
					if (detailsData.contains((GoodsLicenseControlDtl)list.get(i))) {
						try
						{
							// Cloning runs before remove, so if deepClone throws the existing
							// element stays in place. Example: details [A, B] with incoming [B2]
							// equal to B end as [A, clone of B2], since remove then add moves the
							// row to the end.
							EOTEntity entity = ((GoodsLicenseControlDtl)list.get(i)).deepClone();

							detailsData.remove((GoodsLicenseControlDtl)list.get(i));
							detailsData.add((GoodsLicenseControlDtl)entity);
							continue;
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
					// Added as-is when new or when cloning failed
					detailsData.add((GoodsLicenseControlDtl)list.get(i));
				}
			}
		}
		// Called after the merge and for every form id, not only the detail one.
		super.distributeChild(childFormId);
	}

	public int compareTo(Object o)
	{
		return 0;
	}

	@Override
	public String[] getAllProperties()
	{
		// Property names exposed to the framework; dotted entries such as inputMan.employeeId name
		// a property of the related object rather than the inputmanid column.
		return new String[] { "rangeflag", "type", "memo", "credate", "inputMan.employeeId", "inputMan.employeeName", "operationtype", "entry.entryname", "entry.entryid", "eotstatus", "lcdocid" };
	}

	public String getDescription()
	{
		return null;
	}

	@Column
	private Long inputmanid;

	public void setInputmanid(Long inputmanid)
	{
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}

	/**
	 * Persisted entry id column, the stored form of the entry link.
	 */
	@Column
	private Long entryid;

	public void setEntryid(Long entryid)
	{
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return this.entryid;
	}
}
