/*
 * Maps one row of pub_supply_class, a record that hangs under a SupplyClassType and owns a list of
 * SupplyClassDtl details. The base class works it through a fixed set of hooks. getChildsID names
 * the one child form, and getChildDataByFormId hands out the detail list for that form.
 * distributeChild merges the gathered child rows into that same list before control passes up.
 * setParentEntity links the record to its owning type, and getAllProperties lists the exposed
 * property paths, one of which runs through supplyClassType.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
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

@Entity
@Table(name="pub_supply_class")
public class SupplyClass extends EOTEntity {
	private static final long serialVersionUID = 1L;	

	/**
	 * The key is drawn from the pub_supply_class_seq database sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_supply_class_seq")
	@SequenceGenerator(name = "pub_supply_class_seq", sequenceName = "pub_supply_class_seq")
	private Long classid;
	public Long getClassid() {
		return classid;
	}
	public void setClassid(Long classid) {
		this.classid = classid;
	}
	public SupplyClass(){}
	/**
	 * The definition argument is not used; classid becomes -1 instead of staying null.
	 */
	public SupplyClass(EOTDefObj eotDefObj) {
		this.setClassid(-1L);
	}
	@Column(name="CREDATE")
	private Date credate;
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	
	@Column(name="INPUTMANID")
	private Long inputmanid;
	public Long getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}


	@Column(name="PARENTCLASSID")
	private Long parentclassid;
	public Long getParentclassid() {
		return parentclassid;
	}
	public void setParentclassid(Long parentclassid) {
		this.parentclassid = parentclassid;
	}


	@Column(name="LEAFFLAG")
	private Long leafflag;
	public Long getLeafflag() {
		return leafflag;
	}
	public void setLeafflag(Long leafflag) {
		this.leafflag = leafflag;
	}


	@Column(name="CLASSNAME")
	private String classname;
	public String getClassname() {
		return classname;
	}
	public void setClassname(String classname) {
		this.classname = classname;
	}


	@Column(name="CLASSNO")
	private String classno;
	public String getClassno() {
		return classno;
	}
	public void setClassno(String classno) {
		this.classno = classno;
	}






	/**
	 * This starts as an empty SupplyClassType, not null, so the supplyClassType.classtypeid path
	 * resolves to a null id rather than through a missing object until setParentEntity replaces
	 * it.
	 */
	@Transient
	@ManyToOne(cascade = CascadeType.REFRESH, optional = false)
	@JoinColumn(name="classtypeid",referencedColumnName="classtypeid")
	private SupplyClassType supplyClassType =new SupplyClassType();

    @Deprecated
	public SupplyClassType getSupplyClassType() {
		return supplyClassType;
	}
    @Deprecated
	public void setSupplyClassType(SupplyClassType supplyClassType) {
		this.supplyClassType = supplyClassType;
	}

	
	
	
	
	/**
	 * This starts as an empty list, but setSupplyClassDtls can store null, which is why
	 * distributeChild checks for null again.
	 */
	@Transient
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "supplyClass", fetch = FetchType.LAZY)
	private List<SupplyClassDtl> supplyClassDtls = new ArrayList<SupplyClassDtl>();

    @Deprecated
	public List<SupplyClassDtl> getSupplyClassDtls() {
		return supplyClassDtls;
	}
    @Deprecated
	public void setSupplyClassDtls(List<SupplyClassDtl> supplyClassDtls) {
		this.supplyClassDtls = supplyClassDtls;
	}
	
	/**
	 * Returns the detail list itself, not a copy, for supplyClassDtl. Any other id gives null,
	 * including a null id, since equals is called on the literal.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("supplyClassDtl".equals(childFormId)) {
			List details = getSupplyClassDtls();
			return details;
		} 
		
		else
			return null;
	}
	
	/**
	 * This form id must match the literal tested in getChildDataByFormId and distributeChild.
	 */
	public String[] getChildsID() {
		return new String[] {"supplyClassDtl"};
	}
	
	@Override
	public void distributeChild(String childFormId) {
		// The rows come from the base class's child map under this form id.
		List list = (List) this.getChilds().get(childFormId);
		if ("supplyClassDtl".equals(childFormId)) {
			List<SupplyClassDtl> detailsData = getSupplyClassDtls();
			if (detailsData == null) {
				detailsData = new ArrayList<SupplyClassDtl>();
				setSupplyClassDtls(detailsData);
			}
			// When there are no rows this returns before super.distributeChild, so the base step
			// only runs when at least one row arrived; the detail list has still been created.
			if(list == null || list.size()<=0)
				return;
			for (int i = 0; i < list.size(); i++) {
				//已存在的明细替换为其深拷贝，拷贝失败时追加原对象
				if(detailsData.contains((SupplyClassDtl)list.get(i))){
					try {
						EOTEntity entity = ((SupplyClassDtl)list.get(i)).deepClone();
						detailsData.remove((SupplyClassDtl)list.get(i));
						detailsData.add((SupplyClassDtl)entity);
						continue;
					} catch (Exception e) {
						// The clone failed before remove ran, so the earlier matching entry stays
						// and the incoming row is added after it.
						e.printStackTrace();
					}
				}
				// New rows are appended in arrival order.
				detailsData.add((SupplyClassDtl)list.get(i));
			}
		}		
		// The base step runs for every form id, including ones this method does not merge.
		super.distributeChild(childFormId);

	}
	
	/**
	 * Returns 0 for every argument.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		return new String[] {"credate","inputmanid","parentclassid","leafflag","classname","classno","supplyClassType.classtypeid","classid"};
	}
	public String getDescription() {
		return null;
	}
	
	/**
	 * A parent that is not a SupplyClassType throws ClassCastException before super is reached.
	 */
	@Override
	public void setParentEntity(EOTEntity parentEntity){
		this.setSupplyClassType((SupplyClassType)parentEntity);
		super.setParentEntity(parentEntity);
	}
	/**
	 * This column is separate from supplyClassType, and setParentEntity leaves it unchanged.
	 */
	@Column
	private Long classtypeid;
	public void setClasstypeid(Long classtypeid) {
		this.classtypeid = classtypeid;
	}
	public Long getClasstypeid() {
		return this.classtypeid;
	}
	

}
