/*
 * Holds one goods-destruction header, persisted to gsp_ls_destroy_doc, together with its list of
 * GoodsDestroyDetail lines. Each related Employee or Entry object is marked @Transient, so JPA
 * stores only the matching Long id columns declared near the end of the class, and nothing in the
 * class copies one form into the other. Child lines arrive through the base class child map under
 * the form id "goodsDestroyDetail": distributeChild merges them into goodsDestroyDetails, and
 * getChildDataByFormId hands that same list back. getAllProperties names the flat and dotted
 * property paths read from an instance, and getEOTId exposes destroydocid as the entity id.
 */
package com.meldavan.scm.gsp.base.goodsdestroyinfo.domain;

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

/**
 * 销毁单
 * 
 */
@Entity
@Table(name = "gsp_ls_destroy_doc")
public class GoodsDestroy extends EOTEntity
{

	private static final long serialVersionUID = 1L;

	/**
	 * Primary key drawn from the database sequence gsp_ls_destroy_doc_seq; getEOTId returns this
	 * value, so it is null until the persistence provider assigns it or setDestroydocid is called.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_ls_destroy_doc_seq")
	@SequenceGenerator(name = "gsp_ls_destroy_doc_seq", sequenceName = "gsp_ls_destroy_doc_seq")
	private Long destroydocid;

	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "MAINAPPROVEMEMO")
	private String mainapprovememo;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "MAINAPPROVEMANID", referencedColumnName = "employeeid")
	private Employee mainapproveMan;

	@Column(name = "MAINAPPROVEDATE")
	private Date mainapprovedate;

	@Column(name = "MAINAPPROVEFLAG")
	private Long mainapproveflag;

	@Column(name = "QUAPPROVEMEMO")
	private String quapprovememo;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "quapprovemanid", referencedColumnName = "employeeid")
	private Employee quapproveMan;

	@Column(name = "QUAPPROVEDATE")
	private Date quapprovedate;

	@Column(name = "QUAPPROVEFLAG")
	private Long quapproveflag;

	@Column(name = "SUAPPROVEMEMO")
	private String suapprovememo;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "suapprovemanid", referencedColumnName = "employeeid")
	private Employee suapproveMan;

	@Column(name = "SUAPPROVEDATE")
	private Date suapprovedate;

	@Column(name = "SUAPPROVEFLAG")
	private Long suapproveflag;

	@Column(name = "INSPECTDATE")
	private Date inspectdate;

	@Column(name = "EXECDATE")
	private Date execdate;

	@Column(name = "DESTROYADDRESS")
	private String destroyaddress;

	@Column(name = "DESTROYTYPE")
	private String destroytype;

	@Column(name = "INSPECTMANNAME")
	private String inspectmanname;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "EXECMANID", referencedColumnName = "employeeid")
	private Employee execMan;

	@Column(name = "DESTROYREASON")
	private String destroyreason;

	@Column(name = "DESTROYDATE")
	private Date destroydate;

	@Column(name = "CREDATE")
	private Date credate;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid",referencedColumnName="employeeid")
	private Employee inputMan;
	
public Long getDestroydocid()
{
	
	return destroydocid;
}

public void setDestroydocid(Long destroydocid)
{
	
	this.destroydocid = destroydocid;
}

	/**
	 * <p>无参构造函数</p>
	 *
	 */
	public GoodsDestroy()
	{

	}

	/**
	 * <p>带定义对象的构造函数，状态置为空</p>
	 *
	 * @param eotDefObj 实体对象
	 */
	public GoodsDestroy(EOTDefObj eotDefObj)
	{
		// The EOTDefObj argument is not read; the only difference from the no-arg constructor is
		// that the base status is set to EOTSTATUS_NULL.
		super.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	public Long getUsestatus()
	{

		return usestatus;
	}

	/**
	 * Overrides the base class setter, so base class code that calls setUsestatus writes this
	 * field.
	 */
	@Override
	public void setUsestatus(Long usestatus)
	{

		this.usestatus = usestatus;
	}

	public String getMainapprovememo()
	{

		return mainapprovememo;
	}

	public void setMainapprovememo(String mainapprovememo)
	{

		this.mainapprovememo = mainapprovememo;
	}

	public Date getMainapprovedate()
	{

		return mainapprovedate;
	}

	public void setMainapprovedate(Date mainapprovedate)
	{

		this.mainapprovedate = mainapprovedate;
	}

	public Long getMainapproveflag()
	{

		return mainapproveflag;
	}

	public void setMainapproveflag(Long mainapproveflag)
	{

		this.mainapproveflag = mainapproveflag;
	}

	public String getQuapprovememo()
	{

		return quapprovememo;
	}

	public void setQuapprovememo(String quapprovememo)
	{

		this.quapprovememo = quapprovememo;
	}

	public Date getQuapprovedate()
	{

		return quapprovedate;
	}

	public void setQuapprovedate(Date quapprovedate)
	{

		this.quapprovedate = quapprovedate;
	}

	public Long getQuapproveflag()
	{

		return quapproveflag;
	}

	public void setQuapproveflag(Long quapproveflag)
	{

		this.quapproveflag = quapproveflag;
	}

	public String getSuapprovememo()
	{

		return suapprovememo;
	}

	public void setSuapprovememo(String suapprovememo)
	{

		this.suapprovememo = suapprovememo;
	}

	@Deprecated
	public Employee getMainapproveMan()
	{
		return mainapproveMan;
	}

	@Deprecated
	public Employee getQuapproveMan()
	{
		return quapproveMan;
	}

	@Deprecated
	public Employee getSuapproveMan()
	{
		return suapproveMan;
	}


	@Deprecated
	public Employee getExecMan()
	{

		return execMan;
	}

	@Deprecated
	public void setMainapproveMan(Employee mainapproveMan)
	{

		this.mainapproveMan = mainapproveMan;
	}

	@Deprecated
	public void setQuapproveMan(Employee quapproveMan)
	{

		this.quapproveMan = quapproveMan;
	}

	@Deprecated
	public void setSuapproveMan(Employee suapproveMan)
	{

		this.suapproveMan = suapproveMan;
	}



	@Deprecated
	public void setExecMan(Employee execMan)
	{

		this.execMan = execMan;
	}

	public Date getSuapprovedate()
	{

		return suapprovedate;
	}

	public void setSuapprovedate(Date suapprovedate)
	{

		this.suapprovedate = suapprovedate;
	}

	public Long getSuapproveflag()
	{

		return suapproveflag;
	}

	public void setSuapproveflag(Long suapproveflag)
	{

		this.suapproveflag = suapproveflag;
	}

	public Date getInspectdate()
	{

		return inspectdate;
	}

	public void setInspectdate(Date inspectdate)
	{

		this.inspectdate = inspectdate;
	}

	public Date getExecdate()
	{

		return execdate;
	}

	public void setExecdate(Date execdate)
	{

		this.execdate = execdate;
	}

	public String getDestroyaddress()
	{

		return destroyaddress;
	}

	public void setDestroyaddress(String destroyaddress)
	{

		this.destroyaddress = destroyaddress;
	}

	public String getDestroytype()
	{

		return destroytype;
	}

	public void setDestroytype(String destroytype)
	{

		this.destroytype = destroytype;
	}

	@Deprecated
	public Entry getEntry()
	{

		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry)
	{

		this.entry = entry;
	}

	@Deprecated
	public Employee getInputMan()
	{

		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan)
	{

		this.inputMan = inputMan;
	}

	public String getInspectmanname()
	{

		return inspectmanname;
	}

	public void setInspectmanname(String inspectmanname)
	{

		this.inspectmanname = inspectmanname;
	}

	public String getDestroyreason()
	{

		return destroyreason;
	}

	public void setDestroyreason(String destroyreason)
	{

		this.destroyreason = destroyreason;
	}

	public Date getDestroydate()
	{

		return destroydate;
	}

	public void setDestroydate(Date destroydate)
	{

		this.destroydate = destroydate;
	}

	public Date getCredate()
	{

		return credate;
	}

	public void setCredate(Date credate)
	{

		this.credate = credate;
	}


	/**
	 * Transient as well, so JPA neither loads nor saves the lines; the list starts empty rather
	 * than null and is filled by distributeChild. mappedBy names the goodsDestroy field on
	 * GoodsDestroyDetail.
	 */
	@Transient
	@OneToMany(mappedBy="goodsDestroy",fetch=FetchType.LAZY)
	private List<GoodsDestroyDetail> goodsDestroyDetails=new ArrayList<GoodsDestroyDetail>();

	@Deprecated
	public List<GoodsDestroyDetail> getGoodsDestroyDetails()
	{

		return goodsDestroyDetails;
	}

	@Deprecated
	public void setGoodsDestroyDetails(List<GoodsDestroyDetail> goodsDestroyDetails)
	{

		this.goodsDestroyDetails = goodsDestroyDetails;
	}

	 /**
	  * Returns the live detail list, not a copy, for "goodsDestroyDetail" and null for any other
	  * id; the raw List variable lets a List<GoodsDestroyDetail> be returned as List<EOTEntity>.
	  */
	 public List<EOTEntity> getChildDataByFormId(String childFormId)
     {
         if ("goodsDestroyDetail".equals(childFormId))
         {
             List details = getGoodsDestroyDetails();
             return details;
         }
         return null;
     }



  /**
   * This single id must match the string tested in getChildDataByFormId and distributeChild, or
   * the detail branches there are never taken.
   */
  public String[] getChildsID() {
	  String childs[]={"goodsDestroyDetail"};
	return childs;
  }

@Override
public void distributeChild(String childFormId)
{
	// Incoming children for this form come from the base class child map; a null value means
	// nothing was sent for that form.
	java.util.List details = (java.util.List)getChilds().get(childFormId);
	
	if ("goodsDestroyDetail".equals(childFormId)) {
		
		// A null list is replaced by a new empty one first, so getGoodsDestroyDetails is non-null
		// after this call even when nothing is merged.
		List<GoodsDestroyDetail> detailsData = getGoodsDestroyDetails();
		if (detailsData == null) {
			detailsData = new ArrayList<GoodsDestroyDetail>();
			setGoodsDestroyDetails(detailsData);
		}
		
		// This return also skips super.distributeChild, so the base class is not called for an
		// empty or missing detail list.
		if(details == null || details.size() <= 0){
			return;
		}
		
		// 已存在的明细以深拷贝替换，其余直接追加
		for (int i = 0; i < details.size(); i++) {
			// contains and remove rely on whatever equals GoodsDestroyDetail inherits. For
			// example, with the list [A, B] and incoming [A2, C] where A2 equals A, A is removed
			// and a clone of A2 appended, then C, giving [B, clone of A2, C]; replaced lines move
			// to the end.
			if (detailsData.contains((GoodsDestroyDetail)details.get(i))){
				try {

					// The clone is taken before the removal, so if deepClone throws, nothing has
					// been removed and control falls through to append the incoming object itself,
					// leaving it beside the existing equal line.
					Object o = ((GoodsDestroyDetail) details.get(i)).deepClone();
					detailsData.remove(details.get(i));
					detailsData.add((GoodsDestroyDetail) o);
					continue;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			detailsData.add((GoodsDestroyDetail) details.get(i));										
		}	
		
	}
	
	// Reached after the merge for every form id, including ids this class does not recognise.
	super.distributeChild(childFormId);
}

/**
 * Always returns 0, so any sort using this comparison treats every header as equal.
 */
public int compareTo(Object o)
{
	
	return 0;
}

     @Override
     public String[] getAllProperties()
{

// Dotted paths such as mainapproveMan.employeeId read through the transient related objects and
// yield values only when those objects were set; the scalar manid columns are not listed, while
// eotstatus and destroydocid come last.
return new String[] {"usestatus","entry.entryname","entry.entryid","mainapprovememo","mainapproveMan.employeeId","mainapproveMan.employeeName",
						"mainapprovedate","mainapproveflag","quapprovememo",
						"quapproveMan.employeeId","quapproveMan.employeeName","quapprovedate",
						"quapproveflag","suapprovememo","suapproveMan.employeeId"
						,"suapproveMan.employeeName","suapprovedate","suapproveflag",
						"inspectdate","execdate",
						"destroyaddress","destroytype",
						"inputMan.employeeId","inputMan.employeeName","inspectmanname",
						"execMan.employeeId","execMan.employeeName","destroyreason",
						"destroydate","credate","eotstatus","destroydocid" };
}

public String getDescription()
{
	
	return null;
}

/**
 * With no name given, the column takes the field's name; this is the stored approver id behind the
 * transient mainapproveMan. The five id columns below pair with quapproveMan, suapproveMan,
 * execMan, entry and inputMan in the same way.
 */
@Column
private Long mainapprovemanid;

public void setMainapprovemanid(Long mainapprovemanid)
{
	this.mainapprovemanid = mainapprovemanid;
}

public Long getMainapprovemanid()
{
	return mainapprovemanid;
}

@Column
private Long quapprovemanid;

public void setQuapprovemanid(Long quapprovemanid)
{
	this.quapprovemanid = quapprovemanid;
}

public Long getQuapprovemanid()
{
	return quapprovemanid;
}

@Column
private Long suapprovemanid;

public void setSuapprovemanid(Long suapprovemanid)
{
	this.suapprovemanid = suapprovemanid;
}

public Long getSuapprovemanid()
{
	return suapprovemanid;
}

@Column
private Long execmanid;

public void setExecmanid(Long execmanid)
{
	this.execmanid = execmanid;
}

public Long getExecmanid()
{
	return execmanid;
}

@Column
private Long entryid;

public void setEntryid(Long entryid)
{
	this.entryid = entryid;
}

public Long getEntryid()
{
	return entryid;
}

@Column
private Long inputmanid;

public void setInputmanid(Long inputmanid)
{
	this.inputmanid = inputmanid;
}

public Long getInputmanid()
{
	return inputmanid;
}

/* (non-Javadoc)
 * @see com.meldavan.platform.base.EOTEntity#getEOTId()
 */
@Override
public Long getEOTId() {
	// The platform identity of a header is its sequence-generated destroydocid.
	return getDestroydocid();
}

}
